/*
 * Lets the user pick weekdays from a list and returns the choice to the calling activity, in one
 * of four modes chosen by the "type" extra. initData reads the extras into fields, and initViews
 * builds the title bar and the list. WeekdayAdapter draws each row's check mark from selectedDays
 * and tags it "on" or "off". A tap on the mark goes to handleDayClick, which reads that tag, edits
 * selectedDays and redraws. Modes 2 and 3 show an extra "all" row at position 0, so each of their
 * rows sits one above the day index it stands for, while modes 1 and 4 map rows straight to day
 * indices.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.device.utils.WeekDayKeys;
import app.ui.strings.ArrayResIds;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;
import diagnostics.MethodTrace;

import com.mm.android.devicemodule.devicemanager_phone.bean.DetectWeekTimeBean;
import com.mm.android.mobilecommon.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class WeekdayChooseActivity extends BaseActivity {
    /**
     * Mode from the "type" extra, 1 when absent; it picks the row labels, whether the "all" row
     * exists, and how taps are handled.
     */
    private int type;
    private String[] weekNames;
    /**
     * Day fixed in mode 3: it is added to the selection on start and cannot be unchecked, either
     * on its own row or through the "all" row.
     */
    private int index;

    private WeekdayAdapter adapter;

    /**
     * Day indices currently checked, counting from 0; in modes 1, 2 and 4 initData replaces this
     * list with the "usefulDays" extra, while mode 3 keeps the list made in the constructor and
     * adds index.
     */
    private ArrayList<Integer> selectedDays;

    /**
     * Existing time entries per day key, read from "all_detect_time_map"; it is only consulted to
     * limit additions when judgeLessThanMaxNum is set.
     */
    private HashMap<String,ArrayList<DetectWeekTimeBean>> detectTimeMap;
    private boolean judgeLessThanMaxNum;
    /**
     * In mode 2, makes currentWeek behave like index in mode 3: it stays checked when "all" is
     * cleared, and its own row cannot be unchecked.
     */
    private boolean keepWeekForMoreType;
    private int maxNum;
    private int currentWeek;

    public WeekdayChooseActivity() {
        MethodTrace.begin(60668);
        selectedDays = new ArrayList<>();
        MethodTrace.end(60668);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.begin(60669);
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.device_module_listtree);

        initData();
        initViews();
        MethodTrace.end(60669);
    }

    private void initData() {
        MethodTrace.begin(60672);
        // Each optional extra is read only when its key is present, so an absent key leaves the
        // field at its default (null, false or 0).
        if(getIntent() != null && getIntent().getExtras().containsKey("all_detect_time_map")){
            detectTimeMap = (HashMap<String, ArrayList<DetectWeekTimeBean>>) getIntent().getSerializableExtra("all_detect_time_map");
        }

        if(getIntent() != null && getIntent().getExtras().containsKey("judge_less_than_max_num")){
            judgeLessThanMaxNum = getIntent().getBooleanExtra("judge_less_than_max_num", false);
        }
        if(getIntent() != null && getIntent().getExtras().containsKey("more_type_keep_week")){
            keepWeekForMoreType = getIntent().getBooleanExtra("more_type_keep_week", false);
        }

        if(getIntent() != null && getIntent().getExtras().containsKey("max_num")){
            maxNum = getIntent().getIntExtra("max_num",0);
        }


        // Modes 1 and 4 use the week label array, with one row per day; modes 2 and 3 use
        // week_all, whose first row is handled as the "all" entry.
        type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            weekNames = getResources().getStringArray(ArrayResIds.week);
            selectedDays = getIntent().getIntegerArrayListExtra("usefulDays");
        } else if (type == 2) {
            weekNames = getResources().getStringArray(ArrayResIds.week_all);
            if(getIntent()!=null && getIntent().getExtras()!=null){
                if( getIntent().getExtras().containsKey("currentWeek")){
                    currentWeek = getIntent().getIntExtra("currentWeek", 0);
                }
            }
            selectedDays = getIntent().getIntegerArrayListExtra("usefulDays");
        } else if (type == 3) {
            index = getIntent().getIntExtra("index",0);
            weekNames = getResources().getStringArray(ArrayResIds.week_all);
            // selectedDays is still the list made in the constructor at this point, so the fixed
            // day becomes its only member.
            selectedDays.add(index);
        }else if(type == 4){
            weekNames = getResources().getStringArray(ArrayResIds.week);
            selectedDays = getIntent().getIntegerArrayListExtra("usefulDays");
        }
        MethodTrace.end(60672);
    }

    private void finishWithCancel() {
        MethodTrace.begin(60671);
        setResult(RESULT_CANCELED);
        finish();
        MethodTrace.end(60671);
    }

    private void initViews() {
        MethodTrace.begin(60673);
        ImageView ivBack = (ImageView) findViewById(ViewIds.title_left_image);
        ivBack.setBackgroundResource(DrawableRes2.title_btn_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.begin(97183);
                MethodTrace.traceClick(v);
                finishWithCancel();
                MethodTrace.end(97183);
            }
        });

        ((TextView) findViewById(ViewIds.title_center)).setText(StringIds.common_title_date);

        View ivRight = findViewById(ViewIds.title_right_image);
        ivRight.setVisibility(View.GONE);

        TextView tvRight = (TextView) findViewById(ViewIds.title_right_text);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(StringIds.common_save);
        // Mode 1 hides Save with INVISIBLE rather than GONE; a choice in that mode finishes the
        // activity straight from handleDayClick.
        if(type == 1){
            tvRight.setVisibility(View.INVISIBLE);
        }

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.begin(97264);
                MethodTrace.traceClick(v);
                Intent intent = new Intent();
                // The selectedDays list is returned in the order the days were checked, not
                // sorted.
                intent.putIntegerArrayListExtra("usefulDays", selectedDays);
                setResult(RESULT_OK, intent);
                finish();
                MethodTrace.end(97264);
            }
        });

        ListView lvDay = (ListView) findViewById(ViewIds.list);
        adapter = new WeekdayAdapter(this);
        lvDay.setAdapter(adapter);

        // Row taps do nothing; the selection changes only through the check-mark listener set in
        // getView.
        lvDay.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            }
        });
        MethodTrace.end(60673);
    }

    /**
     * Adds each day index from 0 to 6 that is not yet present, so the list ends with seven
     * entries, which getView reads as "all" checked.
     */
    private void selectAllDays() {
        MethodTrace.begin(60676);
        for (int i = 0; i < 7; i++) {
            if (!selectedDays.contains(i)) {
                selectedDays.add(i);
            }
        }
        MethodTrace.end(60676);
    }

    /**
     * Reads the mark's current state from the "on"/"off" tag set by getView and turns it into a
     * change of selectedDays. Example in mode 2: tapping the "off" mark at position 3 adds day 2,
     * after the canAddDay check when judgeLessThanMaxNum is set.
     */
    private void handleDayClick(ImageView currentCheckBox, int position) {
        MethodTrace.begin(60674);
        if (type == 1) {

            // Tapping the day that is already chosen does nothing; any other day becomes the only
            // selection and is returned at once as "channelNum".
            if (currentCheckBox.getTag().equals("on")) {
                MethodTrace.end(60674);
                return;
            } else {
                selectedDays.clear();
                selectedDays.add(position);
                adapter.notifyDataSetChanged();

                Intent intent = new Intent();
                intent.putExtra("channelNum",position);
                setResult(RESULT_OK, intent);
                finish();

            }
        } else if (type == 4){
            // Mode 4 rows map directly to day indices, so the position is added or removed as it
            // is; the Integer cast makes remove drop that value rather than the element at that
            // index.
            if (currentCheckBox.getTag().equals("on")) {
                selectedDays.remove((Integer)position);
                adapter.notifyDataSetChanged();
            } else {
                selectedDays.add(position);
                adapter.notifyDataSetChanged();
            }
        } else {
            // Unchecking "all" clears every day. Mode 3 puts its fixed day back, and mode 2 keeps
            // currentWeek when keepWeekForMoreType is set.
            if (position == 0) {
                if (currentCheckBox.getTag().equals("on")) {

                    selectedDays.clear();
                    if(type == 3){
                        selectedDays.add(index);
                    } else if(type == 2 && keepWeekForMoreType){
                        selectedDays.add(currentWeek);
                    }
                } else {
                    // Selecting all is refused with a toast when any day already holds six or more
                    // entries, as checked by isUnderMaxItemCount.
                    if (judgeLessThanMaxNum) {
                        if (isUnderMaxItemCount()) {
                            selectAllDays();
                        } else {
                            showToast(getString(StringIds.schedule_time_max_item_tip));
                        }
                    } else {
                        selectAllDays();
                    }
                }
            } else {
                if (currentCheckBox.getTag().equals("on")) {

                    // In mode 3 the fixed day's row ignores an uncheck, so the selection never
                    // loses index.
                    if (type == 3) {

                        if (index == (position-1)){
                            MethodTrace.end(60674);
                            return;
                        }
                        selectedDays.remove((Integer)(position-1));
                    } else if(type == 2){
                        if(keepWeekForMoreType){
                            if(currentWeek == (position-1)){
                                MethodTrace.end(60674);
                                return;
                            }
                        }
                        selectedDays.remove((Integer)(position-1));
                    } else {
                        selectedDays.remove((Integer)(position-1));
                    }

                } else {
                    // The contains check stops a day from being listed twice, which would also
                    // throw off the size-7 test for the "all" row.
                    if (!selectedDays.contains(position-1)) {
                        if (judgeLessThanMaxNum) {
                            if (canAddDay(position - 1, maxNum)) {
                                selectedDays.add(position-1);
                            }else{
                                showToast(getString(StringIds.schedule_time_max_item_tip));
                            }
                        }else{
                            selectedDays.add(position-1);
                        }

                    }
                }
            }
            // Redraws every row so the "all" mark and the day marks agree with the new selection.
            adapter.notifyDataSetChanged();
        }
        MethodTrace.end(60674);
    }

    /**
     * Returns false as soon as one day's list in detectTimeMap has six or more entries, and true
     * otherwise; maxNum plays no part here.
     */
    private boolean isUnderMaxItemCount() {
        MethodTrace.begin(60675);
        boolean underMaxItemCount = true;

        for (String day : detectTimeMap.keySet()) {
            ArrayList<DetectWeekTimeBean> detectWeekTimeBeans = detectTimeMap.get(day);
            if (detectWeekTimeBeans != null && detectWeekTimeBeans.size() >= 6) {
                underMaxItemCount = false;
                break;
            }
        }
        MethodTrace.end(60675);
        return underMaxItemCount;
    }

    /**
     * Looks up the day's entries under the key WeekDayKeys gives for the index, and allows the
     * addition only if that list exists and is shorter than maxNum. Example with maxNum 4: three
     * entries allow it and four do not; a missing map, key or list also refuses.
     */
    private boolean canAddDay(int index, int maxNum) {
        MethodTrace.begin(60677);
        String day = WeekDayKeys.weekKey(index);
        if(detectTimeMap!=null && detectTimeMap.containsKey(day)){
            ArrayList<DetectWeekTimeBean> detectWeekTimeBeans = detectTimeMap.get(day);
            if(detectWeekTimeBeans!=null){
                if(detectWeekTimeBeans.size()<maxNum){
                    MethodTrace.end(60677);
                    return true;
                }
            }
        }
        MethodTrace.end(60677);
        return false;

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.begin(60670);
        // The back key returns RESULT_CANCELED, as the title back button does.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithCancel();
        }
        boolean b = super.onKeyDown(keyCode, event);
        MethodTrace.end(60670);
        return b;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocused) {
        super.onWindowFocusChanged(hasFocused);
        MethodTrace.traceWindowFocus(this, hasFocused);
    }

    private class WeekdayAdapter extends BaseAdapter {
        private LayoutInflater inflater;

        public WeekdayAdapter(Context context) {
            MethodTrace.begin(71247);
            inflater = LayoutInflater.from(context);
            MethodTrace.end(71247);
        }

        @Override
        public int getCount() {
            MethodTrace.begin(71248);
            // An unset label array gives an empty list.
            int count = weekNames == null ? 0 : weekNames.length;
            MethodTrace.end(71248);
            return count;
        }

        @Override
        public Object getItem(int i) {
            MethodTrace.begin(71249);
            Integer integer = i;
            MethodTrace.end(71249);
            return integer;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            MethodTrace.begin(71250);
            ViewHolder2 holder;

            if (view == null) {
                // ListView reuses rows; the holder caches the three child views so only newly
                // inflated rows call findViewById.
                view = inflater.inflate(LayoutRes.device_module_device_item, null);
                holder = new ViewHolder2();
                holder.icon = (ImageView) view.findViewById(ViewIds.device_icon);
                holder.description = (TextView) view.findViewById(ViewIds.device_item_desc);
                holder.arrow = (ImageView) view.findViewById(ViewIds.device_arrow);

                view.setTag(holder);
            } else {
                holder = (ViewHolder2) view.getTag();
            }

            // Every bound row sets both the tag and the background, because a recycled view still
            // carries the state of the row it showed before.
            holder.icon.setVisibility(View.GONE);
            holder.description.setText(weekNames[position]);

            if (type == 1) {
                if (selectedDays.contains(position)) {
                    holder.arrow.setTag("on");
                    holder.arrow.setBackgroundResource(DrawableRes2.common_body_check_h);
                } else {
                    holder.arrow.setTag("off");
                    holder.arrow.setBackgroundResource(DrawableRes2.common_body_check_n);
                }
            } else {
                if(type == 4){
                    if (selectedDays.contains(position)) {
                        holder.arrow.setTag("on");
                        holder.arrow.setBackgroundResource(DrawableRes2.common_body_check_h);
                    } else {
                        holder.arrow.setTag("off");
                        holder.arrow.setBackgroundResource(DrawableRes2.common_body_check_n);
                    }
                } else {
                    if (position == 0) {
                        // The "all" row is checked only when all seven days are in the selection.
                        if (selectedDays.size() == 7) {
                            holder.arrow.setTag("on");
                            holder.arrow.setBackgroundResource(DrawableRes2.common_body_check_h);
                        } else {
                            holder.arrow.setTag("off");
                            holder.arrow.setBackgroundResource(DrawableRes2.common_body_check_n);
                        }
                    } else {
                        // Day rows in modes 2 and 3 look up position minus one, because row 0 is
                        // the "all" row.
                        if (selectedDays.contains(position - 1)) {
                            holder.arrow.setTag("on");
                            holder.arrow.setBackgroundResource(DrawableRes2.common_body_check_h);
                        } else {
                            holder.arrow.setTag("off");
                            holder.arrow.setBackgroundResource(DrawableRes2.common_body_check_n);
                        }
                    }
                }
            }

            // The listener is set on every bind so that a recycled mark reports the position it
            // now shows.
            holder.arrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodTrace.begin(83728);
                    MethodTrace.traceClick(view);
                    handleDayClick((ImageView)view, position);
                    MethodTrace.end(83728);
                }
            });


            MethodTrace.end(71250);
            return view;
        }

        class ViewHolder2 {
            ImageView icon;
            TextView description;
            ImageView arrow;
        }
    }
}
