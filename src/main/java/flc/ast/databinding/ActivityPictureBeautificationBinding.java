/*
 * Declares non-null references to the beautification layout's views, among them a navigation
 * StkConstraintLayout, a zoomable ImageViewTouch, a background frame and six text views, plus one
 * @Bindable click listener. The subclass supplies the views through the constructor and implements
 * setClickListener, which stores the listener for the next binding pass to attach.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import flc.ast.view.MyTitleView;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkConstraintLayout;
import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityPictureBeautificationBinding extends ViewDataBinding {
    @Bindable
    public View.OnClickListener mClickListener;
    @NonNull
    public final StkConstraintLayout clNavigation;
    @NonNull
    public final StkEvent1Container eventContainer;
    @NonNull
    public final FrameLayout flBackground;
    @NonNull
    public final ImageViewTouch imageViewTouch;
    @NonNull
    public final MyTitleView titleView;
    @NonNull
    public final AppCompatTextView tvBackground;
    @NonNull
    public final StkTextView tvBeaut;
    @NonNull
    public final StkTextView tvSpecialEffects;
    @NonNull
    public final StkTextView tvFilter;
    @NonNull
    public final StkTextView tvImageEnhancement;
    @NonNull
    public final StkTextView tvPhotoRepair;

    /**
     * Parameters are matched to fields by position. The six StkTextView parameters share one type,
     * so reordering them compiles and silently swaps views.
     */
    public ActivityPictureBeautificationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, StkConstraintLayout clNavigation,
        StkEvent1Container eventContainer, FrameLayout flBackground, FrameLayout flBeautification,
        Flow flow3, ImageViewTouch imageViewTouch, AppCompatImageView ivView,
        MyTitleView titleView, AppCompatTextView tvBackground, StkTextView tvBeaut,
        StkTextView tvSpecialEffects, StkTextView tvFilter, StkTextView tvImageEnhancement,
        StkTextView tvPhotoRepair) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clNavigation = clNavigation;
        this.eventContainer = eventContainer;
        this.flBackground = flBackground;
        this.imageViewTouch = imageViewTouch;
        this.titleView = titleView;
        this.tvBackground = tvBackground;
        this.tvBeaut = tvBeaut;
        this.tvSpecialEffects = tvSpecialEffects;
        this.tvFilter = tvFilter;
        this.tvImageEnhancement = tvImageEnhancement;
        this.tvPhotoRepair = tvPhotoRepair;
    }
    /**
     * The implementation stores the listener and schedules a rebind. The listener is not on any
     * view until executeBindings runs.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
