/*
 * Edits one detection configuration (a CFG_SHELTER_INFO) for one channel of a device and writes it
 * back to the device. initData reads the device, the config and the channel names from the
 * launching intent, initViews binds the widgets, and refreshUi copies the config into them. Taps
 * go through onClick to toggles that flip a widget and write the matching flag into detectConfig
 * through ShelterConfigHelper, or to child screens whose results return to onActivityResult by
 * request code. Changing channel queries a new config that arrives in the four-argument onResult,
 * and saving sends detectConfig and ends in the one-argument onResult. detectConfig, channelId,
 * the name arrays and the saving flag are the state these paths share.
 */
package com.mm.android.phone.remoteconfig;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.deposit.AppUtils;
import app.deposit.ErrorMessageHelper;
import app.device.blinddetect.BlindDetectQueryTask;
import app.device.blinddetect.BlindDetectSetTask;
import diagnostics.MethodTrace;

import com.company.NetSDK.CFG_ALARM_MSG_HANDLE;
import com.company.NetSDK.CFG_SHELTER_INFO;
import com.company.NetSDK.CFG_TIME_SECTION;
import com.mm.android.BCSViewLite.R;
import com.mm.android.base.remoteconfig.ShelterConfigHelper;
import com.mm.android.base.views.ChannelChooseActivity;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.utils.StringUtility;
import com.mm.android.phone.devicemanager.DelaySettingActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The two onResult overloads come from the two task listener interfaces: the four-argument one
 * receives a queried config, and the one-argument one receives the outcome of a save.
 */
public class BlindDetectConfigActivity extends BaseActivity implements View.OnClickListener, BlindDetectQueryTask.Listener, BlindDetectSetTask.Listener {
    
        /**
         * Bound in initViews; the selected state of each enable ImageView is what the toggle
         * methods invert before writing the new value into detectConfig.
         */
        private ImageView      enableBtn;
        private RelativeLayout blindEnableLayout;
        private ImageView      moreConfigBtn;
        private RelativeLayout moreConfigBtnLayout;
        private RelativeLayout channelChooseLayout;
        private RelativeLayout detectTimeLayout;
        private TextView       channelChooseText;
        private LinearLayout   moreConfigLayout;
        private ImageView      recordEnableBtn;
        private RelativeLayout recordChannelLayout;
        private TextView       recordChannelText;
        private RelativeLayout recordTimeLayout;
        private TextView       recordTimeText;
        private ImageView      alarmoutEnableBtn;
        private RelativeLayout alarmoutEnableLayout;
        private RelativeLayout alarmoutChannelLayout;
        private TextView       alarmoutChannelText;
        private RelativeLayout alarmoutTimeLayout;
        private TextView       alarmoutTimeText;
        private ImageView      snapEnableBtn;
        private View           alarmSnapChannelLayout;
        private TextView       snapChannelText;

        /**
         * Working copy edited in place by every toggle and child-screen result; it is set to null
         * after a failed query, and the null guards then make edits, child screens and save do
         * nothing.
         */
        private CFG_SHELTER_INFO        detectConfig;
        /**
         * Index of the channel being edited, also used to index channelNames; it starts as the
         * config's nChannelID and is replaced when another channel is picked.
         */
        private int                     channelId;
        /**
         * Alarm-output count and its generated labels, one label per output; an empty array hides
         * all three alarm-output rows in refreshUi.
         */
        private int                     alarmoutChannelCount;
        private String[]                alarmoutChannelNames;
        /**
         * Names of the device's normal channels; a channel index is shown only if it is below this
         * array's length, and a length of 1 hides every channel chooser.
         */
        private String[]                channelNames;
        private Device                  device;
        /**
         * Set by saveConfig and cleared only in the one-argument onResult, so a second tap on save
         * while a save is pending is ignored.
         */
        private boolean                 saving       = false;

        /**
         * Order matters: initData must fill the config and name arrays and initViews must bind the
         * widgets before refreshUi reads both.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
                MethodTrace.enter(3005);
            super.onCreate(savedInstanceState);
            AppUtils.createSnapshotDirs(this);
            setContentView(R.layout.blinddetect_config);

            initData();
            initViews();
            refreshUi();
            MethodTrace.exit(3005);
        }

        private void initViews() {
                MethodTrace.enter(3011);
            ((TextView) findViewById(R.id.title_center)).setText(R.string.remote_type_video_detect_blind);
            ImageView leftButton = (ImageView) findViewById(R.id.title_left_image);
            leftButton.setBackgroundResource(R.drawable.title_btn_back);
            leftButton.setOnClickListener(this);
            ImageView rightButton = (ImageView) findViewById(R.id.title_right_image);
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setBackgroundResource(R.drawable.title_save_btn);
            rightButton.setOnClickListener(this);

            moreConfigLayout = (LinearLayout) findViewById(R.id.more_config_layout);
            channelChooseLayout = (RelativeLayout) findViewById(R.id.channel_choose_layout);
            channelChooseText = (TextView) findViewById(R.id.channel_choose_text);
            blindEnableLayout = (RelativeLayout) findViewById(R.id.blind_enable_layout);
            enableBtn = (ImageView) findViewById(R.id.enable_btn);
            moreConfigBtn = (ImageView) findViewById(R.id.more_config_btn);
            moreConfigBtnLayout = (RelativeLayout) findViewById(R.id.more_config_btn_layout);
            detectTimeLayout = (RelativeLayout) findViewById(R.id.detect_time_layout);
            RelativeLayout recordLayout = (RelativeLayout) findViewById(R.id.record_layout);
            recordEnableBtn = (ImageView) findViewById(R.id.record_enable_btn);
            recordChannelLayout = (RelativeLayout) findViewById(R.id.record_channel_layout);
            recordChannelText = (TextView) findViewById(R.id.record_channel_text);
            recordTimeLayout = (RelativeLayout) findViewById(R.id.record_time_layout);
            recordTimeText = (TextView) findViewById(R.id.record_time_text);

            alarmoutEnableLayout = (RelativeLayout) findViewById(R.id.alarmout_enable_layout);
            alarmoutEnableBtn = (ImageView) findViewById(R.id.alarmout_enable_btn);
            alarmoutChannelLayout = (RelativeLayout) findViewById(R.id.alarmout_channel_layout);
            alarmoutChannelText = (TextView) findViewById(R.id.alarmout_channel_text);
            alarmoutTimeLayout = (RelativeLayout) findViewById(R.id.alarmout_time_layout);
            alarmoutTimeText = (TextView) findViewById(R.id.alarmout_time_text);

            View snapLayout = findViewById(R.id.snapt_layout);
            snapEnableBtn = (ImageView) findViewById(R.id.snapt_enable);
            alarmSnapChannelLayout = findViewById(R.id.alarm_alarmout_snap_channel_choose_layout);
            snapChannelText = (TextView) findViewById(R.id.snap_channel);
            // The snapshot-channel row has its own listener, and 112 is the request code that
            // onActivityResult handles for the snapshot mask.
            alarmSnapChannelLayout.setOnClickListener(new View.OnClickListener() {
                        
                        @Override
                        public void onClick(View v) {
                                MethodTrace.enter(3004);
                                MethodTrace.traceOnClick(v);
                            openSnapChannelChoose(112);
                            MethodTrace.exit(3004);
                        }
                    });

            // The other rows share onClick, which dispatches on view id; recordLayout and
            // snapLayout stay local because only their listeners are needed.
            channelChooseLayout.setOnClickListener(this);
            blindEnableLayout.setOnClickListener(this);
            blindEnableLayout.setOnClickListener(this);
            moreConfigBtnLayout.setOnClickListener(this);
            detectTimeLayout.setOnClickListener(this);
            recordLayout.setOnClickListener(this);
            recordChannelLayout.setOnClickListener(this);
            recordTimeLayout.setOnClickListener(this);
            alarmoutEnableLayout.setOnClickListener(this);
            alarmoutChannelLayout.setOnClickListener(this);
            alarmoutTimeLayout.setOnClickListener(this);
            snapLayout.setOnClickListener(this);
            MethodTrace.exit(3011);
        }

        /**
         * Builds a space-separated list with a trailing space, skipping any index at or past
         * channelNames.length; for example mask {0, 2} with names [A, B] gives "A ".
         */
        private void showSnapChannels(int[] mask) {
                MethodTrace.enter(3027);
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < mask.length; i++) {
                if (mask[i] < channelNames.length)
                    buffer.append(channelNames[mask[i]] + " ");
            }
            snapChannelText.setText(buffer.toString());
            MethodTrace.exit(3027);
        }

        /**
         * The channel label is written before the null check, so it shows even when no config is
         * loaded.
         */
        private void refreshUi() {
                MethodTrace.enter(3014);
            channelChooseText.setText(joinChannelNames(new int[] { channelId }, channelNames));
            // Without a config the setting widgets are cleared rather than filled, and the method
            // returns before reading stuEventHandler.
            if (detectConfig == null) {
                resetDetectConfig();
                MethodTrace.exit(3014);
                return;
            }
            if (detectConfig.bEnable)
                enableBtn.setSelected(true);
            else
                enableBtn.setSelected(false);

            // Latch values are shown as the number followed by the localized seconds suffix, so a
            // record latch of 10 shows as "10" plus that suffix.
            String second = getString(R.string.remote_second);
            CFG_ALARM_MSG_HANDLE handler = detectConfig.stuEventHandler;
            recordEnableBtn.setSelected(handler.bRecordEnable);
            // The record mask is turned into a channel index array by getUseFulChns, and
            // joinChannelNames then maps it to names.
            recordChannelText.setText(joinChannelNames(StringUtility.getUseFulChns(handler.dwRecordMask), channelNames));
            recordTimeText.setText(handler.nRecordLatch + second);
            // A device with no alarm outputs gets no alarm-output rows; otherwise the rows are
            // shown and filled from the handler.
            if (alarmoutChannelNames.length == 0) {
                alarmoutEnableLayout.setVisibility(View.GONE);
                alarmoutTimeLayout.setVisibility(View.GONE);
                alarmoutChannelLayout.setVisibility(View.GONE);
            } else {
                alarmoutEnableLayout.setVisibility(View.VISIBLE);
                alarmoutTimeLayout.setVisibility(View.VISIBLE);
                alarmoutChannelLayout.setVisibility(View.VISIBLE);
                alarmoutEnableBtn.setSelected(handler.bAlarmOutEn);
                alarmoutChannelText.setText(joinChannelNames(StringUtility.getUseFulChns(handler.dwAlarmOutMask), alarmoutChannelNames));
                alarmoutTimeText.setText(handler.nAlarmOutLatch + second);
            }
            showSnapChannels(StringUtility.getUseFulChns(handler.dwSnapshot));
            snapEnableBtn.setSelected(handler.bSnapshotEn);
            // With a single channel there is nothing to choose, so every channel chooser is
            // hidden, including the alarm-output chooser shown just above.
            if (channelNames.length == 1) {
                channelChooseLayout.setVisibility(View.GONE);
                recordChannelLayout.setVisibility(View.GONE);
                alarmoutChannelLayout.setVisibility(View.GONE);
                alarmSnapChannelLayout.setVisibility(View.GONE);
            }
            MethodTrace.exit(3014);
        }

        /**
         * Clears the record, alarm-output and snapshot widgets but leaves enableBtn and the
         * snapshot channel text unchanged; dropping detectConfig makes later toggles and save
         * return early.
         */
        private void resetDetectConfig() {
                MethodTrace.enter(3013);
            detectConfig = null;

            recordEnableBtn.setSelected(false);
            recordChannelText.setText("");
            recordTimeText.setText("");

            alarmoutEnableBtn.setSelected(false);
            alarmoutChannelText.setText("");
            alarmoutTimeText.setText("");

            snapEnableBtn.setSelected(false);
            MethodTrace.exit(3013);
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
                MethodTrace.enter(3006);
            super.onActivityResult(requestCode, resultCode, data);
            if (data == null) {
                MethodTrace.exit(3006);
                return;
            }
            // Request 100 is the channel picker: the new index replaces channelId, a progress
            // dialog is shown, and a new config is queried whose answer arrives in the
            // four-argument onResult, which hides the dialog.
            if (requestCode == 100 && resultCode == RESULT_OK) {
                showProgressDialog(R.string.common_msg_get_cfg, false);
                int which = data.getIntExtra("channelNum", 0);
                channelId = which;
                channelChooseText.setText(channelNames[which]);
                ShelterConfigHelper.getInstance().getShelterConfigAsync(device, channelId, this);
            } else if (requestCode == 103 && resultCode == RESULT_OK) {
                ArrayList<String> timeList = data.getStringArrayListExtra("time");
                CFG_TIME_SECTION[][] mSection = new CFG_TIME_SECTION[7][6];
                if (timeList != null) {
                    for (int weekDay = 0; weekDay < 7; weekDay++) {
                        for (int index = 0; index < 6; index++) {
                            String section = timeList.get(weekDay * 6 + index);
                            mSection[weekDay][index] = parseTimeSection(section);
                        }
                    }
                }
                ShelterConfigHelper.getInstance().setTimeSections(detectConfig, mSection);
            } else if (requestCode == 101 && resultCode == RESULT_OK) {
                int[] checkedChannels = data.getIntArrayExtra("usefulChannel");
                ShelterConfigHelper.getInstance().setRecordMask(detectConfig, checkedChannels);
                recordChannelText.setText(joinChannelNames(checkedChannels, channelNames));
            } else if (requestCode == 102 && resultCode == RESULT_OK) {
                int[] checkedChannels = data.getIntArrayExtra("usefulChannel");
                ShelterConfigHelper.getInstance().setAlarmOutMask(detectConfig, checkedChannels);
                alarmoutChannelText.setText(joinChannelNames(checkedChannels, alarmoutChannelNames));
            } else if (requestCode == 112 && resultCode == RESULT_OK) {
                if (data != null) {
                    CFG_ALARM_MSG_HANDLE stuEventHandler = detectConfig.stuEventHandler;
                    int[] snaphotCheckedChannels = data.getIntArrayExtra("usefulChannel");
                    stuEventHandler.dwSnapshot = StringUtility.intArrayToMask(snaphotCheckedChannels, stuEventHandler.dwSnapshot);
                    if (snaphotCheckedChannels.length > 0) {
                        stuEventHandler.abSnapshot = true;
                    }
                    showSnapChannels(snaphotCheckedChannels);
                }
            } else {
                // Remaining codes come from DelaySettingActivity: 108 sets the record latch and
                // 109 the alarm-output latch, a missing "delay" extra counts as 0, and any other
                // code is ignored.
                if (resultCode == RESULT_OK) {
                    String second = getString(R.string.remote_second);
                    int value = (data != null) ? data.getIntExtra("delay", 0) : 0;
                    switch (requestCode) {
                        case 108:
                            recordTimeText.setText(value + second);
                            ShelterConfigHelper.getInstance().setRecordLatch(detectConfig, value);
                            break;

                        case 109:
                            alarmoutTimeText.setText(value + second);
                            ShelterConfigHelper.getInstance().setAlarmOutLatch(detectConfig, value);
                            break;
                    }
                }
            }
            MethodTrace.exit(3006);
        }

        /**
         * Opens ChannelChooseActivity with the names and the preselected indices; the chosen
         * values come back under "usefulChannel", or under "channelNum" for the single-channel
         * pick with request 100.
         */
        private void startChannelChoose(int type, String[] channelNames, int[] usefulChn, int requestCode) {
                MethodTrace.enter(3017);
            Intent intent = new Intent();
            intent.putExtra("type", type);
            intent.putExtra("channelNames", channelNames);
            intent.putExtra("usefulChannel", usefulChn);
            intent.setClass(this, ChannelChooseActivity.class);
            goToActivityForResult(intent, requestCode);
            MethodTrace.exit(3017);
        }

        @Override
        public void onClick(View v) {
                MethodTrace.enter(3008);
                MethodTrace.traceOnClick(v);
            int[] mask;
            switch (v.getId()) {
                case R.id.more_config_btn_layout:
                    toggleMoreConfig();
                    break;
                case R.id.detect_time_layout:
                    openDetectTimeSetting();
                    break;
                case R.id.alarmout_enable_layout:
                    toggleAlarmOut();
                    break;
                case R.id.record_layout:
                    toggleRecord();
                    break;
                case R.id.snapt_layout:
                    toggleSnap();
                    break;
                case R.id.record_channel_layout:
                    if (detectConfig == null) {
                        MethodTrace.exit(3008);
                        return;
                    }
                    mask = detectConfig.stuEventHandler.dwRecordMask;
                    startChannelChoose(-1, channelNames, StringUtility.getUseFulChns(mask), 101);
                    break;
                case R.id.alarmout_channel_layout:
                    if (detectConfig == null) {
                        MethodTrace.exit(3008);
                        return;
                    }
                    mask = detectConfig.stuEventHandler.dwAlarmOutMask;
                    startChannelChoose(-1, alarmoutChannelNames, StringUtility.getUseFulChns(mask), 102);
                    break;
                case R.id.title_left_image:
                    finishPage();
                    break;
                case R.id.title_right_image:
                    saveConfig();
                    break;
                case R.id.record_time_layout:
                    if (detectConfig == null) {
                        MethodTrace.exit(3008);
                        return;
                    }
                    // Record delay is offered between 10 and 300 and alarm-output delay between 0
                    // and 300, each starting from the current latch value.
                    openDelaySetting(108, detectConfig.stuEventHandler.nRecordLatch, 10, 300, getString(R.string.remote_delay));
                    break;
                case R.id.blind_enable_layout:
                    toggleEnable();
                    break;
                case R.id.alarmout_time_layout:
                    if (detectConfig == null) {
                        MethodTrace.exit(3008);
                        return;
                    }
                    openDelaySetting(109, detectConfig.stuEventHandler.nAlarmOutLatch, 0, 300, getString(R.string.remote_delay));
                    break;
                case R.id.channel_choose_layout:
                    // The current channelId is sent as the only preselected index, and the choice
                    // returns under request code 100.
                    startChannelChoose(100, channelNames, new int[] { channelId }, 100);
                    break;
                default:
                    break;
            }
            MethodTrace.exit(3008);
        }

        /**
         * Only type 112 fills the names and the snapshot indices; for any other type both extras
         * are sent as null, and unlike startChannelChoose no "type" extra is sent.
         */
        private void openSnapChannelChoose(int type) {
                MethodTrace.enter(3026);
            if (detectConfig == null) {
                MethodTrace.exit(3026);
                return;
            }
            String[] channelNames = null;
            int[] useFulChn = null;
            Intent intent = new Intent();
            CFG_ALARM_MSG_HANDLE stuEventHandler = detectConfig.stuEventHandler;
            switch (type) {
                case 112:
                    channelNames = this.channelNames;
                    useFulChn = StringUtility.getUseFulChns(stuEventHandler.dwSnapshot);
                    break;
            }

            intent.putExtra("usefulChannel", useFulChn);
            intent.putExtra("channelNames", channelNames);
            intent.setClass(this, ChannelChooseActivity.class);
            goToActivityForResult(intent, type);
            MethodTrace.exit(3026);
        }

        /**
         * Sends the current value and its bounds to DelaySettingActivity; the chosen value returns
         * as "delay" under the same request code.
         */
        private void openDelaySetting(int requestCode, int prev, int min, int max, String configName) {
                MethodTrace.enter(3018);
            if (detectConfig == null) {
                MethodTrace.exit(3018);
                return;
            }
            Intent intent = new Intent();
            intent.setClass(this, DelaySettingActivity.class);
            intent.putExtra("delay", prev);
            intent.putExtra("min", min);
            intent.putExtra("max", max);
            intent.putExtra("configTitle", configName);
            goToActivityForResult(intent, requestCode);
            MethodTrace.exit(3018);
        }

        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
                MethodTrace.enter(3007);
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finishPage();
                MethodTrace.exit(3007);
                return true;
            }
            boolean onKeyDown = super.onKeyDown(keyCode, event);
            MethodTrace.exit(3007);
            return onKeyDown;
        }

        /**
         * Flattens the 7 x 6 schedule day by day into 42 strings, the same order that request 103
         * reads back.
         */
        private void openDetectTimeSetting() {
                MethodTrace.enter(3021);
            if (detectConfig == null) {
                MethodTrace.exit(3021);
                return;
            }
            ArrayList<String> data = new ArrayList<String>();
            CFG_TIME_SECTION[][] mSection = detectConfig.stuTimeSection;
            for (int weekDay = 0; weekDay < 7; weekDay++) {
                for (int index = 0; index < 6; index++) {
                    // Locale.US keeps the digits ASCII so Integer.parseInt can read them back;
                    // mask 1 from 8:00:00 to 17:30:00 gives "1 08:00:00-17:30:00".
                    data.add(String.format(Locale.US, "%d %02d:%02d:%02d-%02d:%02d:%02d",
                                mSection[weekDay][index].dwRecordMask,
                                mSection[weekDay][index].nBeginHour,
                                mSection[weekDay][index].nBeginMin,
                                mSection[weekDay][index].nBeginSec,
                                mSection[weekDay][index].nEndHour,
                                mSection[weekDay][index].nEndMin,
                                mSection[weekDay][index].nEndSec));
                }
            }

            Intent intent = new Intent();
            intent.setClass(this, DetectShowActivity.class);
            intent.putStringArrayListExtra("time", data);
            goToActivityForResult(intent, 103);
            MethodTrace.exit(3021);
        }

        /**
         * Needs a loaded config and no save in progress; the flag is cleared and the dialog hidden
         * in the one-argument onResult.
         */
        private void saveConfig() {
                MethodTrace.enter(3025);
            if (detectConfig == null) {
                MethodTrace.exit(3025);
                return;
            }
            if (saving) {
                MethodTrace.exit(3025);
                return;
            }
            saving = true;
            showProgressDialog(R.string.common_msg_save_cfg, false);
            ShelterConfigHelper.getInstance().setShelterConfigAsync(device, channelId, detectConfig, this);
            MethodTrace.exit(3025);
        }

        private void finishPage() {
                MethodTrace.enter(3012);
            finish();
            MethodTrace.exit(3012);
        }

        /**
         * Inverts the widget's state and writes that value into detectConfig, so the widget and
         * the config stay in step; toggleEnable, toggleRecord and toggleSnap follow the same
         * pattern.
         */
        private void toggleAlarmOut() {
                MethodTrace.enter(3023);
            if (detectConfig == null) {
                MethodTrace.exit(3023);
                return;
            }
            boolean isOpen = !alarmoutEnableBtn.isSelected();
            alarmoutEnableBtn.setSelected(isOpen);
            ShelterConfigHelper.getInstance().setAlarmOutEnable(detectConfig, isOpen);
            MethodTrace.exit(3023);
        }

        /**
         * Flips the main enable switch and writes the new state into detectConfig through
         * setEnable.
         */
        private void toggleEnable() {
                MethodTrace.enter(3019);
            if (detectConfig == null) {
                MethodTrace.exit(3019);
                return;
            }
            boolean isOpen = !enableBtn.isSelected();
            enableBtn.setSelected(isOpen);
            ShelterConfigHelper.getInstance().setEnable(detectConfig, isOpen);
            MethodTrace.exit(3019);
        }

        /**
         * Only shows or hides the extra settings block and leaves detectConfig unchanged, yet it
         * also requires a loaded config.
         */
        private void toggleMoreConfig() {
                MethodTrace.enter(3020);
            if (detectConfig == null) {
                MethodTrace.exit(3020);
                return;
            }
            if (moreConfigBtn.isSelected()) {
                moreConfigBtn.setSelected(false);
                moreConfigLayout.setVisibility(View.GONE);
            } else {
                moreConfigBtn.setSelected(true);
                moreConfigLayout.setVisibility(View.VISIBLE);
            }
            MethodTrace.exit(3020);
        }

        /**
         * Flips record-on-event and writes the new state into detectConfig through
         * setRecordEnable.
         */
        private void toggleRecord() {
                MethodTrace.enter(3022);
            if (detectConfig == null) {
                MethodTrace.exit(3022);
                return;
            }
            boolean isOpen = !recordEnableBtn.isSelected();
            recordEnableBtn.setSelected(isOpen);
            ShelterConfigHelper.getInstance().setRecordEnable(detectConfig, isOpen);
            MethodTrace.exit(3022);
        }

        /**
         * Flips snapshot-on-event and writes the new state into detectConfig through
         * setSnapshotEnable.
         */
        private void toggleSnap() {
                MethodTrace.enter(3024);
            if (detectConfig == null) {
                MethodTrace.exit(3024);
                return;
            }
            boolean isOpen = !snapEnableBtn.isSelected();
            snapEnableBtn.setSelected(isOpen);
            ShelterConfigHelper.getInstance().setSnapshotEnable(detectConfig, isOpen);
            MethodTrace.exit(3024);
        }

        // Parses "mask HH:mm:ss-HH:mm:ss" as produced by openDetectTimeSetting
        private CFG_TIME_SECTION parseTimeSection(String sectionString) {
                MethodTrace.enter(3016);
            CFG_TIME_SECTION section = new CFG_TIME_SECTION();
            // "1 08:00:00-17:30:00" splits into "1" and the range, then into [08, 00, 00] and [17,
            // 30, 00], and parseInt reads "08" as 8; a string in any other shape throws.
            String[] timeStr = sectionString.split(" ");
            section.dwRecordMask = Integer.valueOf(timeStr[0]);

            String[] times = timeStr[1].split("-");
            String[] start = times[0].split(":");
            String[] end = times[1].split(":");

            section.nBeginHour = Integer.parseInt(start[0]);
            section.nBeginMin = Integer.parseInt(start[1]);
            section.nBeginSec = Integer.parseInt(start[2]);
            section.nEndHour = Integer.parseInt(end[0]);
            section.nEndMin = Integer.parseInt(end[1]);
            section.nEndSec = Integer.parseInt(end[2]);
            MethodTrace.exit(3016);
            return section;
        }

        /**
         * Drops ids at or past the names length, then joins the rest with the localized comma
         * string and no trailing separator; ids {0, 1, 5} with names [A, B, C] give A, comma, B,
         * and an empty array gives "".
         */
        private String joinChannelNames(int[] channelIds, String[] channelNames) {
                MethodTrace.enter(3015);
            List<Integer> realChannels = new ArrayList<Integer>();
            for (int i = 0; i < channelIds.length; i++) {
                if (channelIds[i] < channelNames.length) {
                    realChannels.add(channelIds[i]);
                }
            }
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < realChannels.size(); i++) {
                int value = realChannels.get(i);
                if (i == realChannels.size() - 1) {
                    buffer.append(channelNames[value]);
                } else {
                    buffer.append(channelNames[value] + getString(R.string.common_title_comma));
                }
            }
            String finshString = buffer.toString();
            MethodTrace.exit(3015);
            return finshString;
        }

        @Override
        public void onResult(int resultType, LoginHandle handle, int count, CFG_SHELTER_INFO info) {
                MethodTrace.enter(3009);
            if (isFinishing()) {
                hindProgressDialog();
                MethodTrace.exit(3009);
                return;
            }
            detectConfig = info;
            alarmoutChannelCount = count;
            // Labels are the channel-number string, a space and a two-digit index from 1, so a
            // count of 3 gives suffixes 01, 02 and 03.
            alarmoutChannelNames = new String[count];
            for (int i = 0; i < alarmoutChannelCount; i++) {
                alarmoutChannelNames[i] = getString(R.string.remote_chn_num) + " " + String.format("%02d", i + 1);
            }
            // Only result 0 shows the new config; any other result drops the config so edits and
            // save stay disabled, and shows an error message.
            if (resultType == 0) {
                refreshUi();
            } else {
                resetDetectConfig();
                showToast(ErrorMessageHelper.getErrorMessage(20003, this), 0);
            }
            hindProgressDialog();
            MethodTrace.exit(3009);
        }

        @Override
        public void onResult(int resultType) {
                MethodTrace.enter(3028);
            if (resultType == 0) {
                showToast(R.string.common_msg_save_cfg_success, 20000);
            } else if (resultType == -2147483623) {
                showToast(getString(R.string.common_msg_no_permission) + "," + ErrorMessageHelper.getErrorMessage(20004, this), 0);
            } else {
                showToast(ErrorMessageHelper.getErrorMessage(20004, this), 0);
            }
            hindProgressDialog();
            saving = false;
            MethodTrace.exit(3028);
        }

        /**
         * The launching intent must carry a config under "motionDetect", since its nChannelID is
         * read at once; a missing "alarmout_channel" gives a count of 0 and no alarm-output rows.
         */
        private void initData() {
                MethodTrace.enter(3010);
            int id = getIntent().getIntExtra("deviceId", -1);
            device = DeviceManager.instance().getDeviceByID(id);
            detectConfig = (CFG_SHELTER_INFO) getIntent().getSerializableExtra("motionDetect");
            // Channel names are looked up by the same device id as the device, which is -1 when
            // the intent has no "deviceId".
            channelNames = ChannelManager.instance().getNormalChannelNamesByDid(id).toArray(new String[0]);

            alarmoutChannelCount = getIntent().getIntExtra("alarmout_channel", 0);
            alarmoutChannelNames = new String[alarmoutChannelCount];
            channelId = detectConfig.nChannelID;
            for (int i = 0; i < alarmoutChannelCount; i++) {
                alarmoutChannelNames[i] = getString(R.string.remote_chn_num) + " " + String.format("%02d", i + 1);
            }
            MethodTrace.exit(3010);
        }

        @Override
        public void onWindowFocusChanged(boolean hasFocus) {
            super.onWindowFocusChanged(hasFocus);
            MethodTrace.traceFocus(this, hasFocus);
        }
        
    }
