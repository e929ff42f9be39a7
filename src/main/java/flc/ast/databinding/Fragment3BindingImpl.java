/*
 * Resolves a 13-slot fragment layout into the Fragment3Binding fields plus a Layer, then runs a
 * binding pass that applies ImageLoader to the Layer. Its state is the dirtyFlags field, guarded
 * by this object's lock. invalidateAll sets the full-rebind bit 0x2 and requests a pass, and
 * executeBindings takes and clears the bits. A click listener set through setVariable is only held
 * in the base field.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stark.poster.R;

import flc.ast.utils.ImageLoader;

public class Fragment3BindingImpl extends Fragment3Binding {

    /**
     * Slots 2 to 12 come from these ids; for example rvMatting maps to 11, which the constructor
     * passes as the list view. Slots 0 and 1, the root scroll view and the Layer, are not listed
     * here.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.event1Container, 2);
        viewIdMap.put(meiying.facai.jiedaqi.R.id.ivSplicing, 3);
        viewIdMap.put(meiying.facai.jiedaqi.R.id.ivPoster, 4);
        viewIdMap.put(meiying.facai.jiedaqi.R.id.ivMatting2, 5);
        viewIdMap.put(meiying.facai.jiedaqi.R.id.textView8, 6);
        viewIdMap.put(meiying.facai.jiedaqi.R.id.textView9, 7);
        viewIdMap.put(meiying.facai.jiedaqi.R.id.textView12, 8);
        viewIdMap.put(meiying.facai.jiedaqi.R.id.relativeLayout2, 9);
        viewIdMap.put(meiying.facai.jiedaqi.R.id.ivGoMattingList, 10);
        viewIdMap.put(meiying.facai.jiedaqi.R.id.rvMatting, 11);
        viewIdMap.put(R.id.event5Container, 12);
    }

    // 0x2: full rebind pending
    public long dirtyFlags = -1;

    @NonNull
    public final androidx.constraintlayout.helper.widget.Layer layer;

    /**
     * 13 slots cover indexes 0 to 12.
     */
    public Fragment3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    /**
     * Passes the slots to the base constructor in its parameter order. It then clears tags,
     * registers the binding on the root and calls invalidateAll last, so the first pass sees bit
     * 0x2.
     */
    private Fragment3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (stark.common.basic.view.container.StkEvent1Container) bindings[2]
                , (stark.common.basic.view.container.StkEvent5Container) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (stark.common.basic.view.RoundImageView) bindings[5]
                , (stark.common.basic.view.RoundImageView) bindings[4]
                , (stark.common.basic.view.RoundImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[9]
                , (stark.common.basic.view.container.StkRecycleView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // The Layer sits in slot 1 and is kept in this class rather than in the base class.
        this.layer = (androidx.constraintlayout.helper.widget.Layer) bindings[1];
        this.layer.setTag(null);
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
            this.mClickListener = (android.view.View.OnClickListener) variable;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ImageLoader.apply(this.layer, 0, 0, 8);
        }
    }
}
