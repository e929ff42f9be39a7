package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.RoundImageView;

/**
 * Base type for the sticker fragment layout; StickerFragment uses the short field names.
 */
public abstract class FragmentEditPicStickerBinding extends ViewDataBinding {
  /** rvSticker */
  @NonNull
  public final RecyclerView a;

  /** tvFestival */
  @NonNull
  public final TextView b;

  /** tvHeader */
  @NonNull
  public final TextView c;

  /** tvLovely */
  @NonNull
  public final TextView d;

  /** tvMeng */
  @NonNull
  public final TextView e;

  /** tvNumber */
  @NonNull
  public final TextView f;

  /** tvText */
  @NonNull
  public final TextView g;

  public FragmentEditPicStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout3, RoundImageView roundImageView2, RecyclerView rvSticker,
      TextView textView6, TextView tvFestival, TextView tvHeader, TextView tvLovely, TextView tvMeng,
      TextView tvNumber, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = rvSticker;
    this.b = tvFestival;
    this.c = tvHeader;
    this.d = tvLovely;
    this.e = tvMeng;
    this.f = tvNumber;
    this.g = tvText;
  }
}
