/*
 * Offers four buttons that either restore the activity's main bitmap or replace it with a styled
 * version from the vision AI service. The paper-cut, watercolor and 3D buttons first go through a
 * pay check. Only a positive result shows the loading dialog and calls execution, which picks the
 * service request from the pay key. Every request reports to one shared callback, which closes the
 * dialog, shows any failure message and displays a returned bitmap. As in the filter screen, the
 * shown bitmap is kept in mCurrentBitmap and committed to the activity when the fragment is
 * hidden.
 */
package flc.ast.fragment.picBeauty;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.poster.R;

import flc.ast.activity.PictureBeautyActivity;
import flc.ast.databinding.FragmentBeautSpecialEffectsBinding;

import stark.common.apis.ApiManager;
import stark.common.apis.visionai.base.ImgStyleType;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.usersys.IUserSysEvent;
import stark.common.basic.event.usersys.UserSysEventProxy;

public class SpecialEffectsFragment extends BaseNoModelFragment<FragmentBeautSpecialEffectsBinding> {

    private PictureBeautyActivity mPictureBeautyActivity;
    /**
     * Last image shown here; onHiddenChanged commits it to the activity as the main bitmap.
     */
    private Bitmap mCurrentBitmap;

    private Bitmap getMainBit() {
        return mPictureBeautyActivity.getMainBit();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case meiying.facai.jiedaqi.R.id.tvPaperCutWind:
                isVIP("PAY_PAPER_CUTTINGS_STYLE");
                break;
            case meiying.facai.jiedaqi.R.id.tvWatercolorWind:
                isVIP("PAY_WATERCOLOR_STYLE");
                break;
            case meiying.facai.jiedaqi.R.id.tv3D:
                f3DGameCartoon();
                break;
            case meiying.facai.jiedaqi.R.id.tvOriginal:
                // Restores the unprocessed image and resets mCurrentBitmap, so hiding the fragment
                // commits the original.
                mPictureBeautyActivity.imageViewTouch.setImageBitmap(getMainBit());
                mCurrentBitmap = getMainBit();
                break;
            default:
                break;
        }
    }

    @Override
    public void initView() {
        mDataBinding.tv3D.setOnClickListener(this);
        mDataBinding.tvOriginal.setOnClickListener(this);
        mDataBinding.tvPaperCutWind.setOnClickListener(this);
        mDataBinding.tvWatercolorWind.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public int onCreate() {
        return meiying.facai.jiedaqi.R.layout.fragment_beaut_special_effects;
    }

    private void f3DGameCartoon() {
        // Passes 0 as the free-times argument where isVIP passes 1. The request runs only when the
        // callback reports isPay as true; otherwise a toast is shown.
        UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(mPictureBeautyActivity, "PAY_GAME_EFFECTS", 0, new IUserSysEvent.IPayEventCallback() {
            @Override
            public void onPayOk(boolean isPay) {
                if (isPay) {
                    showDialog(getString(R.string.loading));
                    execution("PAY_GAME_EFFECTS");
                } else {
                    ToastUtils.showShort(meiying.facai.jiedaqi.R.string.unrecharged_member);
                }
            }
        });
    }


    /**
     * Returns nothing despite its name. It starts the pay check for payType and, on success, shows
     * the loading dialog and runs execution with the same key.
     */
    private void isVIP(String payType) {
        UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(mPictureBeautyActivity, payType, 1, new IUserSysEvent.IPayEventCallback() {
            @Override
            public void onPayOk(boolean isPay) {
                if (isPay) {
                    showDialog(getString(R.string.loading));
                    execution(payType);
                } else {
                    ToastUtils.showShort(meiying.facai.jiedaqi.R.string.unrecharged_member);
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The cast throws ClassCastException if the host is another activity. The reference is set
        // before the super call so it exists for whatever that call starts.
        mPictureBeautyActivity = (PictureBeautyActivity) getActivity();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When shown, the fragment snapshots the activity's current image. When hidden, it commits
        // the last result, or that snapshot if nothing was applied.
        if (!hidden) {
            mCurrentBitmap = mPictureBeautyActivity.getMainBit();
        } else {
            mPictureBeautyActivity.changeMainBitmap(mCurrentBitmap);
        }
    }

    private void execution(String type) {
        // The pay keys double as dispatch keys, so each string here must match the one passed at
        // the click site; any other string starts no request. Each request reads the activity's
        // main bitmap rather than mCurrentBitmap, so effects replace each other instead of
        // stacking.
        switch (type) {
            case "PAY_PAPER_CUTTINGS_STYLE":
                ApiManager.visionAiApi().imgStyleConversion(this, getMainBit(), ImgStyleType.get(0), callback);
                break;
            case "PAY_WATERCOLOR_STYLE":
                ApiManager.visionAiApi().imgStyleConversion(this, getMainBit(), ImgStyleType.get(1), callback);
                break;
            case "PAY_GAME_EFFECTS":
                ApiManager.visionAiApi().f3DGameCartoon(this, getMainBit(), callback);
                break;
        }
    }

    /**
     * Shared by all three requests. It always closes the dialog and shows msg on failure, and it
     * still displays a non-null bitmap even when isOk is false.
     */
    private final ResultCallback<Bitmap> callback = new ResultCallback<Bitmap>() {
        @Override
        public void onResult(boolean isOk, String msg, @Nullable Bitmap bitmap) {
            dismissDialog();
            if (!isOk) {
                ToastUtils.showShort(msg);
            }
            if (bitmap != null) {
                mCurrentBitmap = bitmap;
                mPictureBeautyActivity.imageViewTouch.setImageBitmap(mCurrentBitmap);
            }
        }
    };
}
