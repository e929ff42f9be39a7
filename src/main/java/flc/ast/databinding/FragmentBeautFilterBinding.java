/*
 * Keeps the single RecyclerView of its layout as a final field, set once from the view that
 * FragmentBeautFilterBindingImpl resolves into slot 1.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentBeautFilterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public FragmentBeautFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
