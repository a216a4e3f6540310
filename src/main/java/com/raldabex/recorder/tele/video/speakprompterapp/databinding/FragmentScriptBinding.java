/*
 * Binds the seventeen views of the fragment_script layout to final fields under a FrameLayout
 * root, among them the text view savedScriptBody and the ConstraintLayouts recordAudio and
 * recordVideo. Both inflate overloads pass the inflated root to bind, and bind is the only caller
 * of the private constructor. bind walks the ids in a fixed order, from asdf through vis, and
 * throws a NullPointerException naming the first one it cannot find, so any binding it returns
 * holds all seventeen views.
 */
package com.raldabex.recorder.tele.video.speakprompterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldabex.recorder.tele.video.speakprompterapp.R;

public final class FragmentScriptBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * asdf, an ImageView, and asjdf, a TextView, are separate ids, and bind looks each one up on its
   * own.
   */
  @NonNull
  public final ImageView asdf;

  @NonNull
  public final TextView asjdf;

  /**
   * imageVie5 and imageView5 are two different ids, each bound to its own field; both must exist
   * in the layout.
   */
  @NonNull
  public final ImageView imageVie5;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ConstraintLayout l1;

  @NonNull
  public final ConstraintLayout l2;

  @NonNull
  public final ConstraintLayout recordAudio;

  @NonNull
  public final ConstraintLayout recordVideo;

  @NonNull
  public final TextView savedScriptBody;

  @NonNull
  public final TextView textVi;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final ImageView vis;

  /**
   * Called only from bind after every lookup succeeded; bind must pass the arguments in this
   * order, since swapping two of the same type, such as two TextViews, would still compile and
   * bind the wrong views.
   */
  private FragmentScriptBinding(@NonNull FrameLayout rootView, @NonNull ImageView asdf,
      @NonNull TextView asjdf, @NonNull ImageView imageVie5, @NonNull ImageView imageView,
      @NonNull ImageView imageView16, @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull ConstraintLayout l1, @NonNull ConstraintLayout l2,
      @NonNull ConstraintLayout recordAudio, @NonNull ConstraintLayout recordVideo,
      @NonNull TextView savedScriptBody, @NonNull TextView textVi, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView9, @NonNull ImageView vis) {
    this.rootView = rootView;
    this.asdf = asdf;
    this.asjdf = asjdf;
    this.imageVie5 = imageVie5;
    this.imageView = imageView;
    this.imageView16 = imageView16;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.l1 = l1;
    this.l2 = l2;
    this.recordAudio = recordAudio;
    this.recordVideo = recordVideo;
    this.savedScriptBody = savedScriptBody;
    this.textVi = textVi;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView9 = textView9;
    this.vis = vis;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScriptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no parent layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself; a given parent only
    // supplies layout params at this point.
    View root = inflater.inflate(R.layout.fragment_script, parent, false);
    if (attachToParent) {
      // Attaches by hand when requested; a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScriptBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block past the constructor call, with id left at the id
    // that failed.
    missingId: {
      id = R.id.asdf;
      ImageView asdf = ViewBindings.findChildViewById(rootView, id);
      if (asdf == null) {
        break missingId;
      }

      id = R.id.asjdf;
      TextView asjdf = ViewBindings.findChildViewById(rootView, id);
      if (asjdf == null) {
        break missingId;
      }

      id = R.id.imageVie5;
      ImageView imageVie5 = ViewBindings.findChildViewById(rootView, id);
      if (imageVie5 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.l1;
      ConstraintLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.l2;
      ConstraintLayout l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }

      // The ids record_audio and record_video map to the camelCase fields recordAudio and
      // recordVideo.
      id = R.id.record_audio;
      ConstraintLayout recordAudio = ViewBindings.findChildViewById(rootView, id);
      if (recordAudio == null) {
        break missingId;
      }

      id = R.id.record_video;
      ConstraintLayout recordVideo = ViewBindings.findChildViewById(rootView, id);
      if (recordVideo == null) {
        break missingId;
      }

      id = R.id.savedScriptBody;
      // The found view is cast to TextView on assignment, so a view of another class with this id
      // throws ClassCastException.
      TextView savedScriptBody = ViewBindings.findChildViewById(rootView, id);
      if (savedScriptBody == null) {
        break missingId;
      }

      id = R.id.textVi;
      TextView textVi = ViewBindings.findChildViewById(rootView, id);
      if (textVi == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.vis;
      ImageView vis = ViewBindings.findChildViewById(rootView, id);
      if (vis == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned views; the FrameLayout cast throws
      // ClassCastException for any other root class.
      return new FragmentScriptBinding((FrameLayout) rootView, asdf, asjdf, imageVie5, imageView,
          imageView16, imageView5, imageView6, l1, l2, recordAudio, recordVideo, savedScriptBody,
          textVi, textView2, textView3, textView9, vis);
    }
    // Example: if the first eight views are found but l2 is absent, id is R.id.l2, and its
    // resource name, of the form package:id/l2, ends the message; record_audio and the later ids
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
