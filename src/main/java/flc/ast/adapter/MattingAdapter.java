/*
 * Shows a row of drawable choices whose items are resource ids. The provider sets each row's image
 * from its id and marks as selected the row whose adapter position equals the public
 * selectedPosition field. That field is read on every bind, so the highlight changes only when
 * rows are bound again.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import meiying.facai.jiedaqi.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class MattingAdapter extends StkProviderMultiAdapter<Integer> {
    /**
     * Position of the highlighted row. As an int field it starts at 0, so the first row counts as
     * selected until this is changed.
     */
    public int selectedPosition;

    public MattingAdapter() {
        addItemProvider(new MattingProvider());
    }

    public class MattingProvider extends BaseItemProvider<Integer> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_matting;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Integer item) {
            // An item of 0 marks the entry whose label is shown; other rows hide it, so a recycled
            // row never keeps it.
            if (item == 0) {
                helper.setVisible(R.id.tvMatting, true);
            } else {
                helper.setVisible(R.id.tvMatting, false);
            }
            // This is recomputed on each bind, so both the old and the new selected rows must be
            // rebound for the highlight to move.
            helper.itemView.setSelected(helper.getBindingAdapterPosition() == selectedPosition);
            // The Integer item is used directly as a drawable resource id.
            helper.setImageResource(R.id.iv, item);
        }
    }
}
