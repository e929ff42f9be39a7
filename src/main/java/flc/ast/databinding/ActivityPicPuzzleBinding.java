/*
 * Declares non-null, public final references to a puzzle layout's views: a PuzzleView and a
 * SubsamplingScaleImageView for the picture, paired image and text views, a StkRecycleView list, a
 * Flow group, the event container and the title. The subclass passes the views in by position, and
 * the constructor hands the root and binding component to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.stark.jigsaw.puzzle.PuzzleView;

import flc.ast.view.MyTitleView;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPicPuzzleBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container eventContainer;
    @NonNull
    public final AppCompatImageView ivHorizontal;
    @NonNull
    public final RoundImageView ivLayout;
    @NonNull
    public final RoundImageView ivPuzzle;
    @NonNull
    public final AppCompatImageView ivVertical;
    /**
     * puzzleGroup is a ConstraintLayout Flow helper, which positions the views it references
     * rather than holding them as children.
     */
    @NonNull
    public final Flow puzzleGroup;
    @NonNull
    public final PuzzleView puzzleView;
    @NonNull
    public final StkRecycleView rvList;
    /**
     * SubsamplingScaleImageView decodes large images in tiles, so a big picture can be shown
     * without loading it whole.
     */
    @NonNull
    public final SubsamplingScaleImageView scaleImgView;
    @NonNull
    public final MyTitleView titleView;
    @NonNull
    public final TextView tvLayout;
    @NonNull
    public final TextView tvPuzzle;

    /**
     * Arguments arrive in the order the subclass casts its slots. Two RoundImageView and two
     * AppCompatImageView parameters share types, so a swap compiles but wires the wrong view.
     */
    public ActivityPicPuzzleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        StkEvent1Container eventContainer, FrameLayout flSave, Flow flow2,
        AppCompatImageView ivHorizontal, RoundImageView ivLayout, RoundImageView ivPuzzle,
        AppCompatImageView ivVertical, Flow puzzleGroup, PuzzleView puzzleView,
        StkRecycleView rvList, SubsamplingScaleImageView scaleImgView, MyTitleView titleView,
        TextView tvLayout, TextView tvPuzzle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventContainer = eventContainer;
        this.ivHorizontal = ivHorizontal;
        this.ivLayout = ivLayout;
        this.ivPuzzle = ivPuzzle;
        this.ivVertical = ivVertical;
        this.puzzleGroup = puzzleGroup;
        this.puzzleView = puzzleView;
        this.rvList = rvList;
        this.scaleImgView = scaleImgView;
        this.titleView = titleView;
        this.tvLayout = tvLayout;
        this.tvPuzzle = tvPuzzle;
    }
}
