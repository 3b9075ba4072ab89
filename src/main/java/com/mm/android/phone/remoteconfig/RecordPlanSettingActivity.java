/*
 * Lets the user edit one device channel's weekly recording plan, where each day holds six time
 * sections, each with a start and end time and three recording-type flags. The plan arrives as a
 * CFG_RECORD_INFO in the launching intent and is shown one day at a time. Every flag toggle and
 * time edit is written straight into recordInfo.stuTimeSection[currentDay], then mirrored onto any
 * days chosen for copying. Weekday choice, copy targets and new time ranges come back through
 * onActivityResult under request codes 100, 101 and 102. The save button hands the plan to
 * RecordManager with this activity as callback, while back returns the edited plan to the caller.
 */
package com.mm.android.phone.remoteconfig;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.deposit.AppUtils;
import app.deposit.ErrorMessageHelper;
import dvr.record.RecordManager;
import dvr.record.RecordSetTask;

import com.company.NetSDK.CFG_RECORD_INFO;
import com.company.NetSDK.CFG_TIME_SECTION;
import com.mm.android.BCSViewLite.R;
import com.mm.android.base.views.DateSettingActivity;
import com.mm.android.base.views.WeekdayChooseActivity;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.utils.NetSDKUtils;

import java.util.ArrayList;

import diagnostics.MethodTrace;

public class RecordPlanSettingActivity extends BaseActivity implements RecordSetTask.RecordSetCallback {

    /**
     * The six-entry id arrays below are parallel: index i in each one belongs to time section i,
     * matching the second index of stuTimeSection.
     */
    private static final int[] DETECT_TIME_LAYOUT_IDS = new int[]{
            R.id.detect_time1_layout,
            R.id.detect_time2_layout,
            R.id.detect_time3_layout,
            R.id.detect_time4_layout,
            R.id.detect_time5_layout,
            R.id.detect_time6_layout
    };
    private static final int[] DETECT_TIME_IDS = new int[]{
            R.id.detect_time1,
            R.id.detect_time2,
            R.id.detect_time3,
            R.id.detect_time4,
            R.id.detect_time5,
            R.id.detect_time6
    };
    private static final int[] DETECT_TIME_TEXT_IDS = new int[]{
            R.id.detect_time1_text,
            R.id.detect_time2_text,
            R.id.detect_time3_text,
            R.id.detect_time4_text,
            R.id.detect_time5_text,
            R.id.detect_time6_text
    };
    private static final int[] NORMAL_IDS = new int[]{
            R.id.time1_normal,
            R.id.time2_normal,
            R.id.time3_normal,
            R.id.time4_normal,
            R.id.time5_normal,
            R.id.time6_normal
    };
    private static final int[] MOTION_IDS = new int[]{
            R.id.time1_motion,
            R.id.time2_motion,
            R.id.time3_motion,
            R.id.time4_motion,
            R.id.time5_motion,
            R.id.time6_motion
    };
    private static final int[] ALARM_IDS = new int[]{
            R.id.time1_alarm,
            R.id.time2_alarm,
            R.id.time3_alarm,
            R.id.time4_alarm,
            R.id.time5_alarm,
            R.id.time6_alarm
    };
    private RelativeLayout dateLayout; // 日期布局
    private TextView dateView; // 日期显示
    private View copyLayout; // 复制布局
    private TextView copyView; // 复制显示
    /**
     * Filled in initViews from the id arrays; their length of six matches the six sections that
     * every loop here walks.
     */
    private View[] detectTimeLayouts = new View[6];
    private TextView[] detectTimeViews = new TextView[6];
    private TextView[] detectTimeLabels = new TextView[6];
    private TextView[] normalViews = new TextView[6];
    private TextView[] motionViews = new TextView[6];
    private TextView[] alarmViews = new TextView[6];

    /**
     * Index into both weekNames and the first dimension of recordInfo.stuTimeSection, so it must
     * stay within both.
     */
    private int currentDay; // 当前天数
    private int channelIndex; // 通道号
    private Device device; // 设备
    private CFG_RECORD_INFO recordInfo; // 录像计划信息
    private String[] weekNames;
    /**
     * Stays null until the copy chooser returns, and while null copySectionsToSelectedDays does
     * nothing.
     */
    private ArrayList<Integer> selectedDays; // 复制到某些天数
    private ProgressDialog progressDialog; // 进度条

    public RecordPlanSettingActivity() {
        MethodTrace.B(3177);
        MethodTrace.F(3177);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.B(3178);
        // initViews runs before initData because showDay, called from initData, writes into the
        // views that initViews looks up.
        super.onCreate(savedInstanceState);
        AppUtils.createSnapshotDirs(this);
        setContentView(R.layout.record_plan_setting);
        initViews();
        initData();
        MethodTrace.F(3178);
    }

    @Override
    protected void onDestroy() {
        MethodTrace.B(3179);
        // Only acts when the progressDialog field holds a dialog that is still showing.
        dismissProgressDialog3();
        super.onDestroy();
        MethodTrace.F(3179);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.o(this, hasFocus);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.B(3180);
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser or one without result data leaves the plan and the screen unchanged.
        if ((resultCode == RESULT_OK) && (data != null)) {
            switch (requestCode) {
                case 100:
                    // The chosen weekday comes back under the "channelNum" key, defaulting to 0,
                    // and is used directly as a day index.
                    currentDay = data.getIntExtra("channelNum", 0); // 获取当前日期
                    dateView.setText(weekNames[currentDay]);
                    copyView.setText("");
                    showDay(currentDay);
                    // Clearing the copy targets together with the blanked copy text means edits on
                    // the newly shown day no longer overwrite the days picked earlier.
                    if (selectedDays != null) {
                        selectedDays.clear();
                    }
                    break;
                case 101:
                    // The returned list replaces any earlier selection, and the copy runs at once,
                    // so the chosen days take the current day's sections even if nothing else is
                    // edited.
                    selectedDays = data.getIntegerArrayListExtra("usefulDays");
                    StringBuffer sb = new StringBuffer();
                    for (Integer day : selectedDays) { // 获取被选中的天数
                        sb.append(weekNames[day] + " ");
                    }
                    copyView.setText(sb.toString());
                    copySectionsToSelectedDays();
                    break;
                case 102:
                    int index = data.getIntExtra("index", 0); // 获取index
                    String time = data.getStringExtra("time"); // 获取detectTime
                    // The index echoed back by the time chooser picks which of the six section
                    // rows receives the new time text.
                    detectTimeViews[index].setText(time);
                    parseSectionTime(index, time);
                    copySectionsToSelectedDays();
                    break;
            }
        }
        MethodTrace.F(3180);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.B(3181);
        // The back key hands the edited plan back and finishes before the superclass handles the
        // key.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            returnResult();
        }
        boolean retValue = super.onKeyDown(keyCode, event);
        MethodTrace.F(3181);
        return retValue;
    }

    @Override
    public void onRecordSet(int error) {
        MethodTrace.B(3182);
        // Zero is success; one specific error code gets a no-permission text joined with a helper
        // message, and any other code gets a generic helper message.
        if (error == 0) {
            showToast(R.string.common_msg_save_cfg_success, 20000);
        } else if (error == -2147483623) {
            String errorPermissionString = getString(R.string.common_msg_no_permission)
                    + "," + ErrorMessageHelper.getErrorMessage(20003, this);
            showToast(errorPermissionString, Toast.LENGTH_SHORT);
        } else {
            String errorString = ErrorMessageHelper.getErrorMessage(20004, this);
            showToast(errorString, Toast.LENGTH_SHORT);
        }
        // Reached on every outcome, so the dialog shown by saveConfig is hidden whether the save
        // worked or not.
        hindProgressDialog();
        MethodTrace.F(3182);
    }

    /**
     * Looks up the title bar buttons, the date and copy rows, and all six section rows, and
     * attaches a click listener to each.
     */
    private void initViews() {
        MethodTrace.B(3183);
        ((TextView) (findViewById(R.id.title_center))).setText(R.string.remote_record);
        ImageView titleLeftImage = (ImageView) findViewById(R.id.title_left_image);
        titleLeftImage.setBackgroundResource(R.drawable.title_btn_back);
        titleLeftImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View argView) {
                MethodTrace.B(3169);
                MethodTrace.J(argView);
                returnResult();
                MethodTrace.F(3169);
            }
        });
        ImageView titleRightImage = (ImageView) findViewById(R.id.title_right_image);
        titleRightImage.setBackgroundResource(R.drawable.title_save_btn);
        titleRightImage.setVisibility(View.VISIBLE);
        titleRightImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MethodTrace.B(3170);
                MethodTrace.J(v);
                saveConfig();
                MethodTrace.F(3170);
            }
        });

        // 日期控制
        dateView = (TextView) findViewById(R.id.detect_date);
        dateLayout = (RelativeLayout) findViewById(R.id.detect_date_layout);

        dateLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MethodTrace.B(3171);
                MethodTrace.J(v);
                openDayChooser(currentDay); // 打开日期选择
                MethodTrace.F(3171);
            }
        });

        // 复制日期控制
        copyView = (TextView) findViewById(R.id.detect_copy);
        copyLayout = findViewById(R.id.detect_copy_layout);
        copyLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MethodTrace.B(3172);
                MethodTrace.J(v);
                openCopyChooser(currentDay);
                MethodTrace.F(3172);
            }
        });
        for (int i = 0; i < 6; ++i) {
            detectTimeLayouts[i] = findViewById(DETECT_TIME_LAYOUT_IDS[i]);
            detectTimeViews[i] = (TextView) findViewById(DETECT_TIME_IDS[i]);
            detectTimeLabels[i] = (TextView) findViewById(DETECT_TIME_TEXT_IDS[i]);
            normalViews[i] = (TextView) findViewById(NORMAL_IDS[i]);
            motionViews[i] = (TextView) findViewById(MOTION_IDS[i]);
            alarmViews[i] = (TextView) findViewById(ALARM_IDS[i]);

            // 点击“定时”
            final int capturedIndex = i;
            normalViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View argView) {
                    MethodTrace.B(3173);
                    MethodTrace.J(argView);
                    toggleCheck((TextView) argView);
                    updateSectionMask(capturedIndex); // 保存变化
                    copySectionsToSelectedDays();
                    MethodTrace.F(3173);
                }
            });

            motionViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View argView) {
                    MethodTrace.B(3174);
                    MethodTrace.J(argView);
                    toggleCheck((TextView) argView);
                    updateSectionMask(capturedIndex); // 保存变化
                    copySectionsToSelectedDays();
                    MethodTrace.F(3174);
                }
            });

            alarmViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View argView) {
                    MethodTrace.B(3175);
                    MethodTrace.J(argView);
                    toggleCheck((TextView) argView);
                    updateSectionMask(capturedIndex); // 保存变化
                    copySectionsToSelectedDays();
                    MethodTrace.F(3175);
                }
            });

            // Appends the section number to the label's layout text, so the rows read as their
            // base text followed by " 1" through " 6".
            detectTimeLabels[i].setText(detectTimeLabels[i].getText() + " " + (i + 1));

            // 点击时间更改，设定如几时到几时
            detectTimeLayouts[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View argView) {
                    MethodTrace.B(3176);
                    MethodTrace.J(argView);
                    String time = detectTimeViews[capturedIndex].getText().toString();
                    openDateSetting(capturedIndex, time);
                    // This copy runs as the chooser opens, before any new time exists; the 102
                    // branch of onActivityResult copies again once the time comes back.
                    copySectionsToSelectedDays();
                    MethodTrace.F(3176);
                }
            });
        }
        MethodTrace.F(3183);
    }

    /**
     * Reads the device id, channel number and plan from the intent, then shows the first weekday.
     */
    private void initData() {
        MethodTrace.B(3184);
        Intent i = getIntent();
        int deviceId = i.getIntExtra("deviceId", -1);
        // A missing "deviceId" extra becomes -1 before the lookup.
        device = DeviceManager.instance().getDeviceByID(deviceId);
        channelIndex = i.getIntExtra("channelNum", 0);
        recordInfo = (CFG_RECORD_INFO) i.getSerializableExtra("time");
        weekNames = getResources().getStringArray(R.array.week_short);
        currentDay = 0;
        showDay(currentDay);
        MethodTrace.F(3184);
    }

    /**
     * 根据时间更新CFG_TIME_SECTION录像信息
     */
    private void parseSectionTime(int index, String time) {
        MethodTrace.B(3191);
        // Input without a dash or without three colon-separated fields throws an index error, and
        // non-numeric fields make Integer.valueOf throw.
        String[] total = time.split("-");
        String[] beginTime = total[0].split(":");
        String[] endTime = total[1].split(":");
        recordInfo.stuTimeSection[currentDay][index].nBeginHour = Integer.valueOf((beginTime[0]));
        recordInfo.stuTimeSection[currentDay][index].nBeginMin = Integer.valueOf((beginTime[1]));
        recordInfo.stuTimeSection[currentDay][index].nBeginSec = Integer.valueOf((beginTime[2]));
        recordInfo.stuTimeSection[currentDay][index].nEndHour = Integer.valueOf((endTime[0]));
        recordInfo.stuTimeSection[currentDay][index].nEndMin = Integer.valueOf((endTime[1]));
        recordInfo.stuTimeSection[currentDay][index].nEndSec = Integer.valueOf((endTime[2]));
        MethodTrace.F(3191);
    }

    /**
     * 切换CheckBox状态
     */
    private void toggleCheck(TextView argView) {
        MethodTrace.B(3190);
        // A tag of "off" turns the box on, and any other tag turns it off; tags are first set by
        // showDay during onCreate, so getTag is not null by the time a click arrives.
        boolean state = argView.getTag().equals("off");
        setCheckState(argView, state);
        MethodTrace.F(3190);
    }

    /**
     * 除了当前天数，把设置过的时段，复制到选中的天数上
     */
    private void copySectionsToSelectedDays() {
        MethodTrace.B(3193);
        if (selectedDays == null) {
            MethodTrace.F(3193);
            return;
        }

        for (int i = 0; i < selectedDays.size(); i++) {
            // Skipping the current day keeps it from being copied onto itself.
            if (selectedDays.get(i) == currentDay) {
                continue;
            }
            for (int j = 0; j < 6; j++) {
                // 复制类型
                recordInfo.stuTimeSection[selectedDays.get(i)][j].dwRecordMask
                        = recordInfo.stuTimeSection[currentDay][j].dwRecordMask;

                // 复制开始时间
                recordInfo.stuTimeSection[selectedDays.get(i)][j].nBeginHour
                        = recordInfo.stuTimeSection[currentDay][j].nBeginHour;
                recordInfo.stuTimeSection[selectedDays.get(i)][j].nBeginMin
                        = recordInfo.stuTimeSection[currentDay][j].nBeginMin;
                recordInfo.stuTimeSection[selectedDays.get(i)][j].nBeginSec
                        = recordInfo.stuTimeSection[currentDay][j].nBeginSec;

                // 复制结束时间
                recordInfo.stuTimeSection[selectedDays.get(i)][j].nEndHour
                        = recordInfo.stuTimeSection[currentDay][j].nEndHour;
                recordInfo.stuTimeSection[selectedDays.get(i)][j].nEndMin
                        = recordInfo.stuTimeSection[currentDay][j].nEndMin;
                recordInfo.stuTimeSection[selectedDays.get(i)][j].nEndSec
                        = recordInfo.stuTimeSection[currentDay][j].nEndSec;
            }
        }
        MethodTrace.F(3193);
    }

    /**
     * Shows the weekday name, then sets each row's three flags and time text from that day's six
     * sections.
     */
    private void showDay(int day) {
        MethodTrace.B(3187);
        dateView.setText(weekNames[day]);
        CFG_TIME_SECTION[] sections = recordInfo.stuTimeSection[day];
        for (int i = 0; i < 6; i++) {
            applySectionMask(i, sections[i]);
            detectTimeViews[i].setText(NetSDKUtils.sectionTime2Str(sections[i]));
        }
        MethodTrace.F(3187);
    }

    /**
     * Bit 4 is the scheduled flag, 1 motion and 2 alarm; a mask of 5 turns on the scheduled and
     * motion boxes and leaves alarm off.
     */
    private void applySectionMask(int i, CFG_TIME_SECTION sec) {
        MethodTrace.B(3188);
        setCheckState(normalViews[i], (sec.dwRecordMask & 0x00000004) != 0);
        setCheckState(motionViews[i], (sec.dwRecordMask & 0x00000001) != 0);
        setCheckState(alarmViews[i], (sec.dwRecordMask & 0x00000002) != 0);
        MethodTrace.F(3188);
    }

    /**
     * The "on"/"off" tag stores the state that toggleCheck and updateSectionMask read back, and
     * the drawable only shows it.
     */
    private void setCheckState(TextView textView, boolean state) {
        MethodTrace.B(3189);
        textView.setTag(state ? "on" : "off");
        int resId = state ? R.drawable.common_body_check_h : R.drawable.common_body_check_n;
        textView.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        MethodTrace.F(3189);
    }

    /**
     * Rebuilds the three flag bits of section i for the current day from the tags of its three
     * boxes and leaves every other bit as it was.
     */
    private void updateSectionMask(int i) {
        MethodTrace.B(3192);
        boolean isScheduled = normalViews[i].getTag().equals("on");
        boolean isMotionDetecting = motionViews[i].getTag().equals("on");
        boolean isAlarming = alarmViews[i].getTag().equals("on");
        CFG_TIME_SECTION sec = recordInfo.stuTimeSection[currentDay][i];
        // Example: a mask of 9 with motion off, alarm on and scheduled on goes 9&~1=8, then
        // 8|2=10, then 10|4=14.
        int newMask = isMotionDetecting ? sec.dwRecordMask | 1 : sec.dwRecordMask & ~1;
        newMask = isAlarming ? newMask | 2 : newMask & ~2;
        newMask = isScheduled ? newMask | 4 : newMask & ~4;
        sec.dwRecordMask = newMask;
        MethodTrace.F(3192);
    }

    /**
     * The whole edited plan, including unsaved edits, goes back with RESULT_OK under the same
     * "time" key it arrived with.
     */
    private void returnResult() {
        MethodTrace.B(3185);
        Intent i = new Intent();
        i.putExtra("time", recordInfo);
        setResult(RESULT_OK, i);
        finish();
        MethodTrace.F(3185);
    }

    /**
     * The chooser gets the row index and its current text and returns both under "index" and
     * "time" for request 102.
     */
    private void openDateSetting(int index, String time) {
        MethodTrace.B(3196);
        Intent i = new Intent();
        i.setClass(this, DateSettingActivity.class);
        i.putExtra("index", index);
        i.putExtra("time", time);
        goToActivityForResult(i, 102);
        MethodTrace.F(3196);
    }

    /**
     * The current day is sent as a one-item list with type 1, and the reply for request 100
     * carries the chosen day under "channelNum".
     */
    private void openDayChooser(int day) {
        MethodTrace.B(3194);
        Intent i = new Intent();
        i.setClass(this, WeekdayChooseActivity.class);
        ArrayList<Integer> usefulDays = new ArrayList<Integer>();
        usefulDays.add(day);
        i.putIntegerArrayListExtra("usefulDays", usefulDays);
        i.putExtra("type", 1);
        startActivityForResult(i, 100);
        MethodTrace.F(3194);
    }

    /**
     * Sends the current day under "index" with type 3, and the reply for request 101 carries the
     * target days under "usefulDays".
     */
    private void openCopyChooser(int day) {
        MethodTrace.B(3195);
        Intent i = new Intent();
        i.setClass(this, WeekdayChooseActivity.class);
        i.putExtra("index", day);
        i.putExtra("type", 3);
        goToActivityForResult(i, 101);
        MethodTrace.F(3195);
    }

    /**
     * The save finishes later through onRecordSet, which hides the progress dialog shown here.
     */
    private void saveConfig() {
        MethodTrace.B(3186);
        showProgressDialog(R.string.common_msg_save_cfg, false);
        RecordManager.getInstance().setRecord(device, channelIndex, recordInfo, this);
        MethodTrace.F(3186);
    }

    /**
     * The field is reset to null after dismissing, so a second call does nothing.
     */
    private void dismissProgressDialog3() {
        MethodTrace.B(3197);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        MethodTrace.F(3197);
    }
}
