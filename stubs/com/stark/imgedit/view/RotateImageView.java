// Stand-in for the image-edit library's rotate preview view (not served by any registry); written from its callers.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the picture rotated by rotateAngle degrees about its centre and mirrored by the flags mirrorX and mirrorY, zoomed
 * by scale and shrunk to fit the view. The mirror is reported through getScaleX/getScaleY.
 */
public class RotateImageView extends View {
    public float rotateAngle;
    public boolean mirrorX;
    public boolean mirrorY;
    public float scale = 1f;
    private Bitmap mBitmap;
    private final RectF mRect = new RectF();

    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the picture and its on-screen bounds. */
    public void setImage(Bitmap bitmap, RectF rect) {
        mBitmap = bitmap;
        mRect.set(rect);
        invalidate();
    }

    public float getRotateAngle() {
        return rotateAngle;
    }

    @Override
    public float getScaleX() {
        return mirrorX ? -1f : 1f;
    }

    @Override
    public float getScaleY() {
        return mirrorY ? -1f : 1f;
    }

    /** The picture's bounding box after rotation, in picture pixels. */
    public RectF getImageNewRect() {
        RectF r = new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        rotated(r);
        return r;
    }

    private void rotated(RectF r) {
        Matrix m = new Matrix();
        m.setRotate(rotateAngle, r.centerX(), r.centerY());
        m.mapRect(r);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap == null) {
            return;
        }
        RectF box = new RectF(mRect);
        rotated(box);
        float s = scale * Math.min(1f, Math.min(getWidth() / box.width(), getHeight() / box.height()));
        canvas.save();
        canvas.scale(s * getScaleX(), s * getScaleY(), mRect.centerX(), mRect.centerY());
        canvas.rotate(rotateAngle, mRect.centerX(), mRect.centerY());
        canvas.drawBitmap(mBitmap, null, mRect, null);
        canvas.restore();
    }
}
