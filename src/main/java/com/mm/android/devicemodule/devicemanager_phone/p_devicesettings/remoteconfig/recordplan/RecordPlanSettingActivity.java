/*
 * Edits the weekly recording schedule of one device channel and sends it back to the device. The
 * CFG_RECORD_INFO arrives in the "time" intent extra and is changed in place: six time-section
 * rows for the selected day each have three toggles (normal, motion, alarm) tied to bits of
 * dwRecordMask, plus a time range set in a separate activity. After each edit, copyTimeSections
 * copies the current day's sections onto any days picked in the copy chooser. Save passes
 * recordInfo to RecordManager.setRecord, and onRecordSet reports the outcome; on success it
 * returns the edited record as the "time" result. initViews must run before initIntentData,
 * because showDay writes into the views it looks up.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.recordplan;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.provider2.ProviderFactory;
import app.ui.strings.ArrayResIds;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;
import dvr.record.RecordManager;
import dvr.record.RecordSetTask;

import com.company.NetSDK.CFG_RECORD_INFO;
import com.company.NetSDK.CFG_TIME_SECTION;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.common.DateSettingActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.common.WeekdayChooseActivity;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Registers itself as the RecordSetCallback, so the result of saveConfig comes back through
 * onRecordSet.
 */
public class RecordPlanSettingActivity extends BaseMvpActivity implements RecordSetTask.RecordSetCallback {
    private Device device;
    /**
     * Indexed as stuTimeSection[day][section]; the day index also indexes weekShort, and this
     * screen reads and writes sections 0 to 5 of each day.
     */
    private CFG_RECORD_INFO recordInfo;
    private int channelNum;
    private ProgressDialog progressDialog;

    private RelativeLayout dateLayout;
    private TextView dateText;
    private View copyLayout;
    private TextView copyText;

    /**
     * Slot i of each of these arrays belongs to time section i of currentDay.
     */
    private View[] timeLayouts = new View[6];
    private TextView[] timeValueViews = new TextView[6];
    private TextView[] timeLabelViews = new TextView[6];
    private TextView[] normalViews = new TextView[6];
    private TextView[] motionViews = new TextView[6];
    private TextView[] alarmViews = new TextView[6];
    private static final int[] detectLayoutIds = {
        ViewIds.detect_time1_layout, ViewIds.detect_time2_layout, ViewIds.detect_time3_layout,
        ViewIds.detect_time4_layout, ViewIds.detect_time5_layout, ViewIds.detect_time6_layout};
    private static final int[] detectTimeIds = {
        ViewIds.detect_time1, ViewIds.detect_time2, ViewIds.detect_time3,
        ViewIds.detect_time4, ViewIds.detect_time5, ViewIds.detect_time6};
    private static final int[] detectTimeTextIds = {
        ViewIds.detect_time1_text, ViewIds.detect_time2_text, ViewIds.detect_time3_text,
        ViewIds.detect_time4_text, ViewIds.detect_time5_text, ViewIds.detect_time6_text};
    private static final int[] normalIds = {
        ViewIds.time1_normal, ViewIds.time2_normal, ViewIds.time3_normal,
        ViewIds.time4_normal,
        ViewIds.time5_normal, ViewIds.time6_normal};
    private static final int[] motionIds = {
        ViewIds.time1_motion, ViewIds.time2_motion, ViewIds.time3_motion,
        ViewIds.time4_motion,
        ViewIds.time5_motion, ViewIds.time6_motion};
    private static final int[] alarmIds = {
        ViewIds.time1_alarm, ViewIds.time2_alarm, ViewIds.time3_alarm,
        ViewIds.time4_alarm,
        ViewIds.time5_alarm, ViewIds.time6_alarm};
    private String[] weekShort;
    /**
     * Day index shown and edited. It starts at 0 and changes only when the weekday chooser returns
     * (request 100).
     */
    private int currentDay;

    /**
     * Target days for copying. It is null until the copy chooser first returns and is cleared when
     * the shown day changes.
     */
    private ArrayList<Integer> selectedDays;

    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Reads the "on"/"off" tag that setCheckState stores and sets the opposite state. showDay has
     * tagged every toggle during onCreate.
     */
    private void toggleCheckOnClick(TextView view) {
        boolean state = view.getTag().equals("off");
        setCheckState(view, state);

    }

    /**
     * Copies every field of each of the six sections, rather than the section objects, from
     * currentDay to each selected day, and skips currentDay itself. For example, with currentDay 0
     * and selectedDays [2, 3], section j of days 2 and 3 gets day 0's mask and begin and end
     * times. It runs after every edit, so the copy targets keep following the current day.
     */
    private void copyTimeSections() {
        if (null == selectedDays)
            return;

        for (int i = 0; i < selectedDays.size(); i++) {
            if (selectedDays.get(i) != currentDay) {
                for (int j = 0; j < 6; ++j) {
                    this.recordInfo.stuTimeSection[selectedDays.get(i)][j].dwRecordMask 
                        = this.recordInfo.stuTimeSection[currentDay][j].dwRecordMask;
                    this.recordInfo.stuTimeSection[selectedDays.get(i)][j].nBeginHour 
                        = this.recordInfo.stuTimeSection[currentDay][j].nBeginHour;
                    this.recordInfo.stuTimeSection[selectedDays.get(i)][j].nBeginMin = 
                        this.recordInfo.stuTimeSection[currentDay][j].nBeginMin;
                    this.recordInfo.stuTimeSection[selectedDays.get(i)][j].nBeginSec 
                        = this.recordInfo.stuTimeSection[currentDay][j].nBeginSec;
                    this.recordInfo.stuTimeSection[selectedDays.get(i)][j].nEndHour = 
                        this.recordInfo.stuTimeSection[currentDay][j].nEndHour;
                    this.recordInfo.stuTimeSection[selectedDays.get(i)][j].nEndMin = 
                        this.recordInfo.stuTimeSection[currentDay][j].nEndMin;
                    this.recordInfo.stuTimeSection[selectedDays.get(i)][j].nEndSec = 
                        this.recordInfo.stuTimeSection[currentDay][j].nEndSec;
                }
            }
        }
    }

    /**
     * Acts only on the progressDialog field, and nulls it after dismissing so a second call does
     * nothing.
     */
    private void dismissProgressDialog2() {
        if(progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }    
    
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProviderFactory.getMainProvider().prepareActivity();
        setContentView(LayoutRes.device_module_record_plan_setting);
        initViews();
        initIntentData();
    }

    protected void onDestroy() {
        dismissProgressDialog2();
        super.onDestroy();
    }

    private void initIntentData() {
        // Falls back to -1 when no deviceId extra is present.
        int deviceId = getIntent().getIntExtra("deviceId", -1);
        device = DeviceManager.instance().getDeviceByID(deviceId);
        channelNum = getIntent().getIntExtra("channelNum", 0);

        // This object is edited in place by the toggles, time results and copies, and it is sent
        // to the device and returned unchanged in identity.
        recordInfo = (CFG_RECORD_INFO)getIntent().getSerializableExtra("time");        
        weekShort = getResources().getStringArray(ArrayResIds.week_short);
        currentDay = 0;
        showDay(currentDay);  
    }    

    private void initViews() {
        TextView tvTitleCenter = (TextView)findViewById(ViewIds.title_center);
        tvTitleCenter.setText(StringIds.remote_record);

        ImageView titleLeftImage = (ImageView)findViewById(ViewIds.title_left_image);
        titleLeftImage.setBackgroundResource(DrawableRes2.title_btn_back);
        titleLeftImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();        
            }
        });

        View rightImage = findViewById(ViewIds.title_right_image);
        rightImage.setVisibility(View.GONE);

        TextView titleRightText = (TextView)findViewById(ViewIds.title_right_text); 
        titleRightText.setVisibility(View.VISIBLE);
        titleRightText.setText(StringIds.common_save);
        titleRightText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                saveConfig();

            }
        });
        this.dateText = ((TextView)findViewById(ViewIds.detect_date));
        this.dateLayout = ((RelativeLayout)findViewById(ViewIds.detect_date_layout));
        this.dateLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                RecordPlanSettingActivity.this.openWeekdayChooser(RecordPlanSettingActivity.this.currentDay);
            }
        });
        this.copyText = ((TextView)findViewById(ViewIds.detect_copy));
        this.copyLayout = findViewById(ViewIds.detect_copy_layout);
        this.copyLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                RecordPlanSettingActivity.this.openCopyDayChooser(RecordPlanSettingActivity.this.currentDay);
            }
        });


        // Wires the six section rows. Each listener captures its row index through the final copy
        // below.
        for (int i = 0; i < 6; ++i) {
            timeLayouts[i] = findViewById(detectLayoutIds[i]);
            this.timeValueViews[i] = ((TextView)findViewById(detectTimeIds[i]));
            this.timeLabelViews[i] = ((TextView)findViewById(detectTimeTextIds[i]));
            this.normalViews[i] = ((TextView)findViewById(normalIds[i]));
            this.motionViews[i] = ((TextView)findViewById(motionIds[i]));
            this.alarmViews[i] = ((TextView)findViewById(alarmIds[i]));

            final int current = i;
            this.normalViews[current].setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    RecordPlanSettingActivity.this.toggleCheckOnClick((TextView)v);
                    // Runs after the toggle, so it reads the new tags of all three toggles in the
                    // row and rebuilds the mask bits from them.
                    RecordPlanSettingActivity.this.updateRecordMask(current);
                    copyTimeSections();
                }
            });
            this.motionViews[current].setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    RecordPlanSettingActivity.this.toggleCheckOnClick((TextView)v);
                    RecordPlanSettingActivity.this.updateRecordMask(current);
                    copyTimeSections();
                }
            });
            this.alarmViews[current].setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    RecordPlanSettingActivity.this.toggleCheckOnClick((TextView)v);
                    RecordPlanSettingActivity.this.updateRecordMask(current);
                    copyTimeSections();
                }
            });
            // Appends the 1-based row number to the layout's label text; for i = 2 the label ends
            // in " 3".
            this.timeLabelViews[i].setText(this.timeLabelViews[i].getText() + " " + (i + 1));
            timeLayouts[current].setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    String time = RecordPlanSettingActivity.this.timeValueViews[current].getText().toString();
                    RecordPlanSettingActivity.this.openDateSetting(current, time);
                    // The time has not changed yet at this point; the new range is parsed and
                    // copied when request 102 returns.
                    copyTimeSections();
                }
            });
        }
    }

    /**
     * Shows the day's short name, then sets each row's toggles from its mask and its time text
     * from TimeUtils.sectionTime2Str.
     */
    private void showDay(int checked) {
        dateText.setText(weekShort[checked]);
        CFG_TIME_SECTION[] time = this.recordInfo.stuTimeSection[checked];

        for (int i = 0; i < 6; i++) {
            showSection(i, time[i]);
            this.timeValueViews[i].setText(TimeUtils.sectionTime2Str(time[i]));
        }

    }

    /**
     * Puts the edited recordInfo in the result Intent under "time" and closes the screen with
     * RESULT_OK.
     */
    private void returnResult() {
        Intent intent = new Intent();
        intent.putExtra("time", recordInfo);
        setResult(RESULT_OK, intent);
        finish();
    }
    /**
     * These base-class hooks are left empty; setup happens in onCreate through initViews and
     * initIntentData.
     */
    protected void initData() {
    }

    protected void initPresenter() {
    }

    protected void initLayout() {
    }

    protected void initView() {
    }

    /**
     * Request codes 100, 101 and 102 match the cases in onActivityResult. For 102, the row index
     * is sent out so it can come back with the new time.
     */
    private void openDateSetting(int index, String time) {
        Intent it = new Intent();
        it.setClass(this, DateSettingActivity.class);
        it.putExtra("index", index);
        it.putExtra("time", time);
        goToActivityForResult(it, 102);
    }

    /**
     * Opens the chooser in type 1 with the current day preselected in "usefulDays".
     */
    private void openWeekdayChooser(int init) {
        Intent it = new Intent();
        it.setClass(this, WeekdayChooseActivity.class);
        ArrayList<Integer> usefulDaysList = new ArrayList<Integer>();
        usefulDaysList.add(Integer.valueOf(init));
        it.putIntegerArrayListExtra("usefulDays", usefulDaysList);
        it.putExtra("type", 1);
        goToActivityForResult(it, 100);
    }

    /**
     * Opens the chooser in type 3, passing the current day as "index"; the chosen days return in
     * "usefulDays".
     */
    private void openCopyDayChooser(int init) {
        Intent it = new Intent();
        it.setClass(this, WeekdayChooseActivity.class);
        it.putExtra("index", init);
        it.putExtra("type", 3);
        goToActivityForResult(it, 101);
    }

    /**
     * Sends the whole record, covering all days, for channelNum. The progress dialog stays up
     * until onRecordSet hides it.
     */
    private void saveConfig() {
        showProgressDialog(StringIds.common_msg_save_cfg, false);
        RecordManager.getInstance().setRecord(this.device, channelNum, this.recordInfo, this);
    }

    /**
     * Bit 0x4 drives the normal toggle, 0x1 motion and 0x2 alarm; any other bits in the mask are
     * not shown.
     */
    private void showSection(int index, CFG_TIME_SECTION timeSpan) {
        setCheckState(this.normalViews[index], (timeSpan.dwRecordMask & 0x4) != 0);
        setCheckState(this.motionViews[index], (timeSpan.dwRecordMask & 0x1) != 0);
        setCheckState(this.alarmViews[index], (timeSpan.dwRecordMask & 0x2) != 0);
    }

    /**
     * Sets or clears each of the three bits from its toggle tag and leaves all other bits as they
     * were. For example, a mask of 0x9 with normal on, motion off and alarm off becomes 0x8 after
     * clearing 0x1, stays 0x8 after clearing 0x2, then becomes 0xC after setting 0x4.
     */
    private void updateRecordMask(int index) {
        boolean normal = this.normalViews[index].getTag().equals("on");
        boolean motion = this.motionViews[index].getTag().equals("on");
        boolean alarm = this.alarmViews[index].getTag().equals("on");
        CFG_TIME_SECTION showed = this.recordInfo.stuTimeSection[this.currentDay][index];
        showed.dwRecordMask = (motion ? showed.dwRecordMask | 0x1 : showed.dwRecordMask & 0xFFFFFFFE);
        showed.dwRecordMask = (alarm ? showed.dwRecordMask | 0x2 : showed.dwRecordMask & 0xFFFFFFFD);
        showed.dwRecordMask = (normal ? showed.dwRecordMask | 0x4 : showed.dwRecordMask & 0xFFFFFFFB);

    }

    /**
     * The tag is the only stored check state; toggleCheckOnClick and updateRecordMask read it
     * back.
     */
    private void setCheckState(TextView view, boolean checked) {
        view.setTag(checked ? "on" : "off");
        view.setCompoundDrawablesWithIntrinsicBounds(
            checked ? DrawableRes2.common_body_check_h : DrawableRes2.common_body_check_n, 0, 0, 0);
    }

    /**
     * Expects "H:M:S-H:M:S". For "08:00:00-17:30:00", begin becomes 8, 0, 0 and end becomes 17,
     * 30, 0. A string without '-', with fewer than three fields or with a non-number field throws.
     */
    private void parseSectionTime(int index, String time) {
        String[] section = time.split("-");
        String[] begin = section[0].split(":");
        String[] end = section[1].split(":");
        this.recordInfo.stuTimeSection[this.currentDay][index].nBeginHour = Integer.valueOf(begin[0]);
        this.recordInfo.stuTimeSection[this.currentDay][index].nBeginMin = Integer.valueOf(begin[1]);
        this.recordInfo.stuTimeSection[this.currentDay][index].nBeginSec = Integer.valueOf(begin[2]);
        this.recordInfo.stuTimeSection[this.currentDay][index].nEndHour = Integer.valueOf(end[0]);
        this.recordInfo.stuTimeSection[this.currentDay][index].nEndMin = Integer.valueOf(end[1]);
        this.recordInfo.stuTimeSection[this.currentDay][index].nEndSec = Integer.valueOf(end[2]);
    }

    @Override
    public void onRecordSet(int result) {
        if (result == 0) {
            this.showToastInfo(StringIds.common_msg_save_cfg_success,20000);
            returnResult();
        } else if (result == -2147483623) {
            String pwdError = ProviderFactory.getMainProvider().getErrorMessage(this, 60004, "");
            this.showToastInfo(getString(StringIds.common_msg_no_permission) + "," + pwdError, 0);
        } else {
            String errorText = ProviderFactory.getMainProvider().getErrorMessage(this, 60005, "");
            this.showToastInfo(errorText,0);
        }
        hideProgressDialog();
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }

            switch (requestCode) {
                case 100:
                    // The chosen day comes back in the "channelNum" extra and indexes both
                    // weekShort and stuTimeSection.
                    currentDay = data.getIntExtra("channelNum", 0);
                    this.dateText.setText(weekShort[currentDay]);
                    // Clears both the copy label and the target list, so later edits on the new
                    // day do not overwrite the days chosen for the previous one.
                    this.copyText.setText("");
                    showDay(currentDay);
                    if (null != selectedDays){
                        selectedDays.clear();
                    }

                    break;
                case 101:
                    // Builds the label from the chosen days' short names, separated by spaces,
                    // then copies the current day to them at once.
                    selectedDays = data.getIntegerArrayListExtra("usefulDays");
                    StringBuffer buffer = new StringBuffer();
                    Iterator day = selectedDays.iterator();   
                    while (day.hasNext()) {
                        Object e = day.next();   
                        buffer.append(weekShort[(Integer)e] + " ");     
                    }                      
                    this.copyText.setText(buffer.toString());                  
                    copyTimeSections();

                    break;
                case 102:
                    // The row index sent out by openDateSetting comes back here. The text and the
                    // record are both updated before copying.
                    int index = data.getIntExtra("index", 0);
                    String time = data.getStringExtra("time");
                    this.timeValueViews[index].setText(time);
                    parseSectionTime(index, time);
                    copyTimeSections();                    
            }
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is Android's KEYCODE_BACK. It closes the screen without a result, so unsaved edits are
        // dropped, and the event still goes on to the superclass.
        if (keyCode == 4) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
