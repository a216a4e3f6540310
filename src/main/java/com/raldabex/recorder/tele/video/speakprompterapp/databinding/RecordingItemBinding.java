/*
 * Holds typed references to the views of the recording_item layout, one instance per inflated item
 * view. An instance comes from inflate or from bind on an already inflated root. bind looks up
 * each of the six child views by ID and throws on the first one missing, so the public fields are
 * never null once constructed.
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

public final class RecordingItemBinding implements ViewBinding {
  /**
   * The item's top-level view, returned by getRoot; bind casts the root to LinearLayout to fill
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteScript;

  @NonNull
  public final LinearLayout editDel;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView recordedItemTitle;

  @NonNull
  public final ImageView recordingStatus;

  @NonNull
  public final ConstraintLayout swipe;

  /**
   * Private, so instances only come from bind after every lookup has succeeded.
   */
  private RecordingItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteScript,
      @NonNull LinearLayout editDel, @NonNull ImageView imageView7,
      @NonNull TextView recordedItemTitle, @NonNull ImageView recordingStatus,
      @NonNull ConstraintLayout swipe) {
    this.rootView = rootView;
    this.deleteScript = deleteScript;
    this.editDel = editDel;
    this.imageView7 = imageView7;
    this.recordedItemTitle = recordedItemTitle;
    this.recordingStatus = recordingStatus;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the item's own root is returned; the parent only
    // supplies layout parameters unless attachToParent requests an explicit addView.
    View root = inflater.inflate(R.layout.recording_item, parent, false);
    // A null parent with attachToParent true makes addView throw, so callers that attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordingItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and its ID is reported.
    int id;
    // On any failed lookup, control leaves this block with id still naming that view, skipping the
    // constructor entirely.
    missingId: {
      id = R.id.deleteScript;
      ImageView deleteScript = ViewBindings.findChildViewById(rootView, id);
      if (deleteScript == null) {
        break missingId;
      }

      // The resource ID is edit_del while the field is editDel; the layout must define the ID
      // name, not the field name.
      id = R.id.edit_del;
      LinearLayout editDel = ViewBindings.findChildViewById(rootView, id);
      if (editDel == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.recordedItemTitle;
      TextView recordedItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (recordedItemTitle == null) {
        break missingId;
      }

      id = R.id.recordingStatus;
      ImageView recordingStatus = ViewBindings.findChildViewById(rootView, id);
      if (recordingStatus == null) {
        break missingId;
      }

      id = R.id.swipe;
      ConstraintLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new RecordingItemBinding((LinearLayout) rootView, deleteScript, editDel, imageView7,
          recordedItemTitle, recordingStatus, swipe);
    }
    // For example, a layout lacking recordingStatus ends with a message naming that resource
    // instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
