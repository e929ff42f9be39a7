// Stand-in for the image-edit library's colour adjustment helper (not served by any registry); written from its callers.
package com.stark.imgedit.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public class ColorAdjustUtil {

    /**
     * Returns a new bitmap: RGB scaled by brightness, saturation as in ColorMatrix.setSaturation, and contrast
     * stretching around mid grey by 1 + contrast. (1, 1, 0) leaves the picture unchanged.
     */
    public static Bitmap adjustColor(Bitmap src, float brightness, float saturation, float contrast) {
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(saturation);
        ColorMatrix bright = new ColorMatrix();
        bright.setScale(brightness, brightness, brightness, 1);
        cm.postConcat(bright);
        float c = 1 + contrast, t = 128 * (1 - c);
        cm.postConcat(new ColorMatrix(new float[]{c, 0, 0, 0, t, 0, c, 0, 0, t, 0, 0, c, 0, t, 0, 0, 0, 1, 0}));
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        new Canvas(out).drawBitmap(src, 0, 0, paint);
        return out;
    }
}
