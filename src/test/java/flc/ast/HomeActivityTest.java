/*
 * Drives the launcher activity under Robolectric and checks how its bottom entries switch pages.
 * The edit page (Fragment2) shows first and fills its template grid in the background. The create
 * entry swaps it for Fragment3, and the beautify entry hides it and shows an inline panel. The
 * entries that leave the activity are checked through the intents Robolectric records instead of
 * starting them. Each getNextStartedActivity call takes the oldest recorded intent, so the clicks
 * and reads must stay paired in this order.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.SelectActivity;
import flc.ast.activity.ShotActivity;
import flc.ast.fragment.Fragment2;
import flc.ast.fragment.Fragment3;

import meiying.facai.jiedaqi.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void setUp() {
        // Runs before any activity is built, so permissions, the fake media store and utilcodex
        // are ready when HomeActivity starts.
        TestDevice.setUp();
    }

    @Test
    public void launcherShowsBothPagesAndBothEntries() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Fragment edit = home.getSupportFragmentManager().findFragmentByTag("Fragment2");
        assertTrue(edit instanceof Fragment2);
        assertFalse(edit.isHidden());
        RecyclerView templates = edit.getView().findViewById(R.id.rvPoster);
        // The template list arrives asynchronously, so the looper is idled until at least one item
        // shows; asserting straight after setup could see an empty grid.
        TestDevice.waitUntil(() -> templates.getAdapter().getItemCount() > 0);

        home.findViewById(R.id.tvHomeCreate).performClick();
        Fragment create = home.getSupportFragmentManager().findFragmentByTag("Fragment3");
        assertTrue(create instanceof Fragment3);
        assertFalse(create.isHidden());
        // The same edit instance is shown again further on, so switching pages hides fragments
        // rather than removing them.
        assertTrue(edit.isHidden());
        assertTrue(home.findViewById(R.id.tvHomeCreate).isSelected());

        home.findViewById(R.id.tvHomeEdit).performClick();
        assertFalse(edit.isHidden());
        assertTrue(create.isHidden());

        home.findViewById(R.id.tvHomeBeautify).performClick();
        assertTrue(edit.isHidden());
        assertEquals(View.VISIBLE, home.findViewById(R.id.llHomeBeautify).getVisibility());
        assertTrue(home.findViewById(R.id.tvHomeBeautify).isSelected());
        home.findViewById(R.id.tvBeautifyPick).performClick();
        Intent pick = shadowOf(home).getNextStartedActivity();
        assertEquals(SelectActivity.class.getName(), pick.getComponent().getClassName());
        // The default of 0 makes a launch without the Choice extra fail this check, not pass it.
        assertEquals(1, pick.getIntExtra(SelectActivity.Choice, 0));

        home.findViewById(R.id.tvHomeShoot).performClick();
        assertEquals(ShotActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
