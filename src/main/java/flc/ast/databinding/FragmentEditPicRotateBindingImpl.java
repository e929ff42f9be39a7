/*
 * Connects the rotate-and-flip screen's layout to code. Fifteen view ids map to slots 1 to 15 of a
 * sixteen-entry array, with slot 0 holding the root, and the private constructor casts each slot
 * and passes it to the base class. Two slots hold Flow helpers, one a Group, one a seek bar, two
 * rounded images and nine text views. With no variables, invalidateAll marks the object dirty and
 * executeBindings only clears the mark.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import meiying.facai.jiedaqi.R;

public class FragmentEditPicRotateBindingImpl extends FragmentEditPicRotateBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The first id is written through the imported R and the rest with the full package name.
        // Both name the same class, so the mix does not change the mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flip, 1);
        sViewsWithIds.put(meiying.facai.jiedaqi.R.id.tvHorizontal, 2);
        sViewsWithIds.put(meiying.facai.jiedaqi.R.id.tvVertical, 3);
        sViewsWithIds.put(meiying.facai.jiedaqi.R.id.rotate, 4);
        sViewsWithIds.put(meiying.facai.jiedaqi.R.id.sbRotate, 5);
        sViewsWithIds.put(meiying.facai.jiedaqi.R.id.textView3, 6);
        sViewsWithIds.put(meiying.facai.jiedaqi.R.id.textView4, 7);
        sViewsWithIds.put(meiying.facai.jiedaqi.R.id.textView5, 8);
        sViewsWithIds.put(meiying.facai.jiedaqi.R.id.tvLeft90, 9);
        sViewsWithIds.put(meiying.facai.jiedaqi.R.id.tvRight90, 10);
        sViewsWithIds.put(meiying.facai.jiedaqi.R.id.flow4, 11);
        sViewsWithIds.put(meiying.facai.jiedaqi.R.id.tvRotate, 12);
        sViewsWithIds.put(meiying.facai.jiedaqi.R.id.tvFlip, 13);
        sViewsWithIds.put(meiying.facai.jiedaqi.R.id.ivRotate, 14);
        sViewsWithIds.put(meiying.facai.jiedaqi.R.id.ivFlip, 15);
    }

    public FragmentEditPicRotateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 16 must exceed the largest slot number, 15, used for ivFlip.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private FragmentEditPicRotateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the view found for that slot is of another type,
        // for example if the view with id flip were not a Flow.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.helper.widget.Flow) bindings[1]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[11]
            , (stark.common.basic.view.RoundImageView) bindings[15]
            , (stark.common.basic.view.RoundImageView) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After this, hasPendingBindings reports true until the next executeBindings sets
                // the flag back to 0.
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
