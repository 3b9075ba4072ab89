/*
 * Shows the adapter's items as rows stacked around the middle band, shifted by totalScrollY pixels
 * from initPosition. getCurrentItem and onDraw both turn that offset into an item index, wrapping
 * when loop is set and clamping otherwise. A drag adds finger movement to the offset; on release a
 * tap or drag starts a ScrollTask, while a fling is left to the gesture detector's listener. Timed
 * tasks run on one single-thread scheduled executor, and only one future is kept: every starter
 * calls cancelFuture first, and a new touch also cancels the running task.
 */
package com.talberel.huadesign.picker.wheelview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.talberel.huadesign.picker.adapter.WheelAdapter;
import com.talberel.huadesign.picker.formatter.LabelProvider;
import com.talberel.huadesign.picker.gesture.OnItemSelectedListener;
import com.talberel.huadesign.picker.gesture.WheelFlingListener;
import com.talberel.huadesign.picker.scroll.FlingTask;
import com.talberel.huadesign.picker.scroll.ScrollTask;
import com.talberel.huadesign.picker.scroll.WheelHandler;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A vertical wheel of items: the item in the middle band is the selected one. Dragging scrolls the
 * wheel, a fling keeps it turning (FlingTask) and on release it settles on the nearest item
 * (ScrollTask); WheelHandler redraws on the UI thread and reports the selection to the
 * OnItemSelectedListener.
 */
public class WheelView extends View {

    /** Why the wheel settles: a tap, the end of a fling, or the end of a drag. */
    public enum ACTION {
        /**
         * smoothScroll snaps to the nearest row only for FLING and DAGGLE; for CLICK the offset
         * stays 0.
         */
        CLICK, FLING, DAGGLE
    }

    /**
     * The measured height is five rows; onDraw draws from k = -3 to 3 (5 / 2 + 1), one extra row
     * past each edge, so rows entering during a scroll are already drawn.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final WheelHandler handler;
    private final GestureDetector gestureDetector;
    /**
     * Not final, because scheduler() replaces it after onDetachedFromWindow has shut it down.
     */
    private ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> future;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean loop;
    /**
     * 2.4 times the text size, e.g. 16sp at scaledDensity 2 gives 32 px text and 76.8 px rows.
     */
    private float itemHeight;
    /**
     * Positive values move toward later items, since a finger moving up adds a positive dy;
     * volatile, so a value written on one thread is seen by reads on another.
     */
    private volatile float totalScrollY;
    /**
     * The item shown exactly in the middle while totalScrollY is 0.
     */
    private int initPosition;
    private int selectedItem;
    private float lastY;
    private float downY;
    private long downTime;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        float textSize = 16 * getResources().getDisplayMetrics().scaledDensity;
        textPaint.setTextSize(textSize);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextSize(textSize * 1.1f);
        centerPaint.setColor(Color.BLACK);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(Color.LTGRAY);
        dividerPaint.setStrokeWidth(density);
        // Row height scales with the text, so larger font settings give taller rows.
        itemHeight = textSize * 2.4f;
        handler = new WheelHandler(this);
        gestureDetector = new GestureDetector(context, new WheelFlingListener(this));
        gestureDetector.setIsLongpressEnabled(false);
    }

    /**
     * Returns the WheelHandler rather than the handler of the window the view is attached to.
     */
    @Override
    public Handler getHandler() {
        return handler;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // Keeps the start item inside the new range; with an empty adapter Math.min gives -1 and
        // Math.max lifts it to 0.
        initPosition = Math.max(0, Math.min(initPosition, getItemsCount() - 1));
        // Dropping the old offset makes the wheel show initPosition exactly under the new adapter.
        totalScrollY = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCyclic(boolean cyclic) {
        loop = cyclic;
    }

    public boolean isLoop() {
        return loop;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public float getItemHeight() {
        return itemHeight;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    /** Shows this item in the middle (no animation). */
    public void setCurrentItem(int item) {
        // Stops any running task first, so it cannot move the wheel away from the item set here.
        cancelFuture();
        // Example: item 40 with 31 items becomes 30; a negative item, or an empty adapter, gives
        // 0.
        initPosition = Math.max(0, Math.min(item, Math.max(0, getItemsCount() - 1)));
        selectedItem = initPosition;
        totalScrollY = 0;
        invalidate();
    }

    /** The item now in the middle. */
    public int getCurrentItem() {
        int count = getItemsCount();
        if (count <= 0) {
            return 0;
        }
        // Example: initPosition 3, itemHeight 50, totalScrollY -130 rounds -2.6 to -3, giving
        // index 0. With loop, 12 items, initPosition 10 and +150 px, index 13 wraps to 1.
        int index = initPosition + Math.round(totalScrollY / itemHeight);
        if (loop) {
            index = ((index % count) + count) % count;
        } else {
            index = Math.max(0, Math.min(count - 1, index));
        }
        return index;
    }

    public void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            future = null;
        }
    }

    /** Moves the wheel so that the nearest item sits exactly in the middle. */
    public void smoothScroll(ACTION action) {
        cancelFuture();
        int offset = 0;
        if (action == ACTION.FLING || action == ACTION.DAGGLE) {
            // Normalises the remainder into [0, itemHeight) for negative offsets too: itemHeight
            // 50 and totalScrollY -70 give -20, then 30. As 30 is past half a row the offset is
            // +20, landing on -50.
            float remainder = ((totalScrollY % itemHeight) + itemHeight) % itemHeight;
            offset = (int) (remainder > itemHeight / 2.0f ? itemHeight - remainder : -remainder);
        }
        // Settling steps run every 10 ms, flinging (below) every 5 ms.
        future = scheduler().scheduleWithFixedDelay(new ScrollTask(this, offset), 0, 10, TimeUnit.MILLISECONDS);
    }

    /** Keeps the wheel turning after a fling of this vertical speed (pixels per second). */
    public void fling(float velocityY) {
        cancelFuture();
        future = scheduler().scheduleWithFixedDelay(new FlingTask(this, velocityY), 0, 5, TimeUnit.MILLISECONDS);
    }

    private ScheduledExecutorService scheduler() {
        // Makes the wheel usable again after being detached and re-attached.
        if (executor.isShutdown()) {
            executor = Executors.newSingleThreadScheduledExecutor();
        }
        return executor;
    }

    /** The wheel stopped: the item in the middle is the selection. */
    public void onItemSelected() {
        selectedItem = getCurrentItem();
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(selectedItem);
        }
    }

    /**
     * Items that give a label show it, others show toString(), and a null item shows an empty
     * string.
     */
    private String labelAt(int index) {
        Object item = adapter.getItem(index);
        if (item instanceof LabelProvider) {
            return ((LabelProvider) item).getLabel();
        }
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is whatever the parent offers, or three row heights when the parent sets no limit.
        int height = (int) (itemHeight * VISIBLE_ITEMS);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = (int) (itemHeight * 3);
        }
        // resolveSize lets an exact or smaller parent height override the five-row height.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        float centerY = getHeight() / 2.0f;
        float centerX = getWidth() / 2.0f;
        // The two dividers bound the middle band, one row high.
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, dividerPaint);
        if (count <= 0) {
            return;
        }
        // change is the whole rows scrolled (floor) and offset the leftover in [0, itemHeight):
        // -70 px at 50 px rows gives change -2, offset 30.
        int change = (int) Math.floor(totalScrollY / itemHeight);
        float offset = totalScrollY - change * itemHeight;
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int k = -half; k <= half; k++) {
            int index = initPosition + change + k;
            if (loop) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + k * itemHeight - offset;
            // With offset 30, row k = 1 lands 20 px below centre, inside the band, and shows item
            // initPosition - 1, the same item getCurrentItem reports.
            boolean center = Math.abs(y - centerY) < itemHeight / 2;
            Paint paint = center ? centerPaint : textPaint;
            String label = labelAt(index);
            paint.getTextBounds(label, 0, label.length(), textBounds);
            // y is the row centre; adding half the text height places the baseline so the text
            // sits roughly centred on it.
            canvas.drawText(label, centerX, y + textBounds.height() / 2.0f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to the gesture detector first; when it reports the event as handled,
        // release is left to it and no settling starts here.
        boolean flung = gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                lastY = event.getRawY();
                downY = lastY;
                downTime = System.currentTimeMillis();
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw screen coordinates, so the move is measured the same however the view is
                // placed.
                float dy = lastY - event.getRawY();
                lastY = event.getRawY();
                totalScrollY += dy;
                if (!loop) {
                    // Bounds are the offsets that put the first or the last item in the middle:
                    // initPosition 2, 10 items, 50 px rows give -100 to 350.
                    float top = -initPosition * itemHeight;
                    float bottom = (getItemsCount() - 1 - initPosition) * itemHeight;
                    totalScrollY = Math.max(top, Math.min(bottom, totalScrollY));
                }
                invalidate();
                break;
            // Handles release and cancel alike.
            default:
                if (!flung) {
                    // A tap moved less than a quarter row and lasted under 300 ms.
                    boolean tap = Math.abs(event.getRawY() - downY) < itemHeight / 4
                            && System.currentTimeMillis() - downTime < 300;
                    if (tap) {
                        // A tap on an item above or below the middle turns the wheel to it.
                        float distance = event.getY() - getHeight() / 2.0f;
                        int steps = Math.round(distance / itemHeight);
                        cancelFuture();
                        future = scheduler().scheduleWithFixedDelay(new ScrollTask(this, (int) (steps * itemHeight)), 0, 10, TimeUnit.MILLISECONDS);
                    } else {
                        smoothScroll(ACTION.DAGGLE);
                    }
                }
                break;
        }
        // Always claims the event, so the wheel gets the rest of the gesture.
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelFuture();
        // Ends the executor's thread when the view leaves the window.
        executor.shutdownNow();
        super.onDetachedFromWindow();
    }
}
