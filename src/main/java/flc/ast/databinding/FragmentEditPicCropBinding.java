/*
 * Base binding that keeps only the RecyclerView of its layout as a final field; the RoundImageView
 * and TextView passed to the constructor get no field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.RoundImageView;

public abstract class FragmentEditPicCropBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public FragmentEditPicCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView binding, RecyclerView recyclerView, TextView textView12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
