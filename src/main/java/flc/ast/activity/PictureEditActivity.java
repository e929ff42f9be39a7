/*
 * Edits a picture decoded from a launch path with tool fragments, then saves it as a JPEG to
 * public storage and returns its Uri to the caller. initView decodes the file off the main thread,
 * shows it, and 500 ms later opens the tool named by the launch type. Tools come from
 * EditFragments.fragmentMap, one instance per tag, and work against the public view fields and
 * getMainBit/changeMainBitmap. Showing a tool swaps flContainer in and clContainer out, and
 * hideAll reverses this. The complete button applies the top tool; back closes an open tool before
 * leaving.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.WorkerThread;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.StringUtils;
import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.CustomPaintView;
import com.stark.imgedit.view.MosaicPaintView;
import com.stark.imgedit.view.RotateImageView;
import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.TextStickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;
import com.stark.poster.R;

import flc.ast.BaseAc;
import flc.ast.BasePictureEditFragment;
import flc.ast.EditFragments;
import flc.ast.databinding.ActivityPictureEditBinding;
import flc.ast.view.MyTitleView;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.FileOutputStream;
import java.io.IOException;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.ObjectUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

public class PictureEditActivity extends BaseAc<ActivityPictureEditBinding> {

    /**
     * The public view fields are assigned in initView only when the launch path is non-empty, and
     * they stay null otherwise.
     */
    public CropImageView mCropView;
    private Bitmap mRetBitmap;
    public StickerView mStickerView;
    public TextStickerView mTextStickerView;
    public ImageViewTouch mImgView;
    public CustomPaintView mPaintView;
    public MosaicPaintView mMosaicPaintView;
    public RotateImageView mRotateView;
    /**
     * A non-empty value tells onBackPressed a tool is open. It is set by showFragment even when
     * the tag has no fragment, and cleared only by back.
     */
    String mCurrentTag;
    private String mImgPath;


    /**
     * Whichever fragment FragmentUtils.getTopShow returns is cast to BasePictureEditFragment. Every
     * fragment shown in this activity must therefore extend it.
     */
    private void apply() {
        ((BasePictureEditFragment) FragmentUtils.getTopShow(getSupportFragmentManager())).apply();
    }

    /**
     * Compresses to a private JPEG at quality 90, copies it to public storage, then deletes the
     * private file. It returns null if there is no picture, compression fails or the file cannot be
     * opened.
     */
    @WorkerThread
    private Uri doSave() {
        String savePath = null;
        Bitmap bitmap = mRetBitmap;
        Uri imgUri = null;
        try {
            savePath = WorkPathUtil.generateJpgFilePath();
            // The private file is opened before the null check, so it exists even with no picture
            // and is removed by the delete below.
            FileOutputStream out = new FileOutputStream(savePath);
            // Short-circuit evaluation means compress is never called on a null bitmap, and
            // compressed stays false.
            boolean compressed = bitmap != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
            if (compressed) {
                // The public copy is made only after a successful compress, and its Uri is the
                // method's result.
                imgUri = FileP2pUtil.copyPrivateImgToPublic(this, savePath);
            }
            FileUtils.delete(savePath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return imgUri;
    }

    public static void goTo(Context context, String path, String type) {
        Intent intent = new Intent(context, PictureEditActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    private void save() {
        showDialog(getString(R.string.saving));
        RxUtil.create(new RxUtil.Callback<Uri>() {
            @Override
            public void doBackground(ObservableEmitter<Uri> emitter) {
                // doSave does its file work here, off the main thread, as its WorkerThread
                // annotation requires.
                emitter.onNext(doSave());
            }

            @Override
            public void accept(Uri imgUri) {
                dismissDialog();
                ToastUtils.showShort(imgUri != null ? R.string.save_sys_gallery_tip : R.string.save_failure);
                if (imgUri != null) {
                    Intent intent = new Intent();
                    intent.putExtra("ret_uri", imgUri);
                    setResult(RESULT_OK, intent);
                }
                // Finishes on failure too. In that case no result is set, so the caller gets the
                // default canceled result with no ret_uri.
                finish();
            }
        });
    }

    /**
     * The fragment lookup and creation follow PictureBeautyActivity, but here the tool container
     * is shown and the main controls hidden only when a fragment exists.
     */
    final void showFragment(String tag) {
        mCurrentTag = tag;
        Fragment newFragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (newFragment == null) {
            Class<?> cls = EditFragments.fragmentMap.get(tag);
            newFragment = cls != null ? ObjectUtil.createFragment((Class<? extends Fragment>) cls) : null;
            if (newFragment == null) {
                return;
            }
            FragmentUtils.add(getSupportFragmentManager(), newFragment, meiying.facai.jiedaqi.R.id.flPicEdit, tag, false, false);
        }
        hideAll();
        FragmentUtils.show(newFragment);
        mDataBinding.flContainer.setVisibility(View.VISIBLE);
        mDataBinding.clContainer.setVisibility(View.GONE);
    }


    /**
     * A new picture also closes the open tool through hideAll; null or the same instance changes
     * nothing.
     */
    public void changeMainBitmap(Bitmap bitmap) {
        if (bitmap != null && bitmap != mRetBitmap) {
            mRetBitmap = bitmap;
            mImgView.setImageBitmap(mRetBitmap);
            mImgView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
            hideAll();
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
     * Restores the main controls and hides the tool container, but leaves mCurrentTag set.
     */
    public void hideAll() {
        FragmentUtils.hide(this.getSupportFragmentManager());
        mDataBinding.clContainer.setVisibility(View.VISIBLE);
        mDataBinding.flContainer.setVisibility(View.GONE);
    }


    @Override
    public int onCreate() {
        mImgPath = getIntent().getStringExtra("path");
        mCurrentTag = getIntent().getStringExtra("type");
        return meiying.facai.jiedaqi.R.layout.activity_picture_edit;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);
        // With an empty path nothing is wired, so clicks do nothing and the view fields stay null.
        if (TextUtils.isEmpty(mImgPath)) {
            return;
        }
        mDataBinding.setClickListener(this);
        mDataBinding.titleView.setClickIvRightListener(this);
        mImgView = mDataBinding.imageViewTouch;
        mStickerView = mDataBinding.stickerView;
        mCropView = mDataBinding.cropImageView;
        mRotateView = mDataBinding.rotateImageView;
        mTextStickerView = mDataBinding.textStickerView;
        mPaintView = mDataBinding.customPaintView;
        mMosaicPaintView = mDataBinding.mosaicPaintView;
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
                mRetBitmap = bitmap;
                mImgView.setImageBitmap(mRetBitmap);
                mImgView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                mImgView.post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
                // The loading dialog stays up for 500 ms after the picture is set, and then the
                // launch tool opens.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        hideAll();
                        // The tool named at launch opens after the reset; an empty or unknown tag opens nothing.
                        showFragment(mCurrentTag);
                    }
                }, 500);
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void onBackPressed() {
        // The first back press closes the tool and clears the tag; only a back press with no tag
        // leaves the activity.
        if (!TextUtils.isEmpty(mCurrentTag)) {
            mCurrentTag = null;
            hideAll();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case meiying.facai.jiedaqi.R.id.ivComplete:
                apply();
                break;
            case meiying.facai.jiedaqi.R.id.ivHide:
                hideAll();
                break;
            case meiying.facai.jiedaqi.R.id.ivRightTitle:
                save();
                break;
            default:
                // Any other clickable view names its tool through its view tag.
                showFragment((String) v.getTag());
                break;
        }
    }
}
