/*
 * Declares non-null, public final references to six views of one layout, among them an ImageView,
 * a StickerView from the image-edit library, a RecyclerView and a save FrameLayout. A subclass
 * finds the views and passes them through the constructor, while ViewDataBinding keeps the root.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.StickerView;

import flc.ast.view.MyTitleView;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityMattingBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container eventContainer;
    @NonNull
    public final FrameLayout flSave;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final RecyclerView rvMatting;
    @NonNull
    public final StickerView stickerView;
    @NonNull
    public final MyTitleView titleView;

    /**
     * Parameter order, not view ids, decides which field gets which view, so the subclass's
     * argument order must match this list exactly.
     */
    public ActivityMattingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        StkEvent1Container eventContainer, FrameLayout flSave, ImageView ivImage,
        RecyclerView rvMatting, StickerView stickerView, MyTitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventContainer = eventContainer;
        this.flSave = flSave;
        this.ivImage = ivImage;
        this.rvMatting = rvMatting;
        this.stickerView = stickerView;
        this.titleView = titleView;
    }
}
