/*
 * Declares non-null references to the views of an image-editing layout: a zoomable ImageViewTouch
 * together with crop, rotate, freehand paint, mosaic, sticker and text-sticker views from the
 * image-edit library, undo and redo image views, five text labels, and the containers, event
 * container and title around them. A subclass supplies every view through the constructor, and a
 * @Bindable click listener is set through the abstract setClickListener.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.CustomPaintView;
import com.stark.imgedit.view.MosaicPaintView;
import com.stark.imgedit.view.RotateImageView;
import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.TextStickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import flc.ast.view.MyTitleView;

import stark.common.basic.view.container.StkConstraintLayout;
import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityPictureEditBinding extends ViewDataBinding {
    @Bindable
    public View.OnClickListener mClickListener;
    @NonNull
    public final StkConstraintLayout clContainer;
    @NonNull
    public final CropImageView cropImageView;
    @NonNull
    public final CustomPaintView customPaintView;
    @NonNull
    public final StkEvent1Container eventContainer;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final AppCompatImageView ivUndo;
    @NonNull
    public final AppCompatImageView ivRedo;
    @NonNull
    public final ImageViewTouch imageViewTouch;
    @NonNull
    public final MosaicPaintView mosaicPaintView;
    @NonNull
    public final RotateImageView rotateImageView;
    @NonNull
    public final StickerView stickerView;
    @NonNull
    public final MyTitleView titleView;
    @NonNull
    public final TextView tvFirst;
    /**
     * Unlike its tv neighbours, ivThird is an AppCompatImageView; tvThird is the TextView of that
     * number.
     */
    @NonNull
    public final AppCompatImageView ivThird;
    @NonNull
    public final TextView tvSecond;
    @NonNull
    public final TextView tvThird;
    @NonNull
    public final TextView tvFourth;
    @NonNull
    public final TextView tvFifth;
    @NonNull
    public final TextStickerView textStickerView;

    /**
     * Views are matched to fields by position. Five TextView and four AppCompatImageView
     * parameters share types, so swapping two of them compiles and wires the wrong view.
     */
    public ActivityPictureEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
        StkConstraintLayout clContainer, CropImageView cropImageView,
        CustomPaintView customPaintView, StkEvent1Container eventContainer,
        FrameLayout flContainer, Flow flow, AppCompatImageView ivUndo, AppCompatImageView ivRedo,
        ImageViewTouch imageViewTouch, AppCompatImageView ivView, MosaicPaintView mosaicPaintView,
        RotateImageView rotateImageView, StickerView stickerView, MyTitleView titleView,
        TextView tvFirst, AppCompatImageView ivThird, TextView tvSecond, TextView tvThird,
        TextView tvFourth, TextView tvFifth, TextStickerView textStickerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContainer = clContainer;
        this.cropImageView = cropImageView;
        this.customPaintView = customPaintView;
        this.eventContainer = eventContainer;
        this.flContainer = flContainer;
        this.ivUndo = ivUndo;
        this.ivRedo = ivRedo;
        this.imageViewTouch = imageViewTouch;
        this.mosaicPaintView = mosaicPaintView;
        this.rotateImageView = rotateImageView;
        this.stickerView = stickerView;
        this.titleView = titleView;
        this.tvFirst = tvFirst;
        this.ivThird = ivThird;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.tvFourth = tvFourth;
        this.tvFifth = tvFifth;
        this.textStickerView = textStickerView;
    }
    /**
     * Each subclass decides how the listener reaches the views; this class only declares the
     * setter and the field.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
