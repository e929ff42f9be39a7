/*
 * Shows the files of one directory in a two-column grid. goTo stores the directory in a static
 * field and then starts the activity, and initData later lists that directory into the adapter.
 * The path must therefore be set through goTo before the screen opens.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.BaseAc;
import flc.ast.adapter.HistoryAdapter;
import flc.ast.databinding.ActivityHistoryListBinding;
import flc.ast.utils.GridSpacingItemDecoration;
import flc.ast.view.MyTitleView;

import java.io.File;
import java.util.List;

import meiying.facai.jiedaqi.R;

import stark.common.basic.event.EventStatProxy;

public class HistoryListActivity extends BaseAc<ActivityHistoryListBinding> {

    private HistoryAdapter mHistoryAdapter;
    /**
     * Shared by all instances and overwritten by each goTo call. It is read only once, in
     * initData.
     */
    private static String mPath;

    public static void goTo(Context context, String path) {
        mPath = path;
        context.startActivity(new Intent(context, HistoryListActivity.class));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_history_list;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);
        mHistoryAdapter = new HistoryAdapter();
        mDataBinding.rvHistory.setAdapter(mHistoryAdapter);
        mDataBinding.rvHistory.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.rvHistory.addItemDecoration(new GridSpacingItemDecoration(2, 20, 15));
    }

    @Override
    public void initData() {
        // The direct children of the directory are handed to the adapter unfiltered, in the order
        // the call returns them.
        List<File> scaleList = FileUtils.listFilesInDir(mPath);
        mHistoryAdapter.setList(scaleList);
    }

    @Override
    public MyTitleView getMyTitle() {
        return mDataBinding.titleView;
    }

}
