// Stand-in for the image-edit library's text sticker view (not served by any registry); written from its callers.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/** One line of text centred on (layoutX, layoutY), scaled and rotated about that point; dragged with a finger. */
public class TextStickerView extends View {
    public int layoutX;
    public int layoutY;
    public float scale = 1f;
    public float rotateAngle;
    private String mText;
    private float mLastX, mLastY;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 28, getResources().getDisplayMetrics()));
    }

    public void setText(String text) {
        mText = text;
        invalidate();
    }

    public void setTextColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    public void clearText() {
        mText = null;
        invalidate();
    }

    /** Centres the text in the view with no scale or rotation. */
    public void resetView() {
        layoutX = getWidth() / 2;
        layoutY = getHeight() / 2;
        scale = 1f;
        rotateAngle = 0;
        invalidate();
    }

    public void drawText(Canvas canvas, int x, int y, float scale, float rotate) {
        if (TextUtils.isEmpty(mText)) {
            return;
        }
        canvas.save();
        canvas.scale(scale, scale, x, y);
        canvas.rotate(rotate, x, y);
        // Draws the whole text as one line here, while the library's view splits it at line breaks
        // and stacks the lines.
        canvas.drawText(mText, x, y - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
        canvas.restore();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetView();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawText(canvas, layoutX, layoutY, scale, rotateAngle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only dragging is handled here; the library's view also rotates, scales and removes the
        // text through its frame handles.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            layoutX += (int) (event.getX() - mLastX);
            layoutY += (int) (event.getY() - mLastY);
            invalidate();
        }
        mLastX = event.getX();
        mLastY = event.getY();
        return !TextUtils.isEmpty(mText);
    }
}
