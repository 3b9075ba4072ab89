/*
 * Fills its bounds with one rounded-rectangle paint. The paint's colour is recomputed whenever the
 * view state changes, and the drawable's own alpha is folded into that colour's alpha channel.
 */
package com.talberel.huadesign.picker;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A rounded rectangle filled with the colour that a ColorStateList gives for the view's current
 * state (pressed, selected, disabled, ...).
 */
public class RoundedBackgroundDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final ColorStateList colors;
    private final float radius;
    /**
     * Drawable alpha from 0 to 255, kept so that later state changes can apply it again.
     */
    private int alpha = 255;

    public RoundedBackgroundDrawable(ColorStateList colors, float radius) {
        this.colors = colors;
        this.radius = radius;
        paint.setStyle(Paint.Style.FILL);
        // Starts with the default colour; the alpha field takes effect only after a state change
        // or setAlpha.
        paint.setColor(colors.getDefaultColor());
    }

    @Override
    public void draw(Canvas canvas) {
        // The bounds are copied on every draw, so resizing needs no extra step.
        rect.set(getBounds());
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    @Override
    public boolean isStateful() {
        return colors.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        int base = colors.getColorForState(state, colors.getDefaultColor());
        // Keeps the RGB part and scales the colour's own alpha with integer division; base alpha
        // 200 and alpha 128 give 200*128/255 = 100.
        int color = (base & 0x00FFFFFF) | (((base >>> 24) * alpha / 255) << 24);
        // Redraws and reports a change only when the resulting colour differs from the paint's
        // colour.
        if (color != paint.getColor()) {
            paint.setColor(color);
            invalidateSelf();
            return true;
        }
        return false;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        int base = colors.getColorForState(getState(), colors.getDefaultColor());
        // Uses the colour for the current state and sets only the paint's alpha, leaving RGB as it
        // is.
        paint.setAlpha((base >>> 24) * alpha / 255);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
