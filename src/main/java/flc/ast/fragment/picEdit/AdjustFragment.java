/*
 * Lets the user tune brightness, saturation and contrast of the activity's main bitmap with three
 * seek bars and previews the result in the activity's image view. Tapping one of three tabs shows
 * only that tab's bar. Moving a bar maps its progress into a ColorTuneRange value and rebuilds the
 * preview from the unchanged main bitmap using all three current values. The preview stays in
 * mRetBitmap until apply() hands it to the activity. Hiding the fragment puts the main bitmap back
 * on screen, and show() resets the values and the bars.
 */
package flc.ast.fragment.picEdit;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.RequiresApi;

import com.stark.imgedit.model.ColorTuneRange;
import com.stark.imgedit.utils.ColorAdjustUtil;

import flc.ast.BasePictureEditFragment;
import flc.ast.activity.PictureEditActivity;
import flc.ast.databinding.FragmentEditPicAdjustBinding;

import meiying.facai.jiedaqi.R;

/**
 * 图片编辑 - 图片调整
 */
public class AdjustFragment extends BasePictureEditFragment<FragmentEditPicAdjustBinding> implements SeekBar.OnSeekBarChangeListener {
    /**
     * These are the tuning values passed together to ColorAdjustUtil, and show() puts them back to
     * these starting numbers.
     */
    private float mBrightness = 1.0f;
    private float mSaturation = 1.0f;
    private float mContrast = 0.0f;
    /**
     * Holds the latest preview built from the main bitmap; null means there is nothing to apply
     * since the last show().
     */
    private Bitmap mRetBitmap;
    private PictureEditActivity mPicEditActivity;

    @Override
    public int onCreate() {
        return R.layout.fragment_edit_pic_adjust;
    }

    @Override
    public void initData() {
        // Simulates a tap on the brightness tab so one bar starts visible and highlighted, which
        // works only once initView has attached the click listener.
        mDataBinding.textViewBrightness.performClick();
    }

    @Override
    public void initView() {
        // Copies the base class's activity reference into this class's own field of the same name,
        // which the rest of this class reads.
        mPicEditActivity = super.mPicEditActivity;
        mDataBinding.textViewContrast.setOnClickListener(this);
        mDataBinding.textViewBrightness.setOnClickListener(this);
        mDataBinding.textViewSaturation.setOnClickListener(this);
        mDataBinding.seekBarContrast.setOnSeekBarChangeListener(this);
        mDataBinding.seekBarLight.setOnSeekBarChangeListener(this);
        mDataBinding.seekBarSaturation.setOnSeekBarChangeListener(this);
        show();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Each bar recomputes only its own value, but every change rebuilds the preview from all
        // three values, so the other two adjustments are kept.
        switch (seekBar.getId()) {
            case R.id.sbContrast:
                mContrast = calSeekBarRealValue(mDataBinding.seekBarContrast, progress, ColorTuneRange.CONTRAST);
                updateImageViewBitmap();
                break;
            case R.id.sbLight:
                mBrightness = calSeekBarRealValue(mDataBinding.seekBarLight, progress, ColorTuneRange.BRIGHTNESS);
                updateImageViewBitmap();
                break;
            case R.id.sbSaturation:
                mSaturation = calSeekBarRealValue(mDataBinding.seekBarSaturation, progress, ColorTuneRange.SATURATION);
                updateImageViewBitmap();
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tvContrast) {
            // Hides every bar and clears every tab highlight first, so only the tapped tab's bar
            // remains; contrast uses relativeLayout2 and the other two share relativeLayout1.
            clearViewShow();
            mDataBinding.textViewContrast.setBackgroundColor(Color.parseColor("#D8D8D8"));
            mDataBinding.seekBarContrast.setVisibility(View.VISIBLE);
            mDataBinding.relativeLayout2.setVisibility(View.VISIBLE);
        } else if (id == R.id.tvBrightness) {
            clearViewShow();
            mDataBinding.textViewBrightness.setBackgroundColor(Color.parseColor("#D8D8D8"));
            mDataBinding.seekBarLight.setVisibility(View.VISIBLE);
            mDataBinding.relativeLayout1.setVisibility(View.VISIBLE);
        } else if (id == R.id.tvSaturation) {
            clearViewShow();
            mDataBinding.textViewSaturation.setBackgroundColor(Color.parseColor("#D8D8D8"));
            mDataBinding.seekBarSaturation.setVisibility(View.VISIBLE);
            mDataBinding.relativeLayout1.setVisibility(View.VISIBLE);
        }
    }

    private void clearViewShow() {
        mDataBinding.seekBarLight.setVisibility(View.GONE);
        mDataBinding.seekBarContrast.setVisibility(View.GONE);
        mDataBinding.seekBarSaturation.setVisibility(View.GONE);
        mDataBinding.textViewSaturation.setBackground(null);
        mDataBinding.textViewContrast.setBackground(null);
        mDataBinding.textViewBrightness.setBackground(null);
        mDataBinding.relativeLayout1.setVisibility(View.GONE);
        mDataBinding.relativeLayout2.setVisibility(View.GONE);
    }

    @Override
    public void apply() {
        if (mRetBitmap == null) {
            return;
        }
        mPicEditActivity.changeMainBitmap(mRetBitmap);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            show();
        } else {
            // Hiding takes the unapplied preview off the screen by showing the main bitmap again,
            // and show() clears mRetBitmap later.
            mPicEditActivity.mImgView.setImageBitmap(getMainBit());
        }
    }

    private Bitmap getMainBit() {
        return mPicEditActivity.getMainBit();
    }

    public void show() {
        if (mDataBinding == null) {
            return;
        }
        mRetBitmap = null;
        mBrightness = 1.0f;//亮度
        mSaturation = 1.0f;//饱和度
        mContrast = 0.0f;//对比度
        // setProgress fires onProgressChanged whenever a bar's position actually changes, so the
        // values and mRetBitmap can be recomputed from the bars right after they are reset here.
        mDataBinding.seekBarLight.setProgress(50);
        mDataBinding.seekBarSaturation.setProgress(50);
        mDataBinding.seekBarContrast.setProgress(0);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private float calSeekBarRealValue(SeekBar seekBar, int progress, ColorTuneRange ctr) {
        // Maps the bar's position linearly onto the range: for a bar from 0 to 100 at progress 50,
        // percent is 0.5 and the result is ctr.getMin() plus half of ctr.getRange();
        // SeekBar.getMin needs API 26, hence the annotation.
        int total = seekBar.getMax() - seekBar.getMin();
        float percent = (progress - seekBar.getMin()) * 1.0f / total;
        return ctr.getMin() + ctr.getRange() * percent;
    }

    //更新显示
    private void updateImageViewBitmap() {
        Bitmap old = mRetBitmap;
        //重新生成位图，用作显示
        mRetBitmap = ColorAdjustUtil.adjustColor(getMainBit(), mBrightness, mSaturation, mContrast);
        if (mRetBitmap != null) {
            mPicEditActivity.mImgView.setImageBitmap(mRetBitmap);
            // The previous preview is recycled only after a new one is on screen, and never when
            // it is the main bitmap, because every later preview is still built from the main
            // bitmap.
            if (old != null && !old.isRecycled() && old != getMainBit()) {
                old.recycle();
            }
        }
    }
}
