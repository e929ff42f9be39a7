package flc.ast;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ActivityUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.activity.PictureBeautyActivity;
import flc.ast.activity.SelectActivity;
import flc.ast.activity.ShotActivity;
import flc.ast.databinding.BaseBinding;
import flc.ast.fragment.Fragment2;
import flc.ast.fragment.Fragment3;
import flc.ast.view.MyTitleView;

import java.util.List;

import meiying.facai.jiedaqi.R;

/**
 * The launcher: hosts the Edit page (Fragment2) and the Create page (Fragment3), and offers the
 * beautify and shooting entries.
 */
public class HomeActivity extends BaseAc<BaseBinding> implements SelectActivity.SelectCallback {

    private static final int[] TABS = {R.id.tvHomeEdit, R.id.tvHomeCreate};

    @Override
    public int onCreate() {
        return R.layout.base;
    }

    @Override
    public void initView() {
        for (int id : new int[]{R.id.tvHomeEdit, R.id.tvHomeCreate, R.id.tvHomeBeautify, R.id.tvHomeShoot}) {
            findViewById(id).setOnClickListener(this);
        }
        showPage(0);
    }

    @Override
    public void initData() {
    }

    /**
     * Adds the page the first time it is shown and hides the other one, so Fragment3 sees
     * onHiddenChanged.
     */
    private void showPage(int index) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < TABS.length; i++) {
            String tag = i == 0 ? "Fragment2" : "Fragment3";
            Fragment page = fm.findFragmentByTag(tag);
            if (i == index && page == null) {
                ft.add(R.id.flHomeContainer, i == 0 ? new Fragment2() : new Fragment3(), tag);
            } else if (i == index) {
                ft.show(page);
            } else if (page != null) {
                ft.hide(page);
            }
            findViewById(TABS[i]).setSelected(i == index);
        }
        ft.commitNow();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvHomeEdit) {
            showPage(0);
        } else if (id == R.id.tvHomeCreate) {
            showPage(1);
        } else if (id == R.id.tvHomeBeautify) {
            SelectActivity.goToPicSingleChoice(mContext, 41, this);
        } else if (id == R.id.tvHomeShoot) {
            startActivity(new Intent(mContext, ShotActivity.class));
        }
    }

    @Override
    public void start(SelectMediaEntity entity, List<SelectMediaEntity> list, @Nullable List<String> pathList, int type) {
        ActivityUtils.finishActivity(SelectActivity.class);
        PictureBeautyActivity.goTo(mContext, entity.getPath(), "FilterFragment");
    }

    @Override
    public MyTitleView getMyTitle() {
        return null;
    }
}
