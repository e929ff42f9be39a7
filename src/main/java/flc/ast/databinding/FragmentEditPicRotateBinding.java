/*
 * Binding base for the rotate tool: it exposes the flip and rotate controls, the rotation slider
 * and the direction buttons as final fields, each set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * Base type for the rotate fragment layout.
 */
public abstract class FragmentEditPicRotateBinding extends ViewDataBinding {
  /**
   * flip is a Flow helper and rotate is a Group. The Flow lays out the views it references, while
   * the Group sets their visibility together.
   */
  @NonNull
  public final Flow flip;

  @NonNull
  public final RoundImageView ivFlip;

  @NonNull
  public final RoundImageView ivRotate;

  @NonNull
  public final Group rotate;

  @NonNull
  public final SeekBar sbRotate;

  @NonNull
  public final TextView tvFlip;

  @NonNull
  public final TextView tvHorizontal;

  @NonNull
  public final TextView tvLeft90;

  @NonNull
  public final TextView tvRight90;

  @NonNull
  public final TextView tvRotate;

  @NonNull
  public final TextView tvVertical;

  /**
   * flow4, textView3, textView4 and textView5 are received but not stored, so those views cannot
   * be reached through this binding.
   */
  public FragmentEditPicRotateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Flow flip, Flow flow4, RoundImageView ivFlip, RoundImageView ivRotate, Group rotate,
      SeekBar sbRotate, TextView textView3, TextView textView4, TextView textView5, TextView tvFlip,
      TextView tvHorizontal, TextView tvLeft90, TextView tvRight90, TextView tvRotate,
      TextView tvVertical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flip = flip;
    this.ivFlip = ivFlip;
    this.ivRotate = ivRotate;
    this.rotate = rotate;
    this.sbRotate = sbRotate;
    this.tvFlip = tvFlip;
    this.tvHorizontal = tvHorizontal;
    this.tvLeft90 = tvLeft90;
    this.tvRight90 = tvRight90;
    this.tvRotate = tvRotate;
    this.tvVertical = tvVertical;
  }
}
