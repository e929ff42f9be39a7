/*
 * Shows a media thumbnail with a check mark in a row whose root is a StkConstraintLayout. setMedia
 * stores the entity and sets bit 0x2, and invalidateAll sets 0x4. On either bit, executeBindings
 * loads the path into the thumbnail through ImageLoader and shows the gou2 drawable on the check
 * icon only while the entity reports checked. setVariable sends id 3 to setMedia, and mDirtyFlags
 * changes under the object lock.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.utils.ImageLoader;

import meiying.facai.jiedaqi.R;

import stark.common.basic.view.container.StkConstraintLayout;

public class ItemSelectBindingImpl extends ItemSelectBinding  {

    public ItemSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map, the 3 slots hold the root at 0, the thumbnail at 1 and the check icon at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (stark.common.basic.view.RoundImageView) bindings[1]
            );
        this.checkIcon.setTag(null);
        ((StkConstraintLayout) bindings[0]).setTag(null);
        this.thumbImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (4 == variableId) {
            // variable 4 is unboxed but not stored
            ((Boolean) variable).booleanValue();
        }
        else if (3 == variableId) {
            setMedia((SelectMediaEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMedia(@Nullable SelectMediaEntity Media) {
        // Setting the bit with OR rather than assignment keeps a pending full refresh (0x4) from
        // invalidateAll.
        this.mMedia = Media;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setChecked(boolean checked) {}

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step lets a setMedia that arrives
            // mid-pass leave its bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bindingMediaPath = null;
        android.graphics.drawable.Drawable mediaIsCheckedGouDrawable0 = null;
        boolean bindingMediaIsChecked = false;
        SelectMediaEntity media = mMedia;

        // Mask 0x6 matches a media change (0x2) or a full refresh (0x4). With a null media, the
        // path stays null and the checked value false.
        if ((dirtyFlags & 0x6L) != 0) {
                if (media != null) {
                    // read Media.path
                    bindingMediaPath = media.getPath();
                    // read Media.isChecked
                    bindingMediaIsChecked = media.isChecked();
                }
        if((dirtyFlags & 0x6L) != 0) {
            if(bindingMediaIsChecked) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
        }
                // Example: a checked entity yields the gou2 drawable, looked up with the icon's
                // context. An unchecked one leaves it null, and setImageDrawable then clears the
                // icon.
                if (bindingMediaIsChecked) {
                    // read Media.isChecked ? @drawable/gou2 : null
                    mediaIsCheckedGouDrawable0 = androidx.appcompat.content.res.AppCompatResources.getDrawable(checkIcon.getContext(), R.drawable.gou2);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkIcon, mediaIsCheckedGouDrawable0);
            ImageLoader.loader.load(this.thumbImage, bindingMediaPath);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
