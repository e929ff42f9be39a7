/*
 * Lists mosaic styles from MyMosaicBean items. Each row shows the bean's drawable and gets a
 * framed background when the bean reports itself selected. Selection lives in the beans rather
 * than in the adapter, so changing a bean's flag and rebinding its row is what moves the frame.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyMosaicBean;

import meiying.facai.jiedaqi.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.container.StkRelativeLayout;

public class MosaicAdapter extends StkProviderMultiAdapter<MyMosaicBean> {

    public MosaicAdapter() {
        addItemProvider(new MosaicProvider());
    }

    public class MosaicProvider extends BaseItemProvider<MyMosaicBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_mosaic;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyMosaicBean item) {
            StkRelativeLayout rlMosaicItemSel = helper.getView(R.id.rlMosaicItemSel);

            helper.setImageResource(R.id.ivMosaicItemImg, item.getRid());
            if (item.isSelect()) {
                rlMosaicItemSel.setBackgroundResource(R.drawable.tpbjjxk);
            } else {
                // Resource 0 removes the frame, which a recycled row could otherwise still carry
                // from an earlier selected bean.
                rlMosaicItemSel.setBackgroundResource(0);
            }
        }
    }
}
