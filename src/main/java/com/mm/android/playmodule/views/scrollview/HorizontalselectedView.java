/*
 * Horizontal text picker: the item at selectedIndex is drawn centred in the large selected paint,
 * items one step away in nearPaint and items two steps away in farPaint, and all other items are
 * skipped. Dragging shifts every drawn item by scrollOffset, and once the finger travels a full
 * itemWidth the selection steps by one and the touch anchor moves to the finger. On release, run()
 * is posted to the handler and spends the fling distance left from the last move, stepping the
 * selection once per pass. onDraw, onTouchEvent and run share selectedIndex, itemWidth and
 * scrollOffset, and itemWidth is derived from the view width and visibleCount while drawing.
 */
package com.mm.android.playmodule.views.scrollview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements Runnable so that the same instance can be posted to the handler as the fling step
 * after ACTION_UP.
 */
public class HorizontalselectedView extends View implements Runnable {

    /**
     * 可见Item的数目
     */
    private int   visibleCount;
    private float selectedTextSize;
    private int   selectedTextColor;
    private float nearTextSize;
    private int   normalTextColor;
    private float farTextSize;
    /**
     * Distance between adjacent item slots, and also the drag or fling distance needed to move the
     * selection by one item; it stays 0 until the first onDraw.
     */
    private int   itemWidth;

    private Paint    selectedPaint;
    private TextPaint nearPaint;
    private TextPaint farPaint;

    private List<String> items           = new ArrayList<>();
    private int          selectedIndex;
    /**
     * setSeeSize sets this back to true, and onDraw also recomputes itemWidth when the view width
     * changes.
     */
    private boolean      needsLayout     = true;
    private Rect         textBounds      = new Rect();
    private int          viewWidth;
    /**
     * Half of each spacing is subtracted from a neighbour's x so the text sits roughly centred on
     * its slot; both are averages of the widths of the items just left and right of the selection.
     */
    private int          farSpacing      = 0;
    private int          nearSpacing     = 0;
    /**
     * Measured from item 0 in nearPaint and used for the baseline of both the near and the far
     * rows.
     */
    private int          nearTextHeight  = 0;
    private int          selectedTextHeight  = 0;
    /**
     * init replaces this with the system maximum fling velocity, which caps
     * computeCurrentVelocity.
     */
    private int          maxFlingVelocity     = 8000;
    /**
     * Live drag displacement in pixels, added to every drawn x; it is reset to 0 when the
     * selection steps and on ACTION_UP.
     */
    private float        scrollOffset;

    private float velocity              = 0;
    private float lastTouchX;
    private int   pointerId;
    private boolean isDragging = false;
    /**
     * Fling distance still to spend, set to velocity / 5 on each move; a positive value moves the
     * selection toward lower indices.
     */
    private float scrollDistance = 0;
    /**
     * Created on the thread that builds the view, so the posted run() executes on that thread's
     * Looper.
     */
    private final Handler handler = new Handler();
    /**
     * 跟踪滑动事件的速率
     */
    private VelocityTracker velocityTracker;

    /**
     * Sizes are converted from dp to pixels, so the three text tiers keep their 18, 12 and 8 dp
     * proportions on every screen density.
     */
    private void init(Context context, AttributeSet attrs) {
        MethodTrace.enter(18953);
        visibleCount = 5;
        selectedTextSize = UIUtils.dip2px(context, 18.0F);
        selectedTextColor = Color.parseColor("#333333");
        nearTextSize = UIUtils.dip2px(context, 12.0F);
        normalTextColor = Color.parseColor("#333333");
        farTextSize = UIUtils.dip2px(context, 8.0F);
        //速度检测器
        velocityTracker = VelocityTracker.obtain();
        //最快速度
        maxFlingVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
        MethodTrace.exit(18953);
    }

    /**
     * Must run after init, because each paint copies a size and colour that init sets.
     */
    private void initPaints() {
        MethodTrace.enter(18952);
        farPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        farPaint.setTextSize(farTextSize);
        farPaint.setColor(normalTextColor);

        nearPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        nearPaint.setTextSize(nearTextSize);
        nearPaint.setColor(normalTextColor);

        selectedPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        selectedPaint.setColor(selectedTextColor);
        selectedPaint.setTextSize(selectedTextSize);
        MethodTrace.exit(18952);
    }

    public HorizontalselectedView(Context context) {
        this(context, null);
    }

    public HorizontalselectedView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalselectedView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MethodTrace.enter(18951);
        // Makes sure onDraw is called even when the view has no background.
        setWillNotDraw(false);
        // Being clickable makes super.onTouchEvent return true for ACTION_DOWN, so the view keeps
        // receiving the MOVE and UP events that its scrolling relies on.
        setClickable(true);
        init(context, attrs);
        initPaints();
        MethodTrace.exit(18951);
    }

    /**
     * Called at the end of each gesture; the field is left null so the next ACTION_DOWN obtains a
     * fresh tracker.
     */
    private void releaseVelocityTracker() {
        MethodTrace.enter(18957);
        if (velocityTracker != null) {
            //重置VelocityTracker
            velocityTracker.clear();
            //释放
            velocityTracker.recycle();
            velocityTracker = null;
        }
        MethodTrace.exit(18957);
    }

    /**
     * Returns null when selectedIndex is at or past the end, for example after setData with three
     * or fewer items.
     */
    public String getSelectedString() {
        MethodTrace.enter(18962);
        if (selectedIndex < items.size()) {
            String seleectedString = items.get(selectedIndex);
            MethodTrace.exit(18962);
            return seleectedString;
        }
        MethodTrace.exit(18962);
        return null;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        MethodTrace.enter(18956);
        super.onDraw(canvas);
        // Example: width 500 with visibleCount 5 gives itemWidth 100; this is recomputed when
        // setSeeSize sets the flag or the width has changed since the last draw.
        if (needsLayout || viewWidth != getWidth()) {
            viewWidth = getWidth();
            itemWidth = viewWidth / visibleCount;
            needsLayout = false;
        }

        // Also covers an empty list, where size() - 1 is -1, so nothing is drawn.
        if (selectedIndex < 0 || selectedIndex > items.size() - 1) {
            MethodTrace.exit(18956);
            return;
        }

        String selectedText = items.get(selectedIndex);

        selectedPaint.getTextBounds(
                selectedText,
                0,
                selectedText.length(),
                textBounds);
        int selectedTextWidth = textBounds.width();
        selectedTextHeight = textBounds.height();

        // x centres the text and shifts it by the drag; y puts the baseline half the text height
        // below the middle, so the glyphs sit roughly centred vertically.
        canvas.drawText(selectedText, getWidth() / 2 - selectedTextWidth / 2 + scrollOffset,
                        getHeight() / 2 + selectedTextHeight / 2,
                        selectedPaint);

        //绘制两边的Item
        for (int i = 0; i < items.size(); i++) {
            // Spacing is refreshed only when the selection has neighbours on both sides; at either
            // end the last computed values, initially 0, stay in use.
            if (selectedIndex > 0 && selectedIndex < items.size() - 1) {
                nearPaint.getTextBounds(
                        items.get(selectedIndex - 1),
                        0,
                        items.get(selectedIndex - 1).length(),
                        textBounds);
                int nearTextWidthSelectedLeft = textBounds.width();

                nearPaint.getTextBounds(
                        items.get(selectedIndex + 1),
                        0,
                        items.get(selectedIndex + 1).length(),
                        textBounds);
                int nearTextWidthSelectedRight = textBounds.width();
                nearSpacing = (nearTextWidthSelectedLeft + nearTextWidthSelectedRight) / 2;

                // farSpacing is measured from the same two neighbours of the selection, but in the
                // smaller far paint.
                farPaint.getTextBounds(
                        items.get(selectedIndex - 1),
                        0,
                        items.get(selectedIndex - 1).length(),
                        textBounds);
                int farTextWidthLeft = textBounds.width();

                farPaint.getTextBounds(
                        items.get(selectedIndex + 1),
                        0,
                        items.get(selectedIndex + 1).length(),
                        textBounds);
                int farTextWidthRigh = textBounds.width();
                farSpacing = (farTextWidthLeft + farTextWidthRigh) / 2;
            }
            if (i == 0) {
                nearPaint.getTextBounds(
                        items.get(0),
                        0,
                        items.get(0).length(),
                        textBounds);
                nearTextHeight = textBounds.height();
            }
            // Example: width 500, selectedIndex 3, itemWidth 100, farSpacing 20 and no drag put
            // item 1 at x = 250 - 200 - 10 = 40 and item 5 at 250 + 200 - 10 = 440.
            if (Math.abs(i - selectedIndex) == 2) {
                canvas.drawText(items.get(i),
                                getWidth() / 2 + (i - selectedIndex) * itemWidth -
                                        farSpacing / 2 + scrollOffset,
                                getHeight() / 2 + nearTextHeight / 2,
                                farPaint);
            } else if (Math.abs(i - selectedIndex) == 1) {
                canvas.drawText(items.get(i),
                                getWidth() / 2 + (i - selectedIndex) * itemWidth -
                                        nearSpacing / 2 + scrollOffset,
                                getHeight() / 2 + nearTextHeight / 2,
                                nearPaint);
            }
        }
        MethodTrace.exit(18956);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        MethodTrace.enter(18955);
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                if (velocityTracker == null) {
                    velocityTracker = velocityTracker.obtain();
                } else {
                    velocityTracker.clear();
                }
                //加入速度监测
                velocityTracker.addMovement(event);
                //记录ID
                pointerId = event.getPointerId(0);
                // Clearing velocity and scrollDistance means a tap with no movement leaves run()
                // nothing to fling.
                velocity = 0;
                scrollDistance = 0;
                //标记为正在拖动
                isDragging = true;
                break;
            case MotionEvent.ACTION_MOVE: {
                float x = event.getX();
                velocityTracker.addMovement(event);
                // At the first or last item the drag is damped: a 60 px pull shows as a 40 px
                // offset.
                if (selectedIndex != 0 && selectedIndex != items.size() - 1) {
                    scrollOffset = x - lastTouchX;
                } else {
                    scrollOffset = (float) ((x - lastTouchX) / 1.5);
                }
                // Example with itemWidth 100 and anchor 200: when the finger reaches 300 and the
                // first item is not selected, the previous item becomes selected, the offset
                // returns to 0 and 300 becomes the new anchor, so one long drag can step several
                // items.
                if (x > lastTouchX){
                    if (x - lastTouchX >= itemWidth){
                        if (selectedIndex > 0){
                            scrollOffset = 0;
                            selectedIndex = selectedIndex - 1;
                            lastTouchX = x;
                        }
                    }
                } else {
                    // A leftward drag of a full itemWidth selects the next item unless the last
                    // item is already selected.
                    if (lastTouchX - x >= itemWidth && selectedIndex < items.size() - 1){
                        scrollOffset = 0;
                        selectedIndex = selectedIndex + 1;
                        lastTouchX = x;
                    }
                }
                invalidate();

                //获取速度，单位为 /s
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);

                //赋值
                velocity = velocityTracker.getXVelocity(pointerId);
                // Fling distance is a fifth of the horizontal velocity in px/s; 1500 px/s gives
                // 300 px.
                scrollDistance = velocity / 5;
                LogHelper.i("blue","x speed :" + velocity,null);
                //滚动到指定位置
            }
            break;
            case MotionEvent.ACTION_UP: {
                // The offset is cleared so the selected item snaps back to its centre position on
                // release.
                scrollOffset = 0;
                invalidate();
                velocityTracker.addMovement(event);
                // 结束滚动
                isDragging = false;
                // isDragging is cleared first because run() does nothing while it is true; run()
                // then uses the scrollDistance left by the last ACTION_MOVE.
                handler.post(this);
                // 释放并重置速率检测器
                releaseVelocityTracker();
            }
            break;
        }
        boolean result = super.onTouchEvent(event);
        MethodTrace.exit(18955);
        return result;
    }

    /**
     * Each pass steps the selection one item and moves scrollDistance one itemWidth toward zero,
     * reposting itself after 16 ms while more than one itemWidth remains. Example with itemWidth
     * 100 and scrollDistance 300: the index drops by one leaving 200 and the pass reposts, then
     * drops again leaving 100, then stops, two items in all. Distances of exactly one itemWidth do
     * not step.
     */
    @Override
    public void run() {
        MethodTrace.enter(18954);
        if (!isDragging) {
            LogHelper.i("blue","scrolldistance " + scrollDistance + " anInt:" + itemWidth,null);
            if (Math.abs(scrollDistance) > itemWidth) {
                if (scrollDistance > 0) {
                    if (selectedIndex > 0) {
                        --selectedIndex;
                        scrollDistance = (scrollDistance - itemWidth);
                        invalidate();
                        if (scrollDistance > itemWidth){
                            handler.postDelayed(this, 16);
                        }
                    }
                } else {
                    // A negative distance, from a leftward fling, moves toward higher indices.
                    if (selectedIndex < items.size() - 1) {
                        ++selectedIndex;
                        scrollDistance = (scrollDistance + itemWidth);
                        invalidate();
                        if (Math.abs(scrollDistance) > itemWidth){
                            handler.postDelayed(this, 16);
                        }
                    }
                }
            }
        }
        MethodTrace.exit(18954);
    }

    /**
     * The list reference is stored as given, so later changes to that list show on the next draw;
     * the fourth item is preselected, and with three or fewer items onDraw draws nothing.
     */
    public void setData(List<String> list) {
        MethodTrace.enter(18961);
        items = list;
        selectedIndex = 3;
        invalidate();
        MethodTrace.exit(18961);
    }

    /**
     * Non-positive counts are ignored, which also keeps the itemWidth division in onDraw away from
     * zero.
     */
    public void setSeeSize(int seeSize) {
        MethodTrace.enter(18958);
        if (seeSize > 0) {
            visibleCount = seeSize;
            needsLayout = true;
            invalidate();
        }
        MethodTrace.exit(18958);
    }
}
