// Stand-in for the image-edit library's minified sticker item (not served by any registry); written from its callers.
package com.stark.imgedit.view;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/** One sticker of a StickerView: bitmap a drawn through matrix h (bitmap pixels to view coordinates). */
public class a {
    public Bitmap a;
    public Matrix h = new Matrix();

    public a(Bitmap bitmap) {
        a = bitmap;
    }
}
