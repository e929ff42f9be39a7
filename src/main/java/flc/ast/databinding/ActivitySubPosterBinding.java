/*
 * Keeps typed references to the poster screen's event container, poster view, style list and
 * title, each assigned once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.poster.lib.PosterView;

import flc.ast.view.MyTitleView;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivitySubPosterBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final PosterView pvPoster;
    @NonNull
    public final RecyclerView rvStyle;
    @NonNull
    public final MyTitleView title;

    /**
     * Arguments are stored unchanged, so they must already be cast to the declared types;
     * ActivitySubPosterBindingImpl passes them from its mapped slots.
     */
    public ActivitySubPosterBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container event1Container, PosterView pvPoster, RecyclerView rvStyle, MyTitleView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.pvPoster = pvPoster;
        this.rvStyle = rvStyle;
        this.title = title;
    }
}
