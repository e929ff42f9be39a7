/*
 * Resolves a five-slot layout, a StkConstraintLayout root and four text views found by id, into
 * the FragmentBeautSpecialEffectsBinding fields. It declares no variables: invalidateAll sets
 * dirtyFlags to 0x1 and requests a pass, and executeBindings only clears that bit.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import meiying.facai.jiedaqi.R;

public class FragmentBeautSpecialEffectsBindingImpl extends FragmentBeautSpecialEffectsBinding {

    /**
     * Slot numbers differ from the base constructor's parameter order. tv3D maps to slot 2 and
     * tvOriginal to slot 1, so the constructor passes bindings[2] first and bindings[1] second.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.tvOriginal, 1);
        viewIdMap.put(R.id.tv3D, 2);
        viewIdMap.put(R.id.tvPaperCutWind, 3);
        viewIdMap.put(R.id.tvWatercolorWind, 4);
    }

    public long dirtyFlags = -1;

    /**
     * Five slots: the root at 0 and the four mapped ids at 1 to 4.
     */
    public FragmentBeautSpecialEffectsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private FragmentBeautSpecialEffectsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                );
        ((stark.common.basic.view.container.StkConstraintLayout) bindings[0]).setTag(null);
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
