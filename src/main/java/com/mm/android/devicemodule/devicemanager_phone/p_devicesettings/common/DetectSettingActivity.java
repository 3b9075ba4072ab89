/*
 * Lets the user edit a weekly schedule of 7 day rows with 6 time slots each. The schedule arrives
 * and leaves as a flat list of 42 strings of the form "<enabled> <start>-<end>". The list comes in
 * the launching intent under "time" and is parsed into the slots grid, and one row at a time is
 * shown in six slot views. Switching rows, choosing copy days and editing slot times each go
 * through a child activity whose result comes back in onActivityResult. The row on screen is
 * written back to the grid from its views before a switch and on save. Saving copies that row to
 * any chosen days, rebuilds the list and finishes with RESULT_OK.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.ui.strings.ArrayResIds;
import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.provider2.ProviderFactory;

import com.mm.android.mobilecommon.base.BaseActivity;

import java.util.ArrayList;

public class DetectSettingActivity extends BaseActivity
{
    private TextView dateText;
    private View dateLayout;
    private TextView copyText;
    private View copyLayout;

    /**
     * The four id tables are indexed in parallel: entry i in each belongs to slot i on screen, and
     * each has 6 entries to match the second dimension of slots.
     */
    private static final int[] timeLayoutIds = {
            ViewIds.detect_time1_layout, ViewIds.detect_time2_layout, ViewIds.detect_time3_layout,
            ViewIds.detect_time4_layout, ViewIds.detect_time5_layout, ViewIds.detect_time6_layout };
    private static final int[] timeIds = { ViewIds.detect_time1, ViewIds.detect_time2,
            ViewIds.detect_time3, ViewIds.detect_time4, ViewIds.detect_time5, ViewIds.detect_time6 };
    private static final int[] timeTextIds = { ViewIds.detect_time1_text,
            ViewIds.detect_time2_text, ViewIds.detect_time3_text, ViewIds.detect_time4_text,
            ViewIds.detect_time5_text, ViewIds.detect_time6_text };
    private static final int[] timeCheckIds = { ViewIds.detect_time1_check,
            ViewIds.detect_time2_check, ViewIds.detect_time3_check, ViewIds.detect_time4_check,
            ViewIds.detect_time5_check, ViewIds.detect_time6_check };

    /**
     * One slot of the schedule: enabled holds "1" for on, and any other value reads as off.
     * timeRange holds the start-end text shown in the slot view.
     */
    private static class TimeSlot
    {
        public String enabled = "0";
        public String timeRange = null;
    }

    private String[] weekNames;
    /**
     * Row of slots currently shown. It starts at 0 and changes only through the row chooser
     * result.
     */
    private int channelIndex;
    /**
     * Indexed [day][slot] as 7 by 6, so entry k of the flat list maps to day k / 6 and slot k % 6;
     * entry 15 is day 2, slot 3. Entries stay null until parseTimes creates them.
     */
    private TimeSlot[][] slots;
    /**
     * Set from the copy-day chooser and cleared when the shown row changes, so a copy choice only
     * applies to the row it was made on.
     */
    private ArrayList<Integer> selectedDays; // 需要复制到的日期的下标

    private View timeLayouts[];
    private TextView[] timeTexts;
    private TextView[] timeLabels;
    private ImageView[] timeChecks;

    public DetectSettingActivity() {
        MethodTrace.enter(84725);
        slots = new TimeSlot[7][6];
        timeLayouts = new View[6];
        timeTexts = new TextView[6];
        timeLabels = new TextView[6];
        timeChecks = new ImageView[6];
        MethodTrace.exit(84725);
    }

    /**
     * Flips the tag between "on" and "off" and mirrors it in the selected state. The tag is what
     * saveResult and a row switch read back, so both must change together. The tag must already be
     * set, which setCheckState does when a row is shown.
     */
    private void toggleCheck(ImageView img) {
        MethodTrace.enter(84739);
        if (img.getTag().equals("off")) {
            img.setTag("on");
            img.setSelected(true);
        } else {
            img.setTag("off");
            img.setSelected(false);
        }
        MethodTrace.exit(84739);
    }

    private void initViews() {
        MethodTrace.enter(84736);
        ((TextView) findViewById(ViewIds.title_center))
                .setText(StringIds.remote_detect_time);

        ImageView backImg = (ImageView) findViewById(ViewIds.title_left_image);
        backImg.setBackgroundResource(DrawableRes2.title_btn_back);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodTrace.enter(94842);
                MethodTrace.trackClick(view);
                close();
                MethodTrace.exit(94842);
            }
        });
        (findViewById(ViewIds.title_right_image)).setVisibility(View.GONE);
        TextView right = (TextView) findViewById(ViewIds.title_right_text);
        right.setVisibility(View.VISIBLE);
        right.setText(StringIds.common_save);
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodTrace.enter(78865);
                MethodTrace.trackClick(view);
                saveResult();
                MethodTrace.exit(78865);
            }
        });

        dateText = (TextView) findViewById(ViewIds.detect_date);
        dateLayout = findViewById(ViewIds.detect_date_layout);
        dateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodTrace.enter(52177);
                MethodTrace.trackClick(view);
                openChannelWeekdays(channelIndex);
                MethodTrace.exit(52177);
            }
        });

        copyText = (TextView) findViewById(ViewIds.detect_copy);
        copyLayout = findViewById(ViewIds.detect_copy_layout);
        copyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodTrace.enter(76511);
                MethodTrace.trackClick(view);
                openWeekdays(channelIndex);
                MethodTrace.exit(76511);
            }
        });

        // Each pass wires slot i: its check toggles only its own image, and tapping its row opens
        // the time editor with the text currently shown there.
        for (int i = 0; i < 6; i++) {
            timeLayouts[i] = findViewById(timeLayoutIds[i]);
            timeTexts[i] = (TextView) findViewById(timeIds[i]);
            timeLabels[i] = (TextView) findViewById(timeTextIds[i]);
            timeChecks[i] = (ImageView) findViewById(timeCheckIds[i]);
            timeChecks[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodTrace.enter(93873);
                    MethodTrace.trackClick(view);
                    toggleCheck((ImageView) view);
                    MethodTrace.exit(93873);
                }
            });
            // Appends the 1-based slot number to the label from the layout, so slot index 2 shows
            // its label followed by " 3".
            timeLabels[i].setText(timeLabels[i].getText() + " " + (i + 1));
            // The anonymous listener can only capture a final copy of i, and it uses it to send
            // the index of the slot that was tapped.
            final int index = i;

            timeLayouts[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodTrace.enter(94658);
                    MethodTrace.trackClick(view);
                    String text = timeTexts[index].getText().toString();
                    openTimePicker(index, text);
                    MethodTrace.exit(94658);
                }
            });
        }
        MethodTrace.exit(84736);
    }

    /**
     * Loads row index into the views: the day name, plus each of the 6 slots' check state from
     * enabled and text from timeRange. It does not save the row previously shown, so callers that
     * leave a row must write it back first.
     */
    private void showChannel(int index) {
        MethodTrace.enter(84737);
        dateText.setText(weekNames[index]);
        TimeSlot[] slots = this.slots[index];

        for (int i = 0; i < 6; i++) {
            setCheckState(timeChecks[i], slots[i].enabled);
            timeTexts[i].setText(slots[i].timeRange);
        }
        MethodTrace.exit(84737);
    }

    /**
     * Starts the time editor for one slot under request 102. The slot index travels out and back
     * so the result lands in the right view.
     */
    private void openTimePicker(int index, String time) {
        MethodTrace.enter(84743);
        Intent intent = new Intent();
        intent.setClass(this, DateSettingActivity.class);
        intent.putExtra("index", index);
        intent.putExtra("time", time);
        goToActivityForResult(intent, 102);
        MethodTrace.exit(84743);
    }

    /**
     * Opens the day chooser under request 100 with the current row as the only entry in
     * "usefulDays". The result's "channelNum" becomes the new row.
     */
    private void openChannelWeekdays(int index) {
        MethodTrace.enter(84741);
        Intent intent = new Intent();
        intent.setClass(this, WeekdayChooseActivity.class);
        ArrayList<Integer> usefulDays = new ArrayList<Integer>();
        usefulDays.add(index);
        intent.putIntegerArrayListExtra("usefulDays", usefulDays);
        intent.putExtra("type", 1);
        goToActivityForResult(intent, 100);
        MethodTrace.exit(84741);
    }

    /**
     * Opens the day chooser under request 101 to pick copy targets. The result's "usefulDays" list
     * becomes selectedDays.
     */
    private void openWeekdays(int index) {
        MethodTrace.enter(84742);
        Intent intent = new Intent();
        intent.setClass(this, WeekdayChooseActivity.class);
        intent.putExtra("index", index);
        intent.putExtra("type", 3);
        goToActivityForResult(intent, 101);
        MethodTrace.exit(84742);
    }

    /**
     * The grid and weekNames must both be filled before showChannel, which reads both. The first
     * row shown is day 0.
     */
    private void initData() {
        MethodTrace.enter(84732);
        ArrayList<String> times = getIntent().getStringArrayListExtra("time");
        parseTimes(times);
        weekNames = getResources().getStringArray(ArrayResIds.week_short);
        channelIndex = 0;
        showChannel(channelIndex);
        MethodTrace.exit(84732);
    }

    private void close() {
        MethodTrace.enter(84730);
        finish();
        MethodTrace.exit(84730);
    }

    /**
     * Fills the grid from the flat list, reading entry i * 6 + j for day i, slot j, so it reads 42
     * entries. Each entry is split on a space into the enabled flag and the range. A null list
     * leaves the grid untouched.
     */
    private void parseTimes(ArrayList<String> times) {
        MethodTrace.enter(84740);
        if (times == null) {
            MethodTrace.exit(84740);
            return;
        }

        for (int i = 0; i < 7; i++) {
            for (int j = 0; j < 6; j++) {
                String time = times.get(i * 6 + j);
                TimeSlot slot = new TimeSlot();
                String[] tmp = time.split(" ");
                slot.enabled = tmp[0];
                String[] startEndTimes = tmp[1].split("-");
                // An end time of 24:00:00 is stored as 23:59:59. For example, "1
                // 08:00:00-24:00:00" gives enabled "1" and range "08:00:00-23:59:59", and that
                // rewritten range is what saveResult sends back.
                if (startEndTimes[1] != null && "24:00:00".equals(startEndTimes[1])) {
                    slot.timeRange = startEndTimes[0] + "-" + "23:59:59";
                } else {
                    slot.timeRange = tmp[1];
                }

                slots[i][j] = slot;
            }
        }
        MethodTrace.exit(84740);
    }

    /**
     * Only the row on screen is read back from the views. Rows left through the row chooser had
     * their edits stored when they were left.
     */
    private void saveResult() {
        MethodTrace.enter(84744);
        TimeSlot[] slots = this.slots[channelIndex];

        // 保存该日期的信息
        for (int i = 0; i < 6; i++) {
            // The tag, not the selected state, decides the stored flag.
            if (timeChecks[i].getTag().equals("on")) {
                slots[i].enabled = "1";
            } else {
                slots[i].enabled = "0";
            }
            slots[i].timeRange = timeTexts[i].getText().toString();
        }

        // 复制到指定日期
        if (selectedDays != null) {
            // Values are copied field by field into each target day's own TimeSlot objects rather
            // than shared, and the source row is skipped. A day listed twice is simply copied
            // twice, with the same result.
            for (int i : selectedDays) {
                if (i != channelIndex) {
                    TimeSlot[] tmpSlots = this.slots[i];
                    for (int j = 0; j < 6; j++) {
                        tmpSlots[j].enabled = slots[j].enabled;
                        tmpSlots[j].timeRange = slots[j].timeRange;
                    }
                }
            }
        }

        // Rebuilds the 42 entries in the same day-major order parseTimes reads. Each entry is the
        // flag, a space, then the range, so enabled "1" with "08:00:00-23:59:59" gives "1
        // 08:00:00-23:59:59".
        ArrayList<String> times = new ArrayList<String>();

        for (int i = 0; i < 7; i++) {
            for (int j = 0; j < 6; j++) {
                TimeSlot slot = this.slots[i][j];
                String value = slot.enabled + " " + slot.timeRange;
                times.add(value);
            }
        }

        Intent intent = new Intent();
        intent.putStringArrayListExtra("time", times);
        setResult(RESULT_OK, intent);
        close();
        MethodTrace.exit(84744);
    }

    /**
     * Sets tag and selected state from a flag: only "1" turns the check on, and any other value
     * turns it off.
     */
    private void setCheckState(ImageView check, String enabled) {
        MethodTrace.enter(84738);
        if (enabled.equals("1")) {
            check.setTag("on");
            check.setSelected(true);
        } else {
            check.setTag("off");
            check.setSelected(false);
        }
        MethodTrace.exit(84738);
    }

    private void initDeviceLib() {
        MethodTrace.enter(84731);
        ProviderFactory.getDmssMainProvider().prepare();
        MethodTrace.exit(84731);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        MethodTrace.enter(84728);
        super.onActivityResult(requestCode, resultCode, data);

        // Results without RESULT_OK or without data are ignored, so cancelling a child screen
        // leaves this one as it was.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 100: // 选择通道
                    // 保存当前日期的信息
                    TimeSlot[] current = this.slots[channelIndex];
                    for (int i = 0; i < 6; i++) {
                        current[i].enabled = timeChecks[i].getTag().equals("on") ? "1" : "0";
                        current[i].timeRange = timeTexts[i].getText().toString();
                    }
                    // The index is switched only after the old row is written back. A result
                    // missing "channelNum" selects day 0.
                    channelIndex = data.getIntExtra("channelNum", 0);
                    dateText.setText(weekNames[channelIndex]);
                    // Clears the copy choice both on screen and in state, since it was made for
                    // the previous row.
                    copyText.setText("");
                    selectedDays = null;
                    showChannel(channelIndex);
                    break;
                case 101: // 选择需要复制的日期
                    // Replaces any earlier choice. The text lists each chosen day name followed by
                    // a space, in the order returned.
                    selectedDays = data.getIntegerArrayListExtra("usefulDays");
                    StringBuffer sb = new StringBuffer();
                    for (int i : selectedDays) {
                        sb.append(weekNames[i] + " ");
                    }
                    copyText.setText(sb.toString());
                    break;
                case 102: // 时间设置
                    int index = data.getIntExtra("index", 0);
                    String time = data.getStringExtra("time");
                    // A slot that was given a time is switched on. The grid itself is updated only
                    // when the row is saved or left.
                    timeTexts[index].setText(time);
                    setCheckState(timeChecks[index], "1");
                    break;
                default:
                    break;
            }
        }
        MethodTrace.exit(84728);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(84726);
        super.onCreate(savedInstanceState);
        // The views are looked up in initViews before initData fills them, so this order must
        // hold.
        initDeviceLib();
        setContentView(LayoutRes.device_module_detect_setting);
        initViews();
        initData();
        MethodTrace.exit(84726);
    }

    @Override
    protected void onDestroy() {
        MethodTrace.enter(84727);
        super.onDestroy();
        MethodTrace.exit(84727);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.enter(84729);
        // Back ends the screen through close without setting a result, so the caller receives no
        // updated list. The key event still goes to the superclass afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            close();
        }
        boolean onKeyDown = super.onKeyDown(keyCode, event);
        MethodTrace.exit(84729);
        return onKeyDown;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }
}
