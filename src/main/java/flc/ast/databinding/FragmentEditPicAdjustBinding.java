/*
 * Base binding that keeps final references to two relative layouts, three seek bars and three
 * StkTextView labels. These are set once from the views FragmentEditPicAdjustBindingImpl resolves.
 * The constructor also receives a ConstraintLayout, a FrameLayout, a RoundImageView and a TextView
 * that get no field here.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;

public abstract class FragmentEditPicAdjustBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final SeekBar seekBarContrast;

  @NonNull
  public final SeekBar seekBarLight;

  @NonNull
  public final SeekBar seekBarSaturation;

  @NonNull
  public final StkTextView textViewBrightness;

  @NonNull
  public final StkTextView textViewContrast;

  @NonNull
  public final StkTextView textViewSaturation;

  /**
   * The relativeLayout argument is stored as relativeLayout1. Argument order must match the
   * subclass's super call, where seekBarContrast comes before seekBarLight.
   */
  public FragmentEditPicAdjustBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, FrameLayout frameLayout4,
      RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RoundImageView roundImageView2,
      SeekBar seekBarContrast, SeekBar seekBarLight, SeekBar seekBarSaturation, TextView textView6,
      StkTextView textViewBrightness, StkTextView textViewContrast, StkTextView textViewSaturation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayout1 = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.seekBarContrast = seekBarContrast;
    this.seekBarLight = seekBarLight;
    this.seekBarSaturation = seekBarSaturation;
    this.textViewBrightness = textViewBrightness;
    this.textViewContrast = textViewContrast;
    this.textViewSaturation = textViewSaturation;
  }
}
