/*
 * Adds horizontal gaps around list items. The first item gets start on its left, every other item
 * gets spacing on its left, and the last item also gets end on its right.
 */
package flc.ast.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing (px) for a horizontal list: before the first item, after the last one, and between items.
 */
public class HorizontalSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int start;
    private final int end;
    private final int spacing;

    public HorizontalSpacingItemDecoration(int spacing) {
        this(0, 0, spacing);
    }

    public HorizontalSpacingItemDecoration(int start, int end, int spacing) {
        this.start = start;
        this.end = end;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.left = position == 0 ? start : spacing;
        // Example: with start 16, end 16, spacing 8 and three items, the left gaps are 16, 8 and
        // 8, and only the third item gets a right gap of 16. A single item gets both start and
        // end.
        outRect.right = position == state.getItemCount() - 1 ? end : 0;
    }
}
