/*
 * Builds its layout in code: a month label, hidden by default, above a horizontal RecyclerView of
 * the last DAY_COUNT days at midnight. mSelectPosition is the state shared by the view, DayAdapter
 * and MessageDayClickListener. The adapter highlights the item at that index, and updateSelection
 * redraws the list, scrolls to the item, refreshes the month text and calls the listener only when
 * asked to. The setters here select without reporting, while a tap goes through
 * MessageDayClickListener, which sets the field and calls updateSelection(true).
 */
package com.mm.android.mobilecommon.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Strip of the last days (the oldest first, today last) to pick a day from, optionally with the
 * month of the selected day above it. A tap on a day selects it and reports it to the
 * OnDayChangeListener.
 */
public class MessageDateView extends LinearLayout {
    /** One day for each page of the pagers that share its positions (they have eight pages). */
    private static final int DAY_COUNT = 8;

    public interface OnDayChangeListener {
        void onDayChangeClick(int position, Date date);
    }

    /**
     * getDateList returns this list itself, not a copy.
     */
    private final List<Date> mDateList = new ArrayList<>();
    private final TextView mMonthView;
    private final RecyclerView mDayList;
    private final DayAdapter mAdapter;
    private OnDayChangeListener mDayChangeListener;
    /**
     * Package-private so that DayAdapter and MessageDayClickListener can read and write it. It
     * starts at today's index, DAY_COUNT - 1 = 7.
     */
    int mSelectPosition;

    public MessageDateView(Context context) {
        this(context, null);
    }

    public MessageDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mMonthView = new TextView(context);
        mMonthView.setGravity(Gravity.CENTER);
        mMonthView.setVisibility(GONE);
        addView(mMonthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mDayList = new RecyclerView(context);
        mDayList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        addView(mDayList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Clearing the time fields makes every entry midnight of its day. Stepping back DAY_COUNT
        // - 1 days then gives the oldest day, for example the 3rd when today is the 10th.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_MONTH, -(DAY_COUNT - 1));
        // Calendar.add carries across month ends, so starting on the 29th of a 30-day month yields
        // 29, 30, 1, 2 and so on.
        for (int i = 0; i < DAY_COUNT; i++) {
            mDateList.add(calendar.getTime());
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        // The adapter keeps no data of its own and reads mDateList and mSelectPosition through its
        // owner on every bind.
        mAdapter = new DayAdapter(this);
        mDayList.setAdapter(mAdapter);
        // Today starts selected, and the listener is not called for this initial selection.
        mSelectPosition = DAY_COUNT - 1;
    }

    public List<Date> getDateList() {
        return mDateList;
    }

    public void setDayChangeListener(OnDayChangeListener listener) {
        mDayChangeListener = listener;
    }

    /** Shows the month of the selected day above the strip. */
    public void setNeedMouthView(boolean need) {
        mMonthView.setVisibility(need ? VISIBLE : GONE);
        // updateMonth also runs when the label is hidden, so its text is already current when it
        // is shown again.
        updateMonth();
    }

    /** Selects the last day (today) without reporting it, and returns its position. */
    public int selectLastPosition() {
        // With the eight-day list this selects and returns 7.
        mSelectPosition = mDateList.size() - 1;
        updateSelection(false);
        return mSelectPosition;
    }

    /** Selects the day of the given date, when it is in the strip. */
    public void setDatePosition(Date date) {
        if (date == null) {
            return;
        }
        // Days are compared by their yyyyMMdd text rather than by Date.equals, so any time of day
        // on a strip day matches its midnight entry. Locale.US keeps the digits ASCII in every
        // locale. A date outside the strip leaves the selection as it was.
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.US);
        String key = day.format(date);
        for (int i = 0; i < mDateList.size(); i++) {
            if (day.format(mDateList.get(i)).equals(key)) {
                mSelectPosition = i;
                updateSelection(false);
                return;
            }
        }
    }

    void updateSelection(boolean notify) {
        // Rebinding every item redraws both the previously selected day and the newly selected
        // one.
        mAdapter.notifyDataSetChanged();
        mDayList.scrollToPosition(mSelectPosition);
        updateMonth();
        // The calls in this file pass false; the tap handler passes true.
        if (notify && mDayChangeListener != null) {
            mDayChangeListener.onDayChangeClick(mSelectPosition, mDateList.get(mSelectPosition));
        }
    }

    private void updateMonth() {
        // The range check keeps an index outside the list, such as -1 when the list is empty, from
        // being formatted.
        if (mSelectPosition >= 0 && mSelectPosition < mDateList.size()) {
            // The month uses the default locale, unlike the locale-fixed day key in
            // setDatePosition.
            mMonthView.setText(new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(mDateList.get(mSelectPosition)));
        }
    }

    static class DayHolder extends RecyclerView.ViewHolder {
        final TextView dayText;

        DayHolder(TextView itemView) {
            super(itemView);
            dayText = itemView;
        }
    }

    static class DayAdapter extends RecyclerView.Adapter<DayHolder> {
        final MessageDateView owner;

        DayAdapter(MessageDateView owner) {
            this.owner = owner;
        }

        @NonNull
        @Override
        public DayHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            // 12 dp in pixels: at density 2.0 this gives 24 px of horizontal padding and 12 px of
            // vertical padding.
            int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
            view.setPadding(padding, padding / 2, padding, padding / 2);
            view.setGravity(Gravity.CENTER);
            return new DayHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull DayHolder holder, int position) {
            Date date = owner.mDateList.get(position);
            // Two lines, the short weekday name above the day of the month, for example "Mon"
            // above "3" in an English locale.
            holder.dayText.setText(new SimpleDateFormat("EEE\nd", Locale.getDefault()).format(date));
            boolean selected = position == owner.mSelectPosition;
            holder.dayText.setSelected(selected);
            holder.dayText.setTextColor(selected ? Color.WHITE : Color.DKGRAY);
            holder.dayText.setBackgroundColor(selected ? 0xFF3A7BF6 : Color.TRANSPARENT);
            // A new listener is made on each bind. It reads the holder's adapter position at tap
            // time, so a recycled holder reports the day it currently shows.
            holder.itemView.setOnClickListener(new MessageDayClickListener(this, holder));
        }

        @Override
        public int getItemCount() {
            return owner.mDateList.size();
        }
    }
}
