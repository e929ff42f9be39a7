/*
 * Binding base for the sticker tool: it keeps the sticker RecyclerView and six text views as final
 * fields set by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.RoundImageView;

/**
 * Base type for the sticker fragment layout.
 */
public abstract class FragmentEditPicStickerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSticker;

  @NonNull
  public final TextView tvFestival;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvLovely;

  @NonNull
  public final TextView tvMeng;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvText;

  /**
   * linearLayout3, roundImageView2 and textView6 are taken as arguments but not kept, so code that
   * uses this binding cannot reach those views through it.
   */
  public FragmentEditPicStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout3, RoundImageView roundImageView2, RecyclerView rvSticker,
      TextView textView6, TextView tvFestival, TextView tvHeader, TextView tvLovely, TextView tvMeng,
      TextView tvNumber, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSticker = rvSticker;
    this.tvFestival = tvFestival;
    this.tvHeader = tvHeader;
    this.tvLovely = tvLovely;
    this.tvMeng = tvMeng;
    this.tvNumber = tvNumber;
    this.tvText = tvText;
  }
}
