// Stand-in for the jigsaw library's square puzzle view (not served by any registry); written from its callers.
package com.stark.jigsaw.puzzle;

import android.content.Context;
import android.util.AttributeSet;

/** A PuzzleView kept square (the smaller measured side; the other one when a side is 0). */
public class SquarePuzzleView extends PuzzleView {

    public SquarePuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = getMeasuredWidth(), h = getMeasuredHeight();
        int side = w == 0 || h == 0 ? Math.max(w, h) : Math.min(w, h);
        setMeasuredDimension(side, side);
    }
}
