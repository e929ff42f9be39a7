/*
 * Shows a poster thumbnail. Setting variable 3 stores a resource bean and marks bit 0x1, and
 * invalidateAll marks bit 0x2. When either bit is set, executeBindings passes the bean's thumbnail
 * URL to ImageLoader for the rounded image. mDirtyFlags, the state these steps share, is changed
 * under the object lock.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import flc.ast.utils.ImageLoader;

import stark.common.basic.view.RoundImageView;
import stark.common.bean.StkResBean;

public class ItemPosterBindingImpl extends ItemPosterBinding  {

    @NonNull
    public final RoundImageView mboundView1;

    public ItemPosterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is passed; of the 2 slots, slot 0 is the root and slot 1 the rounded image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemPosterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (stark.common.basic.view.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (3 == variableId) {
            this.mResBean = (StkResBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // The same id 3 is announced to property observers before the rebind is requested.
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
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
            // Copying and zeroing the flags in one locked step means a setVariable that arrives
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bindingGetThumbUrl = null;
        stark.common.bean.StkResBean resBean = mResBean;

        // Mask 0x3 covers both the bean bit and the full-refresh bit. For example, after
        // setVariable(3, bean) on a clean binding the flags are 0x1, which passes, so getThumbUrl
        // is read and loaded. A null bean leaves the URL null, and null is passed to the loader.
        if ((dirtyFlags & 0x3L) != 0) {
                if (resBean != null) {
                    // read resBean.thumbUrl
                    bindingGetThumbUrl = resBean.getThumbUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoader.loader.load(this.mboundView1, bindingGetThumbUrl);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
