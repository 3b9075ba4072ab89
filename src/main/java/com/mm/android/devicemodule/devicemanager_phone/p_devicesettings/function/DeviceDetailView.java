/*
 * Builds the device-detail settings page: it looks up the layout's rows, hides most of them, and
 * then shows, dims or hides each row from a 0/1/2 state while filling the header with name, model
 * and serial. The constructor works out from the device id whether the device is cloud or local.
 * For cloud devices it also sets the share state, the online state and a channel-0 configure flag.
 * showLayout runs updateViews, which picks the channel, cloud or local header and applies each
 * row's state, and then refreshState, which runs the subclass hooks and binds click listeners on
 * the cloud path. Subclasses supply the extra listeners and may override the empty hooks, and the
 * getter methods expose fields to other setting pages.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.function;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;
import app.ui.strings.DrawableRes2;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_base.contract.DeviceManagerView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.DeviceSettingsPresenter;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.DeviceAddShareActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.DeviceStreamConfigActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.DeviceVideoFrameRateActivity;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.utils.DHPerformanceEngine;

/**
 * Holds one page's views together with the state derived from its device. findViews fills every
 * view field once in the constructor, and every later update reuses them.
 */
abstract public class DeviceDetailView implements DeviceFunctionView, DeviceDetailLoader {
    /**
     * Read by the constructor and the header fillers. The click listeners pass
     * presenter.currentDevice() instead of this field.
     */
    public Device device;

    public TextView deviceTypeName;
    public TextView deviceName;
    public TextView deviceSnName;
    public TextView onlineState;
    public ProgressBar onlineStateProgress;

    /**
     * Row views: hideAllViews sets each of these to GONE, and updateViews then gives each a 0/1/2
     * state.
     */
    public View cloudGateStateView;
    public View cloudGateSettingView;
    public View cloudGateNetworkSettingView;
    public View editView;
    public View editNewView;
    public View editButton;
    public View alarmConfigView;
    public View msgReceiveView;
    public View subscribeView;
    public TextView subscribeText;
    public TextView subscribeTips;
    public ImageView subscribeSwitch;
    public View temporaryPasswordView;
    public View customVideoEncryptionView;
    public View audioRecordingView;
    public ImageView audioRecordingSwitch;
    public ProgressBar audioRecordingProgress;
    public View bellSettingView;
    public View fillLightConfigView;
    public View whiteLightSettingView;
    public View searchlightSettingView;
    public View volumeView;
    public View telriLorSoundView;
    public View telriLorTimeSetView;
    public View aboutRingView;
    public View aboutVtoView;
    public View aboutRingtoneView;
    public View cloudTimeZoneView;
    public View depositView;
    public TextView deviceSetTitle;
    public TextView alarmTitle;
    public TextView playTitle;
    public TextView aboutDeviceTitle;
    public TextView normalTitle;
    public TextView otherTitle;
    public View wifiSettingView;
    public TextView wifiSettingFailed;
    public View cloudUpgradeView;
    public View cloudRemoteConfigView;
    public LinearLayout channelNumLayout;
    public View channelNameView;
    public LinearLayout localDeviceTipsLayout;
    /**
     * Also returned to other pages by getMMsgReceiveSwitch, so they can change the switch in
     * place.
     */
    public ImageView msgReceiveSwitch;
    public ProgressBar msgReceiveProgress;
    public TextView msgReceiveFailed;
    public ImageView deviceTypeImage;
    public View startPreviewView;
    View restartView;
    public View openDoorRecordView;
    public View awakeSettingView;
    public View ledIndicatorView;
    public View linkageVideoView;
    public View cloudLogcatView;
    public View cloudAlarmOutView;
    public View streamConfigView;
    public View frameRateView;
    public View shareView;//分享
    public View quickResponseView;//快捷回复
    public View pgmSettingView;//pgm
    public View cloudPirView;//pir
    public View areaSettingView;//防区设置
    public View xvrProtectView;//XVR设备保护
    public ImageView xvrProtectSwitch;//XVR设备保护开关
    public View specialDeviceStorageView;//专用设备存储
    public View workingModeView;//工作模式

    public View otherParametersView;//其他参数
    public TextView xvrProtectFailed;//XVR设备保护
    /**
     * Used for string lookups in the header and for the application context passed to event
     * reports.
     */
    Context context;
    //cloud用户分类
    public int cloudType; //1.local 2.cloud
    /**
     * Set only on the cloud branch of initDeviceState. Local devices keep the default 0, so checks
     * for 2 are false for them.
     */
    public int onlineStatus;//1.online 2.offline

    View deleteView;
    DeviceManagerView host;

    /**
     * Derived in initDeviceState from the cloud record. Local devices keep the default 0.
     */
    public int cloudShareState; //1.not shared 2.shared, sharing enabled 3.shared, sharing disabled
    /**
     * Supplies the current device, the channel count, and the recording and busy flags used while
     * building headers and intents.
     */
    DeviceSettingsPresenter presenter;

    TextView titleCenter2;
    ImageView titleRightImage;
    ImageView titleLeftImage;


    /**
     * Taken from host once in the constructor. The click listeners start other pages through it.
     */
    BaseActivity activity;

    public DeviceDetailView(Context context, View parent, Device device, DeviceSettingsPresenter presenter, DeviceManagerView host) {
        this.context = context;
        this.device = device;
        this.presenter = presenter;
        this.host = host;
        // The host's current activity is captured now, so later listeners use this activity even
        // if the host's value changes.
        activity = host.currentActivity();

        // Must run first: hideAllViews and setTitle call methods on the views found here.
        findViews(parent);

        // Runs before any row is shown, so later updates can branch on cloudType, cloudShareState
        // and onlineStatus.
        initDeviceState();
        // Leaves the listed rows GONE, so none of them appears until updateViews assigns its
        // state.
        hideAllViews();

        setTitle();
    }


    private void initDeviceState() {
        // Ids of 1000000 and above mark a cloud device: id 1000000 gives 2 and id 999999 gives 1.
        cloudType = device.getId() >= 1000000 ? 2 : 1;
        ProviderFactory.getAppProvider().getAppType();

        if (cloudType == 2) {
            int mAdminState = device.getCloudDevice().getIsShared();
            int mShareState = device.getCloudDevice().getShareEnable();

            // Worked cases: isShared 1 with shareEnable 2 gives state 2, isShared 1 with
            // shareEnable 0 gives 3, and isShared 0 gives 1 whatever shareEnable is. Only states 2
            // and 3 load the channel-0 configure flag.
            if (mAdminState == 1 && mShareState != 0) {
                cloudShareState = 2;
                loadChannelFunctions();
            } else if (mAdminState == 1 && mShareState == 0) {
                cloudShareState = 3;
                loadChannelFunctions();
            } else {
                cloudShareState = 1;
            }
            // The match ignores case, so "TRUE" counts as online (1). Any other string, including
            // null, gives offline (2).
            onlineStatus = "true".equalsIgnoreCase(device.getCloudDevice()
                    .getIsOnline()) ? 1 : 2;
        }
    }

    private void hideAllViews() {
        // Only sets visibility and leaves alpha and enabled state alone. frameRateView is not in
        // this list, so it keeps its layout visibility until updateViews applies
        // getFrameRateState().
        channelNumLayout.setVisibility(View.GONE);
        editView.setVisibility(View.GONE);
        editNewView.setVisibility(View.GONE);
        channelNameView.setVisibility(View.GONE);
        alarmTitle.setVisibility(View.GONE);
        msgReceiveView.setVisibility(View.GONE);
        subscribeView.setVisibility(View.GONE);
        localDeviceTipsLayout.setVisibility(View.GONE);
        xvrProtectView.setVisibility(View.GONE);
        bellSettingView.setVisibility(View.GONE);
        cloudPirView.setVisibility(View.GONE);
        areaSettingView.setVisibility(View.GONE);
        alarmConfigView.setVisibility(View.GONE);
        openDoorRecordView.setVisibility(View.GONE);
        playTitle.setVisibility(View.GONE);
        streamConfigView.setVisibility(View.GONE);
        customVideoEncryptionView.setVisibility(View.GONE);
        deviceSetTitle.setVisibility(View.GONE);
        audioRecordingView.setVisibility(View.GONE);
        quickResponseView.setVisibility(View.GONE);
        fillLightConfigView.setVisibility(View.GONE);
        whiteLightSettingView.setVisibility(View.GONE);
        searchlightSettingView.setVisibility(View.GONE);
        ledIndicatorView.setVisibility(View.GONE);
        cloudGateStateView.setVisibility(View.GONE);
        cloudGateSettingView.setVisibility(View.GONE);
        volumeView.setVisibility(View.GONE);
        pgmSettingView.setVisibility(View.GONE);
        linkageVideoView.setVisibility(View.GONE);
        awakeSettingView.setVisibility(View.GONE);
        workingModeView.setVisibility(View.GONE);
        telriLorSoundView.setVisibility(View.GONE);
        telriLorTimeSetView.setVisibility(View.GONE);
        temporaryPasswordView.setVisibility(View.GONE);
        aboutDeviceTitle.setVisibility(View.GONE);
        aboutRingView.setVisibility(View.GONE);
        aboutVtoView.setVisibility(View.GONE);
        aboutRingtoneView.setVisibility(View.GONE);
        normalTitle.setVisibility(View.GONE);
        cloudGateNetworkSettingView.setVisibility(View.GONE);
        wifiSettingView.setVisibility(View.GONE);
        cloudTimeZoneView.setVisibility(View.GONE);
        shareView.setVisibility(View.GONE);
        depositView.setVisibility(View.GONE);
        cloudUpgradeView.setVisibility(View.GONE);
        otherTitle.setVisibility(View.GONE);
        cloudRemoteConfigView.setVisibility(View.GONE);
        cloudAlarmOutView.setVisibility(View.GONE);
        specialDeviceStorageView.setVisibility(View.GONE);
        otherParametersView.setVisibility(View.GONE);
        cloudLogcatView.setVisibility(View.GONE);
        startPreviewView.setVisibility(View.GONE);
        restartView.setVisibility(View.GONE);
        deleteView.setVisibility(View.GONE);
    }

    private void findViews(View v) {
        // Every id used here must exist in the passed layout. findViewById returns null for a
        // missing id, and the first call on that field would then throw.
        titleLeftImage = (ImageView) v.findViewById(ViewIds.title_left_image);
        titleLeftImage.setBackgroundResource(DrawableRes2.title_btn_back);
        titleLeftImage.setVisibility(View.VISIBLE);
        titleCenter2 = (TextView) v.findViewById(ViewIds.title_center);
        titleRightImage = (ImageView) v.findViewById(ViewIds.title_right_image);
        titleRightImage.setBackground(null);
        titleRightImage.setBackgroundResource(DrawableRes2.common_nav_share_n);

        editView = v.findViewById(ViewIds.device_function_edit);
        editNewView = v.findViewById(ViewIds.device_function_edit_new);
        editButton = v.findViewById(ViewIds.edit_btn);
        onlineState = (TextView) v.findViewById(ViewIds.online_state);
        onlineStateProgress = (ProgressBar) v.findViewById(ViewIds.online_state_pb);
        TextView onlineMsgReceiveFailed = (TextView) v.findViewById(ViewIds.online_msg_receive_failed);

        deviceTypeImage = (ImageView) v.findViewById(ViewIds.device_type_img);
        deviceName = (TextView) v.findViewById(ViewIds.device_name);
        deviceTypeName = (TextView) v.findViewById(ViewIds.device_type_name);
        deviceSnName = (TextView) v.findViewById(ViewIds.device_sn_name);
        channelNameView = v.findViewById(ViewIds.device_function_channel_name);
        TextView channelNameValueView = (TextView) v.findViewById(ViewIds.device_function_channel_name_value);
        TextView editValueView = (TextView) v.findViewById(ViewIds.device_function_edit_value);
        msgReceiveView = v.findViewById(ViewIds.device_function_msg_receive);
        msgReceiveSwitch = (ImageView) v.findViewById(ViewIds.msg_receive_switch);
        msgReceiveProgress = (ProgressBar) v.findViewById(ViewIds.msg_receive_pb);
        msgReceiveFailed = (TextView) v.findViewById(ViewIds.msg_receive_failed);

        subscribeView = v.findViewById(ViewIds.device_function_subscribe);
        subscribeText = (TextView) v.findViewById(ViewIds.device_function_subscribe_text);
        subscribeTips = (TextView) v.findViewById(ViewIds.device_function_subscribe_tips);
        ImageView subscribeArrowView = (ImageView) v.findViewById(ViewIds.subscribe_arrow);
        subscribeSwitch = (ImageView) v.findViewById(ViewIds.subscribe_switch);
        audioRecordingView = v.findViewById(ViewIds.device_function_audio_recording);
        audioRecordingSwitch = (ImageView) v.findViewById(ViewIds.device_function_audio_recording_switch);
        audioRecordingProgress = (ProgressBar) v.findViewById(ViewIds.audio_recording_pb);
        TextView audioRecordingFailed = (TextView) v.findViewById(ViewIds.audio_recording_failed);
        bellSettingView = v.findViewById(ViewIds.device_function_bell_setting);
        TextView bellRightName = (TextView) v.findViewById(ViewIds.bel_right_name);
        ProgressBar bellSettingProgress = (ProgressBar) v.findViewById(ViewIds.bell_setting_pb);
        TextView bellSettingFailed = (TextView) v.findViewById(ViewIds.bell_setting_failed);

        quickResponseView = v.findViewById(ViewIds.device_function_quick_response);
        aboutRingView = v.findViewById(ViewIds.device_function_about_ring);
        aboutVtoView = v.findViewById(ViewIds.device_function_about_vto);
        aboutRingtoneView = v.findViewById(ViewIds.device_function_about_ringtone);
        pgmSettingView = v.findViewById(ViewIds.device_function_pgm_setting);
        linkageVideoView = v.findViewById(ViewIds.device_function_linkage_video);
        awakeSettingView = v.findViewById(ViewIds.device_function_awake_setting);
        workingModeView = v.findViewById(ViewIds.device_function_working_mode);
        cloudPirView = v.findViewById(ViewIds.device_function_cloud_pir);


        areaSettingView = v.findViewById(ViewIds.device_function_area_setting);
        TextView sensitivityRightName = (TextView) v.findViewById(ViewIds.sensivity_right_name);
        ProgressBar sensitivityProgress = (ProgressBar) v.findViewById(ViewIds.sensivity_pb);
        TextView sensitivityFailed = (TextView) v.findViewById(ViewIds.sensivity_failed);
        searchlightSettingView = v.findViewById(ViewIds.device_function_searchlight_setting);
        whiteLightSettingView = v.findViewById(ViewIds.device_function_whitelight_setting);
        volumeView = v.findViewById(ViewIds.device_function_volume);
        telriLorSoundView = v.findViewById(ViewIds.device_function_telrilor_sound_set);
        xvrProtectView = v.findViewById(ViewIds.device_function_xvr_protect);
        xvrProtectSwitch = (ImageView) v.findViewById(ViewIds.xvr_protect_switch);
        ProgressBar xvrProtectProgress = (ProgressBar) v.findViewById(ViewIds.pb_protected_progressbar);
        xvrProtectFailed = (TextView) v.findViewById(ViewIds.xvr_protect_failed);

        telriLorTimeSetView = v.findViewById(ViewIds.device_function_telrilor_time_set);
        openDoorRecordView = v.findViewById(ViewIds.device_function_open_door_record);

        cloudGateStateView = v.findViewById(ViewIds.device_function_cloud_gate_state);
        cloudGateSettingView = v.findViewById(ViewIds.device_function_cloud_gate_setting);
        cloudGateNetworkSettingView = v.findViewById(ViewIds.device_function_cloud_gate_network_setting);
        streamConfigView = v.findViewById(ViewIds.device_function_stream_config);
        fillLightConfigView = v.findViewById(ViewIds.device_function_fill_light_config);
        cloudTimeZoneView = v.findViewById(ViewIds.device_function_cloud_time_zone);
        ImageView timeZoneRightArea = (ImageView) v.findViewById(ViewIds.time_zone_right_area);
        wifiSettingView = v.findViewById(ViewIds.device_function_wifi_setting);
        TextView wifiSettingValueView = (TextView) v.findViewById(ViewIds.device_function_wifi_setting_value);
        ProgressBar wifiSettingProgress = (ProgressBar) v.findViewById(ViewIds.wifi_setting_pb);
        wifiSettingFailed = (TextView) v.findViewById(ViewIds.wifi_setting_failed);
        frameRateView = v.findViewById(ViewIds.device_function_frame_rate);

        customVideoEncryptionView = v.findViewById(ViewIds.device_custom_video_encryption);
        TextView customVideoEncryptionRightName = (TextView) v.findViewById(ViewIds.custom_video_encryption_right_name);

        shareView = v.findViewById(ViewIds.device_function_share);
        TextView shareValueView = (TextView) v.findViewById(ViewIds.device_function_share_value);
        ProgressBar shareProgress = (ProgressBar) v.findViewById(ViewIds.share_pb);
        TextView shareFailed = (TextView) v.findViewById(ViewIds.share_failed);
        depositView = v.findViewById(ViewIds.device_function_deposit);
        TextView depositValueView = (TextView) v.findViewById(ViewIds.device_function_deposit_value);
        ProgressBar depositProgress = (ProgressBar) v.findViewById(ViewIds.deposit_pb);
        TextView depositFailed = (TextView) v.findViewById(ViewIds.deposit_failed);
        cloudUpgradeView = v.findViewById(ViewIds.device_function_cloud_upgrade);
        TextView cloudUpgradeValueView = (TextView) v.findViewById(ViewIds.device_function_cloud_upgrade_value);
        ProgressBar cloudUpgradeProgress = (ProgressBar) v.findViewById(ViewIds.cloud_upgrade_pb);
        TextView cloudUpgradeFailed = (TextView) v.findViewById(ViewIds.cloud_upgrade_failed);

        cloudRemoteConfigView = v.findViewById(ViewIds.device_function_cloud_remote_config);
        specialDeviceStorageView = v.findViewById(ViewIds.rl_special_device_storage);
        cloudAlarmOutView = v.findViewById(ViewIds.device_function_cloud_alarm_out);
        otherParametersView = v.findViewById(ViewIds.device_function_other_parameters);
        TextView startTextView = (TextView) v.findViewById(ViewIds.device_function_start_text);
        startPreviewView = v.findViewById(ViewIds.device_function_start_preview);
        alarmConfigView = v.findViewById(ViewIds.device_function_alarm_config);

        temporaryPasswordView = v.findViewById(ViewIds.device_function_cloud_door_access_temporary_psw);


        deleteView = v.findViewById(ViewIds.device_function_delete);
        restartView = v.findViewById(ViewIds.device_function_restart);

        ledIndicatorView = v.findViewById(ViewIds.led_indicator);
        // title
        alarmTitle = (TextView) v.findViewById(ViewIds.function_alarm_title);
        playTitle = (TextView) v.findViewById(ViewIds.function_play_title);
        deviceSetTitle = (TextView) v.findViewById(ViewIds.function_device_set_title);
        aboutDeviceTitle = (TextView) v.findViewById(ViewIds.function_about_device_title);
        normalTitle = (TextView) v.findViewById(ViewIds.function_normal_title);
        otherTitle = (TextView) v.findViewById(ViewIds.function_other_title);

        localDeviceTipsLayout = (LinearLayout) v.findViewById(ViewIds.local_device_tips);

        channelNumLayout = (LinearLayout) v.findViewById(ViewIds.device_channel_num_ll);
        TextView canAccessChannelNumText = (TextView) v.findViewById(ViewIds.can_access_channel_num_tv);
        TextView accessChannelNumText = (TextView) v.findViewById(ViewIds.access_channel_num_tv);

        cloudLogcatView = v.findViewById(ViewIds.device_function_cloud_logcat);

    }

    // state: 1 shown and enabled, 2 shown but disabled, 0 hidden
    private void setViewsState(int state, View[] views) {
        // Worked case: a row first set to 2 has alpha 0.5 and is disabled. A later 0 only hides it
        // and keeps those settings, and a later 1 restores alpha 1 and enables it. Any state other
        // than 0, 1 or 2 leaves the views untouched.
        for (View view : views) {
            if (state == 1) {
                view.setVisibility(View.VISIBLE);
                view.setAlpha(1.0f);
                view.setEnabled(true);
                view.setClickable(true);
            } else if (state == 2) {
                view.setVisibility(View.VISIBLE);
                view.setAlpha(0.5f);
                view.setEnabled(false);
                view.setClickable(false);
            } else if (state == 0) {
                view.setVisibility(View.GONE);
            }
        }
    }


    public void setTitle() {
        // The title text is fixed and does not depend on the device or its state.
        titleCenter2.setText(StringIds.device_detail);
    }

    // bit 1: channel 0 supports configuration
    public int configureFlags = 0;

    /**
     * Called only from initDeviceState, for share states 2 and 3. The field initializer has
     * already run by then, so configureFlags starts at 0.
     */
    private void loadChannelFunctions() {
        boolean hasSeniorConfigure = false;
        // Looks up channel number 0 for this serial in the channel table of the current account.
        // With no such row, hasSeniorConfigure stays false.
        ChannelEntity channel = ChannelDao.getInstance(ProviderFactory.getAppProvider().getDataSource(), ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getChannelBySNAndNum(device.getCloudDevice().getSN(), 0);
        if (channel != null) {
            // Either function name is enough to set the flag.
            hasSeniorConfigure = channel.hasFunction("seniorConfigure") ||
                    channel.hasFunction("configure");
        }
        // With the function present the lowest bit (value 1) is set, so 0 becomes 1. Without it
        // every bit is cleared, so the result is 0 whatever was set before.
        configureFlags = hasSeniorConfigure ? (configureFlags | 1) : (configureFlags & 0);

    }


    /**
     * Reached through bindListeners, which in this class runs only on the cloud path of
     * refreshState. Local pages therefore get none of these three listeners.
     */
    private void bindClickListeners() {

        streamConfigView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each listener wraps its work in MethodTrace.begin and end with the same number
                // and reports the click before acting.
                MethodTrace.begin(85673);
                MethodTrace.onViewClicked(v);
                // The event report gets the application context, not the activity.
                DHPerformanceEngine.uploadEventReport(context.getApplicationContext(), DHPerformanceEngine.EventID.device_detail_stream_config.toString());
                Intent intent = new Intent(activity, DeviceStreamConfigActivity.class);
                intent.putExtra("device", presenter.currentDevice());
                intent.putExtra("channelNum", presenter.channelCount());
                // Request code 208, distinct from the 401 used by the frame-rate row.
                activity.goToActivityForResult(intent, 208);
                MethodTrace.end(85673);
            }
        });

        shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.begin(52890);
                MethodTrace.onViewClicked(v);
                DHPerformanceEngine.uploadEventReport(context.getApplicationContext(), DHPerformanceEngine.EventID.device_detail_share.toString());
                // The login page opens instead only when all three hold: app type 100, the local
                // provider needs login, and the user is not logged in. Otherwise the share page
                // opens directly.
                if (ProviderFactory.getAppProvider().getAppType() == 100 && ProviderFactory.getLocalDataProvider().needsLogin() && !ProviderFactory.getAppProvider().isLoggedIn()) {
                    activity.goToActivity(ProviderFactory.getCompatibleProvider().getLoginIntent());
                } else {
                    // This local variable shadows the field of the same name. Its getIp() value is
                    // sent under the "deviceSN" key.
                    Device device = presenter.currentDevice();
                    Intent intent = new Intent(activity, DeviceAddShareActivity.class);
                    intent.putExtra("device", device);
                    intent.putExtra("deviceSN", device.getIp());
                    activity.goToActivity(intent);
                }
                MethodTrace.end(52890);
            }
        });

        frameRateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.begin(75708);
                MethodTrace.onViewClicked(v);
                Intent intent = new Intent(activity, DeviceVideoFrameRateActivity.class);
                // The host's current tab is sent as the frame-rate type, so what the opened page
                // shows depends on the tab that was active.
                intent.putExtra("frameRateType", host.currentTab());
                intent.putExtra("device", presenter.currentDevice());
                activity.goToActivityForResult(intent, 401);
                MethodTrace.end(75708);
            }
        });
    }

    private void updateChannelInfo() {
        // Channel header: host.showSize gets 100 and 108 as GONE and 101 as VISIBLE before the
        // subtitle is set.
        host.showSize(100, View.GONE);
        host.showSize(108, View.GONE);
        host.showSize(101, View.VISIBLE);
        if (device.getId() >= 1000000) {
            // Uses the same id threshold as initDeviceState. The channel is looked up by getIp()
            // with presenter.channelCount() as the channel number, and a missing row leaves the
            // subtitle unchanged.
            ChannelEntity entity = ChannelDao.getInstance(ProviderFactory.getAppProvider().getDataSource(), ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getChannelBySNAndNum(device.getIp(), presenter.channelCount());
            if (entity != null)
                host.showSubtitle(entity.getName());
        }
        // Only for share state 2: the channel-name row is enabled at alpha 1 while
        // presenter.isBusy() is true, and disabled at 0.5 otherwise. Other states leave the row as
        // it was.
        if (cloudShareState == 2) {
            channelNameView.setEnabled(presenter.isBusy());
            channelNameView.setAlpha(presenter.isBusy() ? 1.0f : 0.5f);
        }
    }


    private void updateShareVisibility() {
        if (getShareState() == 1) {
            // Host item 405 is visible only when the share state is 1. For 2 or 0 it is hidden
            // while the share row is dimmed or hidden.
            host.showSize(405, View.VISIBLE);
        } else {
            host.showSize(405, View.GONE);
        }
        // Calls getShareState() a second time and applies its value to the share row.
        setViewsState(getShareState(), new View[]{shareView});
    }

    @Override
    public void refreshState() {
        if (cloudType == 2) {
            // Cloud path order: hooks first, then the header and listeners. The two disable calls
            // come last, so they act on rows the hooks have already set up.
            setupCloudFunctions();

            openDeviceSettings();
            updateCloudInfo();
            setupCloudExtras();

            bindListeners();

            // Any share state other than 1 disables the access rows, and offline (2) disables the
            // doorbell rows. Both calls do nothing unless a subclass overrides them.
            if (cloudShareState != 1) {
                disableAccessControls();
            }
            if (onlineStatus == 2) {
                disableDsControls();
            }

        } else {
            // Local pages run only this hook, with no header refresh and no click listeners on
            // this path.
            setupLocalFunctions();
        }
    }

    protected abstract void bindExtraListeners();

    public void bindListeners() {
        // Base listeners come first and the subclass's after. A subclass that sets a click
        // listener on the same view replaces the base one, since a view keeps one click listener.
        bindClickListeners();
        bindExtraListeners();
    }


    public void updateCloudInfo() {
        // Both header fillers show editNewView, which hideAllViews had hidden.
        editNewView.setVisibility(View.VISIBLE);
        String mNameStr = device.getCloudDevice().getDeviceName();
        // The trimmed model label is joined to the model with no separator. The serial line is
        // label, ":" and serial, so a serial ABC gives "<label>:ABC".
        String mTypeStr = context.getString(StringIds.dev_model).trim() + device.getCloudDevice().getDeviceModel();
        String mSnStr = context.getString(StringIds.device_sn) + ":" + device.getCloudDevice().getSN();
        deviceTypeName.setText(mTypeStr);
        deviceSnName.setText(mSnStr);
        deviceName.setText(mNameStr);

        // Passes the offline flag, the shared-with-sharing-enabled flag and the local flag. The
        // last is false whenever cloudType is 2, which holds for both callers in this class.
        host.showTriState(onlineStatus == 2, cloudShareState == 2
                , cloudType == 1);

        // Refreshes the share row and host item 405 each time the cloud header is filled.
        updateShareVisibility();
    }

    public void updateLocalInfo() {
        editNewView.setVisibility(View.VISIBLE);
        String mNameStr = device.getDeviceName();
        // The model line always shows the unknown-type text, because no model is read from the
        // local record.
        String mTypeStr = context.getString(StringIds.dev_model).trim() + context.getString(StringIds.push_device_type_unknown);
        String mSnStr;
        // Device type 3 labels the address as IP or domain and every other type labels it as a
        // serial, but both print device.getIp().
        if (device.getDeviceType() == 3) {
            mSnStr = context.getString(StringIds.ip_domian) + ":" + device.getIp();
        } else {
            mSnStr = context.getString(StringIds.device_sn) + ":" + device.getIp();
        }
        deviceTypeName.setText(mTypeStr);
        deviceSnName.setText(mSnStr);
        deviceName.setText(mNameStr);
    }

    @Override
    public void updateViews() {

        // hasCustomLayout() is false by default, so the channel header is used whenever the
        // presenter is not recording. While recording, or on a custom layout, cloudType picks the
        // cloud or local header.
        if (!presenter.isRecording() && !hasCustomLayout()) {
            updateChannelInfo();
        } else if (cloudType == 2) {
            updateCloudInfo();
        } else {
            updateLocalInfo();
        }

        // Each group below takes a 0/1/2 state from its own getter and applies it to every view in
        // the array.
        setViewsState(getAlarmTitleState(), new View[]{
                alarmTitle
        });

        // The message row and its progress bar change together, so state 1 also makes the progress
        // bar visible.
        setViewsState(getMsgReceiveState(), new View[]{
                msgReceiveView, msgReceiveProgress
        });

        setViewsState(getSubscribeState(), new View[]{
                subscribeView, subscribeSwitch
        });

        setViewsState(getLocalDeviceTipsState(), new View[]{
                localDeviceTipsLayout
        });

        // State 1 shows the failure text along with the row and its switch.
        setViewsState(getXvrProtectState(), new View[]{
                xvrProtectView, xvrProtectSwitch, xvrProtectFailed
        });

        setViewsState(getBellSettingState(), new View[]{
                bellSettingView
        });

        setViewsState(getCloudPirState(), new View[]{
                cloudPirView
        });

        setViewsState(getAreaSettingState(), new View[]{
                areaSettingView
        });

        setViewsState(getAlarmConfigState(), new View[]{
                alarmConfigView
        });

        setViewsState(getOpenDoorRecordState(), new View[]{
                openDoorRecordView
        });

        setViewsState(getPlayTitleState(), new View[]{
                playTitle
        });

        setViewsState(getStreamConfigState(), new View[]{
                streamConfigView
        });

        setViewsState(getCustomVideoEncryptionState(), new View[]{
                customVideoEncryptionView
        });

        setViewsState(getDeviceSetTitleState(), new View[]{
                deviceSetTitle
        });

        // The progress bar follows the audio-recording row in the same way as the message row.
        setViewsState(getAudioRecordingState(), new View[]{
                audioRecordingView, audioRecordingProgress
        });

        setViewsState(getQuickResponseState(), new View[]{
                quickResponseView
        });

        setViewsState(getFillLightConfigState(), new View[]{
                fillLightConfigView
        });

        setViewsState(getWhiteLightSettingState(), new View[]{
                whiteLightSettingView
        });

        setViewsState(getSearchlightSettingState(), new View[]{
                searchlightSettingView
        });

        setViewsState(getLedIndicatorState(), new View[]{
                ledIndicatorView
        });

        setViewsState(getCloudGateStatusState(), new View[]{
                cloudGateStateView
        });

        setViewsState(getCloudGateSettingState(), new View[]{
                cloudGateSettingView
        });

        setViewsState(getVolumeState(), new View[]{
                volumeView
        });

        setViewsState(getPgmSettingState(), new View[]{
                pgmSettingView
        });

        setViewsState(getLinkageVideoState(), new View[]{
                linkageVideoView
        });

        setViewsState(getAwakeSettingState(), new View[]{
                awakeSettingView
        });

        setViewsState(getWorkingModeState(), new View[]{
                workingModeView
        });

        setViewsState(getTelriLorSoundState(), new View[]{
                telriLorSoundView
        });

        setViewsState(getTelriLorTimeSetState(), new View[]{
                telriLorTimeSetView
        });

        setViewsState(getTemporaryPasswordState(), new View[]{
                temporaryPasswordView
        });

        setViewsState(getAboutDeviceTitleState(), new View[]{
                aboutDeviceTitle
        });

        setViewsState(getAboutRingState(), new View[]{
                aboutRingView
        });

        setViewsState(getAboutVtoState(), new View[]{
                aboutVtoView
        });

        setViewsState(getAboutRingtoneState(), new View[]{
                aboutRingtoneView
        });

        setViewsState(getNormalTitleState(), new View[]{
                normalTitle
        });

        setViewsState(getCloudGateNetworkSettingState(), new View[]{
                cloudGateNetworkSettingView
        });

        // The failure text follows the Wi-Fi row, so state 1 shows it too.
        setViewsState(getWifiSettingState(), new View[]{
                wifiSettingView, wifiSettingFailed
        });

        setViewsState(getCloudTimeZoneState(), new View[]{
                cloudTimeZoneView
        });

        // On the cloud header path updateShareVisibility has already set this row. It is set again
        // here from the same getter, and on the channel and local header paths this is the only
        // place.
        setViewsState(getShareState(), new View[]{
                shareView
        });

        setViewsState(getDepositState(), new View[]{
                depositView
        });

        setViewsState(getCloudUpgradeState(), new View[]{
                cloudUpgradeView
        });

        // hideAllViews does not hide frameRateView, so this call is the first to decide its
        // visibility.
        setViewsState(getFrameRateState(), new View[]{
                frameRateView
        });

        setViewsState(getOtherTitleState(), new View[]{
                otherTitle
        });

        setViewsState(getCloudRemoteConfigState(), new View[]{
                cloudRemoteConfigView
        });

        setViewsState(getCloudAlarmOutState(), new View[]{
                cloudAlarmOutView
        });

        setViewsState(getSpecialDeviceStorageState(), new View[]{
                specialDeviceStorageView
        });

        setViewsState(getOtherParametersState(), new View[]{
                otherParametersView
        });

        setViewsState(getCloudLogcatState(), new View[]{
                cloudLogcatView
        });

        setViewsState(getStartPreviewState(), new View[]{
                startPreviewView
        });

        setViewsState(getRestartState(), new View[]{
                restartView
        });

        // The delete row is last; the row order here does not change what each row ends up
        // showing.
        setViewsState(getDeleteState(), new View[]{
                deleteView
        });
    }

    /**
     * Empty hook, run on the cloud path after updateCloudInfo and before listeners are bound.
     */
    public void setupCloudExtras() {

    }

    public boolean hasCustomLayout() {
        // A subclass returning true keeps the cloud or local header even when the presenter is not
        // recording.
        return false;
    }

    /**
     * Empty hook, the first step on the cloud path of refreshState.
     */
    public void setupCloudFunctions() {

    }

    /**
     * Empty hook and the only step of refreshState for local devices.
     */
    public void setupLocalFunctions() {

    }

    // The page's fields under the names the Kotlin setting pages (item/ability) read them by.

    public Device getMDevice() {
        // These return the live objects, so changes made through them appear on this page
        // directly.
        return device;
    }

    public ImageView getMMsgReceiveSwitch() {
        return msgReceiveSwitch;
    }

    public View getMMsgReceiveView() {
        return msgReceiveView;
    }

    public TextView getMSubscribeText() {
        return subscribeText;
    }

    public TextView getMSubscribeTipsText() {
        return subscribeTips;
    }

    public TextView getMOnlineState() {
        return onlineState;
    }

    public ProgressBar getMOnlineStatePB() {
        return onlineStateProgress;
    }

    public ImageView getMAudioRecordingSwitch() {
        return audioRecordingSwitch;
    }

    /** Pages without a separate device-settings page (e.g. the NVR page) keep this no-op. */
    public void openDeviceSettings() {
    }

    /** Pages without access-control rows (e.g. the NVR page) have nothing to disable. */
    public void disableAccessControls() {
    }

    /** Pages without doorbell (DS) rows have nothing to disable. */
    public void disableDsControls() {
    }


    /**
     * Shows the page for DeviceSettingsPresenter (device types 17): the row states first
     * (updateViews, which also fills the header), then the functions and click listeners
     * (refreshState). Nothing else calls these two steps.
     */
    public void showLayout() {
        updateViews();
        refreshState();
    }

    /**
     * The same two steps for the channel-style pages (device types 19 and 20); updateViews itself
     * picks the channel header when the presenter is not recording.
     */
    public void showChannelLayout() {
        showLayout();
    }
}
