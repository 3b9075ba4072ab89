/*
 * Wraps each bitmap that the image loader delivers in a CornerDrawable and puts it on the target
 * ImageView. The drawable stretches the bitmap to its bounds through a shader matrix set in
 * onBoundsChange. In draw it paints one fully rounded rectangle, then covers the unwanted corners
 * with square patches of the same shader, so only the flagged corners stay round.
 */
package com.mm.android.messagemodule.ui.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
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

/**
 * Shows a loaded picture with rounded corners. The corners to round are flags: 1 top left,
 * 2 top right, 4 bottom left, 8 bottom right (15 rounds all four).
 */
public class CornerBitmapDisplayer implements BitmapDisplayer {
    /**
     * The flags are single bits that can be OR-ed: CORNER_TOP_LEFT | CORNER_TOP_RIGHT is 3 and
     * rounds only the top edge, and draw tests each bit on its own.
     */
    public static final int CORNER_TOP_LEFT = 1;
    public static final int CORNER_TOP_RIGHT = 2;
    public static final int CORNER_BOTTOM_LEFT = 4;
    public static final int CORNER_BOTTOM_RIGHT = 8;

    private final int radius;
    private final int corners;

    public CornerBitmapDisplayer(int radius, int corners) {
        this.radius = radius;
        this.corners = corners;
    }

    @Override
    public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        // Only an ImageViewAware target is accepted; any other ImageAware makes display throw
        // instead of drawing.
        if (!(imageAware instanceof ImageViewAware)) {
            throw new IllegalArgumentException("ImageAware should wrap ImageView. ImageViewAware is expected.");
        }
        imageAware.setImageDrawable(new CornerDrawable(bitmap, radius, corners));
    }

    /** A bitmap drawn scaled to the bounds with the chosen corners rounded. */
    public static class CornerDrawable extends Drawable {
        private final float radius;
        private final int corners;
        private final RectF rect = new RectF();
        private final RectF bitmapRect;
        private final BitmapShader shader;
        private final Paint paint;

        public CornerDrawable(Bitmap bitmap, int radius, int corners) {
            this.radius = radius;
            this.corners = corners;
            this.shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            this.bitmapRect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
            this.paint = new Paint();
            paint.setAntiAlias(true);
            paint.setShader(shader);
        }

        @Override
        protected void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);
            // The rectangle lives in the drawable's local space starting at 0,0, so the bounds'
            // left and top offsets are not applied, and the corner patches in draw rely on this
            // origin.
            rect.set(0, 0, bounds.width(), bounds.height());
            android.graphics.Matrix matrix = new android.graphics.Matrix();
            // FILL scales each axis on its own without keeping the aspect ratio, so a 200 by 100
            // bitmap in 100 by 100 bounds is scaled by 0.5 across and 1 down.
            matrix.setRectToRect(bitmapRect, rect, android.graphics.Matrix.ScaleToFit.FILL);
            shader.setLocalMatrix(matrix);
        }

        @Override
        public void draw(Canvas canvas) {
            // All four corners are rounded first, and the patches below restore square corners
            // where a flag bit is clear; with corners 3, the two bottom corners are squared.
            canvas.drawRoundRect(rect, radius, radius, paint);
            // square off the corners that are not to be rounded
            if ((corners & CORNER_TOP_LEFT) == 0) {
                canvas.drawRect(0, 0, radius, radius, paint);
            }
            if ((corners & CORNER_TOP_RIGHT) == 0) {
                canvas.drawRect(rect.right - radius, 0, rect.right, radius, paint);
            }
            if ((corners & CORNER_BOTTOM_LEFT) == 0) {
                canvas.drawRect(0, rect.bottom - radius, radius, rect.bottom, paint);
            }
            if ((corners & CORNER_BOTTOM_RIGHT) == 0) {
                canvas.drawRect(rect.right - radius, rect.bottom - radius, rect.right, rect.bottom, paint);
            }
        }

        @Override
        public int getOpacity() {
            // The rounded corners leave transparent pixels, so the drawable reports itself as
            // translucent.
            return PixelFormat.TRANSLUCENT;
        }

        @Override
        public void setAlpha(int alpha) {
            // Alpha and colour filter go on the one shared paint, so they affect the rounded body
            // and the corner patches alike.
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter cf) {
            paint.setColorFilter(cf);
        }
    }
}
