/*
 * Connects the mosaic screen's layout to code. View ids map to slots 1 to 5 of a six-entry array,
 * and the constructor casts each slot to the type the base constructor expects. No variables
 * exist, so binding only resets the dirty flag under the object lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import meiying.facai.jiedaqi.R;

public class FragmentEditPicMosaicBindingImpl extends FragmentEditPicMosaicBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must stay below the size 6 given to mapBindings, since slot 0 holds the
        // root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_pen_size, 1);
        sViewsWithIds.put(R.id.sb_pen_size, 2);
        sViewsWithIds.put(R.id.rvPicMosaicList, 3);
        sViewsWithIds.put(R.id.textView6, 4);
        sViewsWithIds.put(R.id.roundImageView2, 5);
    }

    public FragmentEditPicMosaicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentEditPicMosaicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed out of numeric order to match the base parameters: 5 is the rounded
        // image, 3 the list and 2 the seek bar, then 4 and 1 are the two texts.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.RoundImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.SeekBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, as the layout has no variables.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
