/*
 * Lists filter presets in a horizontal picker and shows the chosen filter applied to the host
 * activity's main bitmap. initView creates the adapter and initData fills it, so the adapter must
 * exist before addFilterData runs. A tap on item 0 shows the main bitmap directly. A tap on any
 * other item filters a copy of the main bitmap in the background, then displays it in the
 * activity's touch image view. The displayed bitmap is kept in mCurrentBitmap and handed back to
 * the activity as its new main bitmap when the fragment is hidden. When the fragment is shown
 * again, mCurrentBitmap is reset to the activity's current main bitmap.
 */
package flc.ast.fragment.picBeauty;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.fliter.PhotoProcessing;

import flc.ast.activity.PictureBeautyActivity;
import flc.ast.adapter.FilterAdapter;
import flc.ast.bean.FilterBean;
import flc.ast.databinding.FragmentBeautFilterBinding;
import flc.ast.utils.HorizontalSpacingItemDecoration;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import meiying.facai.jiedaqi.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.RxUtil;

/**
 * 美颜滤镜
 */
public class FilterFragment extends BaseNoModelFragment<FragmentBeautFilterBinding> {

    private FilterAdapter mFilterAdapter;
    private PictureBeautyActivity mPictureBeautyActivity;
    private List<FilterBean> mFilterBeanList;
    /**
     * Index of the highlighted filter; it starts at 0 because only the first entry is created
     * selected in addFilterData.
     */
    private int mTmpPosition = 0;
    /**
     * Bitmap last shown by this fragment; onHiddenChanged pushes it to the activity as the main
     * bitmap.
     */
    private Bitmap mCurrentBitmap;

    private void addFilterData() {
        mFilterBeanList = new ArrayList<>();
        // The filters string array needs at least 12 entries, or the indexing below throws
        // ArrayIndexOutOfBoundsException.
        String[] filters = getResources().getStringArray(R.array.filters);
        // Only entry 0 starts selected, which matches mTmpPosition. onItemClickCallback passes the
        // list position straight in as the filter index, so reordering these entries changes which
        // filter each label applies.
        mFilterBeanList.add(new FilterBean(filters[0], "#00000000", true));
        mFilterBeanList.add(new FilterBean(filters[1], "#323333", false, R.drawable.arh));
        mFilterBeanList.add(new FilterBean(filters[2], "#C376F3", false, R.drawable.ahb));
        mFilterBeanList.add(new FilterBean(filters[3], "#6F7171", false, R.drawable.ajd));
        mFilterBeanList.add(new FilterBean(filters[4], "#505151", false, R.drawable.ahl));
        mFilterBeanList.add(new FilterBean(filters[5], "#999999", false, R.drawable.afg));
        mFilterBeanList.add(new FilterBean(filters[6], "#513232", false));
        mFilterBeanList.add(new FilterBean(filters[7], "#787A7A", false));
        mFilterBeanList.add(new FilterBean(filters[8], "#5000FF00", false));
        mFilterBeanList.add(new FilterBean(filters[9], "#500000FF", false));
        mFilterBeanList.add(new FilterBean(filters[10], "#50FF0000", false));
        mFilterBeanList.add(new FilterBean(filters[11], "#50FFFF00", false));
        // Relies on initView having already created mFilterAdapter.
        mFilterAdapter.setList(mFilterBeanList);
    }

    private Bitmap getMainBit() {
        return mPictureBeautyActivity.getMainBit();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_beaut_filter;
    }

    @Override
    public void initView() {
        mDataBinding.recyclerView.addItemDecoration(new HorizontalSpacingItemDecoration(20, 20, 16));
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mFilterAdapter = new FilterAdapter();
        mDataBinding.recyclerView.setAdapter(mFilterAdapter);
        mFilterAdapter.setList(mFilterBeanList);
        mFilterAdapter.setOnItemClickListener(this);
        // A pool size of 0 for view type 1 stops RecyclerView from keeping detached views of that
        // type for reuse.
        mDataBinding.recyclerView.getRecycledViewPool().setMaxRecycledViews(1, 0);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The cast throws ClassCastException if the host is another activity. The reference is set
        // before super.onActivityCreated so it already exists for anything that call triggers.
        mPictureBeautyActivity = (PictureBeautyActivity) getActivity();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When shown, the fragment starts from the activity's current image. When hidden, it
        // commits what it last displayed, which is the unchanged snapshot if no filter was picked.
        if (!hidden) {
            mCurrentBitmap = mPictureBeautyActivity.getMainBit();
        } else {
            mPictureBeautyActivity.changeMainBitmap(mCurrentBitmap);
        }
    }

    @Override
    public void initData() {
        addFilterData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clearing the old item before setting the new one keeps exactly one item selected;
        // tapping the selected item again leaves it selected.
        mFilterAdapter.getItem(mTmpPosition).setSelected(false);
        adapter.notifyItemChanged(mTmpPosition);
        mFilterAdapter.getItem(position).setSelected(true);
        adapter.notifyItemChanged(position);
        mTmpPosition = position;
        // Position 0 is the no-filter entry, so it needs no background work.
        if (position == 0) {
            mCurrentBitmap = getMainBit();
            mPictureBeautyActivity.imageViewTouch.setImageBitmap(mCurrentBitmap);
        } else {
            showDialog(getString(com.stark.poster.R.string.handling));
            RxUtil.create(new RxUtil.Callback<Bitmap>() {
                @Override
                public void doBackground(ObservableEmitter<Bitmap> emitter) {
                    // Each filter works on a mutable ARGB_8888 copy of the main bitmap, so the
                    // main bitmap is not altered and filters do not stack on one another.
                    Bitmap bitmap = Bitmap.createBitmap(getMainBit().copy(Bitmap.Config.ARGB_8888, true));
                    PhotoProcessing.applyFilter(bitmap, position);
                    emitter.onNext(bitmap);
                }

                @Override
                public void accept(Bitmap bitmap) {
                    dismissDialog();
                    // A null result leaves both the view and mCurrentBitmap as they were.
                    if (bitmap != null) {
                        mCurrentBitmap = bitmap;
                        mPictureBeautyActivity.imageViewTouch.setImageBitmap(mCurrentBitmap);
                    }
                }
            });
        }
    }
}
