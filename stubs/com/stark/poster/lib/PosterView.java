// Stand-in for the poster library's poster view (not served by any registry); written from its callers.
package com.stark.poster.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a WIDTH x HEIGHT poster, fitted into the view: the pictures arranged by a style over the
 * style's colour. Styles: 0 a grid (one or two columns), 1 a big picture over a row of the others,
 * 2 framed cards cascading corner to corner.
 */
public class PosterView extends View {
    public static final int WIDTH = 1080, HEIGHT = 1440, STYLE_COUNT = 3;
    private static final int[] COLORS = {0xFFF6E3C8, 0xFF2D3A4A, 0xFFE86A5C};
    private static final int MARGIN = 40, FRAME = 14;
    private final List<Bitmap> mPictures = new ArrayList<>();
    private int mStyle;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public PosterView(Context context) {
        this(context, null);
    }

    public PosterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPoster(List<Bitmap> pictures, int style) {
        mPictures.clear();
        mPictures.addAll(pictures);
        mStyle = style;
        invalidate();
    }

    public int getStyle() {
        return mStyle;
    }

    /** The poster at its full size. */
    public Bitmap createPosterBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        drawPoster(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float scale = Math.min(getWidth() / (float) WIDTH, getHeight() / (float) HEIGHT);
        canvas.save();
        canvas.translate((getWidth() - WIDTH * scale) / 2, (getHeight() - HEIGHT * scale) / 2);
        canvas.scale(scale, scale);
        drawPoster(canvas);
        canvas.restore();
    }

    private void drawPoster(Canvas canvas) {
        canvas.drawColor(COLORS[mStyle]);
        int n = mPictures.size();
        for (int i = 0; i < n; i++) {
            RectF cell = cell(i, n);
            if (mStyle == 2) {
                mPaint.setColor(Color.WHITE);
                canvas.drawRect(cell.left - FRAME, cell.top - FRAME, cell.right + FRAME, cell.bottom + FRAME, mPaint);
            }
            Bitmap bmp = mPictures.get(i);
            // centre crop into the cell
            float s = Math.max(cell.width() / bmp.getWidth(), cell.height() / bmp.getHeight());
            int w = Math.round(cell.width() / s), h = Math.round(cell.height() / s);
            int l = (bmp.getWidth() - w) / 2, t = (bmp.getHeight() - h) / 2;
            canvas.drawBitmap(bmp, new Rect(l, t, l + w, t + h), cell, mPaint);
        }
    }

    private RectF cell(int i, int n) {
        if (mStyle == 0) {
            int cols = n <= 2 ? 1 : 2, rows = (n + cols - 1) / cols;
            float w = (WIDTH - MARGIN * (cols + 1f)) / cols, h = (HEIGHT - MARGIN * (rows + 1f)) / rows;
            float l = MARGIN + (i % cols) * (w + MARGIN), t = MARGIN + (i / cols) * (h + MARGIN);
            // a lone last picture takes its whole row
            return new RectF(l, t, i == n - 1 && i % cols == 0 ? WIDTH - MARGIN : l + w, t + h);
        } else if (mStyle == 1) {
            float split = n == 1 ? HEIGHT - MARGIN : HEIGHT * 0.6f;
            if (i == 0) return new RectF(MARGIN, MARGIN, WIDTH - MARGIN, split);
            float w = (WIDTH - MARGIN * (float) n) / (n - 1);
            float l = MARGIN + (i - 1) * (w + MARGIN);
            return new RectF(l, split + MARGIN, l + w, HEIGHT - MARGIN);
        }
        float w = WIDTH * 0.6f, h = HEIGHT * 0.4f, step = n == 1 ? 0 : 1f / (n - 1);
        float l = 2 * MARGIN + i * step * (WIDTH - 4 * MARGIN - w);
        float t = 2 * MARGIN + i * step * (HEIGHT - 4 * MARGIN - h);
        return new RectF(l, t, l + w, t + h);
    }
}
