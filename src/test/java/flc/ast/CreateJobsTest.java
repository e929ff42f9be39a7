/*
 * Tests the Create page's jobs by placing coloured pictures and checking pixels drawn on screen or
 * saved. Most tests go home, then the Create page fragment "Fragment3", then the picker, then the
 * job screen, through openPicker, pick and next. The puzzle-layout tests instead set
 * PhotoPuzzleActivity.picPuzzleList and build the activity with no intent. openPicker stores the
 * home controller in homeCtl, so home() and the later pause/resume calls need it to have run
 * first. drawnAt and the saved-pixel loop find each collage piece by averaging the four corner
 * points of a layout area, which are given as fractions of width and height. savedPicture reads
 * the newest entry of TestDevice.saved.
 */
package flc.ast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.stark.imgedit.view.StickerView;
import com.stark.jigsaw.puzzle.PuzzleLayout;
import com.stark.jigsaw.puzzle.PuzzleUtils;
import com.stark.jigsaw.puzzle.PuzzleView;
import com.stark.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.activity.HistoryListActivity;
import flc.ast.activity.MattingActivity;
import flc.ast.activity.PhotoPuzzleActivity;
import flc.ast.activity.SelectActivity;
import flc.ast.activity.SubPosterMakeActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import meiying.facai.jiedaqi.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The Create page's jobs (collage, poster, smart cut-out and its history) and the collage's rules. */
@RunWith(RobolectricTestRunner.class)
public class CreateJobsTest {

    /**
     * One colour per picture index, so a piece's colour shows which picture landed in it; four
     * entries cover counts up to four.
     */
    private static final int[] COLORS = {Color.RED, Color.BLUE, Color.GREEN, Color.YELLOW};
    /**
     * Set only by openPicker; each call replaces it with a fresh home screen.
     */
    private ActivityController<HomeActivity> homeCtl;

    @Before
    public void setUp() {
        TestDevice.setUp();
    }

    @Test
    public void collageStitchesAlongTheChosenDirectionAndSaves() throws IOException {
        File a = TestDevice.placePicture("a.png", 200, 150, Color.RED);
        File b = TestDevice.placePicture("b.png", 200, 150, Color.BLUE);
        // Red then blue, picked in that order, so red becomes the first piece.
        pick(openPicker(R.id.ivSplicing), a, b);
        PhotoPuzzleActivity puzzle = Robolectric.buildActivity(PhotoPuzzleActivity.class, next(PhotoPuzzleActivity.class)).setup().get();
        PuzzleView puzzleView = puzzle.findViewById(R.id.puzzleView);
        float[] firstArea = PuzzleUtils.getPuzzleLayout(0, 2, 0).getAreas().get(0);
        // The two-picture layout from PuzzleUtils (0, 2, 0) is taken as the start layout; red at
        // its first area means the pictures are drawn.
        TestDevice.waitUntil(() -> drawnAt(puzzleView, firstArea) == Color.RED);

        SubsamplingScaleImageView stitched = puzzle.findViewById(R.id.scaleImgView);
        // tvLayout switches to the stitched view, which loads asynchronously; a positive source
        // width means the stitched image is ready.
        puzzle.findViewById(R.id.tvLayout).performClick();
        TestDevice.waitUntil(() -> stitched.getSWidth() > 0);
        assertEquals(200, stitched.getSWidth());
        // The default stitch stacks the pictures vertically: width 200, height 150 + 150 = 300.
        assertEquals(300, stitched.getSHeight());
        puzzle.findViewById(R.id.ivHorizontal).performClick();
        TestDevice.waitUntil(() -> stitched.getSWidth() != 200);
        // Horizontal stitch: 200 + 200 = 400 wide and 150 high. The wait keys on the width change
        // because the image reloads.
        assertEquals(400, stitched.getSWidth());
        assertEquals(150, stitched.getSHeight());
        puzzle.findViewById(R.id.ivVertical).performClick();
        TestDevice.waitUntil(() -> stitched.getSWidth() != 400);
        assertEquals(200, stitched.getSWidth());
        assertEquals(300, stitched.getSHeight());

        puzzle.findViewById(R.id.ivRightTitle).performClick();
        TestDevice.waitUntil(puzzle::isFinishing);
        Bitmap saved = savedPicture();
        assertEquals(200, saved.getWidth());
        assertEquals(300, saved.getHeight());
        assertEquals(Color.RED, saved.getPixel(100, 75));
        // Vertical save: y 75 lies in the first picture's rows 0 to 149 and y 225 in the second's
        // rows 150 to 299.
        assertEquals(Color.BLUE, saved.getPixel(100, 225));
    }

    @Test
    public void posterOfThePickedPicturesIsSaved() throws IOException {
        File a = TestDevice.placePicture("a.png", 300, 200, Color.RED);
        File b = TestDevice.placePicture("b.png", 300, 200, Color.BLUE);
        pick(openPicker(R.id.ivPoster), a, b);
        SubPosterMakeActivity poster = Robolectric.buildActivity(SubPosterMakeActivity.class, next(SubPosterMakeActivity.class)).setup().get();

        poster.findViewById(R.id.ivRightTitle).performClick();
        // Poster saving is checked right after the click with no wait, so the activity must finish
        // within the click itself.
        assertTrue(poster.isFinishing());
        assertEquals(poster.getString(R.string.save_sys_gallery_tip), TestDevice.latestToast());
        Bitmap saved = savedPicture();
        // The first style puts the two pictures one above the other.
        assertEquals(Color.RED, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 4));
        assertEquals(Color.BLUE, saved.getPixel(saved.getWidth() / 2, saved.getHeight() * 3 / 4));
    }

    @Test
    public void savedCutOutAppearsInBothHistoryLists() throws IOException {
        File person = TestDevice.placeHalvesPicture("person.png", 200, 100);
        SelectActivity select = openPicker(R.id.ivMatting2);
        homeCtl.pause().resume();
        RecyclerView grid = home().findViewById(R.id.rvMatting);
        // Before anything is cut out, the home screen's cut-out history grid is hidden.
        assertEquals(View.GONE, grid.getVisibility());

        pick(select, person);
        MattingActivity matting = Robolectric.buildActivity(MattingActivity.class, next(MattingActivity.class)).setup().get();
        StickerView sticker = matting.findViewById(R.id.stickerView);
        // The cut-out is ready once it is the single sticker on the sticker view.
        TestDevice.waitUntil(() -> sticker.getBank().size() == 1);
        // Only the no-background entry carries its label, also in a row reused for another entry.
        RecyclerView backgrounds = matting.findViewById(R.id.rvMatting);
        // A holder for view type 1 is bound first to position 0 and then to position 1, to check
        // that rebinding a reused row resets the label's visibility.
        RecyclerView.ViewHolder row = backgrounds.getAdapter().createViewHolder(backgrounds, 1);
        backgrounds.getAdapter().bindViewHolder(row, 0);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.tvMatting).getVisibility());
        backgrounds.getAdapter().bindViewHolder(row, 1);
        assertEquals(View.INVISIBLE, row.itemView.findViewById(R.id.tvMatting).getVisibility());
        matting.findViewById(R.id.ivRightTitle).performClick();
        TestDevice.waitUntil(matting::isFinishing);
        // The first file in the matting folder must match the exported picture byte for byte.
        File copy = new File(PathUtils.getInternalAppFilesPath() + "/matting").listFiles()[0];
        assertArrayEquals(Files.readAllBytes(TestDevice.saved.get(0).toPath()), Files.readAllBytes(copy.toPath()));

        homeCtl.pause().resume();
        assertEquals(View.VISIBLE, grid.getVisibility());
        // After resuming, the home grid is visible and lists exactly that copy.
        assertEquals(Arrays.asList(copy), ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData());
        home().findViewById(R.id.ivGoMattingList).performClick();
        HistoryListActivity history = Robolectric.buildActivity(HistoryListActivity.class, next(HistoryListActivity.class)).setup().get();
        RecyclerView list = history.findViewById(R.id.rvHistory);
        // The full history screen opened from ivGoMattingList lists the same single file.
        assertEquals(Arrays.asList(copy), ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData());
    }

    @Test
    public void cutOutScreenClosesWhenItsProgressIsClosedOrTheCutOutFails() throws IOException {
        Context app = Robolectric.buildActivity(HomeActivity.class).setup().get();
        MattingActivity.goTo(app, Uri.fromFile(TestDevice.placePicture("p.png", 50, 50, Color.RED)).toString());
        // Only create() runs, so the progress dialog is up before any later lifecycle step; its
        // close button alone finishes the screen.
        MattingActivity matting = Robolectric.buildActivity(MattingActivity.class, next(MattingActivity.class)).create().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivClose).performClick();
        assertTrue(matting.isFinishing());

        // A URI for a file that does not exist makes the cut-out fail.
        MattingActivity.goTo(app, Uri.fromFile(new File(app.getFilesDir(), "missing.png")).toString());
        MattingActivity failed = Robolectric.buildActivity(MattingActivity.class, next(MattingActivity.class)).setup().get();
        TestDevice.waitUntil(failed::isFinishing);
        // The failure shows scan_fail_tips and finishes the screen without user action.
        assertEquals(failed.getString(R.string.scan_fail_tips), TestDevice.latestToast());
    }

    @Test
    public void puzzleListOffersTheLayoutsThatFitTheCountAndATapShowsThePieces() throws IOException {
        // Counts 2 and 4 fall on either side of the three-picture limit for slant layouts.
        for (int count : new int[]{2, 4}) {
            List<String> paths = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                // File names carry the count so the two rounds do not overwrite each other's
                // pictures.
                paths.add(TestDevice.placePicture(count + "_" + i + ".png", 120, 120, COLORS[i]).getPath());
            }
            // The picture list is handed over through this static field instead of an intent.
            PhotoPuzzleActivity.picPuzzleList = paths;
            PhotoPuzzleActivity puzzle = Robolectric.buildActivity(PhotoPuzzleActivity.class).setup().get();
            PuzzleView puzzleView = puzzle.findViewById(R.id.puzzleView);
            // Slant layouts only up to three pictures, for the start layout as in the list.
            List<float[]> startAreas = PuzzleUtils.getPuzzleLayout(count <= 3 ? 0 : 1, count, 0).getAreas();
            TestDevice.waitUntil(() -> drawnAt(puzzleView, startAreas.get(0)) == COLORS[0]);
            for (int i = 0; i < count; i++) {
                // Each area of the start layout shows its own picture's colour, in list order.
                assertEquals(COLORS[i], drawnAt(puzzleView, startAreas.get(i)));
            }
            RecyclerView list = puzzle.findViewById(R.id.rvList);
            List<?> offered = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
            assertTrue(offered.size() > 1);
            boolean slant = false;
            for (Object layout : offered) {
                assertEquals(count, ((PuzzleLayout) layout).getAreas().size());
                slant |= layout instanceof NumberSlantLayout;
            }
            // Every offered layout has exactly count areas, and a slant layout is offered only
            // when count is at most three.
            assertEquals(count <= 3, slant);

            int last = offered.size() - 1;
            list.scrollToPosition(last);
            // The last row must be scrolled into view and bound before its holder exists to be
            // tapped.
            TestDevice.waitUntil(() -> list.findViewHolderForAdapterPosition(last) != null);
            list.findViewHolderForAdapterPosition(last).itemView.performClick();
            // Advances the main looper 100 ms so the click's selection and redraw run.
            EditJobTest.idle(100);
            // The picked row shows the selection frame, the first row no longer does.
            assertNotNull(list.findViewHolderForAdapterPosition(last).itemView.getBackground());
            list.scrollToPosition(0);
            TestDevice.waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
            // Row backgrounds act as the selection frame: only the tapped row has one.
            assertNull(list.findViewHolderForAdapterPosition(0).itemView.getBackground());
            PuzzleLayout shown = (PuzzleLayout) offered.get(last);
            for (int i = 0; i < count; i++) {
                assertEquals(COLORS[i], drawnAt(puzzleView, shown.getAreas().get(i)));
            }

            puzzle.findViewById(R.id.ivRightTitle).performClick();
            TestDevice.waitUntil(puzzle::isFinishing);
            Bitmap saved = savedPicture();
            for (int i = 0; i < count; i++) {
                float[] c = shown.getAreas().get(i);
                // Area corners are fractions, so the centre is their mean times the picture size;
                // x corners 0, 0.5, 0.5 and 0 on a 400-wide picture give x 100.
                float x = (c[0] + c[2] + c[4] + c[6]) / 4 * saved.getWidth(), y = (c[1] + c[3] + c[5] + c[7]) / 4 * saved.getHeight();
                assertEquals("piece " + i + " of " + count, COLORS[i], saved.getPixel((int) x, (int) y));
            }
        }
    }

    @Test
    public void collageCapsTheFirstPictureAt1024AndScalesTheNextToIt() throws IOException {
        PhotoPuzzleActivity.picPuzzleList = Arrays.asList(TestDevice.placePicture("big.png", 2048, 1536, Color.RED).getPath(),
                TestDevice.placePicture("small.png", 512, 256, Color.BLUE).getPath());
        PhotoPuzzleActivity puzzle = Robolectric.buildActivity(PhotoPuzzleActivity.class).setup().get();
        SubsamplingScaleImageView stitched = puzzle.findViewById(R.id.scaleImgView);
        puzzle.findViewById(R.id.tvLayout).performClick();
        // Scale arithmetic behind the expected sizes: 1536 * 1024 / 2048 = 768; 1536 wide becomes
        // 2048 * 1024 / 1536 = 1365.33, truncated to 1365; the 512x256 picture needs 1024 / 512 =
        // 2 vertically or 1024 / 256 = 4 horizontally.
        TestDevice.waitUntil(() -> stitched.getSWidth() > 0);
        // Top to bottom: 2048x1536 becomes 1024x768, and 512x256 is scaled up to 1024x512.
        assertEquals(1024, stitched.getSWidth());
        assertEquals(768 + 512, stitched.getSHeight());
        puzzle.findViewById(R.id.ivHorizontal).performClick();
        // The horizontal stitch reloads the image, so the test waits for the width to move off
        // 1024.
        TestDevice.waitUntil(() -> stitched.getSWidth() != 1024);
        // Side by side: 2048x1536 becomes 1365x1024, and 512x256 is scaled up to 2048x1024.
        assertEquals(1365 + 2048, stitched.getSWidth());
        assertEquals(1024, stitched.getSHeight());
    }

    /** Starts the app, shows the Create page, taps a card there and opens the picker it started. */
    /** The colour the puzzle view shows at the centre of an area. */
    private static int drawnAt(PuzzleView view, float[] c) {
        // Renders the whole view to a new bitmap on each call, so the colour reflects the latest
        // drawing.
        Bitmap shown = ImageUtils.view2Bitmap(view);
        return shown.getPixel((int) ((c[0] + c[2] + c[4] + c[6]) / 4 * shown.getWidth()), (int) ((c[1] + c[3] + c[5] + c[7]) / 4 * shown.getHeight()));
    }

    /**
     * Builds a fresh home screen on each call and stores its controller for home() and later
     * pause/resume calls.
     */
    private SelectActivity openPicker(int card) {
        homeCtl = Robolectric.buildActivity(HomeActivity.class).setup();
        home().findViewById(R.id.tvHomeCreate).performClick();
        // The card is looked up inside the Create page fragment's own view by its id.
        home().getSupportFragmentManager().findFragmentByTag("Fragment3").getView().findViewById(card).performClick();
        return Robolectric.buildActivity(SelectActivity.class, next(SelectActivity.class)).setup().get();
    }

    private HomeActivity home() {
        return homeCtl.get();
    }

    /** Taps the pictures in the picker's grid in order, then confirms. */
    private static void pick(SelectActivity select, File... files) {
        RecyclerView grid = select.findViewById(R.id.rvSelect);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) grid.getAdapter();
        // Waits until the grid holds at least as many rows as pictures to pick.
        TestDevice.waitUntil(() -> grid.getChildCount() >= files.length);
        for (File file : files) {
            int pos = 0;
            // Finds each file's row by comparing paths, so taps hit the right picture whatever
            // order the picker lists them in.
            while (!((SelectMediaEntity) adapter.getItem(pos)).getPath().equals(file.getPath())) {
                pos++;
            }
            grid.findViewHolderForAdapterPosition(pos).itemView.performClick();
        }
        // Confirming starts the job screen; callers pick up its intent with next.
        select.findViewById(R.id.tvDetermine).performClick();
    }

    private static Intent next(Class<?> screen) {
        // Reads the application-wide queue of started activities, so it works whichever activity
        // started the screen, and asserts the target class before returning.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The latest picture saved to the shared pictures, which must be a PNG. */
    private static Bitmap savedPicture() {
        File file = TestDevice.saved.get(TestDevice.saved.size() - 1);
        assertTrue(file.getName().toLowerCase().endsWith(".png"));
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        // A null decode would mean the newest export is not a readable image.
        assertFalse(bitmap == null);
        return bitmap;
    }
}
