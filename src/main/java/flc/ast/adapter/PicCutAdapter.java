/*
 * Lists cutting options from MyCutBean items. Each row shows the bean's image as the background of
 * ivCutItemImg, its name in tvCutItemName, and a selection mark whose visibility follows the
 * bean's flag.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyCutBean;

import meiying.facai.jiedaqi.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class PicCutAdapter extends StkProviderMultiAdapter<MyCutBean> {

    public PicCutAdapter() {
        // A library span provider is added next to PicCutProvider, which draws the cut rows as
        // view type 1.
        addItemProvider(new StkSingleSpanProvider<>(85));
        addItemProvider(new PicCutProvider());
    }

    public class PicCutProvider extends BaseItemProvider<MyCutBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_pic_cut;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyCutBean item) {
            helper.setBackgroundResource(R.id.ivCutItemImg, item.getImg());
            helper.setText(R.id.tvCutItemName, item.getName());

            ImageView ivCutItemSel = helper.getView(R.id.ivCutItemSel);
            // The flag sets visibility both ways, so a reused row hides the mark when its new bean
            // is unselected.
            helper.setVisible(R.id.ivCutItemSel, item.isSelect());
        }
    }
}
