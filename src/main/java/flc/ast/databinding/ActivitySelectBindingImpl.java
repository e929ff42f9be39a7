/*
 * Resolves the selection layout's eight slots into ActivitySelectBinding's fields and tracks
 * whether a binding pass is pending through mDirtyFlags. The constructor sets the flag by calling
 * invalidateAll. executeBindings later clears it without updating any view, and the click listener
 * is only stored.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySelectBindingImpl extends ActivitySelectBinding {

    /**
     * Slots 1 to 7 are found by resource id; slot 0 is the root LinearLayout, giving mapBindings a
     * size of 8.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(meiying.facai.jiedaqi.R.id.title, 1);
        sViewsWithIds.put(com.stark.poster.R.id.event1Container, 2);
        sViewsWithIds.put(meiying.facai.jiedaqi.R.id.rvSelect, 3);
        sViewsWithIds.put(meiying.facai.jiedaqi.R.id.tvSelected, 4);
        sViewsWithIds.put(meiying.facai.jiedaqi.R.id.tvLeastChoice, 5);
        sViewsWithIds.put(meiying.facai.jiedaqi.R.id.rvSelect2, 6);
        sViewsWithIds.put(meiying.facai.jiedaqi.R.id.tvDetermine, 7);
    }

    public ActivitySelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivitySelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (flc.ast.view.MyTitleView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Until this call mDirtyFlags holds its all-ones initial value; invalidateAll replaces it
        // with 0x2 and requests a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag this class uses; while it is set, hasPendingBindings
                // returns true.
                mDirtyFlags = 0x2L;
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
        // Id 2 is the click listener and other ids return false; a value of another type throws
        // ClassCastException.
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
        // Only stores the listener in the inherited field; no flag is set and no rebind is
        // requested.
        this.mClickListener = ClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing every bit is the whole pass, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
