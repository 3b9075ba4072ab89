/*
 * Draws one week row for the com.haibin.calendarview calendar. Each cell shows its day number.
 * Days with a scheme get an outlined circle, and the selected day gets a filled circle with a
 * solid blur glow. The radius set in onPreviewHook is shared by both circle callbacks.
 */
package com.mm.android.base.views;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import diagnostics.MethodTrace;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

public class SimpleWeekView extends WeekView {

    private int circleRadius;

    public SimpleWeekView(Context context) {
        super(context);
        MethodTrace.enter(1073);
        // Hardware-accelerated drawing does not apply BlurMaskFilter, so the view switches to a
        // software layer before the selected paint gets its solid blur of radius 25.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);
        mSelectedPaint.setMaskFilter(new BlurMaskFilter(25, BlurMaskFilter.Blur.SOLID));
        MethodTrace.exit(1073);
    }

    @Override
    protected void onPreviewHook() {
        MethodTrace.enter(1074);
        // The division happens before the multiply, so the result rounds down at the first step: a
        // smaller side of 52 gives 52/5 = 10, times 2 = 20.
        circleRadius = Math.min(this.mItemWidth, this.mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);
        MethodTrace.exit(1074);
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        MethodTrace.enter(1077);
        // x is the left edge of the cell. The circle is centered at half the item height, with no
        // row offset.
        final int cx = x + mItemWidth / 2;
        int cy = mItemHeight / 2;
        canvas.drawCircle(cx, cy, circleRadius, mSchemePaint);
        MethodTrace.exit(1077);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        MethodTrace.enter(1076);
        final int cx = x + mItemWidth / 2;
        int cy = mItemHeight / 2;
        canvas.drawCircle(cx, cy, circleRadius, this.mSelectedPaint);
        MethodTrace.exit(1076);
        return false;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        MethodTrace.enter(1078);
        final float baselineY = mTextBaseLine;
        int cx = x + mItemWidth / 2;
        // A selected day always uses the selected text paint. Today's own paint applies only when
        // today is not selected.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSelectTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint : mCurMonthTextPaint);
        }
        MethodTrace.exit(1078);
    }
}
