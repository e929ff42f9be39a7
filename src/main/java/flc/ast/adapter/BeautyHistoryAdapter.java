/*
 * Shows image files as thumbnails. The adapter registers one provider, which inflates
 * item_beauty_history for each row and has Glide load that row's File into ivItemBeautyHistory.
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

public class BeautyHistoryAdapter extends StkProviderMultiAdapter<File> {

    /**
     * This is the only provider registered here, so every row uses view type 1 and the same
     * layout.
     */
    public BeautyHistoryAdapter() {
        addItemProvider(new BeautyHistoryProvider());
    }

    public class BeautyHistoryProvider extends BaseItemProvider<File> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_beauty_history;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, File item) {
            Glide.with(context).load(item).into((ImageView) helper.getView(R.id.ivItemBeautyHistory));
        }
    }
}
