// Stand-in for the jigsaw library's straight layout template (not served by any registry); written from its callers.
package com.stark.jigsaw.puzzle.template.straight;

import com.stark.jigsaw.puzzle.PuzzleLayout;

/**
 * count rectangular pieces. Themes: 0 columns, 1 rows, 2 a big piece on top (2/3) over a row of the
 * others, 3 a big piece on the left (2/3) beside a column of the others, 4 a grid.
 */
public class NumberStraightLayout extends PuzzleLayout {

    public NumberStraightLayout(int count, int theme) {
        super(theme);
        switch (theme) {
            case 0:
                grid(0, 0, 1, 1, count, 1, count);
                break;
            case 1:
                grid(0, 0, 1, 1, 1, count, count);
                break;
            case 2:
                rect(0, 0, 1, 2 / 3f);
                grid(0, 2 / 3f, 1, 1, count - 1, 1, count - 1);
                break;
            case 3:
                rect(0, 0, 2 / 3f, 1);
                grid(2 / 3f, 0, 1, 1, 1, count - 1, count - 1);
                break;
            default:
                int cols = (int) Math.ceil(Math.sqrt(count));
                grid(0, 0, 1, 1, cols, (count + cols - 1) / cols, count);
                break;
        }
    }

    /** Themes offered for a count. */
    public static int themeCount(int count) {
        return count <= 1 ? 1 : count < 4 ? 4 : 5;
    }

    /** n cells in a cols x rows grid over the box; a short last row stretches its cells. */
    private void grid(float l, float t, float r, float b, int cols, int rows, int n) {
        float h = (b - t) / rows;
        for (int row = 0; row < rows; row++) {
            int inRow = Math.min(cols, n - row * cols);
            float w = (r - l) / inRow;
            for (int c = 0; c < inRow; c++) {
                rect(l + c * w, t + row * h, l + (c + 1) * w, t + (row + 1) * h);
            }
        }
    }

    private void rect(float l, float t, float r, float b) {
        addArea(l, t, r, t, r, b, l, b);
    }
}
