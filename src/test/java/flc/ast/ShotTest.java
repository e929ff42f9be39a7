/*
 * Follows the camera path from start to finish. The shoot entry opens ShotActivity, and its photo
 * button requests ACTION_IMAGE_CAPTURE. A faked camera result returns a 40×30 green bitmap in the
 * "data" extra, and the result screen's save button writes it through the media store that
 * TestDevice installs. The test then reads the saved file back to check its size, a pixel and the
 * toast, and checks that both activities finish.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.provider.MediaStore;


import flc.ast.activity.ShotActivity;
import flc.ast.activity.ShotResultActivity;

import meiying.facai.jiedaqi.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ShotTest {

    @Before
    public void setUp() {
        TestDevice.setUp();
    }

    @Test
    public void cameraPhotoIsShownAndSavedToTheAlbum() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvHomeShoot).performClick();
        ShotActivity shot = Robolectric.buildActivity(ShotActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();

        shot.findViewById(R.id.btnShotPhoto).performClick();
        // Robolectric records the camera request instead of opening a camera app; the recorded
        // intent is needed to route a result back to it.
        ShadowActivity.IntentForResult camera = shadowOf(shot).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GREEN);
        // receiveResult delivers this as the activity result with RESULT_OK; a capture request
        // with no output location returns its picture as a bitmap under the "data" key, which is
        // what is faked here.
        shadowOf(shot).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));

        Intent next = shadowOf(shot).getNextStartedActivity();
        assertEquals(ShotResultActivity.class.getName(), next.getComponent().getClassName());
        ShotResultActivity result = Robolectric.buildActivity(ShotResultActivity.class, next).setup().get();
        result.findViewById(R.id.ivShotResultSave).performClick();
        // Saving finishes the result screen only after its work completes, so the looper is driven
        // until isFinishing turns true.
        TestDevice.waitUntil(result::isFinishing);

        // saved records every insert into the fake media store since setUp, so a size of one means
        // exactly one picture was written.
        assertEquals(1, TestDevice.saved.size());
        Bitmap saved = BitmapFactory.decodeFile(TestDevice.saved.get(0).getPath());
        assertEquals(40, saved.getWidth());
        assertEquals(30, saved.getHeight());
        // Checks the centre pixel of the 40×30 picture.
        assertEquals(Color.GREEN, saved.getPixel(20, 15));
        assertEquals("Saved to the album", TestDevice.latestToast());
        assertTrue(shot.isFinishing());
    }
}
