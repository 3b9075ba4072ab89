/*
 * Feeds a seven-column month grid. Positions 0 to 6 are weekday headers, and each later position p
 * shows the day cell items[p - 7]. items holds 42 consecutive days starting from the Sunday on or
 * before the 1st of the shown month. marks keeps one flag per cell, which markDays turns into the
 * cell's view type: 1 for a marked day, 2 otherwise. setDate rebuilds both for another month,
 * getView draws headers and days, and onClick reports the grid position of an enabled day to the
 * OnDayClickListener.
 */
package com.mm.android.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.entity.cloud.CalendarAdapterItemBean;
import com.mm.android.mobilecommon.utils.DisplayUtil;
import com.mm.android.mobilecommon.utils.TimeUtils;

import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class CalendarAdapter extends BaseAdapter implements View.OnClickListener {
	private LayoutInflater inflater;
    private Context context;
    /**
     * Kept on the 1st of the shown month. getCurrentCalendar returns this same instance, so a
     * caller that changes it changes the adapter's month.
     */
    private Calendar month;
    private Calendar today;
    /**
     * Number of leading cells taken from the previous month: 0 when the 1st is a Sunday, 6 when it
     * is a Saturday.
     */
    private int firstDayOffset;
    /**
     * Number of week rows the month spans with Sunday-first weeks; getCount adds one header row to
     * it.
     */
    private int weekCount;
    private String[] weekNames;
    private List<CalendarAdapterItemBean> items=new ArrayList<CalendarAdapterItemBean>();
    /**
     * One flag per cell, 1 for a marked day and 0 otherwise; marks[i] lines up with items[i].
     */
    private int[] marks = new int[42];
    
    private OnDayClickListener listener;

    public CalendarAdapter(Context context,Calendar month) {
    	MethodTrace.enter(103);
    	weekNames = context.getResources().getStringArray(R.array.play_module_week_short);
        this.context = context;
        inflater = LayoutInflater.from(context);
        initDays(month);
        MethodTrace.exit(103);
    }
    
    /**
     * Works on a clone, or on the current time when month is null, so the caller's Calendar is not
     * changed. Example: a 31-day month whose 1st is a Wednesday gives firstDayOffset 3 and
     * weekCount 5, so items[0] is the Sunday three days before the 1st and items[3] is the 1st.
     */
    private void initDays(Calendar month) {
        MethodTrace.enter(126);
        if (month == null) {
            month = Calendar.getInstance();
        } else {
            month = (Calendar) month.clone();
        }
        // 今天
        today = (Calendar) (Calendar.getInstance().clone());

        // 本月
        this.month = (Calendar) month.clone();
        this.month.set(Calendar.DAY_OF_MONTH, 1);

        // 每周第一天：周日
        month.setFirstDayOfWeek(Calendar.SUNDAY);
        // With a minimum of one day, the partial week holding the 1st counts as week 1, so the
        // maximum WEEK_OF_MONTH equals the number of grid rows.
        month.setMinimalDaysInFirstWeek(1);
        this.weekCount = month.getActualMaximum(Calendar.WEEK_OF_MONTH);
        month.set(month.get(Calendar.YEAR), month.get(Calendar.MONTH), 1);
        firstDayOffset = month.get(Calendar.DAY_OF_WEEK) - 1;

        // 生成日期
        for (int i = 0; i < 42; i++) {
            CalendarAdapterItemBean item = new CalendarAdapterItemBean();
            // Each cell starts as type 2, an unmarked day, until markDays flags it.
            item.setType(2);
            Calendar c = (Calendar) this.month.clone();
            c.add(Calendar.DAY_OF_MONTH, i - firstDayOffset);
            item.setCalendar(c);
            items.add(item);
        }
        MethodTrace.exit(126);
    }
    
	/**
	 * month is zero-based, as in Calendar.set, and day is not used because the grid always starts
	 * from the 1st. All marks are cleared, so markDays has to be called again for the new month.
	 */
	public void setDate(int year, int month, int day) {
		MethodTrace.enter(124);
		items.clear();
		Arrays.fill(marks, 0);
		this.month.set(year, month, 1);
		// The offset comes from the 1st of the month. With day 1 on a Wednesday it is 3, so items[0..2]
		// fall in the previous month and items[3] is the 1st.
		firstDayOffset = this.month.get(Calendar.DAY_OF_WEEK) - 1;
        for (int i = 0; i < 42; i++) {
            CalendarAdapterItemBean item = new CalendarAdapterItemBean();
            item.setType(2);
            Calendar c = (Calendar) this.month.clone();
            c.add(Calendar.DAY_OF_MONTH, i - firstDayOffset);
            item.setCalendar(c);
            items.add(item);
        }
        Calendar c = (Calendar) this.month.clone();
        c.setFirstDayOfWeek(Calendar.SUNDAY);
        c.setMinimalDaysInFirstWeek(1);
        // Computed on a Sunday-first clone because this.month keeps the week settings it was
        // cloned with, and other settings could give a row count that does not match the grid.
        this.weekCount = c.getActualMaximum(Calendar.WEEK_OF_MONTH);
		this.notifyDataSetChanged();
		MethodTrace.exit(124);
	}
    
    public Calendar getCurrentCalendar() {
        return month;
    }
    
    public boolean isSameMonth(Calendar cal) {
        MethodTrace.enter(130);
        if (cal.get(Calendar.MONTH) != this.month.get(Calendar.MONTH)) {
        	MethodTrace.exit(130);
            return false;
        }
        MethodTrace.exit(130);
        return true;
    }
    
    public boolean hasMarkedDays() {
    	if(marks!=null){
			for (int i = 0; i < marks.length; i++) {
				if (marks[i] == 1) {
					return true;
				}
			}
    	}
    	return false;
    }
    /**
     * 设置某天数据
     * @param days
     */
    public void markDays(boolean[] days) { 	     
        MethodTrace.enter(123);
        if (days == null){
        	MethodTrace.exit(123);
        	return;
        }
        int dayCount = this.month.getActualMaximum(Calendar.DAY_OF_MONTH);
        boolean dataChanged = false;
        for (int i = 0; i < marks.length; i++) {
            int mark = 0;
            // days[k] stands for day k + 1 and maps to cell firstDayOffset + k. Cells outside the
            // month, and days past the array's end or past dayCount, get 0. Example: with offset 3
            // and days = {true, false}, only cell 3 is marked.
            if (i >= firstDayOffset && i < firstDayOffset + dayCount && days.length - 1 >= i - firstDayOffset && i - firstDayOffset >= 0 && days[i - firstDayOffset]) {
                mark = 1;
            }
            // Only cells whose flag changes have their type updated, and the grid refreshes only
            // if at least one cell changed.
            if (marks[i] != mark) {
                dataChanged = true;
                marks[i] = mark;
                if (items != null && i >= 0 && i <= items.size() - 1){
                    items.get(i).setType((marks[i] == 1) ? 1 : 2);
                }
            }
        }
        if(dataChanged)
        	this.notifyDataSetChanged();
        MethodTrace.exit(123);
    }
    
    public void setOnDayClickListener(OnDayClickListener listener) {
        this.listener = listener;
    }
    
	/**
	 * One header row plus weekCount rows of seven. With weekCount 5 this gives 42 positions, so
	 * the last row of items is not shown.
	 */
	@Override
    public int getCount() {
	    return (weekCount + 1) * 7;
    }
    
    @Override
    public Object getItem(int position) {
    	MethodTrace.enter(127);
        // Header positions 0 to 6 and positions past the end of items return null; any other
        // position p returns items[p - 7].
        if (this.items == null || this.items.size() <= 0 || position - 7 < 0 || position - 7 > items.size() - 1) {
        	MethodTrace.exit(127); 
        	return null;
        }
        Object calendarAdapterItemBean = this.items.get(position - 7);
        MethodTrace.exit(127); 
        return calendarAdapterItemBean;
    }
    
    @Override
    public long getItemId(int position) {
	    return position;
    }
    
    /**
     * Type 0 is a header cell, type 1 a marked day and type 2 a plain day, and each type gets its
     * own recycled views.
     */
    @Override
    public int getViewTypeCount() {
	    return 3;
    }
    
    @Override
    public int getItemViewType(int position) {
    	MethodTrace.enter(128);
        if (position - 7 < 0 && position >= 0) {
        	MethodTrace.exit(128);
            return 0;
        }
        if (this.items == null || this.items.size() <= 0 || position - 7 < 0 || position - 7 > items.size() - 1) {
        	MethodTrace.exit(128);
            return 0;
        }
        int itemType = this.items.get(position - 7).getType();
        MethodTrace.exit(128);
        return itemType;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	MethodTrace.enter(129);
		int type = getItemViewType(position);
		ViewHolder holder = null;
        // The type chooses the layout only when a view is inflated. A recycled convertView keeps
        // its holder, and the list only passes back a view of the same type, so a header holder
        // never reaches the day branch.
        if (convertView == null) {
        	if(type==0){ //标题行使用type-1
        		holder = new ViewHolder();
        		convertView = inflater.inflate(R.layout.play_module_calendar_item_type_1, null);
        		convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(context, 37.0F)));
        		holder.nameText = convertView.findViewById(R.id.txt_weekName);
        	}else{
        		holder = new ViewHolder();
        		convertView = inflater.inflate(R.layout.play_module_calendar_item_type_with_record, null);
        		convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(context, 37.0F)));
        		holder.root = convertView.findViewById(R.id.root_layout);
        		holder.nameText = convertView.findViewById(R.id.txt_dateName);
                holder.picture= convertView.findViewById(R.id.img_pic);
        	}
            convertView.setTag(holder);
        }else{
        	holder = (ViewHolder)convertView.getTag();
        }    
        if(type==0){
        	// weekNames is indexed by grid position, so the array must start with Sunday and hold
        	// at least seven entries.
        	holder.nameText.setText(weekNames[position]);
        	if(position==0){//周日
        		convertView.setBackgroundResource(R.drawable.shape_corner_left_search_8dp);
        	}else if(position==6){//周六
        		convertView.setBackgroundResource(R.drawable.shape_corner_right_search_8dp);
        	}else{
        		convertView.setBackgroundResource(R.color.color_common_search_bar_default_bg);
        	}
        	
        }else if(type==1||type==2){ //日期
            // Stores the grid position on the root so that onClick can read it back.
            holder.root.setTag(R.id.play_module_calendar_item_position, position);
            holder.root.setOnClickListener(this);
            Calendar c = items.get(position - 7).getCalendar();
            int dayNumber = c.get(Calendar.DAY_OF_MONTH);
            // Only days for which TimeUtils.isTodayOrBefore returns true are enabled, and onClick
            // ignores disabled views.
            boolean isBeforeToday = TimeUtils.isTodayOrBefore(c);
            if (isBeforeToday) {
                holder.root.setEnabled(true);
            } else {
                holder.root.setEnabled(false);
            }
            if (c.get(Calendar.MONTH) != this.month.get(Calendar.MONTH)) {//非本月份显示为空
                holder.nameText.setVisibility(View.INVISIBLE);
            } else {
                holder.nameText.setVisibility(View.VISIBLE);
                holder.nameText.setBackgroundResource(0);
                if (type == 1) {
                    //有录像则显示录像图标
                    holder.picture.setImageResource(R.drawable.calendar_body_video_n);
                } else {
                    holder.picture.setImageResource(0);
                }
                if (dayNumber == today.get(Calendar.DAY_OF_MONTH) && c.get(Calendar.MONTH) == today.get(Calendar.MONTH) && c.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
                    if (type != 1) {
                        holder.picture.setImageResource(0);
                    }
                    holder.nameText.setTextColor(context.getResources().getColor(R.color.color_common_default_main_bg));
                }else{
                    holder.nameText.setTextColor(context.getResources().getColor(R.color.color_common_all_tabbar_text_n));
                }
            }
            // Runs after the colors above, so a disabled day always ends up in the level-2 color.
            if (!isBeforeToday) {
                holder.nameText.setTextColor(context.getResources().getColor(R.color.color_common_level2_text));
            }
            holder.nameText.setText(dayNumber + "");
        }
        MethodTrace.exit(129);
        return convertView;
    }
     
    @Override
    public void onClick(View v) {
        MethodTrace.enter(2);
        MethodTrace.trackClick(v);
        if (listener == null || !v.isEnabled()) {
            MethodTrace.exit(2);
            return ;
        }
        int position = (Integer) v.getTag(R.id.play_module_calendar_item_position);
        if (position - 7 < 0){
        	MethodTrace.exit(2);
        	return ;
        }
        
        // position is the grid index including the header row, so a listener that reads items has
        // to subtract 7.
        listener.onDayClick(position);
        MethodTrace.exit(2);
    }
    
    public interface OnDayClickListener {
        void onDayClick(int position);
    }
	
    /**
     * Header holders fill only nameText, so root and picture stay null for them.
     */
    private static class ViewHolder { 
    	private TextView nameText;
        private RelativeLayout root;
        private ImageView picture;
    }

    /** The month shown (the record calendar's name for getCurrentCalendar). */
    public Calendar getCalendar() {
        return getCurrentCalendar();
    }

    /** Marks the days that have records. */
    public void setRecordMask(boolean[] days) {
        markDays(days);
    }

    public boolean hasRecord() {
        return hasMarkedDays();
    }

    /** Only days of the month shown can be picked. */
    public boolean isSelectable(Calendar cal) {
        return isSameMonth(cal);
    }
}
