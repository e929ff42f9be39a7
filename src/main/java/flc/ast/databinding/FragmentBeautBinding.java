/*
 * Holds the beauty panel's views as final fields, set once by the constructor, plus the
 * click-listener variable that the Impl binds through setClickListener. Because the fields are set
 * only in the constructor, a layout change means changing this constructor and the code that calls
 * it together.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Beauty panel views. The Group of the two sliders and their labels is named llBeautSeekBars, as
 * BeautFragment calls it; ivCompare is the one-tap button (id ivAKeyBeauty).
 */
public abstract class FragmentBeautBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group has no children of its own; it sets the visibility of the views it
   * references, all together.
   */
  @NonNull
  public final Group llBeautSeekBars;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCompare;

  @NonNull
  public final AppCompatImageView ivConfirm;

  @NonNull
  public final SeekBar sbSkinGrinding;

  @NonNull
  public final SeekBar sbWhitening;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvAKeyBeauty;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSkinGrinding;

  @NonNull
  public final TextView tvWhitening;

  /**
   * The bindable variable named "clickListener", id 2 in the mapper's BR_NAMES. It is protected,
   * so outside code sets it through setClickListener.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Arguments are assigned to fields by position. Swapping two views of the same type in the call
   * still compiles, but it binds the wrong views.
   */
  public FragmentBeautBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group llBeautSeekBars, AppCompatImageView ivBack, AppCompatImageView ivCompare,
      AppCompatImageView ivConfirm, SeekBar sbSkinGrinding, SeekBar sbWhitening,
      TextView textView7, TextView tvAKeyBeauty, TextView tvProgress, TextView tvSkinGrinding,
      TextView tvWhitening) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBeautSeekBars = llBeautSeekBars;
    this.ivBack = ivBack;
    this.ivCompare = ivCompare;
    this.ivConfirm = ivConfirm;
    this.sbSkinGrinding = sbSkinGrinding;
    this.sbWhitening = sbWhitening;
    this.textView7 = textView7;
    this.tvAKeyBeauty = tvAKeyBeauty;
    this.tvProgress = tvProgress;
    this.tvSkinGrinding = tvSkinGrinding;
    this.tvWhitening = tvWhitening;
  }

  /**
   * Implemented by the Impl subclass; the parameter is marked nullable.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
