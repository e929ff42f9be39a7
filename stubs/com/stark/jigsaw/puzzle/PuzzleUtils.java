// Stand-in for the jigsaw library's layout catalogue (not served by any registry); written from its callers.
package com.stark.jigsaw.puzzle;

import com.stark.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.stark.jigsaw.puzzle.template.straight.NumberStraightLayout;

import java.util.ArrayList;
import java.util.List;

public class PuzzleUtils {

    /** Type 0 is slant (counts up to 3), type 1 straight. */
    public static PuzzleLayout getPuzzleLayout(int type, int count, int theme) {
        return type == 0 ? new NumberSlantLayout(count, theme) : new NumberStraightLayout(count, theme);
    }

    /** The slant layouts (for 2 or 3 pieces), then the straight ones, for count pieces. */
    public static List<PuzzleLayout> getPuzzleLayouts(int count) {
        List<PuzzleLayout> list = new ArrayList<>();
        if (count >= 2 && count <= 3) {
            for (int theme = 0; theme < NumberSlantLayout.THEME_COUNT; theme++) {
                list.add(new NumberSlantLayout(count, theme));
            }
        }
        for (int theme = 0; theme < NumberStraightLayout.themeCount(count); theme++) {
            list.add(new NumberStraightLayout(count, theme));
        }
        return list;
    }
}
