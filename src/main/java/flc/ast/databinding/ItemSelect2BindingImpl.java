/*
 * Shows a media thumbnail with a check mark. setMedia stores the entity and sets bit 0x2, and
 * invalidateAll sets bit 0x4. When either bit is present, executeBindings loads the entity's path
 * into the thumbnail through ImageLoader and shows the acha2 drawable on the check icon only while
 * the entity reports checked. setVariable routes id 3 to setMedia, and mDirtyFlags is changed
 * under the object lock so a change made during a pass is kept for the next one.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.utils.ImageLoader;

import meiying.facai.jiedaqi.R;

public class ItemSelect2BindingImpl extends ItemSelect2Binding  {

    public ItemSelect2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 1 becomes the thumbnail and slot 2 the check icon; with no id map, 3 slots cover
        // the root and these two.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemSelect2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (stark.common.basic.view.RoundImageView) bindings[1]
            );
        this.checkIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        this.mMedia = Media;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces id 3, the same id setVariable uses for the media, and then asks for a rebind.
        notifyPropertyChanged(3);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bindingMediaPath = null;
        android.graphics.drawable.Drawable mediaIsCheckedDrawable = null;
        boolean bindingMediaIsChecked = false;
        // A null media leaves the path null and the checked value false, so null is passed to the
        // loader and no drawable is set.
        SelectMediaEntity media = mMedia;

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
                // The drawable is looked up through AppCompatResources with the icon's own
                // context. When unchecked it stays null, and setImageDrawable then clears the
                // icon.
                if (bindingMediaIsChecked) {
                    // read Media.isChecked ? @drawable/acha2 : null
                    mediaIsCheckedDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(checkIcon.getContext(), R.drawable.acha2);
                }
        }
        // Example: after setMedia with a checked entity on a clean binding, the flags are 0x2, and
        // 0x2 & 0x6 is nonzero. So the path is loaded and acha2 is shown.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkIcon, mediaIsCheckedDrawable);
            ImageLoader.loader.load(this.thumbImage, bindingMediaPath);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
