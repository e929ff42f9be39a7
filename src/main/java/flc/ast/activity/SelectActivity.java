/*
 * Lets the user pick pictures or videos from the device, either one item or between two and six,
 * and hands the choice to a static SelectCallback when the confirm button is pressed. The
 * launchers write the mode and media kind into the intent, and some also set the static type and
 * callback fields that initView and onClickCallback later read. After the storage permission is
 * granted, media is loaded in the background into a three-column grid. Each grid tap updates
 * selectMediaList, pathList and the horizontal strip of chosen items below the grid. The strip's
 * delete button undoes a choice in both views.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.utils.MediaLoader;

import flc.ast.BaseAc;
import flc.ast.adapter.SelectAdapter;
import flc.ast.adapter.SelectAdapter2;
import flc.ast.databinding.ActivitySelectBinding;
import flc.ast.utils.GridSpacingItemDecoration;
import flc.ast.utils.HorizontalSpacingItemDecoration;
import flc.ast.view.MyTitleView;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import meiying.facai.jiedaqi.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class SelectActivity extends BaseAc<ActivitySelectBinding> {

    /**
     * Intent extra keys. Choice holds 1 for single selection, and any other value means
     * multi-selection capped at six. Type is forwarded untouched to the callback. Video switches
     * between video and picture loading.
     */
    public static final String Choice = "choice";
    public static final String Type = "type";
    public static final String Video = "Video";
    private SelectAdapter selAdapter;
    private SelectAdapter2 selAdapter2;
    /**
     * Items currently chosen, in tap order. This list also backs the bottom strip and is passed to
     * it with setList after every change.
     */
    private List<SelectMediaEntity> selectMediaList;
    /**
     * Grid index of the item checked in single mode. Because it starts at 0, the first tap clears
     * the check on item 0 before checking the tapped item.
     */
    private int oldPosition = 0;
    /**
     * The grid item tapped last. In single mode it is the chosen item, and confirming while it is
     * null only shows a prompt.
     */
    private SelectMediaEntity selectMedia = null;

    /**
     * Paths of the chosen items, kept in step with selectMediaList only by the multi-choice branch
     * and the delete handler.
     */
    private List<String> pathList = new ArrayList<>();

    private int choice = 1;
    private boolean isVideo = false;

    /**
     * Static so that launchers can set it before the activity exists. It is shared by every
     * instance and outlives each one.
     */
    public static int type;
    /**
     * Set by the four launchers that take a callback and never cleared. A later launch without a
     * callback therefore still reports to the last callback set.
     */
    private static SelectCallback selectCallback;

    @Override
    public int onCreate() {
        return R.layout.activity_select;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        Intent intent = getIntent();
        choice = intent.getIntExtra(Choice, 1);
        isVideo = intent.getBooleanExtra(Video, false);
        // The type is written into the static field; a missing extra (as in the four launchers
        // without a callback) keeps the type that the launcher set.
        type = intent.getIntExtra(Type, type);
        selectMediaList = new ArrayList<>();
        selAdapter = new SelectAdapter(isVideo);
        selAdapter2 = new SelectAdapter2();
        mDataBinding.rvSelect.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvSelect.addItemDecoration(new GridSpacingItemDecoration(3, 5, 16));
        mDataBinding.rvSelect.setAdapter(selAdapter);
        selAdapter.setOnItemClickListener(this);
        mDataBinding.setClickListener(this);
        mDataBinding.tvDetermine.setOnClickListener(this);
        mDataBinding.rvSelect2.setAdapter(selAdapter2);
        mDataBinding.rvSelect2.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvSelect2.addItemDecoration(new HorizontalSpacingItemDecoration(10));
        // Registering ivDelete as a child click view lets a tap on a strip item's delete button
        // reach the click callback with that view.
        selAdapter2.addChildClickViewIds(R.id.ivDelete);
        selAdapter2.setOnItemClickListener(this);
        selAdapter2.setOnItemChildClickListener(this);
        // The counter reads chosen out of maximum, e.g. 0 of 1 in single mode or 0 of 6 in multi
        // mode.
        if (choice == 1) {
            mDataBinding.tvLeastChoice.setVisibility(View.GONE);
            mDataBinding.tvSelected.setText(getString(R.string.selected_materials, 0, 1));
        } else {
            mDataBinding.tvSelected.setText(getString(R.string.selected_materials, 0, 6));
        }

    }

    @Override
    public void initData() {
        // Media is loaded only after the permission is granted, so until then the grid stays
        // empty.
        getPermission();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // Single mode needs one chosen item and multi mode needs at least two. With fewer, a toast
        // is shown and nothing is delivered.
        if (id == R.id.tvDetermine) {
            if (choice == 1) {
                if (selectMedia == null) {
                    ToastUtils.showShort(isVideo ? R.string.please_sel_vid : R.string.please_sel_pic);
                    return;
                }
            } else {
                if (selectMediaList.size() < 2) {
                    ToastUtils.showShort(isVideo ? R.string.please_sel_min_vid : R.string.please_sel_min_pic);
                    return;
                }
            }

            // With no callback registered, confirming passes the checks but does nothing. In multi
            // mode selectMedia is still the last tapped grid item, whether that tap checked it or
            // unchecked it.
            if (selectCallback != null) {
                selectCallback.start(selectMedia, selectMediaList, pathList, type);
            }
        }
    }

    @Override
    // 处理RecyclerView条目点击事件
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

        // Taps on the bottom strip act only on the delete button. Any other view id falls to
        // default and is ignored.
        if (adapter == selAdapter2) {
            switch (view.getId()) {
                case R.id.ivDelete:
                    SelectMediaEntity item = selAdapter2.getItem(position);
                    selectMediaList.remove(item);
                    pathList.remove(item.getPath());
                    item.setChecked(false);
                    // A deleted single choice is no longer chosen, so confirming asks for one again.
                    if (item == selectMedia) {
                        selectMedia = null;
                    }
                    // The removed item's grid position is not known here, so the whole grid is
                    // redrawn to clear its check mark.
                    selAdapter.notifyDataSetChanged();
                    selAdapter2.setList(selectMediaList);
                    mDataBinding.tvSelected.setText(getString(R.string.selected_materials, selectMediaList.size(), choice == 1 ? 1 : 6));
                    break;
                default:
                    break;
            }
        } else {
            selectMedia = selAdapter.getItem(position);
            // Single mode unchecks the previously checked item and checks the tapped one. The
            // strip then shows only that item.
            if (choice == 1) {
                selAdapter.getItem(oldPosition).setChecked(false);
                adapter.notifyItemChanged(oldPosition);
                selAdapter.getItem(position).setChecked(true);
                oldPosition = position;
                adapter.notifyItemChanged(position);
                selectMediaList.clear();
                selectMediaList.add(selectMedia);
                selAdapter2.setList(selectMediaList);
                mDataBinding.tvSelected.setText(getString(R.string.selected_materials, selectMediaList.size(), 1));
            } else {
                SelectMediaEntity media = selAdapter.getItem(position);
                if (!media.isChecked()) {
                    // Adding is refused once six items are chosen. With 6 selected, 6 + 1 = 7
                    // exceeds 6, so a toast is shown and nothing changes.
                    if (selectMediaList.size() + 1 > 6) {
                        ToastUtils.showShort(getText(isVideo ? R.string.select_most_videos : R.string.select_most_pictures));
                        return;
                    }
                    media.setChecked(true);
                    selectMediaList.add(media);
                    pathList.add(media.getPath());
                } else {
                    // Tapping an already checked item unchecks it and takes it out of both lists.
                    // pathList.remove(Object) drops the first equal path.
                    media.setChecked(false);
                    selectMediaList.remove(media);
                    pathList.remove(media.getPath());
                }
                adapter.notifyItemChanged(position);
                selAdapter2.setList(selectMediaList);
                mDataBinding.tvSelected.setText(getString(R.string.selected_materials, selectMediaList.size(), 6));
            }
        }
    }

    /**
     * Requests the library's combined image and video permission, with a tip text that matches the
     * media kind.
     */
    private void getPermission() {
        String tips = getString(isVideo ? R.string.get_video_permission : R.string.get_picture_permission);
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(tips)
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        getData();
                    }
                }).request();
    }

    private void getData() {
        // Media is queried in doBackground, and the resulting list is handed to accept, which
        // replaces the grid's contents.
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                List<SelectMediaEntity> list;
                if (isVideo) {
                    list = MediaLoader.loadMedia(mContext, 2);
                } else list = MediaLoader.loadMedia(mContext, 1);
                emitter.onNext(list);
            }

            @Override
            public void accept(List<SelectMediaEntity> list) {
                selAdapter.setList(list);
            }
        });
    }

    /**
     * The four launchers without a callback set the static type directly and put no Type extra.
     * They leave the callback field as it was.
     */
    public static void goToPicMultipleChoice(Context context, int type) {
        SelectActivity.type = type;
        Intent intent = new Intent(context, SelectActivity.class);
        intent.putExtra(Choice, 2);
        intent.putExtra(Video, false);
        context.startActivity(intent);
    }

    public static void goToPicSingleChoice(Context context, int type) {
        SelectActivity.type = type;
        Intent intent = new Intent(context, SelectActivity.class);
        intent.putExtra(Choice, 1);
        intent.putExtra(Video, false);
        context.startActivity(intent);
    }

    public static void goToVideoMultipleChoice(Context context, int type) {
        SelectActivity.type = type;
        Intent intent = new Intent(context, SelectActivity.class);
        intent.putExtra(Choice, 2);
        intent.putExtra(Video, true);
        context.startActivity(intent);
    }

    public static void goToVideoSingleChoice(Context context, int type) {
        SelectActivity.type = type;
        Intent intent = new Intent(context, SelectActivity.class);
        intent.putExtra(Choice, 1);
        intent.putExtra(Video, true);
        context.startActivity(intent);
    }

    /**
     * This launcher and goToVideoSingleChoice with a callback pass type only as an extra, which
     * initView then copies into the static field.
     */
    public static void goToPicMultipleChoice(Context context, int type, SelectCallback selectCallback) {
        SelectActivity.selectCallback = selectCallback;
        Intent intent = new Intent(context, SelectActivity.class);
        intent.putExtra(Choice, 2);
        intent.putExtra(Video, false);
        intent.putExtra(Type, type);
        context.startActivity(intent);
    }

    public static void goToPicSingleChoice(Context context, int type, SelectCallback selectCallback) {
        SelectActivity.selectCallback = selectCallback;
        SelectActivity.type = type;
        Intent intent = new Intent(context, SelectActivity.class);
        intent.putExtra(Choice, 1);
        intent.putExtra(Video, false);
        intent.putExtra(Type, type);
        context.startActivity(intent);
    }

    public static void goToVideoMultipleChoice(Context context, int type, SelectCallback selectCallback) {
        SelectActivity.selectCallback = selectCallback;
        SelectActivity.type = type;
        Intent intent = new Intent(context, SelectActivity.class);
        intent.putExtra(Choice, 2);
        intent.putExtra(Video, true);
        intent.putExtra(Type, type);
        context.startActivity(intent);
    }

    public static void goToVideoSingleChoice(Context context, int type, SelectCallback selectCallback) {
        SelectActivity.selectCallback = selectCallback;
        Intent intent = new Intent(context, SelectActivity.class);
        intent.putExtra(Choice, 1);
        intent.putExtra(Video, true);
        intent.putExtra(Type, type);
        context.startActivity(intent);
    }

    /**
     * Receives the single choice, the chosen list, their paths and the launch type when the
     * selection is confirmed.
     */
    public interface SelectCallback {
        void start(SelectMediaEntity entity, List<SelectMediaEntity> media, List<String> pathList, int type);
    }

    @Override
    public MyTitleView getMyTitle() {
        return mDataBinding.title;
    }
}
