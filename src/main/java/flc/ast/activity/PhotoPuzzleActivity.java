/*
 * Combines the images listed in the static picPuzzleList into one picture, in two modes. In puzzle
 * mode, a PuzzleView arranges downscaled copies of every image in a template picked from a
 * horizontal style list. In layout mode, doPinTu decodes the full images, rotates each by its
 * stored angle and stitches them side by side or top to bottom into mSaveBitmap, which is shown in
 * a zoomable view. The two tabs swap visibility between the modes, and saving writes whichever
 * mode is visible as a PNG to the album. picPuzzleList must be filled before launch, because
 * initView and initData read it directly.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.stark.jigsaw.puzzle.PuzzleUtils;
import com.stark.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.stark.jigsaw.puzzle.template.straight.NumberStraightLayout;
import com.stark.poster.R;

import flc.ast.BaseAc;
import flc.ast.adapter.StyleAdapter;
import flc.ast.databinding.ActivityPicPuzzleBinding;
import flc.ast.view.MyTitleView;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

public class PhotoPuzzleActivity extends BaseAc<ActivityPicPuzzleBinding> {

    /**
     * Input paths, set by the caller before the activity starts. They are read in initView,
     * initData and later callbacks.
     */
    public static List<String> picPuzzleList;
    /**
     * The same list object as picPuzzleList. It is assigned in initData and used by doPinTu.
     */
    private List<String> mPaths;
    private StyleAdapter mStyleAdapter;
    /**
     * Index of the selected puzzle template, copied into the adapter's selectedPosition.
     */
    private int tmpStylePos;
    /**
     * Result of the last stitch. It is null until doPinTu delivers a bitmap, which is how the
     * layout tab knows to build a first preview.
     */
    private Bitmap mSaveBitmap;
    /**
     * Written on the worker thread when decoding or stitching runs out of memory, and read in
     * accept to show a toast.
     */
    private boolean isPicTooLarge = false;
    /**
     * Downscaled pieces for the PuzzleView. They are filled once by getPuzzleViewStyleImage and
     * reused on every template change.
     */
    List<Bitmap> mBmpList;

    @Override
    public int onCreate() {
        return meiying.facai.jiedaqi.R.layout.activity_pic_puzzle;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);
        tmpStylePos = 0;
        mBmpList = new ArrayList<>();
        mDataBinding.titleView.setClickIvRightListener(this);
        mDataBinding.tvLayout.setOnClickListener(this);
        mDataBinding.tvPuzzle.setOnClickListener(this);
        mDataBinding.ivHorizontal.setOnClickListener(this);
        mDataBinding.ivVertical.setOnClickListener(this);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mStyleAdapter = new StyleAdapter();
        mDataBinding.rvList.setAdapter(mStyleAdapter);
        // The selection is set before setList so the first bind already highlights template 0.
        mStyleAdapter.selectedPosition = tmpStylePos;
        // Only templates for the current image count are offered.
        mStyleAdapter.setList(PuzzleUtils.getPuzzleLayouts(picPuzzleList.size()));
        mStyleAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Starts loading the pieces in the background. mPaths is assigned right after, before any
        // tap can reach doPinTu.
        getPuzzleViewStyleImage();
        mPaths = picPuzzleList;
    }

    private void clearSelection() {
        mDataBinding.ivLayout.setVisibility(View.INVISIBLE);
        mDataBinding.ivPuzzle.setVisibility(View.INVISIBLE);
        mDataBinding.rvList.setVisibility(View.GONE);
        mDataBinding.puzzleGroup.setVisibility(View.GONE);
        mDataBinding.puzzleView.setVisibility(View.GONE);
        mDataBinding.scaleImgView.setVisibility(View.GONE);
    }

    @Override
    public MyTitleView getMyTitle() {
        return mDataBinding.titleView;
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case meiying.facai.jiedaqi.R.id.tvLayout:
                // Each tab first hides the views of both modes, then shows its own.
                clearSelection();
                mDataBinding.ivLayout.setVisibility(View.VISIBLE);
                mDataBinding.puzzleGroup.setVisibility(View.VISIBLE);
                mDataBinding.scaleImgView.setVisibility(View.VISIBLE);
                // The stitched preview is built once, the first time this tab opens. Later
                // direction changes come from ivHorizontal and ivVertical.
                if (mSaveBitmap == null) {
                    doPinTu(true); //创建初始化预览图
                }
                break;
            case meiying.facai.jiedaqi.R.id.tvPuzzle:
                clearSelection();
                mDataBinding.ivPuzzle.setVisibility(View.VISIBLE);
                mDataBinding.rvList.setVisibility(View.VISIBLE);
                mDataBinding.puzzleView.setVisibility(View.VISIBLE);
                break;
            case meiying.facai.jiedaqi.R.id.ivHorizontal: //左右拼接
                doPinTu(false);
                break;
            case meiying.facai.jiedaqi.R.id.ivVertical: //上下拼接
                doPinTu(true);
                break;
            case meiying.facai.jiedaqi.R.id.ivRightTitle: //保存
                savePic();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Slant templates map to type 0 and straight ones to type 1. Any other item keeps type 0
        // and theme 0.
        int theme = 0;
        int type = 0;
        if (mStyleAdapter.getItem(position) instanceof NumberSlantLayout) {
            type = 0;
            theme = ((NumberSlantLayout) mStyleAdapter.getItem(position)).getTheme();
        } else if (mStyleAdapter.getItem(position) instanceof NumberStraightLayout) {
            type = 1;
            theme = ((NumberStraightLayout) mStyleAdapter.getItem(position)).getTheme();
        }
        // The layout is rebuilt from type, image count and theme, and then the same cached bitmaps
        // are added to it.
        mDataBinding.puzzleView.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(type, picPuzzleList.size(), theme));
        mDataBinding.puzzleView.addPieces(mBmpList);
        tmpStylePos = position;
        mStyleAdapter.selectedPosition = tmpStylePos;
        // Rebinds every row so both the old and the new selection redraw.
        mStyleAdapter.notifyDataSetChanged();
    }

//    拼图界面预览图
    private void getPuzzleViewStyleImage() {
        // More than 3 images default to straight templates (type 1), and up to 3 to slant ones
        // (type 0), always with theme 0. For example, 4 images give type 1.
        int type = picPuzzleList.size() > 3 ? 1 : 0;
        mDataBinding.puzzleView.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(type, picPuzzleList.size(), 0));
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // Each piece is requested at half the screen size, for example 540 x 1170 on a
                // 1080 x 2340 screen.
                int width = DensityUtil.getWith(mContext) / 2;
                int height = DensityUtil.getHeight(mContext) / 2;
                for (String path : picPuzzleList) {
                    Bitmap tmpBmp = getScaleBitmap(path, width, height);
                    // The list is filled on the worker thread, and the UI reads it only after
                    // onNext.
                    mBmpList.add(tmpBmp);
                }
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean aBoolean) {
                dismissDialog();
                // Adding the pieces is queued with post, so it runs after work already pending on
                // the view's message queue.
                mDataBinding.puzzleView.post(new Runnable() {
                    @Override
                    public void run() {
                        mDataBinding.puzzleView.addPieces(mBmpList);
                    }
                });
            }
        });
    }

    private Bitmap getScaleBitmap(String filePath, int width, int height) {
        Bitmap bitmap = null;
        try {
            // Glide decodes at the requested size, and get() blocks this worker thread until the
            // decode finishes.
            bitmap = Glide.with(this).asBitmap().load(filePath).submit(width, height).get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            // On failure the file is decoded directly and stretched to exactly width x height,
            // ignoring its aspect ratio.
            Bitmap tmp = BitmapFactory.decodeFile(filePath);
            bitmap = Bitmap.createScaledBitmap(tmp, width, height, true);
        }
        return bitmap;
    }

    public void doPinTu(boolean isV) {
        showDialog(getString(R.string.handling));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // Reset on each run so an earlier out-of-memory case does not show the toast
                // again.
                isPicTooLarge = false;
                Bitmap bitmap1 = null;
                try {
                    // The first image starts the accumulator. Each later image is rotated and
                    // appended to it in list order.
                    bitmap1 = BitmapFactory.decodeFile(mPaths.get(0));
                    int angle1 = ImageUtils.getRotateDegree(mPaths.get(0));
                    int width1 = bitmap1.getWidth();
                    int height1 = bitmap1.getHeight();
                    // Rotates about the centre by the angle stored in the file, so the stitch
                    // matches how the photo is viewed. The last argument recycles the source
                    // bitmap.
                    bitmap1 = ImageUtils.rotate(bitmap1, angle1, width1 / 2, height1 / 2, true);
                    for (int i = 1; i < mPaths.size(); i++) {
                        Bitmap bitmap2 = BitmapFactory.decodeFile(mPaths.get(i));
                        int angle2 = ImageUtils.getRotateDegree(mPaths.get(i));
                        int width2 = bitmap2.getWidth();
                        int height2 = bitmap2.getHeight();
                        bitmap2 = ImageUtils.rotate(bitmap2, angle2, width2 / 2, height2 / 2, true);
                        if (!isV) {
                            bitmap1 = horizontalPintu(bitmap1, bitmap2);
                        } else {
                            bitmap1 = pintu(bitmap1, bitmap2);
                        }
                    }
                } catch (OutOfMemoryError e) {
                    //图片过大
                    isPicTooLarge = true;
                }
                emitter.onNext(bitmap1);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                // The warning and the preview are independent, so a partial result can be shown
                // together with the toast.
                if (isPicTooLarge) {
                    ToastUtils.showShort(meiying.facai.jiedaqi.R.string.pic_is_too_large);
                }
                if (bitmap != null) {
                    mDataBinding.scaleImgView.setImage(ImageSource.bitmap(bitmap));
                    mSaveBitmap = bitmap;
                }
            }
        });
    }

    //左右拼接
    private Bitmap horizontalPintu(Bitmap first, Bitmap second) {
        Bitmap result;
        int currentHeight = first.getHeight();
        // The running result's height is capped at 1024 while keeping its aspect ratio. For
        // example, 2000 x 3000 becomes 682 x 1024, since 1024 * 2000 / 3000 in integer math is
        // 682.
        if (currentHeight > 1024) {
            first = ImageUtils.scale(first, 1024 * first.getWidth() / first.getHeight(), 1024, true);
            currentHeight = 1024;
        }

        // A new image of a different height is scaled to the shared height and drawn to the right.
        // For example, 800 x 400 at height 1024 gets width 1024 * 800 / 400 = 2048.
        if (second.getHeight() != currentHeight) {
            int newHeight = currentHeight;
            int newWidth = newHeight * second.getWidth() / second.getHeight();
            // The output width is the sum of both widths, and its height is the shared height.
            result = Bitmap.createBitmap(first.getWidth() + newWidth, newHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            second = ImageUtils.scale(second, newWidth, newHeight, true);
            canvas.drawBitmap(first, 0, 0, null);
            canvas.drawBitmap(second, first.getWidth(), 0, null);
        } else {
            result = Bitmap.createBitmap(first.getWidth() + second.getWidth(), currentHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            canvas.drawBitmap(first, 0, 0, null);
            canvas.drawBitmap(second, first.getWidth(), 0, null);
        }
        return result;
    }

    //上下拼接
    private Bitmap pintu(Bitmap first, Bitmap second) {
        Bitmap result;
        int currentWidth = first.getWidth();
        if (currentWidth > 1024) {
            // The width is capped at 1024 in the same way. For example, 3000 x 2000 becomes 1024 x
            // 682.
            first = ImageUtils.scale(first, 1024, 1024 * first.getHeight() / first.getWidth(), true);
            currentWidth = 1024;
        }

        // The second image is scaled to the shared width and drawn below the first. For example,
        // 512 x 300 becomes 1024 x 600.
        if (second.getWidth() != currentWidth) {
            int newWidth = currentWidth;
            int newHeight = newWidth * second.getHeight() / second.getWidth();
            result = Bitmap.createBitmap(newWidth, newHeight + first.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            second = ImageUtils.scale(second, newWidth, newHeight, true);
            canvas.drawBitmap(first, 0, 0, null);
            canvas.drawBitmap(second, 0, first.getHeight(), null);
        } else {
            result = Bitmap.createBitmap(currentWidth, first.getHeight() + second.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            canvas.drawBitmap(first, 0, 0, null);
            canvas.drawBitmap(second, 0, first.getHeight(), null);
        }
        return result;
    }

    private void savePic() {
        showDialog(getString(R.string.saving));
        // Runs on the UI thread before capture, so the view is redrawn after clearHandling before
        // it is turned into a bitmap.
        mDataBinding.puzzleView.clearHandling();
        mDataBinding.puzzleView.invalidate();
        RxUtil.create(new RxUtil.Callback<File>() {
            @Override
            public void doBackground(ObservableEmitter<File> emitter) {
                // The visible layout indicator decides what is saved: the stitched mSaveBitmap, or
                // else the PuzzleView as it is currently drawn.
                boolean isLayout = mDataBinding.ivLayout.getVisibility() == View.VISIBLE;
                Bitmap bitmap;
                if (isLayout) {
                    bitmap = mSaveBitmap;
                } else {
                    //拼图模式
                    bitmap = ImageUtils.view2Bitmap(mDataBinding.puzzleView);
                }
                File file = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
                emitter.onNext(file);
            }

            @Override
            public void accept(File file) {
                dismissDialog();
                // Closes this screen and SelectActivity if it is open, then shows the
                // saved-to-gallery toast.
                finish();
                ActivityUtils.finishActivity(SelectActivity.class);
                ToastUtils.showShort(R.string.save_sys_gallery_tip);
            }
        });
    }

}
