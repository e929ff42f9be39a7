/*
 * Keeps typed references to the shot-result screen's video player, preview image, save and share
 * buttons and title, each assigned once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import flc.ast.view.MyTitleView;

import stark.common.basic.view.RoundImageView;

public abstract class ActivityShotResultBinding extends ViewDataBinding {
    @NonNull
    public final StandardGSYVideoPlayer videoPlayer;
    @NonNull
    public final RoundImageView ivShotResultImage;
    @NonNull
    public final AppCompatImageView ivShotResultSave;
    @NonNull
    public final AppCompatImageView ivShotResultShare;
    @NonNull
    public final MyTitleView title;

    /**
     * The container argument is not kept in any field; the other five are stored as given, so
     * callers must pass them already cast.
     */
    public ActivityShotResultBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout container, StandardGSYVideoPlayer videoPlayer, RoundImageView ivShotResultImage, AppCompatImageView ivShotResultSave, AppCompatImageView ivShotResultShare, MyTitleView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoPlayer = videoPlayer;
        this.ivShotResultImage = ivShotResultImage;
        this.ivShotResultSave = ivShotResultSave;
        this.ivShotResultShare = ivShotResultShare;
        this.title = title;
    }
}
