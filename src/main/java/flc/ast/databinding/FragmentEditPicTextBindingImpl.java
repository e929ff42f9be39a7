/*
 * Connects the text-adding screen's layout to code. Five view ids fill slots 1 to 5 of a six-entry
 * array, with slot 0 holding the root ConstraintLayout, and the private constructor casts them to
 * the custom edit, text and list view types. No variables are declared, so setting one changes
 * nothing and a bind pass only clears the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import meiying.facai.jiedaqi.R;

public class FragmentEditPicTextBindingImpl extends FragmentEditPicTextBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etPicTextAdd, 1);
        sViewsWithIds.put(R.id.tvPicTextAddShow, 2);
        sViewsWithIds.put(R.id.rvPicTextColorList, 3);
        sViewsWithIds.put(R.id.textView6, 4);
        sViewsWithIds.put(R.id.roundImageView2, 5);
    }

    public FragmentEditPicTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is one more than the highest slot, 5, which is used for the rounded image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentEditPicTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here matches the base constructor: edit text from slot 1, rounded image 5,
        // color list 3, plain text 4 and preview text 2. A cast throws ClassCastException if the
        // layout holds another type at that id.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.StkEditText) bindings[1]
            , (stark.common.basic.view.RoundImageView) bindings[5]
            , (stark.common.basic.view.container.StkRecycleView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (stark.common.basic.view.StkTextView) bindings[2]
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
