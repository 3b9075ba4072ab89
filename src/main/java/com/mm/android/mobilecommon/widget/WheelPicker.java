/*
 * Draws a list of items as a vertical wheel of five rows with the current item on the centre row,
 * and lets the user drag it. Its state is mCurrentPosition, the index of the centred item, plus
 * mOffset, the drag distance in pixels not yet turned into whole steps. onDraw places every row
 * from both values, onTouchEvent updates both, and the setters reset mOffset to zero. The listener
 * hears the position only when a drag ends, never from the setters.
 */
package com.mm.android.mobilecommon.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of items: the selected item sits in the middle between two lines, the unit text
 * (setIndicatorText) beside it. Dragging turns the wheel; on release it snaps to the nearest item
 * and reports it. With setCyclic(true) the items repeat endlessly.
 */
public class WheelPicker<T> extends View {

    public interface OnWheelChangeListener<T> {
        void onWheelSelected(T item, int position);
    }

    /**
     * Rows shown at once; one row's height is the view height divided by this.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint();
    private List<T> mDataList = new ArrayList<>();
    private int mCurrentPosition;
    private boolean mCyclic;
    private String mIndicatorText;
    private OnWheelChangeListener<T> mListener;
    /**
     * Pixel shift of the wheel from the centred item. While dragging it stays within about half a
     * row, except at the ends of a non-cyclic list; it is zeroed on release.
     */
    private float mOffset;
    private float mLastY;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().scaledDensity;
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(Color.GRAY);
        mTextPaint.setTextSize(16 * density);
        mSelectedPaint.setTextAlign(Paint.Align.CENTER);
        mSelectedPaint.setColor(Color.BLACK);
        mSelectedPaint.setTextSize(18 * density);
        mLinePaint.setColor(Color.LTGRAY);
    }

    public void setDataList(List<T> dataList) {
        mDataList = dataList != null ? dataList : new ArrayList<T>();
        // A position the new list no longer holds is clamped to its last index, or to 0 when the
        // list is empty.
        if (mCurrentPosition >= mDataList.size()) {
            mCurrentPosition = Math.max(0, mDataList.size() - 1);
        }
        mOffset = 0;
        invalidate();
    }

    public List<T> getDataList() {
        return mDataList;
    }

    public void setCurrentPosition(int position, boolean smoothScroll) {
        if (mDataList.isEmpty()) {
            mCurrentPosition = 0;
        } else {
            mCurrentPosition = Math.max(0, Math.min(position, mDataList.size() - 1));
        }
        mOffset = 0;
        invalidate();
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        invalidate();
    }

    public void setIndicatorText(String indicatorText) {
        mIndicatorText = indicatorText;
        invalidate();
    }

    public void setOnWheelChangeListener(OnWheelChangeListener<T> listener) {
        mListener = listener;
    }

    private float itemHeight() {
        // Before layout the height is 0, so the default from onMeasure is used: two selected-text
        // sizes per row.
        int h = getHeight() > 0 ? getHeight() : (int) (mSelectedPaint.getTextSize() * 2 * VISIBLE_ITEMS);
        return h / (float) VISIBLE_ITEMS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultHeight = (int) (mSelectedPaint.getTextSize() * 2 * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(defaultHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = mDataList.size();
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, mLinePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, mLinePaint);
        if (size == 0) {
            return;
        }
        // One extra row above and below the five visible ones, so that rows sliding in during a
        // drag are already drawn; i runs from -3 to 3.
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = mCurrentPosition + i;
            if (mCyclic) {
                // Wraps negative indexes too: position 0, i=-2 and size 10 give ((-2 % 10) + 10) %
                // 10 = 8.
                index = ((index % size) + size) % size;
            } else if (index < 0 || index >= size) {
                continue;
            }
            float y = centerY + i * itemHeight + mOffset;
            // The centre row keeps the larger dark style only while it is less than half a row
            // from the middle.
            Paint paint = (i == 0 && Math.abs(mOffset) < itemHeight / 2) ? mSelectedPaint : mTextPaint;
            // Subtracting half of descent plus ascent centres the text's height on y.
            canvas.drawText(String.valueOf(mDataList.get(index)), centerX, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
        if (mIndicatorText != null) {
            float textWidth = mSelectedPaint.measureText(String.valueOf(mDataList.get(mCurrentPosition)));
            // The text is drawn centred, so putting its centre past the selected text's right edge
            // by its full width leaves a gap of half its width.
            canvas.drawText(mIndicatorText, centerX + textWidth / 2 + mSelectedPaint.measureText(mIndicatorText),
                    centerY - (mSelectedPaint.descent() + mSelectedPaint.ascent()) / 2, mSelectedPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mDataList.isEmpty()) {
            return super.onTouchEvent(event);
        }
        float itemHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                // Keeps a scrolling parent from taking over the drag while the wheel turns.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                mOffset += event.getY() - mLastY;
                mLastY = event.getY();
                // Each time the drag passes half a row, one row of offset becomes one step of the
                // position. With a row height of 40 and an offset of 50, the offset becomes 10 and
                // the position drops by one. At the ends of a non-cyclic list canMove fails and
                // the offset keeps growing.
                while (mOffset > itemHeight / 2 && canMove(-1)) {
                    mOffset -= itemHeight;
                    move(-1);
                }
                while (mOffset < -itemHeight / 2 && canMove(1)) {
                    mOffset += itemHeight;
                    move(1);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The position already moved to the nearest item during the drag, so dropping the
                // leftover offset snaps the wheel onto it.
                mOffset = 0;
                invalidate();
                if (mListener != null) {
                    // Reported on every release, also when the position did not change.
                    mListener.onWheelSelected(mDataList.get(mCurrentPosition), mCurrentPosition);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private boolean canMove(int step) {
        int next = mCurrentPosition + step;
        return mCyclic || (next >= 0 && next < mDataList.size());
    }

    private void move(int step) {
        int size = mDataList.size();
        // Wraps around for cyclic wheels; for non-cyclic ones canMove has already kept the result
        // in range.
        mCurrentPosition = ((mCurrentPosition + step) % size + size) % size;
    }
}
