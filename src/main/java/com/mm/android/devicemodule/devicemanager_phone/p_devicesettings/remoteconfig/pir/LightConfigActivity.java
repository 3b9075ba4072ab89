/*
 * Edits the alarm-light settings of one channel on one device, in one of two modes picked by the
 * "isCVI" intent flag: a coaxial light configuration or a PIR alarm parameter block, both passed
 * in through the intent. onCreate loads the intent data and then fills the views from whichever
 * object is active. Clicks open sub-screens, and onActivityResult writes their results back into
 * that same object. Saving hands the object to CoaxialManager, and the CoaxialListener callbacks
 * close the screen on success. In coaxial mode, region editing first fetches motion-detection data
 * with MotionQueryTask and keeps it in motionInfo so it can be saved alongside the light settings.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.pir;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.strings.StringIds;
import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;
import app.device.control.CoaxialManager;
import dvr.motion.MotionSetTask;
import dvr.motion.MotionQueryTask;
import app.device.entity.UserNameList;
import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

import com.company.NetSDK.CFG_MOTION_INFO;
import com.company.NetSDK.NET_CFG_COAXIAL_LIGHT_INFO;
import com.company.NetSDK.NET_OUT_GET_COAXIAL_CONTROL_IO_CAPS;
import com.company.NetSDK.NET_OUT_GET_PIR_ALARM_PARAM;
import com.company.NetSDK.SDK_TSECT;
import com.mm.android.devicemodule.devicemanager_phone.bean.DetectWeekTimeBean;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.common.ChannelChooseActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.common.CommonSpinnerActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.common.DelaySettingActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.common.WeekDetectTimeListActivity;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.RegionInfo;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LightConfigActivity extends BaseMvpActivity implements View.OnClickListener, CoaxialManager.CoaxialListener, MotionQueryTask.MotionQueryCallback, MotionSetTask.MotionSetCallback {
    private RelativeLayout channelChooseLayout;
    private ImageView enableBtn;
    private ImageView moreConfigBtn;
    private RelativeLayout detectTimeLayout;
    private RelativeLayout regionLayout;
    private RelativeLayout recordTimeLayout;
    private TextView recordTimeText;
    private RelativeLayout modeLayout;
    private TextView modeText;
    private RelativeLayout dejitterLayout;
    private TextView dejitterTime;
    private RelativeLayout levelLayout;
    private TextView levelText;
    private ImageView recordEnableBtn;
    private LinearLayout moreConfigLayout;
    /**
     * Chooses which of coaxialLightInfo and pirAlarmParam is read and written; loadIntentData
     * fills only the matching one, so the other stays null.
     */
    private boolean isCvi;
    /**
     * Stays -1 until initTitleAndViews reads the PIR record latch or a delay result arrives, so in
     * coaxial mode the delay editor is opened with -1.
     */
    private int recordDelay;
    private ArrayList<String> modeNames;
    private String[] channelNames;
    private int deviceId;
    private int channelId;
    /**
     * Request code for the detect-area editor; onActivityResult compares against this field rather
     * than a literal.
     */
    private int regionRequestCode;
    private Device device;
    /**
     * Null until onMotionQueried succeeds; only the coaxial path uses it, and region edits go into
     * its stuRegion[3].
     */
    private CFG_MOTION_INFO motionInfo;
    private NET_OUT_GET_PIR_ALARM_PARAM pirAlarmParam;
    private NET_CFG_COAXIAL_LIGHT_INFO coaxialLightInfo;

    public LightConfigActivity() {
        MethodTrace.enter(99901);
        this.recordDelay = -1;
        this.regionRequestCode = 100;
        this.modeNames = new ArrayList<>();
        MethodTrace.exit(99901);
    }

    /**
     * Passes the channel names and the current channel, wrapped as a one-element array, to the
     * channel chooser; the pick comes back through onActivityResult under requestCode.
     */
    private void openChannelChoose(int type, String[] names, int[] usefulChannel, int requestCode) {
        MethodTrace.enter(99920);
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("channelNames", names);
        intent.putExtra("usefulChannel", usefulChannel);
        intent.setClass(this, ChannelChooseActivity.class);
        goToActivityForResult(intent, requestCode);
        MethodTrace.exit(99920);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceWindowFocus(this, hasFocus);
    }

    /**
     * Left empty; the layout and data are set up directly in onCreate through loadIntentData and
     * initTitleAndViews.
     */
    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initLayout() {
    }

    @Override
    protected void onResume() {
        MethodTrace.enter(99903);
        super.onResume();
        // Registered again on every resume so the save outcome from setLightConfig or setPirParam
        // comes back to onChannelStatus or onLightOn on this instance.
        CoaxialManager.getInstance().setListener(this);
        MethodTrace.exit(99903);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(99902);
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.device_module_light_config);
        // Must run before initTitleAndViews, which reads isCvi and the config objects that this
        // call loads.
        loadIntentData();
        initTitleAndViews();
        MethodTrace.exit(99902);
    }

    /**
     * Builds the week schedule for the time-list screen: keys 0 to 6, each holding six sections as
     * "HH:MM - HH:MM" with the enable flag. For example, a section from 8:05 to 24:00 is formatted
     * as "08:05 - 24:00" and shown as "08:05 - 23:59". It reads from the active config object,
     * which must be non-null.
     */
    private HashMap<Integer, ArrayList<DetectWeekTimeBean>> buildDetectTimeMap() {
        MethodTrace.enter(99915);
        HashMap<Integer, ArrayList<DetectWeekTimeBean>> time = new HashMap<>();
        for (int i = 0; i < 7; i++) {
            ArrayList<DetectWeekTimeBean> dayList = new ArrayList<>();
            for (int j = 0; j < 6; j++) {
                if (this.isCvi) {
                    String timeString = String.format(Locale.US, "%02d:%02d - %02d:%02d", Integer.valueOf(this.coaxialLightInfo.stuTimeSection[i][j].iBeginHour), Integer.valueOf(this.coaxialLightInfo.stuTimeSection[i][j].iBeginMin), Integer.valueOf(this.coaxialLightInfo.stuTimeSection[i][j].iEndHour), Integer.valueOf(this.coaxialLightInfo.stuTimeSection[i][j].iEndMin));
                    String timeString2 = normalizeEndTime(timeString);
                    dayList.add(new DetectWeekTimeBean(this.coaxialLightInfo.stuTimeSection[i][j].bEnable, timeString2));
                } else {
                    String timeString3 = String.format(Locale.US, "%02d:%02d - %02d:%02d", Integer.valueOf(this.pirAlarmParam.stPirAlarmInfoEx[0].stPirLink.stTimeShecule.stuTimeSection[i][j].iBeginHour), Integer.valueOf(this.pirAlarmParam.stPirAlarmInfoEx[0].stPirLink.stTimeShecule.stuTimeSection[i][j].iBeginMin), Integer.valueOf(this.pirAlarmParam.stPirAlarmInfoEx[0].stPirLink.stTimeShecule.stuTimeSection[i][j].iEndHour), Integer.valueOf(this.pirAlarmParam.stPirAlarmInfoEx[0].stPirLink.stTimeShecule.stuTimeSection[i][j].iEndMin));
                    String timeString4 = normalizeEndTime(timeString3);
                    dayList.add(new DetectWeekTimeBean(this.pirAlarmParam.stPirAlarmInfoEx[0].stPirLink.stTimeShecule.stuTimeSection[i][j].bEnable, timeString4));
                }
            }
            time.put(Integer.valueOf(i), dayList);
        }
        MethodTrace.exit(99915);
        return time;
    }

    /**
     * Reads the device id, channel number, mode flag and config object from the intent. device
     * stays null when deviceId is -1. modeNames is filled in a fixed order, flick then solid, so
     * index 0 and 1 match light link types 1 and 2.
     */
    private void loadIntentData() {
        MethodTrace.enter(99904);
        this.deviceId = getIntent().getIntExtra("deviceId", -1);
        this.channelId = getIntent().getIntExtra("channelID", -1);
        this.isCvi = getIntent().getBooleanExtra("isCVI", false);
        if (this.isCvi) {
            this.coaxialLightInfo = (NET_CFG_COAXIAL_LIGHT_INFO) getIntent().getSerializableExtra("LightPara");
        } else {
            this.pirAlarmParam = (NET_OUT_GET_PIR_ALARM_PARAM) getIntent().getSerializableExtra("LightPara");
        }
        if (this.deviceId != -1) {
            this.device = DeviceManager.instance().getDeviceByID(this.deviceId);
        }
        // With deviceId -1 the lookup still runs, using -1 as the device id.
        this.channelNames = ChannelManager.instance().getNormalChannelNamesByDid(this.deviceId).toArray(new String[0]);
        this.modeNames.add(getString(StringIds.remote_pir_detail_mode_flick));
        this.modeNames.add(getString(StringIds.remote_pir_detail_mode_solid));
        MethodTrace.exit(99904);
    }

    /**
     * Parses "flag begin-end" where each time has hours, minutes and seconds and there are no
     * spaces around the dash. For example, "1 08:00:00-23:59:59" gives bEnable 1, begin 8:0:0 and
     * end 23:59:59. A non-numeric part throws NumberFormatException, and a missing part throws
     * ArrayIndexOutOfBoundsException.
     */
    private SDK_TSECT parseSectionWithSeconds(String timeString) {
        MethodTrace.enter(99912);
        SDK_TSECT timeSingle = new SDK_TSECT();
        String[] weeks = timeString.split(" ");
        timeSingle.bEnable = Integer.valueOf(weeks[0]).intValue();
        String timeBeginEnd = weeks[1];
        String[] timeBeginEnd2 = timeBeginEnd.split("-");
        String[] beginTimeString = timeBeginEnd2[0].split(":");
        String[] endTimeString = timeBeginEnd2[1].split(":");
        timeSingle.iBeginHour = Integer.parseInt(beginTimeString[0]);
        timeSingle.iBeginMin = Integer.parseInt(beginTimeString[1]);
        timeSingle.iBeginSec = Integer.parseInt(beginTimeString[2]);
        timeSingle.iEndHour = Integer.parseInt(endTimeString[0]);
        timeSingle.iEndMin = Integer.parseInt(endTimeString[1]);
        timeSingle.iEndSec = Integer.parseInt(endTimeString[2]);
        MethodTrace.exit(99912);
        return timeSingle;
    }

    /**
     * Parses "flag begin - end" without seconds; splitting on single spaces gives four parts, with
     * the dash at index 2 and the end at index 3. For example, "1 08:00 - 23:59" gives bEnable 1,
     * begin 8:00:00 and end 23:59:00, and both seconds are forced to 0.
     */
    private SDK_TSECT parseSectionWithoutSeconds(String timeString) {
        MethodTrace.enter(99913);
        SDK_TSECT timeSingle = new SDK_TSECT();
        String[] weeks = timeString.split(" ");
        timeSingle.bEnable = Integer.valueOf(weeks[0]).intValue();
        String beginTimeString = weeks[1];
        String endTimeString = weeks[3];
        String[] beginTimeString2 = beginTimeString.split(":");
        String[] endTimeString2 = endTimeString.split(":");
        timeSingle.iBeginHour = Integer.parseInt(beginTimeString2[0]);
        timeSingle.iBeginMin = Integer.parseInt(beginTimeString2[1]);
        timeSingle.iBeginSec = 0;
        timeSingle.iEndHour = Integer.parseInt(endTimeString2[0]);
        timeSingle.iEndMin = Integer.parseInt(endTimeString2[1]);
        timeSingle.iEndSec = 0;
        MethodTrace.exit(99913);
        return timeSingle;
    }

    private void initTitleAndViews() {
        MethodTrace.enter(99905);
        ((TextView) findViewById(ViewIds.title_center)).setText(StringIds.remote_type_alarm_ipc);
        // The left title image is the back button, handled by the title_left_image case in
        // onClick.
        ImageView title_right_Img = (ImageView) findViewById(ViewIds.title_left_image);
        title_right_Img.setBackgroundResource(DrawableRes2.title_btn_back);
        title_right_Img.setOnClickListener(this);
        this.moreConfigLayout = (LinearLayout) findViewById(ViewIds.more_config_layout);
        TextView tvSave = (TextView) findViewById(ViewIds.title_right_text);
        tvSave.setVisibility(View.VISIBLE);
        tvSave.setText(StringIds.common_save);
        tvSave.setOnClickListener(this);
        this.channelChooseLayout = (RelativeLayout) findViewById(ViewIds.channel_choose_layout);
        TextView channelChooseText = (TextView) findViewById(ViewIds.channel_choose_text);
        this.enableBtn = (ImageView) findViewById(ViewIds.enable_btn);
        this.moreConfigBtn = (ImageView) findViewById(ViewIds.more_config_btn);
        this.detectTimeLayout = (RelativeLayout) findViewById(ViewIds.detect_time_layout);
        this.regionLayout = (RelativeLayout) findViewById(ViewIds.region_layout);
        this.recordTimeLayout = (RelativeLayout) findViewById(ViewIds.record_time_layout);
        this.recordTimeText = (TextView) findViewById(ViewIds.record_time_text);
        this.modeLayout = (RelativeLayout) findViewById(ViewIds.mode_layout);
        this.modeText = (TextView) findViewById(ViewIds.mode_text);
        this.modeLayout.setOnClickListener(this);
        this.dejitterLayout = (RelativeLayout) findViewById(ViewIds.dejitter_layout);
        this.dejitterTime = (TextView) findViewById(ViewIds.dejitter_time);
        this.dejitterLayout.setOnClickListener(this);
        this.levelLayout = (RelativeLayout) findViewById(ViewIds.level_layout);
        this.levelText = (TextView) findViewById(ViewIds.level_text);
        this.levelLayout.setOnClickListener(this);
        this.recordEnableBtn = (ImageView) findViewById(ViewIds.record_enable_btn);
        this.recordEnableBtn.setOnClickListener(this);
        // In coaxial mode only the enable switch is filled; the record, mode, dejitter and
        // sensitivity texts keep their layout defaults.
        if (this.isCvi && this.coaxialLightInfo != null) {
            if (this.coaxialLightInfo.bEnable) {
                this.enableBtn.setSelected(true);
            } else {
                this.enableBtn.setSelected(false);
            }
        }
        if (!this.isCvi && this.pirAlarmParam != null) {
            if (this.pirAlarmParam.stPirAlarmInfoEx[0].bEnable) {
                this.enableBtn.setSelected(true);
            } else {
                this.enableBtn.setSelected(false);
            }
            this.recordDelay = this.pirAlarmParam.stPirAlarmInfoEx[0].stPirLink.nRecordLatch;
            this.recordTimeText.setText(this.recordDelay + "");
            // Only light link types 1 and 2 have a name, at modeNames index type minus 1; any
            // other value leaves modeText unchanged.
            if (this.pirAlarmParam.stPirAlarmInfoEx[0].stPirLink.stLightingLink.emLightLinkType > 0 && this.pirAlarmParam.stPirAlarmInfoEx[0].stPirLink.stLightingLink.emLightLinkType <= 2) {
                this.modeText.setText(this.modeNames.get(this.pirAlarmParam.stPirAlarmInfoEx[0].stPirLink.stLightingLink.emLightLinkType - 1));
            }
            this.dejitterTime.setText(this.pirAlarmParam.stPirAlarmInfoEx[0].stPirLink.nDejitter + "");
            this.levelText.setText("" + this.pirAlarmParam.stPirAlarmInfoEx[0].stDetectWindow[0].nSensitive);
            this.recordEnableBtn.setSelected(this.pirAlarmParam.stPirAlarmInfoEx[0].stPirLink.bRecordEnable);
        }
        this.moreConfigBtn.setOnClickListener(this);
        this.channelChooseLayout.setOnClickListener(this);
        this.enableBtn.setOnClickListener(this);
        this.detectTimeLayout.setOnClickListener(this);
        this.regionLayout.setOnClickListener(this);
        this.recordTimeLayout.setOnClickListener(this);
        MethodTrace.exit(99905);
    }

    /**
     * Flips the switch and copies the new state into the active config. Nothing reaches the device
     * until saveSettings.
     */
    private void toggleEnableState() {
        MethodTrace.enter(99908);
        if (this.enableBtn.isSelected()) {
            this.enableBtn.setSelected(false);
        } else {
            this.enableBtn.setSelected(true);
        }
        if (this.isCvi && this.coaxialLightInfo != null) {
            this.coaxialLightInfo.bEnable = this.enableBtn.isSelected();
        }
        if (!this.isCvi && this.pirAlarmParam != null) {
            this.pirAlarmParam.stPirAlarmInfoEx[0].bEnable = this.enableBtn.isSelected();
        }
        MethodTrace.exit(99908);
    }

    /**
     * Opens the shared number editor with a starting value and a min/max range; the edited number
     * returns as the "delay" extra under requestCode.
     */
    private void openDelaySetting(int requestCode, int delay, int min, int max, String title) {
        MethodTrace.enter(99907);
        Intent intent = new Intent();
        intent.setClass(this, DelaySettingActivity.class);
        intent.putExtra("delay", delay);
        intent.putExtra("min", min);
        intent.putExtra("max", max);
        intent.putExtra("configTitle", title);
        goToActivityForResult(intent, requestCode);
        MethodTrace.exit(99907);
    }

    /**
     * Opens only when both device and pirAlarmParam exist, so in coaxial mode, where pirAlarmParam
     * stays null, the click does nothing. No result is requested here; schedules reach this screen
     * through request code 103 or the UserNameList event.
     */
    private void openDetectTimeList() {
        MethodTrace.enter(99914);
        if (this.device != null && this.pirAlarmParam != null) {
            Bundle args = new Bundle();
            args.putString("type", "type_light_config");
            args.putSerializable("time", buildDetectTimeMap());
            args.putSerializable("device", this.device);
            goToActivity(WeekDetectTimeListActivity.class, args);
        }
        MethodTrace.exit(99914);
    }

    /**
     * Coaxial mode needs motionInfo before the editor can open. The first click shows a wait
     * dialog and starts a query, and onMotionQueried opens the editor. Later clicks reuse the
     * cached data from region index 3. PIR mode takes the grid from detect window 0. In both modes
     * device must be non-null, and nothing opens if no channel matches the device id and channel
     * number.
     */
    private void openRegionSetting() {
        MethodTrace.enter(99909);
        if (this.isCvi && this.coaxialLightInfo != null) {
            if (this.motionInfo == null) {
                showProgressDialog(StringIds.common_msg_wait, false);
                MotionQueryTask pelcodUpdateTask = new MotionQueryTask(this.device, this.channelId, this);
                pelcodUpdateTask.execute(new String[0]);
            } else {
                Intent intent = new Intent();
                RegionInfo regionInfo = new RegionInfo();
                regionInfo.byRegion = this.motionInfo.stuRegion[3].byRegion;
                regionInfo.nRegionCol = this.motionInfo.stuRegion[3].nMotionCol;
                regionInfo.nRegionRow = this.motionInfo.stuRegion[3].nMotionRow;
                LogUtil.e("col", "" + regionInfo.nRegionCol);
                LogUtil.e("row", "" + regionInfo.nRegionRow);
                intent.putExtra("regionInfo", regionInfo);
                Channel channel1 = ChannelManager.instance().getChannelByDIDAndNum(this.device.getId(), this.channelId);
                if (channel1 != null) {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/DMSSPlayModule/activity/ DetectAreaPlayActivity").withInt("channel_id", channel1.getId()).withSerializable("regionInfo", regionInfo).navigation(this, this.regionRequestCode);
                }
            }
        }
        if (!this.isCvi && this.pirAlarmParam != null) {
            Intent intent2 = new Intent();
            RegionInfo regionInfo2 = new RegionInfo();
            regionInfo2.byRegion = this.pirAlarmParam.stPirAlarmInfoEx[0].stDetectWindow[0].byRegion;
            regionInfo2.nRegionCol = this.pirAlarmParam.stPirAlarmInfoEx[0].stDetectWindow[0].nRegionCol;
            regionInfo2.nRegionRow = this.pirAlarmParam.stPirAlarmInfoEx[0].stDetectWindow[0].nRegionRow;
            LogUtil.e("col", "" + regionInfo2.nRegionCol);
            LogUtil.e("row", "" + regionInfo2.nRegionRow);
            intent2.putExtra("regionInfo", regionInfo2);
            Channel channel2 = ChannelManager.instance().getChannelByDIDAndNum(this.device.getId(), this.channelId);
            if (channel2 != null) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/DMSSPlayModule/activity/ DetectAreaPlayActivity").withInt("channel_id", channel2.getId()).withSerializable("regionInfo", regionInfo2).navigation(this, this.regionRequestCode);
            }
        }
        MethodTrace.exit(99909);
    }

    /**
     * A null data intent ends handling at once, for every request code. The branches then dispatch
     * on request code, and results from the number editors (105, 101, 102) are applied without
     * checking resultCode.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.enter(99911);
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            MethodTrace.exit(99911);
            return;
        }
        if (requestCode == 103 && resultCode == RESULT_OK) {
            // Expects at least 42 entries, ordered day by day with six sections each, so day i
            // section j sits at i*6+j; for example, day 2 section 3 is entry 15. Each entry uses
            // the seconds format of parseSectionWithSeconds.
            ArrayList<String> msgCallbackList = data.getStringArrayListExtra("time");
            if (msgCallbackList != null) {
                if (this.isCvi && this.coaxialLightInfo != null) {
                    for (int i = 0; i < 7; i++) {
                        for (int j = 0; j < 6; j++) {
                            String temp = msgCallbackList.get((i * 6) + j);
                            this.coaxialLightInfo.stuTimeSection[i][j] = parseSectionWithSeconds(temp);
                        }
                    }
                }
                if (!this.isCvi && this.pirAlarmParam != null) {
                    for (int i2 = 0; i2 < 7; i2++) {
                        for (int j2 = 0; j2 < 6; j2++) {
                            String temp2 = msgCallbackList.get((i2 * 6) + j2);
                            this.pirAlarmParam.stPirAlarmInfoEx[0].stPirLink.stTimeShecule.stuTimeSection[i2][j2] = parseSectionWithSeconds(temp2);
                        }
                    }
                }
            }
        } else if (requestCode == this.regionRequestCode) {
            RegionInfo regionInfo = (RegionInfo) data.getSerializableExtra("regionInfo");
            if (regionInfo == null) {
                MethodTrace.exit(99911);
                return;
            }
            // Copies the edited grid cell by cell into the existing array; the column count comes
            // from row 0, so every row is taken to have that length.
            if (!this.isCvi && this.pirAlarmParam != null) {
                for (int i3 = 0; i3 < regionInfo.byRegion.length; i3++) {
                    for (int j3 = 0; j3 < regionInfo.byRegion[0].length; j3++) {
                        this.pirAlarmParam.stPirAlarmInfoEx[0].stDetectWindow[0].byRegion[i3][j3] = regionInfo.byRegion[i3][j3];
                    }
                }
            }
            if (this.isCvi && this.coaxialLightInfo != null) {
                for (int i4 = 0; i4 < regionInfo.byRegion.length; i4++) {
                    for (int j4 = 0; j4 < regionInfo.byRegion[0].length; j4++) {
                        // motionInfo is already set here, because the editor is opened only after
                        // it was cached by onMotionQueried.
                        this.motionInfo.stuRegion[3].byRegion[i4][j4] = regionInfo.byRegion[i4][j4];
                    }
                }
            }
        } else if (requestCode == 105) {
            // If the extra is missing, the value defaults to 5. recordDelay changes in both modes,
            // but only PIR mode stores it in the config and shows it.
            int num = data.getIntExtra("delay", 5);
            this.recordDelay = num;
            if (!this.isCvi && this.pirAlarmParam != null) {
                this.pirAlarmParam.stPirAlarmInfoEx[0].stPirLink.nRecordLatch = this.recordDelay;
                this.recordTimeText.setText(num + "");
            }
        } else if (requestCode == 101) {
            int num2 = data.getIntExtra("delay", 5);
            if (!this.isCvi && this.pirAlarmParam != null) {
                this.pirAlarmParam.stPirAlarmInfoEx[0].stPirLink.nDejitter = num2;
                this.dejitterTime.setText(num2 + "");
            }
        } else if (requestCode == 102) {
            int num3 = data.getIntExtra("delay", 5);
            if (!this.isCvi && this.pirAlarmParam != null) {
                this.pirAlarmParam.stPirAlarmInfoEx[0].stDetectWindow[0].nSensitive = num3;
                this.levelText.setText(num3 + "");
            }
        } else if (requestCode == 104 && resultCode == RESULT_OK) {
            ArrayList<Integer> item_selected_ids = data.getIntegerArrayListExtra("item_selected_ids");
            // The spinner returns the chosen list position; adding 1 converts it back to the link
            // type, so position 0 (flick) stores 1 and position 1 (solid) stores 2.
            int position = item_selected_ids.get(0).intValue();
            this.modeText.setText(this.modeNames.get(position));
            this.pirAlarmParam.stPirAlarmInfoEx[0].stPirLink.stLightingLink.emLightLinkType = position + 1;
        }
        MethodTrace.exit(99911);
    }

    /**
     * Coaxial mode sends the cached motion data first, only if the region was edited or queried,
     * and then the light config. PIR mode sends the alarm parameters. The wait dialog stays up
     * until a CoaxialListener callback hides it; the MotionSetTask result goes to onMotionSet,
     * which does nothing.
     */
    private void saveSettings() {
        MethodTrace.enter(99910);
        if (this.isCvi && this.coaxialLightInfo != null) {
            showProgressDialog(StringIds.common_msg_wait, false);
            if (this.motionInfo != null) {
                MotionSetTask pelcodUpdateTask = new MotionSetTask(this.device, this.channelId, this.motionInfo, this);
                pelcodUpdateTask.execute(new String[0]);
            }
            CoaxialManager.getInstance().setLightConfig(this.device, this.channelId, this.coaxialLightInfo);
        }
        if (!this.isCvi && this.pirAlarmParam != null) {
            showProgressDialog(StringIds.common_msg_wait, false);
            CoaxialManager.getInstance().setPirParam(this.device, this.channelId, this.pirAlarmParam);
        }
        MethodTrace.exit(99910);
    }

    /**
     * Rewrites an end time of exactly "24:00" to "23:59". For example, "18:00 - 24:00" becomes
     * "18:00 - 23:59". A start of 24:00, as in "24:00 - 08:00", is left as is, because only the
     * text after " - " is compared.
     */
    private String normalizeEndTime(String timeString) {
        MethodTrace.enter(99916);
        if (StringUtils.notNullNorEmpty(timeString) && timeString.contains("24:00")) {
            String[] tmpStrings = timeString.split(" - ");
            if (tmpStrings[1].equals("24:00")) {
                String str = tmpStrings[0];
                timeString = str + " - 23:59";
            }
        }
        MethodTrace.exit(99916);
        return timeString;
    }

    /**
     * EventBus delivers this on the main thread. A null name list is ignored; otherwise the list
     * is applied with the no-seconds format.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserNameList msgList) {
        MethodTrace.enter(99917);
        ArrayList<String> msgCallbackList = msgList.getNames();
        if (msgCallbackList != null) {
            applyTimeSections(msgCallbackList);
        }
        MethodTrace.exit(99917);
    }

    /**
     * Uses the same 42-entry, day*6+section order as the 103 result, but with entries like "1
     * 08:00 - 23:59". A shorter list throws IndexOutOfBoundsException partway through, leaving the
     * earlier sections already replaced.
     */
    private void applyTimeSections(ArrayList<String> msgCallbackList) {
        MethodTrace.enter(99918);
        if (msgCallbackList != null) {
            if (this.isCvi && this.coaxialLightInfo != null) {
                for (int i = 0; i < 7; i++) {
                    for (int j = 0; j < 6; j++) {
                        String temp = msgCallbackList.get((i * 6) + j);
                        this.coaxialLightInfo.stuTimeSection[i][j] = parseSectionWithoutSeconds(temp);
                    }
                }
            }
            if (!this.isCvi && this.pirAlarmParam != null) {
                for (int i2 = 0; i2 < 7; i2++) {
                    for (int j2 = 0; j2 < 6; j2++) {
                        String temp2 = msgCallbackList.get((i2 * 6) + j2);
                        this.pirAlarmParam.stPirAlarmInfoEx[0].stPirLink.stTimeShecule.stuTimeSection[i2][j2] = parseSectionWithoutSeconds(temp2);
                    }
                }
            }
        }
        MethodTrace.exit(99918);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(99906);
        MethodTrace.traceClick(v);
        int i = v.getId();
        if (ViewIds.title_left_image == i) {
            finish();
        } else if (ViewIds.title_right_image == i || ViewIds.title_right_text == i) {
            saveSettings();
        } else if (ViewIds.channel_choose_layout == i) {
            // Uses request code 100 and offers only the current channel as the selectable one.
            openChannelChoose(100, this.channelNames, new int[]{this.channelId}, 100);
        } else if (ViewIds.enable_btn == i) {
            toggleEnableState();
        } else if (ViewIds.more_config_btn == i) {
            // The more-config section is shown or hidden by the button's selected state, with no
            // data change.
            if (this.moreConfigBtn.isSelected()) {
                this.moreConfigLayout.setVisibility(View.GONE);
                this.moreConfigBtn.setSelected(false);
            } else {
                this.moreConfigLayout.setVisibility(View.VISIBLE);
                this.moreConfigBtn.setSelected(true);
            }
        } else if (ViewIds.detect_time_layout == i) {
            openDetectTimeList();
        } else if (ViewIds.region_layout == i) {
            openRegionSetting();
        } else if (ViewIds.record_time_layout == i) {
            // Record delay is edited within 10 to 300; the starting value is recordDelay, which is
            // -1 when no PIR data was loaded.
            openDelaySetting(105, this.recordDelay, 10, 300, getString(StringIds.remote_delay));
        } else if (ViewIds.mode_layout == i && this.pirAlarmParam != null) {
            ArrayList<Integer> selectedIds = new ArrayList<>();
            selectedIds.add(Integer.valueOf(this.pirAlarmParam.stPirAlarmInfoEx[0].stPirLink.stLightingLink.emLightLinkType - 1));
            Intent intent = new Intent();
            intent.putStringArrayListExtra("item_titles", this.modeNames);
            intent.putIntegerArrayListExtra("item_selected_ids", selectedIds);
            intent.putExtra("eventId", 118);
            intent.setClass(this, CommonSpinnerActivity.class);
            startActivityForResult(intent, 104);
        } else if (ViewIds.dejitter_layout == i && this.pirAlarmParam != null) {
            // Dejitter and sensitivity both use the 0 to 100 range and are PIR-only; in coaxial
            // mode these clicks are ignored.
            openDelaySetting(101, this.pirAlarmParam.stPirAlarmInfoEx[0].stPirLink.nDejitter, 0, 100, getString(StringIds.remote_dejitter));
        } else if (ViewIds.level_layout == i && this.pirAlarmParam != null) {
            openDelaySetting(102, this.pirAlarmParam.stPirAlarmInfoEx[0].stDetectWindow[0].nSensitive, 0, 100, getString(StringIds.remote_sensitivity));
        } else if (ViewIds.record_enable_btn == i && this.pirAlarmParam != null) {
            if (this.recordEnableBtn.isSelected()) {
                this.recordEnableBtn.setSelected(false);
            } else {
                this.recordEnableBtn.setSelected(true);
            }
            this.pirAlarmParam.stPirAlarmInfoEx[0].stPirLink.bRecordEnable = this.recordEnableBtn.isSelected();
        }
        MethodTrace.exit(99906);
    }

    /**
     * errorID 0 means the save succeeded: show the success message and close the screen. Any other
     * code is turned into text by the error provider, and the screen stays open so the user can
     * retry.
     */
    @Override
    public void onChannelStatus(int errorID) {
        MethodTrace.enter(99923);
        hideProgressDialog();
        if (errorID == 0) {
            showToastInfo(StringIds.common_msg_save_cfg_success, 20000);
            finish();
        } else {
            showToastInfo(ProviderFactory.getErrorProvider().getErrorMessage(this, errorID, ""), 0);
        }
        MethodTrace.exit(99923);
    }

    /**
     * Intentionally empty; the outcome of the motion save started in saveSettings is not acted on,
     * and closing the screen depends on the coaxial callbacks.
     */
    @Override
    public void onMotionSet(int errorID) {
    }

    /**
     * On success, caches the motion data so later region clicks skip the query, then opens the
     * area editor on region index 3. device must be non-null for the channel lookup. On failure,
     * shows the mapped error and leaves motionInfo unset, so the next click queries again.
     */
    @Override
    public void onMotionQueried(int errorID, LoginHandle loginHandle, int channelNo, CFG_MOTION_INFO info) {
        MethodTrace.enter(99921);
        hideProgressDialog();
        if (errorID == 0) {
            this.motionInfo = info;
            Intent intent = new Intent();
            RegionInfo regionInfo = new RegionInfo();
            regionInfo.byRegion = info.stuRegion[3].byRegion;
            regionInfo.nRegionCol = info.stuRegion[3].nMotionCol;
            regionInfo.nRegionRow = info.stuRegion[3].nMotionRow;
            LogUtil.e("col", "" + regionInfo.nRegionCol);
            LogUtil.e("row", "" + regionInfo.nRegionRow);
            intent.putExtra("regionInfo", regionInfo);
            Channel channel = ChannelManager.instance().getChannelByDIDAndNum(this.device.getId(), this.channelId);
            if (channel != null) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/DMSSPlayModule/activity/ DetectAreaPlayActivity").withInt("channel_id", channel.getId()).withSerializable("regionInfo", regionInfo).navigation(this, this.regionRequestCode);
            }
        } else {
            showToastInfo(ProviderFactory.getErrorProvider().getErrorMessage(this, errorID, ""), 0);
        }
        MethodTrace.exit(99921);
    }

    /**
     * Not used by this screen; the PIR parameters arrive through the intent instead.
     */
    @Override
    public void onPirParam(int errorID, NET_OUT_GET_PIR_ALARM_PARAM pirParam) {
    }

    @Override
    public void onChannelNumber(int errorID, int value) {
    }

    /**
     * Handled the same way as onChannelStatus: success closes the screen, and a failure shows the
     * mapped error text.
     */
    @Override
    public void onLightOn(int errorID) {
        MethodTrace.enter(99922);
        hideProgressDialog();
        if (errorID == 0) {
            showToastInfo(StringIds.common_msg_save_cfg_success, 20000);
            finish();
        } else {
            showToastInfo(ProviderFactory.getErrorProvider().getErrorMessage(this, errorID, ""), 0);
        }
        MethodTrace.exit(99922);
    }

    @Override
    public void onLightConfigured(int errorID, NET_CFG_COAXIAL_LIGHT_INFO lightInfo) {
    }

    @Override
    public void onCoaxialCaps(int errorID, NET_OUT_GET_COAXIAL_CONTROL_IO_CAPS coaxialCaps) {
    }
}
