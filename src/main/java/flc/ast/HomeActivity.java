/*
 * Runs the home screen: three tabs switch between two fragment pages and a beautify section inside
 * this layout, and a shoot button opens ShotActivity. showPage is the one place that swaps pages,
 * marks the selected tab and shows or hides the beautify section; loadBeautyHistory then refreshes
 * its grid. onResume refreshes the grid again when the user comes back from other screens. A
 * picture picked for beautifying comes back from SelectActivity through start.
 */
package flc.ast;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.activity.PictureBeautyActivity;
import flc.ast.activity.SelectActivity;
import flc.ast.activity.ShotActivity;
import flc.ast.adapter.BeautyHistoryAdapter;
import flc.ast.databinding.BaseBinding;
import flc.ast.fragment.Fragment2;
import flc.ast.fragment.Fragment3;
import flc.ast.utils.GridSpacingItemDecoration;
import flc.ast.view.MyTitleView;

import java.io.File;
import java.util.List;

import meiying.facai.jiedaqi.R;

/**
 * The launcher: hosts the Edit page (Fragment2), the Create page (Fragment3) and the Beautify page
 * (in this layout: the beautify entry and the beautified pictures' history), and offers the
 * shooting entry.
 */
public class HomeActivity extends BaseAc<BaseBinding> implements SelectActivity.SelectCallback {

    /**
     * Tab views in page-index order: 0 Edit, 1 Create, 2 Beautify, the same numbers that showPage
     * and onClickCallback use.
     */
    private static final int[] TABS = {R.id.tvHomeEdit, R.id.tvHomeCreate, R.id.tvHomeBeautify};
    /**
     * The page index of the Beautify section, and also the number of fragment pages, since only
     * indices 0 and 1 have fragments.
     */
    private static final int BEAUTIFY = 2;

    private BeautyHistoryAdapter mBeautyHistoryAdapter;

    @Override
    public int onCreate() {
        return R.layout.base;
    }

    @Override
    public void initView() {
        for (int id : new int[]{R.id.tvHomeEdit, R.id.tvHomeCreate, R.id.tvHomeBeautify, R.id.tvHomeShoot, R.id.tvBeautifyPick}) {
            findViewById(id).setOnClickListener(this);
        }
        mBeautyHistoryAdapter = new BeautyHistoryAdapter();
        RecyclerView history = findViewById(R.id.rvBeautyHistory);
        history.setAdapter(mBeautyHistoryAdapter);
        history.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Three columns, with 8 px between columns, 13 px between rows and no edge padding.
        history.addItemDecoration(new GridSpacingItemDecoration(3, 8, 13));
        // No fragment exists yet at this point, so showPage adds Fragment2.
        showPage(0);
    }

    @Override
    public void initData() {
    }

    /**
     * Adds the page the first time it is shown and hides the other ones, so Fragment3 sees
     * onHiddenChanged.
     */
    private void showPage(int index) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Only the two fragment pages are visited. For index 2 neither one matches, so both are
        // hidden if present and the in-layout beautify section is shown instead.
        for (int i = 0; i < BEAUTIFY; i++) {
            String tag = i == 0 ? "Fragment2" : "Fragment3";
            Fragment page = fm.findFragmentByTag(tag);
            // The first visit to a page creates its fragment under its tag; later visits find it
            // by that tag and show the same instance, so its state is kept.
            if (i == index && page == null) {
                ft.add(R.id.flHomeContainer, i == 0 ? new Fragment2() : new Fragment3(), tag);
            } else if (i == index) {
                ft.show(page);
            } else if (page != null) {
                ft.hide(page);
            }
        }
        // commitNow applies the transaction at once, so the next showPage call's findFragmentByTag
        // already sees a page that was just added. With a deferred commit, a quick second tap
        // could add a second copy.
        ft.commitNow();
        for (int i = 0; i < TABS.length; i++) {
            findViewById(TABS[i]).setSelected(i == index);
        }
        // This must be set before loadBeautyHistory runs, because that method returns early unless
        // this section is visible.
        findViewById(R.id.llHomeBeautify).setVisibility(index == BEAUTIFY ? View.VISIBLE : View.GONE);
        loadBeautyHistory();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadBeautyHistory();
    }

    /**
     * While the Beautify page shows, lists the copies that the beautify screen saves under
     * "/beautification"; with none the grid is hidden, as the Create page hides its own.
     */
    private void loadBeautyHistory() {
        if (findViewById(R.id.llHomeBeautify).getVisibility() != View.VISIBLE) {
            return;
        }
        List<File> files = FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + "/beautification");
        mBeautyHistoryAdapter.setList(files);
        findViewById(R.id.rvBeautyHistory).setVisibility(files.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvHomeEdit) {
            showPage(0);
        } else if (id == R.id.tvHomeCreate) {
            showPage(1);
        } else if (id == R.id.tvHomeBeautify) {
            showPage(BEAUTIFY);
        } else if (id == R.id.tvBeautifyPick) {
            // The picked picture comes back through start on this activity.
            SelectActivity.goToPicSingleChoice(mContext, 41, this);
        } else if (id == R.id.tvHomeShoot) {
            startActivity(new Intent(mContext, ShotActivity.class));
        }
    }

    @Override
    public void start(SelectMediaEntity entity, List<SelectMediaEntity> list, @Nullable List<String> pathList, int type) {
        // The picker is finished before the beauty screen opens, so it is not left on the back
        // stack. The beauty screen starts on the "FilterFragment" tool, and only the chosen
        // entity's path is used.
        ActivityUtils.finishActivity(SelectActivity.class);
        PictureBeautyActivity.goTo(mContext, entity.getPath(), "FilterFragment");
    }

    @Override
    public MyTitleView getMyTitle() {
        return null;
    }
}
