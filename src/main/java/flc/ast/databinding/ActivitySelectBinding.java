/*
 * Holds typed references to the selection screen's views, stored once by the constructor, plus a
 * click listener that subclasses supply through setClickListener.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.view.MyTitleView;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivitySelectBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final RecyclerView rvSelect;
    @NonNull
    public final RecyclerView rvSelect2;
    @NonNull
    public final MyTitleView title;
    @NonNull
    public final TextView tvDetermine;
    @NonNull
    public final TextView tvLeastChoice;
    @NonNull
    public final TextView tvSelected;
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * Each view argument is stored unchanged in the field of the same name, so callers pass them
     * already cast from the mapped bindings array.
     */
    public ActivitySelectBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container event1Container, RecyclerView rvSelect, RecyclerView rvSelect2, MyTitleView title, TextView tvDetermine, TextView tvLeastChoice, TextView tvSelected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.rvSelect = rvSelect;
        this.rvSelect2 = rvSelect2;
        this.title = title;
        this.tvDetermine = tvDetermine;
        this.tvLeastChoice = tvLeastChoice;
        this.tvSelected = tvSelected;
    }

    /**
     * Implemented by ActivitySelectBindingImpl, which also reaches it through setVariable with id
     * 2.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
