// Stand-in for the stark framework's span-size item provider (not served by any registry); written from its callers.
package stark.common.basic.adaptermutil;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Span-size provider: in a grid each item takes a single column. The number given is this
 * provider's own view type (the callers use 11 and 85, clear of the items' type 1); it binds no
 * items itself. A span of 11 or 85 columns could not fit the callers' grids of 3.
 */
public class StkSingleSpanProvider<T> extends BaseItemProvider<T> implements GridSpanSizeLookup {

    private final int mViewType;

    public StkSingleSpanProvider(int viewType) {
        mViewType = viewType;
    }

    @Override
    public int getSpanSize(GridLayoutManager manager, int viewType, int position) {
        return viewType == mViewType ? manager.getSpanCount() : 1;
    }

    @Override
    public int getItemViewType() {
        return mViewType;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void convert(BaseViewHolder helper, T item) {
    }
}
