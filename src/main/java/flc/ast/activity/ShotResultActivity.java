/*
 * Shows a captured result, either a bitmap in an image view or a video file in a GSY player, and
 * offers to share or save it. Which mode applies depends only on whether the static shotResultPath
 * is empty. Saving first asks for storage permission, then writes the image to the album or copies
 * the video to public storage. On success it closes ShotActivity as well as this screen. Player
 * pause, resume and release follow the activity lifecycle.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityShotResultBinding;
import flc.ast.view.MyTitleView;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import meiying.facai.jiedaqi.R;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class ShotResultActivity extends BaseAc<ActivityShotResultBinding> {

    /**
     * Static inputs set before launch. A non-empty path selects video mode; otherwise the bitmap
     * is shown. Both keep their values after the screen closes.
     */
    public static String shotResultPath;
    public static Bitmap shotResultBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_shot_result;
    }

    @Override
    public void initData() {
    }

    @Override
    public boolean isStatusBarTextDark() {
        return false;
    }

    @Override
    public MyTitleView getMyTitle() {
        return mDataBinding.title;
    }

    @Override
    public void initView() {
        // The title is white to match the light status bar text chosen by isStatusBarTextDark.
        mDataBinding.title.setTvTitleColor("#FFFFFF");
        if (TextUtils.isEmpty(shotResultPath)) {
            mDataBinding.ivShotResultImage.setVisibility(View.VISIBLE);
            mDataBinding.videoPlayer.setVisibility(View.GONE);
            Glide.with(mContext)
                    .load(shotResultBitmap)
                    .into(mDataBinding.ivShotResultImage);
        } else {
            mDataBinding.ivShotResultImage.setVisibility(View.GONE);
            mDataBinding.videoPlayer.setVisibility(View.VISIBLE);

            mDataBinding.videoPlayer.setUp(shotResultPath, true, null, "");
            mDataBinding.videoPlayer.getTitleTextView().setVisibility(View.GONE);
            mDataBinding.videoPlayer.getBackButton().setVisibility(View.GONE);

            //外部辅助的旋转，帮助全屏
            OrientationUtils orientationUtils =
                    new OrientationUtils(this, mDataBinding.videoPlayer, null);
            //设置全屏按键功能
            mDataBinding.videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    orientationUtils.resolveByClick();
                }
            });
            //是否可以滑动调整
            mDataBinding.videoPlayer.setIsTouchWiget(true);
            //设置返回按键功能
            mDataBinding.videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDataBinding.videoPlayer.onVideoPause();
                    onBackPressed();
                }
            });
            mDataBinding.videoPlayer.startPlayLogic();
        }
        mDataBinding.ivShotResultShare.setOnClickListener(this);
        mDataBinding.ivShotResultSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivShotResultShare) {
            // In image mode the bitmap is first written to a temporary PNG file, because the share
            // intent takes a file path.
            if (TextUtils.isEmpty(shotResultPath)) {
                showDialog(getString(R.string.share_loading));
                RxUtil.create(new RxUtil.Callback<Boolean>() {
                    // Assigned in doBackground and read in accept, so the path that is shared is
                    // the one the bitmap was written to.
                    public String filePath;

                    @Override
                    public void doBackground(ObservableEmitter<Boolean> emitter) {
                        filePath = FileUtil.generateFilePath("/appTmpImage", ".png");
                        emitter.onNext(ImageUtils.save(shotResultBitmap,
                                FileUtils.getFileByPath(filePath), Bitmap.CompressFormat.PNG, 100, false));
                    }

                    @Override
                    public void accept(Boolean aBoolean) {
                        dismissDialog();
                        IntentUtil.shareImage(mContext, "", filePath);
                    }
                });
            } else {
                IntentUtil.shareVideo(mContext, shotResultPath);
            }
        } else {
            // Other views, including the save button, are passed to the base class's onClick.
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();

        if (id == R.id.ivShotResultSave) {
            // Saving to shared storage requires write permission, and save runs only once that
            // permission is granted.
            StkPermissionHelper.permission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .reqPermissionDesc(getString(R.string.get_permission_tips3))
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            save();
                        }
                    }).request();
        }
    }

    private void save() {
        showDialog(getString(R.string.save_loading));
        // Image mode saves the bitmap to the album as PNG. Video mode copies the private video
        // file into public storage.
        if (TextUtils.isEmpty(shotResultPath)) {
            RxUtil.create(new RxUtil.Callback<File>() {
                @Override
                public void doBackground(ObservableEmitter<File> emitter) {
                    emitter.onNext(ImageUtils.save2Album(shotResultBitmap, Bitmap.CompressFormat.PNG));
                }

                @Override
                public void accept(File uri) {
                    dismissDialog();
                    ToastUtils.showShort(R.string.save_album_success);
                    // Closing ShotActivity together with this screen removes both from the back
                    // stack after a successful save.
                    ActivityUtils.finishActivity(ShotActivity.class);
                    finish();
                }
            });
        } else {
            RxUtil.create(new RxUtil.Callback<Uri>() {
                @Override
                public void doBackground(ObservableEmitter<Uri> emitter) {
                    emitter.onNext(FileP2pUtil.copyPrivateVideoToPublic(mContext, shotResultPath));
                }

                @Override
                public void accept(Uri uri) {
                    dismissDialog();
                    ToastUtils.showShort(R.string.save_album_success);
                    ActivityUtils.finishActivity(ShotActivity.class);
                    finish();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Removing the player callbacks before leaving keeps player events from reaching the
        // closing activity.
        mDataBinding.videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        mDataBinding.videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mDataBinding.videoPlayer.onVideoResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every GSY player once the screen is destroyed, so playback does not continue in
        // the background.
        GSYVideoManager.releaseAllVideos();
    }
}
