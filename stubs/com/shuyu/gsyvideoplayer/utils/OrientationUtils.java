// Stand-in for GSYVideoPlayer's OrientationUtils (not served by any registry); resolveByClick() toggles full screen by orientation.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {

    private final Activity activity;
    private boolean fullScreen;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player, Object orientationOption) {
        this.activity = activity;
    }

    /** Switches between landscape (full screen) and portrait. */
    public void resolveByClick() {
        fullScreen = !fullScreen;
        activity.setRequestedOrientation(fullScreen ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
