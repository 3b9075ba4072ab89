/*
 * Lets the user edit a weekly arm schedule of seven days with six time sections each, received as
 * a NET_CFG_ARMSCHEDULE_INFO extra, and sends it back to the device. onCreate binds the views,
 * then loadArguments copies the schedule into a 7×6 grid of TimeSection strings and shows day 0.
 * Only the shown day lives in the views, so switching days first stores the views into the grid.
 * The day, copy and time pickers report back through onActivityResult under request codes 100, 101
 * and 102. Saving reads the shown day back, copies it to any chosen days, parses all sections into
 * the schedule and runs ArmScheduleSetTask, whose onResult returns the schedule or shows an error.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.telrilor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.device.task.ArmScheduleSetTask;
import app.provider2.ProviderFactory;
import app.ui.strings.ArrayResIds;
import app.ui.strings.DrawableIds;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.company.NetSDK.NET_CFG_ARMSCHEDULE_INFO;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.common.DateSettingActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.common.WeekdayChooseActivity;
import com.mm.android.mobilecommon.mm.db.TelriLorDevice;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;

import diagnostics.MethodTrace;

import java.util.ArrayList;

public class TelriLorConfigPeriodSettingActivity extends BaseMvpActivity implements ArmScheduleSetTask.ArmScheduleSetListener {
    /**
     * The four id arrays are parallel: index i in each names the layout, time text, label and
     * check image of section i+1, and every loop over them uses six entries to match the second
     * dimension of sections.
     */
    private static final int[] timeLayoutIds = {ViewIds.detect_time1_layout, ViewIds.detect_time2_layout, ViewIds.detect_time3_layout,
            ViewIds.detect_time4_layout, ViewIds.detect_time5_layout, ViewIds.detect_time6_layout};
    private static final int[] timeViewIds = {ViewIds.detect_time1, ViewIds.detect_time2, ViewIds.detect_time3,
            ViewIds.detect_time4, ViewIds.detect_time5, ViewIds.detect_time6};
    private static final int[] timeTextIds = {ViewIds.detect_time1_text, ViewIds.detect_time2_text, ViewIds.detect_time3_text,
            ViewIds.detect_time4_text, ViewIds.detect_time5_text, ViewIds.detect_time6_text};
    private static final int[] timeCheckIds = {ViewIds.detect_time1_check, ViewIds.detect_time2_check, ViewIds.detect_time3_check,
            ViewIds.detect_time4_check, ViewIds.detect_time5_check, ViewIds.detect_time6_check};

    private TelriLorDevice device;
    /**
     * Index 0 to 6 of the day shown in the views, used for both weekNames and the first dimension
     * of sections.
     */
    private int currentDay;
    private String[] weekNames;
    /**
     * Indexed as [day][section]; enabled is "1" or "0" and timeRange has the form
     * "HH:MM:SS-HH:MM:SS", which saveSchedule parses back.
     */
    private TimeSection[][] sections = new TimeSection[7][6];
    /**
     * Days chosen in the copy picker; null means no copy on save, and it is reset to null whenever
     * the shown day changes.
     */
    private ArrayList<Integer> selectedDays;

    /**
     * Received from the intent, overwritten in place by saveSchedule and returned as the result on
     * success.
     */
    private NET_CFG_ARMSCHEDULE_INFO schedule;
    private TextView dateText;
    private View dateLayout;
    private TextView copyText;
    private View copyLayout;

    private View[] timeLayouts = new View[6];
    private TextView[] timeViews = new TextView[6];
    private TextView[] timeTexts = new TextView[6];
    private ImageView[] timeChecks = new ImageView[6];

    public TelriLorConfigPeriodSettingActivity() {
        MethodTrace.enter( 74261);
        MethodTrace.exit( 74261);
    }

    private void toggleCheck(ImageView imageView) {
        MethodTrace.enter( 74270);
        // The tag carries the on/off state that saveSchedule reads; any tag other than "off" is
        // treated as on and flips to off.
        if (imageView.getTag().equals("off")) {
            imageView.setTag("on");
            imageView.setSelected(true);
        } else {
            imageView.setTag("off");
            imageView.setSelected(false);
        }
        MethodTrace.exit( 74270);
    }

    private void loadArguments() {
        MethodTrace.enter( 74265);
        // Both extras are read directly; buildSections dereferences schedule, so the "time" extra
        // must be present.
        device = (TelriLorDevice)getIntent().getSerializableExtra("device");
        schedule = (NET_CFG_ARMSCHEDULE_INFO)getIntent().getSerializableExtra("time");
        // Must run before showDay, which reads sections and weekNames for the shown day.
        buildSections();
        this.weekNames = getResources().getStringArray(ArrayResIds.week_short);
        currentDay = 0;
        showDay(currentDay);
        MethodTrace.exit( 74265);
    }

    private void initViews() {
        MethodTrace.enter( 74268);
        TextView title = (TextView)findViewById(ViewIds.title_center);
        title.setText(StringIds.remote_detect_time);

        ImageView back = (ImageView)findViewById(ViewIds.title_left_image);
        back.setBackgroundResource(DrawableIds.title_btn_back);
        back.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter( 102524);
                MethodTrace.trackClick( v);
                finish();
                MethodTrace.exit( 102524);
            }
        });

        View right = findViewById(ViewIds.title_right_image);
        right.setVisibility(View.GONE);

        TextView rightText = (TextView)findViewById(ViewIds.title_right_text);
        rightText.setVisibility(View.VISIBLE);
        rightText.setText(StringIds.common_save);
        rightText.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter( 82922);
                MethodTrace.trackClick( v);
                saveSchedule();
                MethodTrace.exit( 82922);
            }
        });

        this.dateText = (TextView)findViewById(ViewIds.detect_date);
        dateLayout = findViewById(ViewIds.detect_date_layout);
        dateLayout.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter( 102588);
                MethodTrace.trackClick( v);
                openDayPicker(currentDay);
                MethodTrace.exit( 102588);
            }
        });

        copyText = (TextView)findViewById(ViewIds.detect_copy);
        copyLayout = findViewById(ViewIds.detect_copy_layout);
        copyLayout.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter( 90162);
                MethodTrace.trackClick( v);
                openCopyPicker(currentDay);
                MethodTrace.exit( 90162);
            }
        });

        // Binds the six section rows; the check images start without a tag until showDay calls
        // setCheckState.
        for (int i = 0; i < 6; i++) {
            timeLayouts[i] = findViewById(timeLayoutIds[i]);
            timeViews[i] = (TextView)findViewById(timeViewIds[i]);
            timeTexts[i] = (TextView)findViewById(timeTextIds[i]);
            timeChecks[i] = (ImageView)findViewById(timeCheckIds[i]);
            timeChecks[i].setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodTrace.enter( 102803);
                    MethodTrace.trackClick( v);
                    toggleCheck((ImageView)v);
                    MethodTrace.exit( 102803);
                }
            });
            // Appends the 1-based section number to the label's own text, so index 2 shows its
            // text followed by " 3".
            timeTexts[i].setText(timeTexts[i].getText() + " " + (i+1));
            // Final copy of i so each listener opens the picker for its own row.
            final int position = i;
            timeLayouts[i].setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodTrace.enter( 86326);
                    MethodTrace.trackClick( v);
                    String time = timeViews[position].getText().toString();
                    openTimePicker(position, time);
                    MethodTrace.exit( 86326);
                }
            });
        }
        MethodTrace.exit( 74268);
    }

    private void showDay(int day) {
        MethodTrace.enter( 74267);
        dateText.setText(weekNames[day]);
        TimeSection[] sections = this.sections[day];
        for (int i = 0; i < 6; i++) {
            // Overwrites every row, so any unsaved edits of the previous day must already be
            // stored in sections.
            setCheckState(timeChecks[i], sections[i].enabled);
            timeViews[i].setText(sections[i].timeRange);
        }
        MethodTrace.exit( 74267);
    }

    private void openTimePicker(int index, String time) {
        MethodTrace.enter( 74273);
        Intent intent = new Intent();
        intent.setClass(this, DateSettingActivity.class);
        intent.putExtra("index", index);
        intent.putExtra("time", time);
        // The picker is given the row index and current text; code 102 in onActivityResult writes
        // the answer back to that same row.
        goToActivityForResult(intent, 102);
        MethodTrace.exit( 74273);
    }

    private void openDayPicker(int day) {
        MethodTrace.enter( 74271);
        Intent intent = new Intent();
        intent.setClass(this, WeekdayChooseActivity.class);
        ArrayList<Integer> current = new ArrayList<Integer>();
        // The current day is passed as the only preselected day; the answer returns under request
        // code 100.
        current.add(day);
        intent.putIntegerArrayListExtra("usefulDays", current);
        intent.putExtra("type", 1);
        goToActivityForResult(intent, 100);
        MethodTrace.exit( 74271);
    }

    private void openCopyPicker(int day) {
        MethodTrace.enter( 74272);
        Intent intent = new Intent();
        intent.setClass(this, WeekdayChooseActivity.class);
        // The current day is passed as "index" and the chosen days return under request code 101.
        intent.putExtra("index", day);
        intent.putExtra("type", 3);
        goToActivityForResult(intent, 101);
        MethodTrace.exit( 74272);
    }

    private void buildSections() {
        MethodTrace.enter( 74266);
        for (int i = 0; i < 7; i++) {
            for (int j = 0; j < 6; j++) {
                TimeSection section = new TimeSection();
                // bEnable is kept as its decimal string; setCheckState treats only "1" as on, so
                // any other value shows as off.
                section.enabled = String.valueOf(schedule.stuTimeSection[i][j].bEnable);
                // Each field is padded to two digits, e.g. begin 8:0:0 and end 17:30:5 give
                // "08:00:00-17:30:05".
                section.timeRange = String.format("%02d", schedule.stuTimeSection[i][j].iBeginHour) + ":" +
                        String.format("%02d", schedule.stuTimeSection[i][j].iBeginMin) + ":" +
                        String.format("%02d", schedule.stuTimeSection[i][j].iBeginSec) +
                        "-" + String.format("%02d", schedule.stuTimeSection[i][j].iEndHour) + ":" +
                        String.format("%02d", schedule.stuTimeSection[i][j].iEndMin) + ":" +
                        String.format("%02d", schedule.stuTimeSection[i][j].iEndSec);
                sections[i][j] = section;
            }
        }
        MethodTrace.exit( 74266);
    }

    private void saveSchedule() {
        MethodTrace.enter( 74274);
        // Only the shown day is read back from the views. Edits of other days were stored into
        // sections when another day was chosen.
        TimeSection[] sections = this.sections[currentDay];
        for (int i = 0; i < 6; i++) {
            // The check image tag is the source of truth for enabled, written as "1" or "0" so
            // Integer.valueOf can parse it below.
            if (timeChecks[i].getTag().equals("on")) {
                sections[i].enabled = "1";
            } else {
                sections[i].enabled = "0";
            }
            // The row text is stored as shown, so a time from the picker must keep the
            // "HH:MM:SS-HH:MM:SS" form parsed below.
            sections[i].timeRange = timeViews[i].getText().toString();
        }
        // copy the current day's sections to the days chosen for copying
        if (selectedDays != null) {
            for (Integer day : selectedDays) {
                // The current day is the copy source, so it is skipped even when the user picked
                // it.
                if (day == currentDay) {
                    continue;
                }
                TimeSection[] other = this.sections[day];
                for (int i = 0; i < 6; i++) {
                    // Field values are copied rather than the array, so each day keeps its own
                    // TimeSection objects and later edits stay separate.
                    other[i].enabled = sections[i].enabled;
                    other[i].timeRange = sections[i].timeRange;
                }
            }
        }
        // All 42 sections are written back, including untouched ones, which reparse the strings
        // buildSections made.
        for (int i = 0; i < 7; i++) {
            for (int j = 0; j < 6; j++) {
                TimeSection section = this.sections[i][j];
                schedule.stuTimeSection[i][j].bEnable = Integer.valueOf(section.enabled);
                // E.g. "08:00:00-17:30:05" splits on "-" into "08:00:00" and "17:30:05", then on
                // ":" into fields; Integer.valueOf("08") gives 8.
                String[] timeRanges = section.timeRange.split("-");
                String[] start = timeRanges[0].split(":");
                String[] end = timeRanges[1].split(":");
                schedule.stuTimeSection[i][j].iBeginHour = Integer.valueOf(start[0]);
                schedule.stuTimeSection[i][j].iBeginMin = Integer.valueOf(start[1]);
                schedule.stuTimeSection[i][j].iBeginSec = Integer.valueOf(start[2]);
                schedule.stuTimeSection[i][j].iEndHour = Integer.valueOf(end[0]);
                schedule.stuTimeSection[i][j].iEndMin = Integer.valueOf(end[1]);
                schedule.stuTimeSection[i][j].iEndSec = Integer.valueOf(end[2]);
            }
        }
        // The dialog stays up until onResult hides it.
        showProgressDialog(getString(StringIds.common_msg_wait), false);
        // The task reports back through onResult, since this activity is passed as its listener.
        new ArmScheduleSetTask(device, this, schedule).execute();
        MethodTrace.exit( 74274);
    }

    private void setCheckState(ImageView imageView, String state) {
        MethodTrace.enter( 74269);
        if (state.equals("1")) {
            imageView.setTag("on");
            imageView.setSelected(true);
        } else {
            imageView.setTag("off");
            imageView.setSelected(false);
        }
        MethodTrace.exit( 74269);
    }

    @Override
    public void onResult(int result) {
        MethodTrace.enter( 74275);
        hideProgressDialog();
        // 0 means success: the updated schedule returns under "time", the key it arrived under.
        // Any other code becomes an error message and the activity stays open with its edits.
        if (result == 0) {
            Intent intent = new Intent();
            intent.putExtra("time", schedule);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            showToastInfo(ProviderFactory.getDmssMainProvider().getErrorMessage(this, result, ""), Toast.LENGTH_SHORT);
        }
        MethodTrace.exit( 74275);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.enter( 74263);
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and results without data leave the state unchanged.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                switch (requestCode) {
                    case 100:
                        // Store the shown day's rows into sections before showDay overwrites the
                        // views with the newly chosen day.
                        for (int i = 0; i < 6; i++) {
                            this.sections[currentDay][i].enabled = timeChecks[i].getTag().equals("on") ? "1" : "0";
                            this.sections[currentDay][i].timeRange = timeViews[i].getText().toString();
                        }
                        // The chosen day comes back under "channelNum"; a missing value falls back
                        // to day 0.
                        currentDay = data.getIntExtra("channelNum", 0);
                        dateText.setText(weekNames[currentDay]);
                        // The copy selection was chosen relative to the previous day, so it is
                        // cleared along with its label.
                        copyText.setText("");
                        selectedDays = null;
                        showDay(currentDay);
                        break;
                    case 101:
                        // Replaces any earlier choice; names are shown separated by spaces, e.g.
                        // days 1 and 3 show weekNames[1], a space, then weekNames[3].
                        selectedDays = data.getIntegerArrayListExtra("usefulDays");
                        StringBuffer sb = new StringBuffer();
                        for (Integer day : selectedDays) {
                            sb.append(weekNames[day] + " ");
                        }
                        copyText.setText(sb.toString());
                        break;
                    case 102:
                        int index = data.getIntExtra("index", 0);
                        String time = data.getStringExtra("time");
                        // The picker echoes the row index it was given; setting a time also marks
                        // that row enabled.
                        timeViews[index].setText(time);
                        setCheckState(timeChecks[index], "1");
                        break;
                }
            }
        }
        MethodTrace.exit( 74263);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter( 74262);
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.device_module_telrilor_config_period_setting);
        // initViews must precede loadArguments, because showDay writes into the views it binds.
        initViews();
        loadArguments();
        MethodTrace.exit( 74262);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.enter( 74264);
        // Back finishes without saving, discarding every edit; the key is still passed on to the
        // superclass.
        if (keyCode == event.KEYCODE_BACK) {
            finish();
        }
        boolean result = super.onKeyDown(keyCode, event);
        MethodTrace.exit( 74264);
        return result;
    }

    /**
     * One time section held as display strings; timeRange stays null until buildSections fills it.
     */
    private static class TimeSection {
        public String enabled = "0";
        public String timeRange = null;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports each window focus change to the tracing helper after the framework handles it.
        MethodTrace.trackWindowFocus( this, hasFocus);
    }

    @Override
    protected void initLayout() {
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initPresenter() {
    }
}
