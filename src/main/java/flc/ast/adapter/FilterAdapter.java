/*
 * Binds FilterBean items into filter cells through a single provider. Each cell shows the name as
 * text and the swatch colour as the image view's background, with the sample drawable drawn over
 * it. The selection shows as a coloured frame view.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.FilterBean;

import meiying.facai.jiedaqi.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Filter strip; each entry shows its sample image over its swatch colour, and the selected one is
 * framed.
 */
public class FilterAdapter extends StkProviderMultiAdapter<FilterBean> {

    public FilterAdapter() {
        addItemProvider(new FilterProvider());
    }

    public class FilterProvider extends BaseItemProvider<FilterBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_filter;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, FilterBean item) {
            helper.setText(R.id.tvFilterItemName, item.getName());
            helper.setBackgroundColor(R.id.ivFilterItemImg, Color.parseColor(item.getColor()));
            // An image value of 0 means there is no drawable. Clearing the drawable then keeps a
            // reused cell from showing the previous item's picture, leaving only the swatch
            // colour.
            if (item.getImage() != 0) {
                helper.setImageResource(R.id.ivFilterItemImg, item.getImage());
            } else {
                helper.setImageDrawable(R.id.ivFilterItemImg, null);
            }
            // The frame is coloured when the item is selected and transparent otherwise; it is set
            // on every bind for the same reuse reason.
            helper.setBackgroundColor(R.id.flFilterItemSel, item.isSelected() ? Color.parseColor("#FF4F7A") : Color.TRANSPARENT);
        }
    }
}
