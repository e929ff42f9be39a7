/*
 * Drives the picture-beautify screens end to end under Robolectric. Each test places a 60x40
 * picture of one colour. It then opens PictureBeautyActivity, either through the home screen and
 * the picker or directly by intent, and taps filter rows, navigation tags and beauty-panel
 * controls. The helper shown reads the bitmap the touch image view currently displays, so tests
 * can compare it by identity with getMainBit to tell a preview from a committed picture. Paid
 * features are switched with UserSysEventProxy.setPaidForTest, and saved files are observed
 * through TestDevice.saved.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;

import flc.ast.activity.PictureBeautyActivity;
import flc.ast.activity.SelectActivity;
import flc.ast.adapter.BeautyHistoryAdapter;
import flc.ast.fragment.picBeauty.BeautFragment;

import java.io.File;
import java.util.Arrays;

import meiying.facai.jiedaqi.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stark.common.basic.event.usersys.UserSysEventProxy;

@RunWith(RobolectricTestRunner.class)
public class BeautyJobTest {

    /**
     * Every pixel of the placed picture has this colour, so one sampled pixel is enough to tell
     * whether an operation changed the picture.
     */
    private static final int ORIGINAL = Color.rgb(200, 120, 80);

    /**
     * Placed anew for each test; open(String) passes its absolute path as the "path" extra.
     */
    private File picture;

    @Before
    public void setUp() throws Exception {
        TestDevice.setUp();
        // Because the picture is uniform, any sampled point such as (30, 20) or (5, 5) reads
        // ORIGINAL until something edits it.
        picture = TestDevice.placePicture("beauty.png", 60, 40, ORIGINAL);
    }

    @After
    public void tearDown() {
        // The paid switch is static, so it is reset after every test; otherwise the paid mode
        // turned on in paidEntriesAskTheBillingServiceFirst would carry into later tests.
        UserSysEventProxy.setPaidForTest(false);
    }

    @Test
    public void beautifyFromHomeFilterBackgroundAndSave() {
        ActivityController<HomeActivity> start = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = start.get();
        home.findViewById(R.id.tvHomeBeautify).performClick();
        RecyclerView history = home.findViewById(R.id.rvBeautyHistory);
        // Nothing has been beautified yet, so the history grid starts hidden.
        assertEquals(View.GONE, history.getVisibility());
        home.findViewById(R.id.tvBeautifyPick).performClick();
        // The picker is built from the intent the home screen actually started, so the test
        // follows the real navigation.
        SelectActivity select = Robolectric.buildActivity(SelectActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView grid = select.findViewById(R.id.rvSelect);
        // The grid fills asynchronously; the first child is taken as the placed picture.
        TestDevice.waitUntil(() -> grid.getChildCount() > 0);
        grid.getChildAt(0).performClick();
        select.findViewById(R.id.tvDetermine).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(picture.getAbsolutePath(), next.getStringExtra("path"));
        // The confirm opens the beauty screen with the picked path and FilterFragment as the
        // starting tool.
        assertEquals("FilterFragment", next.getStringExtra("type"));

        PictureBeautyActivity beauty = open(next);
        RecyclerView filters = beauty.findViewById(R.id.rvBeautFilter);
        // Filter rows also load asynchronously, so the test waits until at least four exist before
        // tapping the fourth.
        TestDevice.waitUntil(() -> filters.getChildCount() > 3);
        filters.getChildAt(3).performClick();
        // The filter renders into a new bitmap, so the shown bitmap stops being the same object as
        // getMainBit once the filter is done.
        TestDevice.waitUntil(() -> shown(beauty) != beauty.getMainBit());
        int filtered = shown(beauty).getPixel(30, 20);
        assertNotEquals(ORIGINAL, filtered);

        tap(beauty, "BackgroundFragment");
        // Switching to BackgroundFragment commits the filtered preview, making the shown bitmap
        // the main bitmap itself.
        assertSame(shown(beauty), beauty.getMainBit());
        RecyclerView colours = beauty.findViewById(R.id.rvBackground);
        TestDevice.waitUntil(() -> colours.getChildCount() > 1);
        // Colour row 1; the saved file's corner pixel is later expected to be #E12D2D.
        colours.getChildAt(1).performClick();

        beauty.findViewById(R.id.ivRightTitle).performClick();
        // The right title button saves, and the activity finishes once the save has completed.
        TestDevice.waitUntil(beauty::isFinishing);
        assertEquals(1, TestDevice.saved.size());
        File png = TestDevice.saved.get(0);
        assertTrue(png.getName().toLowerCase().endsWith(".png") && png.length() > 0);
        Bitmap out = BitmapFactory.decodeFile(png.getPath());
        // The centre keeps the filtered colour and the corner (0, 0) shows the background colour,
        // so the picture is drawn inside a background-coloured area.
        assertEquals(filtered, out.getPixel(out.getWidth() / 2, out.getHeight() / 2));
        assertEquals(Color.parseColor("#E12D2D"), out.getPixel(0, 0));

        // Back on the home screen, the Beautify page's grid lists the copy under /beautification.
        start.pause().resume();
        // Pausing and resuming the home screen reloads the history. The beautification folder must
        // hold exactly one copy, the same size as the exported PNG.
        File[] copies = new File(PathUtils.getInternalAppFilesPath(), "beautification").listFiles();
        assertEquals(1, copies.length);
        assertEquals(png.length(), copies[0].length());
        assertEquals(View.VISIBLE, history.getVisibility());
        // The grid's data must match the folder listing in the same order.
        assertEquals(Arrays.asList(copies), ((BeautyHistoryAdapter) history.getAdapter()).getData());
    }

    @Test
    public void paidEntriesAskTheBillingServiceFirst() {
        PictureBeautyActivity beauty = open("FilterFragment");
        Bitmap original = beauty.getMainBit();
        tap(beauty, "photo_repair");
        TestDevice.waitUntil(() -> true);
        // Unpaid, photo_repair only shows the unrecharged_member toast and leaves the main bitmap
        // as the very same object.
        assertEquals(beauty.getString(R.string.unrecharged_member), TestDevice.latestToast());
        assertSame(original, beauty.getMainBit());

        // Clearing toasts ensures the toast checked next can only come from the one-key beauty
        // tap.
        ShadowToast.reset();
        BeautFragment panel = openBeauty(beauty);
        panel.getView().findViewById(R.id.ivAKeyBeauty).performClick();
        TestDevice.waitUntil(() -> true);
        assertEquals(beauty.getString(R.string.unrecharged_member), TestDevice.latestToast());
        assertSame(original, shown(beauty));

        UserSysEventProxy.setPaidForTest(true);
        panel.getView().findViewById(R.id.ivAKeyBeauty).performClick();
        TestDevice.waitUntil(() -> shown(beauty) != original);
        // With paid mode on, one-key beauty adds 30 to each channel: ORIGINAL's 200, 120, 80
        // become 230, 150, 110.
        assertEquals(Color.rgb(230, 150, 110), shown(beauty).getPixel(5, 5));
        panel.getView().findViewById(R.id.ivBeautComplete).performClick();
        // ivBeautComplete commits the panel's preview as the main bitmap.
        assertSame(shown(beauty), beauty.getMainBit());

        Bitmap pretty = beauty.getMainBit();
        tap(beauty, "image_enhancement");
        TestDevice.waitUntil(() -> beauty.getMainBit() != pretty);
        assertSame(beauty.getMainBit(), shown(beauty));
        // image_enhancement replaces the main bitmap directly, and the view shows that same object
        // with a different pixel.
        assertNotEquals(pretty.getPixel(5, 5), beauty.getMainBit().getPixel(5, 5));
    }

    @Test
    public void filterZeroGivesBackTheOriginalAndSlidersChangeThePicture() {
        PictureBeautyActivity beauty = open("FilterFragment");
        Bitmap original = beauty.getMainBit();
        RecyclerView filters = beauty.findViewById(R.id.rvBeautFilter);
        TestDevice.waitUntil(() -> filters.getChildCount() > 2);
        filters.getChildAt(2).performClick();
        TestDevice.waitUntil(() -> shown(beauty) != original);
        assertNotEquals(ORIGINAL, shown(beauty).getPixel(5, 5));
        filters.getChildAt(0).performClick();
        TestDevice.waitUntil(() -> true);
        // Filter row 0 gives back the unedited bitmap object itself, not a recoloured copy.
        assertSame(original, shown(beauty));
        assertEquals(ORIGINAL, shown(beauty).getPixel(5, 5));

        BeautFragment panel = openBeauty(beauty);
        panel.getView().findViewById(R.id.tvWhitening).performClick();
        SeekBar whitening = panel.getView().findViewById(R.id.sbWhitening);
        // Tapping tvWhitening reveals its slider.
        assertEquals(View.VISIBLE, whitening.getVisibility());
        slide(panel, whitening, 60);
        TestDevice.waitUntil(() -> shown(beauty) != original);
        int white = shown(beauty).getPixel(5, 5);
        // Each channel must rise above ORIGINAL's value (red over 200, green over 120, blue over
        // 80).
        assertTrue(Color.red(white) > 200 && Color.green(white) > 120 && Color.blue(white) > 80);
        slide(panel, whitening, 0);
        // Progress 0 shows the unedited bitmap object again, with no new bitmap rendered.
        assertSame(original, shown(beauty));

        // Complete keeps the slider's result.
        slide(panel, whitening, 60);
        TestDevice.waitUntil(() -> shown(beauty) != original);
        Bitmap whitened = shown(beauty);
        panel.getView().findViewById(R.id.ivBeautComplete).performClick();
        // Complete stores the exact bitmap the slider produced as the main bitmap.
        assertSame(whitened, beauty.getMainBit());
    }

    /**
     * Skips the home screen and picker by building the beauty intent directly with the placed
     * picture and the given starting tool tag.
     */
    private PictureBeautyActivity open(String type) {
        return open(new Intent(RuntimeEnvironment.getApplication(), PictureBeautyActivity.class)
                .putExtra("path", picture.getAbsolutePath()).putExtra("type", type));
    }

    private static PictureBeautyActivity open(Intent intent) {
        PictureBeautyActivity beauty = Robolectric.buildActivity(PictureBeautyActivity.class, intent).setup().get();
        // Window focus is delivered by hand before the loading dialog is checked.
        beauty.onWindowFocusChanged(true);
        // The loading dialog is up at once, shown on the main thread before the picture is read.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Returns only after the picture is decoded, so callers can compare against getMainBit
        // immediately.
        TestDevice.waitUntil(() -> beauty.getMainBit() != null);
        return beauty;
    }

    private static BeautFragment openBeauty(PictureBeautyActivity beauty) {
        beauty.findViewById(R.id.tvBeauty).performClick();
        TestDevice.waitUntil(() -> true);
        // The panel is looked up by its "BeautFragment" tag after the tvBeauty tap.
        return (BeautFragment) beauty.getSupportFragmentManager().findFragmentByTag("BeautFragment");
    }

    /** Moves the slider as a drag would: the progress changes, then the drag ends. */
    private static void slide(BeautFragment panel, SeekBar bar, int progress) {
        panel.onStartTrackingTouch(bar);
        bar.setProgress(progress);
        panel.onStopTrackingTouch(bar);
        // An always-true waitUntil is used here and in tap as a settle step, so callers can assert
        // right after.
        TestDevice.waitUntil(() -> true);
    }

    private static void tap(PictureBeautyActivity beauty, String tag) {
        // The tag is searched only inside clNavigation, so a view with the same tag elsewhere in
        // the screen is not tapped.
        beauty.findViewById(R.id.clNavigation).findViewWithTag(tag).performClick();
        TestDevice.waitUntil(() -> true);
    }

    private static Bitmap shown(PictureBeautyActivity beauty) {
        // Assumes the image view holds a BitmapDrawable; any other drawable makes the cast throw.
        return ((BitmapDrawable) beauty.imageViewTouch.getDrawable()).getBitmap();
    }
}
