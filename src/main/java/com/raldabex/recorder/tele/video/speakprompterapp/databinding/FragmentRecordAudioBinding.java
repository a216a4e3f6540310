/*
 * Gives typed access to the nine required views of the audio recording layout: the prompt text, a
 * seek bar with its background, a title and several image views. inflate always inflates
 * unattached and then may add the root to parent, and bind checks every id in turn under that
 * root. One missing view ends the whole binding with a NullPointerException, so callers get either
 * every field filled or no binding at all.
 */
package com.raldabex.recorder.tele.video.speakprompterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldabex.recorder.tele.video.speakprompterapp.R;

public final class FragmentRecordAudioBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView TextToBeAudio;

  @NonNull
  public final LinearLayout audGIf;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView pauseAudioRecording;

  @NonNull
  public final LinearLayout seekBg;

  @NonNull
  public final ImageView textScriptSize;

  @NonNull
  public final TextView title;

  @NonNull
  public final SeekBar verticalSeekbar;

  /**
   * Only bind calls this, after every lookup has returned a view, which is what lets all fields be
   * non-null.
   */
  private FragmentRecordAudioBinding(@NonNull FrameLayout rootView,
      @NonNull TextView TextToBeAudio, @NonNull LinearLayout audGIf,
      @NonNull ImageView imageView, @NonNull ImageView imageView4,
      @NonNull ImageView pauseAudioRecording, @NonNull LinearLayout seekBg,
      @NonNull ImageView textScriptSize, @NonNull TextView title,
      @NonNull SeekBar verticalSeekbar) {
    this.rootView = rootView;
    this.TextToBeAudio = TextToBeAudio;
    this.audGIf = audGIf;
    this.imageView = imageView;
    this.imageView4 = imageView4;
    this.pauseAudioRecording = pauseAudioRecording;
    this.seekBg = seekBg;
    this.textScriptSize = textScriptSize;
    this.title = title;
    this.verticalSeekbar = verticalSeekbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false here, so the optional addView below is the only attachment.
    View root = inflater.inflate(R.layout.fragment_record_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordAudioBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.TextToBeAudio;
      TextView TextToBeAudio = ViewBindings.findChildViewById(rootView, id);
      if (TextToBeAudio == null) {
        break missingId;
      }

      id = R.id.audGIf;
      LinearLayout audGIf = ViewBindings.findChildViewById(rootView, id);
      if (audGIf == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.pauseAudioRecording;
      ImageView pauseAudioRecording = ViewBindings.findChildViewById(rootView, id);
      if (pauseAudioRecording == null) {
        break missingId;
      }

      id = R.id.seekBg;
      LinearLayout seekBg = ViewBindings.findChildViewById(rootView, id);
      if (seekBg == null) {
        break missingId;
      }

      id = R.id.textScriptSize;
      ImageView textScriptSize = ViewBindings.findChildViewById(rootView, id);
      if (textScriptSize == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The layout id vertical_seekbar is exposed as the field verticalSeekbar.
      id = R.id.vertical_seekbar;
      SeekBar verticalSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (verticalSeekbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups have succeeded; the cast needs a FrameLayout root.
      return new FragmentRecordAudioBinding((FrameLayout) rootView, TextToBeAudio, audGIf,
          imageView, imageView4, pauseAudioRecording, seekBg, textScriptSize, title,
          verticalSeekbar);
    }
    // If title is absent, for example, id still holds R.id.title, and the message ends with that
    // id's resource name in package:id/title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
