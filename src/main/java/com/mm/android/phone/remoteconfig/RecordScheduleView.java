/*
 * Draws a weekly recording schedule as a grid. The left column holds hour labels, the top row
 * holds one label per day, and each day column is split into three strips that get colored bars
 * for periods of the day. onDraw paints the layers in a fixed order, and each draw method
 * recomputes the cell size from viewWidth, viewHeight, dayCount and rowCount. setTimes supplies
 * both the day labels and the period lists keyed by those labels. setTimeInterval sets how many
 * hour rows there are, and onSizeChanged keeps the size fields in step with the real layout.
 */
package com.mm.android.phone.remoteconfig;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.mm.android.BCSViewLite.R;
import com.mm.android.devicemodule.devicemanager_base.entity.EntityPair;
import com.mm.android.devicemodule.devicemanager_base.entity.TimePoint;

import diagnostics.MethodTrace;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RecordScheduleView extends View {
    private int cornerColor;
    private int gridColor;
    private int backgroundColor;
    private int orangeColor;
    private int greenColor;
    private int redColor;
    private int lineColor;
    private int textColor;
    private int hourTextColor;
    private int hourTextSize;
    private int headerTextSize;
    private int headerBgColor;
    private int hourBgColor;

    /**
     * dayCount is fixed at construction from the week array. rowCount is always 24 / timeInterval
     * and is recomputed wherever timeInterval changes.
     */
    private int dayCount;
    private int timeInterval;
    private int rowCount;
    private int viewHeight;
    private int viewWidth;
    /**
     * These strings serve both as header texts and as keys into timesMap. They start as seven
     * single spaces until setTimes replaces them.
     */
    private String[] timeLabels;
    private Map<String, List<ScheduleDay>> timesMap;

    public RecordScheduleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        MethodTrace.enter(3206);
        this.cornerColor = Color.rgb(101, 117, 135);
        this.backgroundColor = Color.rgb(184, 199, 217);
        this.greenColor = Color.rgb(64, 187, 113);
        this.orangeColor = Color.rgb(255, 140, 21);
        this.redColor = Color.rgb(234, 80, 80);
        this.gridColor = Color.rgb(177, 177, 148);
        this.lineColor = Color.rgb(255, 255, 255);
        this.textColor = Color.rgb(255, 255, 255);
        this.headerBgColor = Color.rgb(67, 82, 100);
        this.hourTextColor = Color.rgb(82, 82, 70);
        this.hourBgColor = Color.rgb(155, 173, 194);

        this.timeInterval = 2;
        this.rowCount = 0;
        this.dayCount = 0;
        this.headerTextSize = 0;
        this.hourTextSize = 0;
        this.timeLabels = new String[]{" ", " ", " ", " ", " ", " ", " "};
        this.timesMap = null;
        // These reads give a number only when the XML attribute holds an integer; otherwise they
        // give 250. onSizeChanged overwrites both with the measured size once the view is laid
        // out.
        this.viewWidth = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "layout_width", 250);
        this.viewHeight = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "layout_height", 250);
        setBackgroundColor(this.backgroundColor);
        // There is one grid column per entry of the week array, so seven entries give eight
        // columns including the hour column.
        this.dayCount = context.getResources().getStringArray(R.array.week).length;
        // With the default interval of 2 this gives 12 hour rows, or 13 rows counting the header.
        this.rowCount = 24 / this.timeInterval;
        MethodTrace.exit(3206);
    }

    private void drawWeekHeader(Canvas canvas) {
        MethodTrace.enter(3212);
        // The width is split into dayCount + 1 columns and the height into rowCount + 1 rows. For
        // example, 800 x 650 with 7 days and 12 rows gives 100 x 50 cells.
        float fWidth = ((float) this.viewWidth) / ((float) (this.dayCount + 1));
        float fHeight = ((float) this.viewHeight) / ((float) (this.rowCount + 1));
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(this.headerBgColor);
        canvas.drawRect(0.0f, 0.0f, (float) this.viewWidth, fHeight, paint);

        // The text size is one third of the row height, truncated: a 50 px row gives 16.
        this.headerTextSize = (int) (fHeight / 3.0f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(this.textColor);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize((float) this.headerTextSize);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // After the halving below, the baseline sits half a font height below the middle of the
        // header row, which roughly centers the text vertically.
        float baseline = fHeight + (fontMetrics.bottom - fontMetrics.top);
        baseline /= 2.0f;

        for (int i = 0; i < this.dayCount; i++) {
            String text = this.timeLabels[i];
            // left holds the sum of the column's left and right edges, and >> 1 halves it to the
            // column's center. With 100 px cells, i = 0 gives (100 + 200) >> 1 = 150, the middle
            // of the first day column. timeLabels is read for every day index, so it needs at
            // least dayCount entries.
            int left = 0 + ((int) ((((float) (i + 1)) * fWidth) + (((float) (i + 2)) * fWidth)));
            canvas.drawText(text, (float) (left >> 1), baseline, paint);
        }
        MethodTrace.exit(3212);
    }

    private void drawGrid(Canvas canvas) {
        MethodTrace.enter(3211);
        int row, column;
        float off;
        Paint gridPaintLight = new Paint();
        // The next line sets the same bit again.
        gridPaintLight.setFlags(Paint.ANTI_ALIAS_FLAG);
        gridPaintLight.setAntiAlias(true);
        gridPaintLight.setColor(this.gridColor);
        gridPaintLight.setStrokeWidth(1.0f);
        gridPaintLight.setStyle(Paint.Style.STROKE);
        float _cellWidth = ((float) this.viewWidth) / ((float) (this.dayCount + 1));
        float _cellHeight = ((float) this.viewHeight) / ((float) (this.rowCount + 1));
        Paint gridPaint = new Paint();
        gridPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setAntiAlias(true);
        gridPaint.setColor(Color.rgb(105, 128, 158));
        gridPaint.setStrokeWidth(1.0f);
        gridPaint.setStyle(Paint.Style.STROKE);
        Paint gridPaintHalf = new Paint();
        gridPaintHalf.setFlags(Paint.ANTI_ALIAS_FLAG);
        gridPaintHalf.setAntiAlias(true);
        gridPaintHalf.setColor(Color.rgb(105, 128, 158));
        gridPaintHalf.setStrokeWidth(1.0f);
        gridPaintHalf.setStyle(Paint.Style.STROKE);
        Paint paint2 = new Paint();
        paint2.setAntiAlias(true);
        paint2.setStyle(Paint.Style.FILL);
        paint2.setColor(this.backgroundColor);
        // These thirds match the green, orange and red strips that drawRecords paints.
        float oneThird = _cellWidth / 3.0f;
        float twoThirds = 2.0f * (_cellWidth / 3.0f);
        // The first pass draws, for each day column, the boundary line at x (darker over the
        // header, lighter below it) and two inner lines at one and two thirds of the column.
        for (column = 1; column <= this.dayCount; column++) {
            float x = ((float) column) * _cellWidth;
            canvas.drawLine(x, 0.0f, x, _cellHeight, gridPaint);
            canvas.drawLine(x, _cellHeight, x, (float) this.viewHeight, gridPaintLight);
            canvas.drawLine(x + oneThird, _cellHeight, x + oneThird, (float) this.viewHeight, gridPaintLight);
            canvas.drawLine(x + twoThirds, _cellHeight, x + twoThirds, (float) this.viewHeight, gridPaintLight);
            // The first strip is filled with the background color after its lines are drawn, so
            // the fill covers whatever part of those lines falls inside it.
            canvas.drawRect(x, _cellHeight, x + oneThird, (float) this.viewHeight, paint2);
        }
        // Row boundaries lie at row * cellHeight. The segment inside the hour column uses
        // gridPaintHalf and the rest of the row uses gridPaintLight.
        for (row = 1; row <= this.rowCount; row++) {
            off = ((float) row) * _cellHeight;
            canvas.drawLine(0.0f, off, _cellWidth, off, gridPaintHalf);
            canvas.drawLine(_cellWidth, off, (float) this.viewWidth, off, gridPaintLight);
        }
        gridPaintLight.setColor(this.lineColor);
        gridPaint.setColor(Color.rgb(113, 113, 108));
        gridPaintHalf.setColor(Color.rgb(182, 182, 176));
        for (column = 1; column <= this.dayCount; column++) {
            float x = (((float) column) * _cellWidth) + 1.0f;
            canvas.drawLine(x, 0.0f, x, _cellHeight, gridPaint);
            canvas.drawLine(x, _cellHeight, x, (float) this.viewHeight, gridPaintLight);
            canvas.drawLine(x + oneThird, _cellHeight, x + oneThird, (float) this.viewHeight, gridPaintLight);
            canvas.drawLine(x + twoThirds, _cellHeight, x + twoThirds, (float) this.viewHeight, gridPaintLight);
        }
        for (row = 1; row <= this.rowCount; row++) {
            off = (((float) row) * _cellHeight) + 1.0f;
            canvas.drawLine(0.0f, off, _cellWidth, off, gridPaintHalf);
            canvas.drawLine(_cellWidth, off, (float) this.viewWidth, off, gridPaintLight);
        }
        MethodTrace.exit(3211);
    }

    private void drawCorner(Canvas canvas) {
        MethodTrace.enter(3214);
        // The corner cell is where the hour column and the header row overlap. onDraw calls this
        // after both, so this color wins there.
        float x = ((float) this.viewWidth) / ((float) (this.dayCount + 1));
        float y = ((float) this.viewHeight) / ((float) (this.rowCount + 1));
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(this.cornerColor);
        canvas.drawRect(0.0f, 0.0f, x, y, paint);
        MethodTrace.exit(3214);
    }

    private void drawHourLabels(Canvas canvas) {
        MethodTrace.enter(3213);
        float cellWidth = ((float) this.viewWidth) / ((float) (this.dayCount + 1));
        float cellHeight = ((float) this.viewHeight) / ((float) (this.rowCount + 1));
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(this.hourBgColor);
        // This background spans the full height, including the header row, which drawWeekHeader
        // paints over afterwards.
        canvas.drawRect(0.0f, 0.0f, cellWidth, (float) this.viewHeight, paint);

        this.hourTextSize = (int) (cellHeight / 3.0f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(this.hourTextColor);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize((float) this.hourTextSize);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // This offset of two thirds of the font height is added to a row boundary, so each label
        // sits just below its line.
        float textYCorrectionFactor = ((fontMetrics.bottom - fontMetrics.top) / 3.0f) * 2.0f;

        // Label i is drawn at the boundary i rows below the header, so "00:00" sits right under
        // the header row. x is the hour column's center truncated to an int, and y is the boundary
        // truncated before the offset is added.
        for (int i = 0; i <= this.rowCount; i++) {
            canvas.drawText(formatHour(i), (float) (((int) cellWidth) >> 1), ((float) ((int) ((((float) i) * cellHeight) + cellHeight))) + textYCorrectionFactor, paint);
        }
        MethodTrace.exit(3213);
    }

    private void drawRecords(Canvas canvas) {
        MethodTrace.enter(3215);
        // timesMap stays null until setTimes receives a non-empty map, so no bars are drawn before
        // then.
        if (this.timesMap == null) {
            MethodTrace.exit(3215);
            return;
        }
        float cellWidth = ((float) this.viewWidth) / ((float) (this.dayCount + 1));
        float cellHeight = ((float) this.viewHeight) / ((float) (this.rowCount + 1));
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // gridOffset is the width of one strip, and topLeftX is where the third strip starts
        // inside a column.
        float gridOffset = cellWidth / 3.0f;
        float topLeftX = 2.0f * gridOffset;
        // Label index i draws into grid column i + 1. Each label's list is fetched from timesMap
        // with the same string, and setTimes sets both fields together.
        for (int i = 0; i < this.timeLabels.length; i++) {
            if (this.timeLabels[i] != null) {
                List<ScheduleDay> dayRecordTimes = this.timesMap.get(this.timeLabels[i]);
                for (ScheduleDay times : dayRecordTimes) {
                    // Each day column is split into thirds: green left, orange middle, red right.
                    EntityPair greenPeriod = times.greenPeriod;
                    if (greenPeriod != null) {
                        TimePoint startTime = greenPeriod.first;
                        TimePoint endTime = greenPeriod.second;
                        // The array holds top, bottom, left and right. Seconds map onto the body
                        // as y = seconds * (viewHeight - cellHeight) / 86400 + cellHeight, so 0
                        // lands on the header's lower edge and 86400 on the view's bottom. With
                        // viewHeight 650 and cellHeight 50, noon (43200 s) maps to 43200 * 600 /
                        // 86400 + 50 = 350. This mapping uses the whole day whatever timeInterval
                        // is. Both edges are inset 0.5 px, since the right edge loses 0.5 when
                        // drawn.
                        float[] currentRectF = new float[]{((startTime.toSeconds() * (this.viewHeight - cellHeight)) / 86400.0f) + cellHeight, ((endTime.toSeconds() * (this.viewHeight - cellHeight)) / 86400.0f) + cellHeight, (((float) (i + 1)) * cellWidth) + 0.5f, ((((float) (i + 1)) * cellWidth) + 0.5f) + gridOffset};
                        paint.setColor(this.greenColor);
                        canvas.drawRect(currentRectF[2], currentRectF[0], currentRectF[3] - 0.5f, currentRectF[1], paint);
                    }
                    EntityPair orangePeriod = times.orangePeriod;
                    if (orangePeriod != null) {
                        TimePoint startTime = orangePeriod.first;
                        TimePoint endTime = orangePeriod.second;
                        // The same vertical mapping applies here, shifted right by one strip into
                        // the middle third.
                        float[] currentRectF = new float[]{((startTime.toSeconds() * (this.viewHeight - cellHeight)) / 86400.0f) + cellHeight, ((endTime.toSeconds() * (this.viewHeight - cellHeight)) / 86400.0f) + cellHeight, (((float) (i + 1)) * cellWidth) + gridOffset + 0.5f, ((((float) (i + 1)) * cellWidth) + gridOffset + 0.5f) + gridOffset};
                        paint.setColor(this.orangeColor);
                        canvas.drawRect(currentRectF[2], currentRectF[0], currentRectF[3] - 0.5f, currentRectF[1], paint);
                    }
                    EntityPair redPeriod = times.redPeriod;
                    if (redPeriod != null) {
                        TimePoint startTime = redPeriod.first;
                        TimePoint endTime = redPeriod.second;
                        // This uses the same mapping again, starting at topLeftX for the
                        // right-hand third.
                        float[] currentRectF = new float[]{((startTime.toSeconds() * (this.viewHeight - cellHeight)) / 86400.0f) + cellHeight, ((endTime.toSeconds() * (this.viewHeight - cellHeight)) / 86400.0f) + cellHeight, (((float) (i + 1)) * cellWidth) + topLeftX + 0.5f, ((((float) (i + 1)) * cellWidth) + topLeftX + 0.5f) + gridOffset};
                        paint.setColor(this.redColor);
                        canvas.drawRect(currentRectF[2], currentRectF[0], currentRectF[3] - 0.5f, currentRectF[1], paint);
                    }
                }
            }
        }
        MethodTrace.exit(3215);
    }

    private String formatHour(int row) {
        MethodTrace.enter(3216);
        // The row index times the interval gives the hour: row 5 with interval 2 gives "10:00".
        // Locale.US keeps the digits ASCII.
        String format = String.format(Locale.US, "%02d:00", new Object[]{Integer.valueOf(row * this.timeInterval)});
        MethodTrace.exit(3216);
        return format;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Later layers paint over earlier ones. The corner covers the overlap of the hour column
        // and the header, the grid lines go over those fills, and the bars come last so they sit
        // above the grid.
        MethodTrace.enter(3210);
        drawHourLabels(canvas);
        drawWeekHeader(canvas);
        drawCorner(canvas);
        drawGrid(canvas);
        drawRecords(canvas);
        MethodTrace.exit(3210);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        MethodTrace.enter(3209);
        super.onSizeChanged(w, h, oldw, oldh);
        // Every draw method reads these two fields, so the new size applies from the next draw on.
        this.viewWidth = w;
        this.viewHeight = h;
        MethodTrace.exit(3209);
    }

    public void setTimeInterval(int i) {
        MethodTrace.enter(3208);
        // Non-positive intervals are ignored, which keeps 24 / interval from dividing by zero. The
        // integer division means 5 gives 4 rows, and any value above 24 gives 0 rows.
        if (i <= 0) {
            MethodTrace.exit(3208);
            return;
        }
        this.timeInterval = i;
        this.rowCount = 24 / this.timeInterval;
        invalidate();
        MethodTrace.exit(3208);
    }

    public void setTimes(Map<String, List<ScheduleDay>> map) {
        MethodTrace.enter(3207);
        // A null or empty map leaves the previous labels and periods in place.
        if (map == null || map.isEmpty()) {
            MethodTrace.exit(3207);
            return;
        }
        // Labels follow the map's iteration order, and that order becomes the column order. A map
        // without a defined iteration order gives no fixed order of days.
        String[] labels = new String[map.size()];
        Iterator<Map.Entry<String, List<ScheduleDay>>> it = map.entrySet().iterator();
        int index = 0;
        while (it.hasNext()) {
            labels[index] = it.next().getKey();
            index++;
        }
        this.timeLabels = labels;
        this.timesMap = map;
        invalidate();
        MethodTrace.exit(3207);
    }
}
