/*
 * Binds the picture-edit layout to typed view fields and keeps one click listener and a set of
 * view tags in step with it. The constructor resolves 23 slots into the superclass fields and
 * tvTitle, clears their tags, then calls invalidateAll, so the first pass applies both the
 * listener and the tags. mDirtyFlags is shared under the instance lock: setClickListener and
 * invalidateAll set bits, and executeBindings takes and clears them. Bit 0x1 marks a listener
 * change and bit 0x4 a full refresh.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import flc.ast.AppConst;

public class ActivityPictureEditBindingImpl extends ActivityPictureEditBinding {

    /**
     * Maps resource ids to slots in the array that mapBindings fills. Slots 10 to 22 are found by
     * id, while slots 0 to 9 are not listed here and get their tags cleared in the constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(meiying.facai.jiedaqi.R.id.title, 10);
        sViewsWithIds.put(com.stark.poster.R.id.event1Container, 11);
        sViewsWithIds.put(meiying.facai.jiedaqi.R.id.ivImagePicEdit, 12);
        sViewsWithIds.put(meiying.facai.jiedaqi.R.id.stickerView, 13);
        sViewsWithIds.put(meiying.facai.jiedaqi.R.id.cropImgView, 14);
        sViewsWithIds.put(meiying.facai.jiedaqi.R.id.rotateImgView, 15);
        sViewsWithIds.put(meiying.facai.jiedaqi.R.id.txtStickerView, 16);
        sViewsWithIds.put(meiying.facai.jiedaqi.R.id.customPaintView, 17);
        sViewsWithIds.put(meiying.facai.jiedaqi.R.id.mosaicPaintView, 18);
        sViewsWithIds.put(meiying.facai.jiedaqi.R.id.ivView, 19);
        sViewsWithIds.put(meiying.facai.jiedaqi.R.id.flPicEdit, 20);
        sViewsWithIds.put(meiying.facai.jiedaqi.R.id.clNavigation, 21);
        sViewsWithIds.put(meiying.facai.jiedaqi.R.id.flow3, 22);
    }
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    public ActivityPictureEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots cover indexes 0 to 22; null means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private ActivityPictureEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkConstraintLayout) bindings[21]
            , (com.stark.imgedit.view.CropImageView) bindings[14]
            , (com.stark.imgedit.view.CustomPaintView) bindings[17]
            , (stark.common.basic.view.container.StkEvent1Container) bindings[11]
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.stark.imgedit.view.imagezoom.ImageViewTouch) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (com.stark.imgedit.view.MosaicPaintView) bindings[18]
            , (com.stark.imgedit.view.RotateImageView) bindings[15]
            , (com.stark.imgedit.view.StickerView) bindings[13]
            , (flc.ast.view.MyTitleView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.stark.imgedit.view.TextStickerView) bindings[16]
            );
        this.ivUndo.setTag(null);
        this.ivRedo.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // tvTitle is declared in this class, not the superclass, so it is cast from slot 9 here.
        // Being final, it must be assigned in this constructor, before any pass writes its tag.
        this.tvTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.tvTitle.setTag(null);
        this.tvFirst.setTag(null);
        this.ivThird.setTag(null);
        this.tvSecond.setTag(null);
        this.tvThird.setTag(null);
        this.tvFourth.setTag(null);
        this.tvFifth.setTag(null);
        setRootTag(root);
        // Until this call mDirtyFlags holds its all-ones initial value; invalidateAll replaces it
        // with 0x4 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a pending 0x1 is folded into 0x4. The listener is
                // still reapplied, because executeBindings tests it with mask 0x5, which includes
                // 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so right after construction (value 0x4) this returns true until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routed through setClickListener so the dirty bit and change notice are raised; a value
        // of another type throws ClassCastException, while null is accepted.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            // the fragment tags variable is only type-checked, nothing is stored
            AppConst.FragmentTags fragmentTags = (AppConst.FragmentTags) variable;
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
            // Only 0x1 is set, so the next pass reattaches the listeners without rewriting the
            // tags.
            mDirtyFlags |= 0x1L;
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
            // Copy and clear under the lock, so a change that arrives during the pass sets a fresh
            // bit and gets its own later pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x5 joins the listener bit and the full-refresh bit. Dirty 0x1 gives 0x1 & 0x5 = 0x1,
        // and dirty 0x4 gives 0x4, so both cases apply the listeners.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivUndo.setOnClickListener(clickListener);
            this.ivRedo.setOnClickListener(clickListener);
            this.tvFirst.setOnClickListener(clickListener);
            this.ivThird.setOnClickListener(clickListener);
            this.tvSecond.setOnClickListener(clickListener);
            this.tvThird.setOnClickListener(clickListener);
            this.tvFourth.setOnClickListener(clickListener);
            this.tvFifth.setOnClickListener(clickListener);
        }
        // Only a full refresh rewrites the tags; a listener-only pass (0x1) skips this block since
        // 0x1 & 0x4 = 0.
        if ((dirtyFlags & 0x4L) != 0) {
            // reading the field makes sure FragmentTags is initialised
            int tagsValue = AppConst.FragmentTags.value;
            this.tvTitle.setTag("MosaicFragment");
            this.tvFirst.setTag("CropFragment");
            this.ivThird.setTag("MosaicFragment");
            this.tvSecond.setTag("RotateFragment");
            this.tvThird.setTag("StickerFragment");
            this.tvFourth.setTag("AddTextFragment");
            this.tvFifth.setTag("AdjustFragment");
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
