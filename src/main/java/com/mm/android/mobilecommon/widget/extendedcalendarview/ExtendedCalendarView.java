/*
 * Builds its views in code: a header row with a back arrow, the month title and a forward arrow,
 * then a seven-column grid. mMonth points at the first day of the shown month. The arrows and
 * setSelectedDayByOut move it, and each change calls buildMonth, which refills mDays and notifies
 * the grid's adapter. mDays starts with null cells for the weekdays before the first, so grid
 * columns line up with weekdays; these cells are drawn blank and clicks on them are ignored. The
 * selected date only changes the look of its cell.
 */
package com.mm.android.mobilecommon.widget.extendedcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Month calendar: a title with the month and arrows to the previous and next month, and a grid of
 * its days (weeks start on Sunday). A tap on a day goes to the OnDayClickListener.
 */
public class ExtendedCalendarView extends LinearLayout {

    public interface OnDayClickListener {
        void onDayClicked(AdapterView<?> parent, View view, int position, long id, Day day);
    }

    /**
     * Kept on day 1, so adding a month never spills into the month after. It also means
     * DAY_OF_WEEK gives the weekday the month starts on.
     */
    private final Calendar mMonth = Calendar.getInstance();
    private final TextView mTitle;
    private final GridView mGrid;
    private final DayAdapter mAdapter = new DayAdapter();
    private final List<Day> mDays = new ArrayList<>();
    /**
     * Compared by calendar day only, so any time within that day matches.
     */
    private Date mSelected;
    private OnDayClickListener mListener;

    public ExtendedCalendarView(Context context) {
        this(context, null);
    }

    public ExtendedCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView prev = arrow(context, "<", -1);
        mTitle = new TextView(context);
        mTitle.setGravity(Gravity.CENTER);
        TextView next = arrow(context, ">", 1);
        header.addView(prev);
        header.addView(mTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(next);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mGrid = new GridView(context);
        mGrid.setNumColumns(7);
        mGrid.setAdapter(mAdapter);
        mGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The leading blank cells hold null, so only real days reach the listener.
                Day day = mDays.get(position);
                if (day != null && mListener != null) {
                    mListener.onDayClicked(parent, view, position, id, day);
                }
            }
        });
        addView(mGrid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mMonth.set(Calendar.DAY_OF_MONTH, 1);
        buildMonth();
    }

    private TextView arrow(Context context, String text, final int step) {
        TextView view = new TextView(context);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setText(text);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calendar rolls the year as needed: stepping back from January gives December of
                // the year before.
                mMonth.add(Calendar.MONTH, step);
                buildMonth();
            }
        });
        return view;
    }

    public void setOnDayClickListener(OnDayClickListener listener) {
        mListener = listener;
    }

    /** Marks the given date and shows its month. */
    public void setSelectedDayByOut(Date date) {
        mSelected = date;
        if (date != null) {
            mMonth.setTime(date);
            // The view jumps to the month that holds the date. A null date clears the mark and
            // leaves the shown month as it is.
            mMonth.set(Calendar.DAY_OF_MONTH, 1);
        }
        buildMonth();
    }

    private void buildMonth() {
        mDays.clear();
        // With Sunday as 1, a month that starts on a Wednesday (4) gets three blank cells before
        // day 1.
        int firstWeekday = mMonth.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        for (int i = 0; i < firstWeekday; i++) {
            mDays.add(null);
        }
        int year = mMonth.get(Calendar.YEAR);
        int month = mMonth.get(Calendar.MONTH);
        int count = mMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= count; d++) {
            mDays.add(new Day(year, month, d));
        }
        // The yyyy-MM pattern in the default locale shows the third month of a year as the year, a
        // dash, then 03.
        mTitle.setText(new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(mMonth.getTime()));
        mAdapter.notifyDataSetChanged();
    }

    private boolean isSelected(Day day) {
        if (mSelected == null || day == null) {
            return false;
        }
        // A new Calendar in the default time zone is made per call, so each cell drawn converts
        // the selected date again.
        Calendar c = Calendar.getInstance();
        c.setTime(mSelected);
        return c.get(Calendar.YEAR) == day.getYear() && c.get(Calendar.MONTH) == day.getMonth()
                && c.get(Calendar.DAY_OF_MONTH) == day.getDay();
    }

    private class DayAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mDays.size();
        }

        @Override
        public Object getItem(int position) {
            return mDays.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell is reused when it is a TextView. Every property is set again below,
            // because a reused cell still carries the look of the day it showed before.
            TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            int padding = (int) (8 * parent.getResources().getDisplayMetrics().density);
            view.setPadding(0, padding, 0, padding);
            view.setGravity(Gravity.CENTER);
            Day day = mDays.get(position);
            view.setText(day == null ? "" : String.valueOf(day.getDay()));
            boolean selected = isSelected(day);
            view.setTextColor(selected ? Color.WHITE : Color.DKGRAY);
            view.setBackgroundColor(selected ? 0xFF3A7BF6 : Color.TRANSPARENT);
            return view;
        }
    }
}
