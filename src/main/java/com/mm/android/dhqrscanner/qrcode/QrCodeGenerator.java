/*
 * Renders text as a QR code bitmap. The ZXing writer encodes the contents into a square bit matrix
 * using the shared encode hints from ScanUtils (UTF-8, level H, no margin). Each set module is
 * then painted in the given color and every other module in the background color, in an ARGB pixel
 * array that backs a new Bitmap.
 */
package com.mm.android.dhqrscanner.qrcode;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import com.mm.android.dhqrscanner.util.ScanUtils;

import diagnostics.MethodTrace;

public class QrCodeGenerator {

    public Bitmap encodeQrCode(String contents, int dimension, int color, int backgroundColor) {
        MethodTrace.B(74203);
        Bitmap bitmap = null;
        MultiFormatWriter writer = new MultiFormatWriter();
        try {
            // Any failure in encoding or in creating the bitmap is caught and yields null, so
            // callers must check for null.
            BitMatrix result = writer.encode(contents,
                            BarcodeFormat.QR_CODE,
                            dimension,
                            dimension,
                            ScanUtils.encodeHints);
            int[] pixels = new int[dimension * dimension];
            for (int y = 0; y < dimension; y++) {
                for (int x = 0; x < dimension; x++) {
                    if (result.get(x, y)) {
                        // Pixels are indexed row by row. For dimension 200, pixel (x=5, y=2) sits
                        // at 2*200+5 = 405, which matches the stride passed to setPixels.
                        pixels[y * dimension + x] = color;
                    } else {
                        pixels[y * dimension + x] = backgroundColor;
                    }
                }
            }
            bitmap = Bitmap.createBitmap(dimension, dimension, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, dimension, 0, 0, dimension, dimension);
        } catch (Exception e) {
            MethodTrace.F(74203);
            return null;
        }
        MethodTrace.F(74203);
        return bitmap;
    }
}
