/*
 * Hosts up to three ChooseArea polygons stacked in the same frame and acts as their selection and
 * change listener. Areas are taken from a queue of removed views before new ones are built, and
 * each new view is numbered by how many areas were showing when it was created. Size changes
 * recompute a six-point default polygon along the border, inset by a 25 dp margin, which
 * resetAreas uses, so a reset should follow the first layout. getConfigPointList exports every
 * showing polygon, rescaled from pixels between the margins to a 0 to 8191 range.
 */
package com.mm.android.playmodule.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import com.mm.android.mobilecommon.entity.Point;
import com.mm.android.mobilecommon.utils.FileUtils;
import com.mm.android.mobilecommon.utils.LogUtil;

import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

public class ChooseAreaFrameLayout extends FrameLayout implements ChooseArea.OnMotionAreaChangedListener, ChooseArea.OnAreaSelectedListener{

    private int areaWidth, areaHeight;
    /**
     * 25 dp in pixels; the same inset ChooseArea uses when clamping vertices.
     */
    private float margin = dpToPx(25);
    /**
     * Set by the first move event from any area; nothing in this class clears it.
     */
    private boolean areaChanged = false;
    List<Point> defaultPoints = new ArrayList<>();
    private OnMotionAreaChangedListener motionAreaChangedListener;
    private OnAreaSelectedListener selectedListener;
    private boolean offsetEnabled = false;
    /**
     * Cap on showing areas; also the divisor in getOffset.
     */
    private static int maxAreaCount = 3;
    private List<ChooseArea> showingAreas = new ArrayList<>();
    /**
     * Views taken off screen, waiting for reuse by getAreaView.
     */
    private ConcurrentLinkedQueue<ChooseArea> cachedAreas = new ConcurrentLinkedQueue<>();

    public ChooseAreaFrameLayout(Context context) {
        super(context);
        MethodTrace.begin(14684);
        MethodTrace.end(14684);
    }

    public ChooseAreaFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        MethodTrace.begin(14685);
        MethodTrace.end(14685);
    }

    public ChooseAreaFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MethodTrace.begin(14686);
        MethodTrace.end(14686);
    }

    private void computeAreaBounds() {
        MethodTrace.begin(14687);
        defaultPoints.clear();
        // Vertices run down the left side and back up the right, so the closed path is a rectangle
        // with midpoints on its two vertical sides.
        defaultPoints.add(new Point(margin, margin));
        defaultPoints.add(new Point(margin, getMeasuredHeight() / 2));
        defaultPoints.add(new Point(margin, getMeasuredHeight() - margin));
        defaultPoints.add(new Point(getMeasuredWidth() - margin, getMeasuredHeight() - margin));
        defaultPoints.add(new Point(getMeasuredWidth() - margin, getMeasuredHeight() / 2));
        defaultPoints.add(new Point(getMeasuredWidth() - margin, margin));

        // Span between the margins; the setters below can override it until the next size change.
        areaWidth = (int) (getMeasuredWidth() - margin * 2);
        areaHeight = (int) (getMeasuredHeight() - margin * 2);
        MethodTrace.end(14687);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        MethodTrace.begin(14690);
        super.onSizeChanged(w, h, oldw, oldh);
        computeAreaBounds();
        MethodTrace.end(14690);
    }

    private List<Point> getNewPointList() {
        MethodTrace.begin(14688);
        getOffset();
        List<Point> points = new ArrayList<>();
        // Integer division happens before margin is added: for 1000 x 600 and a 50 px margin, the
        // columns are x 300 and 800 and the rows are y 200, 350 and 500.
        points.add(new Point(margin + getMeasuredWidth() / 4, margin + getMeasuredHeight() / 4));
        points.add(new Point(margin + getMeasuredWidth() / 4, margin + getMeasuredHeight() / 2));
        points.add(new Point(margin + getMeasuredWidth() / 4, margin + getMeasuredHeight() * 3 / 4));
        points.add(new Point(margin + getMeasuredWidth() * 3 / 4, margin + getMeasuredHeight() * 3 / 4));
        points.add(new Point(margin + getMeasuredWidth() * 3 / 4, margin + getMeasuredHeight() / 2));
        points.add(new Point(margin + getMeasuredWidth() * 3 / 4, margin + getMeasuredHeight() / 4));
        MethodTrace.end(14688);
        return points;
    }

    /**
     * 重叠区域的偏移值
     * @return
     */
    private int getOffset() {
        MethodTrace.begin(14689);
        if (!offsetEnabled) {
            MethodTrace.end(14689);
            return 0;
        }
        // Integer division: 5 / 3 is 1, so each showing area adds 1 px; at density 2,
        // dpToPx(-2.5f) truncates to -5, giving -5, -4 and -3 for 0, 1 and 2 showing areas.
        int radio = 5 / maxAreaCount;
        int preOffset = (int) dpToPx(-2.5f);
        int offset =  preOffset + radio * getShowingViewSize();
        MethodTrace.end(14689);
        return offset;
    }

    public int getShowingViewSize() {
        MethodTrace.begin(14691);
        int showView = showingAreas.size();
        MethodTrace.end(14691);
        return showView;
    }

    public void setIfOffset(boolean offsetEnabled){
        this.offsetEnabled = offsetEnabled;
    }

    public static float dpToPx(float dp) {
        MethodTrace.begin(14700);
        float value = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                Resources.getSystem().getDisplayMetrics()
        );
        MethodTrace.end(14700);
        return value;
    }

    public List<List<Point>> getConfigPointList(){
        MethodTrace.begin(14694);
        List<List<Point>> configPointList = new ArrayList<>();
        // Areas come out in showingAreas order, which is the order they were added, not their area
        // index.
        for (int i = 0; i < showingAreas.size(); i++) {
            List<Point> areaPointList = new ArrayList<>();
            for (Point point : showingAreas.get(i).getPointList()) {
                // Maps the near margin to 0 and the far margin to 8191: in a 1000 px wide layout
                // with 50 px margins, x 525 gives 475 / 900 * 8191, about 4323, before
                // getDoubleDigitFloat is applied.
                float pointX = FileUtils.getDoubleDigitFloat((point.getX() - margin * 1f) / (getMeasuredWidth() - margin * 2) * 8191);
                float pointY = FileUtils.getDoubleDigitFloat((point.getY() - margin * 1f) / (getMeasuredHeight() - margin * 2) * 8191);
                LogUtil.e("wwww", "pointX" + pointX + ",pointY" + pointY);
                areaPointList.add(new Point(pointX, pointY));
            }
            configPointList.add(areaPointList);
        }
        MethodTrace.end(14694);
        return configPointList;
    }

    public void setAreaWidth(int areaWidth){
        this.areaWidth = areaWidth;
    }

    public void setAreaHeight(int areaHeight){
        this.areaHeight = areaHeight;
    }

    public int getAreaWidth(){
        return areaWidth;
    }

    public int getAreaHeight(){
        return areaHeight;
    }

    @Override
    public void onAreaSelected(int areaIndex) {
        MethodTrace.begin(14699);
        for (ChooseArea showingArea : showingAreas) {
            // Highlights only the area whose index matches; -1 from a tap outside a polygon
            // unhighlights every area created here, since their indices start at 0.
            showingArea.setAreaSelected(areaIndex == showingArea.getAreaIndex());
        }
        if (selectedListener != null){
            selectedListener.onAreaSelected(areaIndex);
        }
        MethodTrace.end(14699);
    }

    @Override
    public void onMotionAreaChanged() {
        MethodTrace.begin(14698);
        areaChanged = true;
        if (motionAreaChangedListener != null)
            motionAreaChangedListener.onMotionAreaChanged();
        MethodTrace.end(14698);
    }

    public void addArea(List<Point> pointList) {
        MethodTrace.begin(14693);
        // Once three areas are showing, further calls do nothing.
        if (showingAreas.size() < maxAreaCount) {
            ChooseArea areaView = getAreaView();
            // Replaces the centred polygon set by getAreaView; a null list is ignored by
            // setRegion, so the area keeps that centred polygon.
            areaView.setRegion(pointList);
            addView(areaView);
        }
        MethodTrace.end(14693);
    }

    private ChooseArea getAreaView() {
        MethodTrace.begin(14697);
        LogUtil.d("ChooseAreaFrameLayout", "getView start cacheSize:" + cachedAreas.size() + ", showView:" + showingAreas.size());
        ChooseArea areaView = null;
        if (!cachedAreas.isEmpty()){
            // A recycled view keeps the area index and listeners it got when it was first created.
            areaView = cachedAreas.poll();
        }
        if (areaView == null){
            areaView = new ChooseArea(getContext());
            // The first new view gets 0 and the next gets 1, since each is counted into
            // showingAreas right after.
            areaView.setAreaIndex(showingAreas.size());
            areaView.setClickable(true);
            areaView.setFocusable(true);
            areaView.setMotionAreaChangedListener(this);
            areaView.setMotionAreaSelectedListener(this);
        }
        areaView.setRegion(getNewPointList());
        // The view is counted as showing here, before the caller adds it to the layout.
        showingAreas.add(areaView);
        LogUtil.d("ChooseAreaFrameLayout", "getView end cacheSize:" + cachedAreas.size() + ", showView:" + showingAreas.size());
        MethodTrace.end(14697);
        return areaView;
    }

    public void clearAreas(){
        MethodTrace.begin(14695);
        synchronized (showingAreas) {
            LogUtil.d("ChooseAreaFrameLayout", "clean start cacheSize:" + cachedAreas.size() + ", showView:" + showingAreas.size());
            for (ChooseArea showingArea : showingAreas) {
                removeView(showingArea);
                // The contains check keeps a view from being queued twice.
                if (!cachedAreas.contains(showingArea)){
                    cachedAreas.add(showingArea);
                }
            }
            showingAreas.clear();
            LogUtil.d("ChooseAreaFrameLayout", "clean end cacheSize:" + cachedAreas.size() + ", showView:" + showingAreas.size());
        }
        MethodTrace.end(14695);
    }

    public void resetAreas(){
        MethodTrace.begin(14692);
        clearAreas();
        if (showingAreas.size() > 0){
            showingAreas.clear();
        }
        ChooseArea addView = getAreaView();
        addView(addView);
        // Replaces the centred polygon from getAreaView with the border-hugging default, which is
        // still an empty list until the first size change.
        addView.setRegion(defaultPoints);
        MethodTrace.end(14692);
    }

    public void removeArea(int areaIndex) {
        MethodTrace.begin(14696);
        // -1 is what an area reports for a tap outside it, so it removes nothing.
        if (areaIndex == -1){
            MethodTrace.end(14696);
            return;
        }
        LogUtil.d("ChooseAreaFrameLayout", "removeView start cacheSize:" + cachedAreas.size() + ", showView:" + showingAreas.size());
        for (ChooseArea showingArea : showingAreas) {
            if (showingArea.getAreaIndex() == areaIndex){
                removeView(showingArea);
                showingAreas.remove(showingArea);
                cachedAreas.add(showingArea);
                // Leaving the for-each loop right after the removal keeps it from stepping on the
                // modified list, which could otherwise throw ConcurrentModificationException.
                break;
            }
        }
        LogUtil.d("ChooseAreaFrameLayout", "removeView end cacheSize:" + cachedAreas.size() + ", showView:" + showingAreas.size());
        MethodTrace.end(14696);
    }

    public boolean isAreaChanged() {
        return areaChanged;
    }

    public void setMotionAreaChangedListener(OnMotionAreaChangedListener listener){
        this.motionAreaChangedListener = listener;
    }

    public void setSelectedListener(OnAreaSelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    public OnAreaSelectedListener getSelectedListener(){
        return selectedListener;
    }

    public interface OnMotionAreaChangedListener{
        void onMotionAreaChanged();
    }

    public interface OnAreaSelectedListener{
        void onAreaSelected(int areaIndex);
    }

    // ---- names the area setting page uses ----

    public void addAreaView(List<Point> pointList) {
        addArea(pointList);
    }

    public boolean isChanged() {
        return isAreaChanged();
    }

    public void resetToDefault() {
        resetAreas();
    }
}
