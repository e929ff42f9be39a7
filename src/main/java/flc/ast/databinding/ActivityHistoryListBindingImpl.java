/*
 * Maps the history layout's views into array slots once and passes them to the abstract binding.
 * Pending work is tracked in one dirty-flag word; with no variables to bind, executing bindings
 * only clears that word.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import meiying.facai.jiedaqi.R;

public class ActivityHistoryListBindingImpl extends ActivityHistoryListBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each value is the view's slot in the array that mapBindings fills. Slot 0 is the root,
        // so the title view lands in bindings[1].
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.stark.poster.R.id.event1Container, 2);
        sViewsWithIds.put(meiying.facai.jiedaqi.R.id.rvHistory, 3);
    }

    public ActivityHistoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array length: the root plus the three ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityHistoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (flc.ast.view.MyTitleView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses. While it is set, hasPendingBindings
                // reports true, until executeBindings clears it.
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
        // Reports every variableId as accepted without storing the value.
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

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
