/*
 * Decodes, downsizes, re-encodes and frees Android bitmaps. Both getImage variants first decode
 * only the file's bounds, pick an integer sample size from the longer side, then decode for real.
 * The three-argument one then center-crops to the exact size asked. The one-argument one fits a
 * fixed 540x300 box and hands the result to compressImage, which re-encodes as JPEG until the data
 * is at most 200 KB. recycleImageViewBitmap walks an ImageView's foreground and background
 * drawables and recycles the bitmaps behind them.
 */
package com.mm.android.mobilecommon.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.util.TypedValue;
import android.widget.ImageView;

import diagnostics.MethodTrace;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapHelper {
    public static Bitmap compressImage(Bitmap image) {
        MethodTrace.enter(61611);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        int quality = 100;
        image.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
        int dataLength = outputStream.toByteArray().length / 1024;

        // Quality starts at 100 and drops by 10 after each pass while the output exceeds 200 KB.
        // Size is taken by integer division by 1024, so 205,000 bytes counts as 200 KB and stops
        // the loop. The lowest quality tried is 0, and the input bitmap is left as it was and
        // stays the caller's to recycle.
        while (dataLength > 200 && quality >= 0) {
            outputStream.reset();
            image.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            quality -= 10;
            dataLength = outputStream.toByteArray().length / 1024;
        }

        // Decoding the JPEG bytes gives an opaque bitmap, so any transparency in the input is
        // lost.
        Bitmap bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(outputStream.toByteArray()), null, null);
        MethodTrace.exit(61611);
        return bitmap;
    }

    public static Bitmap getBitmap(Context context, int resId) {
        MethodTrace.enter(61610);
        BitmapFactory.Options opt = new BitmapFactory.Options();
        TypedValue value = new TypedValue();
        // The stream is opened only to fill value with the resource's density; decoding reads the
        // resource again, and inScaled false keeps the bitmap at its stored pixel size instead of
        // scaling it to the screen.
        InputStream is = context.getResources().openRawResource(resId, value);
        opt.inTargetDensity = value.density;
        opt.inScaled = false;
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId, opt);

        try {
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        MethodTrace.exit(61610);
        return bitmap;
    }

    public static Bitmap getImage(String path, int width, int height) {
        MethodTrace.enter(61608);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // 降低图片从ARGB888到ARGB4444
        opts.inPreferredConfig = Bitmap.Config.ARGB_4444;
        // 不保存图片到 Java heap
        opts.inPurgeable = true;
        opts.inInputShareable = true;
        // 只读边,不读内容
        opts.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this call returns no bitmap and only fills outWidth and
        // outHeight.
        BitmapFactory.decodeFile(path, opts);
        opts.inJustDecodeBounds = false;

        final int w = opts.outWidth;
        final int h = opts.outHeight;
        int size = 1;

        // Only the longer side is compared, and a square image is measured by its height.
        // For example, 4000x3000 with width 400 gives size 10, which the decoder
        // rounds down to a power of two (8).
        if ((w > h) && (w > width)) {
            size = (int) (w / ((float) width));
        } else if ((w <= h) && (h > height)) {
            size = (int) (h / ((float) height));
        }

        // A negative target makes the quotient negative; this keeps the sample size at least 1.
        size = size <= 0 ? 1 : size;
        opts.inSampleSize = size; // 设置缩放比例
        Bitmap itemIconCache = BitmapFactory.decodeFile(path, opts);
        // extractThumbnail scales and center-crops to exactly width x height, and
        // OPTIONS_RECYCLE_INPUT lets it recycle the intermediate bitmap, so only the returned one
        // stays usable.
        itemIconCache = ThumbnailUtils.extractThumbnail(itemIconCache, width, height,
                ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        MethodTrace.exit(61608);
        return itemIconCache;
    }

    private static void recycleBitmap(Bitmap bitmap) {
        MethodTrace.enter(61616);
        if ((bitmap != null) && !bitmap.isRecycled()) {
            bitmap.recycle();
        }

        MethodTrace.exit(61616);
    }

    private static void recycleBitmapDrawable(BitmapDrawable bitmapDrawable) {
        MethodTrace.enter(61615);
        if (bitmapDrawable != null) {
            Bitmap bitmap = bitmapDrawable.getBitmap();

            if (bitmap != null) {
                recycleBitmap(bitmap);
            }
        }

        MethodTrace.exit(61615);
    }

    private static void recycleImageViewBackgroundBitmap(ImageView imageView) {
        MethodTrace.enter(61614);
        if (imageView != null) {
            Drawable drawable = imageView.getBackground();

            if ((drawable != null) && (drawable instanceof BitmapDrawable)) {
                recycleBitmapDrawable((BitmapDrawable) drawable);
            }
        }

        MethodTrace.exit(61614);
    }

    /**
     * Recycles the bitmaps behind the view's foreground and background when they are
     * BitmapDrawables. The view still holds those drawables, so set new images before it is drawn
     * again, because drawing a recycled bitmap throws.
     */
    public static void recycleImageViewBitmap(ImageView imageView) {
        MethodTrace.enter(61612);
        if (imageView == null) {
            MethodTrace.exit(61612);
            return;
        }

        recycleImageViewDrawableBitmap(imageView);
        recycleImageViewBackgroundBitmap(imageView);
        MethodTrace.exit(61612);
    }

    private static void recycleImageViewDrawableBitmap(ImageView imageView) {
        MethodTrace.enter(61613);
        if (imageView != null) {
            Drawable drawable = imageView.getDrawable();

            if ((drawable != null) && (drawable instanceof BitmapDrawable)) {
                recycleBitmapDrawable((BitmapDrawable) drawable);
            }
        }

        MethodTrace.exit(61613);
    }

    public static Bitmap scaleImage(Bitmap bmp, float scaleTimes) {
        MethodTrace.enter(61617);
        if (bmp == null) {
            MethodTrace.exit(61617);
            return null;
        }

        Matrix matrix = new Matrix();
        matrix.postScale(scaleTimes, scaleTimes); // 长和宽放大缩小的比例
        // With filtering on, a scale of 0.5 turns 800x600 into 400x300; with a scale of 1 the
        // result may be bmp itself, so don't recycle one while using the other.
        Bitmap resizeBmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
        MethodTrace.exit(61617);
        return resizeBmp;
    }

    public static Bitmap getImage(String path) {
        MethodTrace.enter(61609);
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, newOpts);
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        float view_w = 540;
        float view_h = 300;
        int size = 1;
        // Unlike the three-argument getImage, both comparisons are strict, so a square image is
        // never downsampled; 1080x720 gives 1080 / 540 = 2 and decodes at 540x360.
        if (w > h && w > view_w) {
            int be = (int) (w / view_w);
            size = be;
        } else if (w < h && h > view_h) {
            int be = (int) (h / view_h);
            size = be;
        }
        size = size <= 0 ? 1 : size;
        newOpts.inSampleSize = size;
        Bitmap bitmap = BitmapFactory.decodeFile(path, newOpts);
        if (bitmap == null) {
            MethodTrace.exit(61609);
            return null;
        } else {
            bitmap = compressImage(bitmap);
            MethodTrace.exit(61609);
            return bitmap;
        }
    }
}
