/*
 * Links the add-script layout's views to typed fields. inflate builds the layout and passes its
 * root to bind, which looks up each required child by id and returns the binding only when all
 * four are found; otherwise it throws, naming the first missing id. AddScriptSP reads the two
 * EditTexts and wires clicks on imageView and saveScript.
 */
package com.raldabex.recorder.tele.video.speakprompterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldabex.recorder.tele.video.speakprompterapp.R;

public final class FragmentAddScriptBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView saveScript;

  @NonNull
  public final EditText scriptAddBody;

  @NonNull
  public final EditText scriptAddTitle;

  private FragmentAddScriptBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView saveScript, @NonNull EditText scriptAddBody,
      @NonNull EditText scriptAddTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.saveScript = saveScript;
    this.scriptAddBody = scriptAddBody;
    this.scriptAddTitle = scriptAddTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddScriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false still gives the root layout params from parent, and
    // attaching is then done by hand only when asked.
    View root = inflater.inflate(R.layout.fragment_add_script, parent, false);
    if (attachToParent) {
      // parent has to be non-null when attachToParent is true, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddScriptBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the id being
    // sought.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.saveScript;
      TextView saveScript = ViewBindings.findChildViewById(rootView, id);
      if (saveScript == null) {
        break missingId;
      }

      id = R.id.scriptAddBody;
      EditText scriptAddBody = ViewBindings.findChildViewById(rootView, id);
      if (scriptAddBody == null) {
        break missingId;
      }

      id = R.id.scriptAddTitle;
      EditText scriptAddTitle = ViewBindings.findChildViewById(rootView, id);
      if (scriptAddTitle == null) {
        break missingId;
      }

      // The cast expects the layout root to be a FrameLayout.
      return new FragmentAddScriptBinding((FrameLayout) rootView, imageView, saveScript,
          scriptAddBody, scriptAddTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
