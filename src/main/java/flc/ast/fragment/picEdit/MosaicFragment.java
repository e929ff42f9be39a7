/*
 * Lets the user paint a mosaic pattern over the main bitmap through the activity's MosaicPaintView
 * and then bake the strokes into the bitmap. The pattern list is built with its first entry
 * selected. Each choice loads that drawable as a bitmap through Glide and gives it to the paint
 * view as the brush pattern, and the seek bar sets the brush width. apply() draws the paint view's
 * layer onto a mutable copy of the main bitmap using the scale and translation of the inverted
 * image-view matrix, makes the copy the new main bitmap, and clears the strokes.
 */
package flc.ast.fragment.picEdit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.m.g.Matrix3;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.view.MosaicPaintView;
import com.stark.poster.R;

import flc.ast.BasePictureEditFragment;
import flc.ast.adapter.MosaicAdapter;
import flc.ast.bean.MyMosaicBean;
import flc.ast.databinding.FragmentEditPicMosaicBinding;
import flc.ast.utils.HorizontalSpacingItemDecoration;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import stark.common.basic.utils.RxUtil;

/**
 * 图片编辑 - 马赛克
 */
public class MosaicFragment extends BasePictureEditFragment<FragmentEditPicMosaicBinding> {
    private MosaicPaintView mPaintView;
    private MosaicAdapter mMosaicAdapter;
    /**
     * Index of the selected pattern; 0 matches the first entry, which initData creates selected.
     */
    private int oldPosition = 0;
    /**
     * Brush width last sent to the paint view by the seek bar.
     */
    private int paintWidth = 15;
    private int eraserWidth = 15;

    @Override
    public int onCreate() {
        return meiying.facai.jiedaqi.R.layout.fragment_edit_pic_mosaic;
    }

    @Override
    public void initData() {
        List<MyMosaicBean> mosaicBeanList = new ArrayList<>();
        Integer rid;
        // rid keeps the first entry's drawable id so the initial brush pattern matches the
        // preselected entry.
        mosaicBeanList.add(new MyMosaicBean(rid = meiying.facai.jiedaqi.R.drawable.msk, true));
        mosaicBeanList.add(new MyMosaicBean(meiying.facai.jiedaqi.R.drawable.m1, false));
        mosaicBeanList.add(new MyMosaicBean(meiying.facai.jiedaqi.R.drawable.m2, false));
        mosaicBeanList.add(new MyMosaicBean(meiying.facai.jiedaqi.R.drawable.m3, false));
        mosaicBeanList.add(new MyMosaicBean(meiying.facai.jiedaqi.R.drawable.m4, false));
        mosaicBeanList.add(new MyMosaicBean(meiying.facai.jiedaqi.R.drawable.m5, false));
        mosaicBeanList.add(new MyMosaicBean(meiying.facai.jiedaqi.R.drawable.m6, false));
        mMosaicAdapter.setList(mosaicBeanList);
        setMosaicBitmap(rid);
    }

    @Override
    public void initView() {
        // mPicEditActivity here is the base class's field, and the paint view is read from it once
        // and reused by every other method.
        mPaintView = mPicEditActivity.mMosaicPaintView;
        initSeekBar();
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mMosaicAdapter = new MosaicAdapter();
        mDataBinding.recyclerView.setAdapter(mMosaicAdapter);
        mMosaicAdapter.setOnItemClickListener(this);
        mDataBinding.recyclerView.addItemDecoration(new HorizontalSpacingItemDecoration(17, 17, 20));
    }

    @Override
    public void apply() {
        applyMosaicImage();
    }

    private void initSeekBar() {
        // setMax and setProgress run before the listener is attached, so they do not send a width
        // to the paint view.
        mDataBinding.seekBar.setMax(10);
        mDataBinding.seekBar.setProgress(0);
        mDataBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Progress 0 to 10 maps to widths 5 to 25 in steps of 2; for example, progress 3
                // gives a width of 11.
                paintWidth = i * 2 + 5;
                mPaintView.setWidth(paintWidth);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    //马赛克应用
    public void applyMosaicImage() {
        showDialog(getString(R.string.handling));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {

            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                Matrix matrix = mPicEditActivity.mImgView.getImageViewMatrix();
                // The paint layer is drawn onto a mutable ARGB_8888 copy because a Canvas needs a
                // mutable bitmap; the main bitmap is not drawn on.
                Bitmap cropBit = Bitmap.createBitmap(mPicEditActivity.getMainBit()).copy(Bitmap.Config.ARGB_8888, true);
                Canvas tCanvas = new Canvas(cropBit);
                float[] values = new float[9];
                matrix.getValues(values);
                Matrix3 myMatrix = new Matrix3(values);
                myMatrix = myMatrix.inverseMatrix();
                Matrix tMatrix = new Matrix();
                tMatrix.setValues(myMatrix.getValues());
                float[] tvalues = new float[9];
                tMatrix.getValues(tvalues);
                // Only the translation and scale of the inverted matrix are used, and the
                // translation is truncated to whole pixels; with tx -20 and scale 2, a paint pixel
                // at (100,100) lands at (180,180) in the copy.
                int tx = (int) tvalues[Matrix.MTRANS_X];
                int ty = (int) tvalues[Matrix.MTRANS_Y];
                float scaleX = tvalues[Matrix.MSCALE_X];
                float scaleY = tvalues[Matrix.MSCALE_Y];
                tCanvas.save();
                tCanvas.translate(tx, ty);
                tCanvas.scale(scaleX, scaleY);
                // With no paint layer, the copy is emitted unchanged.
                if (mPaintView.getPaintBit() != null) {
                    tCanvas.drawBitmap(mPaintView.getPaintBit(), 0, 0, null);
                }
                tCanvas.restore();
                emitter.onNext(cropBit);
            }

            @Override
            public void accept(Bitmap cropBit) {
                dismissDialog();
                if (cropBit != null) {
                    mPicEditActivity.changeMainBitmap(cropBit);
                }
                // Strokes are cleared even when no bitmap came back.
                mPaintView.reset();
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The same selection swap as in the crop list: clear the old mark, set the new one, redraw
        // both rows, then load the chosen pattern.
        mMosaicAdapter.getItem(oldPosition).setSelect(false);
        mMosaicAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        mMosaicAdapter.getItem(position).setSelect(true);
        mMosaicAdapter.notifyItemChanged(position);
        setMosaicBitmap(mMosaicAdapter.getItem(position).getRid());
    }

    private void setMosaicBitmap(Integer resId) {
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                Bitmap bitmap = null;
                try {
                    // submit().get() blocks until Glide has decoded the drawable, which is why it
                    // runs in doBackground; on failure the error is printed and bitmap stays null.
                    bitmap = Glide.with(mContext).asBitmap().load(resId).submit().get();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                emitter.onNext(bitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                // Only a decoded bitmap replaces the paint view's pattern; otherwise the previous
                // pattern stays.
                if (bitmap != null) {
                    mPaintView.setMosaicBitmap(bitmap);
                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The paint overlay is shown only while this fragment is visible.
        mPicEditActivity.mMosaicPaintView.setVisibility(hidden ? View.GONE : View.VISIBLE);
        if (hidden) {
            // On hide, strokes are discarded and the pattern picked in the list is reloaded, so
            // unapplied edits never carry over and the brush matches the list.
            mPicEditActivity.mMosaicPaintView.post(new Runnable() {
                @Override
                public void run() {
                    mPicEditActivity.mMosaicPaintView.reset();
                    setMosaicBitmap(mMosaicAdapter.getItem(oldPosition).getRid());
                }
            });
        }
    }
}
