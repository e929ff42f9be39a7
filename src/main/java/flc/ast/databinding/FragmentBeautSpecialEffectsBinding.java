package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds four effect text views; the fields are named by position and do not follow the view ids.
 */
public abstract class FragmentBeautSpecialEffectsBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  public FragmentBeautSpecialEffectsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView1, TextView textView2, TextView textView3,
      TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    // textView1 receives the view from slot 2 (tv3D) and textView2 the one from slot 1
    // (tvOriginal), because the Impl passes them in that order.
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }
}
