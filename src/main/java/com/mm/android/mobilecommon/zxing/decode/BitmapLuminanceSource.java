/*
 * Gives ZXing one grey byte per pixel of an Android bitmap, computed once when the object is
 * built. getMatrix hands out that whole array and getRow copies one row from it. Callers of
 * getMatrix share the stored array itself, so writing into it changes what later reads return.
 */
package com.mm.android.mobilecommon.zxing.decode;

import android.graphics.Bitmap;

import diagnostics.MethodTrace;

import com.google.zxing.LuminanceSource;

public class BitmapLuminanceSource extends LuminanceSource {
    private byte bitmapPixels[];

    public BitmapLuminanceSource(Bitmap bitmap) {
        super(bitmap.getWidth(), bitmap.getHeight());
        MethodTrace.enter(61246);
        final int pixelCount = bitmap.getWidth() * bitmap.getHeight();
        int intPixels[] = new int[pixelCount];
        bitmapPixels = new byte[bitmap.getWidth() * bitmap.getHeight()];
        // Pixels arrive row by row with stride equal to the width, so pixel (x, y) sits at index y
        // * width + x, the same layout getRow relies on.
        bitmap.getPixels(intPixels, 0, getWidth(), 0, 0, getWidth(), getHeight());
        for (int i=0;i<pixelCount;i++){
            // Weighted luminance from the red, green and blue channels of the packed ARGB colour.
            int pixel = intPixels[i];
            // The middle term is green shifted left by one, giving (R + 2G + B) / 4: grey 0x808080
            // gives (128 + 256 + 128) / 4 = 128, and white gives 255, stored as signed byte -1.
            bitmapPixels[i] = (byte) ((((pixel >> 16) & 0xff) + ((pixel >> 7) & 0x1fe) + (pixel & 0xff)) / 4);
        }
        MethodTrace.exit(61246);
    }

    @Override
    public byte[] getMatrix() {
        return bitmapPixels;
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        MethodTrace.enter(61247);
        // Needs 0 <= y < height and a non-null row at least width long, otherwise arraycopy
        // throws.
        System.arraycopy(bitmapPixels, y * getWidth(), row, 0, getWidth());
        MethodTrace.exit(61247);
        return row;
    }
}
