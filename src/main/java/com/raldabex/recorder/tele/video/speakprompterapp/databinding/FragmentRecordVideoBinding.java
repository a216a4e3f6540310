/*
 * Holds typed references to the thirteen views of the fragment_record_video layout, whose root
 * must be a FrameLayout. Both inflate overloads build the view tree and pass its root to bind, and
 * bind can also be called on a tree inflated elsewhere. bind looks up each view by id in a fixed
 * order and calls the private constructor only after all of them are found, so an instance never
 * holds a null view; an id that is not found ends in a NullPointerException instead. All fields
 * are final, so a binding stays tied to the one tree it was built from.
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
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldabex.recorder.tele.video.speakprompterapp.R;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentRecordVideoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view passed to bind, cast to
   * FrameLayout there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final GifImageView gifImageView;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final PreviewView previewSurface;

  @NonNull
  public final ImageView recVideo;

  @NonNull
  public final LinearLayout scrollBg;

  @NonNull
  public final NestedScrollView scrollView2;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final CardView swapPositions;

  @NonNull
  public final TextView textToBeVideo;

  @NonNull
  public final ConstraintLayout vid;

  @NonNull
  public final TextView videoDuration;

  /**
   * Called only from bind once every lookup has returned a view, which is what makes the NonNull
   * annotations hold.
   */
  private FragmentRecordVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull GifImageView gifImageView, @NonNull ImageView imageView13,
      @NonNull ConstraintLayout linearLayout2, @NonNull PreviewView previewSurface,
      @NonNull ImageView recVideo, @NonNull LinearLayout scrollBg,
      @NonNull NestedScrollView scrollView2, @NonNull ImageView settings,
      @NonNull CardView swapPositions, @NonNull TextView textToBeVideo,
      @NonNull ConstraintLayout vid, @NonNull TextView videoDuration) {
    this.rootView = rootView;
    this.back = back;
    this.gifImageView = gifImageView;
    this.imageView13 = imageView13;
    this.linearLayout2 = linearLayout2;
    this.previewSurface = previewSurface;
    this.recVideo = recVideo;
    this.scrollBg = scrollBg;
    this.scrollView2 = scrollView2;
    this.settings = settings;
    this.swapPositions = swapPositions;
    this.textToBeVideo = textToBeVideo;
    this.vid = vid;
    this.videoDuration = videoDuration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root instead of
    // parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_record_video, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand; passing true with a null parent throws
      // NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordVideoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this block and skips the constructor; id then still holds
    // the resource id of the lookup that failed.
    missingId: {
      id = R.id.back;
      // findChildViewById returns null when no view with this id lies under rootView; its generic
      // result is cast to the local's type, so a view of another class throws ClassCastException
      // here.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.gifImageView;
      GifImageView gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      ConstraintLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.previewSurface;
      PreviewView previewSurface = ViewBindings.findChildViewById(rootView, id);
      if (previewSurface == null) {
        break missingId;
      }

      id = R.id.recVideo;
      ImageView recVideo = ViewBindings.findChildViewById(rootView, id);
      if (recVideo == null) {
        break missingId;
      }

      id = R.id.scroll_bg;
      LinearLayout scrollBg = ViewBindings.findChildViewById(rootView, id);
      if (scrollBg == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      NestedScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.swapPositions;
      CardView swapPositions = ViewBindings.findChildViewById(rootView, id);
      if (swapPositions == null) {
        break missingId;
      }

      id = R.id.textToBeVideo;
      TextView textToBeVideo = ViewBindings.findChildViewById(rootView, id);
      if (textToBeVideo == null) {
        break missingId;
      }

      id = R.id.vid;
      ConstraintLayout vid = ViewBindings.findChildViewById(rootView, id);
      if (vid == null) {
        break missingId;
      }

      id = R.id.videoDuration;
      TextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new FragmentRecordVideoBinding((FrameLayout) rootView, back, gifImageView, imageView13,
          linearLayout2, previewSurface, recVideo, scrollBg, scrollView2, settings,
          swapPositions, textToBeVideo, vid, videoDuration);
    }
    // Example: if back and gifImageView are found but imageView13 is not, id holds
    // R.id.imageView13, and getResourceName gives a name of the form package:id/imageView13, which
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
