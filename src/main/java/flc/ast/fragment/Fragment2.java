/*
 * A fragment page that fetches a tagged resource list into a three-column grid and lets a tapped
 * view start single-picture selection. The tapped view's tag is kept in mTag. When SelectActivity
 * reports the chosen picture through start, the picker is closed and PictureEditActivity opens
 * with that picture's path and the remembered tag.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.activity.PictureEditActivity;
import flc.ast.activity.SelectActivity;
import flc.ast.adapter.StkResBeanAdapter;
import flc.ast.databinding.Fragment2Binding;
import flc.ast.utils.GridSpacingItemDecoration;

import java.util.List;

import meiying.facai.jiedaqi.R;

import stark.common.api.StkResApi;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class Fragment2 extends BaseNoModelFragment<Fragment2Binding> implements SelectActivity.SelectCallback {
    private StkResBeanAdapter mPosterAdapter;
    private String mTag;

    private void getData() {
        // The result object is cast to a raw List and replaces the adapter's contents.
        // mPosterAdapter is created in initView, so initView must run before initData calls this.
        StkResApi.getTagResourceList(this, "http://res.example/api/tag/getTagResourceList/sGhOHyTRWES", StkResApi.createParamMap(1, 15), new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object obj) {
                List posterBeans = (List) obj;
                mPosterAdapter.setList(posterBeans);
            }
        });
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);
        mDataBinding.setClickListener(this);
        // Built with 3, the same number used for the grid span and the spacing decoration below,
        // so items line up with the layout.
        mPosterAdapter = new StkResBeanAdapter(3, R.layout.item_poster);
        mDataBinding.rvList.setAdapter(mPosterAdapter);
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvList.addItemDecoration(new GridSpacingItemDecoration(3, 8, 13));
    }

    @Override
    public void onClickCallback(@NonNull View v) {
        // The tag is stored now because it is only used later, when the picked picture comes back
        // through start; 21 is the request code handed to the picker.
        mTag = (String) v.getTag();
        SelectActivity.goToPicSingleChoice(mContext, 21, this);
    }

    @Override
    public void start(SelectMediaEntity entity, List<SelectMediaEntity> list, @Nullable List<String> picPuzzleList, int requestCode) {
        // The picker is finished before the editor opens, so leaving the editor returns here
        // rather than to the selection screen.
        ActivityUtils.finishActivity(SelectActivity.class);
        PictureEditActivity.goTo(mContext, entity.getPath(), mTag);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment2;
    }

    @Override
    public int getPageType() {
        return 2;
    }

}
