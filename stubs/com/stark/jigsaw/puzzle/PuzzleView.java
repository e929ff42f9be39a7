// Stand-in for the jigsaw library's puzzle view (not served by any registry); written from its callers.
package com.stark.jigsaw.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a PuzzleLayout with one piece per area, each centre-cropped into its area. A tap marks the
 * piece under it as handled (outlined) until clearHandling().
 */
public class PuzzleView extends View {
    private PuzzleLayout mLayout;
    private final List<Bitmap> mPieces = new ArrayList<>();
    private boolean mNeedDrawLine = true;
    private boolean mNeedDrawOuterLine = false;
    private boolean mTouchEnable = true;
    private int mHandling = -1;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void setPuzzleLayout(PuzzleLayout layout) {
        mLayout = layout;
        mPieces.clear();
        mHandling = -1;
        invalidate();
    }

    /** The pieces in area order; extra pieces are not shown. */
    public void addPieces(List<Bitmap> pieces) {
        // Replaces all earlier pieces in this stub; the library's view appends each piece to those
        // already added and refuses any beyond the layout's area count.
        mPieces.clear();
        mPieces.addAll(pieces);
        invalidate();
    }

    public void clearHandling() {
        mHandling = -1;
        invalidate();
    }

    public void setNeedDrawLine(boolean needDrawLine) {
        mNeedDrawLine = needDrawLine;
        invalidate();
    }

    public void setNeedDrawOuterLine(boolean needDrawOuterLine) {
        mNeedDrawOuterLine = needDrawOuterLine;
        invalidate();
    }

    public void setTouchEnable(boolean touchEnable) {
        mTouchEnable = touchEnable;
    }

    private Path areaPath(float[] c) {
        Path path = new Path();
        path.moveTo(c[0] * getWidth(), c[1] * getHeight());
        for (int i = 2; i < c.length; i += 2) {
            path.lineTo(c[i] * getWidth(), c[i + 1] * getHeight());
        }
        path.close();
        return path;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mLayout == null) return;
        List<float[]> areas = mLayout.getAreas();
        for (int i = 0; i < areas.size(); i++) {
            Path path = areaPath(areas.get(i));
            RectF box = new RectF();
            path.computeBounds(box, true);
            canvas.save();
            canvas.clipPath(path);
            if (i < mPieces.size() && mPieces.get(i) != null) {
                Bitmap bmp = mPieces.get(i);
                // centre crop: the largest part of the bitmap with the box's aspect ratio
                float scale = Math.max(box.width() / bmp.getWidth(), box.height() / bmp.getHeight());
                int w = Math.round(box.width() / scale), h = Math.round(box.height() / scale);
                int l = (bmp.getWidth() - w) / 2, t = (bmp.getHeight() - h) / 2;
                canvas.drawBitmap(bmp, new Rect(l, t, l + w, t + h), box, mPaint);
            } else {
                canvas.drawColor(Color.LTGRAY);
            }
            canvas.restore();
            if (mNeedDrawLine) {
                mLinePaint.setColor(Color.WHITE);
                canvas.drawPath(path, mLinePaint);
            }
        }
        if (mNeedDrawOuterLine) {
            mLinePaint.setColor(Color.WHITE);
            canvas.drawRect(0, 0, getWidth(), getHeight(), mLinePaint);
        }
        if (mHandling >= 0 && mHandling < areas.size()) {
            mLinePaint.setColor(Color.YELLOW);
            canvas.drawPath(areaPath(areas.get(mHandling)), mLinePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnable || mLayout == null) return false;
        // A tap only selects a piece in this stub; the library's view also lets the selected piece
        // be moved, zoomed or swapped with another, and the dividing lines be dragged.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mHandling = -1;
            List<float[]> areas = mLayout.getAreas();
            for (int i = 0; i < areas.size(); i++) {
                Region region = new Region();
                region.setPath(areaPath(areas.get(i)), new Region(0, 0, getWidth(), getHeight()));
                if (region.contains((int) event.getX(), (int) event.getY())) {
                    mHandling = i;
                    break;
                }
            }
            invalidate();
        }
        return true;
    }
}
