// Stand-in for the stark framework's private-to-public file copier (not served by any registry); written from its callers.
package stark.common.basic.utils;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Copies an app-private file into the device's shared Pictures or Movies through MediaStore. */
public class FileP2pUtil {

    public static Uri copyPrivateImgToPublic(Context context, String path) {
        return copy(context, path, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_PICTURES,
                path.toLowerCase().endsWith(".png") ? "image/png" : "image/jpeg");
    }

    public static Uri copyPrivateVideoToPublic(Context context, String path) {
        return copy(context, path, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_MOVIES, "video/mp4");
    }

    private static Uri copy(Context context, String path, Uri collection, String publicDir, String mime) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, new File(path).getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, publicDir);
        }
        Uri uri = context.getContentResolver().insert(collection, values);
        if (uri == null) return null;
        try (InputStream in = new FileInputStream(path);
             OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        } catch (IOException e) {
            context.getContentResolver().delete(uri, null, null);
            return null;
        }
        return uri;
    }
}
