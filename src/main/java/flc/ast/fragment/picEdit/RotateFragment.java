/*
 * Lets the user turn or mirror the main picture of PictureEditActivity and then bakes the result
 * into a new bitmap. It borrows the activity's RotateImageView as a live preview and uses its
 * ImageViewTouch for the bitmap's on-screen rect. While this screen is visible the preview is
 * shown and the touch view is hidden. Slider moves, the 90 degree buttons and the flip buttons all
 * write an absolute angle and mirror flags into the preview and redraw it. apply() draws the
 * source bitmap with the preview's angle and scale on a worker thread and hands the result to the
 * activity.
 */
package flc.ast.fragment.picEdit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.widget.SeekBar;

import com.stark.imgedit.view.RotateImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;
import com.stark.poster.R;

import flc.ast.BasePictureEditFragment;
import flc.ast.activity.PictureEditActivity;
import flc.ast.databinding.FragmentEditPicRotateBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.ProgressConvertUtil;
import stark.common.basic.utils.RxUtil;

public class RotateFragment extends BasePictureEditFragment<FragmentEditPicRotateBinding> {
    private PictureEditActivity mPicEditActivity;
    private RotateImageView mRotateView;
    private ImageViewTouch mImgView;
    /**
     * Angle in degrees handed to the rotate view. The slider keeps it in 0..359 on top of the flips'
     * half turns, which add 180 without wrapping, so it can grow past 360.
     */
    private int mCurrentAngel = 0;
    /**
     * The half turns that the flip buttons added; the slider and the 90 degree buttons keep them,
     * since each flip's mirror flag stays set.
     */
    private int mFlipAngel = 0;

    public RotateFragment() {
    }

    /**
     * Hides both option panels and their indicator icons, so each tab handler below can then show
     * exactly one panel.
     */
    private void clearSelection() {
        mDataBinding.flip.setVisibility(View.GONE);
        mDataBinding.ivFlip.setVisibility(View.INVISIBLE);
        mDataBinding.ivRotate.setVisibility(View.INVISIBLE);
        mDataBinding.rotate.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initView() {
        mPicEditActivity = super.mPicEditActivity;
        mRotateView = mPicEditActivity.mRotateView;
        mImgView = mPicEditActivity.mImgView;
        // Progress 45 is the slider's rest position; show() sets it again each time the screen
        // opens.
        mDataBinding.sbRotate.setProgress(45);
        mDataBinding.sbRotate.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                ProgressConvertUtil.progress2value(progress, 315.0F, 45.0F, 360);
                // progress 45 is the zero angle; lower values wrap around to the upper end
                if (progress > 45) {
                    // With no flips, progress 100 gives 55 degrees and progress 10 gives 360 + 10
                    // - 45 = 325, i.e. 35 degrees the other way; after one flip the same progress
                    // 10 gives 505.
                    mCurrentAngel = mFlipAngel + progress - 45;
                } else {
                    mCurrentAngel = mFlipAngel + 360 + progress - 45;
                }
                // Only the field is written here; invalidate() makes the preview redraw with the
                // new angle.
                mRotateView.rotateAngle = mCurrentAngel;
                mRotateView.invalidate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        mDataBinding.tvRotate.setOnClickListener(this);
        mDataBinding.tvFlip.setOnClickListener(this);
        mDataBinding.tvHorizontal.setOnClickListener(this);
        mDataBinding.tvVertical.setOnClickListener(this);
        mDataBinding.tvLeft90.setOnClickListener(this);
        mDataBinding.tvRight90.setOnClickListener(this);
        show();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case meiying.facai.jiedaqi.R.id.tvRotate:
                clearSelection();
                mDataBinding.rotate.setVisibility(View.VISIBLE);
                break;
            case meiying.facai.jiedaqi.R.id.tvFlip:
                clearSelection();
                mDataBinding.flip.setVisibility(View.VISIBLE);
                mDataBinding.ivFlip.setVisibility(View.VISIBLE);
                break;
            case meiying.facai.jiedaqi.R.id.tvLeft90:
                // The 90 degree buttons set an absolute angle instead of adding to the current
                // one, so pressing Right90 twice still yields 90 and any slider offset is dropped;
                // only the flip half turns are kept.
                mCurrentAngel = mFlipAngel + 270;
                mRotateView.rotateAngle = mCurrentAngel;
                mRotateView.invalidate();
                break;
            case meiying.facai.jiedaqi.R.id.tvRight90:
                mCurrentAngel = mFlipAngel + 90;
                mRotateView.rotateAngle = mCurrentAngel;
                mRotateView.invalidate();
                break;
            case meiying.facai.jiedaqi.R.id.tvHorizontal:
                // Each flip adds a half turn to both angles, toggles one mirror flag of the
                // preview and clears the other; a second press toggles the flag back and takes the
                // angle from 180 to 360.
                mCurrentAngel += 180;
                mFlipAngel += 180;
                mRotateView.mirrorY ^= true;
                mRotateView.mirrorX = false;
                mRotateView.rotateAngle = mCurrentAngel;
                mRotateView.invalidate();
                break;
            case meiying.facai.jiedaqi.R.id.tvVertical:
                mCurrentAngel += 180;
                mFlipAngel += 180;
                mRotateView.mirrorX ^= true;
                mRotateView.mirrorY = false;
                mRotateView.rotateAngle = mCurrentAngel;
                mRotateView.invalidate();
                break;
            default:
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The views are looked up in initView, which runs show() itself.
        if (mImgView == null) {
            return;
        }
        // Showing the screen reloads the preview from the activity's current bitmap, so edits made
        // in other tools since the last visit appear here.
        if (!hidden) {
            show();
        }
        // The preview and the touch view swap visibility so that only one copy of the picture is
        // on screen.
        mImgView.setVisibility(hidden ? View.VISIBLE : View.GONE);
        mRotateView.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }


    private void show() {
        // onHiddenChanged calls this only after initView; the check covers a call before the
        // binding exists.
        if (mDataBinding == null) {
            return;
        }
        // Both angles are cleared before the slider is reset, so if setProgress fires the listener
        // it works from a zero flip offset (progress 45 yields 360); rotateAngle is then forced to
        // 0 either way.
        mCurrentAngel = 0;
        mFlipAngel = 0;
        mDataBinding.sbRotate.setProgress(45);
        Bitmap mainBit = mPicEditActivity.getMainBit();
        // getBitmapRect gives the place where the touch view currently draws the bitmap, so the
        // preview starts at the same on-screen position and size.
        mRotateView.setImage(mainBit, mImgView.getBitmapRect());
        mRotateView.rotateAngle = 0;
        mRotateView.mirrorY = false;
        mRotateView.mirrorX = false;
        mRotateView.scale = 1.0F;
        mRotateView.invalidate();
    }

    @Override
    public void initData() {
    }

    @Override
    public int onCreate() {
        return meiying.facai.jiedaqi.R.layout.fragment_edit_pic_rotate;
    }

    @Override
    public void apply() {
        saveRotateImage();
    }

    private void saveRotateImage() {
        showDialog(getString(R.string.handling));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                RectF imageNewRect = mRotateView.getImageNewRect();
                Bitmap srcBitmap = mPicEditActivity.getMainBit();
                Bitmap dstBitmap = Bitmap.createBitmap((int) imageNewRect.width(), (int) imageNewRect.height(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(dstBitmap);

                int imgWidth = srcBitmap.getWidth();
                int imgHeight = srcBitmap.getHeight();
                // Halving by shift truncates odd sizes (401 gives 200), but right and bottom add
                // the full width and height, so the drawn rect keeps the true size.
                int sx = imgWidth >> 1;
                int sy = imgHeight >> 1;
                float centerX = imageNewRect.width() / 2;
                float centerY = imageNewRect.height() / 2;
                // The source is centered in the output. For a 400x300 source and a 300x400 output,
                // centerX 150 minus sx 200 gives left -50, and top is 200 - 150 = 50, so imageRect
                // is (-50, 50, 350, 350) before the transforms.
                float left = centerX - sx;
                float top = centerY - sy;
                float right = left + imgWidth;
                float bottom = top + imgHeight;

                RectF imageRect = new RectF(left, top, right, bottom);

                // Scale and rotate both pivot on the output's center. Canvas applies later calls
                // to drawn content first, so the bitmap is turned before it is scaled. restore()
                // then undoes both.
                canvas.save();
                canvas.scale(mRotateView.getScaleX(), mRotateView.getScaleY(), imageNewRect.width() / 2, imageNewRect.height() / 2);
                canvas.rotate(mRotateView.getRotateAngle(), imageNewRect.width() / 2, imageNewRect.height() / 2);
                canvas.drawBitmap(srcBitmap, new Rect(0, 0, srcBitmap.getWidth(), srcBitmap.getHeight()), imageRect, null);
                canvas.restore();
                emitter.onNext(dstBitmap);
            }

            @Override
            public void accept(Bitmap result) {
                // Runs after the background work: the dialog closes first, and the activity's main
                // bitmap is replaced only when a bitmap arrived.
                dismissDialog();
                if (result != null) {
                    mPicEditActivity.changeMainBitmap(result);
                }
            }
        });
    }
}
