/*
 * Binds the ten views of the fragment_recorded_video layout to final fields under a FrameLayout
 * root, including a platform VideoView and two image views with ids Pause and Play. Both inflate
 * overloads hand the inflated root to bind, and bind alone calls the private constructor. bind
 * stops at the first id it cannot find and throws a NullPointerException naming it, so a
 * constructed binding has all ten views.
 */
package com.raldabex.recorder.tele.video.speakprompterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldabex.recorder.tele.video.speakprompterapp.R;

public final class FragmentRecordedVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field keeps the capital letter of its id R.id.Pause, and Play does the same.
   */
  @NonNull
  public final ImageView Pause;

  @NonNull
  public final ImageView Play;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView deleteScriptVideo;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView saveScript;

  @NonNull
  public final ImageView shareVideo;

  @NonNull
  public final LinearLayout start;

  @NonNull
  public final TextView vidTitle;

  /**
   * A platform android.widget.VideoView, so the layout element with id videoView must be that
   * class or a subclass.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * Only bind calls this, after all ten lookups returned views.
   */
  private FragmentRecordedVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView Pause,
      @NonNull ImageView Play, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ImageView deleteScriptVideo, @NonNull ImageView imageView,
      @NonNull ImageView saveScript, @NonNull ImageView shareVideo, @NonNull LinearLayout start,
      @NonNull TextView vidTitle, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.Pause = Pause;
    this.Play = Play;
    this.constraintLayout2 = constraintLayout2;
    this.deleteScriptVideo = deleteScriptVideo;
    this.imageView = imageView;
    this.saveScript = saveScript;
    this.shareVideo = shareVideo;
    this.start = start;
    this.vidTitle = vidTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied to the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout root, not parent; parent, when given,
    // still provides the root's layout params.
    View root = inflater.inflate(R.layout.fragment_recorded_video, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordedVideoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block past the return, leaving in id the
    // resource id that was not found.
    missingId: {
      id = R.id.Pause;
      ImageView Pause = ViewBindings.findChildViewById(rootView, id);
      if (Pause == null) {
        break missingId;
      }

      id = R.id.Play;
      ImageView Play = ViewBindings.findChildViewById(rootView, id);
      if (Play == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.deleteScriptVideo;
      ImageView deleteScriptVideo = ViewBindings.findChildViewById(rootView, id);
      if (deleteScriptVideo == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.saveScript;
      ImageView saveScript = ViewBindings.findChildViewById(rootView, id);
      if (saveScript == null) {
        break missingId;
      }

      id = R.id.shareVideo;
      ImageView shareVideo = ViewBindings.findChildViewById(rootView, id);
      if (shareVideo == null) {
        break missingId;
      }

      id = R.id.start;
      LinearLayout start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // The id vid_title maps to the camelCase field vidTitle.
      id = R.id.vid_title;
      TextView vidTitle = ViewBindings.findChildViewById(rootView, id);
      if (vidTitle == null) {
        break missingId;
      }

      id = R.id.videoView;
      // The found view is cast to VideoView on assignment, so a view of another class under this
      // id throws ClassCastException.
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; any other root class throws ClassCastException here.
      return new FragmentRecordedVideoBinding((FrameLayout) rootView, Pause, Play,
          constraintLayout2, deleteScriptVideo, imageView, saveScript, shareVideo, start, vidTitle,
          videoView);
    }
    // Example: if Pause and Play are found but constraintLayout2 is not, id is
    // R.id.constraintLayout2, and its resource name, of the form package:id/constraintLayout2,
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
