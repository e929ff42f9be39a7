/*
 * Resolves a 13-slot layout into the FragmentEditPicAdjustBinding fields; every view except the
 * root at slot 0 is found by view id. It declares no variables or expressions. The constructor
 * calls invalidateAll, which sets dirtyFlags to 0x1 and requests a pass, and executeBindings only
 * clears the bits, after which hasPendingBindings returns false.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import meiying.facai.jiedaqi.R;

public class FragmentEditPicAdjustBindingImpl extends FragmentEditPicAdjustBinding {

    /**
     * The constructor relies on these slot numbers: sbLight is 4 and sbContrast is 5. It passes
     * bindings[5] before bindings[4] because the base constructor takes seekBarContrast before
     * seekBarLight.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.rl1, 1);
        viewIdMap.put(R.id.rl2, 2);
        viewIdMap.put(R.id.frameLayout4, 3);
        viewIdMap.put(R.id.sbLight, 4);
        viewIdMap.put(R.id.sbContrast, 5);
        viewIdMap.put(R.id.sbSaturation, 6);
        viewIdMap.put(R.id.constraintLayout, 7);
        viewIdMap.put(R.id.tvBrightness, 8);
        viewIdMap.put(R.id.tvContrast, 9);
        viewIdMap.put(R.id.tvSaturation, 10);
        viewIdMap.put(R.id.textView6, 11);
        viewIdMap.put(R.id.roundImageView2, 12);
    }

    public long dirtyFlags = -1;

    /**
     * 13 slots: index 0 for the root and 1 to 12 from viewIdMap.
     */
    public FragmentEditPicAdjustBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    /**
     * rl1 in slot 1 becomes relativeLayout1, and tvBrightness in slot 8 becomes
     * textViewBrightness. Only the root's tag is cleared, because every other view is found by id.
     */
    private FragmentEditPicAdjustBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (stark.common.basic.view.RoundImageView) bindings[12]
                , (android.widget.SeekBar) bindings[5]
                , (android.widget.SeekBar) bindings[4]
                , (android.widget.SeekBar) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (stark.common.basic.view.StkTextView) bindings[8]
                , (stark.common.basic.view.StkTextView) bindings[9]
                , (stark.common.basic.view.StkTextView) bindings[10]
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
