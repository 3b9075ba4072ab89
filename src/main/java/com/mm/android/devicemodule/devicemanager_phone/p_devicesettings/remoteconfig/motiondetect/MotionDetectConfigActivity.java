/*
 * Shows and edits the motion-detection settings of one device channel, keeping a single
 * CFG_MOTION_INFO in motionInfo as the working copy that every edit changes in place. onCreate
 * reads the intent extras, including the starting config, then binds the views and renders them.
 * Clicks either flip a flag through MotionDetectSettings or open a sub-screen for a result under
 * request codes 100 to 112, and onActivityResult writes the returned value into motionInfo and the
 * matching label. Changing the channel starts a query that answers in onMotionQueried, and Save
 * sends motionInfo and answers in onMotionSet. While motionInfo is null, every edit path returns
 * without doing anything.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.motiondetect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import dvr.motion.MotionQueryTask;
import dvr.motion.MotionSetTask;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;
import app.device.entity.StreamNameList;
import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

import com.company.NetSDK.CFG_ALARM_MSG_HANDLE;
import com.company.NetSDK.CFG_MOTION_INFO;
import com.company.NetSDK.CFG_TIME_SECTION;
import com.mm.android.devicemodule.devicemanager_phone.bean.DetectWeekTimeBean;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.common.ChannelChooseActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.common.DelaySettingActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.common.WeekDetectTimeListActivity;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.StringUtility;
import com.mm.android.mobilecommon.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MotionDetectConfigActivity extends BaseMvpActivity implements View.OnClickListener, MotionQueryTask.MotionQueryCallback,
        MotionSetTask.MotionSetCallback {

    private RelativeLayout channelChooseLayout;
    private TextView channelChooseText;
    private RelativeLayout motionEnableLayout;
    private ImageView enableBtn;
    private RelativeLayout moreConfigBtnLayout;
    private ImageView moreConfigBtn;
    private LinearLayout moreConfigLayout;
    private RelativeLayout detectTimeLayout;
    private RelativeLayout dejitterLayout;
    private TextView dejitterText;
    private RelativeLayout levelLayout;
    private TextView levelText;
    private RelativeLayout regionLayout;
    private RelativeLayout flashlightEnableLayout;
    private ImageView flashlightEnableBtn;
    private RelativeLayout flashlightTimeLayout;
    private TextView flashlightDelayText;
    private ImageView recordEnableBtn;
    private RelativeLayout recordChannelLayout;
    private TextView recordChannelText;
    private RelativeLayout recordTimeLayout;
    private TextView recordTimeText;
    private RelativeLayout alarmoutEnableLayout;
    private ImageView alarmoutEnableBtn;
    private RelativeLayout alarmoutChannelLayout;
    private TextView alarmoutChannelText;
    private RelativeLayout alarmoutTimeLayout;
    private TextView alarmoutTimeText;

    private ImageView snaptEnableBtn;
    private View snapChooseLayout;
    private TextView snapChannelText;

    /**
     * Working config that every edit changes in place and saveConfig sends. It is null after a
     * failed query (see onMotionQueried), and that blocks all edits until a query succeeds.
     */
    private CFG_MOTION_INFO motionInfo;
    /**
     * The true default never survives onCreate, because initIntentData overwrites it with the
     * extra, which defaults to false.
     */
    private boolean hasFlashLight = true;
    /**
     * Channel display names indexed by channel number, so channelNames[n] labels channel n in
     * every mask-to-text conversion.
     */
    private String[] channelNames;
    /**
     * Generated labels for the alarm output channels, rebuilt from the count both at start and
     * after each query.
     */
    private String[] alarmoutChannelNames;
    private int alarmoutChannelCount;
    /**
     * Channel whose config is shown and saved. It starts as the config's nChannelID and changes
     * when request 100 returns.
     */
    private int selectedChannel;
    private Device device;
    /**
     * Set to -1 when the intent has no "channelNum" extra. Any other value hides the channel
     * chooser in refreshViews.
     */
    private int channelNum;
    private int deviceId;
    /**
     * Set by saveConfig and cleared in onMotionSet, so a second Save tap while a save is pending
     * is ignored.
     */
    private boolean saving = false;
    /**
     * Compared with 20 only in onClick, where it lowers the dejitter maximum from 600 to 100.
     */
    private int dvrType;

    /**
     * Opens ChannelChooseActivity with the current names and the selected indices. The result
     * returns to onActivityResult under requestCode, and the chosen indices come back in the
     * "usefulChannel" extra.
     */
    private void startChannelChoose(int type, String[] names, int[] usefulChannels, int requestCode) {
        MethodTrace.enter(53610);
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("channelNames", names);
        intent.putExtra("usefulChannel", usefulChannels);
        intent.setClass(MotionDetectConfigActivity.this, ChannelChooseActivity.class);
        goToActivityForResult(intent, requestCode);
        MethodTrace.exit(53610);
    }

    /**
     * Blanks the event-handler labels and switches. It also sets motionInfo to null, so after this
     * runs every edit handler returns early until a new config arrives.
     */
    private void clearMotionViews() {
        MethodTrace.enter(53605);
        motionInfo = null;
        dejitterText.setText("");
        levelText.setText("");
        recordEnableBtn.setSelected(false);
        recordChannelText.setText("");
        recordTimeText.setText("");
        alarmoutEnableBtn.setSelected(false);
        alarmoutChannelText.setText("");
        alarmoutTimeText.setText("");
        snaptEnableBtn.setSelected(false);
        MethodTrace.exit(53605);
    }

    /**
     * Turns channel indices into a label. Indices at or past channelNames.length are dropped
     * first, and the rest are joined with the comma string resource, with no separator after the
     * last. Example: indices {0, 2, 5} with three names gives name0, comma, name2, and index 5 is
     * skipped.
     */
    private String getChannelNamesText(int[] usefulChannelNos, String[] channelNames) {
        MethodTrace.enter(53607);
        List<Integer> channelNos = new ArrayList<>();
        // This filter stops out-of-range indices, such as bits of a mask wider than the channel
        // list, from throwing ArrayIndexOutOfBoundsException.
        for (int ii = 0; ii < usefulChannelNos.length; ii++) {
            if (usefulChannelNos[ii] < channelNames.length) {
                channelNos.add(usefulChannelNos[ii]);
            }
        }
        StringBuffer channelBuffer = new StringBuffer();
        for (int ii = 0; ii < channelNos.size(); ii++) {
            int channelNo = channelNos.get(ii);
            if (ii == channelNos.size() - 1) {
                channelBuffer.append(channelNames[channelNo]);
            } else {
                channelBuffer.append(channelNames[channelNo] + getString(StringIds.common_title_comma));
            }
        }
        String text = channelBuffer.toString();
        MethodTrace.exit(53607);
        return text;
    }

    /**
     * Builds the weekly schedule that WeekDetectTimeListActivity receives. Each key 0 to 6 is a
     * day and maps to six beans, one per time section, holding that section's record mask and its
     * text. It requires stuTimeSection to have at least 7 rows of at least 6 non-null sections.
     */
    private HashMap<Integer, ArrayList<DetectWeekTimeBean>> buildWeekTimeMap(CFG_MOTION_INFO motionInfo) {
        MethodTrace.enter(53615);
        HashMap<Integer, ArrayList<DetectWeekTimeBean>> map = new HashMap<>();
        CFG_TIME_SECTION[][] array = motionInfo.stuTimeSection;
        for (int dayOfWeek = 0; dayOfWeek < 7; dayOfWeek++) {
            ArrayList<DetectWeekTimeBean> timesOneDay = new ArrayList<>();
            for (int timeIndex = 0; timeIndex < 6; timeIndex++) {
                // Example: begin 8:00 and end 24:00 format as "08:00 - 24:00", and fixEndOfDayTime
                // below turns that into "08:00 - 23:59". Seconds are dropped here.
                String time = String.format(Locale.US, "%02d:%02d - %02d:%02d",
                        array[dayOfWeek][timeIndex].nBeginHour,
                        array[dayOfWeek][timeIndex].nBeginMin,
                        array[dayOfWeek][timeIndex].nEndHour,
                        array[dayOfWeek][timeIndex].nEndMin);
                time = fixEndOfDayTime(time);
                DetectWeekTimeBean bean = new DetectWeekTimeBean(array[dayOfWeek][timeIndex].dwRecordMask, time);
                timesOneDay.add(bean);
            }
            map.put(dayOfWeek, timesOneDay);
        }
        MethodTrace.exit(53615);
        return map;
    }

    /**
     * Parses a "mask HH:MM:SS-HH:MM:SS" string, with no spaces around the dash, into a section
     * that keeps seconds. Example: "1 08:00:00-23:59:59" gives mask 1, begin 8:0:0 and end
     * 23:59:59. Malformed input throws a NumberFormatException or an
     * ArrayIndexOutOfBoundsException.
     */
    private CFG_TIME_SECTION parseTimeSectionWithSeconds(String timeSectionString) {
        MethodTrace.enter(53609);
        CFG_TIME_SECTION timeSection = new CFG_TIME_SECTION();
        String[] items = timeSectionString.split(" ");
        timeSection.dwRecordMask = Integer.valueOf(items[0]);
        // items[1] holds both times, and the single dash separates the start from the end.
        String str[] = items[1].split("-");
        String[] startTimeStr = str[0].split(":");
        String[] endTimeStr = str[1].split(":");
        timeSection.nBeginHour = Integer.parseInt(startTimeStr[0]);
        timeSection.nBeginMin = Integer.parseInt(startTimeStr[1]);
        timeSection.nBeginSec = Integer.parseInt(startTimeStr[2]);
        timeSection.nEndHour = Integer.parseInt(endTimeStr[0]);
        timeSection.nEndMin = Integer.parseInt(endTimeStr[1]);
        timeSection.nEndSec = Integer.parseInt(endTimeStr[2]);
        MethodTrace.exit(53609);
        return timeSection;
    }

    /**
     * Parses the "mask HH:MM - HH:MM" form, split on single spaces so that items[2] is the dash.
     * Example: "1 08:00 - 12:30" gives mask 1, begin 8:30... more exactly begin 8:00 and end
     * 12:30, with both seconds set to 0.
     */
    private CFG_TIME_SECTION parseTimeSection(String message) {
        MethodTrace.enter(53608);
        CFG_TIME_SECTION timeSection = new CFG_TIME_SECTION();
        String[] items = message.split(" ");
        timeSection.dwRecordMask = Integer.valueOf(items[0]);
        String[] startTimeStr = items[1].split(":");
        String[] endTimeStr = items[3].split(":");
        timeSection.nBeginHour = Integer.parseInt(startTimeStr[0]);
        timeSection.nBeginMin = Integer.parseInt(startTimeStr[1]);
        timeSection.nBeginSec = 0;
        timeSection.nEndHour = Integer.parseInt(endTimeStr[0]);
        timeSection.nEndMin = Integer.parseInt(endTimeStr[1]);
        timeSection.nEndSec = 0;
        MethodTrace.exit(53608);
        return timeSection;
    }

    /**
     * Reads the launch extras into fields. The "motionDetect" extra must be present, because
     * nChannelID is read from it without a null check.
     */
    private void initIntentData() {
        MethodTrace.enter(53602);
        channelNum = getIntent().getIntExtra("channelNum", -1);
        deviceId = getIntent().getIntExtra("deviceId", -1);
        dvrType = getIntent().getIntExtra("dvrType", 0);
        device = DeviceManager.instance().getDeviceByID(deviceId);
        motionInfo = (CFG_MOTION_INFO) getIntent().getSerializableExtra("motionDetect");

        // Channel names come from the local channel store for deviceId, not from the device, so
        // their count decides which channel indices can be shown.
        List<String> channelNameList = ChannelManager.instance().getNormalChannelNamesByDid(deviceId);
        channelNames = channelNameList.toArray(new String[0]);

        alarmoutChannelCount = getIntent().getIntExtra("alarmout_channel", 0);
        alarmoutChannelNames = new String[alarmoutChannelCount];

        selectedChannel = motionInfo.nChannelID;

        // Each label is the channel-number string, a space and a two-digit index counted from 1.
        // Example: a count of 2 gives "... 01" and "... 02". onMotionQueried repeats this loop
        // with the count the device reports.
        for (int ii = 0; ii < alarmoutChannelCount; ii++) {
            String channelName = getString(StringIds.remote_chn_num) + " " + String.format("%02d", ii + 1);
            alarmoutChannelNames[ii] = channelName;
        }

        hasFlashLight = getIntent().getBooleanExtra("flashLightInfo", false);
        MethodTrace.exit(53602);
    }

    /**
     * Binds every row and switch and routes their clicks to onClick. The snapshot channel row is
     * the exception: it has its own listener that goes straight to startSnapChannelChoose with
     * request code 112.
     */
    private void initViews() {
        MethodTrace.enter(53603);
        TextView textCenter = (TextView) findViewById(ViewIds.title_center);
        textCenter.setText(StringIds.remote_type_video_detect_motion);

        ImageView imageLeft = (ImageView) findViewById(ViewIds.title_left_image);
        imageLeft.setBackgroundResource(DrawableRes2.title_btn_back);
        imageLeft.setOnClickListener(this);

        TextView text = (TextView) findViewById(ViewIds.title_right_text);
        text.setVisibility(View.VISIBLE);
        text.setText(StringIds.common_save);
        text.setOnClickListener(this);


        // Rows inside moreConfigLayout are hidden or shown as a group by toggleMoreConfig.
        moreConfigLayout = (LinearLayout) findViewById(ViewIds.more_config_layout);
        channelChooseLayout = (RelativeLayout) findViewById(ViewIds.channel_choose_layout);
        channelChooseText = (TextView) findViewById(ViewIds.channel_choose_text);
        motionEnableLayout = (RelativeLayout) findViewById(ViewIds.motion_enable_layout);
        enableBtn = (ImageView) findViewById(ViewIds.enable_btn);
        moreConfigBtn = (ImageView) findViewById(ViewIds.more_config_btn);
        moreConfigBtnLayout = (RelativeLayout) findViewById(ViewIds.more_config_btn_layout);
        detectTimeLayout = (RelativeLayout) findViewById(ViewIds.detect_time_layout);
        dejitterLayout = (RelativeLayout) findViewById(ViewIds.dejitter_layout);
        dejitterText = (TextView) findViewById(ViewIds.dejitter_time);
        levelLayout = (RelativeLayout) findViewById(ViewIds.level_layout);
        levelText = (TextView) findViewById(ViewIds.level_text);
        regionLayout = (RelativeLayout) findViewById(ViewIds.region_layout);
        flashlightEnableLayout = (RelativeLayout) findViewById(ViewIds.flashlight_enable_layout);
        flashlightEnableBtn = (ImageView) findViewById(ViewIds.flashlight_enable_btn);
        flashlightTimeLayout = (RelativeLayout) findViewById(ViewIds.flashlight_time_layout);
        flashlightDelayText = (TextView) findViewById(ViewIds.flashlight_delay_time);
        RelativeLayout recordEnableLayout = (RelativeLayout) findViewById(ViewIds.record_enable_layout);
        recordEnableBtn = (ImageView) findViewById(ViewIds.record_enable_btn);
        recordChannelLayout = (RelativeLayout) findViewById(ViewIds.record_channel_layout);
        recordChannelText = (TextView) findViewById(ViewIds.record_channel_text);
        recordTimeLayout = (RelativeLayout) findViewById(ViewIds.record_time_layout);
        recordTimeText = (TextView) findViewById(ViewIds.record_time_text);
        alarmoutEnableLayout = (RelativeLayout) findViewById(ViewIds.alarmout_enable_layout);
        alarmoutEnableBtn = (ImageView) findViewById(ViewIds.alarmout_enable_btn);
        alarmoutChannelLayout = (RelativeLayout) findViewById(ViewIds.alarmout_channel_layout);
        alarmoutChannelText = (TextView) findViewById(ViewIds.alarmout_channel_text);
        alarmoutTimeLayout = (RelativeLayout) findViewById(ViewIds.alarmout_time_layout);
        alarmoutTimeText = (TextView) findViewById(ViewIds.alarmout_time_text);
        View snaptLayout = findViewById(ViewIds.snapt_layout);
        snaptEnableBtn = (ImageView) findViewById(ViewIds.snapt_enable);
        snapChooseLayout = findViewById(ViewIds.alarm_alarmout_snap_channel_choose_layout);
        snapChannelText = (TextView) findViewById(ViewIds.snap_channel);
        snapChooseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(102809);
                MethodTrace.onClickEnter(v);
                startSnapChannelChoose(112);
                MethodTrace.exit(102809);
            }
        });

        channelChooseLayout.setOnClickListener(this);
        motionEnableLayout.setOnClickListener(this);
        motionEnableLayout.setOnClickListener(this);
        moreConfigBtnLayout.setOnClickListener(this);
        detectTimeLayout.setOnClickListener(this);
        dejitterLayout.setOnClickListener(this);
        levelLayout.setOnClickListener(this);
        regionLayout.setOnClickListener(this);
        flashlightEnableLayout.setOnClickListener(this);
        flashlightTimeLayout.setOnClickListener(this);
        recordEnableLayout.setOnClickListener(this);
        recordChannelLayout.setOnClickListener(this);
        recordTimeLayout.setOnClickListener(this);
        alarmoutEnableLayout.setOnClickListener(this);
        alarmoutChannelLayout.setOnClickListener(this);
        alarmoutTimeLayout.setOnClickListener(this);
        snaptLayout.setOnClickListener(this);
        MethodTrace.exit(53603);
    }

    /**
     * Shows the snapshot channels as names each followed by a space, not the comma list used for
     * the other rows. Indices beyond channelNames are skipped. Example: {1, 3} with three names
     * shows only name1.
     */
    private void showSnapChannels(int[] usefulChannels) {
        MethodTrace.enter(53625);
        StringBuffer buffer = new StringBuffer();

        for (int i = 0; i < usefulChannels.length; i++) {
            int channel = usefulChannels[i];
            if (channel < channelNames.length) {
                buffer.append(channelNames[channel] + " ");
            }
        }

        snapChannelText.setText(buffer.toString());
        MethodTrace.exit(53625);
    }

    /**
     * Copies motionInfo into the views. The channel label is set even when no config is loaded,
     * and in that case everything else is cleared instead.
     */
    private void refreshViews() {
        MethodTrace.enter(53606);
        channelChooseText.setText(getChannelNamesText(new int[]{selectedChannel}, channelNames));

        if (motionInfo == null) {
            clearMotionViews();
            MethodTrace.exit(53606);
            return;
        }

        if (motionInfo.bEnable) {
            enableBtn.setSelected(true);
        } else {
            enableBtn.setSelected(false);
        }
        String second = getString(StringIds.remote_second);

        final CFG_ALARM_MSG_HANDLE eventHandler = motionInfo.stuEventHandler;

        dejitterText.setText(String.valueOf(eventHandler.nEventLatch) + second);
        // When abDetectRegion is set, sensitivity is read from the first region (onClick edits it
        // in 0 to 100). Otherwise the top-level nSenseLevel is used (edited in 1 to 6).
        if (motionInfo.abDetectRegion) {
            levelText.setText(String.valueOf(motionInfo.stuRegion[0].nSenseLevel));
        } else {
            levelText.setText(String.valueOf(motionInfo.nSenseLevel));
        }

        if (hasFlashLight) {
            flashlightEnableBtn.setSelected(eventHandler.bFlashEnable);
            flashlightDelayText.setText(String.valueOf(eventHandler.nFlashLatch) + second);
        } else {
            flashlightEnableLayout.setVisibility(View.GONE);
            flashlightTimeLayout.setVisibility(View.GONE);
        }

        recordEnableBtn.setSelected(eventHandler.bRecordEnable);
        // The record mask is expanded into channel indices by StringUtility.getUseFulChns and then
        // rendered against channelNames.
        recordChannelText.setText(getChannelNamesText(StringUtility.getUseFulChns(eventHandler.dwRecordMask), channelNames));
        recordTimeText.setText(String.valueOf(eventHandler.nRecordLatch) + second);

        if (alarmoutChannelNames.length == 0) {
            // no alarm output channels: hide the alarm output settings
            alarmoutEnableLayout.setVisibility(View.GONE);
            alarmoutTimeLayout.setVisibility(View.GONE);
            alarmoutChannelLayout.setVisibility(View.GONE);
        } else {
            alarmoutEnableBtn.setSelected(eventHandler.bAlarmOutEn);
            alarmoutChannelText.setText(getChannelNamesText(StringUtility.getUseFulChns(eventHandler.dwAlarmOutMask), alarmoutChannelNames));
            alarmoutTimeText.setText(String.valueOf(eventHandler.nAlarmOutLatch) + second);
        }
        showSnapChannels(StringUtility.getUseFulChns(eventHandler.dwSnapshot));
        snaptEnableBtn.setSelected(eventHandler.bSnapshotEn);

        // These rows are only ever hidden here and never set visible again. A channel fixed by the
        // caller, or a device with a single channel, removes every channel chooser.
        if (channelNum != -1) {
            channelChooseLayout.setVisibility(View.GONE);
        }
        if (channelNames.length == 1) {
            channelChooseLayout.setVisibility(View.GONE);
            recordChannelLayout.setVisibility(View.GONE);
            alarmoutChannelLayout.setVisibility(View.GONE);
            snapChooseLayout.setVisibility(View.GONE);
        }
        MethodTrace.exit(53606);
    }

    /**
     * Only request code 112 fills the extras, with the snapshot mask's channels and channelNames.
     * Any other code sends null extras. No "type" extra is set, unlike startChannelChoose.
     */
    private void startSnapChannelChoose(final int requestCode){
        MethodTrace.enter(53624);
        if (motionInfo == null) {
            MethodTrace.exit(53624);
            return;
        }
        Intent intent = new Intent();
        final CFG_ALARM_MSG_HANDLE eventHandler = motionInfo.stuEventHandler;
        int[] usefulChannels = null;
        String[] names = null;
        switch (requestCode){
            case 112:
                usefulChannels = StringUtility.getUseFulChns(eventHandler.dwSnapshot);
                names = channelNames;
                break;
            default:
                break;
        }
        intent.putExtra("usefulChannel", usefulChannels);
        intent.putExtra("channelNames", names);
        intent.setClass(this,ChannelChooseActivity.class);
        goToActivityForResult(intent, requestCode);
        MethodTrace.exit(53624);
    }

    /**
     * Opens DelaySettingActivity with the current value and its allowed range. The chosen value
     * returns as the "delay" extra under requestCode, and onActivityResult applies it by code 105
     * to 109.
     */
    private void startDelaySetting(final int requestCode, int delay, int min, int max, String configTitle) {
        MethodTrace.enter(53611);
        if (motionInfo == null) {
            MethodTrace.exit(53611);
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, DelaySettingActivity.class);

        intent.putExtra("delay", delay);
        intent.putExtra("min", min);
        intent.putExtra("max", max);
        intent.putExtra("configTitle", configTitle);
        goToActivityForResult(intent, requestCode);
        MethodTrace.exit(53611);
    }

    /**
     * Needs both a device and a config, because the device is passed along with the schedule. This
     * path starts no result request, and edited schedules come back through request 103 or
     * onMessageEvent.
     */
    private void openWeekDetectTimeList() {
        MethodTrace.enter(53614);
        if (device == null || motionInfo == null) {
            MethodTrace.exit(53614);
            return;
        }
        Bundle data = new Bundle();
        data.putString("type", "type_motion_info");
        HashMap<Integer, ArrayList<DetectWeekTimeBean>> map = buildWeekTimeMap(motionInfo);
        data.putSerializable("time", map);
        data.putSerializable("device", device);
        goToActivity(WeekDetectTimeListActivity.class, data);
        MethodTrace.exit(53614);
    }

    private void exitActivity() {
        MethodTrace.enter(53604);
        MotionDetectConfigActivity.this.finish();
        MethodTrace.exit(53604);
    }

    /**
     * Region editing needs either per-region data (abDetectRegion) or a grid with non-zero rows
     * and columns. Otherwise an error toast is shown and nothing opens.
     */
    private void openDetectArea() {
        MethodTrace.enter(53617);
        if (motionInfo == null) {
            MethodTrace.exit(53617);
            return;
        }
        if (!motionInfo.abDetectRegion && (motionInfo.nMotionRow == 0 || motionInfo.nMotionCol == 0)) {
            this.showToastInfo(StringIds.common_msg_return_data_error, Toast.LENGTH_SHORT);
            MethodTrace.exit(53617);
            return;
        }
        List<Channel> channels = ChannelManager.instance().getChannelsByDid(deviceId);
        Postcard navigation = ARouter.getInstance().build("/DMSSPlayModule/activity/ DetectAreaPlayActivity");
        // selectedChannel is used as a list index into the device's channels to get the id that
        // the play screen receives.
        navigation.withInt("channel_id", channels.get(selectedChannel).getId());
        navigation.withSerializable("motionDetect", motionInfo);
        // Request code 104. The edited config comes back in the "motionDetect" extra.
        navigation.navigation(this, 104);
        MethodTrace.exit(53617);
    }

    /**
     * Starts an asynchronous save of the whole motionInfo for selectedChannel. The saving flag and
     * the progress dialog stay up until onMotionSet runs.
     */
    private void saveConfig() {
        MethodTrace.enter(53622);
        if (motionInfo == null) {
            MethodTrace.exit(53622);
            return;
        }
        if (saving) {
            MethodTrace.exit(53622);
            return;
        }
        saving = true;
        showProgressDialog(StringIds.common_msg_save_cfg, false);
        MotionDetectSettings.getInstance().saveConfig(device, selectedChannel, motionInfo, this);
        MethodTrace.exit(53622);
    }

    private void toggleAlarmout() {
        MethodTrace.enter(53620);
        if (motionInfo == null) {
            MethodTrace.exit(53620);
            return;
        }
        // The switch's current selected state is the source of the new value, and the view and the
        // config change together. The other toggles below follow the same pattern.
        boolean isEnable = !alarmoutEnableBtn.isSelected();
        alarmoutEnableBtn.setSelected(isEnable);
        MotionDetectSettings.getInstance().setAlarmOutEnable(motionInfo, isEnable);
        MethodTrace.exit(53620);
    }

    private void toggleMotionEnable() {
        MethodTrace.enter(53612);
        if (motionInfo == null) {
            MethodTrace.exit(53612);
            return;
        }
        boolean isEnable = !enableBtn.isSelected();
        enableBtn.setSelected(isEnable);
        MotionDetectSettings.getInstance().setEnable(motionInfo, isEnable);
        MethodTrace.exit(53612);
    }

    private void toggleFlashlight() {
        MethodTrace.enter(53618);
        if (motionInfo == null) {
            MethodTrace.exit(53618);
            return;
        }
        boolean isEnable = !flashlightEnableBtn.isSelected();
        flashlightEnableBtn.setSelected(isEnable);
        MotionDetectSettings.getInstance().setFlashEnable(motionInfo, isEnable);
        MethodTrace.exit(53618);
    }

    /**
     * Only shows or hides the extra rows. It does not change motionInfo, but it is still disabled
     * while no config is loaded.
     */
    private void toggleMoreConfig() {
        MethodTrace.enter(53613);
        if (motionInfo == null) {
            MethodTrace.exit(53613);
            return;
        }
        if (moreConfigBtn.isSelected()) {
            moreConfigBtn.setSelected(false);
            moreConfigLayout.setVisibility(View.GONE);
        } else {
            moreConfigBtn.setSelected(true);
            moreConfigLayout.setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(53613);
    }

    private void toggleRecord() {
        MethodTrace.enter(53619);
        if (motionInfo == null) {
            MethodTrace.exit(53619);
            return;
        }
        boolean isEnable = !recordEnableBtn.isSelected();
        recordEnableBtn.setSelected(isEnable);
        MotionDetectSettings.getInstance().setRecordEnable(motionInfo, isEnable);
        MethodTrace.exit(53619);
    }

    private void toggleSnapshot() {
        MethodTrace.enter(53621);
        if (motionInfo == null) {
            MethodTrace.exit(53621);
            return;
        }
        boolean isEnable = !snaptEnableBtn.isSelected();
        snaptEnableBtn.setSelected(isEnable);
        MotionDetectSettings.getInstance().setSnapshotEnable(motionInfo, isEnable);
        MethodTrace.exit(53621);
    }

    /**
     * Replaces an end time of exactly "24:00" with "23:59". A "24:00" start time is left alone
     * because only the part after " - " is compared. Example: "00:00 - 24:00" becomes "00:00 -
     * 23:59".
     */
    private String fixEndOfDayTime(String time) {
        MethodTrace.enter(53616);
        if (StringUtils.notNullNorEmpty(time) && time.contains("24:00")) {
            String[] timeStrs = time.split(" - ");
            String endTimeStr = timeStrs[1];
            if (endTimeStr.equals("24:00")) {
                time = timeStrs[0] + " - 23:59";
            }
        }
        MethodTrace.exit(53616);
        return time;
    }

    @Override
    public void onMotionQueried(int result, LoginHandle loginHandle, int maxNumberOfAlarmOut, CFG_MOTION_INFO motionDetectConfig) {
        MethodTrace.enter(53626);
        // A finishing activity only dismisses the dialog, and the late result is dropped.
        if (isFinishing()) {
            hideProgressDialog();
            MethodTrace.exit(53626);
            return;
        }
        this.motionInfo = motionDetectConfig;
        this.alarmoutChannelCount = maxNumberOfAlarmOut;
        alarmoutChannelNames = new String[alarmoutChannelCount];
        for (int ii = 0; ii < alarmoutChannelCount; ii++) {
            String channelName = getString(StringIds.remote_chn_num) + " " + String.format("%02d", ii + 1);
            alarmoutChannelNames[ii] = channelName;
        }

        // A result of 0 counts as success. Any other value shows the provider's message for code
        // 60004.
        if (result == 0) {
            refreshViews();
        } else {
            clearMotionViews();
            String error = ProviderFactory
                    .getInstance()
                    .getErrorMessage(MotionDetectConfigActivity.this, 60004,"");
            showToastInfo(error, Toast.LENGTH_SHORT);
        }
        hideProgressDialog();
        MethodTrace.exit(53626);
    }

    @Override
    public void onMotionSet(int result) {
        MethodTrace.enter(53627);
        if (result == 0) {
            // The duration argument passed here is 20 * 1000 = 20000, not one of the Toast length
            // constants.
            this.showToastInfo(StringIds.common_msg_save_cfg_success, 20 * 1000);
        } else if (result == -2147483623) {
            String error = ProviderFactory
                    .getInstance()
                    .getErrorMessage(MotionDetectConfigActivity.this, 60005,"");
            error = getString(StringIds.common_msg_no_permission) + "," + error;
            this.showToastInfo(error, Toast.LENGTH_SHORT);
        } else {
            String error = ProviderFactory
                    .getInstance()
                    .getErrorMessage(MotionDetectConfigActivity.this, 60005,"");
            this.showToastInfo(error, Toast.LENGTH_SHORT);
        }
        hideProgressDialog();
        saving = false;
        MethodTrace.exit(53627);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.enter(53600);
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            MethodTrace.exit(53600);
            return;
        }
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            showProgressDialog(StringIds.common_msg_get_cfg, false);
            // The new channel's config is fetched from the device, and the views are refreshed
            // later in onMotionQueried.
            selectedChannel = data.getIntExtra("channelNum", 0);
            channelChooseText.setText(channelNames[selectedChannel]);
            MotionDetectSettings.getInstance().queryConfig(device, selectedChannel, this);
        } else if (requestCode == 103 && resultCode == Activity.RESULT_OK) {
            // Expects 42 strings in day-major order: index i * 6 + j is section j of day i, so day
            // 2, section 3 is index 15. If the list is absent, an array of nulls is passed to
            // setTimeSection.
            ArrayList<String> time = data.getStringArrayListExtra("time");
            CFG_TIME_SECTION[][] array = new CFG_TIME_SECTION[7][6];
            if (time != null) {
                for (int i = 0; i < 7; i++) {
                    for (int j = 0; j < 6; j++) {
                        String timeSectionStr = time.get(i * 6 + j);
                        array[i][j] = parseTimeSectionWithSeconds(timeSectionStr);
                    }
                }
            }
            MotionDetectSettings.getInstance().setTimeSection(motionInfo, array);
        } else if (requestCode == 104 && resultCode == Activity.RESULT_OK) {
            CFG_MOTION_INFO motionInfo = (CFG_MOTION_INFO) data.getSerializableExtra("motionDetect");
            // Only the region bytes are taken from the returned copy. Which field they come from
            // depends on the current config's abDetectRegion flag, matching the check in
            // openDetectArea.
            if (this.motionInfo.abDetectRegion) {
                byte[][] regionBytes = motionInfo.stuRegion[0].byRegion;
                MotionDetectSettings.getInstance().setRegion(this.motionInfo, regionBytes);
            } else {
                byte[][] regionBytes = motionInfo.byRegion;
                MotionDetectSettings.getInstance().setRegion(this.motionInfo, regionBytes);
            }
        } else if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            int[] usefulChannels = data.getIntArrayExtra("usefulChannel");
            // abRecordMask is set before the mask is written.
            motionInfo.stuEventHandler.abRecordMask = true;
            MotionDetectSettings.getInstance().setRecordMask(motionInfo, usefulChannels);
            recordChannelText.setText(getChannelNamesText(usefulChannels, channelNames));
        } else if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            int[] usefulChannels = data.getIntArrayExtra("usefulChannel");
            MotionDetectSettings.getInstance().setAlarmOutMask(motionInfo, usefulChannels);
            alarmoutChannelText.setText(getChannelNamesText(usefulChannels, alarmoutChannelNames));
        } else if (requestCode == 112 && resultCode == Activity.RESULT_OK) {
            if (data != null){
                CFG_ALARM_MSG_HANDLE handler = motionInfo.stuEventHandler;
                int[] usefulChannels = data.getIntArrayExtra("usefulChannel");
                // The chosen indices are combined into a mask with the previous dwSnapshot passed
                // in. abSnapshot is set only for a non-empty choice, so an empty choice leaves it
                // as it was.
                handler.dwSnapshot = StringUtility.intArrayToMask(usefulChannels, handler.dwSnapshot);
                if (usefulChannels.length > 0) {
                    handler.abSnapshot = true;
                }
                showSnapChannels(usefulChannels);
            }
        } else if (resultCode == Activity.RESULT_OK) {
            String second = getString(StringIds.remote_second);
            int delay = data.getIntExtra("delay", 0);
            switch (requestCode) {
                case 105:
                    dejitterText.setText(delay + second);
                    MotionDetectSettings.getInstance().setEventLatch(motionInfo, delay);
                    break;
                case 106:
                    levelText.setText(String.valueOf(delay));
                    MotionDetectSettings.getInstance().setSenseLevel(motionInfo, delay);
                    break;
                case 107:
                    flashlightDelayText.setText(delay + second);
                    MotionDetectSettings.getInstance().setFlashLatch(motionInfo, delay);
                    break;
                case 108:
                    recordTimeText.setText(delay + second);
                    MotionDetectSettings.getInstance().setRecordLatch(motionInfo, delay);
                    break;
                case 109:
                    alarmoutTimeText.setText(delay + second);
                    MotionDetectSettings.getInstance().setAlarmOutLatch(motionInfo, delay);
                    break;
            }
        }
        MethodTrace.exit(53600);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.onFocusChanged(this, hasFocus);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(53623);
        MethodTrace.onClickEnter(v);
        int id = v.getId();
        if (id == ViewIds.title_left_image) {
            exitActivity();
        } else if (id == ViewIds.title_right_image
                || id == ViewIds.title_right_text) {
            saveConfig();
        } else if (id == ViewIds.channel_choose_layout) {
            // The type extra and the request code are both 100, and the current channel is the
            // only preselected index.
            startChannelChoose(100, channelNames, new int[]{selectedChannel}, 100);
        } else if (id == ViewIds.motion_enable_layout) {
            toggleMotionEnable();
        } else if (id == ViewIds.more_config_btn_layout) {
            toggleMoreConfig();
        } else if (id == ViewIds.detect_time_layout) {
            openWeekDetectTimeList();
        } else if (id == ViewIds.dejitter_layout) {
            if (motionInfo == null) {
                MethodTrace.exit(53623);
                return;
            }
            // The dejitter range is 0 to 600 by default and 0 to 100 when dvrType is 20.
            int max = 600;
            if (20 == dvrType) {
                max = 100;
            }
            startDelaySetting(105, motionInfo.stuEventHandler.nEventLatch, 0, max,
                    getString(StringIds.remote_dejitter));
        } else if (id == ViewIds.level_layout) {
            if (motionInfo == null) {
                MethodTrace.exit(53623);
                return;
            }
            int delay = 0;
            int min = 0;
            int max = 0;
            // The sensitivity source and range follow refreshViews: first region level in 0 to
            // 100, or top-level level in 1 to 6. The result returns under 106.
            if (motionInfo.abDetectRegion) {
                delay = motionInfo.stuRegion[0].nSenseLevel;
                min = 0;
                max = 100;
            } else {
                delay = motionInfo.nSenseLevel;
                min = 1;
                max = 6;
            }
            startDelaySetting(106, delay, min, max, getString(StringIds.remote_sensitivity));
        } else if (id == ViewIds.region_layout) {
            openDetectArea();
        } else if (id == ViewIds.flashlight_enable_layout) {
            toggleFlashlight();
        } else if (id == ViewIds.flashlight_time_layout) {
            if (motionInfo == null) {
                MethodTrace.exit(53623);
                return;
            }
            startDelaySetting(107, motionInfo.stuEventHandler.nFlashLatch, 10, 300, getString(StringIds.remote_delay));
        } else if (id == ViewIds.record_enable_layout) {
            toggleRecord();
        } else if (id == ViewIds.record_channel_layout) {
            if (motionInfo == null) {
                MethodTrace.exit(53623);
                return;
            }
            int[] usefulChannels = StringUtility.getUseFulChns(motionInfo.stuEventHandler.dwRecordMask);
            // A type of -1 marks a multi-channel mask choice, as opposed to the single-channel
            // pick under 100. The result returns under 101.
            startChannelChoose(-1, channelNames, usefulChannels, 101);
        } else if (id == ViewIds.record_time_layout) {
            if (motionInfo == null) {
                MethodTrace.exit(53623);
                return;
            }
            startDelaySetting(108, motionInfo.stuEventHandler.nRecordLatch, 10, 300, getString(StringIds.remote_delay));
        } else if (id == ViewIds.alarmout_enable_layout) {
            toggleAlarmout();
        } else if (id == ViewIds.alarmout_channel_layout) {
            if (motionInfo == null) {
                MethodTrace.exit(53623);
                return;
            }
            int[] usefulChannels = StringUtility.getUseFulChns(motionInfo.stuEventHandler.dwAlarmOutMask);
            // Alarm outputs choose among the generated alarmoutChannelNames, not the video
            // channels. The result returns under 102.
            startChannelChoose(-1, alarmoutChannelNames, usefulChannels, 102);
        } else if (id == ViewIds.alarmout_time_layout) {
            if (motionInfo == null) {
                MethodTrace.exit(53623);
                return;
            }
            // The alarm output delay allows 0 to 300, while the flash and record delays above
            // start at 10.
            startDelaySetting(109, motionInfo.stuEventHandler.nAlarmOutLatch, 0, 300, getString(StringIds.remote_delay));
        } else if (id == ViewIds.snapt_layout) {
            toggleSnapshot();
        }
        MethodTrace.exit(53623);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(53598);
        super.onCreate(savedInstanceState);
        ProviderFactory.getInstance().onPageCreate();
        setContentView(LayoutRes.device_module_motiondetect_config);
        initIntentData();
        initViews();
        refreshViews();
        MethodTrace.exit(53598);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.enter(53601);
        // Back finishes the activity directly and consumes the event. Unsaved edits to motionInfo
        // are dropped with it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitActivity();
            MethodTrace.exit(53601);
            return true;
        }
        boolean onKeyDown = super.onKeyDown(keyCode, event);
        MethodTrace.exit(53601);
        return onKeyDown;
    }

    /**
     * Receives a schedule as 42 "mask HH:MM - HH:MM" strings, delivered on the main thread.
     * Example: index 8 is day 1, section 2. It is parsed without seconds, unlike request 103.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(StreamNameList streamNameList) {
        MethodTrace.enter(53599);
        ArrayList<String> time = streamNameList.getNames();
        CFG_TIME_SECTION[][] array = new CFG_TIME_SECTION[7][6];
        if (time != null) {
            for (int i = 0; i < 7; i++) {
                for (int j = 0; j < 6; j++) {
                    String timeSectionStr = time.get(i * 6 + j);
                    array[i][j] = parseTimeSection(timeSectionStr);
                }
            }
        }
        MotionDetectSettings.getInstance().setTimeSection(motionInfo, array);
        MethodTrace.exit(53599);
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
