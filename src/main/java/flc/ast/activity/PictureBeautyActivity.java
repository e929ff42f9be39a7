/*
 * Shows a picture decoded from a path given at launch, runs paid AI repair or enhancement on it,
 * opens beauty tool fragments, and saves the on-screen result to the album. goTo passes the path
 * and a navigation tag. On first window focus the file is decoded off the main thread, stored in
 * mRetBitmap, and the navigation entry with the launch tag is clicked. onClickCallback sends AI
 * entries through the pay check in isVIP to execution, whose results return through callback into
 * changeMainBitmap. Other entries open fragments built once per tag from
 * BeautyFragments.fragmentMap, and getMainBit and changeMainBitmap let other code read and replace
 * the current picture.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;
import com.stark.poster.R;

import flc.ast.BaseAc;
import flc.ast.BeautyFragments;
import flc.ast.databinding.ActivityPictureBeautificationBinding;
import flc.ast.view.MyTitleView;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import stark.common.apis.ApiManager;
import stark.common.base.ResultCallback;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.usersys.IUserSysEvent;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.ObjectUtil;
import stark.common.basic.utils.RxUtil;

public class PictureBeautyActivity extends BaseAc<ActivityPictureBeautificationBinding> {

    /**
     * Set in initView to the binding's views, so both stay null before that runs.
     */
    public ImageViewTouch imageViewTouch;
    public FrameLayout mBackground;
    /**
     * Holds the launch tag until first focus, then the last tag passed to showFragment, even one
     * that maps to no fragment.
     */
    private String mCurrentTag;
    private String mImgPath;
    /**
     * The current picture, sent as input to both AI calls and replaced only through
     * changeMainBitmap or the first load.
     */
    private Bitmap mRetBitmap;

    /**
     * Window focus can be gained many times, and this flag limits the load and auto-click to the
     * first gain.
     */
    private boolean isFirst = true;

    /**
     * Shared by both AI calls. It dismisses the handling dialog and shows a toast on failure, and
     * changeMainBitmap ignores a null result, so a failed call leaves the picture unchanged.
     */
    private final ResultCallback<Bitmap> callback = new ResultCallback() {
        @Override
        public void onResult(boolean success, String msg, @Nullable Object obj) {
            Bitmap ret = (Bitmap) obj;
            dismissDialog();
            if (!success) {
                ToastUtils.showShort(msg);
            }
            changeMainBitmap(ret);
        }
    };

    /**
     * Unselects only direct TextView children of the navigation, so onClickCallback can then mark
     * just the tapped view as selected.
     */
    private void clearSelection() {
        int count = mDataBinding.clNavigation.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = mDataBinding.clNavigation.getChildAt(i);
            if (child instanceof TextView) {
                child.setSelected(false);
            }
        }
    }

    /**
     * Runs only after isVIP reports ok; a tag matching neither case starts no call.
     */
    private void execution(String tag) {
        switch (tag) {
            case "PAY_TAG_REPAIR_PIC": // 老照片修复
                ApiManager.visionAiApi().repairOldPhoto(this, mRetBitmap, callback);
                break;
            case "IMAGE_ENHANCEMENT": // 图片增强
                ApiManager.visionAiApi().enhancePhoto(this, mRetBitmap, callback);
                break;
        }
    }

    /**
     * The path names the image file to decode; the type must equal the view tag of a navigation
     * entry for that entry to be auto-clicked on first focus.
     */
    public static void goTo(Context context, String path, String type) {
        Intent intent = new Intent(context, PictureBeautyActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    private void isVIP(String tag) {
        UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(this, tag, 1, new IUserSysEvent.IPayEventCallback() {
            @Override
            public void onPayOk(boolean ok) {
                // Only an ok result shows the handling dialog and starts the tool; otherwise the
                // user gets a toast and the picture is not touched.
                if (ok) {
                    showDialog(getString(R.string.handling));
                    execution(tag);
                } else {
                    ToastUtils.showShort(meiying.facai.jiedaqi.R.string.unrecharged_member);
                }
            }
        });
    }

    private void save() {
        showDialog(getString(R.string.saving));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // The capture is of flBackground as rendered, so the saved PNG has the view's size
                // and content rather than mRetBitmap's own pixels.
                Bitmap compose = ImageUtils.view2Bitmap(mDataBinding.flBackground);
                File imgFile = ImageUtils.save2Album(compose, Bitmap.CompressFormat.PNG);
                if (imgFile == null) {
                    // The album save failed: a null result makes accept report the failure.
                    emitter.onNext(null);
                    return;
                }
                // A further copy goes to a generated .png path under "/beautification"; only the
                // album save above decides the success shown below.
                String filePath = FileUtil.generateFilePath("/beautification", ".png");
                FileUtils.copy(imgFile.getPath(), filePath);
                emitter.onNext(compose);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                // A null bitmap here means the capture or the album save failed, so the activity
                // stays open and no navigation happens.
                ToastUtils.showShort(bitmap != null ? R.string.save_sys_gallery_tip : R.string.save_failure);
                if (bitmap != null) {
                    // Any open SelectActivity is finished along with this one.
                    ActivityUtils.finishActivity(SelectActivity.class);
                    finish();
                }
            }
        });
    }

    /**
     * The navigation is hidden while a beauty fragment is shown; hideBeauty hides the fragments
     * and brings the navigation back.
     */
    private void showBeauty(String tag) {
        mDataBinding.clNavigation.setVisibility(View.GONE);
        showFragment(tag);
    }

    /**
     * Reuses a fragment already added under this tag, otherwise builds one from the map. A tag
     * with no class returns before anything is hidden, and then only mCurrentTag has changed.
     */
    private void showFragment(String tag) {
        mCurrentTag = tag;
        Fragment newFragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (newFragment == null) {
            Class<?> cls = BeautyFragments.fragmentMap.get(tag);
            newFragment = cls != null ? ObjectUtil.createFragment((Class<? extends Fragment>) cls) : null;
            if (newFragment == null) {
                return;
            }
            FragmentUtils.add(getSupportFragmentManager(), newFragment, meiying.facai.jiedaqi.R.id.flBeautification, tag, false, false);
        }
        // Hiding every fragment before the show leaves exactly one tool visible.
        hideAll();
        FragmentUtils.show(newFragment);
    }


    /**
     * Null and the current instance are ignored, so repeated or failed results do not reset the
     * zoom; any other bitmap replaces the picture and is refitted to the screen.
     */
    public void changeMainBitmap(Bitmap bitmap) {
        if (bitmap != null && bitmap != mRetBitmap) {
            mRetBitmap = bitmap;
            mDataBinding.imageViewTouch.setImageBitmap(mRetBitmap);
            mDataBinding.imageViewTouch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        }
    }

    public Bitmap getMainBit() {
        return mRetBitmap;
    }

    @Override
    public MyTitleView getMyTitle() {
        return mDataBinding.titleView;
    }

    /**
     * Hides all fragments in the manager but leaves the navigation's visibility as it is.
     */
    public void hideAll() {
        FragmentUtils.hide(this.getSupportFragmentManager());
    }

    public void hideBeauty() {
        hideAll();
        mDataBinding.clNavigation.setVisibility(View.VISIBLE);
    }

    @Override
    public int onCreate() {
        // The extras are read here before the layout is inflated, so initView and the first focus
        // can use them.
        mImgPath = getIntent().getStringExtra("path");
        mCurrentTag = getIntent().getStringExtra("type");
        return meiying.facai.jiedaqi.R.layout.activity_picture_beautification;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);
        imageViewTouch = mDataBinding.imageViewTouch;
        mBackground = mDataBinding.flBackground;
        mDataBinding.setClickListener(this);
        mDataBinding.titleView.setClickIvRightListener(this);
    }

    @Override
    public void initData() {
    }


    /**
     * Both the binding's views and the title's right icon come here. AI entries hide the fragments
     * at once while the pay check is still pending, and the tapped view, the save icon included,
     * ends up selected.
     */
    @Override
    public void onClickCallback(View v) {
        clearSelection();
        String tag = (String) v.getTag();
        switch (v.getId()) {
            case meiying.facai.jiedaqi.R.id.tvPhotoRepair: // 老照片修复
                isVIP("PAY_TAG_REPAIR_PIC");
                hideAll();
                break;
            case meiying.facai.jiedaqi.R.id.tvImageEnhancement: // 图片增强
                isVIP("IMAGE_ENHANCEMENT");
                hideAll();
                break;
            case meiying.facai.jiedaqi.R.id.tvBeauty: // 美颜
                showBeauty(tag);
                break;
            case meiying.facai.jiedaqi.R.id.ivRightTitle:
                save();
                break;
            default:
                showFragment(tag);
                break;
        }
        v.setSelected(true);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus && isFirst) {
            isFirst = false;
            // Looked up before the load so that the click happens in accept, only after mRetBitmap
            // is set.
            View beautyTagView = mDataBinding.clNavigation.findViewWithTag(mCurrentTag);
            showDialog(getString(R.string.loading));
            RxUtil.create(new RxUtil.Callback<Bitmap>() {
                @Override
                public void doBackground(ObservableEmitter<Bitmap> emitter) {
                    String path = mImgPath;
                    boolean invalidPath = StringUtils.isSpace(path);
                    emitter.onNext(invalidPath ? null : BitmapFactory.decodeFile(path));
                }

                @Override
                public void accept(Bitmap bitmap) {
                    dismissDialog();
                    // Assigned directly rather than through changeMainBitmap, so the first picture
                    // is stored even when it is null.
                    mRetBitmap = bitmap;
                    mDataBinding.imageViewTouch.setImageBitmap(bitmap);
                    mDataBinding.imageViewTouch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                    // select the entry whose tag was passed in at launch
                    if (beautyTagView != null) {
                        beautyTagView.performClick();
                    }
                }
            });
        }
    }
}
