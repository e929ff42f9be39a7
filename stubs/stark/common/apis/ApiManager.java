// Stand-in for the stark cloud AI service (not served by any registry); plain: each answer is one simple
// pixel transform of the given picture, computed on the main thread.
package stark.common.apis;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import java.io.InputStream;

import stark.common.apis.visionai.base.ImgStyleType;
import stark.common.base.ResultCallback;

public class ApiManager {

    private static final HumanApi HUMAN = new HumanApi();
    private static final VisionAiApi VISION = new VisionAiApi();

    public static HumanApi humanApi() {
        return HUMAN;
    }

    public static VisionAiApi visionAiApi() {
        return VISION;
    }

    public static class HumanApi {
        /** Cut-out: pixels close to the picture's corner (border) colour become transparent. */
        public void hmBodySegBmp(Context context, Uri uri, ResultCallback<Bitmap> callback) {
            answer(callback, () -> {
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    Bitmap src = BitmapFactory.decodeStream(in);
                    if (src == null) return null;
                    int[] px = pixels(src);
                    int bg = px[0];
                    for (int i = 0; i < px.length; i++) {
                        int c = px[i];
                        if (Math.abs(Color.red(c) - Color.red(bg)) + Math.abs(Color.green(c) - Color.green(bg))
                                + Math.abs(Color.blue(c) - Color.blue(bg)) < 60) {
                            px[i] = Color.TRANSPARENT;
                        }
                    }
                    return toBitmap(px, src);
                }
            });
        }
    }

    public static class VisionAiApi {
        public void repairOldPhoto(LifecycleOwner owner, Bitmap bmp, ResultCallback<Bitmap> callback) {
            answer(callback, () -> convolve(bmp, 0, -1, 0, -1, 5, -1, 0, -1, 0)); // sharpen
        }

        public void enhancePhoto(LifecycleOwner owner, Bitmap bmp, ResultCallback<Bitmap> callback) {
            answer(callback, () -> perChannel(bmp, c -> (c - 128) * 13 / 10 + 128)); // contrast
        }

        public void facePretty(LifecycleOwner owner, Bitmap bmp, ResultCallback<Bitmap> callback) {
            answer(callback, () -> perChannel(bmp, c -> c + 30)); // brighten
        }

        public void imgStyleConversion(LifecycleOwner owner, Bitmap bmp, ImgStyleType type, ResultCallback<Bitmap> callback) {
            int levels = type == ImgStyleType.PAPER_CUT ? 2 : 5; // posterize
            answer(callback, () -> perChannel(bmp, c -> c * levels / 256 * 255 / (levels - 1)));
        }

        public void f3DGameCartoon(LifecycleOwner owner, Bitmap bmp, ResultCallback<Bitmap> callback) {
            answer(callback, () -> convolve(bmp, -1, -1, -1, -1, 8, -1, -1, -1, -1)); // edges
        }
    }

    private interface Work {
        Bitmap run() throws Exception;
    }

    private interface ChannelOp {
        int apply(int c);
    }

    /** Posts the work to the main thread; no input or an unreadable picture answers false. */
    private static void answer(ResultCallback<Bitmap> callback, Work work) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Bitmap ret = null;
            try {
                ret = work.run();
            } catch (Exception unreadable) {
            }
            if (ret == null) {
                callback.onResult(false, "The picture could not be read", null);
            } else {
                callback.onResult(true, "", ret);
            }
        });
    }

    private static int[] pixels(Bitmap src) {
        int[] px = new int[src.getWidth() * src.getHeight()];
        src.getPixels(px, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());
        return px;
    }

    private static Bitmap toBitmap(int[] px, Bitmap like) {
        return Bitmap.createBitmap(px, like.getWidth(), like.getHeight(), Bitmap.Config.ARGB_8888);
    }

    private static int clamp(int c) {
        return Math.max(0, Math.min(255, c));
    }

    private static Bitmap perChannel(Bitmap src, ChannelOp op) {
        int[] px = pixels(src);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            px[i] = Color.argb(Color.alpha(c), clamp(op.apply(Color.red(c))), clamp(op.apply(Color.green(c))), clamp(op.apply(Color.blue(c))));
        }
        return toBitmap(px, src);
    }

    /** Applies a 3x3 kernel to each colour channel; edge pixels reuse their nearest neighbour. */
    private static Bitmap convolve(Bitmap src, int... k) {
        int w = src.getWidth(), h = src.getHeight();
        int[] px = pixels(src), out = new int[px.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int r = 0, g = 0, b = 0;
                for (int j = 0; j < 9; j++) {
                    int c = px[Math.max(0, Math.min(h - 1, y + j / 3 - 1)) * w + Math.max(0, Math.min(w - 1, x + j % 3 - 1))];
                    r += k[j] * Color.red(c);
                    g += k[j] * Color.green(c);
                    b += k[j] * Color.blue(c);
                }
                out[y * w + x] = Color.argb(Color.alpha(px[y * w + x]), clamp(r), clamp(g), clamp(b));
            }
        }
        return toBitmap(out, src);
    }
}
