// Stand-in for the image library's 3x3 float matrix (not served by any registry); written from its callers.
package com.alipay.sdk.m.g;

public class Matrix3 {
    private final float[] v;

    public Matrix3(float[] values) {
        v = values.clone();
    }

    /** The inverse matrix (adjugate over determinant), worked in double so each value is rounded once. */
    public Matrix3 inverseMatrix() {
        double[] m = new double[9];
        for (int k = 0; k < 9; k++) m[k] = v[k];
        double c0 = m[4] * m[8] - m[5] * m[7], c1 = m[5] * m[6] - m[3] * m[8], c2 = m[3] * m[7] - m[4] * m[6];
        double det = m[0] * c0 + m[1] * c1 + m[2] * c2;
        double[] adj = {
                c0, m[2] * m[7] - m[1] * m[8], m[1] * m[5] - m[2] * m[4],
                c1, m[0] * m[8] - m[2] * m[6], m[2] * m[3] - m[0] * m[5],
                c2, m[1] * m[6] - m[0] * m[7], m[0] * m[4] - m[1] * m[3]};
        float[] inv = new float[9];
        for (int k = 0; k < 9; k++) inv[k] = (float) (adj[k] / det);
        return new Matrix3(inv);
    }

    /** The 9 values, row by row. */
    public float[] getValues() {
        return v.clone();
    }
}
