// Stand-in for the calendar view library (com.haibin.calendarview.CalendarView), which no package registry
// serves here. Shows one month at a time through a MonthView (the class named by the layout attribute
// app:month_view, else a plain one), moves between months, marks the days given to setSchemeDate, and
// reports month changes and picked days to its listeners.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Map;

/**
 * Keeps the shown year and month and the selected day; fillMonth rebuilds the 42-day grid of the
 * month view on each month change and on setSchemeDate, copying marks onto the days by their
 * yyyyMMdd key, after which the listeners hear of month changes and picks, and years outside the
 * range are refused.
 */
public class CalendarView extends FrameLayout {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";
    private final MonthView mMonthView;
    private int mYear;
    private int mMonth;
    private Calendar mSelected;
    private Map<String, Calendar> mSchemeDates;
    private OnMonthChangeListener mMonthChangeListener;
    private OnCalendarSelectListener mCalendarSelectListener;
    private int mMinYear = 1971;
    private int mMaxYear = 2055;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String monthViewClass = attrs == null ? null : attrs.getAttributeValue(APP_NS, "month_view");
        mMonthView = createMonthView(context, monthViewClass);
        mMonthView.mCalendarView = this;
        addView(mMonthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        java.util.Calendar now = java.util.Calendar.getInstance();
        mYear = now.get(java.util.Calendar.YEAR);
        mMonth = now.get(java.util.Calendar.MONTH) + 1;
        mSelected = day(mYear, mMonth, now.get(java.util.Calendar.DAY_OF_MONTH));
        fillMonth();
    }

    private static MonthView createMonthView(Context context, String className) {
        if (className != null && !className.isEmpty()) {
            try {
                return (MonthView) Class.forName(className).getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException | ClassCastException e) {
                // falls back to the plain month view
            }
        }
        return new PlainMonthView(context);
    }

    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
    }

    public Calendar getSelectedCalendar() {
        return mSelected;
    }

    /**
     * Only the years are kept and the month and day bounds are ignored, unlike the library, which
     * limits the range to those exact days.
     */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        mMinYear = minYear;
        mMaxYear = maxYear;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mCalendarSelectListener = listener;
    }

    /** Marks the days of the map (keyed by Calendar.toString()) with their schemes. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        mSchemeDates = schemeDates;
        fillMonth();
    }

    public void clearSchemeDate() {
        mSchemeDates = null;
        fillMonth();
    }

    public void scrollToPre() {
        scrollToPre(false);
    }

    /**
     * smoothScroll is ignored and the month changes at once, unlike the library, which animates
     * its pager when it is true.
     */
    public void scrollToPre(boolean smoothScroll) {
        if (mMonth == 1) {
            showMonth(mYear - 1, 12);
        } else {
            showMonth(mYear, mMonth - 1);
        }
    }

    public void scrollToNext() {
        scrollToNext(false);
    }

    /**
     * As in scrollToPre, smoothScroll is ignored.
     */
    public void scrollToNext(boolean smoothScroll) {
        if (mMonth == 12) {
            showMonth(mYear + 1, 1);
        } else {
            showMonth(mYear, mMonth + 1);
        }
    }

    public void scrollToCurrent() {
        scrollToCalendar(getCurYear(), getCurMonth(), getCurDay());
    }

    /** Shows the month of the given day (month 1-based) and selects that day. */
    public void scrollToCalendar(int year, int month, int day) {
        Calendar target = day(year, month, day);
        if (year < mMinYear || year > mMaxYear) {
            if (mCalendarSelectListener != null) {
                mCalendarSelectListener.onCalendarOutOfRange(target);
            }
            return;
        }
        mSelected = target;
        showMonth(year, month);
        if (mCalendarSelectListener != null) {
            mCalendarSelectListener.onCalendarSelect(mSelected, false);
        }
    }

    private void showMonth(int year, int month) {
        if (year < mMinYear || year > mMaxYear) {
            return;
        }
        boolean changed = year != mYear || month != mMonth;
        mYear = year;
        mMonth = month;
        fillMonth();
        if (changed && mMonthChangeListener != null) {
            mMonthChangeListener.onMonthChange(year, month);
        }
    }

    void onDayClicked(Calendar calendar) {
        if (calendar.getYear() < mMinYear || calendar.getYear() > mMaxYear) {
            if (mCalendarSelectListener != null) {
                mCalendarSelectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        mSelected = calendar;
        if (!calendar.isCurrentMonth()) {
            showMonth(calendar.getYear(), calendar.getMonth());
        } else {
            mMonthView.invalidate();
        }
        if (mCalendarSelectListener != null) {
            mCalendarSelectListener.onCalendarSelect(calendar, true);
        }
    }

    private Calendar day(int year, int month, int dayOfMonth) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(dayOfMonth);
        java.util.Calendar now = java.util.Calendar.getInstance();
        c.setCurrentDay(year == now.get(java.util.Calendar.YEAR) && month == now.get(java.util.Calendar.MONTH) + 1
                && dayOfMonth == now.get(java.util.Calendar.DAY_OF_MONTH));
        c.setCurrentMonth(year == mYear && month == mMonth);
        if (mSchemeDates != null) {
            Calendar marked = mSchemeDates.get(c.toString());
            if (marked != null) {
                c.setScheme(marked.getScheme());
                c.setSchemeColor(marked.getSchemeColor());
                c.setSchemes(marked.getSchemes());
            }
        }
        return c;
    }

    /** Lays out 6 weeks starting on the Sunday on or before the 1st of the shown month. */
    private void fillMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mYear, mMonth - 1, 1);
        c.add(java.util.Calendar.DAY_OF_MONTH, -(c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY));
        mMonthView.mItems.clear();
        for (int i = 0; i < 42; i++) {
            mMonthView.mItems.add(day(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                    c.get(java.util.Calendar.DAY_OF_MONTH)));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        mMonthView.invalidate();
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    /** The month view used when the layout names none: the day number, a dot for marked days. */
    static final class PlainMonthView extends MonthView {
        PlainMonthView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawRect(x, y, x + mItemWidth, y + mItemHeight, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - 8, 4, mSchemePaint);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine,
                    isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint
                            : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
