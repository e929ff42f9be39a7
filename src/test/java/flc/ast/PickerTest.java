/*
 * Tests the picture picker opened from the create page: which shared pictures it lists and in what
 * order, and how taps tick grid rows and copy them into the selected strip (rvSelect2). It also
 * checks the count limits for one-picture and several-picture entries, and which activity receives
 * the choice on confirm. Pictures are placed with TestDevice before the picker opens, because the
 * grid is read from storage when SelectActivity starts. The fields home, select and grid are set
 * by start and read by every helper, so start or open must run first in each test.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.activity.MattingActivity;
import flc.ast.activity.PhotoPuzzleActivity;
import flc.ast.activity.SelectActivity;
import flc.ast.adapter.SelectAdapter;
import flc.ast.adapter.SelectAdapter2;
import flc.ast.databinding.ItemSelectBinding;

import java.io.File;
import java.io.IOException;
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

@RunWith(RobolectricTestRunner.class)
public class PickerTest {

    /**
     * Holds the launcher that started the picker; the picker's own launches are read from this
     * activity's recorded intents.
     */
    private HomeActivity home;
    private SelectActivity select;
    private RecyclerView grid;

    @Before
    public void setUp() {
        TestDevice.setUp();
    }

    /** Places n pictures, newest first in the returned list. */
    private static List<String> place(int n) throws IOException {
        // The paths come back in loop order while each later file is older. For example, n = 3
        // gives p0.jpg at now, p1.png at now minus 10 s and p2.jpg at now minus 20 s, so the list
        // runs newest first.
        List<String> paths = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (int i = 0; i < n; i++) {
            // Alternating .jpg and .png names places pictures in both encodings, because
            // placePicture picks the format from the name.
            File file = TestDevice.placePicture("p" + i + (i % 2 == 0 ? ".jpg" : ".png"), 8, 8, Color.GREEN);
            file.setLastModified(now - i * 10000L);
            paths.add(file.getAbsolutePath());
        }
        return paths;
    }

    /** Opens the picker from a Create-page entry, as the app does, and waits for the grid. */
    private void open(int entryId) {
        start(entryId);
        // This waits for at least one listed item, so it only suits tests that placed pictures;
        // the permission test calls start directly.
        TestDevice.waitUntil(() -> grid.getAdapter().getItemCount() > 0);
    }

    private void start(int entryId) {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Fragment3 is looked up only after the create entry is clicked, as in HomeActivityTest.
        home.findViewById(R.id.tvHomeCreate).performClick();
        home.getSupportFragmentManager().findFragmentByTag("Fragment3").getView().findViewById(entryId).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The intent recorded from the entry tap is fed into a real SelectActivity, so its extras
        // reach the picker as they would in the app.
        select = Robolectric.buildActivity(SelectActivity.class, intent).setup().get();
        grid = select.findViewById(R.id.rvSelect);
    }

    @Test
    public void nothingIsListedUntilTheReadPermissionIsGranted() throws Exception {
        place(2);
        // Denies what TestDevice.setUp granted, covering both the media-split permissions and the
        // older storage one.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE);
        start(R.id.ivSplicing);
        Thread.sleep(300);
        // An empty grid is the expected state, so nothing can be awaited; the sleep gives
        // background loading time, and this call idles the main looper once so any posted result
        // would land.
        TestDevice.waitUntil(() -> true);
        assertEquals(0, grid.getAdapter().getItemCount());
    }

    private static View row(RecyclerView rv, int pos) {
        // findViewHolderForAdapterPosition gives null for rows that are not laid out, so the row
        // is scrolled into view and the looper is idled until its holder exists.
        rv.scrollToPosition(pos);
        TestDevice.waitUntil(() -> rv.findViewHolderForAdapterPosition(pos) != null);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    private void tap(int... positions) {
        // Rows are tapped in the given order, and that order matters: tap(2, 0) puts p2 before p0
        // in the strip.
        for (int pos : positions) {
            row(grid, pos).performClick();
        }
    }

    /** Whether the grid row shows its check mark. */
    private boolean ticked(int pos) {
        ItemSelectBinding binding = DataBindingUtil.getBinding(row(grid, pos));
        // Flushes binding changes still pending after a tap, which could otherwise leave the check
        // icon showing the old state.
        binding.executePendingBindings();
        return binding.checkIcon.getDrawable() != null;
    }

    private List<String> strip() {
        List<String> paths = new ArrayList<>();
        // Reads the strip adapter's data in its own order, which follows the order of the taps.
        for (SelectMediaEntity media : ((SelectAdapter2) ((RecyclerView) select.findViewById(R.id.rvSelect2)).getAdapter()).getData()) {
            paths.add(media.getPath());
        }
        return paths;
    }

    private String selected() {
        return ((TextView) select.findViewById(R.id.tvSelected)).getText().toString();
    }

    private void confirm() {
        select.findViewById(R.id.tvDetermine).performClick();
        // Idles the main looper once so a started activity or a toast is recorded before the test
        // checks it.
        TestDevice.waitUntil(() -> true);
    }

    @Test
    public void splicingPickerListsSharedPicturesAndHandsChosenPathsToPuzzle() throws IOException {
        List<String> placed = place(3);
        // This file holds JPEG bytes under a .txt name, and the next assertions require only the
        // three pictures to be listed, so the picker must leave it out.
        TestDevice.placePicture("notes.txt", 2, 2, Color.RED);
        open(R.id.ivSplicing);
        List<String> listed = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            listed.add(((SelectAdapter) grid.getAdapter()).getItem(i).getPath());
        }
        // The grid must match the placed list exactly, newest first.
        assertEquals(placed, listed);
        // The splicing entry allows up to six pictures.
        assertEquals("Selected 0/6", selected());

        tap(2, 0);
        assertTrue(ticked(2));
        assertTrue(ticked(0));
        assertFalse(ticked(1));
        // The strip keeps tap order (rows 2 then 0), not grid order.
        assertEquals(Arrays.asList(placed.get(2), placed.get(0)), strip());
        assertEquals("Selected 2/6", selected());

        confirm();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(PhotoPuzzleActivity.class.getName(), next.getComponent().getClassName());
        // The puzzle screen receives the paths through the static picPuzzleList, in strip order.
        assertEquals(Arrays.asList(placed.get(2), placed.get(0)), PhotoPuzzleActivity.picPuzzleList);
    }

    @Test
    public void singleChoiceKeepsOneItemAndNeedsOne() throws IOException {
        List<String> placed = place(3);
        open(R.id.ivMatting2);
        // The matting entry allows a single picture.
        assertEquals("Selected 0/1", selected());
        confirm();
        assertEquals("Please select a picture", TestDevice.latestToast());
        // Confirming with nothing chosen shows a toast and records no started activity.
        assertNull(shadowOf(home).getNextStartedActivity());

        // With a limit of one, the second tap replaces the first rather than being refused: only
        // row 2 stays ticked and the strip holds one path.
        tap(1, 2);
        assertFalse(ticked(1));
        assertTrue(ticked(2));
        assertFalse(ticked(0));
        assertEquals(Arrays.asList(placed.get(2)), strip());
        assertEquals("Selected 1/1", selected());

        // Deleting the pick from the strip leaves nothing to hand on.
        row(select.findViewById(R.id.rvSelect2), 0).findViewById(R.id.ivDelete).performClick();
        // Once the only pick is removed from the strip, confirm refuses again, so the strip and
        // not the grid's tick state decides what is handed on.
        confirm();
        assertEquals("Please select a picture", TestDevice.latestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        tap(2);
        confirm();
        assertEquals(MattingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // A launcher without a callback keeps its request code for the callback already set.
        SelectActivity.goToPicSingleChoice(home, 33);
        // The intent from goToPicSingleChoice is opened like the entry's, and picking one picture
        // must still lead to MattingActivity.
        select = Robolectric.buildActivity(SelectActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        grid = select.findViewById(R.id.rvSelect);
        TestDevice.waitUntil(() -> grid.getAdapter().getItemCount() > 0);
        tap(0);
        confirm();
        assertEquals(MattingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void multiChoiceNeedsTwoAndStopsAtSix() throws IOException {
        // Seven pictures give one more than the limit of six.
        place(7);
        open(R.id.ivSplicing);
        tap(0);
        // A single pick is below the minimum of two for splicing, so a toast is shown and nothing
        // starts.
        confirm();
        assertEquals("Please select at least two pictures", TestDevice.latestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        // Row 0 was already tapped, so rows 1 to 5 fill the six places and the tap on row 6 is
        // refused with a toast.
        tap(1, 2, 3, 4, 5, 6);
        assertEquals("You can select up to 6 pictures", TestDevice.latestToast());
        assertFalse(ticked(6));
        assertTrue(ticked(5));
        assertEquals(6, strip().size());
        assertEquals("Selected 6/6", selected());
    }

    @Test
    public void deletingFromStripUnchecksTheItem() throws IOException {
        List<String> placed = place(3);
        open(R.id.ivSplicing);
        tap(0, 1, 2);
        // Removes strip entry 1 (p1), which must untick grid row 1 and drop the count from 3 to 2.
        row(select.findViewById(R.id.rvSelect2), 1).findViewById(R.id.ivDelete).performClick();
        assertEquals(Arrays.asList(placed.get(0), placed.get(2)), strip());
        assertFalse(ticked(1));
        assertTrue(ticked(0));
        assertEquals("Selected 2/6", selected());

        confirm();
        assertEquals(PhotoPuzzleActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The puzzle gets the two remaining paths, still in the order they were tapped.
        assertEquals(Arrays.asList(placed.get(0), placed.get(2)), PhotoPuzzleActivity.picPuzzleList);
    }
}
