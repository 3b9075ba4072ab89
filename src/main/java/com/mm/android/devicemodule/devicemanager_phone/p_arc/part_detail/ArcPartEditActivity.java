/*
 * Shows and edits the settings of a single alarm part, acting as the view half of an MVP pair with
 * ArcPartEditPresenter. At start the presenter gets the launch bundle and then calls back into
 * this screen: showPartPair picks the rows that fit the part type, showPartInfo fills names,
 * switches and texts, and showDeviceCaps and showPartUpgrade show capability and upgrade state.
 * Tapping a switch sends its inverted state to the presenter, but the switch only moves when the
 * presenter calls one of the single-switch flip callbacks. Tapping a row opens a child screen with
 * the presenter's packed bundle. Child screens answer through EventBus events handled in
 * onMessageEvent, and onDestroy posts the current part info as an update event.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.provider2.ProviderFactory;

import com.mm.android.devicemodule.devicemanager_base.contract.ArcPartView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.ArcPartEditPresenter;
import com.mm.android.devicemodule.devicemanager_phone.p_telrilor.box.LinkDeviceListActivity;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.dialog.alert.AlertDialog;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.dmss.gson.Gsoner;
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.entity.arc.ArcPartUpgrade;
import com.mm.android.mobilecommon.entity.cloud.DeviceCaps;
import com.mm.android.mobilecommon.entity.cloud.SensorCaps;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.AppConstant;
import com.mm.android.mobilecommon.widget.dhbasic.DHBasicTextView;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the click listener for every row and switch and as the ArcPartView the presenter
 * calls. Every callback reads view fields that are looked up in initView and initTitleBar, so
 * presenter callbacks need those lookups to have run first.
 */
public class ArcPartEditActivity extends BaseMvpActivity implements View.OnClickListener, ArcPartView {

    /**
     * Switch images show on or off through their selected state. Row views are whole layout items
     * whose visibility showPartPair switches per part type.
     */
    private ImageView defenceSwitch;
    private TextView launchPowerText;
    private TextView editValueText;
    private ImageView chimeModeSwitch;
    private TableRow chimeModeTip;
    private TextView enabledValueText;
    private TextView enableTipText;
    private View externalDetectorRow;
    private View controlAuthorityRow;
    private View sosAlarmRow;
    private View cloudUpgradeRow;
    private TextView cloudUpgradeText;
    private View alarmLinkageSignalRow;
    private View alarmLinkageVideoRow;
    private View videoChannelRow;
    private View launchPowerRow;
    private TextView titleText;
    private View allocationAreaRow;
    private View defenceSettingRow;
    private View voiceSettingRow;
    private View editRow;
    private ImageView ledIndicatorSwitch;
    private TextView alarmDurationText;
    private View alarmDurationRow;
    private View alarmSingleCheckRow;
    private View detectorTestRow;
    private View sensitivityRow;
    private View singleIntensityCheckRow;
    private ImageView defenceSettingSwitch;
    private ImageView externalDetectorSwitch;
    private ImageView alarmLinkageSignalSwitch;
    private ImageView alarmLinkageVideoSwitch;
    private TextView controlTipText;
    private View chimeModeRow;
    private View externalInputRow;
    private View defenceRow;
    private View defenceTipView;
    private View sosAlarmTip;
    private View videoChannelTip;
    private View homeModeRow;
    private View homeModeTip;
    private ImageView homeModeSwitch;
    private View homeModeStartRow;
    private View homeModeStartTip;
    private ImageView homeModeStartSwitch;
    private View delayedTimeRow;
    private ImageView sosAlarmSwitch;
    private View tempAlarmRow;
    private DHBasicTextView userManualText;

    /**
     * Created in initPresenter. onDestroy also reads its arcPartInfo field directly to build the
     * update event.
     */
    private ArcPartEditPresenter presenter;
    /**
     * The part type, replaced by showPartPair. Until that call it keeps the "RemoteControl"
     * default. showPartInfo tests it for "DoorMagnetism", so the chime row is only set up if
     * showPartPair ran before showPartInfo.
     */
    private String armType = "RemoteControl";
    /**
     * The model used to choose the user manual address. It is replaced by showPartPair. The
     * default matches none of the cases in getManualUrl, so before that call the manual address is
     * empty.
     */
    private String deviceModel = "ARA13-W2";

    /**
     * Copies the part's stored state into the title, the name row, every switch, the launch power
     * and alarm duration texts and the enable texts. It then uses the sensorCaps JSON to show or
     * hide the chime, temperature and external sensor rows. It sets switches directly instead of
     * flipping them, so calling it again with the same item gives the same screen.
     */
    @Override
    public void showPartInfo(ArcPartInfo item) {
        MethodTrace.enter(70106);
        titleText.setText(item.getName());
        editValueText.setText(item.getName());
        // The full-day alarm flag drives defenceSwitch.
        if(item.isFullDayAlarm()){
            defenceSwitch.setSelected(true);
        } else {
            defenceSwitch.setSelected(false);
        }
        // This is a null-safe substring test. Any profile string that contains "AtHome" turns the
        // home mode switch on, and a null profile turns it off.
        if(item.getArmProfile() != null && item.getArmProfile().contains("AtHome")){
            homeModeSwitch.setSelected(true);
        } else {
            homeModeSwitch.setSelected(false);
        }
        homeModeStartSwitch.setSelected(item.getDelayEnable());
        sosAlarmSwitch.setSelected(item.isSosEnable());
        // LED indication drives defenceSettingSwitch. ledIndicatorSwitch is a separate switch and
        // follows getLedEnable further down.
        if(item.isLedIndication()){
            defenceSettingSwitch.setSelected(true);
        }else{
            defenceSettingSwitch.setSelected(false);
        }
        externalDetectorSwitch.setSelected(item.isExtAlarmEnable());
        // The switch is on only when the list exists, is not empty and its first entry is -1. For
        // example, [-1, 5] gives on, [5, -1] gives off, and an empty or null list gives off.
        if(item.getBellEnable() != null && item.getBellEnable().size() >0 && item.getBellEnable().get(0) == -1){
            alarmLinkageSignalSwitch.setSelected(true);
        } else {
            alarmLinkageSignalSwitch.setSelected(false);
        }
        alarmLinkageVideoSwitch.setSelected(item.isRecordEnable());
        // The mapping is 0 to auto, 1 to low and 3 to high. Any other value, such as 2, leaves the
        // text it already had. showPartIndex repeats the same mapping for later changes.
        if (item.getRssi() == 0) {
            launchPowerText.setText(StringIds.fun_alarm_trigger_auto);
        } else if (item.getRssi() == 1) {
            launchPowerText.setText(getResources().getString(StringIds.device_function_ring_volume_config_low));
        } else if (item.getRssi() == 3) {
            launchPowerText.setText(getResources().getString(StringIds.device_function_ring_volume_config_high));
        }

        // The duration is shown as a bare number with no unit added.
        alarmDurationText.setText(String.valueOf(item.getDuration()));

        // A null or empty status falls back to the "open" texts inside updateEnableStatus.
        updateEnableStatus(item.getSmartDevStatus());

        ledIndicatorSwitch.setSelected(item.getLedEnable());

        // Chime is set up only for door magnetism parts, and only once showPartPair has set
        // armType.
        if ("DoorMagnetism".equals(armType)) {
            String sensorCaps = item.getSensorCaps();
            // A null parse result counts as "no chime support", so the row keeps its layout
            // visibility.
            SensorCaps sensorCaps2 = Gsoner.getInstance().fromJson(sensorCaps,SensorCaps.class);

            // 配置chime
            if (sensorCaps2 != null && sensorCaps2.getSupportChime()) {
                // These rows are only ever made visible here and are never hidden again.
                chimeModeRow.setVisibility(View.VISIBLE);
                chimeModeTip.setVisibility(View.VISIBLE);

                chimeModeSwitch.setSelected(item.getChime());
                // Each call of showPartInfo installs a new listener that replaces the earlier one.
                chimeModeSwitch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MethodTrace.enter(60436);
                        MethodTrace.trackClick(view);
                        if (chimeModeSwitch.isSelected()) {
                            // 当前已经是开启状态，点击直接修改关闭
                            presenter.setChime(!chimeModeSwitch.isSelected());
                        } else {
                            // 开启chime功能，需要显示提示弹窗
                            final AlertDialog dialog = new AlertDialog.Builder(ArcPartEditActivity.this)
                                    .setContentView(LayoutRes.dialog_click_tip)
                                    .setCancelable(false).create();
                            ((TextView) dialog.findViewById(ViewIds.dialog_msg)).setText(StringIds.door_magnetism_chime_tip);
                            // The dialog cannot be closed with back or an outside tap. The enable
                            // request is sent from this button, after the dialog is dismissed.
                            dialog.setOnClickListener(ViewIds.knowTv, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    MethodTrace.enter(100227);
                                    MethodTrace.trackClick(view);
                                    dialog.dismiss();
                                    // The switch is still off when this runs, so true is sent. The
                                    // switch itself changes later, when the presenter calls
                                    // setPartSelected.
                                    presenter.setChime(!chimeModeSwitch.isSelected());
                                    MethodTrace.exit(100227);
                                }
                            });
                            dialog.show();
                        }
                        MethodTrace.exit(60436);
                    }
                });
            }
        }

        // The caps JSON is parsed again here for every part type, not only for door magnetism
        // parts.
        String sensorCaps = item.getSensorCaps();
        SensorCaps sensorCapsStruct = Gsoner.getInstance().fromJson(sensorCaps, SensorCaps.class);

        // 温度报警
        if (sensorCapsStruct != null && sensorCapsStruct.getSupportOverTemperatureAlarm()) {
            // The temperature row is only shown here and never hidden. showPartPair also shows it
            // for three of the part types.
            tempAlarmRow.setVisibility(View.VISIBLE);
        }

        // At most one of the two external rows stays. If the caps are missing or lack external
        // sensor support, the input row is hidden. Otherwise the detector row is hidden. For
        // example, a door magnetism part with support keeps the input row that showPartPair
        // showed, but loses the detector row that showPartPair also showed.
        if (sensorCapsStruct == null || !sensorCapsStruct.getSupportExternalSensor()) {
            externalInputRow.setVisibility(View.GONE);
        } else {
            externalDetectorRow.setVisibility(View.GONE);
        }

        MethodTrace.exit(70106);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(70092);
        setContentView(LayoutRes.activity_arc_part_edit);
        MethodTrace.exit(70092);
    }

    @Override
    protected void initData() {}

    @Override
    protected void initPresenter() {
        MethodTrace.enter(70094);
        presenter = new ArcPartEditPresenter(this, this);
        presenter.dispatchBundleData(getBundle());
        presenter.showPartInfo();
        presenter.showArcPartInfo();
        presenter.upgradePart();
        MethodTrace.exit(70094);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(70093);
        initTitleBar();
        editRow = findViewById(ViewIds.arc_part_ll_edit);
        editRow.setOnClickListener(this);
        editValueText = (TextView) findViewById(ViewIds.arc_part_tv_edit_value);
        allocationAreaRow = findViewById(ViewIds.arc_part_ll_allocation_area);
        allocationAreaRow.setOnClickListener(this);
        defenceRow = findViewById(ViewIds.arc_part_rl_defence);
        defenceSwitch = (ImageView) findViewById(ViewIds.arc_part_iv_defence_switch);
        defenceSwitch.setOnClickListener(this);
        defenceTipView = findViewById(ViewIds.arc_part_defence_tip);
        homeModeRow = findViewById(ViewIds.arc_part_rl_home_mode);

        homeModeTip = findViewById(ViewIds.arc_part_home_mode_tip);
        homeModeSwitch = (ImageView) findViewById(ViewIds.arc_part_iv_home_mode_switch);
        homeModeSwitch.setOnClickListener(this);
        homeModeStartRow = findViewById(ViewIds.arc_part_rl_mode_home_start);
        homeModeStartTip = findViewById(ViewIds.arc_part_home_mode_start_tip);
        homeModeStartSwitch = (ImageView) findViewById(ViewIds.arc_part_iv_mode_home_start_switch);
        homeModeStartSwitch.setOnClickListener(this);
        delayedTimeRow = findViewById(ViewIds.arc_part_ll_delayed_time);
        delayedTimeRow.setOnClickListener(this);
        alarmLinkageSignalRow = findViewById(ViewIds.arc_part_rl_alarm_linkage_signal);
        alarmLinkageSignalSwitch = (ImageView) findViewById(ViewIds.arc_part_iv_alarm_linkage_signal_switch);
        alarmLinkageSignalSwitch.setOnClickListener(this);
        alarmLinkageVideoRow = findViewById(ViewIds.arc_part_rl_alarm_linkage_video);
        alarmLinkageVideoSwitch = (ImageView) findViewById(ViewIds.arc_part_iv_alarm_linkage_video_switch);
        alarmLinkageVideoSwitch.setOnClickListener(this);
        videoChannelRow = findViewById(ViewIds.arc_part_ll_video_channel);
        videoChannelRow.setOnClickListener(this);
        videoChannelTip= findViewById(ViewIds.arc_part_ll_video_channel_tip);
        singleIntensityCheckRow = findViewById(ViewIds.arc_part_rl_single_intensity_check);
        singleIntensityCheckRow.setOnClickListener(this);
        alarmSingleCheckRow = findViewById(ViewIds.arc_part_rl_alarm_single_check);
        alarmSingleCheckRow.setOnClickListener(this);
        detectorTestRow = findViewById(ViewIds.arc_part_rl_detector_test);
        detectorTestRow.setOnClickListener(this);
        launchPowerRow = findViewById(ViewIds.arc_part_ll_launch_power);
        launchPowerText = (TextView) findViewById(ViewIds.arc_part_tv_launch_power_value);
        launchPowerRow.setOnClickListener(this);
        cloudUpgradeRow = findViewById(ViewIds.arc_part_ll_cloud_upgrade);
        cloudUpgradeText = (TextView) findViewById(ViewIds.arc_part_tv_cloud_upgrade_value);
        cloudUpgradeRow.setOnClickListener(this);
        // The delete button has no field. Its taps go through onClick to showDeleteDialog.
        findViewById(ViewIds.device_function_delete).setOnClickListener(this);

        userManualText = (DHBasicTextView) findViewById(ViewIds.gateway_user_manual);
        userManualText.setOnClickListener(this);

        sensitivityRow = findViewById(ViewIds.arc_part_ll_sensitivity);
        sensitivityRow.setOnClickListener(this);
        // This looks up the sensitivity value text but keeps it only in a local variable.
        TextView sensitivityText = (TextView) findViewById(ViewIds.arc_part_tv_sensitivity_value);

        externalDetectorRow = findViewById(ViewIds.arc_part_rl_external_detector_access);
        externalDetectorSwitch = (ImageView) findViewById(ViewIds.arc_part_iv_external_detector_access_switch);
        externalDetectorSwitch.setOnClickListener(this);

        chimeModeRow = findViewById(ViewIds.arc_part_rl_chime_mode);
        // The chime tip is cast to TableRow, so the layout must declare it as one.
        chimeModeTip = (TableRow)findViewById(ViewIds.arc_part_chime_mode_tip);
        chimeModeSwitch = (ImageView) findViewById(ViewIds.arc_part_iv_chime_mode_switch);
        externalInputRow = findViewById(ViewIds.arc_part_ll_external_input);
        tempAlarmRow = findViewById(ViewIds.temp_alarm);

        this.controlAuthorityRow = findViewById(ViewIds.arc_part_ll_control_authority);
        this.controlAuthorityRow.setOnClickListener(this);
        voiceSettingRow = findViewById(ViewIds.arc_part_ll_voice_setting);
        voiceSettingRow.setOnClickListener(this);
        alarmDurationRow = findViewById(ViewIds.arc_part_ll_alarm_duration);
        alarmDurationText = (TextView) findViewById(ViewIds.arc_part_tv_alarm_duration_value);
        alarmDurationRow.setOnClickListener(this);
        defenceSettingRow = findViewById(ViewIds.arc_part_rl_defence_setting);
        defenceSettingSwitch = (ImageView) findViewById(ViewIds.arc_part_iv_defence_setting_switch);
        defenceSettingSwitch.setOnClickListener(this);

        sosAlarmRow = findViewById(ViewIds.arc_part_rl_sos_alarm);
        sosAlarmTip = findViewById(ViewIds.arc_part_sos_alarm_tip);
        sosAlarmSwitch = (ImageView) findViewById(ViewIds.arc_part_iv_sos_alarm_switch);
        sosAlarmSwitch.setOnClickListener(this);

        // The enabled row is not kept in a field. showDeviceCaps finds it again by id each time.
        findViewById(ViewIds.arc_part_ll_enabled).setOnClickListener(this);
        enabledValueText = (TextView) findViewById(ViewIds.arc_part_tv_enabled_value);
        enableTipText = (TextView) findViewById(ViewIds.arc_part_enable_tip_tv);

        ledIndicatorSwitch = (ImageView) findViewById(ViewIds.arc_part_iv_led_indicator_switch);
        ledIndicatorSwitch.setOnClickListener(this);

        // The text is filled per part type in showPartPair, for the alarm bell and remote control
        // types only.
        controlTipText = (TextView)findViewById(ViewIds.arc_part_control_tv);
        MethodTrace.exit(70093);
    }

    /**
     * Sets the back image and a placeholder title. showPartInfo and setPartName later replace that
     * title with the part name.
     */
    private void initTitleBar() {
        MethodTrace.enter(70098);
        ImageView backImg = (ImageView) findViewById(ViewIds.title_left_image);
        backImg.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        backImg.setOnClickListener(this);
        titleText = (TextView)findViewById(ViewIds.title_center);
        titleText.setText(StringIds.cloud_device_name);
        MethodTrace.exit(70098);
    }

    @Override
    public void onClick(View view) {
        MethodTrace.enter(70103);
        MethodTrace.trackClick(view);
        if (view.getId() == ViewIds.title_left_image) {
            finish();
        } else if (view.getId() == ViewIds.arc_part_ll_edit) {
            goToActivity(ArcPartEditDetailActivity.class, presenter.packBundle());
        } else if (view.getId() == ViewIds.arc_part_ll_allocation_area) {
            goToActivity(AllocationAreaActivity.class, presenter.packBundle());
        } else if (view.getId() == ViewIds.arc_part_ll_enabled) {
            goToActivity(EnableAllocationActivity.class, presenter.packBundle());
        } else if (view.getId() == ViewIds.arc_part_iv_led_indicator_switch) {
            // The LED switch is not flipped here. It moves only when showPartError flips it, and
            // the other switches follow the same pattern with their own callbacks.
            presenter.setLedEnable(!ledIndicatorSwitch.isSelected());
        } else if (view.getId() == ViewIds.arc_part_iv_defence_switch) {
            presenter.setFullDayAlarm(!defenceSwitch.isSelected());
        } else if (view.getId() == ViewIds.arc_part_iv_home_mode_switch) {
            presenter.setArmProfile(!homeModeSwitch.isSelected());
        } else if (view.getId() == ViewIds.arc_part_iv_mode_home_start_switch) {
            presenter.setDelayEnable(!homeModeStartSwitch.isSelected());
        } else if (view.getId() == ViewIds.arc_part_ll_control_authority) {
            goToActivity(ArcControlAuthorityActivity.class, presenter.packBundle());
        } else if (view.getId() == ViewIds.arc_part_iv_sos_alarm_switch) {
            presenter.setSosEnable(!sosAlarmSwitch.isSelected());
        } else if (view.getId() == ViewIds.arc_part_ll_delayed_time) {
            goToActivity(ArcDelayedTimeActivity.class, presenter.packBundle());
        } else if (view.getId() == ViewIds.arc_part_ll_sensitivity) {
            goToActivity(ArcPartSensitivityActivity.class, presenter.packBundle());
        } else if (view.getId() == ViewIds.arc_part_iv_external_detector_access_switch) {
            presenter.setExtAlarmEnable(!externalDetectorSwitch.isSelected());
        } else if (view.getId() == ViewIds.arc_part_iv_alarm_linkage_signal_switch) {
            presenter.setBellEnable(!alarmLinkageSignalSwitch.isSelected());
        } else if (view.getId() == ViewIds.arc_part_iv_alarm_linkage_video_switch) {
            presenter.setRecordEnable(!alarmLinkageVideoSwitch.isSelected());
        } else if (view.getId() == ViewIds.arc_part_ll_video_channel) {
            // The extra "type" value "arc_type" tells the linked device list which mode it was
            // opened from.
            Bundle bundle = presenter.packBundle();
            bundle.putString("type","arc_type");
            goToActivity(LinkDeviceListActivity.class, bundle);
        } else if (view.getId() == ViewIds.arc_part_ll_voice_setting) {
            Bundle bundle = presenter.packBundle();
            // The fixed "ARA12-W2" value goes under "arc_type" whatever deviceModel holds.
            bundle.putString("arc_type","ARA12-W2");
            goToActivity(ArcPartVoiceSettingActivity.class, bundle);
        } else if (view.getId() == ViewIds.arc_part_ll_alarm_duration) {
            goToActivity(ArcPartAlarmDurationActivity.class, presenter.packBundle());
        } else if (view.getId() == ViewIds.arc_part_iv_defence_setting_switch) {
            presenter.setLedIndication(!defenceSettingSwitch.isSelected());
        } else if (view.getId() == ViewIds.arc_part_rl_single_intensity_check) {
            // Three rows open the same screen, and "string_param" selects its mode:
            // "SignalStrength", "alarm_single_check" or "Sensitivity".
            Bundle bundle = presenter.packBundle();
            bundle.putString("string_param", "SignalStrength");
            goToActivity(ArcPartSingleIntensityCheckActivity.class, bundle);
        } else if (view.getId() == ViewIds.arc_part_rl_alarm_single_check) {
            Bundle bundle = presenter.packBundle();
            bundle.putString("string_param", "alarm_single_check");
            goToActivity(ArcPartSingleIntensityCheckActivity.class, bundle);
        } else if (view.getId() == ViewIds.arc_part_rl_detector_test) {
            Bundle bundle = presenter.packBundle();
            bundle.putString("string_param", "Sensitivity");
            goToActivity(ArcPartSingleIntensityCheckActivity.class, bundle);
        } else if (view.getId() == ViewIds.arc_part_ll_launch_power) {
            Bundle bundle = presenter.packBundle();
            // The extra "type" value makes the common list screen offer the launch power choices.
            bundle.putString("type","arc_part_launch_power");
            goToActivity(ArcPartCommonListItemActivity.class, bundle);
        } else if (view.getId() == ViewIds.arc_part_ll_cloud_upgrade) {
            goToActivity(ArcPartUpgradeActivity.class, presenter.packBundle());
        } else if (view.getId() == ViewIds.device_function_delete) {
            // Deleting needs the confirmation dialog. The presenter is only asked to delete from
            // that dialog's positive button.
            showDeleteDialog();
        } else if (view.getId() == ViewIds.arc_part_ll_external_input) {
            Bundle bundle = presenter.packBundle();
            // Sends "DoorMagnetism" as the external input type. This row only gets a click
            // listener in the door magnetism branch of showPartPair.
            bundle.putString("arc_extrenal_input_type","DoorMagnetism");
            goToActivity(ArcExternalInputActivity.class, bundle);
        } else if (view.getId() == ViewIds.temp_alarm) {
            goToActivity(ArcPartTempAlarmActivity.class, presenter.packBundle());
        } else if (view.getId() == ViewIds.gateway_user_manual) {// 用户手册
            // The address comes from getManualUrl(deviceModel), and the title is the localized
            // user manual string.
            ProviderFactory.getDmssMainProvider().openWebView(this, getManualUrl(deviceModel), getResources().getString(StringIds.text_user_manual));
        }

        MethodTrace.exit(70103);
    }

    /**
     * Returns the manual address for the four listed models, or an empty string for any other
     * model. Because this is a switch on a String, a null deviceModel throws NullPointerException.
     */
    private String getManualUrl(String deviceModel) {
        MethodTrace.enter(70104);
        String url = "";
        switch (deviceModel) {
            case "ARA12-W2":
                url = "https://webview.vendor.example/help/Vendor%20Wireless%20Siren_User's%20Manual_V1.1.0%E2%80%94%E2%80%94%E5%AE%A4%E5%86%85%E8%AD%A6%E5%8F%B7.pdf";
                break;
            case "ARA24-W2":
                url = "https://webview.vendor.example/help/Vendor%20Wireless%20Keyfob_User's%20Manual_V1.1.0%E2%80%94%E2%80%94%E9%81%A5%E6%8E%A7%E5%99%A8.pdf";
                break;
            case "ARD323-W2":
                url = "https://webview.vendor.example/help/Vendor%20Wireless%20Door%20Detector_User's%20Manual_V1.1.0%E2%80%94%E2%80%94%E6%97%A0%E7%BA%BF%E9%97%A8%E7%A3%81.pdf";
                break;
            case "ARD1233-W2":
                url = "https://webview.vendor.example/help/Vendor%20Wireless%20PIR%20Detector_User's%20Manual_V1.1.0%E2%80%94%E2%80%94PIR.pdf";
                break;
        }
        MethodTrace.exit(70104);
        return url;
    }

    /**
     * Builds a confirmation dialog that cannot be cancelled with back or an outside tap. Cancel
     * has no listener and only closes the dialog. Delete calls presenter.deletePart, which reports
     * back through showPartDevice.
     */
    private void showDeleteDialog() {
        MethodTrace.enter(70105);
        new CommonAlertDialog.Builder(this)
                .setMessage(StringIds.message_msg_del_confirm)
                .setCancelable(false)
                .setNegativeButton(StringIds.common_cancel, null)
                .setPositiveButton(StringIds.common_title_del, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        MethodTrace.enter(95630);
                        presenter.deletePart();
                        MethodTrace.exit(95630);
                    }
                }).show();
        MethodTrace.exit(70105);
    }

    @Override
    public void showPartDevice(Device device) {
        MethodTrace.enter(70108);
        Bundle bundle = new Bundle();
        bundle.putSerializable(AppConstant.DEVICE, device);
        DeviceManagerCommonEvent event = new DeviceManagerCommonEvent("device_arc_part_delete", bundle);
        EventBus.getDefault().post(event);
        finish();
        MethodTrace.exit(70108);
    }

    @Override
    public void showPartEmpty() {
        MethodTrace.enter(70110);
        defenceSettingSwitch.setSelected(!defenceSettingSwitch.isSelected());
        MethodTrace.exit(70110);
    }

    @Override
    public void showPartCount(int count) {
        MethodTrace.enter(70124);
        alarmDurationText.setText(String.valueOf(count));
        MethodTrace.exit(70124);
    }

    @Override
    public void clearPartList() {}

    @Override
    public void onPartsLoaded() {
        MethodTrace.enter(70112);
        sosAlarmSwitch.setSelected(!sosAlarmSwitch.isSelected());
        MethodTrace.exit(70112);
    }

    @Override
    public void setPartName(String name) {
        MethodTrace.enter(70123);
        titleText.setText(name);
        editValueText.setText(name);
        MethodTrace.exit(70123);
    }

    @Override
    public void setPartAlarmEnabled(boolean enabled) {}

    @Override
    public void showUpgradeStart() {
        MethodTrace.enter(70114);
        defenceSwitch.setSelected(!defenceSwitch.isSelected());
        MethodTrace.exit(70114);
    }

    @Override
    public void showPartError() {
        MethodTrace.enter(70115);
        if (ledIndicatorSwitch != null) {
            ledIndicatorSwitch.setSelected(!ledIndicatorSwitch.isSelected());
        }
        MethodTrace.exit(70115);
    }

    @Override
    public void hidePartDialog() {
        MethodTrace.enter(70116);
        homeModeSwitch.setSelected(!homeModeSwitch.isSelected());
        MethodTrace.exit(70116);
    }

    @Override
    public void reloadParts() {
        MethodTrace.enter(70117);
        homeModeStartSwitch.setSelected(!homeModeStartSwitch.isSelected());
        MethodTrace.exit(70117);
    }

    @Override
    public void showPartProgress() {
        MethodTrace.enter(70118);
        alarmLinkageSignalSwitch.setSelected(!alarmLinkageSignalSwitch.isSelected());
        MethodTrace.exit(70118);
    }

    @Override
    public void notifyPartChanged() {
        MethodTrace.enter(70119);
        alarmLinkageVideoSwitch.setSelected(!alarmLinkageVideoSwitch.isSelected());
        MethodTrace.exit(70119);
    }

    @Override
    public void setPartOnline() {
        MethodTrace.enter(70120);
        externalDetectorSwitch.setSelected(!externalDetectorSwitch.isSelected());
        MethodTrace.exit(70120);
    }

    @Override
    public void showPartIndex(int layout) {
        MethodTrace.enter(70122);
        if (layout == 0) {
            launchPowerText.setText(StringIds.fun_alarm_trigger_auto);
        } else if (layout == 1) {
            launchPowerText.setText(getResources().getString(StringIds.device_function_ring_volume_config_low));
        } else if (layout == 3) {
            launchPowerText.setText(getResources().getString(StringIds.device_function_ring_volume_config_high));
        }
        MethodTrace.exit(70122);
    }

    @Override
    public void dismissUpgrade() {}

    @Override
    public void setCapsEnabled(boolean enable) {}

    @Override
    public void showPartPair(String part, String deviceModel) {
        MethodTrace.enter(70096);
        armType = part;
        this.deviceModel = deviceModel;
        // Passive infrared parts get the defence, home mode, delay and sensitivity rows plus both
        // test rows. They do not get the external detector, SOS, voice, alarm duration or LED
        // indication rows.
        if ("PassiveInfrared".equals(part)) {
            editRow.setVisibility(View.VISIBLE);
            allocationAreaRow.setVisibility(View.VISIBLE);
            defenceRow.setVisibility(View.VISIBLE);
            defenceTipView.setVisibility(View.VISIBLE);
            homeModeRow.setVisibility(View.VISIBLE);
            homeModeTip.setVisibility(View.VISIBLE);
            homeModeStartRow.setVisibility(View.VISIBLE);
            homeModeStartTip.setVisibility(View.VISIBLE);
            delayedTimeRow.setVisibility(View.VISIBLE);
            sensitivityRow.setVisibility(View.VISIBLE);
            externalDetectorRow.setVisibility(View.GONE);
            controlAuthorityRow.setVisibility(View.GONE);
            sosAlarmRow.setVisibility(View.GONE);
            sosAlarmTip.setVisibility(View.GONE);
            alarmLinkageSignalRow.setVisibility(View.VISIBLE);
            alarmLinkageVideoRow.setVisibility(View.VISIBLE);
            videoChannelRow.setVisibility(View.VISIBLE);
            videoChannelTip.setVisibility(View.VISIBLE);
            voiceSettingRow.setVisibility(View.GONE);
            alarmDurationRow.setVisibility(View.GONE);
            defenceSettingRow.setVisibility(View.GONE);
            singleIntensityCheckRow.setVisibility(View.VISIBLE);
            alarmSingleCheckRow.setVisibility(View.GONE);
            detectorTestRow.setVisibility(View.VISIBLE);
            launchPowerRow.setVisibility(View.VISIBLE);

            tempAlarmRow.setVisibility(View.VISIBLE);
            tempAlarmRow.setOnClickListener(this);
        } else if ("DoorMagnetism".equals(armType)) {
            editRow.setVisibility(View.VISIBLE);
            allocationAreaRow.setVisibility(View.VISIBLE);
            defenceRow.setVisibility(View.VISIBLE);
            defenceTipView.setVisibility(View.VISIBLE);
            homeModeRow.setVisibility(View.VISIBLE);
            homeModeTip.setVisibility(View.VISIBLE);
            homeModeStartRow.setVisibility(View.VISIBLE);
            homeModeStartTip.setVisibility(View.VISIBLE);
            delayedTimeRow.setVisibility(View.VISIBLE);
            sensitivityRow.setVisibility(View.GONE);
            externalDetectorRow.setVisibility(View.VISIBLE);
            controlAuthorityRow.setVisibility(View.GONE);
            sosAlarmRow.setVisibility(View.GONE);
            sosAlarmTip.setVisibility(View.GONE);
            alarmLinkageSignalRow.setVisibility(View.VISIBLE);
            alarmLinkageVideoRow.setVisibility(View.VISIBLE);
            videoChannelRow.setVisibility(View.VISIBLE);
            videoChannelTip.setVisibility(View.VISIBLE);
            voiceSettingRow.setVisibility(View.GONE);
            alarmDurationRow.setVisibility(View.GONE);
            defenceSettingRow.setVisibility(View.GONE);
            singleIntensityCheckRow.setVisibility(View.VISIBLE);
            alarmSingleCheckRow.setVisibility(View.GONE);
            detectorTestRow.setVisibility(View.VISIBLE);
            launchPowerRow.setVisibility(View.VISIBLE);
            findViewById(ViewIds.arc_part_control_tip).setVisibility(View.GONE);

            externalInputRow.setVisibility(View.VISIBLE);
            externalInputRow.setOnClickListener(this);

            tempAlarmRow.setVisibility(View.VISIBLE);
            tempAlarmRow.setOnClickListener(this);
        } else if ("AlarmBell".equals(armType)) {
            editRow.setVisibility(View.VISIBLE);
            allocationAreaRow.setVisibility(View.VISIBLE);
            defenceRow.setVisibility(View.GONE);
            defenceTipView.setVisibility(View.GONE);
            homeModeRow.setVisibility(View.GONE);
            homeModeTip.setVisibility(View.GONE);
            homeModeStartRow.setVisibility(View.GONE);
            homeModeStartTip.setVisibility(View.GONE);
            delayedTimeRow.setVisibility(View.GONE);
            sensitivityRow.setVisibility(View.GONE);
            externalDetectorRow.setVisibility(View.GONE);
            controlAuthorityRow.setVisibility(View.VISIBLE);
            controlTipText.setText(StringIds.enable_control_tip_alarmbell);
            sosAlarmRow.setVisibility(View.GONE);
            sosAlarmTip.setVisibility(View.GONE);
            alarmLinkageSignalRow.setVisibility(View.GONE);
            alarmLinkageVideoRow.setVisibility(View.GONE);
            videoChannelRow.setVisibility(View.GONE);
            videoChannelTip.setVisibility(View.GONE);
            voiceSettingRow.setVisibility(View.VISIBLE);
            alarmDurationRow.setVisibility(View.VISIBLE);
            defenceSettingRow.setVisibility(View.VISIBLE);
            singleIntensityCheckRow.setVisibility(View.VISIBLE);
            alarmSingleCheckRow.setVisibility(View.VISIBLE);
            detectorTestRow.setVisibility(View.GONE);
            launchPowerRow.setVisibility(View.VISIBLE);

            tempAlarmRow.setVisibility(View.VISIBLE);
            tempAlarmRow.setOnClickListener(this);
        } else if ("RemoteControl".equals(armType)) {
            editRow.setVisibility(View.VISIBLE);
            allocationAreaRow.setVisibility(View.VISIBLE);
            defenceRow.setVisibility(View.GONE);
            defenceTipView.setVisibility(View.GONE);
            homeModeRow.setVisibility(View.GONE);
            homeModeTip.setVisibility(View.GONE);
            homeModeStartRow.setVisibility(View.GONE);
            homeModeStartTip.setVisibility(View.GONE);
            delayedTimeRow.setVisibility(View.GONE);
            sensitivityRow.setVisibility(View.GONE);
            externalDetectorRow.setVisibility(View.GONE);
            controlAuthorityRow.setVisibility(View.VISIBLE);
            controlTipText.setText(StringIds.enable_control_tip_remotecontrol_ledkeypad);
            sosAlarmRow.setVisibility(View.VISIBLE);
            sosAlarmTip.setVisibility(View.VISIBLE);
            alarmLinkageSignalRow.setVisibility(View.VISIBLE);
            alarmLinkageVideoRow.setVisibility(View.VISIBLE);
            videoChannelRow.setVisibility(View.VISIBLE);
            videoChannelTip.setVisibility(View.VISIBLE);
            voiceSettingRow.setVisibility(View.GONE);
            alarmDurationRow.setVisibility(View.GONE);
            defenceSettingRow.setVisibility(View.GONE);
            singleIntensityCheckRow.setVisibility(View.GONE);
            alarmSingleCheckRow.setVisibility(View.GONE);
            detectorTestRow.setVisibility(View.GONE);
            launchPowerRow.setVisibility(View.GONE);
        }
        MethodTrace.exit(70096);
    }

    @Override
    public void resetPartState() {}

    @Override
    public void showPartUpgrade(ArcPartUpgrade item) {
        MethodTrace.enter(70126);
        if (item != null) {
            if (item.isCanBeUpgrade()) {
                cloudUpgradeText.setText(StringIds.device_function_upgrade_has_new);
            } else {
                cloudUpgradeText.setText(StringIds.device_function_upgrade_no_new);
            }
        }
        MethodTrace.exit(70126);
    }

    @Override
    public void showDeviceCaps(DeviceCaps caps) {
        MethodTrace.enter(70127);
        if (caps != null) {
            if (caps.getSupDisableSensor()) {
                findViewById(ViewIds.arc_part_ll_enabled).setVisibility(View.VISIBLE);
                findViewById(ViewIds.arc_part_enable_tip).setVisibility(View.VISIBLE);
            } else {
                findViewById(ViewIds.arc_part_ll_enabled).setVisibility(View.GONE);
                findViewById(ViewIds.arc_part_enable_tip).setVisibility(View.GONE);
            }

            if (caps.getSupDisableLed()) {
                findViewById(ViewIds.arc_part_rl_led_indicator).setVisibility(View.VISIBLE);
                findViewById(ViewIds.arc_part_led_tip).setVisibility(View.VISIBLE);
            } else {
                findViewById(ViewIds.arc_part_rl_led_indicator).setVisibility(View.GONE);
                findViewById(ViewIds.arc_part_led_tip).setVisibility(View.GONE);
            }
        } else {
            findViewById(ViewIds.arc_part_ll_enabled).setVisibility(View.GONE);
            findViewById(ViewIds.arc_part_enable_tip).setVisibility(View.GONE);

            findViewById(ViewIds.arc_part_rl_led_indicator).setVisibility(View.GONE);
            findViewById(ViewIds.arc_part_led_tip).setVisibility(View.GONE);
        }
        MethodTrace.exit(70127);
    }

    @Override
    public void setPartSelected(boolean selected) {
        MethodTrace.enter(70128);
        chimeModeSwitch.setSelected(selected);
        MethodTrace.exit(70128);
    }

    /**
     * Maps the stored enable status to the value text and the tip text: "0" gives open, "1" gives
     * open except tamper, and "2" gives closed. Null or empty gives the open texts. Any other
     * non-empty value, such as "3", leaves both texts as they were.
     */
    public void updateEnableStatus(String enableStatus) {
        MethodTrace.enter(70129);
        if(!TextUtils.isEmpty(enableStatus)){
            // The null check on the two texts covers only the non-empty path. The empty path below
            // writes to them directly.
            if(enabledValueText != null && enableTipText != null){
                if("0".equals(enableStatus)){
                    enabledValueText.setText(StringIds.enable_value_open);
                    enableTipText.setText(StringIds.enable_tip_value_open);
                }else if("1".equals(enableStatus)){
                    enabledValueText.setText(StringIds.enable_value_exclude_dismantle);// 防拆除外
                    enableTipText.setText(StringIds.enable_tip_value_exclude_dismantle);
                }else if("2".equals(enableStatus)){
                    enabledValueText.setText(StringIds.enable_value_close);// 关闭防区
                    enableTipText.setText(StringIds.enable_tip_value_close);
                }
            }
        } else {
            enabledValueText.setText(StringIds.enable_value_open);
            enableTipText.setText(StringIds.enable_tip_value_open);
        }

        MethodTrace.exit(70129);
    }

    @Override
    protected void onDestroy() {
        MethodTrace.enter(70130);
        super.onDestroy();
        Bundle arcBundle = getBundle();
        arcBundle.putSerializable("arc_info", presenter.arcPartInfo);
        DeviceManagerCommonEvent event = new DeviceManagerCommonEvent("device_arc_update_arc", arcBundle);
        EventBus.getDefault().post(event);
        MethodTrace.exit(70130);
    }

    @Override
    public void onMessageEvent(BaseEvent event) {
        MethodTrace.enter(70090);
        super.onMessageEvent(event);
        if ("device_arc_part_modifyname".equalsIgnoreCase(event.getCode())) {
            DeviceManagerCommonEvent evt = (DeviceManagerCommonEvent) event;
            Bundle bundle = evt.getBundle();
            String partName = (String) bundle.get("alarmPartName");
            presenter.setPartName(partName);
        } else if ("device_arc_part_modify_alarmduration".equalsIgnoreCase(event.getCode())) {
            DeviceManagerCommonEvent evt = (DeviceManagerCommonEvent) event;
            Bundle bundle = evt.getBundle();
            // bundle.get returns Object, so the value is cast to the Integer that was stored.
            Integer value = (Integer) bundle.get("integer_param");
            presenter.setDuration(value);
        } else if ("device_arc_part_modify_volume_state".equalsIgnoreCase(event.getCode())) {
            DeviceManagerCommonEvent evt = (DeviceManagerCommonEvent) event;
            Bundle bundle = evt.getBundle();
            // A missing "integer_param2" is passed as -1 instead of the usual 0 default.
            presenter.setBeepConfig((Integer) bundle.get("integer_param"),
                    (Boolean) bundle.get("bool_param"),
                    bundle.getString("string_param"),
                    bundle.getInt("integer_param2", -1));
        } else if ("device_arc_part_modify_powerlaunch".equalsIgnoreCase(event.getCode())) {
            DeviceManagerCommonEvent evt = (DeviceManagerCommonEvent) event;
            Bundle bundle = evt.getBundle();
            presenter.setRssi((Integer) bundle.get("integer_param"));
        } else if ("device_arc_part_modify_enterexitdelaytime".equalsIgnoreCase(event.getCode())) {
            DeviceManagerCommonEvent evt = (DeviceManagerCommonEvent) event;
            Bundle bundle = evt.getBundle();
            // Both delay values default to 0 when their keys are missing.
            presenter.setDelays(bundle.getInt("integer_param"), bundle.getInt("integer_param2"));
        } else if ("device_arc_part_modify_sensitivity".equalsIgnoreCase(event.getCode())) {
            DeviceManagerCommonEvent evt = (DeviceManagerCommonEvent) event;
            Bundle bundle = evt.getBundle();
            presenter.setSensitivity(bundle.getInt("integer_param"));
        } else if ("device_arc_part_modify_subsystem".equalsIgnoreCase(event.getCode())) {
            DeviceManagerCommonEvent evt = (DeviceManagerCommonEvent) event;
            Bundle bundle = evt.getBundle();
            presenter.setSubSystem(bundle.getInt("integer_param"));
        } else if ("device_arc_part_upgrade_success".equalsIgnoreCase(event.getCode())) {
            DeviceManagerCommonEvent evt = (DeviceManagerCommonEvent) event;
            Bundle bundle = evt.getBundle();
            // Only an upgrade of this same part changes the text. The serial numbers are compared
            // null-safely and without regard to case.
            if(presenter.getPartSn() != null && presenter.getPartSn().equalsIgnoreCase(bundle.getString("alarmPartSN"))){
                cloudUpgradeText.setText(StringIds.device_function_upgrade_no_new);
            }
        } else if ("device_arc_part_modify_enable_config".equalsIgnoreCase(event.getCode())) {//使能配置
            DeviceManagerCommonEvent evt = (DeviceManagerCommonEvent) event;
            Bundle bundle = evt.getBundle();
            String enableStatus = bundle.getString("string_param");
            // Updates the stored ArcPartInfo first, then refreshes the enable texts with the new
            // status.
            ArcPartInfo arcPartInfo = (ArcPartInfo) getBundle().getSerializable("ArcPartInfo");
            arcPartInfo.setSmartDevStatus(enableStatus);
            updateEnableStatus(enableStatus);
        } else if ("device_arc_part_pircam_temp_alarm".equalsIgnoreCase(event.getCode())) {
            DeviceManagerCommonEvent evt = (DeviceManagerCommonEvent) event;
            Bundle bundle = evt.getBundle();
            // Missing keys read as false and 0.0. The values are only stored on the part info, and
            // nothing on screen changes here.
            boolean enable = bundle.getBoolean("temp_alarm_enable");
            double lower = bundle.getDouble("temp_alarm_lower");
            double upper = bundle.getDouble("temp_alarm_upper");
            ArcPartInfo arcPartInfo = (ArcPartInfo) getBundle().getSerializable("ArcPartInfo");
            arcPartInfo.setOverTemperatureAlarmEnable(enable);
            arcPartInfo.setOverTemperatureAlarmLowerLimit(lower);
            arcPartInfo.setOverTemperatureAlarmUpperLimit(upper);
        } else if ("device_arc_part_external_input".equalsIgnoreCase(event.getCode())) {
            DeviceManagerCommonEvent evt = (DeviceManagerCommonEvent) event;
            Bundle bundle = evt.getBundle();
            ArcPartInfo arcPart = (ArcPartInfo)getBundle().getSerializable("ArcPartInfo");
            // Copies every external sensor field from the event onto the stored part info. Missing
            // ints read as 0, and missing strings read as null.
            arcPart.setExtAlarmEnable(bundle.getBoolean("externalSensorEnable"));
            arcPart.setExternalSensorInputType(bundle.getString("externalSensorInputType"));
            arcPart.setExternalSensorType(bundle.getString("externalSensorType"));
            arcPart.setExternalSensorPeriod(bundle.getInt("externalSensorPeriod"));
            arcPart.setExternalSensorTimes(bundle.getInt("externalSensorTimes"));
            arcPart.setExternalSensorSensitivity(bundle.getInt("externalSensorSensitivity"));
        } else if ("device_arc_part_modify_externaldetectoraccess".equalsIgnoreCase(event.getCode())) {
            DeviceManagerCommonEvent evt = (DeviceManagerCommonEvent) event;
            Bundle bundle = evt.getBundle();
            ArcPartInfo arcPart = (ArcPartInfo) getBundle().getSerializable("ArcPartInfo");
            // Changes only the external access flag. The switch on screen is not touched here.
            arcPart.setExtAlarmEnable(bundle.getBoolean("bool_param"));
        }
        MethodTrace.exit(70090);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }

    @Override
    public void showPartName(String name) {
        setPartName(name);
    }

    @Override
    public void setPartOnline(boolean online) {
        setPartOnline();
    }

    @Override
    public void showPartTip() {
    }
}
