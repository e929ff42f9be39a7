// Stand-in for the stark framework's work-folder helper (not served by any registry); written from its callers.
package stark.common.basic.utils;

public class WorkPathUtil {

    public static String generateJpgFilePath() {
        return FileUtil.generateFilePath("/work", ".jpg");
    }
}
