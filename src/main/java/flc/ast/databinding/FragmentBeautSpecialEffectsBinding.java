/*
 * Base binding giving final references to the effect text views of its layout. The constructor
 * fills them once from views that FragmentBeautSpecialEffectsBindingImpl resolves by id. It has no
 * bindable variables, so the views carry no data-bound state.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds four effect text views.
 */
public abstract class FragmentBeautSpecialEffectsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv3D;

  @NonNull
  public final TextView tvOriginal;

  @NonNull
  public final TextView tvPaperCutWind;

  @NonNull
  public final TextView tvWatercolorWind;

  public FragmentBeautSpecialEffectsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tv3D, TextView tvOriginal, TextView tvPaperCutWind,
      TextView tvWatercolorWind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv3D = tv3D;
    this.tvOriginal = tvOriginal;
    this.tvPaperCutWind = tvPaperCutWind;
    this.tvWatercolorWind = tvWatercolorWind;
  }
}
