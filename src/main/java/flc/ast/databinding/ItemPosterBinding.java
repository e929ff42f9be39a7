/*
 * Base binding for a poster list item: it holds one bindable resource bean, mResBean, and no view
 * fields.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import stark.common.bean.StkResBean;

public abstract class ItemPosterBinding extends ViewDataBinding {
  @Bindable
  public StkResBean mResBean;

  public ItemPosterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
