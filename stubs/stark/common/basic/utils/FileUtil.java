// Stand-in for the stark framework's file-path helper (not served by any registry); written from its callers.
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class FileUtil {

    /** A new, not yet existing file path in the app's work folder plus {@code dir}; folders are made. */
    public static String generateFilePath(String dir, String ext) {
        File folder = new File(PathUtils.getInternalAppFilesPath() + dir);
        FileUtils.createOrExistsDir(folder);
        String name = String.valueOf(System.currentTimeMillis());
        File file = new File(folder, name + ext);
        for (int i = 1; file.exists(); i++) {
            file = new File(folder, name + "_" + i + ext);
        }
        return file.getPath();
    }
}
