/*
 * Turns an image file into JPEG bytes of about MAX_SIZE kilobytes or less. compressImage decodes
 * the file and reads the EXIF orientation through getBitmapDegree. It passes that angle to
 * rotatingImage so the pixels come out upright. It then re-encodes at falling quality until the
 * output is small enough or the quality runs out.
 */
package com.mm.android.mobilecommon.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import diagnostics.MethodTrace;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class CompressImageUtil {
    /**
     * Public and not final, so any caller can change the kilobyte limit for every later call.
     */
    public static int MAX_SIZE = 512;

    public CompressImageUtil() {
    }

    public static byte[] compressImage(String path) {
        MethodTrace.enter(66081);
        // Yields null when the file cannot be decoded, and the method returns that null.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            MethodTrace.exit(66081);
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        // Rotation happens before any encoding, so every JPEG written below holds upright pixels.
        bitmap = rotatingImage(bitmap, getBitmapDegree(path));
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        // Sizes are logged in kilobytes, rounded down by the 10-bit shift.
        LogHelper.d("blue", "压缩前 size = " + (baos.toByteArray().length >> 10), null);
        // Lower the JPEG quality step by step until the result fits within MAX_SIZE KB
        while(baos.toByteArray().length >> 10 > MAX_SIZE && options >= 0) {
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            // The first pass repeats quality 100, then uses 90, 80 and so on down to 0. After the
            // pass at 0, options is -10 and the loop ends, so the result can still exceed the
            // limit. A 524,800-byte result shifts to 512, which is not above 512, so it is
            // accepted.
            options -= 10;
        }

        byte[] data = baos.toByteArray();
        LogHelper.d("blue", "压缩后 size = " + (data.length >> 10), null);

        try {
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        MethodTrace.exit(66081);
        return data;
    }

    private static int getBitmapDegree(String path) {
        MethodTrace.enter(66082);
        int degree = 0;

        try {
            ExifInterface exifInterface = new ExifInterface(path);
            // Orientation 3, 6 and 8 map to 180, 90 and 270 degrees. Any other value, including
            // the default 1 when the tag is missing, leaves 0.
            int orientation = exifInterface.getAttributeInt("Orientation", 1);
            switch(orientation) {
                case 3:
                    degree = 180;
                    break;
                case 6:
                    degree = 90;
                    break;
                case 8:
                    degree = 270;
            }
        } catch (IOException e) {
            // A file whose EXIF cannot be read is treated as unrotated.
            e.printStackTrace();
        }

        MethodTrace.exit(66082);
        return degree;
    }

    private static Bitmap rotatingImage(Bitmap bitmap, int angle) {
        MethodTrace.enter(66083);
        Matrix matrix = new Matrix();
        matrix.postRotate((float)angle);
        // The matrix rotates the full bitmap into a new one, and the final true asks for filtering
        // while it does.
        Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        MethodTrace.exit(66083);
        return newBitmap;
    }
}
