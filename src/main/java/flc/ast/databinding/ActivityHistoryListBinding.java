/*
 * Declares non-null, public final references to three views of one layout: an event container, a
 * RecyclerView and a title view. A subclass finds them in the inflated tree and passes them in,
 * while ViewDataBinding keeps the root and the binding component.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.view.MyTitleView;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityHistoryListBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container eventContainer;
    @NonNull
    public final RecyclerView rvHistory;
    @NonNull
    public final MyTitleView titleView;

    public ActivityHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        StkEvent1Container eventContainer, RecyclerView rvHistory, MyTitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventContainer = eventContainer;
        this.rvHistory = rvHistory;
        this.titleView = titleView;
    }
}
