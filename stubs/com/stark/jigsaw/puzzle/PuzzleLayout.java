// Stand-in for the jigsaw library's puzzle layout (not served by any registry); written from its callers.
package com.stark.jigsaw.puzzle;

import java.util.ArrayList;
import java.util.List;

/** A puzzle layout: one quadrilateral area per piece, corners (x0,y0..x3,y3) in the unit square. */
public abstract class PuzzleLayout {
    protected final List<float[]> areas = new ArrayList<>();
    private final int theme;

    protected PuzzleLayout(int theme) {
        this.theme = theme;
    }

    public int getTheme() {
        return theme;
    }

    public List<float[]> getAreas() {
        return areas;
    }

    protected void addArea(float... corners) {
        areas.add(corners);
    }
}
