/*
 * Displays image files as thumbnails. One provider of view type 1 inflates item_matting_history,
 * and Glide loads each row's File into ivItemMattingHistory.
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

public class MattingHistoryAdapter extends StkProviderMultiAdapter<File> {

    public MattingHistoryAdapter() {
        // As the sole provider, it renders every item; no other view type is registered in this
        // adapter.
        addItemProvider(new MattingHistoryProvider());
    }

    public class MattingHistoryProvider extends BaseItemProvider<File> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_matting_history;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, File item) {
            Glide.with(context).load(item).into((ImageView) helper.getView(R.id.ivItemMattingHistory));
        }
    }
}
