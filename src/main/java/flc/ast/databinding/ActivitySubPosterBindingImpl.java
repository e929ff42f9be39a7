/*
 * Resolves the poster layout's five slots into ActivitySubPosterBinding's fields and tracks a
 * pending binding pass with the single bit 0x1. No expressions are bound, so executeBindings only
 * clears that bit.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySubPosterBindingImpl extends ActivitySubPosterBinding {

    /**
     * The id for event1Container comes from the com.stark.poster library's R class, while the
     * others come from the app's. Slots 1 to 4 are found by id and slot 0 is the root, hence 5
     * slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(meiying.facai.jiedaqi.R.id.title, 1);
        sViewsWithIds.put(com.stark.poster.R.id.event1Container, 2);
        sViewsWithIds.put(meiying.facai.jiedaqi.R.id.pv_poster, 3);
        sViewsWithIds.put(meiying.facai.jiedaqi.R.id.rv_style, 4);
    }

    public ActivitySubPosterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivitySubPosterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: event1Container is slot 2 but the first
        // argument, and title is slot 1 but the last.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[2]
            , (com.stark.poster.lib.PosterView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (flc.ast.view.MyTitleView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Until executeBindings runs, this bit keeps hasPendingBindings true.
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
            // Clearing under the same lock that hasPendingBindings reads under keeps the two
            // consistent across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
