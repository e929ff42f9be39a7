/*
 * Poster-editing screen built on BasePosterMakeActivity. It supplies the layout, the style list
 * and the poster view that the base class drives. The back arrow goes back. The right title button
 * closes any open SelectActivity and then calls the base save.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.stark.poster.BasePosterMakeActivity;
import com.stark.poster.lib.PosterView;

import flc.ast.databinding.ActivitySubPosterBinding;
import flc.ast.utils.HorizontalSpacingItemDecoration;

import meiying.facai.jiedaqi.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

public class SubPosterMakeActivity extends BasePosterMakeActivity<ActivitySubPosterBinding> {

    @Override
    public int onCreate() {
        // The translucent status bar is set before the layout id is returned for inflation.
        StatusBarUtils.setStatusBarTranslate(this);
        return R.layout.activity_sub_poster;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.title.getIvBackView().setOnClickListener(this);
        mDataBinding.title.setClickIvRightListener(this);
        mDataBinding.rvStyle.addItemDecoration(new HorizontalSpacingItemDecoration(30, 30, 18));
    }

    @NonNull
    @Override
    public RecyclerView getPostStyleRv() {
        return mDataBinding.rvStyle;
    }

    @NonNull
    @Override
    public PosterView getPosterView() {
        return mDataBinding.pvPoster;
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else if (id == R.id.ivRightTitle) {
            // Finishing SelectActivity first keeps the picker off the back stack once the poster
            // is saved.
            ActivityUtils.finishActivity(SelectActivity.class);
            save();
        }
    }
}
