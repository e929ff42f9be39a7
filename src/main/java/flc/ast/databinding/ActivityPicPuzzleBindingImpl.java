/*
 * Maps fourteen ids of the puzzle layout to array slots, has mapBindings fill those slots from the
 * inflated tree, and casts them into the abstract binding's constructor in parameter order.
 * Pending work is one dirty-flag word guarded by the object's lock. The layout binds no variables,
 * so a rebind just zeroes that word.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import meiying.facai.jiedaqi.R;

public class ActivityPicPuzzleBindingImpl extends ActivityPicPuzzleBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers are not in field order. For example, tvPuzzle is slot 7 and tvLayout is
        // slot 8, so below tvLayout is read from bindings[8] and tvPuzzle from bindings[7].
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.stark.poster.R.id.event1Container, 2);
        sViewsWithIds.put(meiying.facai.jiedaqi.R.id.flSave, 3);
        sViewsWithIds.put(meiying.facai.jiedaqi.R.id.scaleImgView, 4);
        sViewsWithIds.put(meiying.facai.jiedaqi.R.id.puzzleView, 5);
        sViewsWithIds.put(meiying.facai.jiedaqi.R.id.flow2, 6);
        sViewsWithIds.put(meiying.facai.jiedaqi.R.id.tvPuzzle, 7);
        sViewsWithIds.put(meiying.facai.jiedaqi.R.id.tvLayout, 8);
        sViewsWithIds.put(meiying.facai.jiedaqi.R.id.ivPuzzle, 9);
        sViewsWithIds.put(meiying.facai.jiedaqi.R.id.ivLayout, 10);
        sViewsWithIds.put(meiying.facai.jiedaqi.R.id.rvList, 11);
        sViewsWithIds.put(meiying.facai.jiedaqi.R.id.puzzleGroup, 12);
        sViewsWithIds.put(meiying.facai.jiedaqi.R.id.ivVertical, 13);
        sViewsWithIds.put(meiying.facai.jiedaqi.R.id.ivHorizontal, 14);
    }

    public ActivityPicPuzzleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 15 covers the root at index 0 and the fourteen ids above, the highest being
        // ivHorizontal at slot 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityPicPuzzleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the layout's view type, or ClassCastException is thrown here. The
        // order follows the parent constructor's parameters, so ivHorizontal (slot 14) is the
        // fourth view argument.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (stark.common.basic.view.RoundImageView) bindings[10]
            , (stark.common.basic.view.RoundImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[12]
            , (com.stark.jigsaw.puzzle.PuzzleView) bindings[5]
            , (stark.common.basic.view.container.StkRecycleView) bindings[11]
            , (com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView) bindings[4]
            , (flc.ast.view.MyTitleView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrowing to 0x1 still counts as pending, so requestRebind has work to do, and
                // executeBindings later clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that guards every write, so the 64-bit long is never seen
            // half-written.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variableId without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is all a rebind does here, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set at creation, until invalidateAll in the constructor replaces them with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
