/*
 * A beauty panel inside PictureBeautyActivity that edits a working copy of the host's main bitmap.
 * It offers two sliders, skin smoothing and whitening, and a paid one-key face retouch. Showing
 * the panel loads the host bitmap into mCurrentBitmap and mRetBitmap. Releasing a slider rebuilds
 * mRetBitmap from mCurrentBitmap, while a successful retouch replaces both. Complete hands
 * mRetBitmap to the host, close restores the host image, and hiding resets the sliders and the tab
 * selection.
 */
package flc.ast.fragment.picBeauty;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.imgedit.fliter.PhotoProcessing;
import com.stark.poster.R;

import flc.ast.activity.PictureBeautyActivity;
import flc.ast.databinding.FragmentBeautBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.apis.ApiManager;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.usersys.IUserSysEvent;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.RxUtil;

public class BeautFragment extends BaseNoModelFragment<FragmentBeautBinding> implements SeekBar.OnSeekBarChangeListener {
    private PictureBeautyActivity mPictureBeautyActivity;
    /**
     * Base that slider processing starts from. A successful facePretty replaces it, so later
     * slider changes apply on top of the retouched face.
     */
    private Bitmap mCurrentBitmap;
    /**
     * What the panel shows: mCurrentBitmap or the sliders' result on it. Complete commits it.
     */
    private Bitmap mRetBitmap;

    private void beauty() {
        // Raises the pay event with tag PAY_TAG_BEAUTY and 1. The retouch runs only when the
        // callback reports a free-use chance; otherwise a toast is shown. The loading dialog
        // opened here is dismissed in facePretty's callback.
        UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(mPictureBeautyActivity, "PAY_TAG_BEAUTY",
                1, new IUserSysEvent.IPayEventCallback() {
                    @Override
                    public void onPayOk(boolean isFreeNumChance) {
                        if (isFreeNumChance) {
                            // R in this file is the poster library's resource class, which is why
                            // app resources elsewhere here use the full package name.
                            showDialog(getString(R.string.loading));
                            facePretty();
                        } else {
                            ToastUtils.showShort(meiying.facai.jiedaqi.R.string.unrecharged_member);
                        }
                    }
                });
    }

    private void clearSelection() {
        mDataBinding.llBeautSeekBars.setVisibility(View.GONE);
        mDataBinding.ivCompare.setVisibility(View.GONE);
        clearTextView(mDataBinding.tvWhitening);
        clearTextView(mDataBinding.tvAKeyBeauty);
        clearTextView(mDataBinding.tvSkinGrinding);
    }

    private void clearTextView(TextView textView) {
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, meiying.facai.jiedaqi.R.color.translate);
    }

    private void setSelect(TextView textView) {
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, ContextCompat.getDrawable(mContext, meiying.facai.jiedaqi.R.drawable.beaut));
    }

    public void doBeautyTask() {
        // Both values are read on the main thread before the background task starts, so the worker
        // uses the slider positions from the moment of release.
        int progressSkinGrinding = mDataBinding.sbSkinGrinding.getProgress();
        int progressWhitening = mDataBinding.sbWhitening.getProgress();
        // With both sliders at 0 nothing is processed: the unchanged base is shown and becomes the
        // result, which undoes earlier slider effects.
        if (progressSkinGrinding == 0 && progressWhitening == 0) {
            mRetBitmap = mCurrentBitmap;
            mPictureBeautyActivity.imageViewTouch.setImageBitmap(mCurrentBitmap);
            return;
        }
        showDialog(getString(R.string.handling));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // A mutable ARGB_8888 copy is taken so the in-place filter never alters
                // mCurrentBitmap. Each run applies both slider values to the same base rather than
                // stacking on mRetBitmap; for example, smoothing 40 and then whitening 20 gives
                // one pass with (40, 20).
                Bitmap bitmap = Bitmap.createBitmap(mCurrentBitmap.copy(
                        Bitmap.Config.ARGB_8888, true));
                PhotoProcessing.handleSmoothAndWhiteSkin(bitmap, progressSkinGrinding,
                        progressWhitening);
                emitter.onNext(bitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                // A null result keeps the previous image and result.
                if (bitmap != null) {
                    mRetBitmap = bitmap;
                    mPictureBeautyActivity.imageViewTouch.setImageBitmap(bitmap);
                }
            }
        });
    }

    public void facePretty() {
        ApiManager.visionAiApi().facePretty(this, mCurrentBitmap, new ResultCallback() {
            @Override
            public void onResult(boolean isOk, String msg, @Nullable Object data) {
                Bitmap bitmap = (Bitmap) data;
                dismissDialog();
                // On failure or null data only the message is toasted, and both bitmaps stay
                // unchanged.
                if (isOk && bitmap != null) {
                    mCurrentBitmap = bitmap;
                    mRetBitmap = bitmap;
                    mPictureBeautyActivity.imageViewTouch.setImageBitmap(bitmap);
                    // After the retouch the compare icon switches to the yjmyon drawable; hiding
                    // the panel sets yjmyno again.
                    mDataBinding.ivCompare.setImageResource(meiying.facai.jiedaqi.R.drawable.yjmyon);
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    @Override
    public void initView() {
        mDataBinding.setClickListener(this);
        mDataBinding.sbSkinGrinding.setOnSeekBarChangeListener(this);
        mDataBinding.sbWhitening.setOnSeekBarChangeListener(this);
    }

    @Override
    public void initData() {
    }

    /**
     * 关键在于得到activity
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        mPictureBeautyActivity = (PictureBeautyActivity) getActivity();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public int onCreate() {
        return meiying.facai.jiedaqi.R.layout.fragment_beaut;
    }

    @Override
    public void onClickCallback(@NonNull View v) {
        int i = v.getId();
        if (i == meiying.facai.jiedaqi.R.id.ivAKeyBeauty) {
            beauty();
        } else if (i == meiying.facai.jiedaqi.R.id.ivBeautClose) {
            mPictureBeautyActivity.hideBeauty();
            // Closing restores the host's main bitmap; only Complete stores the panel's result back
            // into the host.
            mPictureBeautyActivity.imageViewTouch.setImageBitmap(mPictureBeautyActivity.getMainBit());
        } else if (i == meiying.facai.jiedaqi.R.id.ivBeautComplete) {
            // mRetBitmap equals mCurrentBitmap when neither the sliders nor the retouch changed
            // anything, so Complete then hands back the bitmap taken from the host.
            mPictureBeautyActivity.changeMainBitmap(mRetBitmap);
            mPictureBeautyActivity.hideBeauty();
        } else if (i == meiying.facai.jiedaqi.R.id.tvAKeyBeauty) {
            clearSelection();
            mDataBinding.ivCompare.setVisibility(View.VISIBLE);
            mDataBinding.tvAKeyBeauty.setSelected(true);
        } else if (i == meiying.facai.jiedaqi.R.id.tvSkinGrinding) {
            clearSelection();
            mDataBinding.llBeautSeekBars.setVisibility(View.VISIBLE);
            // Hides the whitening slider and shows this slider's current value in the shared
            // tvProgress label.
            mDataBinding.sbWhitening.setVisibility(View.GONE);
            int progress = mDataBinding.sbSkinGrinding.getProgress();
            mDataBinding.tvProgress.setText(progress + "");
            mDataBinding.tvSkinGrinding.setSelected(true);
        } else if (i == meiying.facai.jiedaqi.R.id.tvWhitening) {
            clearSelection();
            mDataBinding.llBeautSeekBars.setVisibility(View.VISIBLE);
            mDataBinding.sbSkinGrinding.setVisibility(View.GONE);
            int progress = mDataBinding.sbWhitening.getProgress();
            mDataBinding.tvProgress.setText(progress + "");
            mDataBinding.tvWhitening.setSelected(true);
        }
        // Runs after every branch, so any TextView click, including the tab labels, gets the beaut
        // drawable below its text from setSelect; clearSelection has already cleared the other
        // tabs.
        if (v instanceof TextView) {
            setSelect((TextView) v);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Each time the panel appears it restarts from the host's current main bitmap,
            // dropping any result that was not completed.
            mCurrentBitmap = mPictureBeautyActivity.getMainBit();
            mRetBitmap = mCurrentBitmap;
        } else {
            mDataBinding.ivCompare.setImageResource(meiying.facai.jiedaqi.R.drawable.yjmyno);
            // Values are reset on hide so the next show starts at zero. setProgress from code
            // triggers onProgressChanged but not onStopTrackingTouch, so no processing starts.
            mDataBinding.tvProgress.setText("0");
            mDataBinding.sbWhitening.setProgress(0);
            mDataBinding.sbSkinGrinding.setProgress(0);
            // performClick goes through onClickCallback and selects the one-key tab again as the
            // default.
            mDataBinding.tvAKeyBeauty.performClick();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only updates the label while dragging; the image work waits for onStopTrackingTouch, so
        // it runs once per drag.
        mDataBinding.tvProgress.setText(seekBar.getProgress() + "");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        doBeautyTask();
    }
}
