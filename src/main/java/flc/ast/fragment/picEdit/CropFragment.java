/*
 * Lets the user pick an aspect ratio and crops the activity's main bitmap to the crop frame drawn
 * over its image view. Tapping a ratio in the horizontal list moves the selection mark and asks
 * the activity's crop view to fit a frame of that ratio inside the displayed bitmap. apply() maps
 * the frame back through the image-view matrix, cuts out that region, makes it the new main bitmap
 * and resets the frame to the new bounds. The crop view is visible only while this fragment is,
 * and showing the fragment fits the frame to the whole bitmap.
 */
package flc.ast.fragment.picEdit;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.m.g.Matrix3;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.poster.R;

import flc.ast.BasePictureEditFragment;
import flc.ast.activity.PictureEditActivity;
import flc.ast.adapter.PicCutAdapter;
import flc.ast.bean.MyCutBean;
import flc.ast.databinding.FragmentEditPicCropBinding;
import flc.ast.utils.HorizontalSpacingItemDecoration;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * 图片编辑 - 裁剪
 */
public class CropFragment extends BasePictureEditFragment<FragmentEditPicCropBinding> {
    private PictureEditActivity mPicEditActivity;
    private PicCutAdapter mCutAdapter;
    /**
     * Index of the item currently marked selected; it starts at 0 to match the first item, which
     * initData creates already selected.
     */
    private int cutPos;

    @Override
    public int onCreate() {
        return meiying.facai.jiedaqi.R.layout.fragment_edit_pic_crop;
    }

    @Override
    public void initData() {
        List<MyCutBean> cutBeanList = new ArrayList<>();
        // Width-to-height ratios are given as floats, so 9 / 16f is 0.5625 where integer division
        // would give 0; the first entry carries -1 instead of a ratio and starts selected.
        cutBeanList.add(new MyCutBean(getString(meiying.facai.jiedaqi.R.string.pic_cut_text), meiying.facai.jiedaqi.R.drawable.afull, -1, true));
        //宽 : 高
        cutBeanList.add(new MyCutBean("9:16", meiying.facai.jiedaqi.R.drawable.a9_16, 9 / 16f, false));
        cutBeanList.add(new MyCutBean("16:9", meiying.facai.jiedaqi.R.drawable.a16_9, 16 / 9f, false));
        cutBeanList.add(new MyCutBean("1:1", meiying.facai.jiedaqi.R.drawable.a1_1, 1f, false));
        cutBeanList.add(new MyCutBean("4:3", meiying.facai.jiedaqi.R.drawable.a4_3, 4 / 3f, false));
        cutBeanList.add(new MyCutBean("2:1", meiying.facai.jiedaqi.R.drawable.a2_1, 2f, false));
        mCutAdapter.setList(cutBeanList);
    }

    @Override
    public void initView() {
        mPicEditActivity = super.mPicEditActivity;
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.recyclerView.addItemDecoration(new HorizontalSpacingItemDecoration(13, 13, 16));
        mCutAdapter = new PicCutAdapter();
        mDataBinding.recyclerView.setAdapter(mCutAdapter);
        mCutAdapter.setOnItemClickListener(this);
    }

    @Override
    public void apply() {
        applyCropImage();
    }

    //裁剪应用
    public void applyCropImage() {
        // The progress dialog stays up until accept() dismisses it.
        showDialog(getString(R.string.handling));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {

            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // The crop frame is in view coordinates. The result of Matrix3.inverseMatrix is
                // loaded into an android Matrix, and mapRect rewrites mMaskRect in place, after
                // which its bounds are used as pixel offsets into the main bitmap.
                RectF mMaskRect = mPicEditActivity.mCropView.getCropRect();
                Matrix matrix = mPicEditActivity.mImgView.getImageViewMatrix();
                float[] values = new float[9];
                matrix.getValues(values);
                Matrix3 myMatrix = new Matrix3(values);
                myMatrix = myMatrix.inverseMatrix();
                Matrix inverseMatrix = new Matrix();
                inverseMatrix.setValues(myMatrix.getValues());
                inverseMatrix.mapRect(mMaskRect);
                // Float bounds are truncated, so a mapped left of 10.7 and a width of 99.9 give x
                // 10 and width 99.
                Bitmap cropBit = Bitmap.createBitmap(mPicEditActivity.getMainBit(), (int) mMaskRect.left, (int) mMaskRect.top, (int) mMaskRect.width(), (int) mMaskRect.height());
                emitter.onNext(cropBit);
            }

            @Override
            public void accept(Bitmap cropBit) {
                dismissDialog();
                if (cropBit != null) {
                    mPicEditActivity.changeMainBitmap(cropBit);
                    //调整裁剪框的大小
                    mPicEditActivity.mCropView.setCropRect(getBitmapRect());
                }
            }
        });
    }

    //获取bitmap大小
    private RectF getBitmapRect() {
        return mPicEditActivity.mImgView.getBitmapRect();
    }

    //点击事件
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clearing the old mark before setting the new one keeps one item selected; tapping the
        // already selected item clears and resets the same item, and the crop view then refits the
        // frame to the chosen ratio.
        mCutAdapter.getItem(cutPos).setSelect(false);
        mCutAdapter.notifyItemChanged(cutPos);
        cutPos = position;
        mCutAdapter.getItem(cutPos).setSelect(true);
        mCutAdapter.notifyItemChanged(cutPos);
        mPicEditActivity.mCropView.setRatioCropRect(getBitmapRect(), mCutAdapter.getItem(position).getRatio());
    }

    //监听隐藏
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The crop frame overlay is shown only while this fragment is visible.
        mPicEditActivity.mCropView.setVisibility(hidden ? View.GONE : View.VISIBLE);
        if (!hidden) {
            show();
        }
    }

    //显示
    public void show() {
        // This is posted to the image view's message queue so the frame is set after pending
        // layout, when getBitmapRect describes the bitmap as it is currently displayed.
        mPicEditActivity.mImgView.post(new Runnable() {
            @Override
            public void run() {
                mPicEditActivity.mCropView.setCropRect(getBitmapRect());
            }
        });
    }
}
