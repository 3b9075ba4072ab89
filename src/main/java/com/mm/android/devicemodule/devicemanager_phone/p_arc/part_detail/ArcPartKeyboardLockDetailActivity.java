/*
 * Single-choice picker opened for a result by the keyboard lock screen. The int extra
 * "key_lock_time" selects one of two fixed eight-entry lists: 1 gives failed-attempt counts and 2
 * gives durations in minutes. The same value also chooses the title and tip text. The adapter
 * marks the entry equal to the current value passed in. Tapping an entry returns it as
 * "local_selected" with RESULT_OK and closes the screen. Any other lockType leaves the list
 * without an adapter and the title and tip unset.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;

import com.mm.android.mobilecommon.base.BaseActivity;

import java.util.Arrays;
import java.util.List;

public class ArcPartKeyboardLockDetailActivity extends BaseActivity {
    private RecyclerView recyclerView;

    /**
     * Defaults to 0 when the extra is absent; neither branch then applies.
     */
    private int lockType;
    /**
     * Current values from the caller, used only to place the check mark; a missing extra gives
     * null, so no entry matches.
     */
    private String failNumber;
    private String failTimes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(78094);
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_lock_detail_keyboard);
        Intent intent = getIntent();
        recyclerView = findViewById(ViewIds.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        lockType = intent.getIntExtra("key_lock_time", 0);
        failNumber = intent.getStringExtra("key_fail_number");
        failTimes = intent.getStringExtra("key_fail_times");

        // initTitleBar reads lockType, so it must run after the extra has been read above.
        initTitleBar();

        if(1 == lockType){
            // Entries are compared as strings with equals, so a current value that is not in the
            // list, such as "2", marks nothing.
            List<String> dataList = Arrays.asList("3", "4", "5", "6", "7", "8", "9", "10");
            KeyBoardAdapter adapter = new KeyBoardAdapter(this,dataList, failNumber);
            recyclerView.setAdapter(adapter);
        }else if(2 == lockType){
            List<String> dataList = Arrays.asList("3", "5", "10", "20", "30", "60", "90", "180");
            KeyBoardAdapter adapter = new KeyBoardAdapter(this,dataList, failTimes);
            recyclerView.setAdapter(adapter);
        }
        MethodTrace.exit(78094);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceWindowFocus(this, hasFocus);
    }

    /**
     * A non-static inner class, so it can read lockType and call the activity's setResult and
     * finish.
     */
    public class KeyBoardAdapter extends RecyclerView.Adapter<KeyBoardAdapter.ViewHolder> {
        private final LayoutInflater inflater;
        private List<String> items;
        /**
         * Value that shows the check mark; a tap replaces it with the tapped entry.
         */
        private String selectedItem;

        public KeyBoardAdapter(Context context, List<String> data, String selected) {
            MethodTrace.enter(97804);
            this.inflater = LayoutInflater.from(context);
            this.items = data;
            this.selectedItem = selected;
            MethodTrace.exit(97804);
        }

        @NonNull
        public KeyBoardAdapter.ViewHolder createItemView(@NonNull ViewGroup parent, int viewType) {
            MethodTrace.enter(97805);
            View view = inflater.inflate(LayoutRes.lock_detail_item, parent, false);
            KeyBoardAdapter.ViewHolder viewHolder = new KeyBoardAdapter.ViewHolder(view);
            MethodTrace.exit(97805);
            return viewHolder;
        }

        public void bindItemView(@NonNull KeyBoardAdapter.ViewHolder holder, int position) {
            MethodTrace.enter(97806);
            // Holders are recycled, so text and icon are reset before this position fills them.
            holder.valueText.setText("");
            holder.selectIcon.setVisibility(View.GONE);
            // Only the duration list gets the " min" suffix on screen; the stored and returned
            // value stays a bare number the caller can parse.
            if (2 == lockType) {
                holder.valueText.setText(items.get(position) + " min");
            } else {
                holder.valueText.setText(items.get(position));
            }
            // A null selectedItem never equals an entry, so no icon is shown.
            if (items.get(position).equals(selectedItem)) {
                holder.selectIcon.setVisibility(View.VISIBLE);
            } else {
                holder.selectIcon.setVisibility(View.GONE);
            }
            MethodTrace.exit(97806);
        }
        @Override
        public int getItemCount() {
            MethodTrace.enter(97808);
            int size = items.size();
            MethodTrace.exit(97808);
            return size;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            MethodTrace.enter(97809);
            bindItemView(holder, position);
            MethodTrace.exit(97809);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            MethodTrace.enter(97810);
            ViewHolder item = createItemView(parent, viewType);
            MethodTrace.exit(97810);
            return item;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private final TextView valueText;
            private final ImageView selectIcon;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                MethodTrace.enter(96422);
                valueText = itemView.findViewById(ViewIds.tv_name);
                selectIcon = itemView.findViewById(ViewIds.iv_select);
                itemView.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MethodTrace.enter(90832);
                                MethodTrace.traceClick(v);
                                // NO_POSITION means the row is no longer bound to data, e.g.
                                // during removal, so the tap is ignored.
                                int position = getAdapterPosition();
                                if (position == RecyclerView.NO_POSITION) {
                                    MethodTrace.exit(90832);
                                    return;
                                }
                                // Redraws the check mark, although finish() follows straight
                                // after.
                                selectedItem = items.get(position);
                                notifyDataSetChanged();
                                Intent intent = new Intent();
                                // Returns the raw entry, e.g. "20" rather than "20 min". The
                                // caller stores it and later multiplies it by 60.
                                intent.putExtra("local_selected", selectedItem);
                                setResult(RESULT_OK, intent);
                                finish();
                                MethodTrace.exit(90832);
                            }
                        }
                );
                MethodTrace.exit(96422);
            }
        }
    }

    /**
     * Back finishes without setResult, so the caller receives RESULT_CANCELED and keeps its
     * values.
     */
    private void initTitleBar() {
        MethodTrace.enter(78095);
        ImageView backBtn = (ImageView) findViewById(ViewIds.title_left_image);
        backBtn.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        backBtn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodTrace.enter(99840);
                        MethodTrace.traceClick(v);
                        finish();
                        MethodTrace.exit(99840);
                    }
                }
        );

        TextView titleTv = (TextView) findViewById(ViewIds.title_center);
        TextView tvTips = (TextView) findViewById(ViewIds.tv_tips);

        // Picks the title and tip for the chosen list; an unknown lockType leaves both with their
        // layout text.
        if(1 == lockType){
            titleTv.setText(getResources().getString(StringIds.device_function_keyboard_lock_number));
            tvTips.setText(getResources().getString(StringIds.device_function_keyboard_lock_number_tip));
        }else if(2 == lockType){
            titleTv.setText(getResources().getString(StringIds.device_function_keyboard_lock_time));
            tvTips.setText(getResources().getString(StringIds.device_function_keyboard_lock_time_tip));
        }

        MethodTrace.exit(78095);
    }
}
