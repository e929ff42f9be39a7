/*
 * Attaches one click listener to six controls of a layout that also has seek bars, and resolves
 * its 12 view slots into the FragmentBeautBinding fields. invalidateAll sets bit 0x2 and
 * setClickListener sets bit 0x1 in the shared dirtyFlags field. Both do this under this object's
 * lock and each is followed by a rebind request. executeBindings takes and clears the bits and, if
 * either is set, attaches the current listener to all six views.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import meiying.facai.jiedaqi.R;

public class FragmentBeautBindingImpl extends FragmentBeautBinding {

    /**
     * Ids fill slots 7 to 11. Slots 0 to 6 hold the root and the six clickable views; they are not
     * listed here, and mapBindings finds them from the layout's tagging.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.textView7, 7);
        viewIdMap.put(R.id.tvProgress, 8);
        viewIdMap.put(R.id.sbWhitening, 9);
        viewIdMap.put(R.id.sbSkinGrinding, 10);
        viewIdMap.put(R.id.group, 11);
    }

    // 0x1: click listener changed, 0x2: full rebind pending
    public long dirtyFlags = -1;

    /**
     * 12 slots cover indexes 0 to 11.
     */
    public FragmentBeautBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    /**
     * Passes the slots in the base constructor's parameter order: slot 11 (group) goes first, and
     * slot 10 (sbSkinGrinding) comes before slot 9 (sbWhitening). The six clickable views and the
     * root then have their tags cleared, and invalidateAll runs last so the first pass sees bit
     * 0x2.
     */
    private FragmentBeautBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Group) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.SeekBar) bindings[10]
                , (android.widget.SeekBar) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                );
        this.ivCompare.setTag(null);
        this.ivConfirm.setTag(null);
        this.ivBack.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvWhitening.setTag(null);
        this.tvAKeyBeauty.setTag(null);
        this.tvSkinGrinding.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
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
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x3 is 0x1 | 0x2: after setClickListener alone the bits are 0x1, and after invalidateAll
        // they are 0x2. Either case re-attaches the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivCompare.setOnClickListener(clickListener);
            this.ivConfirm.setOnClickListener(clickListener);
            this.ivBack.setOnClickListener(clickListener);
            this.tvWhitening.setOnClickListener(clickListener);
            this.tvAKeyBeauty.setOnClickListener(clickListener);
            this.tvSkinGrinding.setOnClickListener(clickListener);
        }
    }
}
