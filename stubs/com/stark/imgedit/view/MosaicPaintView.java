// Stand-in for the image-edit library's mosaic paint view (not served by any registry); written from its callers.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** Finger strokes filled with the mosaic pattern, painted on a transparent layer the size of the view. */
public class MosaicPaintView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap mPaintBit;
    private Canvas mPaintCanvas;
    private float mLastX, mLastY;

    public MosaicPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setColor(Color.GRAY);
        setWidth(15);
    }

    /** Stroke width in dp. */
    public void setWidth(int width) {
        mPaint.setStrokeWidth(width * getResources().getDisplayMetrics().density);
    }

    /** The pattern tiled along the strokes. */
    public void setMosaicBitmap(Bitmap bitmap) {
        mPaint.setShader(new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
    }

    /** The painted layer in view coordinates, or null before the first stroke. */
    public Bitmap getPaintBit() {
        return mPaintBit;
    }

    public void reset() {
        mPaintBit = null;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (mPaintBit == null) {
                mPaintBit = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                mPaintCanvas = new Canvas(mPaintBit);
            }
            mPaintCanvas.drawPoint(x, y, mPaint);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            mPaintCanvas.drawLine(mLastX, mLastY, x, y, mPaint);
        }
        mLastX = x;
        mLastY = y;
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPaintBit != null) {
            canvas.drawBitmap(mPaintBit, 0, 0, null);
        }
    }
}
