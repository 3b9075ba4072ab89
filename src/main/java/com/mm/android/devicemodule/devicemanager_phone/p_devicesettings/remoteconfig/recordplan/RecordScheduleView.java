/*
 * Draws a weekly recording schedule as a grid: a header row of column titles, a left time column
 * with hour labels, and one column per day split into three sub-columns, one for each record type
 * color. setTimes supplies the column titles and, for each title, its time slots; setTimeInterval
 * sets how many hours a grid row spans; both request a redraw. onDraw paints backgrounds first,
 * then grid lines, then the colored slot bars, so later layers cover earlier ones. Every draw step
 * recomputes its geometry from viewWidth and viewHeight, which onSizeChanged keeps current.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.recordplan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.FontMetrics;
import android.graphics.Paint.Style;
import android.util.AttributeSet;
import android.view.View;

import app.ui.strings.ArrayResIds;
import com.mm.android.devicemodule.devicemanager_base.entity.TimePoint;
import diagnostics.MethodTrace;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;

/**
 * 录像计划表格，呈现一周某一天某一时间点是否有录像，不同录像类型会用不同颜色标识
 */
public class RecordScheduleView extends View {

    /**
     * Pixel size behind all layout math; seeded from layout attributes in the constructor and
     * replaced by the measured size in onSizeChanged.
     */
    private int viewWidth;
    private int viewHeight;

    /**
     * 表头背景颜色
     */
    private int headerBackgroundColor;
    /**
     * 表头文本颜色，白色
     */
    private int headerTextColor;

    /**
     * 左上角标题背景颜色
     */
    private int headerBackgroundColorCorner;

    /**
     * 表格背景颜色，平时显示
     */
    private int cellColor;

    /**
     * 录像计划颜色，第一种类型
     */
    private int firstTypeColor;

    /**
     * 录像计划颜色，第二种类型
     */
    private int secondTypeColor;

    /**
     * 录像计划颜色，第三种类型
     */
    private int thirdTypeColor;

    /**
     * 表格线条颜色，暗线
     */
    private int gridLineColor;

    /**
     * 表格线条颜色，亮线
     */
    private int lightLineColor;

    /**
     * 表头文本大小
     */
    private int headerTextSize;

    /**
     * 时间文本颜色
     */
    private int timeTextColor;

    /**
     * 时间栏层背景颜色
     */
    private int timeColumnColor;

    private int timeTextSize;

    /**
     * 小时分隔
     */
    private int timeInterval;

    /**
     * Number of hour rows below the header, 24 / timeInterval with integer division, so 12 for the
     * default interval of 2.
     */
    private int rowCount;
    /**
     * Number of day columns, taken from the length of the week string array; setTimes does not
     * change it.
     */
    private int columnCount;

    /**
     * Column titles, also used as keys into recordPlans; starts as seven blank strings so the
     * header draws empty titles before setTimes runs.
     */
    private String[] labels;

    /**
     * Slots per column title; null until setTimes gets a non-empty map, and drawRecordPlans draws
     * nothing while it is null.
     */
    private Map<String, List<RecordTimeSlot>> recordPlans;

    public RecordScheduleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        MethodTrace.enter(97862);
        headerBackgroundColorCorner = Color.rgb(101, 117, 135);
        cellColor = Color.rgb(0xb8, 0xc7, 0xd9);
        firstTypeColor = Color.rgb(0x40, 0xbb, 0x71);
        secondTypeColor = Color.rgb(0xff, 0x8c, 0x15);
        thirdTypeColor = Color.rgb(0xea, 0x50, 0x50);
        gridLineColor = Color.rgb(0xb1, 0xB1, 0x94);
        lightLineColor = Color.rgb(0xff, 0xff, 0xff);
        headerTextColor = Color.rgb(0xff, 0xff, 0xff);
        headerBackgroundColor = Color.rgb(67, 82, 100);
        timeTextColor = Color.rgb(0xff, 0xff, 0xff);
        timeColumnColor = Color.rgb(155, 173, 194);
        timeInterval = 2;
        rowCount = 0;
        columnCount = 0;
        headerTextSize = 0;
        timeTextSize = 0;
        labels = new String[]{" ", " ", " ", " ", " ", " ", " "};
        recordPlans = null;
        // Only a starting value read as a plain integer with a default of 250; onSizeChanged
        // overwrites both fields with the real size.
        viewWidth = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "layout_width", 250);
        viewHeight = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "layout_height", 250);
        setBackgroundColor(cellColor);
        // With seven week entries and the default interval this gives a grid of 7 columns by 12
        // rows.
        columnCount = context.getResources().getStringArray(ArrayResIds.week).length;
        rowCount = 24 / timeInterval;
        MethodTrace.exit(97862);
    }

    /**
     * 绘制表头背景及各列标题
     */
    private void drawHeader(Canvas canvas) {
        // The view is split into rowCount + 1 equal rows, the first being the header, and
        // columnCount + 1 equal columns, the first being the time column. Example: 800 x 650 px
        // with 7 columns and 12 rows gives 100 px columns and 50 px rows.
        MethodTrace.enter(97868);
        //表头高度
        float headerHeight = (float) viewHeight / (rowCount + 1);
        //单元格宽度
        float headerWidth = (float) viewWidth / (columnCount + 1);

        Paint headerBackgroundPaint = new Paint();
        headerBackgroundPaint.setAntiAlias(true);
        headerBackgroundPaint.setStyle(Style.FILL);
        headerBackgroundPaint.setColor(headerBackgroundColor);
        canvas.drawRect(0, 0, viewWidth, headerHeight, headerBackgroundPaint);

        headerTextSize = (int) (headerHeight / 3);
        Paint headerTextPaint = new Paint();
        headerTextPaint.setAntiAlias(true);
        headerTextPaint.setStyle(Style.FILL);
        headerTextPaint.setColor(headerTextColor);
        headerTextPaint.setTextAlign(Align.CENTER);
        headerTextPaint.setTextSize(headerTextSize);
        FontMetrics fontMetrics = headerTextPaint.getFontMetrics();
        // Puts the baseline half a text height below the row's middle so the glyphs sit roughly
        // centered in the header row.
        float hPosition = (headerHeight + (fontMetrics.bottom - fontMetrics.top)) / 2;

        for (int i = 0; i < columnCount; i++) {
            // Centers title i in column i + 1 by adding its left and right edges and halving the
            // int sum with a shift; with 100 px columns, i = 0 gives (100 + 200) >> 1 = 150.
            canvas.drawText(
                    labels[i],
                    (int) (headerWidth * (i + 1) + headerWidth * (i + 2)) >> 1,
                    hPosition,
                    headerTextPaint);
        }
        MethodTrace.exit(97868);
    }

    /**
     * 布局网格线，并将段分布线条设为亮线
     */
    private void drawGrid(Canvas canvas) {
        // Draws each line twice: a dark pass, then a pass shifted one pixel right or down in
        // lighter colors, so every border shows a dark and a light edge. Inside each day column
        // lines sit at its left edge and at one and two thirds of its width, matching the three
        // sub-columns that drawRecordPlans fills.
        MethodTrace.enter(97867);
        Paint linePaint = new Paint();
        linePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        linePaint.setAntiAlias(true);
        linePaint.setColor(gridLineColor);
        linePaint.setStrokeWidth(1);
        linePaint.setStyle(Style.STROKE);
        float headerWidth = (float) viewWidth / (columnCount + 1);
        float headerHeight = (float) viewHeight / (rowCount + 1);

        //段线条画笔
        Paint linePartPaint = new Paint();
        linePartPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        linePartPaint.setAntiAlias(true);
        linePartPaint.setColor(Color.rgb(105, 128, 158));
        linePartPaint.setStrokeWidth(1);
        linePartPaint.setStyle(Style.STROKE);

        //天线条画笔
        Paint lineDayPaint = new Paint();
        lineDayPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        lineDayPaint.setAntiAlias(true);
        lineDayPaint.setColor(Color.rgb(105, 128, 158));
        lineDayPaint.setStrokeWidth(1);
        lineDayPaint.setStyle(Style.STROKE);

        //单元格画笔
        Paint cellPaint = new Paint();
        cellPaint.setAntiAlias(true);
        cellPaint.setStyle(Style.FILL);
        cellPaint.setColor(cellColor);
        // 垂直暗线与单元格
        float headerWidthPart = headerWidth / 3;
        for (int i = 1; i <= columnCount; i++) {
            // Inside the header row only the column boundary is drawn; the third-lines start below
            // the header.
            canvas.drawLine(
                    headerWidth * i,
                    0,
                    headerWidth * i,
                    headerHeight,
                    lineDayPaint);
            canvas.drawLine(
                    headerWidth * i,
                    headerHeight,
                    headerWidth * i,
                    viewHeight,
                    linePaint);
            canvas.drawLine(
                    headerWidth * i + headerWidthPart,
                    headerHeight,
                    headerWidth * i + headerWidthPart,
                    viewHeight,
                    linePaint);
            canvas.drawLine(
                    headerWidth * i + headerWidthPart * 2,
                    headerHeight,
                    headerWidth * i + headerWidthPart * 2,
                    viewHeight,
                    linePaint);
            canvas.drawRect(
                    headerWidth * i,
                    headerHeight,
                    headerWidth * i + headerWidthPart,
                    viewHeight,
                    cellPaint);
        }

        // 水平暗线
        for (int i = 1; i <= rowCount; i++) {
            // Each row line is drawn in two pieces: across the time column with the day paint, and
            // across the day columns with the grid paint.
            canvas.drawLine(
                    0,
                    headerHeight * i,
                    headerWidth,
                    headerHeight * i,
                    lineDayPaint);
            canvas.drawLine(
                    headerWidth,
                    headerHeight * i,
                    viewWidth,
                    headerHeight * i,
                    linePaint);
        }

        // 垂直亮线、水平亮线
        linePaint.setColor(lightLineColor);
        lineDayPaint.setColor(Color.rgb(113, 113, 108));
        linePartPaint.setColor(Color.rgb(182, 182, 176));

        for (int i = 1; i <= columnCount; i++) {
            // Same positions as the first pass plus one pixel, so each light line lies right
            // beside its dark twin.
            canvas.drawLine(
                    headerWidth * i + 1,
                    0,
                    headerWidth * i + 1,
                    headerHeight,
                    lineDayPaint);
            canvas.drawLine(
                    headerWidth * i + 1,
                    headerHeight,
                    headerWidth * i + 1,
                    viewHeight,
                    linePaint);
            canvas.drawLine(
                    headerWidth * i + 1 + headerWidthPart,
                    headerHeight,
                    headerWidth * i + 1 + headerWidthPart,
                    viewHeight,
                    linePaint);
            canvas.drawLine(
                    headerWidth * i + 1 + headerWidthPart * 2,
                    headerHeight,
                    headerWidth * i + 1 + headerWidthPart * 2,
                    viewHeight,
                    linePaint);
        }
        for (int i = 1; i <= rowCount; i++) {
            // linePartPaint is used only here, for the light edge of the row lines across the time
            // column.
            canvas.drawLine(
                    0,
                    headerHeight * i + 1,
                    headerWidth,
                    headerHeight * i + 1,
                    linePartPaint);
            canvas.drawLine(
                    headerWidth,
                    headerHeight * i + 1,
                    viewWidth,
                    headerHeight * i + 1,
                    linePaint);
        }
        MethodTrace.exit(97867);
    }

    /**
     * 绘制左上角空白处
     */
    private void drawCorner(Canvas canvas) {
        // Repaints the top-left cell, one column wide and one row high; it has to run after
        // drawTimeColumn and drawHeader, which both paint over that cell.
        MethodTrace.enter(97870);
        float headerHeight = (float) viewHeight / (rowCount + 1);
        float headerWidth = (float) viewWidth / (columnCount + 1);
        Paint headerBackgroundPaint = new Paint();
        headerBackgroundPaint.setAntiAlias(true);
        headerBackgroundPaint.setStyle(Style.FILL);
        headerBackgroundPaint.setColor(headerBackgroundColorCorner);
        canvas.drawRect(0, 0, headerWidth, headerHeight, headerBackgroundPaint);
        MethodTrace.exit(97870);
    }

    /**
     * 绘制时间栏背景及各时刻文本
     */
    private void drawTimeColumn(Canvas canvas) {
        MethodTrace.enter(97869);
        float headerHeight = (float) viewHeight / (rowCount + 1);
        float headerWidth = (float) viewWidth / (columnCount + 1);
        Paint headerBackgroundPaint = new Paint();
        headerBackgroundPaint.setAntiAlias(true);
        headerBackgroundPaint.setStyle(Style.FILL);
        headerBackgroundPaint.setColor(timeColumnColor);
        // Fills the full-height first column; drawHeader, called next in onDraw, paints over its
        // top cell.
        canvas.drawRect(0, 0, headerWidth, viewHeight, headerBackgroundPaint);

        timeTextSize = (int) (headerHeight / 3);
        Paint headerTextPaint = new Paint();
        headerTextPaint.setAntiAlias(true);
        headerTextPaint.setStyle(Style.FILL);
        headerTextPaint.setColor(timeTextColor);
        headerTextPaint.setTextAlign(Align.CENTER);
        headerTextPaint.setTextSize(timeTextSize);
        FontMetrics fontMetrics = headerTextPaint.getFontMetrics();
        // Two thirds of the text height, added below a row line so each label hangs just under the
        // line it names.
        float pos2hPosition = (fontMetrics.bottom - fontMetrics.top) / 3 * 2;

        for (int i = 0; i <= rowCount; i++) {
            // Label i, the hour i * timeInterval, sits just under y = headerHeight * (i + 1),
            // where data row i begins; with interval 2 and 50 px rows, 02:00 is placed under y =
            // 100. The loop runs one step past the last row.
            canvas.drawText(formatHour(i),
                    (int)headerWidth>>1,
                    (int) (headerHeight * i + headerHeight) + pos2hPosition,
                    headerTextPaint);
        }
        MethodTrace.exit(97869);
    }

    /**
     * 绘制表格数据颜色
     */
    private void drawRecordPlans(Canvas canvas) {
        MethodTrace.enter(97871);
        if (recordPlans == null) {
            MethodTrace.exit(97871);
            return;
        }
        float headerHeight = (float) viewHeight / (rowCount + 1);
        float headerWidth = (float) viewWidth / (columnCount + 1);
        Paint cellTypePaint = new Paint();
        cellTypePaint.setAntiAlias(true);
        cellTypePaint.setStyle(Style.FILL);

        float headerWidthPart = headerWidth / 3;
        // Column i + 1 shows the slots stored under labels[i], the same title drawHeader prints
        // above it; a null title leaves its column empty.
        for (int i = 0; i < labels.length; i++) {
            if (labels[i] == null) {
                continue;
            }
            List<RecordTimeSlot> slots = recordPlans.get(labels[i]);
            for (RecordTimeSlot slot : slots) {
                // 一天的 86400 秒映射到表头以下的高度
                if (slot.firstPeriod != null) {
                    TimePoint tp1 = slot.firstPeriod.first;
                    TimePoint tp2 = slot.firstPeriod.second;
                    // Example: with a 650 px view and a 50 px header, 600 px stand for the day, so
                    // 12:00 (43200 s) lands at 43200 * 600 / 86400 + 50 = 350.
                    float startY = tp1.toSeconds() * (viewHeight - headerHeight) / 86400.0f + headerHeight;
                    float endY = tp2.toSeconds() * (viewHeight - headerHeight) / 86400.0f + headerHeight;
                    // The first period fills the left third of the column: it starts half a pixel
                    // right of the column boundary and, after taking that half pixel off the
                    // width, ends exactly on the first third-line.
                    float startX = headerWidth * (i + 1) + 0.5f;
                    cellTypePaint.setColor(firstTypeColor);
                    canvas.drawRect(startX,
                            startY,
                            startX + headerWidthPart - 0.5f,
                            endY,
                            cellTypePaint);
                }
                if (slot.secondPeriod != null) {
                    TimePoint tp1 = slot.secondPeriod.first;
                    TimePoint tp2 = slot.secondPeriod.second;
                    float startY = tp1.toSeconds() * (viewHeight - headerHeight) / 86400.0f + headerHeight;
                    float endY = tp2.toSeconds() * (viewHeight - headerHeight) / 86400.0f + headerHeight;
                    // The second and third periods use the same half-pixel offsets, shifted by one
                    // and two thirds of the column width, in their own colors.
                    float startX = headerWidth * (i + 1) + headerWidthPart + 0.5f;
                    cellTypePaint.setColor(secondTypeColor);
                    canvas.drawRect(startX,
                            startY,
                            startX + headerWidthPart - 0.5f,
                            endY,
                            cellTypePaint);
                }
                if (slot.thirdPeriod != null) {
                    TimePoint tp1 = slot.thirdPeriod.first;
                    TimePoint tp2 = slot.thirdPeriod.second;
                    float startY = tp1.toSeconds() * (viewHeight - headerHeight) / 86400.0f + headerHeight;
                    float endY = tp2.toSeconds() * (viewHeight - headerHeight) / 86400.0f + headerHeight;
                    float startX = headerWidth * (i + 1) + 2 * headerWidthPart + 0.5f;
                    cellTypePaint.setColor(thirdTypeColor);
                    canvas.drawRect(startX,
                            startY,
                            startX + headerWidthPart - 0.5f,
                            endY,
                            cellTypePaint);
                }
            }
        }
        MethodTrace.exit(97871);
    }

    /**
     * Turns a row index into the hour at which that row starts, zero-padded; row 5 with interval 2
     * gives "10:00". Locale.US keeps the digits ASCII whatever the device locale.
     */
    private String formatHour(int rowIndex) {
        MethodTrace.enter(97872);
        String format = String.format(Locale.US, "%02d:00", rowIndex * timeInterval);
        MethodTrace.exit(97872);
        return format;
    }

    /**
     * The order matters: the header covers the top of the time column, the corner covers the cell
     * both share, grid lines go over the backgrounds, and slot bars are painted last so they lie
     * on top of the grid.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        MethodTrace.enter(97866);
        drawTimeColumn(canvas);
        drawHeader(canvas);
        drawCorner(canvas);
        drawGrid(canvas);
        drawRecordPlans(canvas);
        MethodTrace.exit(97866);
    }

    /**
     * No redraw is requested here; the next onDraw simply uses the new values.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        MethodTrace.enter(97865);
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        MethodTrace.exit(97865);
    }
    
    /**
     * Non-positive values are ignored, which also keeps 24 / interval from dividing by zero.
     * Integer division means 3 gives 8 rows but 5 gives 4 rows, labelled 00:00 to 20:00 by
     * formatHour.
     */
    public void setTimeInterval(int interval) {
        MethodTrace.enter(97864);
        if (interval <= 0) {
            MethodTrace.exit(97864);
            return;
        }
        this.timeInterval = interval;
        this.rowCount = 24 / interval;
        invalidate();
        MethodTrace.exit(97864);
        
    }

    /**
     * A null or empty map is ignored and the previous titles and slots stay. Titles are copied in
     * the map's iteration order, so column order follows the map type passed in, such as insertion
     * order for a LinkedHashMap. The map is kept by reference and read again on every draw, while
     * the number of drawn columns still comes from columnCount.
     */
    public void setTimes(Map<String, List<RecordTimeSlot>> times) {
        MethodTrace.enter(97863);
        if (times == null || times.isEmpty()) {
            MethodTrace.exit(97863);
            return;
        }
        String[] titles = new String[times.size()];
        int i = 0;
        for (Entry<String, List<RecordTimeSlot>> entry : times.entrySet()) {
            titles[i] = entry.getKey();
            i++;
        }
        this.labels = titles;
        this.recordPlans = times;

        invalidate();
        MethodTrace.exit(97863);
    }
    
}
