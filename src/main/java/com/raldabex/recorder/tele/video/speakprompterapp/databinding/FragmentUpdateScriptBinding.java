/*
 * Holds typed references to the views of the fragment_update_script layout so callers can use them
 * without repeated lookups. Callers get an instance from one of the inflate methods, which inflate
 * the layout and pass its root to bind, or by calling bind directly on a root they already
 * inflated. bind resolves every child view by ID and either builds the instance with all
 * references set or throws. As a result, a constructed binding never holds a null view, and its
 * final fields stay tied to the tree that was bound.
 */
package com.raldabex.recorder.tele.video.speakprompterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldabex.recorder.tele.video.speakprompterapp.R;

public final class FragmentUpdateScriptBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot; it is typed as
   * FrameLayout because bind casts the root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout audioGif;

  @NonNull
  public final ConstraintLayout disableMic;

  @NonNull
  public final ConstraintLayout enableMic;

  @NonNull
  public final TextView enterText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView micText;

  @NonNull
  public final TextView saveUpdatedScript;

  @NonNull
  public final TextView scriptTitle;

  @NonNull
  public final EditText scriptUpdateBody;

  @NonNull
  public final TextView speech;

  @NonNull
  public final ImageView updateMicrophone;

  /**
   * Private, so the only way to get an instance is bind, which has already checked that every
   * argument is present.
   */
  private FragmentUpdateScriptBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout audioGif, @NonNull ConstraintLayout disableMic,
      @NonNull ConstraintLayout enableMic, @NonNull TextView enterText, @NonNull ImageView imageView,
      @NonNull TextView micText, @NonNull TextView saveUpdatedScript,
      @NonNull TextView scriptTitle, @NonNull EditText scriptUpdateBody, @NonNull TextView speech,
      @NonNull ImageView updateMicrophone) {
    this.rootView = rootView;
    this.audioGif = audioGif;
    this.disableMic = disableMic;
    this.enableMic = enableMic;
    this.enterText = enterText;
    this.imageView = imageView;
    this.micText = micText;
    this.saveUpdatedScript = saveUpdatedScript;
    this.scriptTitle = scriptTitle;
    this.scriptUpdateBody = scriptUpdateBody;
    this.speech = speech;
    this.updateMicrophone = updateMicrophone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateScriptBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root has no parent to resolve its layout parameters against and
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout's
    // own root rather than the parent, while the parent is still used to build the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_update_script, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws; the root is added
    // before bind, so the returned binding already sits in the hierarchy.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateScriptBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and its ID is reported.
    int id;
    // Breaking out of this labeled block leaves id set to the lookup that failed. For example, if
    // audioGif is found but disableMic is not, id holds R.id.disableMic and the exception below
    // names that resource.
    missingId: {
      id = R.id.audioGif;
      LinearLayout audioGif = ViewBindings.findChildViewById(rootView, id);
      if (audioGif == null) {
        break missingId;
      }

      id = R.id.disableMic;
      ConstraintLayout disableMic = ViewBindings.findChildViewById(rootView, id);
      if (disableMic == null) {
        break missingId;
      }

      id = R.id.enableMic;
      ConstraintLayout enableMic = ViewBindings.findChildViewById(rootView, id);
      if (enableMic == null) {
        break missingId;
      }

      id = R.id.enterText;
      TextView enterText = ViewBindings.findChildViewById(rootView, id);
      if (enterText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.micText;
      TextView micText = ViewBindings.findChildViewById(rootView, id);
      if (micText == null) {
        break missingId;
      }

      id = R.id.saveUpdatedScript;
      TextView saveUpdatedScript = ViewBindings.findChildViewById(rootView, id);
      if (saveUpdatedScript == null) {
        break missingId;
      }

      id = R.id.scriptTitle;
      TextView scriptTitle = ViewBindings.findChildViewById(rootView, id);
      if (scriptTitle == null) {
        break missingId;
      }

      id = R.id.scriptUpdateBody;
      EditText scriptUpdateBody = ViewBindings.findChildViewById(rootView, id);
      if (scriptUpdateBody == null) {
        break missingId;
      }

      id = R.id.speech;
      TextView speech = ViewBindings.findChildViewById(rootView, id);
      if (speech == null) {
        break missingId;
      }

      id = R.id.updateMicrophone;
      ImageView updateMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (updateMicrophone == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // view passed to bind is not a FrameLayout.
      return new FragmentUpdateScriptBinding((FrameLayout) rootView, audioGif, disableMic,
          enableMic, enterText, imageView, micText, saveUpdatedScript, scriptTitle,
          scriptUpdateBody, speech, updateMicrophone);
    }
    // Converts the numeric ID to its full resource name, in package:id/name form, so the error
    // names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
