/*
 * Holds typed references to the views of the script_item layout, one instance per inflated item
 * view. inflate creates the view from the layout and passes its root to bind, while bind alone can
 * wrap a root that already exists. bind checks all seven required child views in a fixed order and
 * throws on the first missing one, so every public field of a constructed binding is non-null.
 */
package com.raldabex.recorder.tele.video.speakprompterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldabex.recorder.tele.video.speakprompterapp.R;

public final class ScriptItemBinding implements ViewBinding {
  /**
   * The item's top-level view, exposed through getRoot and typed as LinearLayout to match the cast
   * in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteScript;

  @NonNull
  public final LinearLayout editdel;

  @NonNull
  public final ImageView editscript;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView savedScriptTitle;

  /**
   * Private, so the only entry is bind, which supplies each view only after finding it.
   */
  private ScriptItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteScript,
      @NonNull LinearLayout editdel, @NonNull ImageView editscript,
      @NonNull ImageView imageView14, @NonNull ImageView imageView15,
      @NonNull ConstraintLayout item, @NonNull TextView savedScriptTitle) {
    this.rootView = rootView;
    this.deleteScript = deleteScript;
    this.editdel = editdel;
    this.editscript = editscript;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.item = item;
    this.savedScriptTitle = savedScriptTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScriptItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScriptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the item's own root; the parent, when
    // given, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.script_item, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly before the root
    // is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScriptItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and its ID is reported.
    int id;
    // The checks run in declaration order, so if both editscript and item are missing, id stops at
    // R.id.editscript and only that view is reported.
    missingId: {
      id = R.id.deleteScript;
      ImageView deleteScript = ViewBindings.findChildViewById(rootView, id);
      if (deleteScript == null) {
        break missingId;
      }

      // Here the ID and the field share the spelling editdel, unlike edit_del in recording_item;
      // each layout must define the exact ID looked up.
      id = R.id.editdel;
      LinearLayout editdel = ViewBindings.findChildViewById(rootView, id);
      if (editdel == null) {
        break missingId;
      }

      id = R.id.editscript;
      ImageView editscript = ViewBindings.findChildViewById(rootView, id);
      if (editscript == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.item;
      ConstraintLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.savedScriptTitle;
      TextView savedScriptTitle = ViewBindings.findChildViewById(rootView, id);
      if (savedScriptTitle == null) {
        break missingId;
      }

      // Reached only when all seven views are found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ScriptItemBinding((LinearLayout) rootView, deleteScript, editdel, editscript,
          imageView14, imageView15, item, savedScriptTitle);
    }
    // Resolves the failing ID to its full resource name, so the message names the view rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
