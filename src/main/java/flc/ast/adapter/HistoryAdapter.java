/*
 * Lists image files as thumbnails through a single provider. The provider inflates item_history
 * and hands each row's File to Glide, which loads it into ivItemHistory.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;

import meiying.facai.jiedaqi.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class HistoryAdapter extends StkProviderMultiAdapter<File> {

    public HistoryAdapter() {
        addItemProvider(new HistoryProvider());
    }

    public class HistoryProvider extends BaseItemProvider<File> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_history;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, File item) {
            // Glide is tied to the provider's context and loads the File into the view on every
            // bind, so a recycled row gets the new item's image.
            Glide.with(context).load(item).into((ImageView) helper.getView(R.id.ivItemHistory));
        }
    }
}
