// Stand-in for the image library's minified 3x3 float matrix (not served by any registry); written from its callers.
package com.alipay.sdk.m.g;

public class a {
    private final float[] v;

    public a(float[] values) {
        v = values.clone();
    }

    /** The inverse matrix (adjugate over determinant). */
    public a j() {
        float[] m = v;
        float c0 = m[4] * m[8] - m[5] * m[7], c1 = m[5] * m[6] - m[3] * m[8], c2 = m[3] * m[7] - m[4] * m[6];
        float det = m[0] * c0 + m[1] * c1 + m[2] * c2;
        return new a(new float[]{
                c0 / det, (m[2] * m[7] - m[1] * m[8]) / det, (m[1] * m[5] - m[2] * m[4]) / det,
                c1 / det, (m[0] * m[8] - m[2] * m[6]) / det, (m[2] * m[3] - m[0] * m[5]) / det,
                c2 / det, (m[1] * m[6] - m[0] * m[7]) / det, (m[0] * m[4] - m[1] * m[3]) / det});
    }

    /** The 9 values, row by row. */
    public float[] i() {
        return v.clone();
    }
}
