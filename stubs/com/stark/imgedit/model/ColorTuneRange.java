// Stand-in for the image-edit library's colour tuning ranges (not served by any registry); written from its callers.
package com.stark.imgedit.model;

/** Value ranges for ColorAdjustUtil; brightness and saturation are neutral at 1, contrast at 0. */
public enum ColorTuneRange {
    BRIGHTNESS(0f, 2f), SATURATION(0f, 2f), CONTRAST(0f, 1f);

    private final float min, range;

    ColorTuneRange(float min, float range) {
        this.min = min;
        this.range = range;
    }

    public float getMin() {
        return min;
    }

    public float getRange() {
        return range;
    }
}
