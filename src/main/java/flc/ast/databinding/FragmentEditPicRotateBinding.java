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
 * Base type for the rotate fragment layout; RotateFragment uses the short field names.
 */
public abstract class FragmentEditPicRotateBinding extends ViewDataBinding {
  /** flip */
  @NonNull
  public final Flow a;

  /** ivFlip */
  @NonNull
  public final RoundImageView b;

  /** ivRotate */
  @NonNull
  public final RoundImageView c;

  /** rotate */
  @NonNull
  public final Group d;

  /** sbRotate */
  @NonNull
  public final SeekBar e;

  /** tvFlip */
  @NonNull
  public final TextView f;

  /** tvHorizontal */
  @NonNull
  public final TextView g;

  /** tvLeft90 */
  @NonNull
  public final TextView h;

  /** tvRight90 */
  @NonNull
  public final TextView i;

  /** tvRotate */
  @NonNull
  public final TextView j;

  /** tvVertical */
  @NonNull
  public final TextView k;

  public FragmentEditPicRotateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Flow flip, Flow flow4, RoundImageView ivFlip, RoundImageView ivRotate, Group rotate,
      SeekBar sbRotate, TextView textView3, TextView textView4, TextView textView5, TextView tvFlip,
      TextView tvHorizontal, TextView tvLeft90, TextView tvRight90, TextView tvRotate,
      TextView tvVertical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = flip;
    this.b = ivFlip;
    this.c = ivRotate;
    this.d = rotate;
    this.e = sbRotate;
    this.f = tvFlip;
    this.g = tvHorizontal;
    this.h = tvLeft90;
    this.i = tvRight90;
    this.j = tvRotate;
    this.k = tvVertical;
  }
}
