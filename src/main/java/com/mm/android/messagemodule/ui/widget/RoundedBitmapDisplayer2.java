/*
 * Shows a loaded bitmap in an ImageView as a drawable whose corners are rounded, with a bit mask
 * that picks which corners stay rounded. display hands each bitmap to a new RoundedDrawable. The
 * drawable scales the bitmap to its bounds through a shader matrix each time the bounds change. It
 * then paints one rounded rectangle and covers the unflagged corners with square patches. Bounds
 * must be set before a draw can show anything.
 */
package com.mm.android.messagemodule.ui.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

import diagnostics.MethodTrace;

public class RoundedBitmapDisplayer2 implements BitmapDisplayer {

    protected int cornerRadius;
    /**
     * Corner bit mask used by draw: 1 top-left, 2 top-right, 4 bottom-left, 8 bottom-right. It is
     * passed unchanged to each drawable.
     */
    protected int cornerFlags;

    public RoundedBitmapDisplayer2(int cornerRadius,int cornerFlags) {
        this.cornerRadius = cornerRadius;
        this.cornerFlags = cornerFlags;
    }

    @Override
    public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        MethodTrace.enter(16294);
        // Only ImageViewAware targets are accepted. Any other target ends the trace and then
        // throws.
        if (!(imageAware instanceof ImageViewAware)) {
            MethodTrace.exit(16294);
            throw new IllegalArgumentException("ImageAware should wrap ImageView. ImageViewAware is expected.");
        }
        imageAware.setImageDrawable(new RoundedDrawable(bitmap, cornerRadius,cornerFlags));
        MethodTrace.exit(16294);
    }

    public static class RoundedDrawable extends Drawable {

        protected final float radius;
        protected final BitmapShader shader;
        protected final RectF bitmapRect;
        /**
         * Starts as an empty rectangle, so nothing is painted until onBoundsChange gives it a
         * size.
         */
        protected final RectF bounds = new RectF();
        protected final Paint paint;
        private int cornerFlags;

        public RoundedDrawable(Bitmap bitmap, int radius,int cornerFlags) {
            MethodTrace.enter(19606);
            this.radius = radius;
            this.cornerFlags = cornerFlags;
            // CLAMP repeats the edge pixels wherever the shader area extends past the bitmap.
            shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            bitmapRect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());

            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setShader(shader);
            MethodTrace.exit(19606);
        }

        @Override
        public void draw(Canvas canvas) {
            MethodTrace.enter(19608);
            canvas.drawRoundRect(bounds, radius, radius, paint);
            // Corners whose flag bit is not set are drawn square
            int i = cornerFlags ^ 15;
            if ((i & 1) != 0) {
                // Each patch is radius by radius and uses the same shader paint, so it fills the
                // rounded-off area with bitmap pixels.
                canvas.drawRect(0, 0, radius, radius, paint);
            }
            if ((i & 2) != 0) {
                canvas.drawRect(bounds.right - radius, 0, bounds.right, radius, paint);
            }
            if ((i & 4) != 0) {
                canvas.drawRect(0, bounds.bottom - radius, radius, bounds.bottom, paint);
            }
            if ((i & 8) != 0) {
                canvas.drawRect(bounds.right - radius, bounds.bottom - radius, bounds.right, bounds.bottom, paint);
            }
            MethodTrace.exit(19608);
        }

        @Override
        protected void onBoundsChange(Rect bounds) {
            MethodTrace.enter(19607);
            super.onBoundsChange(bounds);
            // Stored relative to the origin because draw uses coordinates starting at 0,0.
            this.bounds.set(0, 0, bounds.width(), bounds.height());

            Matrix shaderMatrix = new Matrix();
            // FILL scales each axis on its own. A 200x100 bitmap in 100x100 bounds is halved in
            // width and keeps its height, so the aspect ratio is not preserved.
            shaderMatrix.setRectToRect(bitmapRect, this.bounds, Matrix.ScaleToFit.FILL);
            shader.setLocalMatrix(shaderMatrix);
            MethodTrace.exit(19607);
        }

        @Override
        public void setAlpha(int alpha) {
            MethodTrace.enter(19609);
            paint.setAlpha(alpha);
            MethodTrace.exit(19609);
        }

        @Override
        public void setColorFilter(ColorFilter cf) {
            MethodTrace.enter(19610);
            paint.setColorFilter(cf);
            MethodTrace.exit(19610);
        }

        @Override
        public int getOpacity() {
            // Reported as translucent because the rounded corners leave transparent pixels.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
