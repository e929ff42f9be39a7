// Stand-in for the stark framework's BRVAH provider adapter (not served by any registry); written from its callers.
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

/** Every item is of view type 1; a {@link StkSingleSpanProvider} added here sets the grid spans. */
public abstract class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    public StkProviderMultiAdapter() {
    }

    /** The column count itself comes from the caller's GridLayoutManager. */
    public StkProviderMultiAdapter(int spanCount) {
    }

    @Override
    public void addItemProvider(BaseItemProvider<T> provider) {
        super.addItemProvider(provider);
        if (provider instanceof StkSingleSpanProvider) {
            setGridSpanSizeLookup((StkSingleSpanProvider<T>) provider);
        }
    }

    @Override
    protected int getItemType(List<? extends T> data, int position) {
        return 1;
    }
}
