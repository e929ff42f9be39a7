/*
 * Lists media entries with data binding. Select2Provider binds item_select2 to each row's view and
 * passes the SelectMediaEntity in as the media variable, leaving all drawing to the layout's
 * binding expressions.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.databinding.ItemSelect2Binding;

import meiying.facai.jiedaqi.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SelectAdapter2 extends StkProviderMultiAdapter<SelectMediaEntity> {

    public SelectAdapter2() {
        addItemProvider(new StkSingleSpanProvider<>(11));
        addItemProvider(new Select2Provider());
    }

    public class Select2Provider extends BaseItemProvider<SelectMediaEntity> {

        @Override
        public int getLayoutId() {
            return R.layout.item_select2;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, SelectMediaEntity item) {
            ItemSelect2Binding dataBinding = DataBindingUtil.bind(helper.itemView);
            // With this guard, a row whose view yields no binding is left as inflated instead of
            // failing.
            if (dataBinding != null) {
                dataBinding.setMedia(item);
            }
        }
    }
}
