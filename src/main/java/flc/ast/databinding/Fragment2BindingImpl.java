/*
 * Binds a scrolling fragment layout to its views, keeping one click listener and a fixed set of
 * tag strings applied to them. The constructor resolves 15 view slots, clears their tags and calls
 * invalidateAll, which marks a full rebind with bit 0x4. setClickListener marks only bit 0x1. Both
 * write the shared dirtyFlags field under this object's lock. executeBindings takes and clears
 * those bits: on a full pass it sets the tags and calls ImageLoader.apply on the Flow, and after
 * either bit it re-attaches the listener.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stark.poster.R;

import flc.ast.AppConst;
import flc.ast.utils.ImageLoader;

public class Fragment2BindingImpl extends Fragment2Binding {

    /**
     * Maps layout view ids to slots in the array that mapBindings builds, so views found this way
     * fill slots 10 to 14. Slots 0 to 9 are not listed here; mapBindings fills them from the
     * layout's own tagging.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.event1Container, 10);
        viewIdMap.put(meiying.facai.jiedaqi.R.id.textView13, 11);
        viewIdMap.put(meiying.facai.jiedaqi.R.id.textView14, 12);
        viewIdMap.put(meiying.facai.jiedaqi.R.id.rvPoster, 13);
        viewIdMap.put(R.id.event5Container, 14);
    }

    // 0x1: click listener changed, 0x4: full rebind pending
    public long dirtyFlags = -1;
    /**
     * Kept in this class rather than the base binding; it comes from slot 1 and gets the click
     * listener in executeBindings.
     */
    @NonNull
    public final android.widget.TextView titleView;

    /**
     * 15 is the slot count, one more than the highest index (14) used in viewIdMap and in the
     * casts below.
     */
    public Fragment2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIdMap));
    }

    /**
     * Passes the slots to the base constructor in its parameter order, which is not slot order:
     * slot 10 (event1Container) becomes the second view argument. Clearing each tag, registering
     * this binding on the root and calling invalidateAll must follow, with invalidateAll last so
     * the first executeBindings pass runs with the full-rebind bit set.
     */
    private Fragment2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (stark.common.basic.view.container.StkEvent1Container) bindings[10]
                , (stark.common.basic.view.container.StkEvent5Container) bindings[14]
                , (androidx.constraintlayout.helper.widget.Flow) bindings[2]
                , (stark.common.basic.view.container.StkRecycleView) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                );
        this.tvTitle.setTag(null);
        this.flow.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.tvFirst.setTag(null);
        this.ivIcon.setTag(null);
        this.tvSecond.setTag(null);
        this.tvThird.setTag(null);
        this.tvFourth.setTag(null);
        this.tvFifth.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x4 rather than OR-ing it in, because a full pass also
     * re-attaches the listener (the listener mask 0x5 includes 0x4).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit left by invalidateAll or setClickListener remains; executeBindings resets
     * the field to 0.
     */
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
        else if (5 == variableId) {
            AppConst.FragmentTags item = (AppConst.FragmentTags) variable;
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

        // Runs on a full rebind only: each text or image view gets a fixed tag string, and tvTitle
        // and ivIcon share "MosaicFragment".
        if ((dirtyFlags & 0x4L) != 0) {
            int defaultTag = AppConst.FragmentTags.value;
            this.tvTitle.setTag("MosaicFragment");
            ImageLoader.apply(this.flow, 0, 0, 17);
            this.tvFirst.setTag("CropFragment");
            this.ivIcon.setTag("MosaicFragment");
            this.tvSecond.setTag("RotateFragment");
            this.tvThird.setTag("StickerFragment");
            this.tvFourth.setTag("AddTextFragment");
            this.tvFifth.setTag("AdjustFragment");
        }
        // 0x5 is 0x1 | 0x4, so the same listener is re-attached to all seven views after either a
        // listener change or a full rebind. After setClickListener alone the bits are 0x1, and
        // only this block runs.
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleView.setOnClickListener(clickListener);
            this.tvFirst.setOnClickListener(clickListener);
            this.ivIcon.setOnClickListener(clickListener);
            this.tvSecond.setOnClickListener(clickListener);
            this.tvThird.setOnClickListener(clickListener);
            this.tvFourth.setOnClickListener(clickListener);
            this.tvFifth.setOnClickListener(clickListener);
        }
    }
}
