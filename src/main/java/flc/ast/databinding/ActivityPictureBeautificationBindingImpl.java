/*
 * Binds the beautification layout: eight views are found by id, six text views through their
 * layout tags, and all fifteen slots are cast into the abstract binding. A click listener, set
 * directly or through setVariable, is stored, flagged with bit 0x1 and attached to the six text
 * views when executeBindings runs. A full invalidation (0x4) also gives each text view a fixed
 * string tag.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import meiying.facai.jiedaqi.R;

import flc.ast.AppConst;

public class ActivityPictureBeautificationBindingImpl extends ActivityPictureBeautificationBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Numbering starts at 7 because slots 1 to 6 hold the six text views, which are located
        // through their layout tags rather than through this table.
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(com.stark.poster.R.id.event1Container, 8);
        sViewsWithIds.put(meiying.facai.jiedaqi.R.id.flBackground, 9);
        sViewsWithIds.put(meiying.facai.jiedaqi.R.id.imageViewTouch, 10);
        sViewsWithIds.put(meiying.facai.jiedaqi.R.id.ivView, 11);
        sViewsWithIds.put(meiying.facai.jiedaqi.R.id.flBeautification, 12);
        sViewsWithIds.put(meiying.facai.jiedaqi.R.id.clNavigation, 13);
        sViewsWithIds.put(meiying.facai.jiedaqi.R.id.flow3, 14);
    }

    public ActivityPictureBeautificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root, the six tagged text views and the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityPictureBeautificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkConstraintLayout) bindings[13]
            , (stark.common.basic.view.container.StkEvent1Container) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[14]
            , (com.stark.imgedit.view.imagezoom.ImageViewTouch) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (flc.ast.view.MyTitleView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (stark.common.basic.view.StkTextView) bindings[1]
            , (stark.common.basic.view.StkTextView) bindings[3]
            , (stark.common.basic.view.StkTextView) bindings[2]
            , (stark.common.basic.view.StkTextView) bindings[5]
            , (stark.common.basic.view.StkTextView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Clears the layout tags left on the six text views after mapping. A full rebind later
        // replaces them with string tags.
        this.tvBackground.setTag(null);
        this.tvBeaut.setTag(null);
        this.tvFilter.setTag(null);
        this.tvImageEnhancement.setTag(null);
        this.tvPhotoRepair.setTag(null);
        this.tvSpecialEffects.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        // The field is written before the flag is raised, so the rebind requested below reads the
        // new listener.
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 2 is the same id that setVariable routes to this method, so observers of that property
        // are told of the change.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of OR-ing it in is enough, because 0x4 passes both checks
                // in executeBindings, so the listener and the tags are all reapplied.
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
        // Id 2 goes to setClickListener, and id 5 is accepted after a cast to
        // AppConst.FragmentTags; any other id returns false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            // accepted but not bound to any view
            AppConst.FragmentTags data = (AppConst.FragmentTags) variable;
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
            // Copying and clearing under the lock means a change made while the views are being
            // updated raises a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Mask 0x5 matches a listener change or a full rebind. After only setClickListener, the
        // flags are 0x1: 0x1 & 0x5 is nonzero, so the listeners are set, while 0x1 & 0x4 is zero,
        // so the tags are left alone. A null listener is passed straight through.
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvBackground.setOnClickListener(clickListener);
            this.tvBeaut.setOnClickListener(clickListener);
            this.tvFilter.setOnClickListener(clickListener);
            this.tvImageEnhancement.setOnClickListener(clickListener);
            this.tvPhotoRepair.setOnClickListener(clickListener);
            this.tvSpecialEffects.setOnClickListener(clickListener);
        }
        // Runs only on a full rebind. It gives each text view a distinct string tag that code
        // holding the view can read back with getTag.
        if ((dirtyFlags & 0x4L) != 0) {
            int configValue = AppConst.FragmentTags.value;
            this.tvBackground.setTag("BackgroundFragment");
            this.tvBeaut.setTag("BeautFragment");
            this.tvSpecialEffects.setTag("SpecialEffectsFragment");
            this.tvFilter.setTag("FilterFragment");
            this.tvImageEnhancement.setTag("image_enhancement");
            this.tvPhotoRepair.setTag("photo_repair");
        }
    }
    // 0x1L: click listener changed, 0x4L: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
