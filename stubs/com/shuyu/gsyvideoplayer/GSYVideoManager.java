// Stand-in for GSYVideoPlayer's GSYVideoManager (not served by any registry); no shared player state to release.
package com.shuyu.gsyvideoplayer;

public class GSYVideoManager {

    /**
     * Empty here; in GSYVideoPlayer it releases the shared player.
     */
    public static void releaseAllVideos() {
    }
}
