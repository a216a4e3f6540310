/*
 * Gives typed access to the views of the video settings dialog layout, so callers reach each view
 * without repeated lookups. The two inflate methods build the layout and pass its root to bind, or
 * a caller hands an already inflated root straight to bind. bind resolves each view by its
 * resource id and passes them all to the private constructor. Every field is final, so a binding
 * always points at the view objects found when it was built. getRoot returns the top
 * ConstraintLayout, which is the view to show as the dialog's content.
 */
package com.raldabex.recorder.tele.video.speakprompterapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldabex.recorder.tele.video.speakprompterapp.R;

/**
 * Holds one public reference per identified view in the layout. This class sets no listener, text
 * or progress on any of them; behavior comes from whoever holds the binding.
 */
public final class VideoSettingsDialogBinding implements ViewBinding {
  /**
   * Top of the layout. It is cast from the plain View given to bind, and the cast runs only after
   * every lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Paired with blueBg, as red with redBg, green with greenBg and so on for each colour name. Both
   * members of a pair are LinearLayouts, and the pairing exists only in their names and ids.
   */
  @NonNull
  public final LinearLayout blue;

  @NonNull
  public final LinearLayout blueBg;

  /**
   * boldStyle and regularStyle are both ConstraintLayouts looked up the same way. Nothing here
   * links them or makes them exclusive.
   */
  @NonNull
  public final ConstraintLayout boldStyle;

  @NonNull
  public final ConstraintLayout cons;

  @NonNull
  public final LinearLayout green;

  @NonNull
  public final LinearLayout greenBg;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imgT;

  @NonNull
  public final ImageView imgTL;

  @NonNull
  public final LinearLayout linearLayoulkadft3;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout mustard;

  @NonNull
  public final LinearLayout mustardBg;

  @NonNull
  public final LinearLayout navyBlue;

  @NonNull
  public final LinearLayout navyBlueBg;

  @NonNull
  public final LinearLayout red;

  @NonNull
  public final LinearLayout redBg;

  @NonNull
  public final ConstraintLayout regularStyle;

  @NonNull
  public final Button saveSettings;

  /**
   * Neither this SeekBar nor textSizeSeekbar is read or written here. Any range or starting
   * progress must come from the layout or from the caller.
   */
  @NonNull
  public final SeekBar speedProgressbar;

  @NonNull
  public final TextView t;

  @NonNull
  public final TextView t1;

  @NonNull
  public final SeekBar textSizeSeekbar;

  @NonNull
  public final TextView textVi;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  /**
   * Typed as plain View, so only the base View API is available without a cast. Lookup for it can
   * never fail on a type mismatch.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final LinearLayout white;

  @NonNull
  public final LinearLayout whiteBg;

  @NonNull
  public final LinearLayout yellow;

  @NonNull
  public final LinearLayout yellowBg;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every parameter.
   * The parameter order must match the argument order in bind exactly, because most parameters
   * share a type and a swap would still compile.
   */
  private VideoSettingsDialogBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout blue,
      @NonNull LinearLayout blueBg, @NonNull ConstraintLayout boldStyle,
      @NonNull ConstraintLayout cons, @NonNull LinearLayout green, @NonNull LinearLayout greenBg,
      @NonNull ImageView imageView10, @NonNull ImageView imageView11, @NonNull ImageView imageView9,
      @NonNull ImageView imgT, @NonNull ImageView imgTL, @NonNull LinearLayout linearLayoulkadft3,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout mustard,
      @NonNull LinearLayout mustardBg, @NonNull LinearLayout navyBlue,
      @NonNull LinearLayout navyBlueBg, @NonNull LinearLayout red, @NonNull LinearLayout redBg,
      @NonNull ConstraintLayout regularStyle, @NonNull Button saveSettings,
      @NonNull SeekBar speedProgressbar, @NonNull TextView t, @NonNull TextView t1,
      @NonNull SeekBar textSizeSeekbar, @NonNull TextView textVi, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull View view2, @NonNull View view3, @NonNull View view5,
      @NonNull View view6, @NonNull View view7, @NonNull LinearLayout white,
      @NonNull LinearLayout whiteBg, @NonNull LinearLayout yellow, @NonNull LinearLayout yellowBg) {
    this.rootView = rootView;
    this.blue = blue;
    this.blueBg = blueBg;
    this.boldStyle = boldStyle;
    this.cons = cons;
    this.green = green;
    this.greenBg = greenBg;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView9 = imageView9;
    this.imgT = imgT;
    this.imgTL = imgTL;
    this.linearLayoulkadft3 = linearLayoulkadft3;
    this.linearLayout3 = linearLayout3;
    this.mustard = mustard;
    this.mustardBg = mustardBg;
    this.navyBlue = navyBlue;
    this.navyBlueBg = navyBlueBg;
    this.red = red;
    this.redBg = redBg;
    this.regularStyle = regularStyle;
    this.saveSettings = saveSettings;
    this.speedProgressbar = speedProgressbar;
    this.t = t;
    this.t1 = t1;
    this.textSizeSeekbar = textSizeSeekbar;
    this.textVi = textVi;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.view2 = view2;
    this.view3 = view3;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.white = white;
    this.whiteBg = whiteBg;
    this.yellow = yellow;
    this.yellowBg = yellowBg;
  }

  /**
   * Returns the same root given to bind, not a copy or wrapper.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the inflater has no parent to build layout params for the root element,
   * and nothing is attached.
   */
  @NonNull
  public static VideoSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, since that path calls addView on
   * it.
   */
  @NonNull
  public static VideoSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asks to attach. With attach
    // true the inflater would return the parent rather than the layout root, and bind would then
    // search from the wrong view.
    View root = inflater.inflate(R.layout.video_settings_dialog, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child, the same placement the inflater itself would
      // give.
      parent.addView(root);
    }
    // Binding runs whether or not the root was attached, so a layout missing a view fails here
    // before the caller gets a binding.
    return bind(root);
  }

  /**
   * Returns either a binding with every field set or an exception; it never returns null and never
   * returns a partly filled binding.
   */
  @NonNull
  public static VideoSettingsDialogBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // Labeled block used as a jump target. Each failed lookup breaks out with id still holding the
    // id that failed, which the code after the block turns into a message. For example, if green
    // is absent, id equals R.id.green at the break. The local String declared after the block
    // reuses the label's name; Java keeps labels and variables apart, so the two do not clash.
    missingId: {
      // Lookups run in constructor-parameter order and stop at the first miss. Only the first
      // absent view in this order is reported, even if several are absent.
      id = R.id.blue;
      // findChildViewById is generic, so the type is taken from the variable being assigned. If a
      // view with this id exists but is not a LinearLayout, a ClassCastException is thrown here
      // instead of the missing-view exception.
      LinearLayout blue = ViewBindings.findChildViewById(rootView, id);
      if (blue == null) {
        break missingId;
      }

      id = R.id.blue_bg;
      LinearLayout blueBg = ViewBindings.findChildViewById(rootView, id);
      if (blueBg == null) {
        break missingId;
      }

      id = R.id.bold_style;
      ConstraintLayout boldStyle = ViewBindings.findChildViewById(rootView, id);
      if (boldStyle == null) {
        break missingId;
      }

      id = R.id.cons;
      ConstraintLayout cons = ViewBindings.findChildViewById(rootView, id);
      if (cons == null) {
        break missingId;
      }

      id = R.id.green;
      LinearLayout green = ViewBindings.findChildViewById(rootView, id);
      if (green == null) {
        break missingId;
      }

      id = R.id.green_bg;
      LinearLayout greenBg = ViewBindings.findChildViewById(rootView, id);
      if (greenBg == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.imgT;
      ImageView imgT = ViewBindings.findChildViewById(rootView, id);
      if (imgT == null) {
        break missingId;
      }

      id = R.id.imgTL;
      ImageView imgTL = ViewBindings.findChildViewById(rootView, id);
      if (imgTL == null) {
        break missingId;
      }

      id = R.id.linearLayoulkadft3;
      LinearLayout linearLayoulkadft3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoulkadft3 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.mustard;
      LinearLayout mustard = ViewBindings.findChildViewById(rootView, id);
      if (mustard == null) {
        break missingId;
      }

      id = R.id.mustard_bg;
      LinearLayout mustardBg = ViewBindings.findChildViewById(rootView, id);
      if (mustardBg == null) {
        break missingId;
      }

      id = R.id.navyBlue;
      LinearLayout navyBlue = ViewBindings.findChildViewById(rootView, id);
      if (navyBlue == null) {
        break missingId;
      }

      id = R.id.navyBlue_bg;
      LinearLayout navyBlueBg = ViewBindings.findChildViewById(rootView, id);
      if (navyBlueBg == null) {
        break missingId;
      }

      id = R.id.red;
      LinearLayout red = ViewBindings.findChildViewById(rootView, id);
      if (red == null) {
        break missingId;
      }

      id = R.id.red_bg;
      LinearLayout redBg = ViewBindings.findChildViewById(rootView, id);
      if (redBg == null) {
        break missingId;
      }

      id = R.id.regular_style;
      ConstraintLayout regularStyle = ViewBindings.findChildViewById(rootView, id);
      if (regularStyle == null) {
        break missingId;
      }

      // The only Button bound here. A layout whose saveSettings element is some other view class
      // fails at this assignment.
      id = R.id.saveSettings;
      Button saveSettings = ViewBindings.findChildViewById(rootView, id);
      if (saveSettings == null) {
        break missingId;
      }

      // Must be a SeekBar or a subclass of it, since the assignment checks the type.
      id = R.id.speedProgressbar;
      SeekBar speedProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (speedProgressbar == null) {
        break missingId;
      }

      id = R.id.t;
      TextView t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.textSizeSeekbar;
      SeekBar textSizeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (textSizeSeekbar == null) {
        break missingId;
      }

      id = R.id.textVi;
      TextView textVi = ViewBindings.findChildViewById(rootView, id);
      if (textVi == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // Plain View target, so any view class carrying this id is accepted.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.white;
      LinearLayout white = ViewBindings.findChildViewById(rootView, id);
      if (white == null) {
        break missingId;
      }

      id = R.id.white_bg;
      LinearLayout whiteBg = ViewBindings.findChildViewById(rootView, id);
      if (whiteBg == null) {
        break missingId;
      }

      id = R.id.yellow;
      LinearLayout yellow = ViewBindings.findChildViewById(rootView, id);
      if (yellow == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every id resolved to a view of the expected
      // type.
      id = R.id.yellow_bg;
      LinearLayout yellowBg = ViewBindings.findChildViewById(rootView, id);
      if (yellowBg == null) {
        break missingId;
      }

      // Returning from inside the labeled block means the error path after it runs only through a
      // break. The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new VideoSettingsDialogBinding((ConstraintLayout) rootView, blue, blueBg, boldStyle,
          cons, green, greenBg, imageView10, imageView11, imageView9, imgT, imgTL,
          linearLayoulkadft3, linearLayout3, mustard, mustardBg, navyBlue, navyBlueBg, red, redBg,
          regularStyle, saveSettings, speedProgressbar, t, t1, textSizeSeekbar, textVi, textView3,
          textView4, textView5, textView6, textView7, view2, view3, view5, view6, view7, white,
          whiteBg, yellow, yellowBg);
    }
    // Converts the numeric id into its full resource name, of the form package:id/entry. For
    // R.id.green that name ends in id/green, so the message names the view as written in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so a layout that lacks a view fails where the binding is
    // made, not later at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
