/*
 * Draws a divider along the view's longer side, with the stroke as thick as the view. The padding
 * areas at each end are drawn in one colour and the part between them in another. The constructor
 * reads both colours from styled attributes, onSizeChanged stores the size, and onDraw uses both.
 */
package com.mm.android.base.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import diagnostics.MethodTrace;

import com.mm.android.direct.gdmssphone.Styleables;

/**
 * @Description:分割线
 */
public class DHLine extends View {
    private Paint paint;
    private int  width ;
    private int  height ;
    /**
     * Colour of the two end segments over the padding; attribute index 0, white by default.
     */
    private int startColor ;
    /**
     * Colour of the middle segment; attribute index 1, #dddddd by default.
     */
    private int centerColor ;

    public DHLine(Context context) {
        this(context, null);
    }

    public DHLine(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DHLine(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MethodTrace.enter(1015);
        TypedArray a = null;
        try {
            a = context.obtainStyledAttributes(attrs, Styleables.DHLine, 0, defStyleAttr);
            startColor = a.getColor(0,Color.parseColor("#ffffff"));
            centerColor = a.getColor(1, Color.parseColor("#dddddd"));
        } catch (Throwable e) {
            MethodTrace.exit(1015);
            throw e;
        } finally {
            // release the TypedArray so that it can be reused.
            if (a != null) {
                a.recycle();
            }
        }
        initPaint(context);
        MethodTrace.exit(1015);
    }
    private void initPaint(Context context){
        MethodTrace.enter(1017);
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        MethodTrace.exit(1017);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        MethodTrace.enter(1023);
        super.onDraw(canvas);
        // Nothing is drawn until onSizeChanged has stored a non-zero height.
        if (paint == null || height == 0) {
            MethodTrace.exit(1023);
            return;
        }
        // A view wider than it is tall draws a horizontal line, and a square view takes the
        // vertical branch. With width 100, height 2 and left and right padding of 10, a 2px stroke
        // at y=1 runs in startColor over 0 to 10 and 90 to 100, and in centerColor over 10 to 90.
        if (width > height) {
            int in = height/2 ;
            paint.setStrokeWidth(height);
            paint.setColor(startColor);
            canvas.drawLine(0,in,getPaddingLeft(),in,paint);
            paint.setColor(centerColor);
            canvas.drawLine(getPaddingLeft(),in,width-getPaddingRight(),in,paint);
            paint.setColor(startColor);
            canvas.drawLine(width-getPaddingRight(),in,width,in,paint);
        } else {
            int in = width / 2;
            // The vertical case mirrors this: the stroke is as wide as the view, and the top and
            // bottom padding form the end segments.
            paint.setStrokeWidth(width);
            paint.setColor(startColor);
            canvas.drawLine(in,0,in,getPaddingTop(),paint);
            paint.setColor(centerColor);
            canvas.drawLine(in,getPaddingTop(),in,height-getPaddingBottom(),paint);
            paint.setColor(startColor);
            canvas.drawLine(in,height-getPaddingBottom(),in,height,paint);
        }
        MethodTrace.exit(1023);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        MethodTrace.enter(1019);
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        MethodTrace.exit(1019);
    }
}
