/*
 * Holds the text-adding screen's views for code to use. Its constructor takes five views and keeps
 * three: the edit text as editText, the color list as recycleView and the text preview as
 * textView.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentEditPicTextBinding extends ViewDataBinding {
  @NonNull
  public final StkEditText editText;

  @NonNull
  public final StkRecycleView recycleView;

  @NonNull
  public final StkTextView textView;

  public FragmentEditPicTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEditText etPicTextAdd, RoundImageView roundImageView2, StkRecycleView rvPicTextColorList,
      TextView textView6, StkTextView tvPicTextAddShow) {
    // The rounded image and the textView6 argument are not stored in any field.
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = etPicTextAdd;
    this.recycleView = rvPicTextColorList;
    this.textView = tvPicTextAddShow;
  }
}
