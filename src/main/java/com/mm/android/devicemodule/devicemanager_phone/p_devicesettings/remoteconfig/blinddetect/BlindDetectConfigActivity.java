/*
 * Edits one channel's detection-alarm configuration, held in a CFG_SHELTER_INFO object that
 * arrives as the "motionDetect" intent extra, and sends it back to the device through the
 * BlindDetectController singleton. onCreate reads the extras, binds the views and calls
 * refreshViews to show the object's fields. Taps go through onClick. Toggles flip a button and
 * write the new flag into shelterInfo. Other taps open a channel chooser, a delay picker or a
 * weekly schedule screen, and their results return through onActivityResult or an EventBus event
 * and are written into the same object. Choosing another channel starts a query whose callback
 * replaces shelterInfo, while Save sends the object and gets a status in the one-argument
 * onResult.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.blinddetect;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.device.blinddetect.BlindDetectQueryTask;
import app.device.blinddetect.BlindDetectSetTask;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;
import app.device.entity.DeviceNameList;
import app.provider2.ProviderFactory;

import com.company.NetSDK.CFG_ALARM_MSG_HANDLE;
import com.company.NetSDK.CFG_SHELTER_INFO;
import com.company.NetSDK.CFG_TIME_SECTION;
import com.mm.android.devicemodule.devicemanager_phone.bean.DetectWeekTimeBean;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.common.ChannelChooseActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.common.DelaySettingActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.common.WeekDetectTimeListActivity;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.StringUtility;
import com.mm.android.mobilecommon.utils.StringUtils;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import diagnostics.MethodTrace;

/**
 * Implements both controller listener interfaces, so this activity receives both the query
 * callback and the save callback. shelterInfo is the one mutable config shared by every handler;
 * when it is null, most handlers return without doing anything.
 */
public class BlindDetectConfigActivity extends BaseMvpActivity implements View.OnClickListener, BlindDetectQueryTask.Listener, BlindDetectSetTask.Listener {

    /**
     * Channel currently being edited. It starts from shelterInfo.nChannelID and is replaced by the
     * channel-chooser result; it is also the index into channelNames used for the chooser label.
     */
    private int channelNum;
    /**
     * Taken from the "channelNum" extra, with -1 when the extra is absent. Any other value hides
     * the channel chooser in refreshViews.
     */
    private int fixedChannelNum;
    /**
     * Normal channel names of the device, where an array index is a channel number. Mask-derived
     * indexes at or above its length are skipped wherever names are joined.
     */
    private String[] channelNames;
    /**
     * Generated labels, one per alarm-out channel. An empty array hides all three alarm-out rows.
     */
    private String[] alarmoutChannelNames;
    private Device device;

    private LinearLayout moreConfigLayout;
    private RelativeLayout channelChooseLayout;
    private TextView channelChooseText;
    private RelativeLayout blindEnableLayout;
    private RelativeLayout detectTimeLayout;
    private ImageView enableBtn;
    private RelativeLayout moreConfigBtnLayout;
    private ImageView moreConfigBtn;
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
    private View snapChannelLayout;
    private TextView snapChannelText;
    private ImageView snapEnableBtn;

    /**
     * Number of alarm-out channels: from the intent at first, and later from each query result.
     */
    private int alarmoutChannelCount;

    /**
     * Configuration being edited, changed in place by the controller setters. Null means no
     * configuration is loaded; clearInfoViews also sets it to null after a failed query.
     */
    private CFG_SHELTER_INFO shelterInfo;

    /**
     * The four BaseMvpActivity hooks are left empty; all setup runs directly in onCreate.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initLayout() {

    }

    /**
     * Blocks a second save while one is still running. saveConfig sets it and the save callback
     * clears it.
     */
    private boolean isSaving = false;

    /**
     * Order matters. readIntentExtras must fill device, shelterInfo and the name arrays before
     * refreshViews reads them, and initViews must bind the views first. readIntentExtras reads
     * shelterInfo.nChannelID, so the launching intent must carry the "motionDetect" extra.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(77281);
        super.onCreate(savedInstanceState);
        ProviderFactory.getProvider().onActivityCreate();
        setContentView(LayoutRes.device_module_blinddetect_config);
        readIntentExtras();
        initViews();
        refreshViews();
        MethodTrace.exit(77281);
    }

    /**
     * Back is consumed here and finishes the page without saving; pending edits in shelterInfo are
     * dropped. Every early return in this class calls MethodTrace.exit with the same id that was
     * passed to enter, so the trace pairs stay balanced.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.enter(77284);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closePage();
            MethodTrace.exit(77284);
            return true;
        }
        boolean ret = super.onKeyDown(keyCode, event);
        MethodTrace.exit(77284);
        return ret;
    }

    /**
     * Runs on the main thread through EventBus and rebuilds the whole weekly schedule from a flat
     * list of 42 strings: 7 days times 6 sections, in the short "mask HH:mm - HH:mm" form. Entry
     * i*6+j goes to day i, section j; for example, index 15 becomes day 2, section 3. If the list
     * is null, a grid of null entries is still passed to setTimeSection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeviceNameList event) {
        MethodTrace.enter(77282);
        ArrayList<String> list = event.getNames();
        CFG_TIME_SECTION[][] s = (CFG_TIME_SECTION[][]) Array.newInstance(CFG_TIME_SECTION.class, 7, 6);
        if (list != null) {
            for (int i = 0; i < 7; i++) {
                for (int j = 0; j < 6; j++) {
                    String str = list.get(i * 6 + j);
                    s[i][j] = parseTimeSectionShort(str);
                }
            }
        }
        BlindDetectController.getInstance().setTimeSection(this.shelterInfo, s);
        MethodTrace.exit(77282);
    }

    /**
     * Dispatches child-screen results by request code. The codes are 100 for channel, 103 for
     * schedule with seconds, 101 for record channels, 102 for alarm-out channels, 112 for snapshot
     * channels, and 108 or 109 for the record or alarm-out delay. A null data intent ends the
     * method, and non-OK results fall through every branch without effect.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.enter(77283);
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            MethodTrace.exit(77283);
            return;
        }
        // After a channel switch the page shows the new name at once but waits for
        // queryBlindDetect. Its callback replaces shelterInfo and hides the progress dialog shown
        // here.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            showProgressDialog(StringIds.common_msg_get_cfg, false);
            this.channelNum = data.getIntExtra("channelNum", 0);
            this.channelChooseText.setText(this.channelNames[this.channelNum]);
            BlindDetectController.getInstance().queryBlindDetect(this.device, this.channelNum, this);
        } else if (requestCode == 103 && resultCode == RESULT_OK) {
            // Each string uses the "mask HH:mm:ss-HH:mm:ss" form and is laid out in the same 7 by
            // 6 day-major order as onMessageEvent.
            ArrayList<String> list = data.getStringArrayListExtra("time");
            CFG_TIME_SECTION[][] s = (CFG_TIME_SECTION[][]) Array.newInstance(CFG_TIME_SECTION.class, 7, 6);
            if (list != null) {
                for (int i = 0; i < 7; i++) {
                    for (int j = 0; j < 6; j++) {
                        String str = list.get(i * 6 + j);
                        s[i][j] = parseTimeSectionWithSeconds(str);
                    }
                }
            }
            BlindDetectController.getInstance().setTimeSection(this.shelterInfo, s);
        } else {
            int[] useFulChns;
            if (requestCode == 101 && resultCode == RESULT_OK) {
                useFulChns = data.getIntArrayExtra("usefulChannel");
                BlindDetectController.getInstance().setRecordMask(this.shelterInfo, useFulChns);
                this.recordChannelText.setText(joinChannelNames(useFulChns, this.channelNames));
            } else if (requestCode == 102 && resultCode == RESULT_OK) {
                useFulChns = data.getIntArrayExtra("usefulChannel");
                BlindDetectController.getInstance().setAlarmOutMask(this.shelterInfo, useFulChns);
                this.alarmoutChannelText.setText(joinChannelNames(useFulChns, this.alarmoutChannelNames));
            } else if (requestCode == 112 && resultCode == RESULT_OK) {
                if (data != null) {
                    CFG_ALARM_MSG_HANDLE handler = this.shelterInfo.stuEventHandler;
                    int[] uselessChns = data.getIntArrayExtra("usefulChannel");
                    int[] oldMask = handler.dwSnapshot;
                    handler.dwSnapshot = StringUtility.intArrayToMask(uselessChns, oldMask);
                    if (uselessChns.length > 0) {
                        handler.abSnapshot = true;
                    }
                    showSnapChannels(uselessChns);
                }
            } else if (resultCode == RESULT_OK) {
                String second = getString(StringIds.remote_second);
                int delay = 0;
                if (data != null) {
                    delay = data.getIntExtra("delay", 0);
                }
                switch (requestCode) {
                    case 108:
                        this.recordTimeText.setText(delay + second);
                        BlindDetectController.getInstance().setRecordLatch(this.shelterInfo, delay);
                        break;
                    case 109:
                        this.alarmoutTimeText.setText(delay + second);
                        BlindDetectController.getInstance().setAlarmOutLatch(this.shelterInfo, delay);
                        break;

                }
            }
        }
        MethodTrace.exit(77283);
    }

    /**
     * Routes each tap by view id. The snapshot channel row is not handled here; it has its own
     * listener set in initViews. The channel pickers and delay pickers need a loaded shelterInfo
     * because they read its current masks and latches.
     */
    @Override
    public void onClick(View v) {
        MethodTrace.enter(77285);
        MethodTrace.onViewClick(v);
        int id = v.getId();
        if (id == ViewIds.title_left_image) {
            closePage();
        } else if (id == ViewIds.title_right_image || id == ViewIds.title_right_text) {
            saveConfig();
        } else if (id == ViewIds.channel_choose_layout) {
            // The channel chooser is opened in mode 100 with only the current channel preselected.
            // The record and alarm-out choosers use mode -1.
            startChannelChoose(100, this.channelNames, new int[]{this.channelNum}, 100);
        } else if (id == ViewIds.blind_enable_layout) {
            toggleBlindEnable();
        } else if (id == ViewIds.more_config_btn_layout) {
            toggleMoreConfig();
        } else if (id == ViewIds.detect_time_layout) {
            openWeekTimeList();
        } else if (id == ViewIds.record_layout) {
            toggleRecordEnable();
        } else if (id == ViewIds.record_channel_layout) {
            if (this.shelterInfo == null) {
                MethodTrace.exit(77285);
                return;
            }
            startChannelChoose(-1, this.channelNames, StringUtility.getUseFulChns(this.shelterInfo.stuEventHandler.dwRecordMask), 101);
        } else if (id == ViewIds.record_time_layout) {
            if (this.shelterInfo == null) {
                MethodTrace.exit(77285);
                return;
            }
            // The record delay is limited to 10 to 300, while the alarm-out delay below allows 0
            // to 300.
            openDelaySetting(108, this.shelterInfo.stuEventHandler.nRecordLatch, 10, 300, getString(StringIds.remote_delay));
        } else if (id == ViewIds.alarmout_enable_layout) {
            toggleAlarmoutEnable();
        } else if (id == ViewIds.alarmout_channel_layout) {
            if (this.shelterInfo == null) {
                MethodTrace.exit(77285);
                return;
            }
            startChannelChoose(-1, this.alarmoutChannelNames, StringUtility.getUseFulChns(this.shelterInfo.stuEventHandler.dwAlarmOutMask), 102);
        } else if (id == ViewIds.alarmout_time_layout) {
            if (this.shelterInfo == null) {
                MethodTrace.exit(77285);
                return;
            }
            openDelaySetting(109, this.shelterInfo.stuEventHandler.nAlarmOutLatch, 0, 300, getString(StringIds.remote_delay));
        } else if (id == ViewIds.snapt_layout) {
            toggleSnapEnable();
        }
        MethodTrace.exit(77285);
    }

    /**
     * Reads the launch extras. deviceId is looked up through DeviceManager and the channel names
     * through ChannelManager, using the same id. The alarm-out labels are the localized channel
     * word, a space and a two-digit 1-based number; for example, a count of 3 gives labels ending
     * in 01, 02 and 03.
     */
    private void readIntentExtras() {
        MethodTrace.enter(77287);
        this.fixedChannelNum = getIntent().getIntExtra("channelNum", -1);
        int device_id = getIntent().getIntExtra("deviceId", -1);
        this.device = DeviceManager.instance().getDeviceByID(device_id);
        this.shelterInfo = (CFG_SHELTER_INFO) getIntent().getSerializableExtra("motionDetect");
        List<String> normalChannelNames = ChannelManager.instance().getNormalChannelNamesByDid(device_id);
        this.channelNames = normalChannelNames.toArray(new String[0]);
        this.alarmoutChannelCount = getIntent().getIntExtra("alarmout_channel", 0);
        this.alarmoutChannelNames = new String[this.alarmoutChannelCount];
        this.channelNum = this.shelterInfo.nChannelID;
        for (int i = 0; i < this.alarmoutChannelCount; i++) {
            String tempOutChannelName = getString(StringIds.remote_chn_num) + " " + String.format("%02d", new Object[]{Integer.valueOf(i + 1)});
            this.alarmoutChannelNames[i] = tempOutChannelName;
        }
        MethodTrace.exit(77287);
    }

    /**
     * Binds every view that later code uses and points the row listeners at onClick. The title's
     * right-side text view works as the Save button.
     */
    private void initViews() {
        MethodTrace.enter(77288);
        ((TextView) findViewById(ViewIds.title_center)).setText(StringIds.remote_type_video_detect_blind);
        ImageView leftImage = (ImageView) findViewById(ViewIds.title_left_image);
        leftImage.setBackgroundResource(DrawableRes2.title_btn_back);
        leftImage.setOnClickListener(this);
        TextView rightImage = (TextView) findViewById(ViewIds.title_right_text);
        rightImage.setVisibility(View.VISIBLE);
        rightImage.setText(StringIds.common_save);
        rightImage.setOnClickListener(this);
        this.moreConfigLayout = (LinearLayout) findViewById(ViewIds.more_config_layout);
        this.channelChooseLayout = (RelativeLayout) findViewById(ViewIds.channel_choose_layout);
        this.channelChooseText = (TextView) findViewById(ViewIds.channel_choose_text);
        this.blindEnableLayout = (RelativeLayout) findViewById(ViewIds.blind_enable_layout);
        this.enableBtn = (ImageView) findViewById(ViewIds.enable_btn);
        this.moreConfigBtn = (ImageView) findViewById(ViewIds.more_config_btn);
        this.moreConfigBtnLayout = (RelativeLayout) findViewById(ViewIds.more_config_btn_layout);
        this.detectTimeLayout = (RelativeLayout) findViewById(ViewIds.detect_time_layout);
        RelativeLayout recordLayout = (RelativeLayout) findViewById(ViewIds.record_layout);
        this.recordEnableBtn = (ImageView) findViewById(ViewIds.record_enable_btn);
        this.recordChannelLayout = (RelativeLayout) findViewById(ViewIds.record_channel_layout);
        this.recordChannelText = (TextView) findViewById(ViewIds.record_channel_text);
        this.recordTimeLayout = (RelativeLayout) findViewById(ViewIds.record_time_layout);
        this.recordTimeText = (TextView) findViewById(ViewIds.record_time_text);
        this.alarmoutEnableLayout = (RelativeLayout) findViewById(ViewIds.alarmout_enable_layout);
        this.alarmoutEnableBtn = (ImageView) findViewById(ViewIds.alarmout_enable_btn);
        this.alarmoutChannelLayout = (RelativeLayout) findViewById(ViewIds.alarmout_channel_layout);
        this.alarmoutChannelText = (TextView) findViewById(ViewIds.alarmout_channel_text);
        this.alarmoutTimeLayout = (RelativeLayout) findViewById(ViewIds.alarmout_time_layout);
        this.alarmoutTimeText = (TextView) findViewById(ViewIds.alarmout_time_text);
        View snaptLayout = findViewById(ViewIds.snapt_layout);
        this.snapEnableBtn = (ImageView) findViewById(ViewIds.snapt_enable);
        snapChannelLayout = findViewById(ViewIds.alarm_alarmout_snap_channel_choose_layout);
        snapChannelText = (TextView) findViewById(ViewIds.snap_channel);
        // The snapshot channel row skips onClick and calls openChannelChooser directly, which
        // fills its extras from the dwSnapshot mask.
        snapChannelLayout.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(76116);
                MethodTrace.onViewClick(v);
                openChannelChooser(112);
                MethodTrace.exit(76116);
            }
        });
        this.channelChooseLayout.setOnClickListener(this);
        this.blindEnableLayout.setOnClickListener(this);
        this.blindEnableLayout.setOnClickListener(this);
        this.moreConfigBtnLayout.setOnClickListener(this);
        this.detectTimeLayout.setOnClickListener(this);
        recordLayout.setOnClickListener(this);
        this.recordChannelLayout.setOnClickListener(this);
        this.recordTimeLayout.setOnClickListener(this);
        this.alarmoutEnableLayout.setOnClickListener(this);
        this.alarmoutChannelLayout.setOnClickListener(this);
        this.alarmoutTimeLayout.setOnClickListener(this);
        snaptLayout.setOnClickListener(this);
        MethodTrace.exit(77288);
    }

    /**
     * Only request code 112 fills in the extras, using the snapshot mask and the normal channel
     * names. Any other code would send null extras. Unlike startChannelChoose, no "type" extra is
     * sent.
     */
    private void openChannelChooser(int requestCode) {
        MethodTrace.enter(77306);
        if (this.shelterInfo == null) {
            MethodTrace.exit(77306);
            return;
        }
        Intent intent = new Intent();
        int[] usefulChannels = null;
        String[] channels = null;
        CFG_ALARM_MSG_HANDLE handler = this.shelterInfo.stuEventHandler;
        switch (requestCode) {
            case 112:
                usefulChannels = StringUtility.getUseFulChns(handler.dwSnapshot);
                channels = this.channelNames;
                break;
        }
        intent.putExtra("usefulChannel", usefulChannels);
        intent.putExtra("channelNames", channels);
        intent.setClass(this, ChannelChooseActivity.class);
        goToActivityForResult(intent, requestCode);
        MethodTrace.exit(77306);
    }

    /**
     * Joins the names with a trailing space after each one and skips indexes past the end of
     * channelNames. For example, [0, 5] with three names gives the first name followed by a space.
     */
    private void showSnapChannels(int[] chnsIndex) {
        MethodTrace.enter(77307);
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < chnsIndex.length; i++) {
            int index = chnsIndex[i];
            if (index < this.channelNames.length) {
                sb.append(this.channelNames[index] + " ");
            }
        }
        this.snapChannelText.setText(sb.toString());
        MethodTrace.exit(77307);
    }

    /**
     * The channel label is set before the null check, so the current channel is still shown when
     * no configuration is loaded. The rest copies the enable flags, masks and latches from
     * shelterInfo into the rows; each mask is turned into channel indexes by getUseFulChns before
     * the names are joined.
     */
    private void refreshViews() {
        MethodTrace.enter(77291);
        this.channelChooseText.setText(joinChannelNames(new int[]{this.channelNum}, this.channelNames));
        String s;
        if (this.shelterInfo == null) {
            clearInfoViews();
            MethodTrace.exit(77291);
            return;
        }
        if (this.shelterInfo.bEnable) {
            this.enableBtn.setSelected(true);
        } else {
            this.enableBtn.setSelected(false);
        }
        String second = getString(StringIds.remote_second);
        CFG_ALARM_MSG_HANDLE alarmHandler = this.shelterInfo.stuEventHandler;
        this.recordEnableBtn.setSelected(alarmHandler.bRecordEnable);
        s = joinChannelNames(StringUtility.getUseFulChns(alarmHandler.dwRecordMask), this.channelNames);
        this.recordChannelText.setText(s);
        this.recordTimeText.setText(String.valueOf(alarmHandler.nRecordLatch) + second);
        if (this.alarmoutChannelNames.length == 0) {
            this.alarmoutEnableLayout.setVisibility(View.GONE);
            this.alarmoutTimeLayout.setVisibility(View.GONE);
            this.alarmoutChannelLayout.setVisibility(View.GONE);
        } else {
            this.alarmoutEnableLayout.setVisibility(View.VISIBLE);
            this.alarmoutTimeLayout.setVisibility(View.VISIBLE);
            this.alarmoutChannelLayout.setVisibility(View.VISIBLE);
            this.alarmoutEnableBtn.setSelected(alarmHandler.bAlarmOutEn);
            s = joinChannelNames(StringUtility.getUseFulChns(alarmHandler.dwAlarmOutMask), this.alarmoutChannelNames);
            this.alarmoutChannelText.setText(s);
            this.alarmoutTimeText.setText(String.valueOf(alarmHandler.nAlarmOutLatch) + second);
        }
        // Any fixed channel other than -1 means the caller chose the channel, so the chooser row
        // is hidden.
        switch (this.fixedChannelNum) {
            case -1:
                break;
            default:
                this.channelChooseLayout.setVisibility(View.GONE);
                break;
        }
        // With exactly one normal channel, every per-channel picker is hidden, because there is
        // nothing to choose.
        switch (this.channelNames.length) {
            case 1:
                this.channelChooseLayout.setVisibility(View.GONE);
                this.recordChannelLayout.setVisibility(View.GONE);
                this.alarmoutChannelLayout.setVisibility(View.GONE);
                this.snapChannelLayout.setVisibility(View.GONE);
                break;
        }
        showSnapChannels(StringUtility.getUseFulChns(alarmHandler.dwSnapshot));
        this.snapEnableBtn.setSelected(alarmHandler.bSnapshotEn);
        MethodTrace.exit(77291);
    }

    /**
     * Clears the detail rows and sets shelterInfo to null, so later toggles, pickers and Save
     * return early until a query succeeds.
     */
    private void clearInfoViews() {
        MethodTrace.enter(77290);
        this.shelterInfo = null;
        this.recordEnableBtn.setSelected(false);
        this.recordChannelText.setText("");
        this.recordTimeText.setText("");
        this.alarmoutEnableBtn.setSelected(false);
        this.alarmoutChannelText.setText("");
        this.alarmoutTimeText.setText("");
        this.snapEnableBtn.setSelected(false);
        MethodTrace.exit(77290);
    }

    /**
     * Drops indexes at or above channelNames.length, then joins the rest with the localized comma
     * and no separator after the last one. For example, [0, 2, 7] with three names gives name0,
     * comma, name2.
     */
    private String joinChannelNames(int[] chns, String[] channelNames) {
        MethodTrace.enter(77292);
        List<Integer> activeChannel = new ArrayList();
        for (int i = 0; i < chns.length; i++) {
            if (chns[i] < channelNames.length) {
                activeChannel.add(Integer.valueOf(chns[i]));
            }
        }
        StringBuffer channelNameBuffer = new StringBuffer();
        for (int i = 0; i < activeChannel.size(); i++) {
            int channel = activeChannel.get(i).intValue();
            if (i == activeChannel.size() - 1) {
                channelNameBuffer.append(channelNames[channel]);
            } else {
                channelNameBuffer.append(channelNames[channel] + getString(StringIds.common_title_comma));
            }
        }
        String str = channelNameBuffer.toString();
        MethodTrace.exit(77292);
        return str;
    }

    // Parses "mask HH:mm:ss-HH:mm:ss"
    private CFG_TIME_SECTION parseTimeSectionWithSeconds(String str) {
        // Splits on single spaces, so the range must not contain spaces. For example, "1
        // 08:00:00-17:30:00" gives mask 1, begin 8:00:00 and end 17:30:00. Malformed input throws
        // NumberFormatException or ArrayIndexOutOfBoundsException.
        MethodTrace.enter(77293);
        CFG_TIME_SECTION time = new CFG_TIME_SECTION();
        String[] sTime = str.split(" ");
        time.dwRecordMask = Integer.valueOf(sTime[0]).intValue();
        String[] sTimeTwo = sTime[1].split("-");
        String[] sBegin = sTimeTwo[0].split(":");
        String[] eEnd = sTimeTwo[1].split(":");
        time.nBeginHour = Integer.parseInt(sBegin[0]);
        time.nBeginMin = Integer.parseInt(sBegin[1]);
        time.nBeginSec = Integer.parseInt(sBegin[2]);
        time.nEndHour = Integer.parseInt(eEnd[0]);
        time.nEndMin = Integer.parseInt(eEnd[1]);
        time.nEndSec = Integer.parseInt(eEnd[2]);
        MethodTrace.exit(77293);
        return time;
    }

    // Parses "mask HH:mm - HH:mm"; seconds are set to 0
    private CFG_TIME_SECTION parseTimeSectionShort(String str) {
        // Splitting "1 08:00 - 17:30" on spaces gives ["1", "08:00", "-", "17:30"], so the end
        // time is at index 3. This is the same form that buildWeekTimeMap produces.
        MethodTrace.enter(77294);
        CFG_TIME_SECTION time = new CFG_TIME_SECTION();
        String[] sTime = str.split(" ");
        time.dwRecordMask = Integer.valueOf(sTime[0]).intValue();
        String[] sBegin = sTime[1].split(":");
        String[] eEnd = sTime[3].split(":");
        time.nBeginHour = Integer.parseInt(sBegin[0]);
        time.nBeginMin = Integer.parseInt(sBegin[1]);
        time.nBeginSec = 0;
        time.nEndHour = Integer.parseInt(eEnd[0]);
        time.nEndMin = Integer.parseInt(eEnd[1]);
        time.nEndSec = 0;
        MethodTrace.exit(77294);
        return time;
    }

    /**
     * Opens ChannelChooseActivity with a mode value, the names to list and the preselected
     * indexes. The result returns under the given request code.
     */
    private void startChannelChoose(int type, String[] channelNames, int[] usefulChannels, int requestCode) {
        MethodTrace.enter(77295);
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("channelNames", channelNames);
        intent.putExtra("usefulChannel", usefulChannels);
        intent.setClass(this, ChannelChooseActivity.class);
        goToActivityForResult(intent, requestCode);
        MethodTrace.exit(77295);
    }

    /**
     * Sends the current value and the allowed range to DelaySettingActivity. The chosen value
     * returns as the "delay" extra, which onActivityResult reads with a default of 0.
     */
    private void openDelaySetting(int requestCode, int orgTime, int MinValue, int MaxValue, String title) {
        MethodTrace.enter(77296);
        if (this.shelterInfo == null) {
            MethodTrace.exit(77296);
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, DelaySettingActivity.class);
        intent.putExtra("delay", orgTime);
        intent.putExtra("min", MinValue);
        intent.putExtra("max", MaxValue);
        intent.putExtra("configTitle", title);
        goToActivityForResult(intent, requestCode);
        MethodTrace.exit(77296);
    }

    /**
     * The button's selected state is the source of the new value, so it must match
     * shelterInfo.bEnable; refreshViews keeps the two in step.
     */
    private void toggleBlindEnable() {
        MethodTrace.enter(77297);
        if (this.shelterInfo == null) {
            MethodTrace.exit(77297);
            return;
        }
        boolean b = !this.enableBtn.isSelected();
        this.enableBtn.setSelected(b);
        BlindDetectController.getInstance().setEnabled(this.shelterInfo, b);
        MethodTrace.exit(77297);
    }

    /**
     * Changes only what is shown, by expanding or collapsing the extra rows. No configuration
     * field is changed, but the toggle still needs a loaded shelterInfo.
     */
    private void toggleMoreConfig() {
        MethodTrace.enter(77298);
        if (this.shelterInfo == null) {
            MethodTrace.exit(77298);
            return;
        }
        if (this.moreConfigBtn.isSelected()) {
            this.moreConfigBtn.setSelected(false);
            this.moreConfigLayout.setVisibility(View.GONE);
        } else {
            this.moreConfigBtn.setSelected(true);
            this.moreConfigLayout.setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(77298);
    }

    /**
     * Opens the weekly schedule screen as a normal activity, not for a result. It passes the
     * schedule as a day-indexed map and the device. The "type" extra tells the shared screen which
     * kind of detection it is editing.
     */
    private void openWeekTimeList() {
        MethodTrace.enter(77299);
        if (this.device == null || this.shelterInfo == null) {
            MethodTrace.exit(77299);
            return;
        }
        Bundle b = new Bundle();
        b.putString("type", "type_blind_Info");
        b.putSerializable("time", buildWeekTimeMap(this.shelterInfo));
        b.putSerializable("device", this.device);
        goToActivity(WeekDetectTimeListActivity.class, b);
        MethodTrace.exit(77299);
    }

    /**
     * Builds keys 0 to 6, each with 6 sections, and keeps each section's mask. Seconds are dropped
     * in the display string. Locale.US keeps the digits ASCII so that parseTimeSectionShort can
     * read them back. For example, 00:00 to 24:00 becomes "00:00 - 23:59".
     */
    private HashMap<Integer, ArrayList<DetectWeekTimeBean>> buildWeekTimeMap(CFG_SHELTER_INFO info) {
        MethodTrace.enter(77300);
        HashMap<Integer, ArrayList<DetectWeekTimeBean>> weekTime = new HashMap();
        CFG_TIME_SECTION[][] timeSectionArray = info.stuTimeSection;
        for (int i = 0; i < 7; i++) {
            ArrayList<DetectWeekTimeBean> byDateTime = new ArrayList();
            for (int j = 0; j < 6; j++) {
                CFG_TIME_SECTION ts = timeSectionArray[i][j];
                String stringsTime = String.format(Locale.US, "%02d:%02d - %02d:%02d", new Object[]{Integer.valueOf(ts.nBeginHour), Integer.valueOf(ts.nBeginMin), Integer.valueOf(ts.nEndHour), Integer.valueOf(ts.nEndMin)});
                stringsTime = fixEndTime24(stringsTime);
                DetectWeekTimeBean timeBean = new DetectWeekTimeBean(ts.dwRecordMask, stringsTime);
                byDateTime.add(timeBean);
            }
            weekTime.put(Integer.valueOf(i), byDateTime);
        }
        MethodTrace.exit(77300);
        return weekTime;
    }

    private void closePage() {
        MethodTrace.enter(77289);
        finish();
        MethodTrace.exit(77289);
    }

    /**
     * Runs only with a loaded configuration and no save in progress. The progress dialog stays up
     * until the save callback hides it and clears isSaving.
     */
    private void saveConfig() {
        MethodTrace.enter(77305);
        if (this.shelterInfo == null) {
            MethodTrace.exit(77305);
        } else if (this.isSaving) {
            MethodTrace.exit(77305);
        } else {
            this.isSaving = true;
            showProgressDialog(StringIds.common_msg_save_cfg, false);
            BlindDetectController.getInstance().setBlindDetect(this.device, this.channelNum, this.shelterInfo, this);
            MethodTrace.exit(77305);
        }
    }

    /**
     * Same pattern as toggleBlindEnable: the alarm-out button state must match shelterInfo's
     * alarm-out flag.
     */
    private void toggleAlarmoutEnable() {
        MethodTrace.enter(77303);
        if (this.shelterInfo == null) {
            MethodTrace.exit(77303);
            return;
        }
        boolean b = !this.alarmoutEnableBtn.isSelected();
        this.alarmoutEnableBtn.setSelected(b);
        BlindDetectController.getInstance().setAlarmOutEnabled(this.shelterInfo, b);
        MethodTrace.exit(77303);
    }

    /**
     * Flips the snapshot flag. The snapshot channel mask is changed only through the chooser
     * result.
     */
    private void toggleSnapEnable() {
        MethodTrace.enter(77304);
        if (this.shelterInfo == null) {
            MethodTrace.exit(77304);
            return;
        }
        boolean b = !this.snapEnableBtn.isSelected();
        this.snapEnableBtn.setSelected(b);
        BlindDetectController.getInstance().setSnapshotEnabled(this.shelterInfo, b);
        MethodTrace.exit(77304);
    }

    /**
     * Flips the record flag; the record channels and latch are edited separately.
     */
    private void toggleRecordEnable() {
        MethodTrace.enter(77302);
        if (this.shelterInfo == null) {
            MethodTrace.exit(77302);
            return;
        }
        boolean b = !this.recordEnableBtn.isSelected();
        this.recordEnableBtn.setSelected(b);
        BlindDetectController.getInstance().setRecordEnabled(this.shelterInfo, b);
        MethodTrace.exit(77302);
    }

    /**
     * Query callback. If the page is closing, only the dialog is hidden. Otherwise shelterInfo and
     * the alarm-out labels are replaced before any branch, so a failed query also resets them.
     * Result 0 redraws the rows; any other result clears them and shows a query error message.
     */
    @Override
    public void onResult(int result, LoginHandle handle, int alarmoutChannelCount, CFG_SHELTER_INFO shelterInfo) {
        MethodTrace.enter(77286);
        if (isFinishing()) {
            hideProgressDialog();
            MethodTrace.exit(77286);
            return;
        }
        this.shelterInfo = shelterInfo;
        this.alarmoutChannelCount = alarmoutChannelCount;
        this.alarmoutChannelNames = new String[alarmoutChannelCount];
        for (int i = 0; i < this.alarmoutChannelCount; i++) {
            String tempOutChannelName = getString(StringIds.remote_chn_num) + " " + String.format("%02d", new Object[]{Integer.valueOf(i + 1)});
            this.alarmoutChannelNames[i] = tempOutChannelName;
        }
        if (result == 0) {
            refreshViews();
        } else {
            clearInfoViews();
            showToastInfo(ProviderFactory.getProvider().getErrorMessage(this, 60004, ""), 0);
        }
        hideProgressDialog();
        MethodTrace.exit(77286);
    }

    /**
     * Save callback. 0 means success, one specific error code gets the no-permission text in front
     * of the generic save error, and all other codes show the generic save error. isSaving is
     * cleared on every outcome so the user can retry.
     */
    @Override
    public void onResult(int result) {
        MethodTrace.enter(77308);
        if (result == 0) {
            showToastInfo(StringIds.common_msg_save_cfg_success, 20000);
        } else if (result == -2147483623) {
            String tmpMsg = ProviderFactory.getProvider().getErrorMessage(this, 60005, "");
            showToastInfo(getString(StringIds.common_msg_no_permission) + "," + tmpMsg, 0);
        } else {
            showToastInfo(ProviderFactory.getProvider().getErrorMessage(this, 60005, ""), 0);
        }
        hideProgressDialog();
        this.isSaving = false;
        MethodTrace.exit(77308);
    }

    // Shows an end time of 24:00 as 23:59
    private String fixEndTime24(String s) {
        // Only an end part exactly equal to "24:00" is rewritten; a begin time of 24:00 is left as
        // it is. Null or empty input is returned unchanged.
        MethodTrace.enter(77301);
        if (!StringUtils.notNullNorEmpty(s)) {
            MethodTrace.exit(77301);
            return s;
        } else if (s.contains("24:00")) {
            String[] tempArray = s.split(" - ");
            if (tempArray[1].equals("24:00")) {
                s = tempArray[0] + " - 23:59";
            }
            MethodTrace.exit(77301);
            return s;
        } else {
            MethodTrace.exit(77301);
            return s;
        }
    }

    /**
     * Forwards focus changes to the trace helper after the framework handles them.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.onWindowFocusChanged(this, hasFocus);
    }
}
