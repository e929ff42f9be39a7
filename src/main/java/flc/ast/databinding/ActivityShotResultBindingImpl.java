/*
 * Resolves the shot-result layout into ActivityShotResultBinding's fields and keeps a single dirty
 * bit, 0x1, so the data binding runtime can tell whether a pass is pending. No expressions are
 * bound, so executeBindings just clears that bit.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityShotResultBindingImpl extends ActivityShotResultBinding {

    /**
     * Slots 1 to 6 are found by resource id, including gsy_vv for the video player in slot 4; slot
     * 0 is the root LinearLayout, so mapBindings is given 7 slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(meiying.facai.jiedaqi.R.id.title, 1);
        sViewsWithIds.put(meiying.facai.jiedaqi.R.id.container, 2);
        sViewsWithIds.put(meiying.facai.jiedaqi.R.id.ivShotResultImage, 3);
        sViewsWithIds.put(meiying.facai.jiedaqi.R.id.gsy_vv, 4);
        sViewsWithIds.put(meiying.facai.jiedaqi.R.id.ivShotResultSave, 5);
        sViewsWithIds.put(meiying.facai.jiedaqi.R.id.ivShotResultShare, 6);
    }

    public ActivityShotResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityShotResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the container from slot 2 comes
        // first even though it is not stored.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[4]
            , (stark.common.basic.view.RoundImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (flc.ast.view.MyTitleView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, after the root tag is set, so the requested pass sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since invalidateAll leaves
            // 0x1 set.
            if (mDirtyFlags != 0) {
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
        synchronized(this) {
            // Clearing the bit is the entire pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
