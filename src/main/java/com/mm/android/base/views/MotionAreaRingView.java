/*
 * Draws a half disc that opens upward, split into equal sectors, one for each entry in states, and
 * lets the user switch a sector on or off by tapping it. onMeasure works out the outer radius,
 * onDraw works out the centre at the bottom middle and paints each sector, and onTouchEvent uses
 * that centre and radius to find which sector was hit. An on sector is filled out to activeRadius,
 * which setProgress or setRadius scales as a percentage of the outer radius, and every sector gets
 * a tint, an outline and a "ZoneN On/Off" label. The states array is shared with callers and the
 * listener, and toggles change it in place.
 */
package com.mm.android.base.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.MotionEvent;
import android.view.View;

import app.deposit.AppUtils;

import com.mm.android.mobilecommon.utils.LogUtil;

import diagnostics.MethodTrace;

public class MotionAreaRingView extends View {
    private Paint strokePaint;
    private Paint centerPaint;//中心区域画笔
    private Paint fillPaint;//填充块所用画笔
    private Paint highlightPaint;//高亮动态效果所用画笔
    private Paint labelPaint;
    private Paint textPaint;

    /**
     * 下列值为静态值
     */
    private PointF center;//所绘制半圆圆心位置
    private float padding;//内边距（防止虚化导致粗边被绘制部分截去）
    private float bigRadius;//设置区域半径 布局大小 - 两侧内边距
    private float smallRadius;//中心区域半径 bigRadius 的 1/20

    /**
     * 下列值为动态值
     */
    private SparseBooleanArray states;//各设置区域激活状态
    /**
     * Zero means no progress has been set; setProgress uses this to decide when to switch every
     * zone on.
     */
    private float activeRadius;//设置中选择区域的半径
    private StatesListener listener;

    private Context context;
    private int onColor;
    private int accentColor;
    private int highlightColor;
    private int strokeColor;

    public MotionAreaRingView(Context context) {
        super(context);
        MethodTrace.enter(1024);
        // Colours are assigned before initPaints because it reads them into the stroke, centre and
        // highlight paints.
        onColor = Color.argb(150, 25, 157, 255);
        accentColor = Color.rgb(25, 157, 255);
        highlightColor = Color.argb(100, 25, 157, 255);
        strokeColor = Color.argb(80, 255, 255, 255);
        initPaints(context);
        MethodTrace.exit(1024);
    }

    public MotionAreaRingView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public MotionAreaRingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MethodTrace.enter(1025);
        onColor = Color.argb(150, 25, 157, 255);
        accentColor = Color.rgb(25, 157, 255);
        highlightColor = Color.argb(100, 25, 157, 255);
        strokeColor = Color.argb(80, 255, 255, 255);
        initPaints(context);
        MethodTrace.exit(1025);
    }

    //绘制各区域状态
    private void drawZoneLabel(Canvas canvas, float degree, String text) {
        MethodTrace.enter(1034);
        // Only angles in canvas terms between 180 (left) and 360 (right), the upper half, are
        // labelled.
        if (states == null || states.size() == 0 || (degree < 180) || (degree > 360)) {
            MethodTrace.exit(1034);
            return;
        }
        Rect rect = new Rect();
        // Text shrinks as the zone count grows: up to 3 zones uses 17dp, up to 6 uses 14dp, and
        // more uses 10dp.
        float fontSize = states.size() <= 3 ? AppUtils.dpToPx(context, 17) :
                states.size() <= 6 ? AppUtils.dpToPx(context, 14) : AppUtils.dpToPx(context, 10);
        labelPaint.setTextSize(fontSize);
        labelPaint.getTextBounds(text, 0, text.length(), rect);
        // Both branches place the text at 0.65 * bigRadius along the canvas angle, so they give
        // the same point as cos/sin of degree, e.g. 210 gives (-0.56R, -0.33R); half the text
        // height is added to y to centre the text on that point.
        if (degree > 180 && degree <= 270) {
            float tx = (float) (-bigRadius * 0.65 * Math.cos(Math.toRadians(degree - 180)));
            float ty = (float) (-bigRadius * 0.65 * Math.sin(Math.toRadians(degree - 180)));
            canvas.drawText(text, tx + center.x, ty + rect.height() / 2 + center.y, labelPaint);
        } else {
            float tx = (float) (bigRadius * 0.65 * Math.cos(Math.toRadians(360 - degree)));
            float ty = (float) (-bigRadius * 0.65 * Math.sin(Math.toRadians(360 - degree)));
            canvas.drawText(text, tx + center.x, ty + rect.height() / 2 + center.y, labelPaint);
        }
        MethodTrace.exit(1034);
    }

    //判断触屏区域
    private int zoneIndexAt(float degree) {
        // Without zones every angle maps to index 0.
        MethodTrace.enter(1031);
        if (states == null || states.size() == 0) {
            MethodTrace.exit(1031);
            return 0;
        }
        // With 3 zones, (180,240] is 0, (240,300] is 1 and (300,360] is 2. An angle matching no
        // sector, such as exactly 180, yields 0.
        for (int i = 0; i < states.size(); i++ ) {
            if (degree > 180 + i * 180f / states.size() && degree <= 180 + (i + 1) * 180f / states.size()) {
                MethodTrace.exit(1031);
                return i;
            }
        }
        MethodTrace.exit(1031);
        return 0;
    }

    //判断角度
    private float angleOf(float p1x, float p1y, float p2x, float p2y) {
        MethodTrace.enter(1029);
        float tangentX = p2x - p1x;
        float tangentY = p2y - p1y;
        // Despite its name, this holds dy over the distance, so asin of it gives the angle below
        // the horizontal, with y growing downward.
        double cos = tangentY / (Math.sqrt(tangentX * tangentX + tangentY * tangentY));
        double rad = 2 * Math.PI;
        if (tangentX > 0) {
            if (tangentY > 0) {
                rad = rad - Math.asin(cos);//一
            } else {
                rad = (- Math.asin(cos));//四
            }
        } else {
            if (tangentY > 0) {
                rad = + Math.asin(cos) + Math.PI;//二
            } else {
                rad = + Math.asin(cos) + Math.PI;//三
            }
        }
        // The result is the canvas arc angle, clockwise from 3 o'clock: straight left gives 180,
        // straight up 270, upper right 315, straight right 360 (since 0 % 360 becomes 360), lower
        // right 45.
        rad = 180 * rad / Math.PI;
        float degree = (float) (360 - rad % 360);
        MethodTrace.exit(1029);
        return degree;
    }

    //初始化
    private void initPaints(Context context) {
        MethodTrace.enter(1026);
        this.context = context;
        // Starts empty, so nothing is drawn and taps are passed on until setStates supplies
        // entries.
        states = new SparseBooleanArray();

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);//抗锯齿
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);//抗锯齿
        strokePaint.setStrokeWidth(1);
        strokePaint.setColor(strokeColor);
        strokePaint.setStyle(Paint.Style.STROKE);

        centerPaint = new Paint();
        centerPaint.setAntiAlias(true);//抗锯齿
        centerPaint.setColor(accentColor);

        highlightPaint = new Paint();
        highlightPaint.setAntiAlias(true);//抗锯齿
        highlightPaint.setColor(highlightColor);

        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setColor(Color.WHITE);

        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(35);
        textPaint.setTextAlign(Paint.Align.CENTER);

        //静态特征值计算
        padding = AppUtils.dpToPx(context, 2);

        MethodTrace.exit(1026);
    }

    /**
     * 接口
     * */
    public boolean setProgress(int progress) {
        // Returns false when there are no zones or the progress is outside 0..100; 0 switches
        // every zone off and sets the radius to 0.
        MethodTrace.enter(1033);
        if (states == null || states.size() == 0) {
            MethodTrace.exit(1033);
            return false;
        }
        if (progress > 0 && progress <= 100) {
            // Going from zero to any progress switches all zones on; later calls only change the
            // radius.
            if (activeRadius == 0) {
                for (int i = 0; i < states.size(); i++) {
                    states.put(i, true);
                }
            }
            // E.g. bigRadius 300 at 50 gives 150; bigRadius is 0 before the first measure.
            activeRadius = bigRadius * (progress / 100f);
            // postInvalidate is used here rather than invalidate, so this may be called from a
            // thread other than the UI thread.
            postInvalidate();
            MethodTrace.exit(1033);
            return true;
        } else if (progress == 0) {
            activeRadius = 0;
            for (int i = 0; i < states.size(); i++) {
                states.put(i, false);
            }
            postInvalidate();
            MethodTrace.exit(1033);
            return true;
        } else {
            MethodTrace.exit(1033);
            return false;
        }
    }

    public SparseBooleanArray getStates() {
        return states;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        MethodTrace.enter(1028);
        super.onDraw(canvas);
        if (states == null || states.size() == 0) {
            MethodTrace.exit(1028);
            return;
        }

        //绘制半圆
        center = new PointF(getWidth() / 2, getHeight() - padding);
        RectF bigRectF = new RectF(center.x - bigRadius, center.y - bigRadius, center.x + bigRadius, center.y + bigRadius);
        RectF activeRectF = new RectF(center.x - activeRadius, center.y - activeRadius, center.x + activeRadius, center.y + activeRadius);
        RectF smallRectF = new RectF(center.x - smallRadius, center.y - smallRadius, center.x + smallRadius, center.y + smallRadius);

        //绘制选项块颜色填充
        int curZone = 0;
        float degree = 180;
        // Sector i spans 180/n degrees starting at 180 + i*180/n; with 3 zones these are 180-240,
        // 240-300 and 300-360.
        while (curZone<states.size()) {
            if (states.get(curZone)) {
                fillPaint.setColor(onColor);
            } else {
                fillPaint.setColor(Color.TRANSPARENT);
            }
            canvas.drawArc(activeRectF, 180 + (180f / states.size() * curZone), (180f / states.size()), true, fillPaint);
            // Tint and outline always cover the full radius, whatever the zone's state; only the
            // fill follows activeRadius.
            canvas.drawArc(bigRectF, 180 + (180f / states.size() * curZone), (180f / states.size()), true, highlightPaint);
            canvas.drawArc(bigRectF, 180 + (180f / states.size() * curZone), (180f / states.size()), true, strokePaint);
            String status = "Zone" + (curZone + 1) + (states.get(curZone) ? " On" : " Off");
            // The first step is half a sector and each later step is a full one, so the label sits
            // at each sector's middle angle, e.g. 210, 270 and 330 for 3 zones.
            degree += (curZone == 0 ? (180f / states.size()) / 2 : 180f / states.size());
            drawZoneLabel(canvas, degree, status);
            curZone++;
        }

        //绘制中心色块
        canvas.drawArc(smallRectF, 180, 180, true, centerPaint);
        canvas.drawArc(smallRectF, 180, 180, true, strokePaint);
        MethodTrace.exit(1028);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        MethodTrace.enter(1027);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(widthSize, heightSize);
        // Both of the first branches give width/2, so the radius comes to min(width/2, height),
        // e.g. 600x400 gives 300 and 600x200 gives 200, before the padding is taken off.
        if (heightSize > widthSize) {
            bigRadius = widthSize / 2;
        } else if (heightSize * 2 > widthSize) {
            bigRadius = widthSize / 2;
        } else {
            bigRadius = heightSize;
        }
        bigRadius -= padding * 2;
        // The centre cap is one twentieth of the outer radius.
        smallRadius = bigRadius / 20;

        LogUtil.d("32752", "MotionAreaRingView mBigCircleRadius->"+ bigRadius+ "& mSmallCircleRadius->"+smallRadius);
        MethodTrace.exit(1027);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        MethodTrace.enter(1030);
        // Only ACTION_DOWN is handled here; every event still reaches super, and its result is
        // returned.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (states == null || states.size() == 0) {
                boolean touchEvent = super.onTouchEvent(event);
                MethodTrace.exit(1030);
                return touchEvent;
            }
            //点击半径
            int clickRadiusX = Math.abs((int) center.x - (int) event.getX());
            int clickRadiusY = Math.abs((int) center.y - (int) event.getY());
            int clickRadius = (int) Math.sqrt(Math.pow(clickRadiusX, 2) + Math.pow(clickRadiusY, 2));

            //如果描点在半圆内且点击角度正确 非常规角度
            if ((clickRadius > bigRadius)) {
                boolean touchEvent1 = super.onTouchEvent(event);
                MethodTrace.exit(1030);
                return touchEvent1;
            }
            float clickDegree = angleOf(center.x, center.y, event.getX(), event.getY());
            // Toggling happens only in the upper half and only while a listener is set.
            if ((180 <= clickDegree && clickDegree <= 360) && listener != null) {
                // When every zone is off, taps are ignored, so after setProgress(0) zones cannot
                // be switched on one at a time.
                if (states.indexOfValue(true) < 0) {//已经关闭全部报警区域
                    boolean touchEvent3 = super.onTouchEvent(event);
                    MethodTrace.exit(1030);
                    return touchEvent3;
                }
                int touchSlot = zoneIndexAt(clickDegree);
                // Flips the entry in the shared array in place, so the caller's array and the one
                // passed to the listener both see the change.
                states.put(touchSlot, !states.get(touchSlot));
                invalidate();
                listener.onStatesChanged(states);
            }
        }
        boolean touchEvent2 = super.onTouchEvent(event);
        MethodTrace.exit(1030);
        return touchEvent2;
    }

    public void setListener(StatesListener listener) {
        this.listener = listener;
    }

    /**
     * @param radius 0 - 100
     */
    public void setRadius(int radius) {
        // The value is not range-checked and does not redraw; it shows on the next draw, e.g. 150
        // gives 1.5 * bigRadius.
        this.activeRadius = bigRadius * (radius / 100f);
    }

    public void setStates(SparseBooleanArray states) {
        MethodTrace.enter(1032);
        // Null or empty input keeps the current states; otherwise the caller's array is stored and
        // later changed by taps.
        if (states == null || states.size() == 0) {
            MethodTrace.exit(1032);
            return;
        }
        this.states = states;
        postInvalidate();
        MethodTrace.exit(1032);
    }

    //状态监听
    public interface StatesListener {
        void onStatesChanged(SparseBooleanArray states);
    }
}
