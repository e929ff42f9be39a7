/*
 * Runs one full edit flow: a picture is picked from the home screen, mirrored in the rotate tool
 * and saved. A second case checks a picture that cannot be read. The static helpers idle, isRed
 * and isBlue are shared with the other test classes here. idle advances the main looper's clock,
 * and the colour checks use loose thresholds so lossy JPEG output and resampling still pass.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.PictureEditActivity;
import flc.ast.activity.SelectActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import meiying.facai.jiedaqi.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditJobTest {

    @Before
    public void setUp() {
        TestDevice.setUp();
    }

    /** Edit page, rotate tool, pick a picture, flip it horizontally and save it into shared pictures. */
    @Test
    public void flipAPictureFromTheEditPageAndSaveIt() throws Exception {
        File input = TestDevice.placeHalvesPicture("halves.png", 200, 100);
        // A green top-left corner tells a mirror from a half turn.
        Bitmap marked = BitmapFactory.decodeFile(input.getPath()).copy(Bitmap.Config.ARGB_8888, true);
        Paint green = new Paint();
        green.setColor(Color.GREEN);
        new Canvas(marked).drawRect(0, 0, 40, 30, green);
        try (FileOutputStream out = new FileOutputStream(input)) {
            marked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The Rotate entry is found by tag anywhere in the home window.
        home.getWindow().getDecorView().findViewWithTag("RotateFragment").performClick();

        Intent pick = shadowOf(home).getNextStartedActivity();
        assertEquals(SelectActivity.class.getName(), pick.getComponent().getClassName());
        SelectActivity select = Robolectric.buildActivity(SelectActivity.class, pick).setup().get();
        RecyclerView grid = select.findViewById(R.id.rvSelect);
        TestDevice.waitUntil(() -> grid.getAdapter().getItemCount() > 0);
        // Rows are laid out only after the looper runs, so the holder at position 0 exists before
        // it is tapped.
        idle(100);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        select.findViewById(R.id.tvDetermine).performClick();

        Intent edit = shadowOf(home).getNextStartedActivity();
        assertEquals(PictureEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(input.getAbsolutePath(), edit.getStringExtra("path"));
        PictureEditActivity editor = Robolectric.buildActivity(PictureEditActivity.class, edit).setup().get();
        TestDevice.waitUntil(() -> editor.getMainBit() != null);
        // Advances the looper 600 ms so delayed work after loading finishes before the tool is
        // used.
        idle(600);
        Bitmap original = editor.getMainBit();

        // The Rotate button lands in the rotate tool: no tap on the editor's tool bar.
        assertTrue(editor.getSupportFragmentManager().findFragmentByTag("RotateFragment").isVisible());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.flPicEdit).getVisibility());
        editor.findViewById(R.id.tvFlip).performClick();
        editor.findViewById(R.id.tvHorizontal).performClick();
        editor.findViewById(R.id.ivComplete).performClick();
        // ivComplete renders the flip into a new bitmap, so the wait keys on identity.
        TestDevice.waitUntil(() -> editor.getMainBit() != original);
        editor.findViewById(R.id.ivRightTitle).performClick();
        TestDevice.waitUntil(editor::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // The editor returns RESULT_OK with the saved picture's URI under "ret_uri".
        assertNotNull(shadowOf(editor).getResultIntent().getParcelableExtra("ret_uri"));
        assertEquals(home.getString(R.string.save_sys_gallery_tip), TestDevice.latestToast());
        File out = TestDevice.saved.get(0);
        // The export is a JPEG, which is why the colour checks below use thresholds instead of
        // exact values.
        assertTrue(out.getName().endsWith(".jpg"));
        Bitmap saved = BitmapFactory.decodeFile(out.getPath());
        assertEquals(200, saved.getWidth());
        assertEquals(100, saved.getHeight());
        assertTrue(isBlue(saved.getPixel(20, 50)));
        assertTrue(isRed(saved.getPixel(180, 85)));
        int corner = saved.getPixel(185, 10);
        // After a horizontal mirror, blue moves left, red moves right and the green block moves to
        // the top-right at (185, 10); a half turn would have put it at the bottom-right.
        assertTrue(Color.green(corner) > 200 && Color.red(corner) < 60 && Color.blue(corner) < 60);

        // A picture that can't be read: saving reports the failure and closes the editor with no result.
        PictureEditActivity unread = Robolectric.buildActivity(PictureEditActivity.class,
                new Intent().putExtra("path", new File(input.getParent(), "missing.png").getPath())).setup().get();
        // The path points at a file that does not exist, so no picture loads.
        idle(600);
        unread.findViewById(R.id.ivRightTitle).performClick();
        TestDevice.waitUntil(unread::isFinishing);
        // The failed save leaves the result code at RESULT_CANCELED and shows the save_failure
        // toast.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(unread).getResultCode());
        assertEquals(home.getString(R.string.save_failure), TestDevice.latestToast());
    }

    static void idle(long ms) {
        // Moves the main looper's clock forward by ms and runs every task due within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static boolean isRed(int c) {
        // A channel over 200 with the other two under 60 counts as red, which tolerates JPEG and
        // scaling drift.
        return Color.red(c) > 200 && Color.blue(c) < 60 && Color.green(c) < 60;
    }

    static boolean isBlue(int c) {
        return Color.blue(c) > 200 && Color.red(c) < 60 && Color.green(c) < 60;
    }
}
