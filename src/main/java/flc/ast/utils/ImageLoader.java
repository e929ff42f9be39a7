package flc.ast.utils;

import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;

/**
 * Image loading and view helpers used by the binding classes.
 */
public class ImageLoader {

    public static final ImageLoader loader = new ImageLoader();

    /**
     * Loads a path or URL into the view with Glide; null clears it.
     */
    public void load(ImageView view, String url) {
        // Glide.with(view) ties the request to the view's lifecycle.
        Glide.with(view).load(url).into(view);
    }

    /**
     * Moves the view by (x, y) dp and raises it by z dp; on a constraint helper such as Flow or
     * Layer the elevation is passed on to the views it references.
     */
    public static void apply(View view, int x, int y, int z) {
        // Arguments are in dp, so x = 10 on a 3.0-density screen moves the view 30 px.
        view.setTranslationX(SizeUtils.dp2px(x));
        view.setTranslationY(SizeUtils.dp2px(y));
        view.setElevation(SizeUtils.dp2px(z));
    }
}
