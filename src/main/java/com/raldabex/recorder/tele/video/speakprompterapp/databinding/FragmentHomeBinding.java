/*
 * Links the home layout's add button and script list to typed fields for HomeSP. bind looks both
 * up under the given root and throws a NullPointerException naming the first absent id, so a
 * layout without them fails when the view is created rather than on first use.
 */
package com.raldabex.recorder.tele.video.speakprompterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldabex.recorder.tele.video.speakprompterapp.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addScript;

  @NonNull
  public final RecyclerView recyclerview;

  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull ImageView addScript,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.addScript = addScript;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false still gives the root layout params from parent; the
    // explicit addView then attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The one-argument inflate also ends here, with no parent and no attach.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addScript;
      ImageView addScript = ViewBindings.findChildViewById(rootView, id);
      if (addScript == null) {
        break missingId;
      }

      // Lookups run in field order, so if both ids are absent the message names addScript.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new FragmentHomeBinding((FrameLayout) rootView, addScript, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
