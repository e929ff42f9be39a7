/*
 * Shows colour swatches through a single item provider. Each row paints its item's colour and
 * shows the selection frame only for the selected item.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyColorBean;

import meiying.facai.jiedaqi.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Colour swatches; the selected one shows its frame.
 */
public class ColorAdapter extends StkProviderMultiAdapter<MyColorBean> {

    public ColorAdapter() {
        addItemProvider(new ColorProvider());
    }

    public class ColorProvider extends BaseItemProvider<MyColorBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_color;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyColorBean item) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // each item's colour must be a valid colour string.
            helper.setBackgroundColor(R.id.vColorItem, Color.parseColor(item.getColor()));
            // Set on every bind, true or false, so a reused row never keeps the previous item's
            // frame.
            helper.setVisible(R.id.vColorItemSel, item.isSelect());
        }
    }
}
