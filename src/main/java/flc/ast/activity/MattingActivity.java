/*
 * Places the bitmap returned by humanApi().hmBodySegBmp as a sticker over a chosen background and
 * saves the combined view. goTo parses the URI into a static field. initView shows a prompt,
 * builds a horizontal background picker and sends the image to the API; on success the result is
 * added to the sticker view, and on failure the screen closes. Choosing a background changes the
 * image behind the sticker. The title's right icon renders the save frame to a PNG in the album,
 * copies it to an app path and finishes.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.poster.R;

import flc.ast.BaseAc;
import flc.ast.adapter.MattingAdapter;
import flc.ast.databinding.ActivityMattingBinding;
import flc.ast.dialog.PromptDialog;
import flc.ast.utils.HorizontalSpacingItemDecoration;
import flc.ast.view.MyTitleView;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import stark.common.apis.ApiManager;
import stark.common.base.ResultCallback;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class MattingActivity extends BaseAc<ActivityMattingBinding> {

    /**
     * Static so goTo can hand the image to the new instance; initView returns early while it is
     * still null.
     */
    private static Uri mUri;
    private MattingAdapter mMattingAdapter;

    public static void goTo(Context context, String uri) {
        mUri = Uri.parse(uri);
        context.startActivity(new Intent(context, MattingActivity.class));
    }

    @Override
    public int onCreate() {
        return meiying.facai.jiedaqi.R.layout.activity_matting;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);
        // Returning here leaves the adapter, the click listeners and the segmentation request
        // unset.
        if (mUri == null) {
            return;
        }

        PromptDialog promptDialog = new PromptDialog(mContext);
        promptDialog.show(getString(meiying.facai.jiedaqi.R.string.in_smart_cutout));
        promptDialog.addListening(new MattingExitListener(this));
        mMattingAdapter = new MattingAdapter();
        mDataBinding.rvMatting.setAdapter(mMattingAdapter);
        mMattingAdapter.setOnItemClickListener(this);
        mDataBinding.rvMatting.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvMatting.addItemDecoration(new HorizontalSpacingItemDecoration(30, 30, 18));
        // The callback dismisses the prompt in every case. A false success or a null bitmap shows
        // a failure toast and closes the activity.
        ApiManager.humanApi().hmBodySegBmp(this, mUri, new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object obj) {
                // Cast before the success check, so obj must be a Bitmap or null.
                Bitmap bitmap = (Bitmap) obj;
                promptDialog.dismiss();
                if (success && bitmap != null) {
                    mDataBinding.stickerView.addBitmap(bitmap);
                } else {
                    ToastUtils.showShort(meiying.facai.jiedaqi.R.string.scan_fail_tips);
                    finish();
                }
            }
        });

        mDataBinding.titleView.setClickIvRightListener(this);
    }

    @Override
    public MyTitleView getMyTitle() {
        return mDataBinding.titleView;
    }

    @Override
    public void initData() {
        // Entry 0 is the first background choice. Selecting it calls setImageResource(0), which
        // leaves the image view without a drawable.
        mMattingAdapter.addData(0);
        mMattingAdapter.addData(meiying.facai.jiedaqi.R.drawable.matting1);
        mMattingAdapter.addData(meiying.facai.jiedaqi.R.drawable.matting2);
        mMattingAdapter.addData(meiying.facai.jiedaqi.R.drawable.matting3);
    }

    @Override
    public void onClickCallback(View view) {
        // Only the title's right icon triggers saving.
        if (view.getId() == meiying.facai.jiedaqi.R.id.ivRightTitle) {
            savePic();
        }
    }

    private void savePic() {
        // The sticker's helper controls are hidden first so they are not drawn into the saved
        // bitmap.
        mDataBinding.stickerView.setShowHelpToolFlag(false);
        showDialog(getString(R.string.saving));
        RxUtil.create(new RxUtil.Callback<File>() {
            @Override
            public void doBackground(ObservableEmitter<File> emitter) {
                // Renders flSave to a bitmap on the background thread, then writes it to the album
                // as PNG.
                Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.flSave);
                File file = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
                // A second copy goes to a generated path with a /matting folder and .png suffix.
                // The album file, not this copy, is what reaches accept.
                String outPath = FileUtil.generateFilePath("/matting", ".png");
                FileUtils.copy(file.getPath(), outPath);
                emitter.onNext(file);
            }

            @Override
            public void accept(File file) {
                dismissDialog();
                // Also closes SelectActivity if it is in the stack, then shows the gallery toast.
                finish();
                ActivityUtils.finishActivity(SelectActivity.class);
                ToastUtils.showShort(R.string.save_sys_gallery_tip);
            }
        });
    }

    /**
     * Closing the prompt dialog finishes this activity.
     */
    public static class MattingExitListener implements PromptDialog.PromptListener {
        public final MattingActivity activity;

        public MattingExitListener(MattingActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both the newly tapped row and the previously selected row are refreshed. The notify
        // calls only schedule a rebind, so the new selectedPosition set just after is what the
        // rebind sees. For example, moving from 0 to 2 refreshes rows 2 and 0.
        mMattingAdapter.notifyItemChanged(position);
        mMattingAdapter.notifyItemChanged(mMattingAdapter.selectedPosition);
        mMattingAdapter.selectedPosition = position;
        // Adapter items are drawable resource ids, so the chosen item is set directly as the
        // background image.
        mDataBinding.ivImage.setImageResource(mMattingAdapter.getItem(position));
    }
}
