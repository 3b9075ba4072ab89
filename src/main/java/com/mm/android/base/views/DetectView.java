/*
 * Draws a day-by-time table: a header row with one text label per column, a left column of hour
 * marks, grid lines, and translucent blocks for time ranges taken from a map keyed by those
 * labels. Every drawing method splits the view into (columnCount + 1) by (rowCount + 1) equal
 * cells, with the first column and the first row kept for the hour marks and the labels. setTimes
 * sets the columns from the map keys in iteration order, and setTimeInterval sets how many rows
 * there are. onDraw paints the layers in a fixed order, so later layers (grid, blocks) sit on top
 * of earlier ones.
 */
package com.mm.android.base.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.mm.android.devicemodule.devicemanager_base.entity.EntityPair;
import com.mm.android.devicemodule.devicemanager_base.entity.TimePoint;

import diagnostics.MethodTrace;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Column count comes from labels and row count from intervalHours, so both must be set before a
 * draw for the cells to line up with the data.
 */
public class DetectView extends View {
    private int viewWidth;// 绘图View的宽度(像素)
    private int viewHeight;// 绘图View的高度(像素)

    private int rowCount;// 显示行数，以一天的时间间隔来计算
    private int columnCount;// 列数
    // 显示文本内容
    private int headerTextSize;
    private int rowTextSize;

    /**
     * Hours per row; also the step between the hour marks in the left column.
     */
    private int intervalHours;
    /**
     * Column keys, in the same order as the timeData keys; drawTimeBlocks uses each one to look up
     * that column's ranges.
     */
    private String[] labels;
    /**
     * Stays null until setTimes gets a non-empty map, and in that case no blocks are drawn.
     */
    private LinkedHashMap<String, List<EntityPair>> timeData;

    private int backgroundColor;
    private int accentColor;
    private int lineColor;
    private int borderColor;
    private int textColor;
    private int headerColor;
    private int labelColor;
    private int timeColumnColor;
    private int blockAlpha;


    /** 初始化默认调用构造函数 **/
    public DetectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        MethodTrace.enter(1008);
        backgroundColor = Color.rgb(225, 222, 214);
        accentColor = Color.rgb(241, 171, 101);
        lineColor = Color.rgb(229, 180, 125);
        borderColor = Color.rgb(202, 202, 183);
        textColor = Color.rgb(255, 255, 255);
        headerColor = Color.rgb(105, 105, 97);
        labelColor = Color.rgb(82, 82, 70);
        timeColumnColor = Color.rgb(169, 168, 158);
        blockAlpha = 220;

        // 绘图区域，只允许横向和纵向的线，表示，7列2小时制24h的时间表
        intervalHours = 2;

        rowCount = 0;
        columnCount = 0;

        // 显示文本内容
        headerTextSize = 0;
        rowTextSize = 0;

        // Seven blank labels give the empty table seven day columns. columnCount is taken from
        // this length below; setTimes replaces labels and sets columnCount to the new length.
        labels = new String[]{" ", " ", " ", " ", " ", " ", " "};
        timeData = null;

        // attrs is read here, so this constructor needs a non-null AttributeSet; the 250 defaults
        // are only a starting size, and onSizeChanged replaces both values once the view is laid
        // out.
        viewWidth = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "layout_width", 250);
        viewHeight = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "layout_height", 250);
        setBackgroundColor(backgroundColor);
        columnCount = labels.length;
        // Integer division: an interval of 2 gives 12 rows, 5 gives 4 rows (20 hours), and
        // anything above 24 gives 0 rows.
        rowCount = 24/intervalHours;
        MethodTrace.exit(1008);
    }

    private void drawHeader(Canvas canvas) {
        MethodTrace.enter(1014);
        // Cell size, e.g. width 800 with 7 columns gives w = 100, and height 1300 with 12 rows
        // gives h = 100.
        float w = (float) viewWidth / (columnCount + 1);
        float h = (float) viewHeight / (rowCount + 1);
        Paint basePaint = new Paint();
        basePaint.setAntiAlias(true);
        basePaint.setStyle(Paint.Style.FILL);
        basePaint.setColor(headerColor);
        canvas.drawRect(0, 0, viewWidth, h, basePaint);

        // 星期
        headerTextSize = (int)(h / 3f);
        basePaint.setStyle(Paint.Style.STROKE);
        basePaint.setColor(textColor);
        basePaint.setTextAlign(Paint.Align.CENTER);
        basePaint.setTextSize(headerTextSize);
        Paint.FontMetrics fontMetrics = basePaint.getFontMetrics();
        float fontHeight = fontMetrics.bottom - fontMetrics.top;
        // Puts the baseline halfway between the row's middle and its bottom edge using the full
        // font height, e.g. h = 100 and fontHeight = 40 give hy = 70.
        float hy = (h + fontHeight) / 2;
        for (int i=0;i<columnCount;i++) {
            String text = labels[i];
            // Centre of data column i, which is the (i+1)th cell, e.g. w = 100, i = 0 gives (100 +
            // 200) >> 1 = 150.
            canvas.drawText(text, (int)(w * (i + 1) + w * (i+2))>>1, hy, basePaint);
        }
        MethodTrace.exit(1014);
    }

    private void drawGrid(Canvas canvas) {
        MethodTrace.enter(1013);
        Paint shader = new Paint();
        shader.setFlags(Paint.ANTI_ALIAS_FLAG);
        shader.setAntiAlias(true);
        shader.setColor(lineColor);
        shader.setStrokeWidth(1);
        shader.setStyle(Paint.Style.STROKE);
        final float w = (float) viewWidth / (columnCount + 1);
        final float h = (float) viewHeight / (rowCount + 1);

        Paint forePaint = new Paint();
        forePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        forePaint.setAntiAlias(true);
        forePaint.setColor(Color.rgb(92, 92, 79));
        forePaint.setStrokeWidth(1);
        forePaint.setStyle(Paint.Style.STROKE);

        Paint shaderPaint = new Paint();
        shaderPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        shaderPaint.setAntiAlias(true);
        shaderPaint.setColor(Color.rgb(148, 148, 129));
        shaderPaint.setStrokeWidth(1);
        shaderPaint.setStyle(Paint.Style.STROKE);

        // Vertical lines run at x = w*i for i = 1..columnCount, so none is drawn at x = 0 or at
        // the right edge; the header part uses the darker paint.
        for (int i = 1;i<=columnCount;i++) {
            canvas.drawLine(w * i, 0, w * i, h, forePaint);
            canvas.drawLine(w * i, h, w * i, viewHeight, shader);
        }
        for (int i = 1;i<=rowCount;i++) {
            canvas.drawLine(0, h * i, w, h * i, shaderPaint);
            canvas.drawLine(w, h * i, viewWidth, h * i, shader);
        }
        // The second pass repeats every line one pixel right or down in lighter colours, which
        // gives each line a two-tone edge.
        shader.setColor(borderColor);
        forePaint.setColor(Color.rgb(113, 113, 108));
        shaderPaint.setColor(Color.rgb(182, 182, 176));
        // 画外边
        for (int i = 1;i<=columnCount;i++) {
            canvas.drawLine(w * i + 1, 0, w * i + 1, h, forePaint);
            canvas.drawLine(w * i + 1, h, w * i + 1, viewHeight, shader);
        }
        for (int i = 1;i<=rowCount;i++) {
            canvas.drawLine(0, h * i + 1, w, h * i + 1, shaderPaint);
            canvas.drawLine(w, h * i + 1, viewWidth, h * i + 1, shader);
        }

        MethodTrace.exit(1013);
    }

    private void drawCorner(Canvas canvas) {
        MethodTrace.enter(1018);
        float w = (float) viewWidth / (columnCount + 1);
        float h = (float) viewHeight / (rowCount + 1);

        Paint basePaint = new Paint();
        basePaint.setAntiAlias(true);
        basePaint.setStyle(Paint.Style.FILL);
        basePaint.setColor(Color.rgb(116,116,107));
        canvas.drawRect(0, 0, w, h, basePaint);
        MethodTrace.exit(1018);
    }

    private void drawRowLabels(Canvas canvas) {
        MethodTrace.enter(1016);
        float w = (float) viewWidth / (columnCount + 1);
        float h = (float) viewHeight / (rowCount + 1);

        Paint basePaint = new Paint();
        basePaint.setAntiAlias(true);
        basePaint.setStyle(Paint.Style.FILL);
        basePaint.setColor(timeColumnColor);
        canvas.drawRect(0, 0, w, viewHeight, basePaint);


        rowTextSize = (int)(h / 3f);
        basePaint.setStyle(Paint.Style.STROKE);
        basePaint.setColor(labelColor);
        basePaint.setTextAlign(Paint.Align.CENTER);
        basePaint.setTextSize(rowTextSize);
        Paint.FontMetrics fontMetrics = basePaint.getFontMetrics();
        float fontHeight = fontMetrics.bottom - fontMetrics.top;
        // Uses two thirds of the font height as the offset below each row line, so each label sits
        // just under its line.
        fontHeight = fontHeight / 3 * 2;
        // Inclusive bound: with 12 rows this draws 13 labels, 00:00 through 24:00, and label i
        // goes under the line at y = h*(i+1), where hour i*intervalHours starts.
        for (int i = 0; i<=rowCount; i++) {
            String text = formatHour(i);
            canvas.drawText(text, (int)w>>1, (int)(h * i + h) + fontHeight, basePaint);
        }
        MethodTrace.exit(1016);
    }

    private void drawTimeBlocks(Canvas canvas) {
        MethodTrace.enter(1021);
        // Without data only the empty table is drawn.
        if (timeData == null) {
            MethodTrace.exit(1021);
            return;
        }
        float w = (float) viewWidth / (columnCount + 1);
        float h = (float) viewHeight / (rowCount + 1);

        Paint basePaint = new Paint();
        basePaint.setAntiAlias(true);
        basePaint.setStyle(Paint.Style.FILL);
        basePaint.setColor(accentColor);
        basePaint.setAlpha(blockAlpha);
        for (int i = 0;i<labels.length;i++) {
            if (labels[i] != null) {
                for (EntityPair selectData : timeData.get(labels[i])) {
                    TimePoint begin = selectData.first;
                    TimePoint end = selectData.second;
                    // Maps seconds of the day onto the whole area under the header, whatever the
                    // row interval is, e.g. viewHeight 1300, h 100, 12:00 (43200 s) gives 100 +
                    // 1200 * 0.5 = 700.
                    float t1 = h + (viewHeight - h) * begin.getSecondsOfDay() / 86400f;
                    float t2 = h + (viewHeight - h) * end.getSecondsOfDay() / 86400f;
                    // Skips the time column and leaves a one-pixel gap on each side of the block,
                    // so the grid lines stay visible.
                    float curLeft = 1 + w * (i + 1);
                    canvas.drawRect(curLeft, t1, curLeft + w - 2, t2, basePaint);
                }
            }
        }
        MethodTrace.exit(1021);
    }

    private String formatHour(int i) {
        MethodTrace.enter(1022);
        // Locale.US keeps the digits ASCII; e.g. i = 3 with a 2-hour interval gives "06:00".
        String result = String.format(Locale.US, "%02d:00", i * intervalHours);
        MethodTrace.exit(1022);
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        MethodTrace.enter(1012);
        // Order matters: the header and the corner paint over the top of the time-column fill, and
        // the grid and the blocks go on top of both.
        drawRowLabels(canvas);
        drawHeader(canvas);
        drawCorner(canvas);
        drawGrid(canvas);
        drawTimeBlocks(canvas);
        MethodTrace.exit(1012);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        MethodTrace.enter(1011);
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        MethodTrace.exit(1011);
    }

    public void setTimeInterval(int interval) {
        MethodTrace.enter(1010);
        // Zero or negative values are ignored, which also keeps the 24/intervalHours division from
        // dividing by zero.
        if (interval <= 0) {
            MethodTrace.exit(1010);
            return;
        }
        intervalHours = interval;
        rowCount = 24/intervalHours;
        invalidate();
        MethodTrace.exit(1010);
    }

    public void setTimes(LinkedHashMap<String, List<EntityPair>> timeData) {
        MethodTrace.enter(1009);
        // A null or empty map leaves the current labels and data as they are.
        if (timeData == null || timeData.isEmpty()) {
            MethodTrace.exit(1009);
            return;
        }
        String[] newLabels = (new String[timeData.size()]);
        int i = 0;
        // The column order follows the map's iteration order, which for a LinkedHashMap is
        // insertion order.
        Iterator<Map.Entry<String, List<EntityPair>>> iterator = timeData.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, List<EntityPair>> entry = iterator.next();
            newLabels[i++] = entry.getKey();
        }
        labels = newLabels;
        columnCount = labels.length;
        // The map reference is kept as passed, so later changes the caller makes to it show on the
        // next redraw.
        this.timeData = timeData;
        invalidate();
        MethodTrace.exit(1009);
    }
}
