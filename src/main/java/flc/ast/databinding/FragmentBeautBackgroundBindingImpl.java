/*
 * Resolves a two-slot layout, a root ConstraintLayout and a RecyclerView, and goes through the
 * binding lifecycle with no variables to apply. The constructor calls invalidateAll, which sets
 * dirtyFlags to 0x1 and requests a pass. executeBindings only clears the flags, after which
 * hasPendingBindings reports false.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import meiying.facai.jiedaqi.R;

public class FragmentBeautBackgroundBindingImpl extends FragmentBeautBackgroundBinding {

    /**
     * rvBackground maps to slot 1, which becomes recyclerView; slot 0 is the root.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.rvBackground, 1);
    }

    public long dirtyFlags = -1;

    public FragmentBeautBackgroundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private FragmentBeautBackgroundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
