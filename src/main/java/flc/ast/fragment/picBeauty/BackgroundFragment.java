/*
 * Shows a strip of fifteen colour swatches in the picture beauty screen. Tapping a swatch makes it
 * the only selected one and paints the host PictureBeautyActivity's mBackground view with that
 * colour. The host is cached in onActivityCreated, the adapter is created in initView and filled
 * in initData, and oldPosition remembers which swatch to unmark on the next tap.
 */
package flc.ast.fragment.picBeauty;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.PictureBeautyActivity;
import flc.ast.adapter.ColorAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.databinding.FragmentBeautBackgroundBinding;
import flc.ast.utils.HorizontalSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import meiying.facai.jiedaqi.R;

import stark.common.basic.base.BaseNoModelFragment;

public class BackgroundFragment extends BaseNoModelFragment<FragmentBeautBackgroundBinding> {

    private ColorAdapter mColorAdapter;
    /**
     * Index of the swatch currently marked selected; it starts at 0 to match the black entry, the
     * only one created with select set to true.
     */
    private int oldPosition = 0;
    private PictureBeautyActivity mPictureBeautyActivity;

    @Override
    public void initData() {
        // Colours are kept as hex strings and parsed with Color.parseColor only when tapped, so
        // each entry must stay in a form that method accepts, such as #RRGGBB.
        List<MyColorBean> colors = new ArrayList<>();
        colors.add(new MyColorBean("#000000", true));
        colors.add(new MyColorBean("#E12D2D", false));
        colors.add(new MyColorBean("#FFA8A8", false));
        colors.add(new MyColorBean("#FFB652", false));
        colors.add(new MyColorBean("#FFF62C", false));
        colors.add(new MyColorBean("#79BA56", false));
        colors.add(new MyColorBean("#35B9B0", false));
        colors.add(new MyColorBean("#3F68BC", false));
        colors.add(new MyColorBean("#9F45F1", false));
        colors.add(new MyColorBean("#E85C90", false));
        colors.add(new MyColorBean("#C0C0C0", false));
        colors.add(new MyColorBean("#CA58C9", false));
        colors.add(new MyColorBean("#8A72E1", false));
        colors.add(new MyColorBean("#46D5AF", false));
        colors.add(new MyColorBean("#5E8C4F", false));
        // mColorAdapter is created in initView, so this relies on initView having run first.
        mColorAdapter.setList(colors);
    }

    @Override
    public void initView() {
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        mDataBinding.recyclerView.addItemDecoration(new HorizontalSpacingItemDecoration(33,33, 17));
        mColorAdapter = new ColorAdapter();
        mDataBinding.recyclerView.setAdapter(mColorAdapter);

        mColorAdapter.setOnItemClickListener(this);
    }

    /**
     * 关键在于得到activity
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        mPictureBeautyActivity = (PictureBeautyActivity) getActivity();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_beaut_background;
    }


    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old swatch is unmarked before the new one is marked. Tapping the already selected
        // swatch, for example position 0 twice, therefore still leaves it selected.
        mColorAdapter.getItem(oldPosition).setSelect(false);
        mColorAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;

        mColorAdapter.getItem(position).setSelect(true);
        mColorAdapter.notifyItemChanged(position);

        mPictureBeautyActivity.mBackground.setBackgroundColor(android.graphics.Color.parseColor(mColorAdapter.getItem(position).getColor()));
    }
}
