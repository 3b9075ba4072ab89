/*
 * Draws the round record button as a filled circle, a blurred outer glow, and a progress arc that
 * starts at the top and sweeps clockwise. The view always measures as a fixed 120 dp square. reset
 * restores the red fill and empties the arc. setFinishedState, or a progress of 1 or more, changes
 * the fill to the finished colour.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.alarmsound;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import app.ui.strings.ResColor;

public class RingtoneRecordButton extends View {

    private Paint fillPaint;
    private Paint glowPaint;

    /**
     * Reused on every draw so onDraw allocates nothing.
     */
    private RectF arcBounds = new RectF();

    private Paint arcPaint;
    private float radius;
    private float strokeWidth;
    /**
     * Replaced in initPaints by 120 dp converted to pixels, which onMeasure then uses for both
     * sides.
     */
    private int size = 0;      // default size

    /**
     * Fraction of the full ring to draw: 0 is empty and 1 is a full circle.
     */
    private float progress = 0;

    static {
        new Handler();
    }

    public RingtoneRecordButton(Context context) {
        this(context, null);
    }

    public RingtoneRecordButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingtoneRecordButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        // The software layer is needed because BlurMaskFilter has no effect under hardware
        // acceleration.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
        size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, getResources().getDisplayMetrics());


        fillPaint = new Paint();
        fillPaint.setColor(Color.RED);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);

        glowPaint = new Paint();
        glowPaint.setColor(getResources().getColor(ResColor.color_common_level2_text));
        glowPaint.setStyle(Paint.Style.FILL);
        glowPaint.setAntiAlias(true);
        // 使用 BlurMaskFilter 实现发光效果
        glowPaint.setMaskFilter(new BlurMaskFilter(20, BlurMaskFilter.Blur.OUTER));

        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setColor(getResources().getColor(ResColor.color_common_btn_delete_bg_h));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setStrokeCap(Paint.Cap.SQUARE);
    }

    public void reset() {
        progress = 0;
        fillPaint.setColor(Color.RED);
        invalidate();
    }

    public void setFinishedState() {
        fillPaint.setColor(getResources().getColor(ResColor.color_common_menu_playall_bg_n));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制填充圆形
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, fillPaint);

        // 绘制外环光晕
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius + strokeWidth, glowPaint);

        // 绘制自定义背景,圆环
        float inset = strokeWidth / 2;
        // The arc's centre line sits half a stroke outside the fill, so the stroke's inner edge
        // meets the circle. Example: a 40 dp radius and 5 dp stroke give a 42.5 dp arc whose
        // stroke spans 40 to 45 dp. Both axes use getWidth, which holds because the view is
        // square.
        float arcRadius = radius + inset;
        arcBounds.set(getWidth() / 2f - arcRadius, getWidth() / 2f - arcRadius, getWidth() / 2f + arcRadius, getWidth() / 2f + arcRadius);
        float startAngle = -90;                                                                        // 起始角度
        // Example: progress 0.5 sweeps 180 degrees, from the top down to the bottom.
        float sweepAngle = 0 + progress * 360;                                                              // 扫过的角度
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, arcPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's measure specs and always takes the fixed square size.
        setMeasuredDimension(size, size);
    }

    public void setProgress(float progress) {
        // At 1 or more, the fill switches to the finished colour before the full ring is drawn.
        if (progress >= 1.0f) {
            setFinishedState();
        }
        this.progress = progress;
        invalidate();
    }
}
