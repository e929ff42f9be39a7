// Stand-in for the image-edit library's native photo filters (not served by any registry); written
// from its callers. Works on the bitmap's pixel array in place.
package com.stark.imgedit.fliter;

import android.graphics.Bitmap;

public class PhotoProcessing {

    /** Filters 1..11: grey, sepia, invert, high contrast, vintage, posterize, darken, green, blue, red, yellow. */
    public static void applyFilter(Bitmap bitmap, int index) {
        if (index < 1 || index > 11) return;
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            int c = px[i], r = (c >> 16) & 0xFF, g = (c >> 8) & 0xFF, b = c & 0xFF;
            int y = (r * 299 + g * 587 + b * 114) / 1000;
            switch (index) {
                case 1: r = g = b = y; break;
                case 2: r = y + 40; g = y + 20; b = y - 20; break;
                case 3: r = 255 - r; g = 255 - g; b = 255 - b; break;
                case 4: r = 2 * r - 128; g = 2 * g - 128; b = 2 * b - 128; break;
                case 5: r = r * 3 / 4 + 50; g = g * 3 / 4 + 35; b = b * 3 / 4 + 10; break;
                case 6: r = (r >> 6) * 85; g = (g >> 6) * 85; b = (b >> 6) * 85; break;
                case 7: r = r * 3 / 5; g = g * 3 / 5; b = b * 3 / 5; break;
                case 8: g += 60; break;
                case 9: b += 60; break;
                case 10: r += 60; break;
                default: r += 50; g += 50; b -= 30; break;
            }
            px[i] = (c & 0xFF000000) | clamp(r) << 16 | clamp(g) << 8 | clamp(b);
        }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
    }

    /** Mixes in a box blur by smooth/100 and moves toward white by white/200 (0..100 each). */
    public static void handleSmoothAndWhiteSkin(Bitmap bitmap, int smooth, int white) {
        if (smooth <= 0 && white <= 0) return;
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        int[] blur = smooth > 0 ? boxBlur(boxBlur(px, w, h, 1, w), h, w, w, 1) : px;
        float s = Math.min(smooth, 100) / 100f, l = Math.min(white, 100) / 200f;
        for (int i = 0; i < px.length; i++) {
            int out = px[i] & 0xFF000000;
            for (int shift = 0; shift <= 16; shift += 8) {
                float v = ((px[i] >> shift) & 0xFF) * (1 - s) + ((blur[i] >> shift) & 0xFF) * s;
                out |= clamp(Math.round(v + (255 - v) * l)) << shift;
            }
            px[i] = out;
        }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
    }

    /** Blurs each of n lines of len pixels (pixel step, line step) with a running box sum. */
    private static int[] boxBlur(int[] src, int len, int n, int step, int lineStep) {
        int[] dst = src.clone();
        int rad = Math.max(1, Math.min(len, n) / 100);
        for (int line = 0; line < n; line++) {
            int base = line * lineStep;
            for (int shift = 0; shift <= 16; shift += 8) {
                int sum = 0, count = 0;
                for (int k = 0; k < Math.min(rad, len); k++, count++) sum += (src[base + k * step] >> shift) & 0xFF;
                for (int k = 0; k < len; k++) {
                    if (k + rad < len) { sum += (src[base + (k + rad) * step] >> shift) & 0xFF; count++; }
                    if (k - rad - 1 >= 0) { sum -= (src[base + (k - rad - 1) * step] >> shift) & 0xFF; count--; }
                    dst[base + k * step] = (dst[base + k * step] & ~(0xFF << shift)) | (sum / count) << shift;
                }
            }
        }
        return dst;
    }

    private static int clamp(int v) {
        return v < 0 ? 0 : Math.min(v, 255);
    }
}
