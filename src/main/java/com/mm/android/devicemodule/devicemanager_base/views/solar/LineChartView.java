/*
 * Draws a horizontally scrollable chart: a gradient-filled area under the data values, a row of X
 * labels in circles below the baseline, dashed horizontal grid lines and Y-axis labels spread from
 * the data minimum to its maximum. Callers pass labels and values through the setters. onLayout
 * derives the origin and the scroll limits from the view size, and onDraw recomputes the value
 * range on each pass before drawing fill, points and axis, in that order. Touch input selects a
 * column by tapping the label row, and drags shift the shared firstPointX, which every drawing and
 * hit-test step uses to place columns.
 */
package com.mm.android.devicemodule.devicemanager_base.views.solar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.LogUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class LineChartView extends View {

    private Paint axisPaint; // 坐标轴画笔
    private Paint linePaint; // 折线画笔
    private Paint redLinePaint; // 红色辅助线画笔
    private Paint fillPaint; // 折线包裹区域画笔
    private Paint labelPaint; // 坐标值画笔
    private Paint valuePaint; // 数值画笔
    private Paint highlightPaint;
    private Paint areaPaint;
    private Paint drawPaint = new Paint();

    private HashSet<Float> pointXSet;
    private SparseArray<Float> pointXByIndex;

    private float circleRadius = 20;
    private float initialOffset = 0;

    private List<String> xLabels; // X轴坐标刻度值
    private List<Float> yValues;  // 数据点的值

    private int viewWidth; // 控件宽度
    private int viewHeight; // 控件高度

    private int originX; // 坐标系原点X坐标
    private int originY; // 坐标系原点Y坐标
    /**
     * Column i is placed at firstPointX + xSpacing * i, so with firstPointX 110 and xSpacing 130
     * the third column sits at x = 370; scrolling moves only this value.
     */
    private int firstPointX; // 第一个数据点X坐标

    private String startColor;

    private String endColor;

    private int xSpacing = 130; // X周两个坐标刻度之间的距离
    /**
     * The initial value is replaced in onSizeChanged, so the real tick spacing depends on the view
     * height.
     */
    private int ySpacing = 80; // Y轴两个坐标刻度之间的距离

    private int labelTextSize = 24; // 坐标值字体大小

    /**
     * Used only by the scroll hit test: a drag must start below this y to scroll the chart.
     */
    private int topBound = 140;
    private int leftPadding = 110; // 左边预留宽度
    private int rightPadding = 100; // 右边预留宽度
    private int bottomPadding = 120; // 底部预留高度

    private int labelOffset = 20; // 坐标值偏移距离
    private int yOffset = 0; // Y轴线偏移距离

    private int yLabelCount = 6; // 纵坐标值的数量
    private float minValue; // 数据点的最小值
    private float maxValue = 0; // 数据点的最大值
    /**
     * firstPointX is clamped to the range between this field and the next one while scrolling.
     */
    private int minFirstPointX; // 第一个数据点X坐标的最小值
    private int maxFirstPointX; // 第一个数据点X坐标的最大值
    private int backgroundColor = Color.parseColor("#ffffff"); // 控件背景色

    private GestureDetector gestureDetector;
    /**
     * Shared by the label row and the value bubble: both mark the same column index.
     */
    private int selectedIndex = 0; // 选中第几个数据点的索引

    public LineChartView(Context context) {
        this(context, null);
    }

    public LineChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChartView(Context context, @Nullable AttributeSet attrs,
                         int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LogUtil.i("blue", "enter construction...");
        // updateBounds later applies the backgroundColor field, so this dark color lasts only
        // until the first changed layout.
        setBackgroundColor(Color.parseColor("#1d232a"));
        initPaints();
        // The detector is fed from onTouchEvent only when there are 7 or more values, so only then
        // can a drag scroll.
        gestureDetector = new GestureDetector(context, new ScrollGestureListener());
        initCollections();
        LogUtil.i("blue", "leave construction...");
    }

    private void initCollections() {
        pointXSet = new HashSet<>();
        pointXByIndex = new SparseArray<>();
    }

    /**
     * Requires xLabels to be set. Example: width 1080 with 10 labels gives minFirstPointX = 1080 -
     * 110 - 9 * 130 = -200, so firstPointX ranges over [-200, 110] and the last column can reach x
     * = 970. If all columns fit, the minimum is raised to the maximum and no scrolling is
     * possible.
     */
    private void updateBounds(boolean resetFirstPoint) {
        viewWidth = getWidth(); // 控件宽度
        viewHeight = getHeight(); // 控件高度
        originX = leftPadding - yOffset;
        originY = viewHeight - bottomPadding;
        if (resetFirstPoint) {
            firstPointX = leftPadding;
        }
        minFirstPointX = viewWidth - originX - ((xLabels.size() - 1) * xSpacing) - yOffset;
        maxFirstPointX = firstPointX;
        minFirstPointX = Math.min(minFirstPointX, maxFirstPointX);
        setBackgroundColor(backgroundColor);
    }

    private void initPaints() {
        // 坐标轴
        axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        axisPaint.setColor(Color.BLACK);
        axisPaint.setStyle(Paint.Style.STROKE);
        // 折线
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.parseColor("#0198cd"));
        linePaint.setStrokeWidth(3);
        linePaint.setStyle(Paint.Style.STROKE);
        // 折线包裹区域
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.BLACK);
        fillPaint.setStyle(Paint.Style.FILL);
        // 辅助线画笔
        redLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        redLinePaint.setColor(Color.RED);
        redLinePaint.setStrokeWidth(3);
        redLinePaint.setStyle(Paint.Style.STROKE);
        // 坐标值
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setColor(Color.BLACK);
        labelPaint.setTextSize(labelTextSize);
        labelPaint.setStrokeWidth(2);
        // 数值
        valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setColor(Color.BLACK);
        valuePaint.setTextSize(19);
        valuePaint.setStrokeWidth(2);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        areaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        areaPaint.setTextSize(27);
        areaPaint.setStrokeWidth(2);
        areaPaint.setTextAlign(Paint.Align.CENTER);

        dashPaint = new Paint();
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setColor(Color.BLACK);
        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{10, 5}, 0);
        dashPaint.setPathEffect(dashPathEffect);

        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setColor(Color.parseColor("#2590FF"));
        highlightPaint.setStrokeWidth(3);
        highlightPaint.setStyle(Paint.Style.FILL);

        // Default gradient colors; setPathColors or the two setters replace them, and the strings
        // are parsed only at draw time.
        setmPathStartColor("#ff272227");
        setmPathEndColor("#ffff3737");
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // 计算坐标刻度之间的距离
        ySpacing = (h - bottomPadding) / yLabelCount;
    }

    /**
     * Draws yLabelCount labels evenly spaced from minValue to maxValue, one per tick, to the left
     * of the axis; it relies on onDraw having set minValue and maxValue first.
     */
    private void drawYAxis(Canvas canvas) {
        canvas.save();
        Path path = new Path();
        // 绘制坐标轴
        path.moveTo(originX, originY);
        for (int yLabelCount = 0; yLabelCount < this.yLabelCount; yLabelCount++) {
            if (yLabelCount == 0) {
                path.lineTo(originX, viewHeight - bottomPadding - yOffset);
            } else {
                path.lineTo(originX, viewHeight - bottomPadding - yOffset - ySpacing * yLabelCount);
            }

            int x1 = originX;
            int y1 = viewHeight - bottomPadding - yOffset - ySpacing * yLabelCount;
            if (yLabelCount == this.yLabelCount - 1) {
                int y2 = y1 - yOffset - yOffset / 2;
                canvas.drawLine(x1, y1, x1, y2, axisPaint);
            }
        }

        // 绘制坐标轴上值刻度
        float space = (maxValue - minValue) / (yLabelCount - 1);
        LogHelper.d("blue", String.format("minValueY:%f, maxValueY:%f, space:%f, lableCountY:%d",
                minValue, maxValue, space, yLabelCount), null);
        // Labels are minValue + i * space with three decimals; for min 0, max 5 and 6 labels,
        // space is 1 and the labels read "0.000" to "5.000" from bottom to top.
        DecimalFormat df = new DecimalFormat("0.000");
        List<String> yLabels = new ArrayList<>();
        for (int i = 0; i < yLabelCount; i++) {
            yLabels.add(df.format(minValue + (i * space)));
        }
        for (int i = 0; i < yLabels.size(); i++) {
            // Each label starts left of the axis by labelOffset plus the width of the sample
            // string, and is shifted down by half its height so the tick line runs through its
            // middle.
            int cx = originX - labelOffset - getTextWidth(labelPaint, "00.00");
            int cy = viewHeight - bottomPadding - yOffset - ySpacing * i + getTextHeight(labelPaint, "00.00") / 2;
            canvas.drawText(yLabels.get(i), cx, cy, labelPaint);
        }
        fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        final RectF targetRectF = new RectF(viewWidth - rightPadding, 0, viewWidth, viewHeight);

        canvas.restore();
    }

    /**
     * Draws the X label row and the selection marker, then the dashed grid, then the value bubble
     * over the selected point; the later steps are painted over the earlier ones.
     */
    private void drawDataPoints(Canvas canvas) {
        Path path = new Path();
        // 绘制坐标轴
        path.moveTo(originX, originY);

        LogUtil.i("blue", "originX: " + originX + ", originY: " + originY);

        Paint textPaint;
        for (int i = 0; i < xLabels.size(); i++) {
            // 1.1 绘制X轴坐标值
            pointXSet.add(new Float(firstPointX + xSpacing * i)); // 收集所有的数据点的X坐标
            // 中间字符串高度
            int rectH = getTextHeight(labelPaint, xLabels.get(i));

            float cx = firstPointX + xSpacing * i; // 圆点 cx
            // Places the label circle just below the baseline; for a label 18 px tall the center
            // is at originY + 20 + 25 - 9 = originY + 36.
            float cy = originY + labelOffset + 25 - rectH / 2; // 圆点 cy
            float radius = 19; // 圆点半径

            // --------------- 绘制圆点
            RectF rect = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);

            textPaint = new Paint();
            // Only the selected column gets the filled circle and a dashed vertical line running
            // from the top of the view down to the baseline.
            if (i == selectedIndex) {
                LogUtil.i("blue", "mCurIndex=" + selectedIndex);
                canvas.drawArc(rect, 0, 360, false, highlightPaint);
                Path dashPath = new Path();//虚线形成的路线
                dashPath.moveTo(cx, 0);
                dashPath.lineTo(cx, viewHeight - bottomPadding);
                canvas.drawPath(dashPath, dashPaint);
            }
            // Text is center-aligned by valuePaint and moved down by half its height, measured
            // with labelPaint, to sit inside the circle.
            canvas.drawText(xLabels.get(i), rect.centerX(),
                    rect.centerY() + getTextHeight(labelPaint, xLabels.get(i)) / 2, valuePaint);
        }
        canvas.drawPath(path, axisPaint);
        // 绘制横向虚线网格
        Paint pp = new Paint();
        pp.setStyle(Paint.Style.STROKE);
        pp.setColor(Color.parseColor("#27405b"));
        Path p = new Path();
        pp.setPathEffect(new DashPathEffect(new float[]{8, 10, 8, 10}, 0));
        // Tick 0 is skipped so no dashed line is drawn over the baseline.
        for (int y = 0; y < yLabelCount; y++) {
            if (y != 0) {
                p.moveTo(originX, viewHeight - bottomPadding - yOffset - ySpacing * y);
                p.lineTo(viewWidth, viewHeight - bottomPadding - yOffset - ySpacing * y);
            }
        }
        canvas.drawPath(p, pp);
        // Pixels per data unit across the full axis height: with 6 labels and ySpacing 80 the span
        // is 400 px, so for min 0 and max 5 the scale is 80 px per unit.
        float spaceYForUI = maxValue > minValue ? ((yLabelCount - 1) * ySpacing) / (maxValue - minValue) : 0;
        for (int i = 0; i < yValues.size(); i++) {
            float cx = firstPointX + xSpacing * i; // 圆点 cx
            // Equivalent to baseline - (value - minValue) * scale; with the scale of 80 above, a
            // value of 2.5 lands 200 px above the baseline.
            float cy = viewHeight - bottomPadding - yOffset - yValues.get(i) * spaceYForUI + minValue * spaceYForUI; // 圆点 cy
            // 数值矩形的宽高
            float rectW = getTextWidth(valuePaint, String.valueOf(yValues.get(i)));
            float rectH = getTextHeight(valuePaint, String.valueOf(yValues.get(i)));
            // The bubble is twice the size of the measured value text in each direction.
            float rectHW = rectW * 2;
            float rectHH = rectH * 2;
            Path p1 = new Path();
            // The outline is a small pointer rising 10 px from the data point, 10 px wide at its
            // top, under a rectangle; it is closed back to the point and filled.
            if (i == selectedIndex) {
                // 数值背景
                p1.moveTo(cx, cy);
                p1.lineTo(cx - 5, cy - 10);
                p1.lineTo(cx - rectHW / 2, cy - 10);
                p1.lineTo(cx - rectHW / 2, cy - 10 - rectHH);
                p1.lineTo(cx + rectHW / 2, cy - 10 - rectHH);
                p1.lineTo(cx + rectHW / 2, cy - 10);
                p1.lineTo(cx + 5, cy - 10);
                p1.close();
                canvas.drawPath(p1, highlightPaint);
                // 数值
                RectF rectF1 = new RectF(cx - rectHW / 2, cy - 10 - rectHH / 2, cx + rectHW / 2,
                        cy - 10 + rectHH / 2);
                // Draws the value centered in a box whose middle sits on the pointer's top edge,
                // so the text appears in the lower half of the bubble.
                canvas.drawText(String.valueOf(yValues.get(i)), rectF1.centerX(),
                        rectF1.centerY() - getTextHeight(valuePaint, String.valueOf(yValues.get(i))) / 2, valuePaint);
            }
        }
    }

    private Paint dashPaint;

    /**
     * Builds one polygon through every value, then down to the baseline at the last column and
     * back to the first column. With a single value the closing branch is never reached, so the
     * path holds only a moveTo and nothing is filled.
     */
    private void drawAreaFill(Canvas canvas) {
        canvas.save();
        drawPaint.reset();
        float spaceYForUI = maxValue > minValue ? ((yLabelCount - 1) * ySpacing) / (maxValue - minValue) : 0;
        Path path = new Path();
        for (int i = 0; i < yValues.size(); i++) {
            float cy;
            if (i == 0) {
                cy = viewHeight - bottomPadding - yOffset - yValues.get(i) * spaceYForUI + minValue * spaceYForUI;
                path.moveTo(firstPointX, cy);
            } else {
                cy = viewHeight - bottomPadding - yOffset - yValues.get(i) * spaceYForUI + minValue * spaceYForUI; // 圆点 cy
                path.lineTo(firstPointX + xSpacing * i, cy);
                if (i == yValues.size() - 1) {
                    path.lineTo(firstPointX + xSpacing * i, viewHeight - bottomPadding);
                    path.lineTo(firstPointX, viewHeight - bottomPadding);
                    path.close();
                }
            }
        }
        // The same path is painted twice: first with areaPaint, then with the gradient paint on
        // top.
        canvas.drawPath(path, areaPaint);
        drawPaint.setColor(Color.parseColor("#2590ff"));
        //设置画笔样式为渐变，参数依次为：渐变开始点坐标x、y;渐变结束点坐标x、y,渐变颜色（开始颜色、结束颜色），
        // 平铺效果（是指在使用BitmapShade时，如果bitmap的宽高小于指定的宽高时，后面空白部分的填充效果）
        drawPaint.setShader(new LinearGradient(0, 0, 0, viewHeight, Color.parseColor(endColor), Color.parseColor(startColor), Shader.TileMode.CLAMP));
        drawPaint.setAntiAlias(true);
        drawPaint.setDither(true);
        canvas.drawPath(path, drawPaint);
        fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        final RectF targetRectF = new RectF(0, 0, originX, viewHeight);

        canvas.restore();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        LogUtil.i("blue", "enter onLayout...");
        if (changed) {
            updateBounds(true);
        }
        super.onLayout(changed, left, top, right, bottom);
        LogUtil.i("blue", "leave onLayout...");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        LogUtil.i("blue", "enter onDraw...");
        if (yValues != null && yValues.size() > 0) {
            minValue = yValues.get(0);
            maxValue = yValues.get(0);
            for (int i = 0; i < yValues.size(); i++) {
                if (yValues.get(i) > maxValue) {
                    maxValue = yValues.get(i);
                }
                if (yValues.get(i) < minValue) {
                    minValue = yValues.get(i);
                }
            }
            // 所有值相等时，y轴从0开始
            if (maxValue == minValue) {
                minValue = 0;
            }

            drawAreaFill(canvas); // 绘制要展示的数据范围
            drawDataPoints(canvas); // 绘制数据点
            drawYAxis(canvas); // 绘制y轴
        }
        LogUtil.i("blue", "leave onDraw...");
    }

    private int getTextWidth(Paint p, String str) {
        return (int) p.measureText(str);
    }

    /**
     * Measures the bounds of the actual glyphs, so the height depends on the characters in str and
     * not only on the text size.
     */
    private int getTextHeight(Paint p, String str) {
        Rect rect = new Rect();
        p.getTextBounds(str, 0, str.length(), rect);
        return rect.height();
    }

    /**
     * Of the callbacks, only onScroll changes state; the others return false or do nothing.
     */
    class ScrollGestureListener implements GestureDetector.OnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        // 滑动事件回调
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2,
                                float distanceX, float distanceY) {
            // The drag must begin inside the plot area, between the axis and the right padding and
            // between topBound and the baseline, so a drag that starts on the label row does not
            // scroll.
            if (e1.getX() > originX && e1.getX() < viewWidth - rightPadding
                    && e1.getY() > topBound && e1.getY() < viewHeight
                    - bottomPadding) {
                // distanceX is the previous x minus the current x, so negating it moves the
                // content with the finger; the result is clamped to the limits from updateBounds.
                float amountX = -distanceX;
                if ((firstPointX + amountX) > maxFirstPointX) {
                    firstPointX = maxFirstPointX;
                } else if ((firstPointX + amountX) < minFirstPointX) {
                    firstPointX = minFirstPointX;
                } else {
                    // The compound assignment truncates the float step to the int field.
                    firstPointX += amountX;
                }
                LogHelper.d("blue", "after scroll, firstPointX: " + firstPointX, null);
                invalidate();
            }
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float viewX,
                               float viewY) {
            return false;
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_UP: {
                LogUtil.i("blue", "[x,y,rawX,rawY]=[" + x + ", " + y + ", " + rawX + ", " + rawY + "]");
                // xLabels must be set before touches arrive.
                if (y > originY) {
                    for (int i = 0; i < xLabels.size(); i++) {
                        double minX = firstPointX + xSpacing * i - 19;
                        double maxX = firstPointX + xSpacing * i + 19;
                        if (minX < x && x < maxX) {
                            LogUtil.i("blue", "press right area!" + i);
                            if (i != selectedIndex) {
                                selectedIndex = i;
                                invalidate();
                            }
                            break;
                        }
                    }
                }
                break;
            }
        }

        // With fewer than 7 values no scrolling happens.
        if (yValues != null && yValues.size() < 7) {
            // Returning true keeps the view receiving the rest of the gesture, including the
            // ACTION_UP used for selection; a null yValues goes to the branch below and feeds the
            // detector.
            return true;
        } else {
            gestureDetector.onTouchEvent(event);
            return true;
        }
    }

    /**
     * Stores the color strings only; Color.parseColor reads them in the next onDraw and throws
     * there if a string is not a valid color.
     */
    public void setPathColors(String startColor, String endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    // 设置x轴坐标刻度值
    public void setXValues(List<String> xLabels) {
        this.xLabels = xLabels;

        for (int i = 0; i < this.xLabels.size(); i++) {
            pointXSet.add(new Float(firstPointX + xSpacing * i)); // 收集所有的数据点的X坐标
            float cx =firstPointX + xSpacing * i; // 圆点 cx
            pointXByIndex.put(i, cx);
        }
    }

    /**
     * Values are matched to labels by index; no redraw is requested here.
     */
    public void setYValues(List<Float> yValues) {
        this.yValues = yValues;
    }

    /**
     * 渐变结束色
     */
    public void setmPathEndColor(String mPathEndColor) {
        this.endColor = mPathEndColor;
    }

    /**
     * 渐变起始色
     */
    public void setmPathStartColor(String mPathStartColor) {
        this.startColor = mPathStartColor;
    }

    /**
     * Also resets the scroll to leftPadding and recomputes the limits. Before the first layout the
     * width is 0, so the limits are computed from 0 until onLayout runs again.
     */
    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        updateBounds(true);
        LogHelper.d("blue", "in updateView, before call invalidate", null);
        invalidate();
        LogHelper.d("blue", "in updateView, after call invalidate", null);
    }

}
