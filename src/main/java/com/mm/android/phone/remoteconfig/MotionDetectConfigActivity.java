/*
 * Lets the user edit the motion-detection settings of one device channel, held in a
 * CFG_MOTION_INFO that arrives through the launching Intent. initData reads the Intent extras and
 * local channel data, initViews binds the views and click handlers, and refreshViews fills the
 * views from motionInfo. Clicks either flip a flag in place through the MotionDetectConfig
 * singleton or open a sub-screen under a request code; onActivityResult writes each result back
 * into motionInfo. Picking another channel re-queries the device, and onMotionQueried replaces
 * motionInfo. Saving sends motionInfo to saveMotionConfig, and onMotionSet clears the saving flag;
 * nearly every action does nothing while motionInfo is null.
 */
package com.mm.android.phone.remoteconfig;

import com.alibaba.android.arouter.facade.Postcard;

import com.alibaba.android.arouter.launcher.ARouter;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.deposit.AppUtils;
import app.deposit.ErrorMessageHelper;
import dvr.motion.MotionQueryTask.MotionQueryCallback;
import dvr.motion.MotionSetTask.MotionSetCallback;

import com.company.NetSDK.CFG_ALARM_MSG_HANDLE;
import com.company.NetSDK.CFG_MOTION_INFO;
import com.company.NetSDK.CFG_TIME_SECTION;
import com.mm.android.BCSViewLite.R;
import com.mm.android.base.remoteconfig.MotionDetectConfig;
import com.mm.android.base.views.ChannelChooseActivity;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.utils.StringUtility;
import com.mm.android.phone.devicemanager.DelaySettingActivity;

import diagnostics.MethodTrace;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MotionDetectConfigActivity extends BaseActivity implements
        android.view.View.OnClickListener, MotionQueryCallback,
        MotionSetCallback {

    /**
     * Read from the "deviceId" extra, defaulting to -1, and used to look up the Device and the
     * channel names and Channel list that belong to it.
     */
    private int deviceId;
    /**
     * Position in channelNames of the channel being edited: set from motionInfo.nChannelID at
     * start, then replaced by the channel chooser's "channelNum" result, and passed to both the
     * query and the save.
     */
    private int channelIndex;
    private Device device;
    /**
     * Checked only in the dejitter branch of onClick, where type 20 lowers the picker maximum from
     * 600 to 100.
     */
    private int dvrType;
    /**
     * The configuration being edited in place by every toggle and result handler; it is null after
     * a failed query, and then the null guards turn off editing and saving.
     */
    private CFG_MOTION_INFO motionInfo;
    private String[] channelNames;
    /**
     * Generated labels for the alarm-out channels, one per channel counted in
     * alarmOutChannelCount; built in initData and rebuilt on each query result.
     */
    private String[] alarmOutChannelNames;
    private int alarmOutChannelCount;
    /**
     * The initializer value is always replaced in initData by the "flashLightInfo" extra, which
     * defaults to false, so flashlight rows are hidden unless the caller asks for them.
     */
    private boolean hasFlashLight = true;
    /**
     * Blocks a second save while one is in flight: set in saveConfig, and cleared only when
     * onMotionSet reports back.
     */
    private boolean saving = false;
    private RelativeLayout channelChooseLayout;
    private TextView channelChooseText;
    private RelativeLayout motionEnableLayout;
    private ImageView enableButton;
    private ImageView moreConfigButton;
    private RelativeLayout moreConfigButtonLayout;
    private LinearLayout moreConfigLayout;
    private RelativeLayout detectTimeLayout;
    private RelativeLayout dejitterLayout;
    private TextView dejitterText;
    private RelativeLayout levelLayout;
    private TextView levelText;
    private RelativeLayout regionLayout;
    private RelativeLayout flashlightEnableLayout;
    private ImageView flashlightEnableButton;
    private RelativeLayout flashlightTimeLayout;
    private TextView flashlightDelayText;
    private ImageView recordEnableButton;
    private RelativeLayout recordChannelLayout;
    private TextView recordChannelText;
    private RelativeLayout recordTimeLayout;
    private TextView recordTimeText;
    private RelativeLayout alarmOutEnableLayout;
    private ImageView alarmOutEnableButton;
    private RelativeLayout alarmOutChannelLayout;
    private TextView alarmOutChannelText;
    private RelativeLayout alarmOutTimeLayout;
    private TextView alarmOutTimeText;
    private ImageView snapEnableButton;
    private View snapChannelChooseLayout;
    private TextView snapChannelText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.B(3121);
        super.onCreate(savedInstanceState);
        AppUtils.createSnapshotDirs(this);
        setContentView(R.layout.motiondetect_config);
        // refreshViews needs both the data and the bound views, so it must run after initData and
        // initViews.
        initData();
        initViews();
        refreshViews();
        MethodTrace.F(3121);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.B(3123);
        // Back is routed through closePage and the event is consumed (returns true), so the base
        // class never handles the back key itself.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closePage();
            MethodTrace.F(3123);
            return true;
        }
        boolean onKeyDown = super.onKeyDown(keyCode, event);
        MethodTrace.F(3123);
        return onKeyDown;
    }

    /**
     * Opens ChannelChooseActivity with the full name list and the currently chosen indices; the
     * main channel picker passes type 100 and the record and alarm-out pickers pass -1, and the
     * pick comes back in onActivityResult under requestCode.
     */
    private void startChannelChoose(int type, String[] names, int[] usefulChannel, int requestCode) {
        MethodTrace.B(3131);
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("channelNames", names);
        intent.putExtra("usefulChannel", usefulChannel);
        intent.setClass(this, ChannelChooseActivity.class);
        goToActivityForResult(intent, requestCode);
        MethodTrace.F(3131);
    }

    private void closePage() {
        MethodTrace.B(3126);
        finish();
        MethodTrace.F(3126);
    }

    /**
     * One shared numeric picker is used for dejitter, sensitivity and the three latch times; the
     * chosen value returns as the "delay" extra and is applied in the fallback branch of
     * onActivityResult, keyed by requestCode.
     */
    private void startDelaySetting(int requestCode, int delay, int min, int max, String configTitle) {
        MethodTrace.B(3132);
        if (null == motionInfo) {
            MethodTrace.F(3132);
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, DelaySettingActivity.class);
        intent.putExtra("delay", delay);
        intent.putExtra("min", min);
        intent.putExtra("max", max);
        intent.putExtra("configTitle", configTitle);
        goToActivityForResult(intent, requestCode);
        MethodTrace.F(3132);
    }

    private void toggleMotionEnable() {
        MethodTrace.B(3133);
        if (null == motionInfo) {
            MethodTrace.F(3133);
            return;
        }
        // Flips the button's selected state and writes the same value into motionInfo, so the view
        // and the config stay in step; the change stays local until saveConfig sends it.
        boolean enable = !enableButton.isSelected();
        enableButton.setSelected(enable);
        MotionDetectConfig.getInstance().setEnable(motionInfo, enable);
        MethodTrace.F(3133);
    }

    private void toggleMoreConfig() {
        MethodTrace.B(3134);
        if (null == motionInfo) {
            MethodTrace.F(3134);
            return;
        }
        // Only shows or hides the extra settings panel; motionInfo is not touched here, though the
        // toggle still needs it to be non-null.
        if (moreConfigButton.isSelected()) {
            moreConfigButton.setSelected(false);
            moreConfigLayout.setVisibility(View.GONE);
        } else {
            moreConfigButton.setSelected(true);
            moreConfigLayout.setVisibility(View.VISIBLE);
        }
        MethodTrace.F(3134);
    }

    private void openDetectTimeSetting() {
        MethodTrace.B(3135);
        if (null == motionInfo) {
            MethodTrace.F(3135);
            return;
        }
        ArrayList<String> timeList = new ArrayList<String>();
        CFG_TIME_SECTION[][] stuTimeSection = motionInfo.stuTimeSection;
        // 7 days, 6 sections per day: "mask HH:mm:ss-HH:mm:ss"
        for (int i = 0; i < 7; ++i) {
            for (int j = 0; j < 6; ++j) {
                // For example, mask 1 from 08:00:00 to 17:30:00 gives "1 08:00:00-17:30:00";
                // parseTimeSection splits on exactly this space, dash and colon layout. Locale.US
                // keeps the digits ASCII so they parse back.
                String time = String.format(Locale.US, "%d %02d:%02d:%02d-%02d:%02d:%02d",
                        stuTimeSection[i][j].dwRecordMask, stuTimeSection[i][j].nBeginHour,
                        stuTimeSection[i][j].nBeginMin, stuTimeSection[i][j].nBeginSec,
                        stuTimeSection[i][j].nEndHour, stuTimeSection[i][j].nEndMin,
                        stuTimeSection[i][j].nEndSec);
                // Entries are added day by day, so section j of day i lands at i*6+j, the index
                // onActivityResult reads back.
                timeList.add(time);
            }
        }
        Intent intent = new Intent();
        intent.setClass(this, DetectShowActivity.class);
        intent.putStringArrayListExtra("time", timeList);
        // The edited list comes back under request 103 and is rebuilt into a 7 by 6 section array.
        goToActivityForResult(intent, 103);
        MethodTrace.F(3135);
    }

    private void openRegionEditor() {
        MethodTrace.B(3136);
        if (null == motionInfo) {
            MethodTrace.F(3136);
            return;
        }
        // The area editor needs per-region data or a motion grid with nonzero rows and columns;
        // without either, the data is reported as bad and nothing opens.
        if (!motionInfo.abDetectRegion &&
                (motionInfo.nMotionRow == 0 || motionInfo.nMotionCol == 0)) {
            showToast(R.string.common_msg_return_data_error, 0);
            MethodTrace.F(3136);
            return;
        }
        // channelIndex is used as a position in this list to find the Channel id sent to the play
        // screen.
        List<Channel> channels = ChannelManager.instance().getChannelsByDid(deviceId);
        Postcard builder = ARouter.getInstance().build("/DMSSPlayModule/activity/ DetectAreaPlayActivity");
        builder.withInt("channel_id", channels.get(channelIndex).getId());
        builder.withSerializable("motionDetect", motionInfo);
        // Sends a copy of motionInfo; the edited region returns under request 104 and only its
        // region bytes are copied back.
        builder.navigation(MotionDetectConfigActivity.this, 104);
        MethodTrace.F(3136);
    }

    private void toggleFlashLight() {
        MethodTrace.B(3137);
        if (null == motionInfo) {
            MethodTrace.F(3137);
            return;
        }
        boolean enable = !flashlightEnableButton.isSelected();
        flashlightEnableButton.setSelected(enable);
        MotionDetectConfig.getInstance().setFlashEnable(motionInfo, enable);
        MethodTrace.F(3137);
    }

    private void toggleRecord() {
        MethodTrace.B(3138);
        if (null == motionInfo) {
            MethodTrace.F(3138);
            return;
        }
        boolean enable = !recordEnableButton.isSelected();
        recordEnableButton.setSelected(enable);
        MotionDetectConfig.getInstance().setRecordEnable(motionInfo, enable);
        MethodTrace.F(3138);
    }

    private void toggleAlarmOut() {
        MethodTrace.B(3139);
        if (null == motionInfo) {
            MethodTrace.F(3139);
            return;
        }
        boolean enable = !alarmOutEnableButton.isSelected();
        alarmOutEnableButton.setSelected(enable);
        MotionDetectConfig.getInstance().setAlarmOutEnable(motionInfo, enable);
        MethodTrace.F(3139);
    }

    private void toggleSnapshot() {
        MethodTrace.B(3140);
        if (null == motionInfo) {
            MethodTrace.F(3140);
            return;
        }
        boolean enable = !snapEnableButton.isSelected();
        snapEnableButton.setSelected(enable);
        MotionDetectConfig.getInstance().setSnapshotEnable(motionInfo, enable);
        MethodTrace.F(3140);
    }

    private void initData() {
        MethodTrace.B(3124);
        deviceId = this.getIntent().getIntExtra("deviceId", -1);
        dvrType = this.getIntent().getIntExtra("dvrType", 0);
        device = DeviceManager.instance().getDeviceByID(deviceId);
        // initData reads motionInfo.nChannelID below, so the launching Intent must supply
        // "motionDetect" or this method throws.
        motionInfo = (CFG_MOTION_INFO) this.getIntent().getSerializableExtra("motionDetect");
        channelNames = ChannelManager.instance().getNormalChannelNamesByDid(deviceId)
                .toArray(new String[0]);
        alarmOutChannelCount = this.getIntent().getIntExtra("alarmout_channel", 0);
        // Labels are the localized channel string plus a two-digit number: for alarmout_channel 3
        // they end in " 01", " 02" and " 03"; a count of 0 leaves the array empty, which later
        // hides the alarm-out rows.
        alarmOutChannelNames = new String[alarmOutChannelCount];
        channelIndex = motionInfo.nChannelID;
        for (int i = 0; i < alarmOutChannelCount; ++i) {
            alarmOutChannelNames[i] = getString(R.string.remote_chn_num) + " " +
                    String.format("%02d", i + 1);
        }
        hasFlashLight = this.getIntent().getBooleanExtra("flashLightInfo", false);
        MethodTrace.F(3124);
    }

    private void initViews() {
        MethodTrace.B(3125);
        ((TextView) this.findViewById(R.id.title_center)).setText(R.string.remote_type_video_detect_motion);
        ImageView backButton = (ImageView) this.findViewById(R.id.title_left_image);
        backButton.setBackgroundResource(R.drawable.title_btn_back);
        backButton.setOnClickListener(this);
        ImageView saveButton = (ImageView) this.findViewById(R.id.title_right_image);
        saveButton.setVisibility(View.VISIBLE);
        saveButton.setBackgroundResource(R.drawable.title_save_btn);
        saveButton.setOnClickListener(this);
        moreConfigLayout = (LinearLayout) this.findViewById(R.id.more_config_layout);
        channelChooseLayout = (RelativeLayout) this.findViewById(R.id.channel_choose_layout);
        channelChooseText = (TextView) this.findViewById(R.id.channel_choose_text);
        motionEnableLayout = (RelativeLayout) this.findViewById(R.id.motion_enable_layout);
        enableButton = (ImageView) this.findViewById(R.id.enable_btn);
        moreConfigButton = (ImageView) this.findViewById(R.id.more_config_btn);
        moreConfigButtonLayout = (RelativeLayout) this.findViewById(R.id.more_config_btn_layout);
        detectTimeLayout = (RelativeLayout) this.findViewById(R.id.detect_time_layout);
        dejitterLayout = (RelativeLayout) this.findViewById(R.id.dejitter_layout);
        dejitterText = (TextView) this.findViewById(R.id.dejitter_time);
        levelLayout = (RelativeLayout) this.findViewById(R.id.level_layout);
        levelText = (TextView) this.findViewById(R.id.level_text);
        regionLayout = (RelativeLayout) this.findViewById(R.id.region_layout);
        flashlightEnableLayout = (RelativeLayout) this.findViewById(R.id.flashlight_enable_layout);
        flashlightEnableButton = (ImageView) this.findViewById(R.id.flashlight_enable_btn);
        flashlightTimeLayout = (RelativeLayout) this.findViewById(R.id.flashlight_time_layout);
        flashlightDelayText = (TextView) this.findViewById(R.id.flashlight_delay_time);
        RelativeLayout recordEnableLayout = (RelativeLayout) this.findViewById(R.id.record_enable_layout);
        recordEnableButton = (ImageView) this.findViewById(R.id.record_enable_btn);
        recordChannelLayout = (RelativeLayout) this.findViewById(R.id.record_channel_layout);
        recordChannelText = (TextView) this.findViewById(R.id.record_channel_text);
        recordTimeLayout = (RelativeLayout) this.findViewById(R.id.record_time_layout);
        recordTimeText = (TextView) this.findViewById(R.id.record_time_text);
        alarmOutEnableLayout = (RelativeLayout) this.findViewById(R.id.alarmout_enable_layout);
        alarmOutEnableButton = (ImageView) this.findViewById(R.id.alarmout_enable_btn);
        alarmOutChannelLayout = (RelativeLayout) this.findViewById(R.id.alarmout_channel_layout);
        alarmOutChannelText = (TextView) this.findViewById(R.id.alarmout_channel_text);
        alarmOutTimeLayout = (RelativeLayout) this.findViewById(R.id.alarmout_time_layout);
        alarmOutTimeText = (TextView) this.findViewById(R.id.alarmout_time_text);
        View snapLayout = this.findViewById(R.id.snapt_layout);
        snapEnableButton = (ImageView) this.findViewById(R.id.snapt_enable);
        snapChannelChooseLayout = this.findViewById(R.id.alarm_alarmout_snap_channel_choose_layout);
        snapChannelText = (TextView) this.findViewById(R.id.snap_channel);
        // The snapshot channel row has its own listener instead of going through onClick, and
        // opens the chooser under request 112.
        snapChannelChooseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.B(3120);
                MethodTrace.J(v);
                startSnapChannelChoose(112);
                MethodTrace.F(3120);
            }
        });
        channelChooseLayout.setOnClickListener(this);
        motionEnableLayout.setOnClickListener(this);
        motionEnableLayout.setOnClickListener(this);
        moreConfigButtonLayout.setOnClickListener(this);
        detectTimeLayout.setOnClickListener(this);
        dejitterLayout.setOnClickListener(this);
        levelLayout.setOnClickListener(this);
        regionLayout.setOnClickListener(this);
        flashlightEnableLayout.setOnClickListener(this);
        flashlightTimeLayout.setOnClickListener(this);
        recordEnableLayout.setOnClickListener(this);
        recordChannelLayout.setOnClickListener(this);
        recordTimeLayout.setOnClickListener(this);
        alarmOutEnableLayout.setOnClickListener(this);
        alarmOutChannelLayout.setOnClickListener(this);
        alarmOutTimeLayout.setOnClickListener(this);
        // The whole snapshot row toggles the snapshot flag, while its channel sub-row above opens
        // the channel chooser.
        snapLayout.setOnClickListener(this);
        MethodTrace.F(3125);
    }

    /**
     * Nulls motionInfo, which turns off every edit and the save through their null guards, and
     * blanks the value rows. The motion and flashlight buttons and the snapshot channel text keep
     * their old state.
     */
    private void resetDisplay() {
        MethodTrace.B(3127);
        motionInfo = null;
        dejitterText.setText("");
        levelText.setText("");
        recordEnableButton.setSelected(false);
        recordChannelText.setText("");
        recordTimeText.setText("");
        alarmOutEnableButton.setSelected(false);
        alarmOutChannelText.setText("");
        alarmOutTimeText.setText("");
        snapEnableButton.setSelected(false);
        MethodTrace.F(3127);
    }

    /**
     * Inverse of the format built in openDetectTimeSetting. For "1 08:00:00-17:30:00" the mask is
     * 1, the begin parts are 08, 00, 00 and the end parts are 17, 30, 00. A string in any other
     * layout throws a parse or index exception.
     */
    private CFG_TIME_SECTION parseTimeSection(String time) {
        MethodTrace.B(3130);
        CFG_TIME_SECTION timeSection = new CFG_TIME_SECTION();
        String[] timeParts = time.split(" ");
        timeSection.dwRecordMask = Integer.valueOf(timeParts[0]);
        String[] beginEnd = timeParts[1].split("-");
        String[] begin = beginEnd[0].split(":");
        String[] end = beginEnd[1].split(":");
        timeSection.nBeginHour = Integer.parseInt(begin[0]);
        timeSection.nBeginMin = Integer.parseInt(begin[1]);
        timeSection.nBeginSec = Integer.parseInt(begin[2]);
        timeSection.nEndHour = Integer.parseInt(end[0]);
        timeSection.nEndMin = Integer.parseInt(end[1]);
        timeSection.nEndSec = Integer.parseInt(end[2]);
        MethodTrace.F(3130);
        return timeSection;
    }

    /**
     * Maps channel indices to names and joins them with the localized comma string, dropping
     * indices past the end of the name array. With indices {0, 2, 5} and three names A, B, C, the
     * result is "A" + comma + "C".
     */
    private String joinChannelNames(int[] usefulChannels, String[] channels) {
        MethodTrace.B(3129);
        List<Integer> channelList = new ArrayList<Integer>();
        for (int i = 0; i < usefulChannels.length; i++) {
            if (usefulChannels[i] < channels.length) {
                channelList.add(usefulChannels[i]);
            }
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < channelList.size(); i++) {
            int index = channelList.get(i);
            // The last kept name gets no trailing separator; with no kept indices the result is
            // the empty string.
            if (i == channelList.size() - 1) {
                sb.append(channels[index]);
            } else {
                sb.append(channels[index] + getString(R.string.common_title_comma));
            }
        }
        String result = sb.toString();
        MethodTrace.F(3129);
        return result;
    }

    private void refreshViews() {
        MethodTrace.B(3128);
        // The channel label is drawn before the null check, so it still shows when there is no
        // config.
        channelChooseText.setText(joinChannelNames(new int[] { channelIndex }, channelNames));
        if (null == motionInfo) {
            resetDisplay();
            MethodTrace.F(3128);
            return;
        }
        if (motionInfo.bEnable) {
            enableButton.setSelected(true);
        } else {
            enableButton.setSelected(false);
        }
        String secondStr = getString(R.string.remote_second);
        CFG_ALARM_MSG_HANDLE eventHandler = motionInfo.stuEventHandler;
        // Latch values are shown as the number followed by the localized seconds string.
        dejitterText.setText(eventHandler.nEventLatch + secondStr);

        // With per-region data the sensitivity is read from the first region, otherwise from the
        // top-level field; onClick uses the same split to pick the 0..100 or 1..6 range.
        if (motionInfo.abDetectRegion) {
            levelText.setText(String.valueOf(motionInfo.stuRegion[0].nSenseLevel));
        } else {
            levelText.setText(String.valueOf(motionInfo.nSenseLevel));
        }
        // Without flashlight support both flashlight rows are hidden; nothing in this class makes
        // them visible again.
        if (hasFlashLight) {
            flashlightEnableButton.setSelected(eventHandler.bFlashEnable);
            flashlightDelayText.setText(String.valueOf(eventHandler.nFlashLatch) + secondStr);
        } else {
            flashlightEnableLayout.setVisibility(View.GONE);
            flashlightTimeLayout.setVisibility(View.GONE);
        }
        recordEnableButton.setSelected(eventHandler.bRecordEnable);
        // The record bitmask is turned into an index array by getUseFulChns before being joined
        // into names.
        recordChannelText.setText(joinChannelNames(StringUtility
                .getUseFulChns(eventHandler.dwRecordMask), channelNames));
        recordTimeText.setText(eventHandler.nRecordLatch + secondStr);

        // With no alarm-out channels all three alarm-out rows are hidden instead of filled.
        if (alarmOutChannelNames.length == 0) {
            alarmOutEnableLayout.setVisibility(View.GONE);
            alarmOutTimeLayout.setVisibility(View.GONE);
            alarmOutChannelLayout.setVisibility(View.GONE);

        } else {
            alarmOutEnableButton.setSelected(eventHandler.bAlarmOutEn);
            alarmOutChannelText.setText(joinChannelNames(StringUtility
                    .getUseFulChns(eventHandler.dwAlarmOutMask), alarmOutChannelNames));
            alarmOutTimeText.setText(eventHandler.nAlarmOutLatch + secondStr);
        }
        showSnapChannels(StringUtility.getUseFulChns(eventHandler.dwSnapshot));
        snapEnableButton.setSelected(eventHandler.bSnapshotEn);
        // With only one channel, every channel picker row is hidden, since there is nothing to
        // choose.
        if (channelNames.length == 1) {
            channelChooseLayout.setVisibility(View.GONE);
            recordChannelLayout.setVisibility(View.GONE);
            alarmOutChannelLayout.setVisibility(View.GONE);
            snapChannelChooseLayout.setVisibility(View.GONE);
        }
        MethodTrace.F(3128);
    }

    /**
     * Needs a loaded config and no save already running; the progress dialog stays up until
     * onMotionSet hides it.
     */
    private void saveConfig() {
        MethodTrace.B(3141);
        if (null == motionInfo) {
            MethodTrace.F(3141);
            return;
        }
        if (saving) {
            MethodTrace.F(3141);
            return;
        }
        saving = true;
        showProgressDialog(R.string.common_msg_save_cfg, false);
        // This activity is passed as the MotionSetCallback, so the outcome comes back through
        // onMotionSet.
        MotionDetectConfig.getInstance().saveMotionConfig(device, channelIndex, motionInfo, this);
        MethodTrace.F(3141);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.B(3142);
        MethodTrace.J(v);
        int id = v.getId();
        int progress;
        switch (id) {
            case R.id.title_left_image:
                closePage();
                break;
            case R.id.title_right_image:
                saveConfig();
                break;
            // Single choice: the current channel is the only preselected index, and the result
            // returns under 100.
            case R.id.channel_choose_layout:
                startChannelChoose(100,
                        channelNames, new int[] { channelIndex },
                        100);
                break;
            case R.id.motion_enable_layout:
                toggleMotionEnable();
                break;
            case R.id.more_config_btn_layout:
                toggleMoreConfig();
                break;
            case R.id.detect_time_layout:
                openDetectTimeSetting();
                break;
            case R.id.dejitter_layout:
                if (null == motionInfo) {
                    MethodTrace.F(3142);
                    return;
                }
                // Dejitter range is 0..600, or 0..100 when dvrType is 20; request 105.
                int max = 600;
                if (20 == dvrType) {
                    max = 100;
                }
                startDelaySetting(105,
                        motionInfo.stuEventHandler.nEventLatch, 0, max,
                        getString(R.string.remote_dejitter));
                break;
            case R.id.level_layout:
                if (null == motionInfo) {
                    MethodTrace.F(3142);
                    return;
                }
                int currValue;
                int min;
                int max2;
                // Region-based sensitivity uses 0..100 and the grid-based level uses 1..6; the
                // result returns under 106 and is stored by setSenseLevel.
                if (motionInfo.abDetectRegion) {
                    currValue = motionInfo.stuRegion[0].nSenseLevel;
                    min = 0;
                    max2 = 100;
                } else {
                    currValue = motionInfo.nSenseLevel;
                    min = 1;
                    max2 = 6;
                }
                startDelaySetting(106, currValue,
                        min, max2, getString(R.string.remote_sensitivity));
                break;
            case R.id.region_layout:
                openRegionEditor();
                break;
            case R.id.flashlight_enable_layout:
                toggleFlashLight();
                break;
            case R.id.flashlight_time_layout:
                if (null == motionInfo) {
                    MethodTrace.F(3142);
                    return;
                }
                progress = motionInfo.stuEventHandler.nFlashLatch;
                // Flashlight delay is limited to 10..300 and returns under 107.
                startDelaySetting(107, progress, 10,
                        300, getString(R.string.remote_delay));
                break;
            case R.id.record_enable_layout:
                toggleRecord();
                break;
            case R.id.record_channel_layout:
                if (null == motionInfo) {
                    MethodTrace.F(3142);
                    return;
                }
                // The current record mask is turned into indices so the chooser opens with those
                // channels preselected; the result returns under 101.
                int[] useFulChns = StringUtility.getUseFulChns(
                        motionInfo.stuEventHandler.dwRecordMask);
                startChannelChoose(-1, channelNames, useFulChns,
                        101);
                break;
            case R.id.record_time_layout:
                if (null == motionInfo) {
                    MethodTrace.F(3142);
                    return;
                }
                progress = motionInfo.stuEventHandler.nRecordLatch;
                // Record delay is 10..300 under 108, while alarm-out delay below allows 0..300
                // under 109.
                startDelaySetting(108, progress,
                        10, 300, getString(R.string.remote_delay));
                break;
            case R.id.alarmout_enable_layout:
                toggleAlarmOut();
                break;
            case R.id.alarmout_channel_layout:
                if (null == motionInfo) {
                    MethodTrace.F(3142);
                    return;
                }
                // The alarm-out chooser lists the generated alarm-out labels, not the video
                // channel names; the result returns under 102.
                int[] useFulChannel = StringUtility
                        .getUseFulChns(motionInfo.stuEventHandler.dwAlarmOutMask);
                startChannelChoose(-1, alarmOutChannelNames, useFulChannel,
                        102);
                break;
            case R.id.alarmout_time_layout:
                if (null == motionInfo) {
                    MethodTrace.F(3142);
                    return;
                }
                progress = motionInfo.stuEventHandler.nAlarmOutLatch;
                startDelaySetting(109,
                        progress, 0, 300, getString(R.string.remote_delay));
                break;
            case R.id.snapt_layout:
                toggleSnapshot();
                break;
            default:
                break;
        }
        MethodTrace.F(3142);
    }

    /**
     * Only request code 112 fills the extras; any other code would send null names and indices.
     * Unlike startChannelChoose, no "type" extra is sent here.
     */
    private void startSnapChannelChoose(int requestCode) {
        MethodTrace.B(3143);
        if (null == motionInfo) {
            MethodTrace.F(3143);
            return;
        }
        Intent intent = new Intent();
        String[] channelNamesInEvent = null;
        int[] usefulChannels = null;
        CFG_ALARM_MSG_HANDLE eventHandler = motionInfo.stuEventHandler;
        switch (requestCode) {
            case 112:
                channelNamesInEvent = channelNames;
                usefulChannels = StringUtility.getUseFulChns(eventHandler.dwSnapshot);
                break;
            default:
                break;
        }
        intent.putExtra("usefulChannel", usefulChannels);
        intent.putExtra("channelNames", channelNamesInEvent);
        intent.setClass(this, ChannelChooseActivity.class);
        goToActivityForResult(intent, requestCode);
        MethodTrace.F(3143);
    }

    /**
     * Writes the names of the selected snapshot channels separated by spaces, leaving a trailing
     * space, and skips indices with no matching name.
     */
    private void showSnapChannels(int[] usefulChannels) {
        MethodTrace.B(3144);
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < usefulChannels.length; i++) {
            int index = usefulChannels[i];
            if (index < channelNames.length) {
                sb.append(channelNames[index] + " ");
            }
        }
        snapChannelText.setText(sb.toString());
        MethodTrace.F(3144);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.B(3122);
        super.onActivityResult(requestCode, resultCode, data);
        // Without result data every result is ignored, including a channel pick, so the config
        // stays unchanged.
        if (null == data) {
            MethodTrace.F(3122);
            return;
        }
        // Changing channel starts a fresh query; any unsaved edits to the current config are lost
        // once onMotionQueried replaces motionInfo.
        if (requestCode == 100 &&
                resultCode == RESULT_OK) {
            showProgressDialog(R.string.common_msg_get_cfg, false);
            channelIndex = data.getIntExtra("channelNum", 0);
            // The label is set at once from the chosen index, before the query finishes.
            channelChooseText.setText(channelNames[channelIndex]);
            MotionDetectConfig.getInstance().requestMotionConfig(device, channelIndex, this);
        } else if (requestCode == 103 &&
                resultCode == RESULT_OK) {
            ArrayList<String> timeList = data.getStringArrayListExtra("time");
            // The 7 by 6 array starts as nulls and is filled only when the list is present;
            // otherwise the null sections are passed to setTimeSection. The list must hold at
            // least 42 entries in the order i*6+j.
            CFG_TIME_SECTION[][] timeSection = (CFG_TIME_SECTION[][]) Array.newInstance(
                    CFG_TIME_SECTION.class, 7, 6);
            if (null != timeList) {
                for (int i = 0; i < 7; ++i) {
                    for (int j = 0; j < 6; ++j) {
                        String time = timeList.get(i * 6 + j);
                        CFG_TIME_SECTION section = parseTimeSection(time);
                        timeSection[i][j] = section;
                    }
                }
            }
            MotionDetectConfig.getInstance().setTimeSection(motionInfo, timeSection);
        } else if (requestCode == 104 &&
                resultCode == RESULT_OK) {
            CFG_MOTION_INFO tempMotionInfo = (CFG_MOTION_INFO) data
                    .getSerializableExtra("motionDetect");
            // The mode of the current config decides whether the region bytes come from the
            // returned first region or from the top-level field; nothing else from the returned
            // copy is kept.
            if (motionInfo.abDetectRegion) {
                MotionDetectConfig.getInstance().setRegion(motionInfo, tempMotionInfo.stuRegion[0].byRegion);
            } else {
                MotionDetectConfig.getInstance().setRegion(motionInfo, tempMotionInfo.byRegion);
            }
        } else if (requestCode == 101 &&
                resultCode == RESULT_OK) {
            int[] usefulChannels = data.getIntArrayExtra("usefulChannel");
            // The record-mask flag is set before the new mask is applied, so the chosen mask is
            // marked as present.
            motionInfo.stuEventHandler.abRecordMask = true;
            MotionDetectConfig.getInstance().setRecordMask(motionInfo, usefulChannels);
            recordChannelText.setText(joinChannelNames(usefulChannels, channelNames));
        } else if (requestCode == 102 &&
                resultCode == RESULT_OK) {
            int[] usefulChannels = data.getIntArrayExtra("usefulChannel");
            MotionDetectConfig.getInstance().setAlarmOutMask(motionInfo, usefulChannels);
            alarmOutChannelText.setText(joinChannelNames(usefulChannels, alarmOutChannelNames));
        } else if (requestCode == 112 &&
                resultCode == RESULT_OK) {
            if (data != null) {
                CFG_ALARM_MSG_HANDLE eventHandler = motionInfo.stuEventHandler;
                int[] usefulChannle = data.getIntArrayExtra("usefulChannel");
                // The chosen indices are merged into a bitmask by intArrayToMask, which also
                // receives the old mask.
                eventHandler.dwSnapshot = StringUtility.intArrayToMask(usefulChannle,
                        eventHandler.dwSnapshot);
                // An empty selection leaves the abSnapshot flag as it was; this branch only ever
                // sets it to true.
                if (usefulChannle.length > 0) {
                    eventHandler.abSnapshot = true;
                }
                showSnapChannels(usefulChannle);
            }
        } else if (resultCode == RESULT_OK) {
            String secondStr = getString(R.string.remote_second);
            int delay = 0;
            if (null != data) {
                delay = data.getIntExtra("delay", 0);
            }
            switch (requestCode) {
                case 105:
                    dejitterText.setText(delay + secondStr);
                    MotionDetectConfig.getInstance().setEventLatch(motionInfo, delay);
                    break;
                case 107:
                    flashlightDelayText.setText(delay + secondStr);
                    MotionDetectConfig.getInstance().setFlashLatch(motionInfo, delay);
                    break;
                case 108:
                    recordTimeText.setText(delay + secondStr);
                    MotionDetectConfig.getInstance().setRecordLatch(motionInfo, delay);
                    break;
                case 109:
                    alarmOutTimeText.setText(delay + secondStr);
                    MotionDetectConfig.getInstance().setAlarmOutLatch(motionInfo, delay);
                    break;
                case 106:
                    levelText.setText(String.valueOf(delay));
                    MotionDetectConfig.getInstance().setSenseLevel(motionInfo, delay);
                    break;
                default:
                    break;
            }
        }
        MethodTrace.F(3122);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.o(this, hasFocus);
    }

    /**
     * Query result after a channel change. If the activity is finishing, only the progress dialog
     * is closed.
     */
    @Override
    public void onMotionQueried(int id, LoginHandle handle, int channelCount,
            CFG_MOTION_INFO result) {
        MethodTrace.B(3145);
        if (isFinishing()) {
            this.hindProgressDialog();
            MethodTrace.F(3145);
            return;
        }
        // motionInfo and the alarm-out labels are replaced even when the query failed; on failure
        // resetDisplay then nulls motionInfo again.
        motionInfo = result;
        alarmOutChannelCount = channelCount;
        alarmOutChannelNames = new String[alarmOutChannelCount];
        for (int i = 0; i < alarmOutChannelCount; ++i) {
            alarmOutChannelNames[i] = getString(R.string.remote_chn_num) + " " +
                    String.format("%02d", i + 1);
        }

        // A zero id is treated as success and redraws everything; any other id clears the display
        // and shows the query error message.
        if (id == 0) {
            refreshViews();
        } else {
            resetDisplay();
            showToast(ErrorMessageHelper.getErrorMessage(20003, MotionDetectConfigActivity.this),
                    Toast.LENGTH_SHORT);
        }
        this.hindProgressDialog();
        MethodTrace.F(3145);
    }

    @Override
    public void onMotionSet(int id) {
        MethodTrace.B(3146);
        // Zero is success; one specific error code adds a no-permission message in front of the
        // save error, and every other code shows only the save error.
        if (id == 0) {
            showToast(R.string.common_msg_save_cfg_success, 20000);
        } else if (id == -2147483623) {
            showToast(getString(R.string.common_msg_no_permission) + "," +
                    ErrorMessageHelper.getErrorMessage(20004,
                            MotionDetectConfigActivity.this),
                    Toast.LENGTH_SHORT);
        } else {
            showToast(ErrorMessageHelper.getErrorMessage(
                    20004, MotionDetectConfigActivity.this), Toast.LENGTH_SHORT);
        }
        // The dialog is hidden and the saving flag is cleared on every outcome, so the user can
        // save again after a failure.
        this.hindProgressDialog();
        saving = false;
        MethodTrace.F(3146);
    }
}
