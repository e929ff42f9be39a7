// Stand-in for the image-edit library's crop frame view (not served by any registry); written from its callers.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;

/** Dims everything outside the crop rectangle (view coordinates) and outlines it. */
public class CropImageView extends View {
    private final RectF mCropRect = new RectF();
    private final Paint mPaint = new Paint();

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(3);
        mPaint.setColor(Color.WHITE);
    }

    public void setCropRect(RectF rect) {
        mCropRect.set(rect);
        invalidate();
    }

    public RectF getCropRect() {
        return mCropRect;
    }

    /** ratio is width:height; -1 takes the whole bitmap rect, otherwise the largest centred rect of that ratio. */
    public void setRatioCropRect(RectF bitmapRect, float ratio) {
        if (ratio == -1) {
            setCropRect(bitmapRect);
            return;
        }
        float w = Math.min(bitmapRect.width(), bitmapRect.height() * ratio), h = w / ratio;
        float l = bitmapRect.centerX() - w / 2, t = bitmapRect.centerY() - h / 2;
        setCropRect(new RectF(l, t, l + w, t + h));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.clipRect(mCropRect, Region.Op.DIFFERENCE);
        canvas.drawColor(0x99000000);
        canvas.restore();
        canvas.drawRect(mCropRect, mPaint);
    }
}
