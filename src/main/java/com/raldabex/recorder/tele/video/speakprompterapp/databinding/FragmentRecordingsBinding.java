/*
 * Binds the six views of the fragment_recordings layout to final fields under a FrameLayout root,
 * among them a RecyclerView, a ProgressBar and two text views. The inflate overloads produce the
 * tree and pass it to bind, which finds each view by id and throws a NullPointerException naming
 * the first one that is absent.
 */
package com.raldabex.recorder.tele.video.speakprompterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldabex.recorder.tele.video.speakprompterapp.R;

public final class FragmentRecordingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView img3;

  /**
   * Comes from the id progressbar_rec; the field name is that id in camelCase.
   */
  @NonNull
  public final ProgressBar progressbarRec;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView textNo;

  @NonNull
  public final TextView textView2;

  private FragmentRecordingsBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView img3, @NonNull ProgressBar progressbarRec,
      @NonNull RecyclerView recyclerview, @NonNull TextView textNo, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.img3 = img3;
    this.progressbarRec = progressbarRec;
    this.recyclerview = recyclerview;
    this.textNo = textNo;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no parent layout params, and the caller adds it to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout root; attaching, if asked for,
    // follows below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recordings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordingsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // A null lookup breaks out of this block with id set to the id that failed, so the return
    // below runs only when all six views exist.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.progressbar_rec;
      ProgressBar progressbarRec = ViewBindings.findChildViewById(rootView, id);
      if (progressbarRec == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // Assigned as RecyclerView, so a view of another class under this id throws
      // ClassCastException.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.textNo;
      TextView textNo = ViewBindings.findChildViewById(rootView, id);
      if (textNo == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, which throws ClassCastException for any other root class.
      return new FragmentRecordingsBinding((FrameLayout) rootView, imageView, img3, progressbarRec,
          recyclerview, textNo, textView2);
    }
    // Example: with imageView and img3 found but progressbar_rec absent, id is
    // R.id.progressbar_rec, and the message names it as package:id/progressbar_rec.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
