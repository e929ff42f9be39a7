// Stand-in for the stark framework's share helper (not served by any registry); written from its callers.
package stark.common.basic.utils;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;

/** Opens the system share chooser for a file (served by utilcodex's FileProvider, declared in the manifest). */
public class IntentUtil {

    public static void shareImage(Context context, String title, String path) {
        share(context, title, path, "image/*");
    }

    public static void shareVideo(Context context, String path) {
        share(context, null, path, "video/*");
    }

    private static void share(Context context, String title, String path, String type) {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType(type)
                .putExtra(Intent.EXTRA_STREAM, UriUtils.file2Uri(new File(path)))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, title));
    }
}
