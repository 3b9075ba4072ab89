/*
 * Draws its image clipped to the shape chosen by shapeType: 1 a circle, 2 a rounded rectangle, 3 a
 * plain rectangle, while 0 leaves drawing to the standard image view. For the other shapes, onDraw
 * turns the drawable into a bitmap and paints the shape as a mask in an offscreen layer. It then
 * composites the bitmap into that mask, and paints a press overlay and a stroked border of the
 * same shape on top. init sets defaults that XML attributes can override, and onSizeChanged caches
 * the size that the circle and press shapes use.
 */
package com.mm.android.mobilecommon.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.R;

public class CornerRectImageView extends AppCompatImageView {
    private static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;
    private static final int COLORDRAWABLE_DIMENSION = 1;
    private int borderColor;
    private int borderWidth;
    /**
     * Copied from onSizeChanged and zero until the first layout; some draw calls use these fields
     * and others call getWidth()/getHeight().
     */
    private int height;
    private int pressAlpha;
    private int pressColor;
    private Paint pressPaint;
    private int radius;
    /**
     * 0 means standard drawing, 1 a circle, 2 a rounded rectangle and 3 a rectangle; every draw
     * helper branches on it.
     */
    private int shapeType;
    private int width;

    public CornerRectImageView(Context context) {
        super(context);
        MethodTrace.enter(59416);
        init(context, null);
        MethodTrace.exit(59416);
    }

    public CornerRectImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        MethodTrace.enter(59417);
        init(context, attributeSet);
        MethodTrace.exit(59417);
    }

    public CornerRectImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        MethodTrace.enter(59418);
        init(context, attributeSet);
        MethodTrace.exit(59418);
    }

    /**
     * A stroke is centred on its path, so each shape is inset by half the border width to keep the
     * stroke inside the view. With borderWidth 6 on a 100 px wide view, the circle radius is (100
     * - 6) / 2 = 47, so the stroke spans 44 to 50 from the centre and reaches the edge. Integer
     * division insets an odd width such as 5 by 2. The circle's radius depends on the width alone.
     */
    private void drawBorder(Canvas canvas) {
        MethodTrace.enter(59423);
        if (this.borderWidth > 0) {
            Paint paint = new Paint();
            paint.setStrokeWidth((float) this.borderWidth);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(this.borderColor);
            paint.setAntiAlias(true);
            if (this.shapeType == 1) {
                canvas.drawCircle((float) (this.width / 2), (float) (this.height / 2), (float) ((this.width - this.borderWidth) / 2), paint);
            } else if (this.shapeType == 2) {
                canvas.drawRoundRect(new RectF((float) (this.borderWidth / 2), (float) (this.borderWidth / 2), (float) (getWidth() - (this.borderWidth / 2)), (float) (getHeight() - (this.borderWidth / 2))), (float) this.radius, (float) this.radius, paint);
            } else if (this.shapeType == 3) {
                canvas.drawRect(new RectF((float) (this.borderWidth / 2), (float) (this.borderWidth / 2), (float) (getWidth() - (this.borderWidth / 2)), (float) (getHeight() - (this.borderWidth / 2))), paint);
            }
        }
        MethodTrace.exit(59423);
    }

    /**
     * Builds the clipped image in an offscreen layer. The shape is filled opaque white as a mask,
     * and the bitmap is drawn with SRC_IN so only pixels under the mask remain. restore then
     * composites the layer onto the view. Without the layer, SRC_IN would combine with whatever
     * the canvas already holds rather than with the mask alone.
     */
    private void drawDrawable(Canvas canvas, Bitmap bitmap) {
        MethodTrace.enter(59421);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        Xfermode porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        // Both branches save the same full-view layer; the older overload needs an explicit save
        // flag.
        if (Build.VERSION.SDK_INT >= 21) {
            canvas.saveLayer(0.0f, 0.0f, (float) this.width, (float) this.height, null);
        } else {
            canvas.saveLayer(0.0f, 0.0f, (float) this.width, (float) this.height, null, Canvas.ALL_SAVE_FLAG);
        }
        if (this.shapeType == 1) {
            // The mask is inset 1 px on each side, and the corner radius grows by 1.
            canvas.drawCircle((float) (this.width / 2), (float) (this.height / 2), (float) ((this.width / 2) - 1), paint);
        } else if (this.shapeType == 2) {
            canvas.drawRoundRect(new RectF(1.0f, 1.0f, (float) (getWidth() - 1), (float) (getHeight() - 1)), (float) (this.radius + 1), (float) (this.radius + 1), paint);
        } else if (this.shapeType == 3) {
            canvas.drawRect(new RectF(1.0f, 1.0f, (float) (getWidth() - 1), (float) (getHeight() - 1)), paint);
        }
        paint.setXfermode(porterDuffXfermode);
        // Each axis is scaled separately to the view size, ignoring aspect ratio and scaleType. A
        // 50x50 bitmap in a 200x100 view is scaled by 4 and 2. A new scaled bitmap is created on
        // each call.
        float width = ((float) getWidth()) / ((float) bitmap.getWidth());
        float height = ((float) getHeight()) / ((float) bitmap.getHeight());
        Matrix matrix = new Matrix();
        matrix.postScale(width, height);
        canvas.drawBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true), 0.0f, 0.0f, paint);
        canvas.restore();
        MethodTrace.exit(59421);
    }

    /**
     * Fills the same shape as the mask with pressPaint, whose alpha init sets to 0.
     */
    private void drawPress(Canvas canvas) {
        MethodTrace.enter(59422);
        if (this.shapeType == 1) {
            canvas.drawCircle((float) (this.width / 2), (float) (this.height / 2), (float) ((this.width / 2) - 1), this.pressPaint);
        } else if (this.shapeType == 2) {
            canvas.drawRoundRect(new RectF(1.0f, 1.0f, (float) (this.width - 1), (float) (this.height - 1)), (float) (this.radius + 1), (float) (this.radius + 1), this.pressPaint);
        } else if (this.shapeType == 3) {
            canvas.drawRect(new RectF(1.0f, 1.0f, (float) (this.width - 1), (float) (this.height - 1)), this.pressPaint);
        }
        MethodTrace.exit(59422);
    }

    /**
     * A BitmapDrawable returns its own bitmap. A ColorDrawable is rendered at 1x1, which
     * drawDrawable then stretches to the view. Other drawables are rendered at their intrinsic
     * size, or at the view's size on an axis where that is not positive. Returns null on
     * OutOfMemoryError.
     */
    private Bitmap getBitmapFromDrawable(Drawable drawable) {
        Bitmap createBitmap;
        MethodTrace.enter(59425);
        try {
            if (drawable instanceof BitmapDrawable) {
                createBitmap = ((BitmapDrawable) drawable).getBitmap();
                MethodTrace.exit(59425);
                return createBitmap;
            }
            if (drawable instanceof ColorDrawable) {
                createBitmap = Bitmap.createBitmap(1, 1, BITMAP_CONFIG);
            } else {
                createBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : getWidth(), drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : getHeight(), BITMAP_CONFIG);
            }
            Canvas canvas = new Canvas(createBitmap);
            // Setting the bounds to the bitmap size makes the drawable fill the new bitmap
            // exactly.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            MethodTrace.exit(59425);
            return createBitmap;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            MethodTrace.exit(59425);
            return null;
        }
    }

    /**
     * Defaults are a 6 px border, a 16 px radius and the rounded-rectangle shape, and each one can
     * be overridden by an XML attribute. Dimension attributes are read with
     * getDimensionPixelOffset, which truncates to whole pixels.
     */
    private void init(Context context, AttributeSet attributeSet) {
        MethodTrace.enter(59419);
        this.borderWidth = 6;
        this.borderColor = -570425345;
        this.pressAlpha = 66;
        this.pressColor = 1107296256;
        this.radius = 16;
        this.shapeType = 2;
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.CornerRectImageView);
            this.borderColor = obtainStyledAttributes.getColor(R.styleable.CornerRectImageView_ml_border_color, this.borderColor);
            this.borderWidth = obtainStyledAttributes.getDimensionPixelOffset(R.styleable.CornerRectImageView_ml_border_width, this.borderWidth);
            this.pressAlpha = obtainStyledAttributes.getInteger(R.styleable.CornerRectImageView_ml_press_alpha, this.pressAlpha);
            this.pressColor = obtainStyledAttributes.getColor(R.styleable.CornerRectImageView_ml_press_color, this.pressColor);
            this.radius = obtainStyledAttributes.getDimensionPixelOffset(R.styleable.CornerRectImageView_ml_radius, this.radius);
            this.shapeType = obtainStyledAttributes.getInteger(R.styleable.CornerRectImageView_ml_shape_type, this.shapeType);
            obtainStyledAttributes.recycle();
        }
        this.pressPaint = new Paint();
        this.pressPaint.setAntiAlias(true);
        this.pressPaint.setStyle(Paint.Style.FILL);
        this.pressPaint.setColor(this.pressColor);
        this.pressPaint.setAlpha(0);
        this.pressPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        setClickable(true);
        setDrawingCacheEnabled(true);
        // Makes sure onDraw is called for this view.
        setWillNotDraw(false);
        MethodTrace.exit(59419);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        MethodTrace.enter(59420);
        // Shape 0 uses the standard image drawing, which also skips the press overlay and the
        // border.
        if (this.shapeType == 0) {
            super.onDraw(canvas);
            MethodTrace.exit(59420);
            return;
        }
        Drawable drawable = getDrawable();
        // Nothing is drawn without a drawable or before the view has a size. The size check also
        // keeps getBitmapFromDrawable from creating a bitmap with a zero dimension.
        if (drawable == null) {
            MethodTrace.exit(59420);
        } else if (getWidth() == 0 || getHeight() == 0) {
            MethodTrace.exit(59420);
        } else {
            Bitmap bitmapFromDrawable = getBitmapFromDrawable(drawable);
            // A null bitmap (out of memory) skips the image, but the overlay and border are still
            // drawn.
            if (bitmapFromDrawable != null) {
                drawDrawable(canvas, bitmapFromDrawable);
            }
            drawPress(canvas);
            drawBorder(canvas);
            MethodTrace.exit(59420);
        }
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        MethodTrace.enter(59424);
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        this.width = width;
        this.height = height;
        MethodTrace.exit(59424);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Returns false for every event, so this view never consumes touches, despite the
        // clickable flag set in init.
        return false;
    }

    public void setBorderColor(int borderColor) {
        MethodTrace.enter(59426);
        this.borderColor = borderColor;
        invalidate();
        MethodTrace.exit(59426);
    }

    /**
     * Unlike setBorderColor, this does not invalidate; the new width appears on the next redraw.
     */
    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
    }

    public void setPressAlpha(int pressAlpha) {
        this.pressAlpha = pressAlpha;
    }

    public void setPressColor(int pressColor) {
        this.pressColor = pressColor;
    }

    public void setRadius(int radius) {
        MethodTrace.enter(59427);
        this.radius = radius;
        invalidate();
        MethodTrace.exit(59427);
    }

    public void setShapeType(int shapeType) {
        MethodTrace.enter(59428);
        this.shapeType = shapeType;
        invalidate();
        MethodTrace.exit(59428);
    }
}
