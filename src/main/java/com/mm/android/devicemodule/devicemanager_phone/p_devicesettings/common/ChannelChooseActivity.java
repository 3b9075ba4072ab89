/*
 * Shows a device's channel names as a list and, depending on the "type" extra, returns a picked
 * channel, several picked channels, opens a live preview of a tapped channel, or fetches one
 * remote setting for it. initData reads every extra, and initViews then builds the title bar, save
 * button and list from that state, so onCreate must run them in that order. In setting mode a row
 * tap records its position in selectedChannelIndex and calls requestConfig, which shows a wait
 * dialog and starts a query on a shared manager. The manager answers through one of the listener
 * methods below, which hides the dialog and, on success, opens the matching configuration screen
 * with that position and the forwarded extras. checkedChannels is shared by the adapter, which
 * draws each row's check state from it, and by the click handlers that change it.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import app.provider2.ProviderFactory;
import app.ui.strings.AnimResIds;
import com.app.common.res.DrawableIds;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;
import app.device.blinddetect.BlindDetectQueryTask;
import app.device.control.CoaxialManager;
import app.alarm.exinput.ExAlarmInputManager;
import app.alarm.input.AlarmInputManager;
import app.alarm.localext.LocalExtAlarmManager;
import dvr.motion.MotionQueryTask;
import app.alarm.netalarm.NetAlarmManager;
import app.alarm.netmonitor.NetMonitorAbortManager;
import dvr.record.RecordQueryTask;
import diagnostics.MethodTrace;

import com.company.NetSDK.CFG_ALARMIN_INFO;
import com.company.NetSDK.CFG_ENCODE_INFO;
import com.company.NetSDK.CFG_EXALARMINPUT_INFO;
import com.company.NetSDK.CFG_LOCAL_EXT_ALARME_INFO;
import com.company.NetSDK.CFG_MOTION_INFO;
import com.company.NetSDK.CFG_NETALARMIN_INFO;
import com.company.NetSDK.CFG_NET_MONITOR_ABORT_INFO;
import com.company.NetSDK.CFG_RECORD_INFO;
import com.company.NetSDK.CFG_SHELTER_INFO;
import com.company.NetSDK.NET_CFG_COAXIAL_LIGHT_INFO;
import com.company.NetSDK.NET_OUT_GET_COAXIAL_CONTROL_IO_CAPS;
import com.company.NetSDK.NET_OUT_GET_PIR_ALARM_PARAM;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.alarmboxin.TelrilorInActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.alarmmotion.AlarmMotionActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.alarmnet.AlarmNetActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.alarmoutline.AlarmIpcOutlineActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.alarmoutside.AlarmIpcOutsideActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.blinddetect.BlindDetectConfigActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.blinddetect.BlindDetectController;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.encode.ChannelConfigActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.encode.EncodeConfigManager;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.motiondetect.MotionDetectConfigActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.motiondetect.MotionDetectSettings;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.pir.LightConfigActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.recordplan.RecordPlanConfigActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.recordplan.RecordPlanManager;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.dmss.AppDefine;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.params.EncodeCapabilities;
import com.mm.android.mobilecommon.mm.params.VideoStandar;
import com.mm.android.mobilecommon.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Implements ten listener interfaces so that every kind of query requestConfig can start reports
 * back to this screen; the setting item last requested decides which callback should arrive.
 */
public class ChannelChooseActivity extends BaseActivity implements MotionQueryTask.MotionQueryCallback, BlindDetectQueryTask.Listener, RecordQueryTask.RecordQueryCallback, ExAlarmInputManager.ExAlarmInputListener, NetMonitorAbortManager.NetMonitorAbortListener, AlarmInputManager.AlarmInputListener, NetAlarmManager.NetAlarmManagerListener, CoaxialManager.CoaxialListener, EncodeConfigManager.EncodeListener, LocalExtAlarmManager.LocalExtAlarmListener {
    /**
     * Row labels; their count is the row count, and a null array gives an empty list. Preview and
     * the coaxial "not supported" toast index it directly by list position.
     */
    private String[] channelNames;
    /**
     * Device ID forwarded to every configuration screen; -1 when the extra is absent.
     */
    private int deviceId;
    private ChannelListAdapter adapter;
    /**
     * Setting to fetch when a row is tapped in mode 102; -1 when absent, which matches no branch
     * of requestConfig, so nothing is requested.
     */
    private int remoteSettingItem;
    /**
     * List position of the row last tapped in mode 102. Callbacks copy it into the returned
     * config's channel ID or the "chooseChannel" extra, and the coaxial steps query with it.
     */
    private int selectedChannelIndex;
    /**
     * Forwarded as "channelNum" only when it is not -1, the default used when the extra is
     * missing.
     */
    private int channelNumber;
    /**
     * Device whose channels are listed; used for every query and, for items 11, 12 and 26, to map
     * a list position to a channel number.
     */
    private Device device;
    /**
     * True in modes 101 and 102, where rows carry no check image and the save text is hidden.
     */
    boolean hideArrow;
    /**
     * Screen mode from the "type" extra; see initData for the values.
     */
    private int mode;
    /**
     * Position returned by the save button in mode 100; seeded in initData with the last
     * preselected position and then updated by each tap.
     */
    private int selectedChannel;
    /**
     * 1 gives mode 100 a save button; any other value makes a tap return its choice immediately.
     */
    private int singleSelect;
    /**
     * Passed on to several configuration screens; defaults to true when the extra is missing.
     */
    private boolean flashLightEnabled;
    /**
     * Per-position IDs; the tapped row's entry becomes the single "gIds" item for the preview.
     */
    private ArrayList<Integer> openChannels;
    /**
     * Used as a set of checked list positions, each key mapped to itself. Being a HashMap, its
     * iteration order is not list order, so the returned array may not be sorted.
     */
    private Map<Integer, Integer> checkedChannels;
    /**
     * Null shows every row; otherwise only positions in this list get a full row.
     */
    private ArrayList<Integer> showList;
    /**
     * These four values are only forwarded to the local extended alarm screen; initData replaces
     * the defaults, so the lists are null if their extras are missing.
     */
    private int alarmInCount;
    private int alarmOutCount;
    private ArrayList<Integer> telriLorIn;
    private ArrayList<Integer> telriLorOut;

    /**
     * Only sets defaults; all real values come from the launching intent in initData.
     */
    public ChannelChooseActivity() {
        MethodTrace.enter(101250);
        this.checkedChannels = new HashMap();
        this.showList = null;
        this.alarmInCount = 0;
        this.alarmOutCount = 0;
        this.telriLorIn = new ArrayList();
        this.telriLorOut = new ArrayList();
        MethodTrace.exit(101250);
    }

    /**
     * Toggles a position in checkedChannels. In mode 100 a checked row ignores the tap and an
     * unchecked one replaces the whole set, so at most one entry exists; other modes add or remove
     * freely. Example: with {2} checked, tapping 5 gives {2,5} in multi mode but {5} in mode 100,
     * which without a save button also finishes with channelNum 5.
     */
    private void onChannelChecked(ImageView iv, int position) {
        MethodTrace.enter(101272);
        // The tag, "on" or "off", was set by getView from checkedChannels at the last bind, so it
        // reflects the state shown to the user.
        if (iv.getTag().equals("on")) {
            if (this.mode != 100) {
                this.checkedChannels.remove(Integer.valueOf(position));
            } else {
                MethodTrace.exit(101272);
                return;
            }
        } else if (this.mode == 100) {
            this.checkedChannels.clear();
            this.checkedChannels.put(Integer.valueOf(position), Integer.valueOf(position));
        } else {
            this.checkedChannels.put(Integer.valueOf(position), Integer.valueOf(position));
        }
        if (this.mode == 100) {
            // Without a save button the choice is returned at once
            if (this.singleSelect != 1) {
                this.adapter.notifyDataSetChanged();
                Intent intent = new Intent();
                intent.putExtra("channelNum", position);
                setResult(RESULT_OK, intent);
                finish();
                overridePendingTransition(AnimResIds.activity_right_back, AnimResIds.activity_left_back);
                MethodTrace.exit(101272);
                return;
            }
            // With a save button the choice is only stored; the save click reads it later.
            this.selectedChannel = position;
        }
        // Rebinding redraws every row so the check images match the updated set.
        this.adapter.notifyDataSetChanged();
        MethodTrace.exit(101272);
    }

    /**
     * Reads mode, singleSelect and hideArrow, so it relies on initData having run first.
     */
    private void initViews() {
        MethodTrace.enter(101256);
        ImageView imgBack = (ImageView) findViewById(ViewIds.title_left_image);
        imgBack.setBackgroundResource(DrawableIds.title_btn_back);
        imgBack.setVisibility(View.VISIBLE);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(83845);
                MethodTrace.trackView(v);
                ChannelChooseActivity.this.cancelAndFinish();
                MethodTrace.exit(83845);
            }
        });
        ((TextView) findViewById(ViewIds.title_center)).setText(StringIds.remote_chn_chose);
        TextView tvRightText = (TextView) findViewById(ViewIds.title_right_text);
        tvRightText.setText(getResources().getString(StringIds.common_save));
        // Mode 100 with a save button returns selectedChannel, mode 100 without one hides the text
        // but keeps its space, and every other mode returns all checked positions.
        if (this.mode == 100) {
            if (this.singleSelect == 1) {
                tvRightText.setVisibility(View.VISIBLE);
                tvRightText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodTrace.enter(92312);
                        MethodTrace.trackView(v);
                        Intent intent = new Intent();
                        intent.putExtra("channelNum", ChannelChooseActivity.this.selectedChannel);
                        ChannelChooseActivity.this.setResult(RESULT_OK, intent);
                        ChannelChooseActivity.this.finish();
                        ChannelChooseActivity.this.overridePendingTransition(AnimResIds.activity_right_back, AnimResIds.activity_left_back);
                        MethodTrace.exit(92312);
                    }
                });
            } else {
                tvRightText.setVisibility(View.INVISIBLE);
            }
        } else {
            tvRightText.setVisibility(View.VISIBLE);
            tvRightText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodTrace.enter(76115);
                    MethodTrace.trackView(v);
                    // Copies the map's keys into an array in the map's iteration order; for
                    // checked {3,7} the result holds both values, length 2, with no duplicates
                    // possible.
                    int i = 0;
                    int[] channelResult = new int[ChannelChooseActivity.this.checkedChannels.size()];
                    Iterator it = ChannelChooseActivity.this.checkedChannels.entrySet().iterator();
                    while (it.hasNext()) {
                        int next = i + 1;
                        channelResult[i] = ((Integer) ((Map.Entry) it.next()).getKey()).intValue();
                        i = next;
                    }
                    Intent intent = new Intent();
                    intent.putExtra("usefulChannel", channelResult);
                    ChannelChooseActivity.this.setResult(RESULT_OK, intent);
                    ChannelChooseActivity.this.finish();
                    ChannelChooseActivity.this.overridePendingTransition(AnimResIds.activity_right_back, AnimResIds.activity_left_back);
                    MethodTrace.exit(76115);
                }
            });
        }
        // Applied last so it overrides the visibility chosen above; preview and setting modes show
        // no save text at all.
        if (this.hideArrow) {
            tvRightText.setVisibility(View.GONE);
        }
        ListView lvList = (ListView) findViewById(ViewIds.list);
        lvList.setDividerHeight(0);
        this.adapter = new ChannelListAdapter(this);
        lvList.setAdapter(this.adapter);
        // Row taps take one of three paths: preview in mode 101, a settings query in mode 102, or
        // a check toggle in every other mode.
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                MethodTrace.enter(53077);
                if (ChannelChooseActivity.this.mode == 101) {
                    Bundle param = new Bundle();
                    param.putBoolean("play_with_single_window", true);
                    // gIds is added only when openChannels has an entry for this position; the
                    // name is indexed without such a check.
                    if (!(ChannelChooseActivity.this.openChannels == null || position >= ChannelChooseActivity.this.openChannels.size())) {
                        ArrayList<Integer> ids = new ArrayList<>();
                        ids.add(ChannelChooseActivity.this.openChannels.get(position));
                        param.putIntegerArrayList("gIds", ids);
                    }
                    param.putString("channelNames", ChannelChooseActivity.this.channelNames[position]);
                    param.putBoolean("play_show_settings", false);
                    param.putBoolean("play_show_none", true);
                    ARouter.getInstance().build("/DMSSPlayModule/activity/ ConfigPreviewActivity").withBundle("play_param", param).withInt("play_type", AppDefine.PlayType.config_preview.ordinal()).navigation();
                } else if (ChannelChooseActivity.this.mode == 102) {
                    // Stored before the request so the asynchronous callback knows which row
                    // started it.
                    ChannelChooseActivity.this.selectedChannelIndex = position;
                    // These settings are requested by the channel's number rather than its list position
                    if (ChannelChooseActivity.this.remoteSettingItem == 11 || ChannelChooseActivity.this.remoteSettingItem == 26 || ChannelChooseActivity.this.remoteSettingItem == 12) {
                        // If the device or its channel list is missing or too short, nothing is
                        // requested and no wait dialog appears.
                        if (!(ChannelChooseActivity.this.device == null || ChannelChooseActivity.this.device.getChannelList() == null || ChannelChooseActivity.this.device.getChannelList().size() <= position)) {
                            ChannelChooseActivity.this.requestConfig(ChannelChooseActivity.this.remoteSettingItem, ChannelChooseActivity.this.device.getChannelList().get(position).getNum());
                        }
                    } else {
                        // Every other setting is requested with the list position itself as the
                        // channel.
                        ChannelChooseActivity.this.requestConfig(ChannelChooseActivity.this.remoteSettingItem, position);
                    }
                } else {
                    // Toggles through the row's check image, whose tag holds the row's current
                    // state.
                    ChannelChooseActivity.this.onChannelChecked((ImageView) view.findViewById(ViewIds.device_arrow), position);
                }
                MethodTrace.exit(53077);
            }
        });
        MethodTrace.exit(101256);
    }

    /**
     * Copies the launching intent's extras into fields; every later step reads these fields rather
     * than the intent.
     */
    private void initData() {
        MethodTrace.enter(101255);
        // -1 means no setting was asked for.
        this.remoteSettingItem = getIntent().getIntExtra("remote_setting_item", -1);
        this.device = (Device) getIntent().getSerializableExtra("device");
        getIntent().getIntegerArrayListExtra("channel_numbers");
        this.deviceId = getIntent().getIntExtra("deviceId", -1);
        this.flashLightEnabled = getIntent().getBooleanExtra("flashLightInfo", true);
        // Read as a single int, used only to decide whether callbacks forward "channelNum".
        this.channelNumber = getIntent().getIntExtra("channel_numbers", -1);
        // -1 defaults for both counts when the extras are absent.
        this.alarmInCount = getIntent().getIntExtra("alarmInCount", -1);
        this.alarmOutCount = getIntent().getIntExtra("alarmOutCount", -1);
        this.telriLorIn = getIntent().getIntegerArrayListExtra("alarmboxin");
        this.telriLorOut = getIntent().getIntegerArrayListExtra("alarmboxout");
        // 100 picks one channel, 101 opens a preview, 102 opens a remote setting, others pick several
        this.mode = getIntent().getIntExtra("type", 0);
        // Meaningful only in mode 100, where 1 turns on the save button.
        this.singleSelect = getIntent().getIntExtra("key", 0);
        this.channelNames = getIntent().getStringArrayExtra("channelNames");
        // A missing extra gives null, which the adapter treats as show every row.
        this.showList = getIntent().getIntegerArrayListExtra("showlist");
        this.openChannels = getIntent().getIntegerArrayListExtra("openChannels");
        // Each preselected position is checked; selectedChannel ends as the last one. Example:
        // [1,4] checks {1,4} and sets selectedChannel to 4.
        for (int i : getIntent().getIntArrayExtra("usefulChannel")) {
            this.checkedChannels.put(Integer.valueOf(i), Integer.valueOf(i));
            this.selectedChannel = i;
        }
        int currentMode = this.mode;
        // Preview and setting modes do not select, so rows lose their check image.
        if (currentMode == 101 || currentMode == 102) {
            this.hideArrow = true;
        }
        MethodTrace.exit(101255);
    }

    /**
     * Result code 0 with no data tells the caller that nothing was chosen; the exit animation
     * matches the other exits.
     */
    private void cancelAndFinish() {
        MethodTrace.enter(101254);
        setResult(0);
        finish();
        overridePendingTransition(AnimResIds.activity_right_back, AnimResIds.activity_left_back);
        MethodTrace.exit(101254);
    }

    /**
     * Maps a setting item to its query: 11 motion, 12 blind, 23 alarm input, 24 net alarm, 25
     * extended alarm input, 26 net monitor abort, 27 coaxial light, 31 encode, 41 record plan, 61
     * local extended alarm. Every listed item first shows the wait dialog, which the matching
     * callback hides; any other item does nothing. Motion, blind and record queries take this
     * screen as an argument, while the other managers report to the listener set in onResume.
     */
    private void requestConfig(int settingItem, int channel) {
        MethodTrace.enter(101257);
        if (settingItem == 11) {
            showProgressDialog(StringIds.common_msg_wait, false);
            MotionDetectSettings.getInstance().queryConfig(this.device, channel, this);
        } else if (settingItem == 12) {
            showProgressDialog(StringIds.common_msg_wait, false);
            BlindDetectController.getInstance().queryBlindDetect(this.device, channel, this);
        } else if (settingItem == 31) {
            showProgressDialog(StringIds.common_msg_wait, false);
            // The encode manager reports through the EncodeListener methods registered in
            // onResume, which lead to onEncodeInfoChanged or onEncodeInfoListChanged.
            EncodeConfigManager.getInstance().saveEncodeConfig(this.device, channel);
        } else if (settingItem != 41) {
            if (settingItem != 61) {
                switch (settingItem) {
                    case 23:
                        showProgressDialog(StringIds.common_msg_wait, false);
                        AlarmInputManager.getInstance().queryAlarmInput(this.device, channel);
                        break;
                    case 24:
                        showProgressDialog(StringIds.common_msg_wait, false);
                        NetAlarmManager.getInstance().requestNetAlarm(this.device, channel);
                        break;
                    case 25:
                        showProgressDialog(StringIds.common_msg_wait, false);
                        ExAlarmInputManager.getInstance().queryExAlarmInput(this.device, channel);
                        break;
                    case 26:
                        showProgressDialog(StringIds.common_msg_wait, false);
                        NetMonitorAbortManager.getInstance().requestGetConfig(this.device, channel);
                        break;
                    case 27:
                        showProgressDialog(StringIds.common_msg_wait, false);
                        // Starts a chain: onCoaxialCaps, then onChannelNumber, then
                        // onLightConfigured or onPirParam.
                        if (this.device != null) {
                            CoaxialManager.getInstance().queryCoaxialCaps(this.device, channel);
                        }
                        break;
                }
            } else {
                showProgressDialog(StringIds.common_msg_wait, false);
                if (this.device != null) {
                    LocalExtAlarmManager.getInstance().requestGetConfig(this.device, channel);
                }
            }
        } else {
            showProgressDialog(StringIds.common_msg_wait, false);
            RecordPlanManager.getInstance().requestRecordPlan(this.device, channel, this);
        }
        MethodTrace.exit(101257);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(101251);
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.device_module_listtree);
        initData();
        initViews();
        MethodTrace.exit(101251);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.enter(101253);
        // Key code 4 is the back key; the screen cancels and the event is still passed on to the
        // superclass.
        if (keyCode == 4) {
            cancelAndFinish();
        }
        boolean onKeyDown = super.onKeyDown(keyCode, event);
        MethodTrace.exit(101253);
        return onKeyDown;
    }

    @Override
    protected void onResume() {
        MethodTrace.enter(101252);
        super.onResume();
        EncodeConfigManager.getInstance().setListener(this);
        AlarmInputManager.getInstance().setListener(this);
        NetAlarmManager.getInstance().setListener(this);
        CoaxialManager.getInstance().setListener(this);
        ExAlarmInputManager.getInstance().setListener(this);
        NetMonitorAbortManager.getInstance().setListener(this);
        LocalExtAlarmManager.getInstance().setListener(this);
        MethodTrace.exit(101252);
    }

    /**
     * The dialog is hidden before the finishing check, so it is never left open. The two listed
     * codes get their own messages; any other nonzero code shows the message for 60004.
     */
    // (listener method under the name this screen uses; joined below)
    public void onEncodeInfoListChanged(int retCode, CFG_ENCODE_INFO encodeInfo, EncodeCapabilities mmEncodeCapability, VideoStandar videoStandar, ArrayList<String> subTypeList) {
        MethodTrace.enter(101270);
        // Hidden before any other check, so the wait dialog is closed on every path.
        hindProgressDialog();
        if (isFinishing()) {
            MethodTrace.exit(101270);
        } else if (retCode == -2147483623) {
            showToast(getString(StringIds.common_msg_no_permission), 0);
            MethodTrace.exit(101270);
        } else if (retCode == -2147483625) {
            showToast(getString(StringIds.livepreview_function_paas_not_support), 0);
            MethodTrace.exit(101270);
        } else if (retCode != 0) {
            showToast(ProviderFactory.getAppProvider().getErrorMessage(this, 60004, ""), 0);
            MethodTrace.exit(101270);
        } else {
            // Only success reaches here: the list from the callback goes under "channelNames" and
            // the tapped position under "chooseChannel".
            Intent intent = new Intent();
            intent.putExtra("deviceId", this.deviceId);
            intent.putStringArrayListExtra("channelNames", subTypeList);
            intent.putExtra("chooseChannel", this.selectedChannelIndex);
            int i = this.channelNumber;
            if (i != -1) {
                intent.putExtra("channelNum", i);
            }
            intent.setClass(this, ChannelConfigActivity.class);
            goToActivity(intent);
            MethodTrace.exit(101270);
        }
    }

    // (listener method under the name this screen uses; joined below)
    public void onEncodeInfoChanged(int retCode, CFG_ENCODE_INFO encodeInfo, EncodeCapabilities mmEncodeCapability, VideoStandar videoStandar) {
        MethodTrace.enter(101269);
        if (isFinishing()) {
            hindProgressDialog();
            MethodTrace.exit(101269);
            return;
        }
        if (retCode != 0) {
            // In this branch the dialog stays up until the hide after navigation.
            if (retCode == -2147483623) {
                showToast(getString(StringIds.common_msg_no_permission), 0);
            } else {
                hindProgressDialog();
                showToast(ProviderFactory.getAppProvider().getErrorMessage(this, 60004, ""), 0);
            }
        }
        Intent intent = new Intent();
        intent.putExtra("deviceId", this.deviceId);
        intent.setClass(this, ChannelConfigActivity.class);
        goToActivity(intent);
        // Hidden after navigation, which covers the success and permission paths that did not hide
        // it earlier.
        hindProgressDialog();
        MethodTrace.exit(101269);
    }

    @Override
    public void onLightConfigured(int retCode, NET_CFG_COAXIAL_LIGHT_INFO lightInfo) {
        MethodTrace.enter(101267);
        hindProgressDialog();
        if (retCode == 0) {
            Intent intent = new Intent();
            intent.putExtra("deviceId", this.device.getId());
            intent.putExtra("channelID", this.selectedChannelIndex);
            intent.putExtra("isCVI", true);
            intent.putExtra("LightPara", lightInfo);
            intent.setClass(this, LightConfigActivity.class);
            goToActivity(intent);
        } else {
            showToast(ProviderFactory.getAppProvider().getErrorMessage(this, retCode, ""), 0);
        }
        MethodTrace.exit(101267);
    }

    @Override
    public void onGetResult(int retCode, LoginHandle handle, Integer inputCount, Integer outputCount, CFG_NETALARMIN_INFO netAlarmInConfig) {
        MethodTrace.enter(101264);
        if (isFinishing()) {
            hindProgressDialog();
            MethodTrace.exit(101264);
            return;
        }
        hindProgressDialog();
        if (retCode != 0) {
            if (retCode == -2147483623) {
                showToast(ProviderFactory.getAppProvider().getErrorMessage(this, retCode, ""), 0);
            } else {
                showToast(ProviderFactory.getAppProvider().getErrorMessage(this, 60004, ""), 0);
            }
        } else {
            // The config's channel ID is overwritten with the list position before the config is
            // handed to the alarm screen.
            netAlarmInConfig.nChannelID = this.selectedChannelIndex;
            Intent intent = new Intent();
            intent.putExtra("deviceId", this.deviceId);
            intent.putExtra("dvrType", handle.dvrType);
            intent.putExtra("alarmInCount", inputCount.intValue());
            intent.putExtra("alarmOutCount", outputCount.intValue());
            intent.putExtra("alamrNetInfo", netAlarmInConfig);
            intent.putExtra("flashLightInfo", this.flashLightEnabled);
            intent.setClass(this, AlarmNetActivity.class);
            goToActivity(intent);
        }
        MethodTrace.exit(101264);
    }

    @Override
    public void onQueryDone(int retCode, LoginHandle handle, Integer inputCount, Integer outputCount, CFG_EXALARMINPUT_INFO cfg) {
        MethodTrace.enter(101261);
        if (isFinishing()) {
            hindProgressDialog();
            MethodTrace.exit(101261);
            return;
        }
        hindProgressDialog();
        if (retCode != 0) {
            // For failures other than the permission code, returns right after the toast; the
            // permission code falls through to the shared exit.
            if (retCode != -2147483623) {
                showToast(ProviderFactory.getAppProvider().getErrorMessage(this, 60004, ""), 0);
                MethodTrace.exit(101261);
                return;
            }
            showToast(ProviderFactory.getAppProvider().getErrorMessage(this, retCode, ""), 0);
        } else {
            cfg.stuAlarmIn.nChannelID = this.selectedChannelIndex;
            Intent intent = new Intent();
            intent.putExtra("deviceId", this.deviceId);
            intent.putExtra("dvrType", handle.dvrType);
            intent.putExtra("alarmInCount", inputCount.intValue());
            intent.putExtra("alarmOutCount", outputCount.intValue());
            intent.putExtra("alamrNetInfo", cfg);
            intent.putExtra("flashLightInfo", this.flashLightEnabled);
            int i = this.channelNumber;
            if (i != -1) {
                intent.putExtra("channelNum", i);
            }
            intent.setClass(this, AlarmIpcOutsideActivity.class);
            goToActivity(intent);
        }
        MethodTrace.exit(101261);
    }

    @Override
    public void onPirParam(int retCode, NET_OUT_GET_PIR_ALARM_PARAM pirParam) {
        MethodTrace.enter(101268);
        hindProgressDialog();
        if (retCode == 0) {
            Intent intent = new Intent();
            intent.putExtra("deviceId", this.device.getId());
            intent.putExtra("channelID", this.selectedChannelIndex);
            intent.putExtra("isCVI", false);
            intent.putExtra("LightPara", pirParam);
            intent.setClass(this, LightConfigActivity.class);
            goToActivity(intent);
        } else {
            showToast(ProviderFactory.getAppProvider().getErrorMessage(this, retCode, ""), 0);
        }
        MethodTrace.exit(101268);
    }

    @Override
    public void onChannelNumber(int bRet, int lightType) {
        MethodTrace.enter(101266);
        if (bRet == 0) {
            if (lightType == 1) {
                CoaxialManager.getInstance().queryLightConfig(this.device, this.selectedChannelIndex);
            } else if (lightType == 2) {
                CoaxialManager.getInstance().queryPirParam(this.device, this.selectedChannelIndex);
            }
            hindProgressDialog();
        } else {
            hindProgressDialog();
            LogUtil.d(ProviderFactory.getAppProvider().getErrorMessage(this, bRet, ""));
        }
        MethodTrace.exit(101266);
    }

    @Override
    public void onGetResult(int retCode, LoginHandle handle, Integer inputCount, Integer outputCount, CFG_NET_MONITOR_ABORT_INFO mCfg) {
        MethodTrace.enter(101262);
        if (isFinishing()) {
            hindProgressDialog();
            MethodTrace.exit(101262);
            return;
        }
        hindProgressDialog();
        if (retCode != 0) {
            if (retCode == -2147483623) {
                showToast(ProviderFactory.getAppProvider().getErrorMessage(this, retCode, ""), 0);
            } else {
                showToast(ProviderFactory.getAppProvider().getErrorMessage(this, 60004, ""), 0);
            }
        } else {
            Intent intent = new Intent();
            intent.putExtra("deviceId", this.deviceId);
            intent.putExtra("dvrType", handle.dvrType);
            intent.putExtra("alarmInCount", inputCount.intValue());
            intent.putExtra("alarmOutCount", outputCount.intValue());
            intent.putExtra("alamrNetInfo", mCfg);
            intent.putExtra("chooseChannel", this.selectedChannelIndex);
            intent.putExtra("flashLightInfo", this.flashLightEnabled);
            int i = this.channelNumber;
            if (i != -1) {
                intent.putExtra("channelNum", i);
            }
            intent.setClass(this, AlarmIpcOutlineActivity.class);
            goToActivity(intent);
        }
        MethodTrace.exit(101262);
    }

    @Override
    public void onMotionQueried(int retCode, LoginHandle handle, int alarmOutChannels, CFG_MOTION_INFO motionCfg) {
        MethodTrace.enter(101258);
        hindProgressDialog();
        if (isFinishing()) {
            MethodTrace.exit(101258);
        } else if (retCode == -2147483623) {
            showToast(getString(StringIds.common_msg_no_permission), 0);
            MethodTrace.exit(101258);
        } else if (retCode != 0) {
            showToast(ProviderFactory.getAppProvider().getErrorMessage(this, 60004, ""), 0);
            MethodTrace.exit(101258);
        } else {
            motionCfg.nChannelID = this.selectedChannelIndex;
            Intent intent = new Intent();
            intent.putExtra("deviceId", this.deviceId);
            intent.putExtra("dvrType", handle.dvrType);
            intent.putExtra("flashLightInfo", this.flashLightEnabled);
            intent.putExtra("motionDetect", motionCfg);
            intent.putExtra("alarmout_channel", alarmOutChannels);
            int i = this.channelNumber;
            if (i != -1) {
                intent.putExtra("channelNum", i);
            }
            intent.setClass(this, MotionDetectConfigActivity.class);
            goToActivity(intent);
            MethodTrace.exit(101258);
        }
    }

    @Override
    public void onGetResult(int retCode, LoginHandle handle, CFG_LOCAL_EXT_ALARME_INFO localExtAlarmInfo) {
        MethodTrace.enter(101271);
        if (isFinishing()) {
            hindProgressDialog();
            MethodTrace.exit(101271);
            return;
        }
        hindProgressDialog();
        if (retCode != 0) {
            if (retCode == -2147483623) {
                showToast(ProviderFactory.getAppProvider().getErrorMessage(this, retCode, ""));
            } else {
                showToast(ProviderFactory.getAppProvider().getErrorMessage(this, 60004, ""));
            }
        } else {
            Intent intent = new Intent();
            intent.putExtra("deviceId", this.deviceId);
            intent.putExtra("dvrType", handle.dvrType);
            intent.putExtra("alarmInCount", this.alarmInCount);
            intent.putExtra("alarmOutCount", this.alarmOutCount);
            intent.putExtra("alarmboxin", this.telriLorIn);
            intent.putExtra("alarmboxout", this.telriLorOut);
            intent.putExtra("alamrNetInfo", localExtAlarmInfo);
            intent.putExtra("chooseChannel", this.selectedChannelIndex);
            intent.putExtra("flashLightInfo", this.flashLightEnabled);
            intent.setClass(this, TelrilorInActivity.class);
            goToActivity(intent);
        }
        MethodTrace.exit(101271);
    }

    /**
     * Adapter over channelNames; row count is the array length, and getItem returns the position
     * itself.
     */
    private class ChannelListAdapter extends BaseAdapter {
        private LayoutInflater inflater;

        public ChannelListAdapter(Context context) {
            MethodTrace.enter(52431);
            this.inflater = LayoutInflater.from(context);
            MethodTrace.exit(52431);
        }

        @Override
        public int getCount() {
            int length;
            MethodTrace.enter(52432);
            if (ChannelChooseActivity.this.channelNames == null) {
                length = 0;
            } else {
                length = ChannelChooseActivity.this.channelNames.length;
            }
            MethodTrace.exit(52432);
            return length;
        }

        @Override
        public Object getItem(int position) {
            MethodTrace.enter(52433);
            Integer valueOf = Integer.valueOf(position);
            MethodTrace.exit(52433);
            return valueOf;
        }

        @Override
        public long getItemId(int position) {
            return (long) position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            MethodTrace.enter(52434);
            // A fresh row is inflated on every call instead of reusing convertView, so no holder
            // or listener carries over between binds.
            convertView = this.inflater.inflate(LayoutRes.device_module_device_item, (ViewGroup) null);
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.icon = (ImageView) convertView.findViewById(ViewIds.device_icon);
            viewHolder.description = (TextView) convertView.findViewById(ViewIds.device_item_desc);
            viewHolder.arrow = (ImageView) convertView.findViewById(ViewIds.device_arrow);
            if (ChannelChooseActivity.this.hideArrow) {
                viewHolder.arrow.setVisibility(View.GONE);
            }
            // A row gets content only when there is no show list or the list contains its
            // position.
            if (ChannelChooseActivity.this.showList == null || ChannelChooseActivity.this.showList.contains(Integer.valueOf(position))) {
                viewHolder.icon.setVisibility(View.GONE);
                viewHolder.description.setText(ChannelChooseActivity.this.channelNames[position]);
                // The tag mirrors checkedChannels, and onChannelChecked reads it back to decide
                // whether to check or uncheck.
                if (ChannelChooseActivity.this.checkedChannels.containsKey(Integer.valueOf(position))) {
                    viewHolder.arrow.setTag("on");
                    viewHolder.arrow.setBackgroundResource(DrawableIds.common_body_check_h);
                } else {
                    viewHolder.arrow.setTag("off");
                    viewHolder.arrow.setBackgroundResource(DrawableIds.common_body_check_n);
                }
                // Tapping the image toggles the row the same way a row tap does outside modes 101
                // and 102, where the image is gone.
                viewHolder.arrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodTrace.enter(99943);
                        MethodTrace.trackView(v);
                        ChannelChooseActivity.this.onChannelChecked((ImageView) v, position);
                        MethodTrace.exit(99943);
                    }
                });
                MethodTrace.exit(52434);
                return convertView;
            }
            // Channels outside the show list get an empty row
            View placeholder = new View(ChannelChooseActivity.this.getBaseContext());
            MethodTrace.exit(52434);
            return placeholder;
        }

        /**
         * Holds one row's three views for the single bind that creates them.
         */
        class ViewHolder {
            ImageView arrow;
            TextView description;
            ImageView icon;

            ViewHolder() {
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }

    /**
     * These listener events need no action on this screen.
     */
    // (listener method under the name this screen uses; joined below)
    public void onStreamStopped(int flag) {
    }

    // (listener method under the name this screen uses; joined below)
    public void onStreamStarted(int flag) {
    }

    @Override
    public void onLightOn(int ret) {
    }

    @Override
    public void onSetDone(int ret) {
    }

    @Override
    public void onSetResult(int ret) {
    }

    // (listener method under the name this screen uses; joined below)
    public void onConfigApplied(int ret) {
    }

    // (listener method under the name this screen uses; joined below)
    public void onSaveDone(int ret) {
    }

    // (listener method under the name this screen uses; joined below)
    public void onApplyDone(int ret) {
    }

    @Override
    public void onChannelStatus(int statue) {
    }

    @Override
    public void onCoaxialCaps(int retCode, NET_OUT_GET_COAXIAL_CONTROL_IO_CAPS coaxialCaps) {
        MethodTrace.enter(101265);
        if (retCode == 0) {
            if (coaxialCaps.bSupportControlLight) {
                CoaxialManager.getInstance().queryChannelCount(this.device, this.selectedChannelIndex);
            } else {
                hindProgressDialog();
                showToast(this.channelNames[this.selectedChannelIndex] + " " + getString(StringIds.pir_light_not_support), 0);
            }
        } else {
            hindProgressDialog();
            showToast(this.channelNames[this.selectedChannelIndex] + " " + getString(StringIds.pir_light_not_support), 0);
        }
        MethodTrace.exit(101265);
    }

    @Override
    public void onResult(int ret, LoginHandle handle, int alarmOutChannels, CFG_SHELTER_INFO shelterCfg) {
        MethodTrace.enter(101259);
        hindProgressDialog();
        if (isFinishing()) {
            MethodTrace.exit(101259);
        } else if (ret == -2147483623) {
            showToast(getString(StringIds.common_msg_no_permission), 0);
            MethodTrace.exit(101259);
        } else if (ret != 0) {
            showToast(ProviderFactory.getAppProvider().getErrorMessage(this, 60004, ""), 0);
            MethodTrace.exit(101259);
        } else {
            shelterCfg.nChannelID = this.selectedChannelIndex;
            Intent intent = new Intent();
            intent.putExtra("deviceId", this.deviceId);
            intent.putExtra("dvrType", handle.dvrType);
            intent.putExtra("motionDetect", shelterCfg);
            intent.putExtra("alarmout_channel", alarmOutChannels);
            int i = this.channelNumber;
            if (i != -1) {
                intent.putExtra("channelNum", i);
            }
            intent.setClass(this, BlindDetectConfigActivity.class);
            goToActivity(intent);
            MethodTrace.exit(101259);
        }
    }

    @Override
    public void onRecordQueried(int retCode, CFG_RECORD_INFO recordCfg) {
        MethodTrace.enter(101260);
        hindProgressDialog();
        if (isFinishing()) {
            MethodTrace.exit(101260);
            return;
        }
        if (retCode == -2147483623) {
            showToast(getString(StringIds.common_msg_no_permission), 0);
            MethodTrace.exit(101260);
            return;
        }
        // On other errors the plan page still opens, without a record plan
        if (retCode != 0) {
            recordCfg = null;
            showToast(ProviderFactory.getAppProvider().getErrorMessage(this, 60004, ""), 0);
        }
        Intent intent = new Intent();
        intent.putExtra("deviceId", this.deviceId);
        intent.putExtra("deviceId", this.deviceId);
        intent.putExtra("recordPlan", recordCfg);
        intent.putExtra("chooseChannel", this.selectedChannelIndex);
        int i = this.channelNumber;
        if (i != -1) {
            intent.putExtra("channelNum", i);
        }
        intent.setClass(this, RecordPlanConfigActivity.class);
        goToActivity(intent);
        MethodTrace.exit(101260);
    }

    /**
     * Result of the setting-23 alarm-input query. On success the config's channel ID is set to the
     * list position.
     */
    // (listener method under the name this screen uses; joined below)
    public void onAlarmInputQueried(int ret, LoginHandle handle, Integer inputCount, Integer outputCount, CFG_ALARMIN_INFO alarmInCfg) {
        MethodTrace.enter(101263);
        if (isFinishing()) {
            hindProgressDialog();
            MethodTrace.exit(101263);
            return;
        }
        hindProgressDialog();
        // The permission code's message is looked up by that code; any other failure uses 60004.
        if (ret != 0) {
            if (ret == -2147483623) {
                showToast(ProviderFactory.getAppProvider().getErrorMessage(this, ret, ""), 0);
            } else {
                showToast(ProviderFactory.getAppProvider().getErrorMessage(this, 60004, ""), 0);
            }
        } else {
            alarmInCfg.nChannelID = this.selectedChannelIndex;
            Intent intent = new Intent();
            intent.putExtra("deviceId", this.deviceId);
            intent.putExtra("dvrType", handle.dvrType);
            intent.putExtra("alarmInCount", inputCount.intValue());
            intent.putExtra("alarmOutCount", outputCount.intValue());
            // The alarm-in config goes to the motion alarm screen under "alarmMotionInfo".
            intent.putExtra("alarmMotionInfo", alarmInCfg);
            intent.putExtra("flashLightInfo", this.flashLightEnabled);
            intent.setClass(this, AlarmMotionActivity.class);
            goToActivity(intent);
        }
        MethodTrace.exit(101263);
    }

    // The listener methods as the managers name them, joined to this screen's handlers above.

    @Override
    public void onEncodeInfoReceived(int channel, CFG_ENCODE_INFO cfgEncodeInfo, EncodeCapabilities encodeCapabilities, VideoStandar videoStandard) {
        onEncodeInfoChanged(channel, cfgEncodeInfo, encodeCapabilities, videoStandard);
    }

    @Override
    public void onResolutionsReceived(int channel, CFG_ENCODE_INFO cfgEncodeInfo, EncodeCapabilities encodeCapabilities, VideoStandar videoStandard, ArrayList<String> resolutions) {
        onEncodeInfoListChanged(channel, cfgEncodeInfo, encodeCapabilities, videoStandard, resolutions);
    }

    @Override
    public void onMainStreamUpdated(int nChannel) {
        onStreamStarted(nChannel);
    }

    @Override
    public void onExtraStreamUpdated(int nChannel) {
        onStreamStopped(nChannel);
    }

    @Override
    public void onQueryDone(int result, LoginHandle loginHandle, Integer ioState, Integer extraState, CFG_ALARMIN_INFO info) {
        onAlarmInputQueried(result, loginHandle, ioState, extraState, info);
    }

    @Override
    public void onExAlarmInputSet(int result) {
        onSaveDone(result);
    }

    @Override
    public void onNetMonitorAbortSet(int ret) {
        onApplyDone(ret);
    }

    @Override
    public void onNetAlarmSet(int errorID) {
        onConfigApplied(errorID);
    }
}
