/*
 * Keeps typed references to a fragment layout's containers, Flow helper, list, five labels, icon
 * and title, plus a bindable click listener that a subclass fills in through setClickListener. The
 * constructor stores each view once, and the fields are final, so they never change afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class Fragment2Binding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final StkEvent5Container event5Container;
    @NonNull
    public final Flow flow;
    @NonNull
    public final StkRecycleView rvList;
    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final TextView tvSecond;
    @NonNull
    public final TextView tvThird;
    @NonNull
    public final TextView tvFourth;
    @NonNull
    public final TextView tvFifth;
    @NonNull
    public final AppCompatTextView tvTitle;
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * tvPlaceholderFirst and tvPlaceholderSecond are accepted but not kept; tvTitle comes first in
     * the arguments although it is assigned last.
     */
    public Fragment2Binding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvTitle, StkEvent1Container event1Container, StkEvent5Container event5Container, Flow flow, StkRecycleView rvList, TextView tvPlaceholderFirst, TextView tvPlaceholderSecond, TextView tvFirst, AppCompatImageView ivIcon, TextView tvSecond, TextView tvThird, TextView tvFourth, TextView tvFifth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.flow = flow;
        this.rvList = rvList;
        this.tvFirst = tvFirst;
        this.ivIcon = ivIcon;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.tvFourth = tvFourth;
        this.tvFifth = tvFifth;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations receive the listener here; this class defines no default body.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
