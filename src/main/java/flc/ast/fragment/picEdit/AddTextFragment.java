/*
 * Lets the user type text, pick its color and place it on the activity's text sticker overlay,
 * then burns it into the main image. The overlay is visible only while this fragment is shown.
 * apply hides the keyboard and then renders in the background. The render maps the sticker from
 * view coordinates to bitmap pixels through the inverse of the image view's matrix and draws it
 * onto a mutable copy of the main bitmap. It then clears the sticker and the input and passes the
 * result to the activity through changeMainBitmap. The color list and the sticker's text color
 * stay in step through oldPosition, which starts on the preselected black entry.
 */
package flc.ast.fragment.picEdit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.m.g.Matrix3;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.view.TextStickerView;
import com.stark.poster.R;

import flc.ast.BasePictureEditFragment;
import flc.ast.activity.PictureEditActivity;
import flc.ast.adapter.ColorAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.databinding.FragmentEditPicTextBinding;
import flc.ast.utils.HorizontalSpacingItemDecoration;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

/**
 * 添加文字
 */
public class AddTextFragment extends BasePictureEditFragment<FragmentEditPicTextBinding> {
    /**
     * Shadows the base-class field of the same name; initView copies the value across.
     */
    private PictureEditActivity mPicEditActivity;
    /**
     * Overlay owned by the activity; this fragment sets its text and color and later draws it into
     * the bitmap.
     */
    private TextStickerView mTextStickerView;
    private ColorAdapter mColorAdapter;
    /**
     * Index of the highlighted color; it starts at 0 to match the first entry, which initData
     * creates selected.
     */
    private int oldPosition = 0;

    @Override
    public int onCreate() {
        return meiying.facai.jiedaqi.R.layout.fragment_edit_pic_text;
    }

    @Override
    public void initView() {
        mPicEditActivity = super.mPicEditActivity;
        mTextStickerView = mPicEditActivity.mTextStickerView;
        mDataBinding.textView.setOnClickListener(this);
        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.recycleView.addItemDecoration(new HorizontalSpacingItemDecoration(33, 33, 17));
        mColorAdapter = new ColorAdapter();
        mDataBinding.recycleView.setAdapter(mColorAdapter);
        mColorAdapter.setOnItemClickListener(this);
        // Made visible here and toggled in onHiddenChanged, so the overlay shows only while this
        // fragment is shown.
        mTextStickerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        List<MyColorBean> mColorBeans = new ArrayList<>();
        // Black is both the preselected entry and the initial text color set below, so the list
        // and the sticker agree from the start.
        mColorBeans.add(new MyColorBean("#000000", true));
        mColorBeans.add(new MyColorBean("#E12D2D", false));
        mColorBeans.add(new MyColorBean("#FFA8A8", false));
        mColorBeans.add(new MyColorBean("#FFB652", false));
        mColorBeans.add(new MyColorBean("#FFF62C", false));
        mColorBeans.add(new MyColorBean("#79BA56", false));
        mColorBeans.add(new MyColorBean("#35B9B0", false));
        mColorBeans.add(new MyColorBean("#3F68BC", false));
        mColorBeans.add(new MyColorBean("#9F45F1", false));
        mColorBeans.add(new MyColorBean("#E85C90", false));
        mColorBeans.add(new MyColorBean("#C0C0C0", false));
        mColorBeans.add(new MyColorBean("#CA58C9", false));
        mColorBeans.add(new MyColorBean("#8A72E1", false));
        mColorBeans.add(new MyColorBean("#46D5AF", false));
        mColorBeans.add(new MyColorBean("#5E8C4F", false));
        mColorAdapter.setList(mColorBeans);
        mTextStickerView.setTextColor(Color.parseColor("#000000"));
    }

    @Override
    public void onClickCallback(View view) {
        if (FastClickUtil.isFastClick()) return;
        if (view.getId() == meiying.facai.jiedaqi.R.id.tvPicTextAddShow) {
            String s = mDataBinding.editText.getText().toString();
            // Empty input only shows a toast; the sticker keeps its previous text.
            if (TextUtils.isEmpty(s)) {
                ToastUtils.showShort(meiying.facai.jiedaqi.R.string.please_input_text);
                return;
            }
            mTextStickerView.setText(s);
        }
    }

    @Override
    public void apply() {
        EditText editText = mDataBinding.editText;
        // Hides the soft keyboard before rendering; getSystemService may return null, hence the
        // check.
        InputMethodManager imm = (InputMethodManager) Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        applyTextImage();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mTextStickerView.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    public void applyTextImage() {
        showDialog(getString(R.string.handling));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // Inverts the image view's matrix to go from view to bitmap coordinates. For
                // example, if the view shows the bitmap at scale 0.5 offset by (100, 40), the
                // inverse has scale 2 and offset (-200, -80). A sticker point at view x 150 then
                // lands at bitmap x 2*150-200 = 100, and the forward matrix maps that back to
                // 0.5*100+100 = 150.
                Matrix m = mPicEditActivity.mImgView.getImageViewMatrix();
                Bitmap tmpBitmap = Bitmap.createBitmap(mPicEditActivity.getMainBit());
                // Canvas needs a mutable bitmap, hence the ARGB_8888 mutable copy; the activity's
                // main bitmap itself is never drawn on.
                Bitmap newBitmap = tmpBitmap.copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(newBitmap);
                // map the sticker from view coordinates onto the bitmap
                float[] src = new float[9];
                m.getValues(src);
                Matrix3 info = new Matrix3(src).inverseMatrix();
                Matrix mapM = new Matrix();
                mapM.setValues(info.getValues());
                float[] imv = new float[9];
                mapM.getValues(imv);
                // Only translation and scale are read, so any rotation or skew in the view matrix
                // is ignored, and the int casts drop fractional offsets.
                int tx = (int) imv[Matrix.MTRANS_X];
                int ty = (int) imv[Matrix.MTRANS_Y];
                float scaleX = imv[Matrix.MSCALE_X];
                float scaleY = imv[Matrix.MSCALE_Y];
                // save and restore keep the translate and scale limited to this one sticker draw.
                canvas.save();
                canvas.translate(tx, ty);
                canvas.scale(scaleX, scaleY);
                // drawText gets the sticker's own position, scale and rotation in view
                // coordinates, and the canvas transform above maps them onto bitmap pixels.
                mTextStickerView.drawText(canvas, mTextStickerView.layoutX, mTextStickerView.layoutY, mTextStickerView.scale, mTextStickerView.rotateAngle);
                canvas.restore();
                emitter.onNext(newBitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                // Clears the sticker and the input so the next apply starts empty, then hands the
                // rendered bitmap to the activity as its new main image.
                mTextStickerView.clearText();
                mTextStickerView.resetView();
                mDataBinding.editText.setText("");
                mPicEditActivity.changeMainBitmap(bitmap);
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Deselects the previous color before selecting the tapped one, so only one color stays
        // highlighted. The tapped color is then applied to the sticker; parseColor relies on every
        // entry being a valid #RRGGBB string, which all of initData's entries are.
        mColorAdapter.getItem(oldPosition).setSelect(false);
        mColorAdapter.notifyItemChanged(oldPosition);

        oldPosition = position;
        mColorAdapter.getItem(position).setSelect(true);
        mColorAdapter.notifyItemChanged(position);
        mTextStickerView.setTextColor(Color.parseColor(mColorAdapter.getItem(position).getColor()));
    }
}
