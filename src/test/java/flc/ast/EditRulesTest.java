/*
 * Tests the editor's tools one by one on the 200x100 halves picture, which these checks treat as
 * red on the left and blue on the right. openTool starts PictureEditActivity on a given tool
 * through the "type" extra and waits for the picture to load. apply taps ivComplete and waits for
 * getMainBit to become a new bitmap. Most assertions then sample that bitmap's pixels.
 */
package flc.ast;

import static flc.ast.EditJobTest.idle;
import static flc.ast.EditJobTest.isBlue;
import static flc.ast.EditJobTest.isRed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.StickerItem;

import flc.ast.activity.PictureEditActivity;
import flc.ast.fragment.picEdit.RotateFragment;

import java.io.File;

import meiying.facai.jiedaqi.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The editor's tools, each opened by the launch tag and applied with ivComplete. */
@RunWith(RobolectricTestRunner.class)
public class EditRulesTest {

    /**
     * Placed anew before each test.
     */
    private File halves;

    @Before
    public void setUp() throws Exception {
        TestDevice.setUp();
        halves = TestDevice.placeHalvesPicture("halves.png", 200, 100);
    }

    private static PictureEditActivity openTool(File picture, String tool) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureEditActivity.class)
                .putExtra("path", picture.getPath()).putExtra("type", tool);
        PictureEditActivity editor = Robolectric.buildActivity(PictureEditActivity.class, intent).setup().get();
        // Waits for the decode, then lets 600 ms of delayed main-thread work run before the tool
        // is touched.
        TestDevice.waitUntil(() -> editor.getMainBit() != null);
        idle(600);
        return editor;
    }

    private static Bitmap apply(PictureEditActivity editor) {
        Bitmap before = editor.getMainBit();
        editor.findViewById(R.id.ivComplete).performClick();
        // apply relies on the tool producing a new bitmap object; a tool that kept the same object
        // would leave this wait unsatisfied.
        TestDevice.waitUntil(() -> editor.getMainBit() != before);
        return editor.getMainBit();
    }

    @Test
    public void launchToolClosesOnFirstBackAndAnUnknownTagOpensNothing() {
        PictureEditActivity editor = openTool(halves, "AddTextFragment");
        assertTrue(editor.getSupportFragmentManager().findFragmentByTag("AddTextFragment").isVisible());
        // The first back only closes the tool panel: its container goes GONE and the editor stays
        // open.
        editor.onBackPressed();
        assertEquals(View.GONE, editor.findViewById(R.id.flPicEdit).getVisibility());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        // With no tool open, the second back finishes the editor.
        assertTrue(editor.isFinishing());

        PictureEditActivity unknown = openTool(halves, "NoSuchFragment");
        // An unknown tag puts no fragment in the container and leaves it hidden.
        assertNull(unknown.getSupportFragmentManager().findFragmentById(R.id.flPicEdit));
        assertEquals(View.GONE, unknown.findViewById(R.id.flPicEdit).getVisibility());
    }

    @Test
    public void cropRatioGivesWholePictureOrLargestCentredRectangle() {
        PictureEditActivity editor = openTool(halves, "CropFragment");
        RecyclerView ratios = editor.findViewById(R.id.rvPicCutList);
        // The bitmap's displayed rectangle in view coordinates, which the crop frame is measured
        // against.
        RectF shown = editor.mImgView.getBitmapRect();

        ratios.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Ratio row 0 frames the whole shown picture.
        assertEquals(shown, editor.mCropView.getCropRect());

        ratios.findViewHolderForAdapterPosition(3).itemView.performClick();
        RectF square = new RectF(editor.mCropView.getCropRect());
        assertEquals(shown.height(), square.width(), 0.01);
        assertEquals(shown.height(), square.height(), 0.01);
        assertEquals(shown.centerX(), square.centerX(), 0.01);
        // Ratio row 3 is square: its side equals the shorter shown side (the height) and it is
        // centred on the picture.
        assertEquals(shown.centerY(), square.centerY(), 0.01);

        Bitmap cropped = apply(editor);
        assertEquals(100, cropped.getWidth());
        // The square of a 200x100 picture is 100x100, taken from columns 50 to 149.
        assertEquals(100, cropped.getHeight());
        assertTrue(isRed(cropped.getPixel(45, 50)));
        // The red/blue boundary at x 100 lands at x 50 in the crop, so x 45 is red and x 55 is
        // blue.
        assertTrue(isBlue(cropped.getPixel(55, 50)));
    }

    @Test
    public void rotateRightQuarterTurnSwapsSidesAndTurnsClockwise() {
        PictureEditActivity editor = openTool(halves, "RotateFragment");
        editor.findViewById(R.id.tvRotate).performClick();
        editor.findViewById(R.id.tvRight90).performClick();

        Bitmap rotated = apply(editor);
        assertEquals(100, rotated.getWidth());
        // A quarter turn swaps the sides: 200x100 becomes 100x200.
        assertEquals(200, rotated.getHeight());
        // The red left half is now on top.
        assertTrue(isRed(rotated.getPixel(50, 20)));
        assertTrue(isBlue(rotated.getPixel(50, 180)));

        // A horizontal flip, then the slider moved and put back to the middle: the picture stays flipped.
        PictureEditActivity flipping = openTool(halves, "RotateFragment");
        flipping.findViewById(R.id.tvFlip).performClick();
        flipping.findViewById(R.id.tvHorizontal).performClick();
        SeekBar slider = flipping.findViewById(R.id.sbRotate);
        slider.setProgress(60);
        // Moving the slider to 60 and back to 45 returns it to the middle, and the earlier flip
        // must survive.
        slider.setProgress(45);
        Bitmap flipped = apply(flipping);
        assertTrue(isBlue(flipped.getPixel(20, 50)));
        assertTrue(isRed(flipped.getPixel(180, 50)));

        // A rotate page hidden before its views exist waits for them.
        PictureEditActivity created = Robolectric.buildActivity(PictureEditActivity.class,
                new Intent().putExtra("path", halves.getPath())).create().get();
        RotateFragment early = new RotateFragment();
        // The activity has only been created, and the fragment is added and hidden at once; the
        // hide must still take effect without the views.
        created.getSupportFragmentManager().beginTransaction().add(R.id.flPicEdit, early).hide(early).commitNow();
        assertTrue(early.isHidden());
    }

    @Test
    public void adjustBackAtNeutralLeavesThePictureUnchanged() throws Exception {
        // A mid-tone colour (128, 96, 64 per channel) leaves room for the light slider to change
        // pixels in either direction.
        File muted = TestDevice.placePicture("muted.png", 60, 40, 0xFF806040);
        PictureEditActivity editor = openTool(muted, "AdjustFragment");
        Bitmap original = editor.getMainBit();
        SeekBar light = editor.findViewById(R.id.sbLight);

        light.setProgress(80);
        Bitmap preview = ((BitmapDrawable) editor.mImgView.getDrawable()).getBitmap();
        // Progress 80 updates the on-screen preview right away, with no apply needed.
        assertFalse(preview.sameAs(original));
        light.setProgress(50);

        Bitmap adjusted = apply(editor);
        assertNotSame(original, adjusted);
        // Back at 50 the applied result is a new bitmap whose pixels equal the unedited picture's.
        assertTrue(adjusted.sameAs(original));
    }

    @Test
    public void mosaicStrokeLandsOnTheBitmapPixelUnderTheFinger() {
        PictureEditActivity editor = openTool(halves, "MosaicFragment");
        float[] point = {150, 50};
        Matrix toView = editor.mImgView.getImageViewMatrix();
        // The bitmap point (150, 50) is mapped into view coordinates so the touch lands on that
        // pixel.
        toView.mapPoints(point);
        long now = SystemClock.uptimeMillis();
        editor.mMosaicPaintView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, point[0], point[1], 0));
        // A down and an up at the same point paint a single dot.
        editor.mMosaicPaintView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, point[0], point[1], 0));

        Bitmap painted = apply(editor);
        assertFalse(isBlue(painted.getPixel(150, 50)));
        assertTrue(isBlue(painted.getPixel(165, 50)));
        assertTrue(isBlue(painted.getPixel(150, 65)));
        assertTrue(isBlue(painted.getPixel(135, 35)));
        // The pixel under the finger changes, points 15 pixels away in each direction stay blue,
        // and the red half is untouched.
        assertTrue(isRed(painted.getPixel(50, 50)));
    }

    @Test
    public void stickerTappedInTheListIsDrawnAtThePictureCentre() {
        PictureEditActivity editor = openTool(halves, "StickerFragment");
        RecyclerView stickers = editor.findViewById(R.id.rv_sticker);
        stickers.findViewHolderForAdapterPosition(0).itemView.performClick();
        // One tap on the first list entry adds exactly one sticker.
        assertEquals(1, editor.mStickerView.getBank().size());
        StickerItem sticker = editor.mStickerView.getBank().values().iterator().next();
        int colour = sticker.bitmap.getPixel(sticker.bitmap.getWidth() / 2, sticker.bitmap.getHeight() / 2);

        Bitmap stuck = apply(editor);
        assertEquals(colour, stuck.getPixel(100, 50));
        assertTrue(isRed(stuck.getPixel(5, 50)));
        assertTrue(isBlue(stuck.getPixel(195, 50)));
        // The sticker's centre colour lands at the picture centre (100, 50), the edge pixels are
        // untouched, and applying empties the sticker bank.
        assertTrue(editor.mStickerView.getBank().isEmpty());
    }
}
