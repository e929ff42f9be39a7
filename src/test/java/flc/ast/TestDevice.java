/*
 * Gives the tests a fake device. setUp grants storage permissions, empties the shared saved list
 * and registers MediaStoreProvider under the media store authority, so app code that inserts into
 * MediaStore writes real files in shared storage that tests can read back. placePicture and
 * placeHalvesPicture put input pictures in the Pictures folder, waitUntil drives the main looper
 * while background work runs, and latestToast reads toast text. saved is static and shared by the
 * provider and the tests. A provider URI's last segment is an index into saved, so setUp must run
 * before each test to restart the numbering at zero.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The device around the app in tests: shared storage, a media store, granted permissions, waiting. */
public final class TestDevice {

    /** Every file the media store was asked to create, in order. */
    public static final List<File> saved = new ArrayList<>();

    /**
     * Only static members are offered, so no instance is made.
     */
    private TestDevice() {
    }

    /** Grants the storage permissions, installs a media store that writes into shared storage, starts utilcodex. */
    public static Application setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Grants both the older storage permissions and the newer per-media ones, so whichever the
        // app checks is granted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // Cleared before the provider is registered, so the first insert of each test gets index
        // 0.
        saved.clear();
        // Creates the provider and attaches it to the media authority, so content-resolver calls
        // on MediaStore URIs reach it.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        // What utilcodex's file provider does when a device starts the app; Robolectric starts no providers.
        Utils.init(app);
        return app;
    }

    /** Writes a solid picture into the shared Pictures folder. */
    public static File placePicture(String name, int width, int height, int color) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Only names ending in ".png" get PNG; any other name, such as "notes.txt", gets JPEG
            // at quality 100.
            bitmap.compress(name.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    /** A picture of two halves, so flips and crops show. */
    public static File placeHalvesPicture(String name, int width, int height) throws IOException {
        File file = placePicture(name, width, height, Color.RED);
        // A decoded bitmap cannot be edited, so a mutable copy is taken before setPixel. For width
        // 10, columns 5 to 9 turn blue; for width 9, columns 4 to 8 do.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath()).copy(Bitmap.Config.ARGB_8888, true);
        for (int x = width / 2; x < width; x++) {
            for (int y = 0; y < height; y++) {
                bitmap.setPixel(x, y, Color.BLUE);
            }
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Rewritten as lossless PNG whatever the name says, so the red and blue halves keep
            // their exact colours; decoding goes by content, not by extension.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Runs the main looper until the condition holds, giving background work time to finish. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs every task queued on the main looper before checking, so results posted by
            // background threads are applied. A condition that is already true still gets one
            // idle, which is why waitUntil(() -> true) works as a single idle step.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // Gives up after 10 seconds.
                throw new AssertionError("timed out waiting");
            }
            try {
                // The short sleep lets background threads progress between idles.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The text of the latest toast; utilcodex's toast shows it in its own view. */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null) {
            // A toast with its own view carries its text in the android.R.id.message TextView;
            // otherwise the text Robolectric recorded is used.
            return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** A media store that keeps each inserted item as a file in shared storage. */
    public static class MediaStoreProvider extends ContentProvider {

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // RELATIVE_PATH is resolved under the public storage root; without it the file goes to
            // Pictures.
            String dir = values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
            File folder = Environment.getExternalStoragePublicDirectory(dir == null ? Environment.DIRECTORY_PICTURES : dir);
            folder.mkdirs();
            // Only the path is reserved here; openFile creates the file on first open.
            File file = new File(folder, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
            saved.add(file);
            // The item's id is its index in saved, so the first insert returns the given URI plus
            // "/0".
            return Uri.withAppendedPath(uri, String.valueOf(saved.size() - 1));
        }

        private static File fileOf(Uri uri) {
            // The last path segment must be a number from insert; any other URI fails to parse or
            // falls outside saved.
            return saved.get(Integer.parseInt(uri.getLastPathSegment()));
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) {
            try {
                File file = fileOf(uri);
                // createNewFile does nothing if the file exists, so opening the same item again
                // reuses the file.
                file.createNewFile();
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Returns one row for the item URI whatever the projection, selection or sort. DATA
            // carries the real path, so code that reads it finds the written file.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                    MediaStore.MediaColumns.DISPLAY_NAME});
            File file = fileOf(uri);
            cursor.addRow(new Object[]{uri.getLastPathSegment(), file.getPath(), file.getName()});
            return cursor;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            // Changes nothing and reports one row updated.
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            // Removes the file but keeps its entry in saved, so the indices of later items stay
            // valid.
            return fileOf(uri).delete() ? 1 : 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }
}
