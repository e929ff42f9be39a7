/*
 * Lets the user pick stickers from six asset folders, place them on the activity's StickerView
 * overlay and merge them into the main picture. Six tab labels choose which folder the adapter
 * lists, and tapping a sticker decodes that asset file and adds it to the overlay. apply() copies
 * the main bitmap on a worker thread. It maps each sticker's screen matrix into bitmap coordinates
 * through the inverse of the image view's matrix and draws the stickers. It then hands the result
 * to the activity and empties the overlay.
 */
package flc.ast.fragment.picEdit;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.m.g.Matrix3;
import com.stark.imgedit.adapter.StickerAdapter;
import com.stark.imgedit.view.StickerItem;
import com.stark.imgedit.view.StickerView;

import flc.ast.BasePictureEditFragment;
import flc.ast.activity.PictureEditActivity;
import flc.ast.databinding.FragmentEditPicStickerBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;

import meiying.facai.jiedaqi.R;

import stark.common.basic.utils.RxUtil;

public class StickerFragment extends BasePictureEditFragment<FragmentEditPicStickerBinding> {
    private PictureEditActivity mPicEditActivity;
    private StickerView mStickerView;

    public static final String STICKER_FOLDER1 = "stickers/type1";
    public static final String STICKER_FOLDER2 = "stickers/type2";
    public static final String STICKER_FOLDER3 = "stickers/type3";
    public static final String STICKER_FOLDER4 = "stickers/type4";
    public static final String STICKER_FOLDER5 = "stickers/type5";
    public static final String STICKER_FOLDER6 = "stickers/type6";
    /**
     * Index of the selected tab; mMenus and the switchTab cases use the same indices, and 0
     * matches the folder loaded in initView.
     */
    private int mCurTab = 0;
    private TextView[] mMenus;
    private StickerAdapter mStickerAdapter;

    public StickerFragment() {
    }

    /**
     * Returns null after printing the stack trace when the asset can't be opened; the decoded
     * bitmap goes to the sticker overlay.
     */
    private Bitmap getImageFromAssetsFile(String fileName) {
        Bitmap image = null;
        AssetManager am = getResources().getAssets();
        try {
            InputStream is = am.open(fileName);
            image = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    private void switchTab(int pos) {
        // Reselecting the current tab returns without reloading; because mCurTab starts at 0, a
        // first tap on the first tab does nothing.
        if (mCurTab == pos) {
            return;
        }
        mCurTab = pos;
        // Only the selected label gets the drawable at its bottom; every other label has its
        // drawables cleared.
        for (int i = 0; i < mMenus.length; i++) {
            if (mCurTab == i) {
                mMenus[i].setCompoundDrawablesWithIntrinsicBounds(null, null, null, getResources().getDrawable(R.drawable.red_circle2));
            } else {
                mMenus[i].setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }

        // Positions outside 0..5 update the labels but load no folder.
        switch (pos) {
            case 0:
                mStickerAdapter.loadStickers(STICKER_FOLDER1);
                break;
            case 1:
                mStickerAdapter.loadStickers(STICKER_FOLDER2);
                break;
            case 2:
                mStickerAdapter.loadStickers(STICKER_FOLDER3);
                break;
            case 3:
                mStickerAdapter.loadStickers(STICKER_FOLDER4);
                break;
            case 4:
                mStickerAdapter.loadStickers(STICKER_FOLDER5);
                break;
            case 5:
                mStickerAdapter.loadStickers(STICKER_FOLDER6);
                break;
        }
    }

    @Override
    public void initView() {
        mPicEditActivity = super.mPicEditActivity;
        mStickerView = mPicEditActivity.mStickerView;

        // The order of this array is the tab index that switchTab and onClickCallback use.
        mMenus = new TextView[6];
        mMenus[0] = mDataBinding.tvHeader;
        mMenus[1] = mDataBinding.tvMeng;
        mMenus[2] = mDataBinding.tvFestival;
        mMenus[3] = mDataBinding.tvLovely;
        mMenus[4] = mDataBinding.tvText;
        mMenus[5] = mDataBinding.tvNumber;

        mDataBinding.tvHeader.setOnClickListener(this);
        mDataBinding.tvMeng.setOnClickListener(this);
        mDataBinding.tvFestival.setOnClickListener(this);
        mDataBinding.tvLovely.setOnClickListener(this);
        mDataBinding.tvText.setOnClickListener(this);
        mDataBinding.tvNumber.setOnClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.rvSticker.setLayoutManager(layoutManager);
        mStickerAdapter = new StickerAdapter(getContext());
        mStickerAdapter.onStickerClickListener = new StickerAdapter.OnStickerClickListener() {
            @Override
            public void onStickerClick(String fileName) {
                // The file name from the adapter is opened as an asset path, and the decoded
                // bitmap becomes a new sticker on the overlay.
                mStickerView.addBitmap(getImageFromAssetsFile(fileName));
            }
        };
        mStickerAdapter.loadStickers(STICKER_FOLDER1);
        mDataBinding.rvSticker.setAdapter(mStickerAdapter);
        // The overlay is made visible here, and onHiddenChanged toggles it after that.
        mStickerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.tvHeader) {
            switchTab(0);
        } else if (v == mDataBinding.tvMeng) {
            switchTab(1);
        } else if (v == mDataBinding.tvFestival) {
            switchTab(2);
        } else if (v == mDataBinding.tvLovely) {
            switchTab(3);
        } else if (v == mDataBinding.tvText) {
            switchTab(4);
        } else if (v == mDataBinding.tvNumber) {
            switchTab(5);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mStickerView.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initData() {
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_edit_pic_sticker;
    }

    @Override
    public void apply() {
        applyStickers();
    }

    public void applyStickers() {
        showDialog(getString(com.stark.poster.R.string.handling));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                Matrix imgMatrix = mPicEditActivity.mImgView.getImageViewMatrix();
                Bitmap srcBitmap = mPicEditActivity.getMainBit();
                // Canvas draws only into a mutable bitmap, so the copy is made with the mutable
                // flag set.
                Bitmap dstBitmap = Bitmap.createBitmap(srcBitmap);
                dstBitmap = dstBitmap.copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(dstBitmap);
                float[] imgMatrixVal = new float[9];
                imgMatrix.getValues(imgMatrixVal);
                // Inverting the image view matrix maps screen coordinates back to bitmap pixels:
                // if the view scales by 2 and shifts by (10, 20), a sticker point at screen (110,
                // 220) lands on bitmap pixel (50, 100).
                Matrix3 imgMatrixR = new Matrix3(imgMatrixVal).inverseMatrix();
                Matrix matrix = new Matrix();
                matrix.setValues(imgMatrixR.getValues());
                LinkedHashMap<Integer, StickerItem> items = mStickerView.getBank();
                // LinkedHashMap iterates in insertion order, so later stickers are drawn over
                // earlier ones.
                for (Integer id : items.keySet()) {
                    StickerItem item = items.get(id);
                    // postConcat changes each item's own matrix in place; the bank is emptied in
                    // accept afterwards.
                    item.matrix.postConcat(matrix);
                    canvas.drawBitmap(item.bitmap, item.matrix, null);
                }
                emitter.onNext(dstBitmap);
            }

            @Override
            public void accept(Bitmap result) {
                // The main bitmap is replaced only when a bitmap arrived.
                dismissDialog();
                if (result != null) {
                    mPicEditActivity.changeMainBitmap(result);
                }
                // Clearing the bank and redrawing removes the merged stickers from the overlay
                // whether or not a result arrived.
                mStickerView.getBank().clear();
                mStickerView.invalidate();
            }
        });
    }
}
