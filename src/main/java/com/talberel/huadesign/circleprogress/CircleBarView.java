/*
 * Draws a ring progress bar: a background arc, then a progress arc over it, both stroked with
 * round caps from startAngle. Colors, angles and bar width come from styled attributes, with
 * defaults of blue, gray, 0, 360 and 2dp. ProgressAnimation scales the sweep by interpolated time
 * and progress/maxNum and stores it in currentSweep. It also lets an optional listener format text
 * for an attached text view and adjust the progress paint, then posts the redraw that onDraw uses.
 * onMeasure keeps the view square and fits the arc bounds inside it.
 */
package com.talberel.huadesign.circleprogress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.appcompat.widget.AppCompatTextView;

import lib.design.ui.StyleableResourceIds;
import app.reflect.ThemeAttrResolver;
import diagnostics.MethodTrace;

/**
 * @Description：环形进度条多色
 */
public class CircleBarView extends View {
    //基本
    private int progressColor;
    private int bgColor;
    private float progress;
    private float maxNum;
    /**
     * Degrees of the progress arc that are actually drawn; ProgressAnimation writes it and onDraw
     * reads it.
     */
    private float currentSweep;
    private float startAngle;
    private float sweepAngle;
    /**
     * Stroke width of both paints; onMeasure also insets the arc by half of it on each side.
     */
    private float barWidth;

    /**
     * Preferred edge of 100dp, used when the parent does not fix the size.
     */
    private float defaultSize;
    private Paint progressPaint;
    private Paint bgPaint;
    private RectF arcBounds;
    private AppCompatTextView textView;

    public CircleBarView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    private OnAnimationListener animationListener;

    private void initAttributes(Context context, AttributeSet attrs) {
        MethodTrace.enter(12883);
        // With null attrs from the one-argument constructor, every getter below returns its
        // default.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableResourceIds.CircleBarView);

        progressColor = a.getColor(StyleableResourceIds.CircleBarView_progress_color, Color.BLUE);
        bgColor = a.getColor(StyleableResourceIds.CircleBarView_bg_color, Color.GRAY);
        startAngle = a.getFloat(StyleableResourceIds.CircleBarView_start_angle, 0);
        sweepAngle = a.getFloat(StyleableResourceIds.CircleBarView_sweep_angle, 360);
        barWidth = a.getDimension(StyleableResourceIds.CircleBarView_bar_width, ThemeAttrResolver.INSTANCE.dpToPxByDensity(context, 2));
        // The TypedArray must be recycled after the reads and must not be touched afterwards.
        a.recycle();

        progress = 0;
        // maxNum starts at 100, so progress reads as a percentage until setMaxNum changes it.
        maxNum = 100;
        defaultSize = ThemeAttrResolver.INSTANCE.dpToPxByDensity(context, 100);

        arcBounds = new RectF();

        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setColor(progressColor);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeWidth(barWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        bgPaint = new Paint();
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setColor(bgColor);
        bgPaint.setAntiAlias(true);
        bgPaint.setStrokeWidth(barWidth);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);

        ProgressAnimation animation = new ProgressAnimation();
        MethodTrace.exit(12883);
    }

    /**
     * EXACTLY takes the parent's size, AT_MOST takes the smaller of preferred and allowed, and
     * UNSPECIFIED keeps the preferred size; for example, preferred 300px under AT_MOST 200px gives
     * 200px.
     */
    private int resolveMeasureSize(int size, int measureSpec) {
        MethodTrace.enter(12886);
        int measureSize = size;
        int measureMode = MeasureSpec.getMode(measureSpec);
        int measureContentSize = MeasureSpec.getSize(measureSpec);
        if (measureMode == MeasureSpec.EXACTLY) {
            measureSize = measureContentSize;
        } else if (measureMode == MeasureSpec.AT_MOST) {
            measureSize = Math.min(size, measureContentSize);
        }
        MethodTrace.exit(12886);
        return measureSize;
    }

    public class ProgressAnimation extends Animation {

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            MethodTrace.enter(12764);
            super.applyTransformation(interpolatedTime, t);
            // interpolatedTime runs from 0 to 1, so the arc grows to sweepAngle * progress /
            // maxNum; for example, 360, 30 and 100 end at 108 degrees and pass 54 at the halfway
            // point.
            currentSweep = sweepAngle * interpolatedTime * progress / maxNum;
            if (null != animationListener) {
                // Text is set only when both a listener and a text view exist, because the
                // listener supplies the string.
                if (null != textView) {
                    textView.setText(animationListener.formatProgressText(interpolatedTime, progress, maxNum));
                }
                // The listener may change progressPaint, for example its color, before the redraw
                // uses it.
                animationListener.onAnimationUpdate(progressPaint, interpolatedTime, progress, maxNum);
            }
            // postInvalidate schedules onDraw with the new currentSweep and can be called from any
            // thread.
            postInvalidate();
            MethodTrace.exit(12764);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        MethodTrace.enter(12885);
        super.onDraw(canvas);
        // The background arc is drawn first so the progress arc paints on top; both use the same
        // arcBounds.
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, bgPaint);
        canvas.drawArc(arcBounds, startAngle, currentSweep, false, progressPaint);
        MethodTrace.exit(12885);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        MethodTrace.enter(12884);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measureWidth = (int) defaultSize;
        int measureHeight = (int) defaultSize;
        measureHeight = resolveMeasureSize(measureHeight, heightMeasureSpec);
        measureWidth = resolveMeasureSize(measureWidth, widthMeasureSpec);
        // Both sides take the smaller result so the ring stays circular; for example, width 400
        // and height 250 give a 250 square.
        measureWidth = measureHeight = Math.min(measureWidth, measureHeight);
        setMeasuredDimension(measureWidth, measureHeight);
        // The bounds are inset by half the stroke so the stroke stays inside the view; for
        // example, size 250 with barWidth 10 spans 5 to 245. A view narrower than two stroke
        // widths keeps the earlier bounds.
        if (measureWidth >= barWidth * 2) {
            arcBounds.set(barWidth / 2, barWidth / 2, measureWidth - barWidth / 2, measureHeight - barWidth / 2);
        }
        MethodTrace.exit(12884);
    }

    /**
     * 设置最大数值
     *
     * @param maxNum 最大值
     */
    public void setMaxNum(float maxNum) {
        // Takes effect on the next animation frame, since this setter does not redraw.
        this.maxNum = maxNum;
    }

    /**
     * 设置动画监听
     *
     * @param listener 动画监听
     */
    public void setOnAnimationListener(OnAnimationListener listener) {
        // Checked on every frame; when it is null, no text is set and the paint is left unchanged.
        this.animationListener = listener;
    }

    /**
     * 设置显示进度的 textView
     *
     * @param textView 显示进度的 textView
     */
    public void setTextView(AppCompatTextView textView) {
        // Only written to when a listener is also set, because the listener formats the text.
        this.textView = textView;
    }

    /**
     * Both methods are called on each animation frame with the same values the sweep is computed
     * from.
     */
    public interface OnAnimationListener {

        String formatProgressText(float interpolatedTime, float progress, float maxNum);

        void onAnimationUpdate(Paint progressPaint, float interpolatedTime, float progress, float maxNum);
    }

    /**
     * Used when inflating from layout XML, so the CircleBarView attributes are read from attrs.
     */
    public CircleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        MethodTrace.enter(12882);
        initAttributes(context, attrs);
        MethodTrace.exit(12882);
    }
}
