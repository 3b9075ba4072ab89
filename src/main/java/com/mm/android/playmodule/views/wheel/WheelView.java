/*
 * Draws a vertical picker of adapter items around currentItem, with five rows each a fifth of the
 * view's height, and moves through them as the user drags. scrollOffset is the pixel shift of the
 * rows; once it passes half a row, currentItem steps by one and a row is taken off the offset, so
 * the offset stays within about half a row. normalize maps any index into the adapter's range,
 * wrapping when cyclic and clamping otherwise, and drawing, setCurrentItem and the drag all go
 * through it. On release the offset drops to zero and the listener receives the current index.
 */
package com.mm.android.playmodule.views.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical picker wheel: the current item is drawn in the middle (value colour), its neighbours
 * above and below (item colour). Dragging moves the items; on release the wheel snaps to the
 * nearest item and tells the listener. A cyclic wheel wraps around at both ends.
 */
public class WheelView extends View {

    /** Items shown as text (the default). */
    public static final int ITEM_MODE_TEXT = 0;
    /** Items shown as single digits, centred in a narrow wheel. */
    public static final int ITEM_MODE_DIGIT = 1;

    /**
     * Rows that fit the height; onDraw also draws one row beyond each edge so rows sliding in are
     * not blank.
     */
    private static final int VISIBLE_ITEMS = 5;

    public interface OnItemChangedListener {
        void onItemChanged(int currentIndex);
    }

    private WheelAdapter adapter;
    private OnItemChangedListener changeListener;
    private int currentItem;
    private boolean cyclic;
    private int itemMode = ITEM_MODE_TEXT;
    private final Paint itemPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float scrollOffset;
    private float lastY;

    public WheelView(Context context) {
        super(context);
        init();
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        itemPaint.setColor(Color.GRAY);
        itemPaint.setTextAlign(Paint.Align.CENTER);
        itemPaint.setTextSize(32);
        valuePaint.setColor(Color.BLACK);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTextSize(32);
    }

    /**
     * A new adapter resets the selection to the first item without calling the listener.
     */
    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
        scrollOffset = 0;
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setChangeListener(OnItemChangedListener listener) {
        this.changeListener = listener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setItemMode(int mode) {
        this.itemMode = mode;
        invalidate();
    }

    public void setTextSize(float size) {
        itemPaint.setTextSize(size);
        valuePaint.setTextSize(size);
        invalidate();
    }

    public void setItemPaintColor(int color) {
        itemPaint.setColor(color);
        invalidate();
    }

    public void setValuePaintColor(int color) {
        valuePaint.setColor(color);
        invalidate();
    }

    public void setBgRes(int resId) {
        setBackgroundResource(resId);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * A missing or empty adapter ignores the call; e.g. 12 with 10 items becomes 2 when cyclic and
     * 9 otherwise; the listener is not called here.
     */
    public void setCurrentItem(int index) {
        int count = count();
        if (count == 0) {
            return;
        }
        index = normalize(index);
        if (index != currentItem) {
            currentItem = index;
            invalidate();
        }
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int normalize(int index) {
        int count = count();
        if (count == 0) {
            return 0;
        }
        if (cyclic) {
            // Java's % keeps the sign, so -1 % 10 is -1, and adding count gives 9.
            index %= count;
            return index < 0 ? index + count : index;
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    private float itemHeight() {
        // At least one pixel, since the height is 0 before layout.
        return Math.max(1f, getHeight() / (float) VISIBLE_ITEMS);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = count();
        if (count == 0) {
            return;
        }
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        // With five visible rows, i runs from -3 to 3: two rows on each side of the centre plus
        // one hidden row past each edge.
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = currentItem + i;
            // Without wrapping, rows before the first or after the last item stay empty.
            if (!cyclic && (index < 0 || index >= count)) {
                continue;
            }
            String text = adapter.getItem(normalize(index));
            if (text == null) {
                continue;
            }
            // Digit mode keeps only the last character, e.g. "07" shows as "7".
            if (itemMode == ITEM_MODE_DIGIT && text.length() > 1) {
                text = text.substring(text.length() - 1);
            }
            float y = centerY + i * h + scrollOffset;
            // The centre row takes the value colour only while it is less than half a row from the
            // middle.
            Paint paint = (i == 0 && Math.abs(scrollOffset) < h / 2) ? valuePaint : itemPaint;
            // Moves the baseline by half of ascent plus descent, so the text is centred vertically
            // on y.
            canvas.drawText(text, x, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0 || !isEnabled()) {
            return false;
        }
        float h = itemHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging down gives a positive offset, which brings earlier items toward the
                // centre.
                scrollOffset += event.getY() - lastY;
                lastY = event.getY();
                // Each pass beyond half a row steps to the previous item and removes one row; e.g.
                // h 80 and offset 50 give the previous item and offset -30. At the first item of a
                // non-cyclic wheel the offset is held at half a row.
                while (scrollOffset > h / 2) {
                    if (!cyclic && currentItem == 0) {
                        scrollOffset = Math.min(scrollOffset, h / 2);
                        break;
                    }
                    currentItem = normalize(currentItem - 1);
                    scrollOffset -= h;
                }
                // Mirror of the loop above for upward drags, held at the last item when not
                // cyclic.
                while (scrollOffset < -h / 2) {
                    if (!cyclic && currentItem == count() - 1) {
                        scrollOffset = Math.max(scrollOffset, -h / 2);
                        break;
                    }
                    currentItem = normalize(currentItem + 1);
                    scrollOffset += h;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The offset is already within about half a row, so dropping it snaps to the
                // nearest item; the listener is called on every release, even when the item did
                // not change.
                scrollOffset = 0;
                invalidate();
                if (changeListener != null) {
                    changeListener.onItemChanged(currentItem);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
