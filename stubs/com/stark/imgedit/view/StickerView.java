// Stand-in for the image-edit library's sticker overlay view (not served by any registry); written from its callers.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.LinkedHashMap;

/** Stickers in the order they were added; a sticker is dragged with a finger. */
public class StickerView extends View {
    private final LinkedHashMap<Integer, StickerItem> mBank = new LinkedHashMap<>();
    private int mCount;
    private boolean mShowHelp = true;
    private StickerItem mCurrent;
    private float mLastX, mLastY;
    private final Paint mPaint = new Paint();

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2);
        mPaint.setColor(Color.WHITE);
    }

    /** Adds a sticker centred in the view, shrunk to fit it. */
    public void addBitmap(Bitmap bitmap) {
        StickerItem item = new StickerItem(bitmap);
        // The new sticker is only shrunk to fit the whole view here; the library's sticker item
        // starts no wider than half the view.
        float s = Math.min(1f, Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight()));
        item.matrix.postScale(s, s);
        item.matrix.postTranslate((getWidth() - bitmap.getWidth() * s) / 2, (getHeight() - bitmap.getHeight() * s) / 2);
        mBank.put(++mCount, item);
        invalidate();
    }

    public LinkedHashMap<Integer, StickerItem> getBank() {
        return mBank;
    }

    /** Whether the frames around the stickers are drawn. */
    public void setShowHelpToolFlag(boolean show) {
        mShowHelp = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (StickerItem item : mBank.values()) {
            canvas.drawBitmap(item.bitmap, item.matrix, null);
            if (mShowHelp) {
                RectF r = new RectF(0, 0, item.bitmap.getWidth(), item.bitmap.getHeight());
                item.matrix.mapRect(r);
                canvas.drawRect(r, mPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        // Only dragging is handled in this stub; the library's view also rotates, scales and
        // deletes a sticker through the handles on its frame.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mCurrent = null;
            for (StickerItem item : mBank.values()) {
                Matrix inv = new Matrix();
                item.matrix.invert(inv);
                float[] p = {x, y};
                inv.mapPoints(p);
                if (p[0] >= 0 && p[1] >= 0 && p[0] < item.bitmap.getWidth() && p[1] < item.bitmap.getHeight()) {
                    mCurrent = item;
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && mCurrent != null) {
            mCurrent.matrix.postTranslate(x - mLastX, y - mLastY);
            invalidate();
        }
        mLastX = x;
        mLastY = y;
        return mCurrent != null;
    }
}
