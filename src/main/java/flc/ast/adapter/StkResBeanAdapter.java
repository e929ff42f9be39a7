/*
 * Shows StkResBean items in a generic list whose span count and row layout both come from the
 * constructor, so one class serves different layouts. Each row's data binding gets the bean and is
 * flushed at once.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBean;

public class StkResBeanAdapter extends StkProviderMultiAdapter<StkResBean> {

    /**
     * Returned by getLayoutId, so it must name a data binding layout that declares the bean
     * variable, or setVariable will not apply the item.
     */
    public int layoutId;

    public StkResBeanAdapter(int spanCount, int layoutId) {
        super(spanCount);
        this.layoutId = layoutId;
        addItemProvider(new StkResBeanProvider());
    }

    public class StkResBeanProvider extends BaseItemProvider<StkResBean> {

        @Override
        public int getLayoutId() {
            return layoutId;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, StkResBean item) {
            ViewDataBinding dataBinding = DataBindingUtil.bind(helper.itemView);
            if (dataBinding != null) {
                // 3 is the generated binding variable id for the bean
                dataBinding.setVariable(3, item);
                // Runs the pending bindings now instead of on the next frame, so the row shows the
                // new bean before it is measured.
                dataBinding.executePendingBindings();
            }
        }
    }
}
