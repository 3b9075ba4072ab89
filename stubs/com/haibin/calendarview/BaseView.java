// Stand-in for the calendar view library (com.haibin.calendarview), which no package registry serves here:
// the drawing base shared by MonthView and WeekView (paints, item size, the days shown, click to select).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Drawing base for the month view: it sets up the paints, holds the day grid in mItems, and on a
 * click maps the touch-down point to a cell (row times 7 plus column) and passes that day to the
 * CalendarView.
 */
public abstract class BaseView extends View implements View.OnClickListener {
    protected Paint mCurMonthTextPaint = new Paint();
    protected Paint mOtherMonthTextPaint = new Paint();
    protected Paint mSchemeTextPaint = new Paint();
    protected Paint mSelectedPaint = new Paint();
    protected Paint mSchemePaint = new Paint();
    protected Paint mSelectTextPaint = new Paint();
    protected Paint mCurDayTextPaint = new Paint();
    protected int mItemHeight;
    protected int mItemWidth;
    protected float mTextBaseLine;
    protected float mX;
    protected float mY;
    protected int mCurrentItem = -1;
    protected List<Calendar> mItems = new ArrayList<>();
    CalendarView mCalendarView;

    public BaseView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        for (Paint p : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mSchemeTextPaint, mSelectTextPaint, mCurDayTextPaint}) {
            p.setAntiAlias(true);
            p.setTextAlign(Paint.Align.CENTER);
            p.setTextSize(14 * density);
        }
        // Colors and item height are fixed here, unlike the library, which reads them from the
        // CalendarView's layout attributes.
        mCurMonthTextPaint.setColor(Color.BLACK);
        mOtherMonthTextPaint.setColor(Color.GRAY);
        mSchemeTextPaint.setColor(Color.BLACK);
        mSelectTextPaint.setColor(Color.WHITE);
        mCurDayTextPaint.setColor(Color.RED);
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0xFF1E88E5);
        mSchemePaint.setAntiAlias(true);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setColor(0xFFFF7043);
        mItemHeight = (int) (48 * density);
        setOnClickListener(this);
    }

    /** Called once before drawing, after the item size is known. */
    protected void onPreviewHook() {
    }

    void updateItemSize(int width, int columns) {
        mItemWidth = columns == 0 ? 0 : width / columns;
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - fm.descent + (fm.bottom - fm.top) / 2;
        onPreviewHook();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mX = event.getX();
            mY = event.getY();
        }
        return super.onTouchEvent(event);
    }

    protected Calendar getIndex() {
        if (mItemWidth == 0 || mItemHeight == 0) {
            return null;
        }
        int index = ((int) mY / mItemHeight) * 7 + (int) mX / mItemWidth;
        return index >= 0 && index < mItems.size() ? mItems.get(index) : null;
    }

    protected boolean isSelected(Calendar calendar) {
        return mCalendarView != null && calendar.equals(mCalendarView.getSelectedCalendar());
    }

    @Override
    public void onClick(View v) {
        Calendar calendar = getIndex();
        if (calendar != null && mCalendarView != null) {
            mCalendarView.onDayClicked(calendar);
        }
    }
}
