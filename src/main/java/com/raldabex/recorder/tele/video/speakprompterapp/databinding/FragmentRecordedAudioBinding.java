/*
 * Binds the nine views of the fragment_recorded_audio layout to final typed fields under a
 * FrameLayout root. Either inflate overload creates the tree and forwards its root to bind, which
 * can also be given a tree inflated elsewhere. bind checks the ids one at a time and builds the
 * object only if all nine views exist; otherwise it throws a NullPointerException naming the first
 * id it could not find.
 */
package com.raldabex.recorder.tele.video.speakprompterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentRecordedAudioBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView audTitle;

  @NonNull
  public final TextView audioDuration;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView deleteAudio;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView playRecordedAudio;

  /**
   * Typed as LinearLayout, so the element with id recordGif must be a LinearLayout or a subclass
   * for the lookup in bind to succeed.
   */
  @NonNull
  public final LinearLayout recordGif;

  @NonNull
  public final ImageView shareAudio;

  /**
   * Reached only through bind, after all nine lookups returned views.
   */
  private FragmentRecordedAudioBinding(@NonNull FrameLayout rootView, @NonNull TextView audTitle,
      @NonNull TextView audioDuration, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView deleteAudio, @NonNull ImageView imageView,
      @NonNull ImageView imageView8, @NonNull ImageView playRecordedAudio,
      @NonNull LinearLayout recordGif, @NonNull ImageView shareAudio) {
    this.rootView = rootView;
    this.audTitle = audTitle;
    this.audioDuration = audioDuration;
    this.constraintLayout = constraintLayout;
    this.deleteAudio = deleteAudio;
    this.imageView = imageView;
    this.imageView8 = imageView8;
    this.playRecordedAudio = playRecordedAudio;
    this.recordGif = recordGif;
    this.shareAudio = shareAudio;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordedAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller must add getRoot to a
    // parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordedAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root; attaching
    // happens in the next step only when requested.
    View root = inflater.inflate(R.layout.fragment_recorded_audio, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordedAudioBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The resource id is aud_title while the field is audTitle, and audio_duration likewise
      // becomes audioDuration, so search the layout for the id rather than the field name.
      id = R.id.aud_title;
      // Null means no view with this id under rootView, which sends control to the error path
      // after the block.
      TextView audTitle = ViewBindings.findChildViewById(rootView, id);
      if (audTitle == null) {
        break missingId;
      }

      id = R.id.audio_duration;
      TextView audioDuration = ViewBindings.findChildViewById(rootView, id);
      if (audioDuration == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.deleteAudio;
      ImageView deleteAudio = ViewBindings.findChildViewById(rootView, id);
      if (deleteAudio == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.playRecordedAudio;
      ImageView playRecordedAudio = ViewBindings.findChildViewById(rootView, id);
      if (playRecordedAudio == null) {
        break missingId;
      }

      id = R.id.recordGif;
      LinearLayout recordGif = ViewBindings.findChildViewById(rootView, id);
      if (recordGif == null) {
        break missingId;
      }

      id = R.id.shareAudio;
      ImageView shareAudio = ViewBindings.findChildViewById(rootView, id);
      if (shareAudio == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so a tree with another root class throws
      // ClassCastException even though every child was found.
      return new FragmentRecordedAudioBinding((FrameLayout) rootView, audTitle, audioDuration,
          constraintLayout, deleteAudio, imageView, imageView8, playRecordedAudio, recordGif,
          shareAudio);
    }
    // Example: if deleteAudio is not found, id holds R.id.deleteAudio and the message ends with
    // its full resource name, of the form package:id/deleteAudio; the views after it in the order
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
