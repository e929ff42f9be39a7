package flc.ast;

import android.graphics.Bitmap;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric and writes a screenshot of the launcher's window to
 * target/home.png. Not part of the test suite: run it with `mvn -q test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        TestDevice.setUp();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // A condition that is already true makes each waitUntil call return on its first check,
        // with the half-second sleep between the two calls.
        TestDevice.waitUntil(() -> true);
        Thread.sleep(500);
        TestDevice.waitUntil(() -> true);
        View window = home.getWindow().getDecorView();
        // The decor view must already be laid out: a width or height of 0 makes createBitmap
        // throw.
        Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new android.graphics.Canvas(shot));
        // The path is relative to the working directory, and target/ must already exist or
        // FileOutputStream throws.
        File png = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
