package flc.ast.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing (px) for a vertical grid: between columns, between rows, and at the left and right edges.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int hSpacing;
    private final int vSpacing;
    private final int edge;

    public GridSpacingItemDecoration(int spanCount, int hSpacing, int vSpacing) {
        this(spanCount, hSpacing, vSpacing, 0);
    }

    public GridSpacingItemDecoration(int spanCount, int hSpacing, int vSpacing, int edge) {
        this.spanCount = spanCount;
        this.hSpacing = hSpacing;
        this.vSpacing = vSpacing;
        this.edge = edge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Position modulo span gives the column, so the layout manager must use the same span
        // count.
        int column = position % spanCount;
        // Each cell gives up the same width, so the columns stay equal.
        float step = (2f * edge + (spanCount - 1) * hSpacing) / spanCount;
        // With spanCount 3, hSpacing 8 and edge 0, step is 16/3, about 5.33, and (left, right)
        // come out (0, 5), (3, 2) and (5, 0).
        outRect.left = Math.round(edge + column * (hSpacing - step));
        outRect.right = Math.round(step - outRect.left);
        // The first row gets no top gap; later rows get vSpacing above them.
        outRect.top = position < spanCount ? 0 : vSpacing;
    }
}
