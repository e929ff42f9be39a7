// Stand-in for the image-edit library's sticker item (not served by any registry); written from its callers.
package com.stark.imgedit.view;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/** One sticker of a StickerView: bitmap drawn through matrix (bitmap pixels to view coordinates). */
public class StickerItem {
    public Bitmap bitmap;
    public Matrix matrix = new Matrix();

    public StickerItem(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
