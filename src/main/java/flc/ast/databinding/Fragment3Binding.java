/*
 * Base binding for a fragment layout with event containers, rounded images and a list. It keeps
 * final references to those views and a bindable click-listener field. Fragment3BindingImpl
 * resolves the views from the layout and passes them to the constructor, and it also writes
 * mClickListener.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class Fragment3Binding extends ViewDataBinding {
  /**
   * Bindable listener, public so the subclass's setVariable can assign it for variable id 2.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  @NonNull
  public final StkEvent1Container eventContainer1;

  @NonNull
  public final StkEvent5Container eventContainer5;

  @NonNull
  public final AppCompatImageView ivGoMattingList;

  @NonNull
  public final RoundImageView ivMatting2;

  @NonNull
  public final RoundImageView ivPoster;

  @NonNull
  public final RoundImageView ivSplicing;

  @NonNull
  public final StkRecycleView recycleView;

  /**
   * Receives every view the layout exposes but keeps only some of them. recycleView2 is stored
   * under the name recycleView, while relativeLayout2, textView12, textView8 and textView9 have no
   * field here.
   */
  public Fragment3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container eventContainer1, StkEvent5Container eventContainer5,
      AppCompatImageView ivGoMattingList, RoundImageView ivMatting2, RoundImageView ivPoster,
      RoundImageView ivSplicing, RelativeLayout relativeLayout2, StkRecycleView recycleView2,
      TextView textView12, TextView textView8, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventContainer1 = eventContainer1;
    this.eventContainer5 = eventContainer5;
    this.ivGoMattingList = ivGoMattingList;
    this.ivMatting2 = ivMatting2;
    this.ivPoster = ivPoster;
    this.ivSplicing = ivSplicing;
    this.recycleView = recycleView2;
  }
}
