/*
 * A fragment page with four entries: the matting history folder, single-picture matting,
 * multi-picture poster making and multi-picture splicing. Below them, a two-column grid shows the
 * files already saved in the app's internal files directory under matting. Each picking entry
 * calls SelectActivity with its own request code (33, 32 or 31) and this fragment as callback, and
 * start routes by that code to MattingActivity, SubPosterMakeActivity or PhotoPuzzleActivity. The
 * grid is reloaded in onResume, but only while the fragment is not hidden, which onHiddenChanged
 * records in mHidden.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.poster.BasePosterMakeActivity;

import flc.ast.activity.HistoryListActivity;
import flc.ast.activity.MattingActivity;
import flc.ast.activity.PhotoPuzzleActivity;
import flc.ast.activity.SelectActivity;
import flc.ast.activity.SubPosterMakeActivity;
import flc.ast.adapter.MattingHistoryAdapter;
import flc.ast.databinding.Fragment3Binding;
import flc.ast.utils.GridSpacingItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import meiying.facai.jiedaqi.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class Fragment3 extends BaseNoModelFragment<Fragment3Binding> implements SelectActivity.SelectCallback {

    /**
     * Holds the latest onHiddenChanged value; it starts false so the first onResume of a visible
     * page loads the grid.
     */
    private boolean mHidden = false;
    private MattingHistoryAdapter mMattingHistoryAdapter;


    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.eventContainer1);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.eventContainer5);
        mDataBinding.ivGoMattingList.setOnClickListener(this);
        mDataBinding.ivMatting2.setOnClickListener(this);
        mDataBinding.ivSplicing.setOnClickListener(this);
        mDataBinding.ivPoster.setOnClickListener(this);

        mMattingHistoryAdapter = new MattingHistoryAdapter();
        mDataBinding.recycleView.setAdapter(mMattingHistoryAdapter);
        mDataBinding.recycleView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.recycleView.addItemDecoration(new GridSpacingItemDecoration(2, 26, 14, 22));
    }

    @Override
    public void onClickCallback(@NonNull View v) {
        int i = v.getId();
        if (i == R.id.ivGoMattingList) {
            // Same folder that onResume lists, so the history screen and the grid show the same
            // files.
            String path = PathUtils.getInternalAppFilesPath() + "/matting";
            HistoryListActivity.goTo(mContext, path);
        } else if (i == R.id.ivMatting2) {
            SelectActivity.goToPicSingleChoice(mContext, 33, this);
        } else if (i == R.id.ivPoster) {
            SelectActivity.goToPicMultipleChoice(mContext, 32, this);
        } else if (i == R.id.ivSplicing) {
            SelectActivity.goToPicMultipleChoice(mContext, 31, this);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mHidden = hidden;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped while hidden, so a page kept behind another fragment does not reread the folder.
        // Becoming visible again through onHiddenChanged alone does not reload the grid; only the
        // next onResume does.
        if (!mHidden) {
            String path = PathUtils.getInternalAppFilesPath() + "/matting";
            List<File> files = FileUtils.listFilesInDir(path);
            mMattingHistoryAdapter.setList(files);
            // An empty folder hides the grid entirely instead of showing an empty area.
            if (files.size() == 0) {
                mDataBinding.recycleView.setVisibility(View.GONE);
            } else {
                mDataBinding.recycleView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void start(SelectMediaEntity entity, List<SelectMediaEntity> list, @Nullable List<String> picPuzzleList, int requestCode) {
        switch (requestCode) {
            case 31:
                // The puzzle screen reads its picture list from a static field, so the field is
                // set before the activity starts.
                PhotoPuzzleActivity.picPuzzleList = picPuzzleList;
                startActivity(PhotoPuzzleActivity.class);
                break;
            case 33:
                // Matting uses the single picked entity's Uri, while the other two cases use the
                // string list in picPuzzleList.
                MattingActivity.goTo(mContext, entity.getUri());
                break;
            case 32:
                // The raw cast needs picPuzzleList to be an ArrayList at runtime.
                BasePosterMakeActivity.start(mContext, SubPosterMakeActivity.class, (ArrayList) picPuzzleList);
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment3;
    }

    @Override
    public int getPageType() {
        return 3;
    }

}
