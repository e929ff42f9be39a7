// Stand-in for the stark framework's seek-bar value helper (not served by any registry); written from its callers.
package stark.common.basic.utils;

public class ProgressConvertUtil {

    /** Maps a progress in [0, maxProgress] linearly onto [minValue, maxValue]. */
    public static float progress2value(int progress, float maxValue, float minValue, int maxProgress) {
        return minValue + (maxValue - minValue) * progress / maxProgress;
    }
}
