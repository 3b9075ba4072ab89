/*
 * Shows one editable polygon over its parent, filled translucent blue or, when marked selected,
 * orange, with a dashed outline and a dot at each vertex. setRegion copies the vertices in and
 * builds one edge per consecutive pair, with the last edge wrapping back to the first vertex.
 * onTouchEvent first clamps each event inside a margin. It then drags the vertex within 80 px of
 * the touch, moves the whole polygon when the touch starts inside it, or declines the gesture so
 * views beneath can take it. A vertex move is dropped when the edge intersection test counts more
 * than six crossings, and listeners hear of every move and of which area index a tap landed in.
 */
package com.mm.android.playmodule.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.mm.android.mobilecommon.entity.Line;
import com.mm.android.mobilecommon.entity.Point;
import com.mm.android.mobilecommon.entity.PointLine;
import com.mm.android.mobilecommon.entity.SegmentsIntersect;
import com.mm.android.mobilecommon.utils.DistanceUtils;
import com.mm.android.mobilecommon.utils.FileUtils;
import com.mm.android.mobilecommon.utils.LogUtil;

import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;

public class ChooseArea extends View {

    /**
     * Last touch position; a whole-polygon drag measures its step from here and resets it after
     * each applied step.
     */
    private float downX, downY;
    /**
     * 25 dp in pixels; the left and top limits for vertices equal it, and the right and bottom
     * limits are the view size minus it.
     */
    private float margin = dpToPx(25);
    /**
     * The paints are static, so every instance shares them; the fills use alpha 50 of 255 so
     * overlapping areas stay visible.
     */
    private static Paint blueFillPaint;
    private static Paint orangeFillPaint;
    private static Paint whiteStrokePaint;
    private static Paint bluePointPaint;
    private static Paint dashedLinePaint;
    private int boundHeight, boundWidth;
    private List<Point> pointList;
    private boolean selected = false;
    /**
     * Index into pointList of the vertex being dragged, or -1 when the gesture moves the whole
     * polygon or nothing.
     */
    private int selectedPointIndex = -1;
    /**
     * Edge index pairs rebuilt by setRegion; its size sets how many edges the intersection test
     * compares.
     */
    private List<Line> lineList;
    private OnAreaSelectedListener motionAreaSelectedListener;
    private OnMotionAreaChangedListener motionAreaChangedListener;
    /**
     * Identifier reported to the selection listener; stays -1 until setAreaIndex is called.
     */
    private int areaIndex = -1;

    static {
        MethodTrace.begin(15189);
        //蓝色
        blueFillPaint = new Paint();
        blueFillPaint.setStyle(Paint.Style.FILL);
        blueFillPaint.setStrokeWidth(10);
        blueFillPaint.setARGB(50, 106, 160, 255);
        //橙色
        orangeFillPaint = new Paint();
        orangeFillPaint.setStyle(Paint.Style.FILL);
        orangeFillPaint.setStrokeWidth(10);
        orangeFillPaint.setARGB(50, 255, 138, 70);
        //白色边框
        whiteStrokePaint = new Paint();
        whiteStrokePaint.setStyle(Paint.Style.STROKE);
        whiteStrokePaint.setStrokeWidth(8);
        whiteStrokePaint.setAntiAlias(true);
        whiteStrokePaint.setColor(Color.rgb(255, 255, 255));
        //小蓝点
        bluePointPaint = new Paint();
        bluePointPaint.setStyle(Paint.Style.FILL);
        bluePointPaint.setStrokeWidth(8);
        bluePointPaint.setAntiAlias(true);
        bluePointPaint.setColor(Color.rgb(79, 120, 255));
        // 简单虚线
        dashedLinePaint = new Paint();
        dashedLinePaint.setStyle(Paint.Style.STROKE);
        dashedLinePaint.setStrokeWidth(5);
        dashedLinePaint.setColor(Color.rgb(255, 255, 255));
        // Dashes 25 px long with 8 px gaps.
        dashedLinePaint.setPathEffect(new DashPathEffect(new float[] {25, 8}, 0));
        MethodTrace.end(15189);
    }

    public ChooseArea(Context context) {
        super(context);
        MethodTrace.begin(15174);
        pointList = new ArrayList<>();
        lineList = new ArrayList<>();
        MethodTrace.end(15174);
    }

    public ChooseArea(Context context, AttributeSet attrs) {
        super(context, attrs);
        MethodTrace.begin(15175);
        pointList = new ArrayList<>();
        lineList = new ArrayList<>();
        MethodTrace.end(15175);
    }

    public ChooseArea(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MethodTrace.begin(15176);
        pointList = new ArrayList<>();
        lineList = new ArrayList<>();
        MethodTrace.end(15176);
    }

    /**
     * 防止超出边界
     */
    private void clampEventToBounds(MotionEvent event, int w, int h) {
        MethodTrace.begin(15182);
        float screenX = event.getX();
        float screenY = event.getY();
        // Example with a 50 px margin and w of 950: x 10 becomes 50, x 1000 becomes 950, and x 400
        // is kept.
        if (screenX < dpToPx(25)) {
            screenX = dpToPx(25);
        } else if (screenX > w) {
            screenX = w;
        }
        if (screenY < dpToPx(25)) {
            screenY = dpToPx(25);
        } else if (screenY > h) {
            screenY = h;
        }
        // Writing the clamped values back into the event means every later getX and getY in
        // onTouchEvent sees them too.
        event.setLocation(screenX, screenY);
        MethodTrace.end(15182);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        MethodTrace.begin(15178);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        MethodTrace.end(15178);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        MethodTrace.begin(15179);
        super.onSizeChanged(w, h, oldw, oldh);
        // Right-hand clamp limit: for a 1000 px wide view and a 50 px margin, vertices stop at x
        // 950.
        boundWidth = (int) (w - margin * 1f);
        boundHeight = (int) (h - margin * 1f);
        LogUtil.e("ChooseArea", "w: " + w + ",h: " + h + ",oldw: " + oldw + ",oldh: " + oldh);
        MethodTrace.end(15179);
    }

    public static float dpToPx(float dp) {
        MethodTrace.begin(15188);
        // Uses the system display metrics rather than the view's own resources, so the result
        // depends only on screen density: 25 dp at density 2 gives 50 px.
        float value = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                Resources.getSystem().getDisplayMetrics()
        );
        MethodTrace.end(15188);
        return value;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        MethodTrace.begin(15183);
        // Clamping runs before the switch, so the stored down position, the vertex hit test and
        // all moved coordinates use clamped values.
        clampEventToBounds(event, boundWidth, boundHeight);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // A hit on a vertex starts a vertex drag; otherwise the tap is tested against the
                // polygon.
                int tapIndex = findPointIndex(event.getX(), event.getY());
                if (tapIndex == -1){
                    selectedPointIndex = -1;
                    boolean tapInArea = DistanceUtils.containsPoint(new Point(event.getX(), event.getY()), pointList);
                    if (motionAreaSelectedListener != null){
                        // A tap outside the polygon reports -1, which the parent layout passes on
                        // as clearing the highlight of its areas.
                        motionAreaSelectedListener.onAreaSelected(tapInArea? areaIndex : -1);
                        LogUtil.e("32752", "onTouchEvent ACTION_DOWN + areaIndex" + areaIndex);
                    }
                    MethodTrace.end(15183);
                    // Returning false on a down event outside the polygon leaves the rest of the
                    // gesture to other views, such as another area stacked beneath; a tap inside
                    // returns true and keeps the gesture here.
                    return tapInArea;
                } else {
                    selectedPointIndex = tapIndex;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                boolean tapInArea = DistanceUtils.containsPoint(new Point(event.getX(), event.getY()), pointList);
                // The change listener fires on every move event, including moves that end up
                // rejected.
                if (motionAreaChangedListener != null)
                    motionAreaChangedListener.onMotionAreaChanged();
                // Whole-polygon drag happens only when no vertex was hit and the finger is still
                // inside the polygon.
                if (selectedPointIndex == -1 && tapInArea){
                    float disX = event.getX() - downX;
                    float disY = event.getY() - downY;
                    LogUtil.e("32752", "onTouchEvent + ACTION_MOVE xDistance->" + disX + " yDistance->" + disY);
                    // Steps of 5 px or less on both axes are ignored and the reference position is
                    // kept, so small jitter adds up until it passes the threshold.
                    if (Math.abs(disX) > 5 || Math.abs(disY) > 5) {
                        List<Point> temPointList = new ArrayList<>();
                        for (Point point : pointList) {
                            float newX = point.getX() + disX;
                            float newY = point.getY() + disY;
                            // Each vertex is clamped on its own, so a polygon pushed against an
                            // edge flattens there instead of stopping as a whole.
                            if (newX < dpToPx(25)){
                                newX = dpToPx(25);
                            } else if (newX > boundWidth) {
                                newX = boundWidth;
                            }
                            if (newY < dpToPx(25)){
                                newY = dpToPx(25);
                            } else if (newY > boundHeight) {
                                newY = boundHeight;
                            }
                            LogUtil.e("32752", "newX->" + newX + " newY->" + newY);
                            Point newPoint = new Point(newX, newY);
                            temPointList.add(newPoint);
                        }
                        pointList.clear();
                        pointList.addAll(temPointList);
                        invalidate();
                        // Resetting the reference makes the next delta incremental: moving from x
                        // 100 to 110 to 125 applies 10 and then 15.
                        downX = event.getX();
                        downY = event.getY();
                    }
                    MethodTrace.end(15183);
                    return false;
                }
                float pointX = FileUtils.getDoubleDigitFloat(event.getX());
                float pointY = FileUtils.getDoubleDigitFloat(event.getY());
                LogUtil.e("32752 ChooseArea", "acton move -> X:+" + pointX + " Y:" + pointY);
                // 选中点的前一个点和后一个点
                int pre, next;
                // Neighbours wrap around the closed polygon: with six vertices, index 0 has pre 5
                // and next 1, and index 5 has pre 4 and next 0.
                if (selectedPointIndex == 0) {
                    pre = pointList.size() - 1;
                    next = selectedPointIndex + 1;
                } else if (selectedPointIndex == pointList.size() - 1) {
                    pre = selectedPointIndex - 1;
                    next = 0;
                } else {
                    pre = selectedPointIndex - 1;
                    next = selectedPointIndex + 1;
                }
                // This also catches the case where no vertex is selected and the finger is outside
                // the polygon: with six vertices and index -1, pre becomes -2, so the event
                // returns false.
                if (pre < 0 || next < 0 || selectedPointIndex < 0) {
                    MethodTrace.end(15183);
                    return false;
                }
                Point newPoint = new Point(pointX, pointY);
                List<PointLine> mToCheckLineList = new ArrayList<>();
                // Builds the candidate edges: edge j runs from vertex j to j+1, with the last one
                // wrapping to 0, and the edges leaving and arriving at the dragged vertex use the
                // new touch point in its place.
                for (int j = 0; j < pointList.size(); j++) {
                    int from = j;
                    int to = j + 1;
                    if (j == pointList.size() - 1) {
                        from = pointList.size() - 1;
                        to = 0;
                    }
                    PointLine lineSegments = new PointLine();
                    lineSegments.setNumber(j);
                    if (j == selectedPointIndex) {
                        // Each endpoint comes from DistanceUtils.getOverLinePoint, called with the
                        // opposite endpoint first and that endpoint second.
                        lineSegments.setStart(DistanceUtils.getOverLinePoint(pointList.get(to), newPoint));
                        lineSegments.setEnd(DistanceUtils.getOverLinePoint(newPoint, pointList.get(to)));
                    } else if (j == pre) {
                        lineSegments.setEnd(DistanceUtils.getOverLinePoint(pointList.get(from), newPoint));
                        lineSegments.setStart(DistanceUtils.getOverLinePoint(newPoint, pointList.get(from)));
                    } else {
                        lineSegments.setStart(DistanceUtils.getOverLinePoint(pointList.get(to), pointList.get(from)));
                        lineSegments.setEnd(DistanceUtils.getOverLinePoint(pointList.get(from), pointList.get(to)));
                    }
                    mToCheckLineList.add(lineSegments);
                }
                int count = 0;
                int currSize = 0;
                // Tests every unordered pair of edges once; six edges give 5+4+3+2+1 = 15 pairs.
                do {
                    int next1 = currSize + 1;
                    for (int j = next1; j < lineList.size(); j++) {
                        if (new SegmentsIntersect(mToCheckLineList.get(currSize), mToCheckLineList.get(j)).isSegmentsIntersect())
                            count++;
                    }
                    currSize = next1;
                } while (currSize < lineList.size());

                // More than six reported intersections rejects the move: break returns true, the
                // vertex stays at its last accepted position, and the gesture continues.
                if (count - 6 > 0) {
                    // 如果出现相交线则不绘制任何线路
                    break;
                }

                // The vertex object is updated in place, so a list obtained from getPointList sees
                // the change.
                pointList.get(selectedPointIndex).x = FileUtils.getDoubleDigitFloat(event.getX());
                pointList.get(selectedPointIndex).y = FileUtils.getDoubleDigitFloat(event.getY());
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // Lifting the finger ends the vertex drag; the next down event runs the hit test
                // again.
                selectedPointIndex = -1;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            // A second finger cancels any vertex drag, and the event is not consumed.
            case MotionEvent.ACTION_POINTER_UP:
                selectedPointIndex = -1;
                MethodTrace.end(15183);
                return false;
            default:
                MethodTrace.end(15183);
                return false;
        }
        MethodTrace.end(15183);
        return true;
    }

    private int findPointIndex(float x, float y) {
        MethodTrace.begin(15184);
        if (pointList.size() == 0) {
            MethodTrace.end(15184);
            return -1;
        }
        for (int i = 0; i < pointList.size(); i++) {
            Point point1 = pointList.get(i);
            // Euclidean distance in pixels; the first vertex in list order within 80 px wins, so
            // overlapping vertices favour the lower index.
            double distance = Math.sqrt((point1.x - x) * (point1.x - x) +
                    (point1.y - y) * (point1.y - y));
            if (distance - 80 <= 0) {
                MethodTrace.end(15184);
                return i;
            }
        }
        MethodTrace.end(15184);
        return -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        MethodTrace.begin(15185);
        super.onDraw(canvas);
        Path mPath = buildPath(pointList);
        // The same closed path is filled and then stroked with the dashed paint, so the outline
        // sits on top of the fill.
        canvas.drawPath(mPath, selected? orangeFillPaint : blueFillPaint);
        canvas.drawPath(mPath, dashedLinePaint);
        for (int i = 0; i < pointList.size(); i++) {
            // Both circles have radius 15: the 8 px stroke spans 11 to 19 px from the centre and
            // the blue disc covers up to 15, leaving a white ring 4 px wide.
            canvas.drawCircle(pointList.get(i).x, pointList.get(i).y, 15, whiteStrokePaint);
            canvas.drawCircle(pointList.get(i).x, pointList.get(i).y, 15, bluePointPaint);
        }
        MethodTrace.end(15185);
    }

    private Path buildPath(List<Point> arrayList) {
        MethodTrace.begin(15186);
        Path path = new Path();
        // An empty list yields an empty path, so no shape is drawn; close() adds the edge from the
        // last vertex back to the first.
        if (arrayList.size() > 0) {
            path.moveTo(arrayList.get(0).x, arrayList.get(0).y);
            for (int i = 1; i < arrayList.size(); i++) {
                path.lineTo(arrayList.get(i).x, arrayList.get(i).y);
            }
            path.close();
        }
        MethodTrace.end(15186);
        return path;
    }

    public void setAreaSelected(boolean selected){
        MethodTrace.begin(15187);
        this.selected = selected;
        invalidate();
        MethodTrace.end(15187);
    }

    public void setAreaIndex(int areaIndex) {
        this.areaIndex = areaIndex;
    }

    public int getAreaIndex() {
        return this.areaIndex;
    }

    public List<Point> getPointList() {
        // Returns the live list, not a copy; a whole-polygon drag replaces its contents rather
        // than the list object, so a held reference stays current.
        return pointList;
    }

    public void setOnFingerUpListener(OnFingerUpListener listener) {
    }

    public void setMotionAreaChangedListener(OnMotionAreaChangedListener listener){
        this.motionAreaChangedListener = listener;
    }

    public void setMotionAreaSelectedListener(OnAreaSelectedListener listener){
        this.motionAreaSelectedListener = listener;
    }

    public void setRegion(List<Point> points) {
        MethodTrace.begin(15181);
        // Null leaves the current polygon unchanged.
        if (points == null) {
            MethodTrace.end(15181);
            return;
        }
        pointList.clear();
        for (int i = 0; i < points.size(); i++) {
            // Coordinates are copied into new Point objects, so dragging never alters the caller's
            // list.
            Point point = new Point();
            point.setX(points.get(i).getX());
            point.setY(points.get(i).getY());
            LogUtil.e("wwww","points.get(i).getX()"+points.get(i).getX()+",points.get(i).getY()"+points.get(i).getY());
            pointList.add(point);
        }
        lineList.clear();
        // One edge per vertex: with vertices 0 to 5 the edges are 0-1, 1-2 and so on up to 4-5,
        // then 5-0.
        for (int j = 0; j < pointList.size(); j++) {
            int from = j;
            int to = j + 1;
            if (j == pointList.size() - 1) {
                from = pointList.size() - 1;
                to = 0;
            }
            Line line = new Line();
            line.setNumber(j);
            line.setStart(from);
            line.setEnd(to);
            lineList.add(line);
        }

        invalidate();
        MethodTrace.end(15181);
    }

    public interface OnFingerUpListener {
    }

    public interface OnAreaSelectedListener {
        /**
         * Receives the tapped area's index, or -1 for a tap outside the polygon.
         */
        void onAreaSelected(int areaIndex);
    }

    public interface OnMotionAreaChangedListener {
        void onMotionAreaChanged();
    }

}
