// Stand-in for the jigsaw library's slant layout template (not served by any registry); written from its callers.
package com.stark.jigsaw.puzzle.template.slant;

import com.stark.jigsaw.puzzle.PuzzleLayout;

/** count pieces split by slanted lines: theme 0 upright dividers, theme 1 lying dividers. */
public class NumberSlantLayout extends PuzzleLayout {
    public static final int THEME_COUNT = 2;
    private static final float SLANT = 0.08f;

    public NumberSlantLayout(int count, int theme) {
        super(theme);
        for (int i = 0; i < count; i++) {
            float a0 = line(i, count, -1), a1 = line(i + 1, count, -1);
            float b0 = line(i, count, 1), b1 = line(i + 1, count, 1);
            if (theme == 0) {
                // a: x where the divider meets the top edge, b: where it meets the bottom edge
                addArea(a0, 0, a1, 0, b1, 1, b0, 1);
            } else {
                // a: y on the left edge, b: y on the right edge
                addArea(0, a0, 1, b0, 1, b1, 0, a1);
            }
        }
    }

    private static float line(int k, int count, int side) {
        return k == 0 || k == count ? k / (float) count : k / (float) count + side * SLANT;
    }
}
