/*
 * Shows picked media entries through data binding. Each row's item_select binding receives the
 * SelectMediaEntity and the adapter-wide showCheck flag, and the layout's binding expressions
 * decide what to draw from these two values.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.databinding.ItemSelectBinding;

import meiying.facai.jiedaqi.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SelectAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    /**
     * This flag applies to every row alike, not per item. It is read at bind time, so a change
     * reaches only rows bound afterwards.
     */
    public boolean showCheck = false;

    public SelectAdapter(boolean showCheck) {
        this.showCheck = showCheck;
        addItemProvider(new StkSingleSpanProvider<>(11));
        addItemProvider(new SelectProvider());
    }

    public class SelectProvider extends BaseItemProvider<SelectMediaEntity> {

        @Override
        public int getLayoutId() {
            return R.layout.item_select;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, SelectMediaEntity item) {
            // The result is used without a null check, so item_select must be a data binding
            // layout with media and checked variables.
            ItemSelectBinding dataBinding = DataBindingUtil.bind(helper.itemView);
            dataBinding.setMedia(item);
            dataBinding.setChecked(showCheck);
        }
    }
}
