/*
 * Shows a list of weekday rows and returns the user's choice of days to the calling activity. The
 * launching intent's "type" extra picks the mode. In mode 1 the list uses the "week" array, and
 * tapping an unselected row returns its position at once under "channelNum". Modes 2 and 3 use
 * "week_all": its first row toggles all seven days, the other rows map to day index position minus
 * one, and the save button returns the list under "usefulDays". The shared usefulDays list holds
 * the selection state: handleSelection edits it, and the adapter redraws each row's check image
 * and "on"/"off" tag from it, which the next tap reads back.
 */
package com.mm.android.base.views;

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

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.base.BaseActivity;

import java.util.ArrayList;

public class WeekdayChooseActivity extends BaseActivity {
    private WeekdayAdapter adapter;
    private int chooseMode;//1: single day, 2: several days, 3: several days with one fixed day
    private String[] weekNames;
    /**
     * Zero-based day indexes, 0 to 6 in modes 2 and 3; in modes 1 and 2 this list is replaced by
     * the caller's, while mode 3 builds it here starting with only the fixed day.
     */
    private ArrayList<Integer> usefulDays = new ArrayList<Integer>();
    private int fixedIndex;//day that cannot be unselected in mode 3

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listtree);

        initData();
        initViews();
    }

    private void initData() {
        // A value other than 1, 2 or 3 leaves weekNames null, so getCount reports zero rows.
        chooseMode = getIntent().getIntExtra("type", 1);

        if (chooseMode == 1) {
            weekNames = getResources().getStringArray(R.array.week);
            usefulDays = getIntent().getIntegerArrayListExtra("usefulDays");
        } else if (chooseMode == 2) {
            weekNames = getResources().getStringArray(R.array.week_all);
            usefulDays = getIntent().getIntegerArrayListExtra("usefulDays");
        } else if (chooseMode == 3) {
            // Mode 3 does not read the caller's selection; the index defaults to 0 when the extra
            // is absent.
            fixedIndex = getIntent().getIntExtra("index", 0);
            weekNames = getResources().getStringArray(R.array.week_all);
            usefulDays.add(fixedIndex);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key cancels and finishes before the event is passed on.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            cancelAndExit();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initViews() {


        ImageView backBtn = (ImageView) findViewById(R.id.title_left_image);
        backBtn.setBackgroundResource(R.drawable.title_btn_back);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelAndExit();
            }
        });

        TextView titleCenter = (TextView) findViewById(R.id.title_center);
        titleCenter.setText(R.string.common_title_date);

        ImageView saveBtn = (ImageView) findViewById(R.id.title_right_image);
        saveBtn.setVisibility(View.VISIBLE);
        saveBtn.setBackgroundResource(R.drawable.title_save_btn);
        if (chooseMode == 1) {
            //single choice returns on selection, no save needed
            saveBtn.setVisibility(View.INVISIBLE);
        }
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                // Days are returned in the order they were added, not sorted: selecting index 2
                // and then index 0 returns [2, 0].
                data.putIntegerArrayListExtra("usefulDays", usefulDays);
                setResult(RESULT_OK, data);
                finish();
                overridePendingTransition(R.anim.activity_right_back, R.anim.activity_left_back);
            }
        });

        ListView list = (ListView) findViewById(R.id.list);
        adapter = new WeekdayAdapter(this);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tag was set by getView when this row was last drawn, so it reflects the
                // selection shown on screen.
                ImageView chooseArrow = (ImageView) view.findViewById(R.id.device_arrow);
                handleSelection(chooseArrow, position);
            }
        });

    }

    private void handleSelection(ImageView chooseArrow, int position) {
        if (chooseMode == 1) {
            // Tapping the already selected row does nothing; otherwise the selection is replaced
            // and the activity finishes at once, returning only the position.
            if (chooseArrow.getTag().equals("on")) return;
            usefulDays.clear();
            usefulDays.add(position);
            adapter.notifyDataSetChanged();
            Intent intent = new Intent();
            intent.putExtra("channelNum",position);
            setResult(RESULT_OK, intent);
            finish();
            return;
        }
        if (position == 0) {
            //first row toggles all days
            if (chooseArrow.getTag().equals("on")) {
                // The row showed "on" only when all seven days were held; clearing drops every
                // day, and mode 3 then restores the fixed day so it stays selected.
                usefulDays.clear();
                if (chooseMode == 3) usefulDays.add(fixedIndex);
            } else {
                // Only missing indexes are added, so the list holds no duplicates and reaches
                // exactly size 7, which getView treats as all selected.
                for (int i = 0; i < 7; i++) {
                    if (!usefulDays.contains(i))
                        usefulDays.add(i);
                }
            }
        } else {
            if (chooseArrow.getTag().equals("on")) {
                // Rows are offset by one for the "all" row, so position 3 is day index 2;
                // unchecking the fixed day's row is ignored.
                if (chooseMode == 3 && fixedIndex == position - 1) return;
                // The cast makes remove drop the value rather than the element at that index: with
                // [5, 2], removing (Integer) 2 leaves [5], while remove(2) would be out of range.
                usefulDays.remove((Integer) (position - 1));
            } else {
                if (!usefulDays.contains(position - 1)) usefulDays.add(position - 1);
            }
        }
        // Redrawing all rows keeps the "all" row's check in step with the new list size.
        adapter.notifyDataSetChanged();
    }

    private class WeekdayAdapter extends BaseAdapter {
        private LayoutInflater inflater;

        public WeekdayAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return weekNames == null ? 0 : weekNames.length;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder2 holder;
            // A recycled row reuses the holder stored in its tag instead of looking up its views
            // again.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.device_item, null);
                holder = new ViewHolder2();
                holder.icon = (ImageView) convertView.findViewById(R.id.device_icon);
                holder.desc = (TextView) convertView.findViewById(R.id.device_item_desc);
                holder.arrow = (ImageView) convertView.findViewById(R.id.device_arrow);
                convertView.setTag(holder);
            } else
                holder = (ViewHolder2) convertView.getTag();

            holder.icon.setVisibility(View.GONE);
            // In mode 1 the row position is the day index; in the other modes row 0 is the "all"
            // row.
            holder.desc.setText(weekNames[position]);

            if (chooseMode == 1) {
                if (usefulDays.contains(position)) {
                    holder.arrow.setTag("on");
                    holder.arrow.setBackgroundResource(R.drawable.common_body_check_h);
                } else {
                    holder.arrow.setTag("off");
                    holder.arrow.setBackgroundResource(R.drawable.common_body_check_n);
                }
            } else {
                if (position == 0) {
                    // The size check depends on the list holding no duplicates, which
                    // handleSelection keeps.
                    if (usefulDays.size() == 7) {
                        holder.arrow.setTag("on");
                        holder.arrow.setBackgroundResource(R.drawable.common_body_check_h);
                    } else {
                        holder.arrow.setTag("off");
                        holder.arrow.setBackgroundResource(R.drawable.common_body_check_n);
                    }
                } else {
                    if (usefulDays.contains(position - 1)) {
                        holder.arrow.setTag("on");
                        holder.arrow.setBackgroundResource(R.drawable.common_body_check_h);
                    } else {
                        holder.arrow.setTag("off");
                        holder.arrow.setBackgroundResource(R.drawable.common_body_check_n);
                    }
                }
            }
            // The listener is set on every bind, so a recycled row's check image handles its
            // current position; tapping it takes the same path as tapping the row.
            holder.arrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleSelection((ImageView) v, position);
                }
            });
            return convertView;
        }

        class ViewHolder2 {
            ImageView icon;
            TextView desc;
            ImageView arrow;
        }
    }

    private void cancelAndExit() {
        // No result data is sent, so the caller sees only the cancel code.
        setResult(RESULT_CANCELED);
        finish();
        overridePendingTransition(R.anim.activity_right_back, R.anim.activity_left_back);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Only passes the call to the base class.
        super.onWindowFocusChanged(hasFocus);
    }


}
