/*
 * Presents one alarm part's detail page: it picks the page layout, registers click targets, and
 * fills switches and text rows from an ArcPartInfo and a DeviceCaps. After that, the toggle and
 * setter methods each change one control so the page can be kept current without a full rebind.
 * The defence switch is shared by several rules. The full-day flag sets it first, then the alarm
 * type can force it on and lock it, and then the input type can lock it again. Because of that
 * order, bindPartInfo, applyAlarmType and applyInputType must keep the same sequence. Every method
 * is wrapped in MethodTrace enter and exit calls that use a matching number.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail.arc_part;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;
import com.mm.android.mobilecommon.dmss.gson.Gsoner;
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.entity.cloud.DeviceCaps;
import com.mm.android.mobilecommon.entity.cloud.SensorCaps;

public class ArcPartDetailPresenter extends ArcPartBase {
    /**
     * Sets the inherited deviceModel field as soon as the presenter is built, so it is ready
     * before any binding method runs.
     */
    public ArcPartDetailPresenter() {
        deviceModel = "ARM310-W2";
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.page_arc_wireless;
    }

    @Override
    public void bindClickListeners() {
        // The ids registered here include rows, switches and single actions such as delete and the
        // user manual. A view that is not registered here gets no click handling from this
        // presenter.
        MethodTrace.enter(50494);
        bindClickListener(ViewIds.arc_part_ll_edit);
        bindClickListener(ViewIds.arc_part_ll_allocation_area);
        bindClickListener(ViewIds.arc_part_ll_enabled);
        bindClickListener(ViewIds.arc_part_iv_defence_switch);
        bindClickListener(ViewIds.arc_part_iv_home_mode_switch);
        bindClickListener(ViewIds.arc_part_iv_mode_home_start_switch);
        bindClickListener(ViewIds.arc_part_ll_delayed_time);
        bindClickListener(ViewIds.arc_part_iv_alarm_linkage_signal_switch);
        bindClickListener(ViewIds.arc_part_iv_alarm_linkage_video_switch);
        bindClickListener(ViewIds.arc_part_iv_led_indicator_switch);
        bindClickListener(ViewIds.arc_part_rl_single_intensity_check);
        bindClickListener(ViewIds.arc_part_ll_cloud_upgrade);
        bindClickListener(ViewIds.arc_part_ll_type);
        bindClickListener(ViewIds.arc_part_ll_alarm_type);
        bindClickListener(ViewIds.arc_part_ll_sensor_type);
        bindClickListener(ViewIds.arc_part_rl_detector_test);
        bindClickListener(ViewIds.arc_part_ll_launch_power);
        bindClickListener(ViewIds.device_function_delete);
        bindClickListener(ViewIds.arc_part_ll_video_channel);
        bindClickListener(ViewIds.temp_alarm);
        bindClickListener(ViewIds.arc_part_rl_external_input);
        bindClickListener(ViewIds.gateway_user_manual);
        MethodTrace.exit(50494);
    }

    @Override
    public void bindPartInfo(ArcPartInfo arcPartInfo) {
        MethodTrace.enter(50495);

        ((TextView) findView(ViewIds.arc_part_tv_edit_value)).setText(arcPartInfo.getName());

        TextView enableValue = (TextView) findView(ViewIds.arc_part_tv_enabled_value);
        TextView enableTipValue = (TextView) findView(ViewIds.arc_part_enable_tip_tv);
        // Maps the status code to a label and a tip: "0" means open, "1" means exclude dismantle
        // and "2" means close. A null or empty status is treated as open. Any other non-empty
        // value, such as "5", matches no branch and leaves both views as they were.
        if (!TextUtils.isEmpty(arcPartInfo.getSmartDevStatus())) {
            if ("0".equals(arcPartInfo.getSmartDevStatus())){
                enableValue.setText(StringIds.enable_value_open);
                enableTipValue.setText(StringIds.enable_tip_value_open);
            }else if ("1".equals(arcPartInfo.getSmartDevStatus())){
                enableValue.setText(StringIds.enable_value_exclude_dismantle);
                enableTipValue.setText(StringIds.enable_tip_value_exclude_dismantle);
            }else if ("2".equals(arcPartInfo.getSmartDevStatus())){
                enableValue.setText(StringIds.enable_value_close);
                enableTipValue.setText(StringIds.enable_tip_value_close);
            }
        }else{
            enableValue.setText(StringIds.enable_value_open);
            enableTipValue.setText(StringIds.enable_tip_value_open);
        }

        // Starts from the full-day alarm flag. The alarm type and input type blocks below may then
        // override the selection, enabled state and alpha of this same view.
        View defenceSwitch = findView(ViewIds.arc_part_iv_defence_switch);
        if (arcPartInfo.isFullDayAlarm()) {
            defenceSwitch.setSelected(true);
        } else {
            defenceSwitch.setSelected(false);
        }

        View homeModeSwitch = findView(ViewIds.arc_part_iv_home_mode_switch);
        // The home mode switch is selected only when the arm profile is non-null and contains
        // "AtHome". A null profile counts as off.
        if (arcPartInfo.getArmProfile()!=null&&arcPartInfo.getArmProfile().contains("AtHome")) {
            homeModeSwitch.setSelected(true);
        } else {
            homeModeSwitch.setSelected(false);
        }

        findView(ViewIds.arc_part_iv_mode_home_start_switch).setSelected(arcPartInfo.getDelayEnable());

        // The signal linkage switch is on only when the bell list has at least one element and its
        // first element is -1. A null or empty list, or a first value such as 0, turns it off.
        // Later elements are never checked.
        if (arcPartInfo.getBellEnable()!=null&&arcPartInfo.getBellEnable().size()>0&&arcPartInfo.getBellEnable().get(0)==-1){
            findView(ViewIds.arc_part_iv_alarm_linkage_signal_switch).setSelected(true);
        }else{
            findView(ViewIds.arc_part_iv_alarm_linkage_signal_switch).setSelected(false);
        }

        findView(ViewIds.arc_part_iv_alarm_linkage_video_switch).setSelected(arcPartInfo.isRecordEnable());

        findView(ViewIds.arc_part_iv_led_indicator_switch).setSelected(arcPartInfo.getLedEnable());

        // Only "NC" and "NO" are mapped, to the close and open labels. Any other sensor type,
        // including null, leaves the label unchanged.
        if ("NC".equals(arcPartInfo.getSensorType())){
            ((TextView) findView(ViewIds.arc_part_tv_type_value)).setText(StringIds.common_close);
        }else if ("NO".equals(arcPartInfo.getSensorType())){
            ((TextView) findView(ViewIds.arc_part_tv_type_value)).setText(StringIds.common_open);
        }

        // Intrusion keeps the full-day selection made above and makes the switch usable. Fire,
        // Medical, Panic and Gas force it selected, disable it and dim it to half alpha, so those
        // types always count as full-day. An unknown alarm type changes nothing here.
        if ("Intrusion".equals(arcPartInfo.getAlarmType())){
            ((TextView) findView(ViewIds.arc_part_tv_alarm_type_value)).setText(StringIds.alarm_type_intrusion);
            defenceSwitch.setEnabled(true);
            defenceSwitch.setAlpha(1f);
        }else if ("Fire".equals(arcPartInfo.getAlarmType())){
            ((TextView) findView(ViewIds.arc_part_tv_alarm_type_value)).setText(StringIds.alarm_type_fire);
            defenceSwitch.setSelected(true);
            defenceSwitch.setEnabled(false);
            defenceSwitch.setAlpha(0.5f);
        }else if ("Medical".equals(arcPartInfo.getAlarmType())){
            ((TextView) findView(ViewIds.arc_part_tv_alarm_type_value)).setText(StringIds.alarm_type_medical);
            defenceSwitch.setSelected(true);
            defenceSwitch.setEnabled(false);
            defenceSwitch.setAlpha(0.5f);
        }else if ("Panic".equals(arcPartInfo.getAlarmType())){
            ((TextView) findView(ViewIds.arc_part_tv_alarm_type_value)).setText(StringIds.alarm_type_panic);
            defenceSwitch.setSelected(true);
            defenceSwitch.setEnabled(false);
            defenceSwitch.setAlpha(0.5f);
        }else if ("Gas".equals(arcPartInfo.getAlarmType())){
            ((TextView) findView(ViewIds.arc_part_tv_alarm_type_value)).setText(StringIds.alarm_type_gas);
            defenceSwitch.setSelected(true);
            defenceSwitch.setEnabled(false);
            defenceSwitch.setAlpha(0.5f);
        }

        // This runs after the alarm type block, so Tamper disables and dims both the defence
        // switch and the alarm type row, whatever the alarm type allowed. Example: alarm type
        // "Intrusion" with input "Tamper" ends with the switch disabled at 0.5 alpha.
        if ("Tamper".equals(arcPartInfo.getInputType())){
            ((TextView) findView(ViewIds.arc_part_tv_sensor_type_value)).setText(StringIds.input_type_tamper);
            findView(ViewIds.arc_part_iv_defence_switch).setEnabled(false);
            findView(ViewIds.arc_part_ll_alarm_type).setEnabled(false);
            defenceSwitch.setAlpha(0.5f);
            findView(ViewIds.arc_part_ll_alarm_type).setAlpha(0.5f);
        }else if ("Sensor".equals(arcPartInfo.getInputType())){
            ((TextView) findView(ViewIds.arc_part_tv_sensor_type_value)).setText(StringIds.input_type_sensor);
            // Sensor re-enables the defence switch only for Intrusion. For Fire, for example, the
            // switch stays locked from the block above, while the alarm type row is still enabled.
            if ("Intrusion".equals(arcPartInfo.getAlarmType())){
                findView(ViewIds.arc_part_iv_defence_switch).setEnabled(true);
                defenceSwitch.setAlpha(1f);
            }

            findView(ViewIds.arc_part_ll_alarm_type).setEnabled(true);
            findView(ViewIds.arc_part_ll_alarm_type).setAlpha(1f);
        }

        // Signal values 0, 1 and 3 map to the auto, low and high labels. Value 2 or any other
        // number leaves the text unchanged.
        if (arcPartInfo.getRssi()==0){
            ((TextView) findView(ViewIds.arc_part_tv_wireless_type_value)).setText(StringIds.fun_alarm_trigger_auto);
        }else if (arcPartInfo.getRssi()==1){
            ((TextView) findView(ViewIds.arc_part_tv_wireless_type_value)).setText(StringIds.device_function_ring_volume_config_low);
        }else if (arcPartInfo.getRssi()==3){
            ((TextView) findView(ViewIds.arc_part_tv_wireless_type_value)).setText(StringIds.device_function_ring_volume_config_high);
        }

        // The capability string is parsed as JSON into SensorCaps. If that gives null, or the flag
        // is false, nothing is changed. This code only ever shows the temperature alarm row, so it
        // is hidden only if the layout hides it by default.
        String sensorCaps = arcPartInfo.getSensorCaps();
        SensorCaps sensorCapsEntity = Gsoner.getInstance().fromJson(sensorCaps, SensorCaps.class);
        if (sensorCapsEntity != null && sensorCapsEntity.getSupportOverTemperatureAlarm()){
            findView(ViewIds.temp_alarm).setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(50495);
    }

    @Override
    public void applyDeviceCaps(DeviceCaps deviceCaps) {
        MethodTrace.enter(50496);
        // A null caps object hides both the enable row and the LED row, together with their tips.
        // Each row is shown or hidden together with its tip.
        if (deviceCaps != null) {
            if (deviceCaps.getSupDisableSensor()) {
                findView(ViewIds.arc_part_ll_enabled).setVisibility(View.VISIBLE);
                findView(ViewIds.arc_part_enable_tip).setVisibility(View.VISIBLE);
            } else {
                findView(ViewIds.arc_part_ll_enabled).setVisibility(View.GONE);
                findView(ViewIds.arc_part_enable_tip).setVisibility(View.GONE);
            }
            if (deviceCaps.getSupDisableLed()) {
                findView(ViewIds.arc_part_rl_led_indicator).setVisibility(View.VISIBLE);
                findView(ViewIds.arc_part_led_tip).setVisibility(View.VISIBLE);
            } else {
                findView(ViewIds.arc_part_rl_led_indicator).setVisibility(View.GONE);
                findView(ViewIds.arc_part_led_tip).setVisibility(View.GONE);
            }
        }else {
            findView(ViewIds.arc_part_ll_enabled).setVisibility(View.GONE);
            findView(ViewIds.arc_part_enable_tip).setVisibility(View.GONE);
            findView(ViewIds.arc_part_rl_led_indicator).setVisibility(View.GONE);
            findView(ViewIds.arc_part_led_tip).setVisibility(View.GONE);
        }
        MethodTrace.exit(50496);
    }

    @Override
    public void toggleDefenceSwitch() {
        MethodTrace.enter(50499);
        // Every toggle and text setter guarded like this does nothing when getView() returns null,
        // so a call that arrives after the view is gone has no effect.
        if (getView() != null) {
            View defenceSwitch = findView(ViewIds.arc_part_iv_defence_switch);
            // Only flips the local selection. The new state does not come from any device data
            // here.
            defenceSwitch.setSelected(!defenceSwitch.isSelected());
        }
        MethodTrace.exit(50499);
    }

    @Override
    public void setEditValue(String value) {
        MethodTrace.enter(50497);
        // Writes the same label that bindPartInfo fills from the part name, for example after a
        // rename.
        if (getView() != null) {
            ((TextView) findView(ViewIds.arc_part_tv_edit_value)).setText(value);
        }
        MethodTrace.exit(50497);
    }

    @Override
    public void setEnabledStatus(String value) {
        MethodTrace.enter(50498);
        if (getView() != null) {
            TextView enableValue = (TextView) findView(ViewIds.arc_part_tv_enabled_value);
            TextView enableTipValue = (TextView) findView(ViewIds.arc_part_enable_tip_tv);
            // Uses the same mapping as bindPartInfo: "0" is open, "1" is exclude dismantle, "2" is
            // close, and empty or null is open. Any other non-empty code leaves the labels
            // untouched.
            if (!TextUtils.isEmpty(value)){
                if ("0".equals(value)){
                    enableValue.setText(StringIds.enable_value_open);
                    enableTipValue.setText(StringIds.enable_tip_value_open);
                }else if ("1".equals(value)){
                    enableValue.setText(StringIds.enable_value_exclude_dismantle);
                    enableTipValue.setText(StringIds.enable_tip_value_exclude_dismantle);
                }else if ("2".equals(value)){
                    enableValue.setText(StringIds.enable_value_close);
                    enableTipValue.setText(StringIds.enable_tip_value_close);
                }
            }else {
                enableValue.setText(StringIds.enable_value_open);
                enableTipValue.setText(StringIds.enable_tip_value_open);
            }

        }
        MethodTrace.exit(50498);
    }

    @Override
    public void toggleHomeModeSwitch() {
        MethodTrace.enter(50500);
        if (getView() != null) {
            View homeModeSwitch = findView(ViewIds.arc_part_iv_home_mode_switch);
            // Flips whatever state the switch has now, which bindPartInfo set from the arm
            // profile.
            homeModeSwitch.setSelected(!homeModeSwitch.isSelected());
        }
        MethodTrace.exit(50500);
    }

    @Override
    public void toggleHomeModeStartSwitch() {
        MethodTrace.enter(50501);
        if (getView() != null) {
            View homeModeStartSwitch = findView(ViewIds.arc_part_iv_mode_home_start_switch);
            // The initial state of this switch comes from getDelayEnable in bindPartInfo.
            homeModeStartSwitch.setSelected(!homeModeStartSwitch.isSelected());
        }
        MethodTrace.exit(50501);
    }

    @Override
    public void toggleLinkageSignalSwitch() {
        MethodTrace.enter(50502);
        if (getView() != null) {
            View LinkageSignalSwitch = findView(ViewIds.arc_part_iv_alarm_linkage_signal_switch);
            // The first bind sets this from the bell list. A toggle only inverts the current view
            // state.
            LinkageSignalSwitch.setSelected(!LinkageSignalSwitch.isSelected());
        }
        MethodTrace.exit(50502);
    }

    @Override
    public void toggleLinkageVideoSwitch() {
        MethodTrace.enter(50503);
        if (getView() != null) {
            View LinkageVideoSwitch = findView(ViewIds.arc_part_iv_alarm_linkage_video_switch);
            // The initial state comes from isRecordEnable in bindPartInfo.
            LinkageVideoSwitch.setSelected(!LinkageVideoSwitch.isSelected());
        }
        MethodTrace.exit(50503);
    }

    @Override
    public void toggleLedIndicatorSwitch() {
        MethodTrace.enter(50504);
        if (getView() != null) {
            View LedIndicatorSwitch = findView(ViewIds.arc_part_iv_led_indicator_switch);
            // This switch is inside the LED row, which applyDeviceCaps may have hidden. Toggling
            // still changes its state even when the row is not visible.
            LedIndicatorSwitch.setSelected(!LedIndicatorSwitch.isSelected());
        }
        MethodTrace.exit(50504);
    }

    @Override
    public void showCloudUpgradeState(boolean hasUpgrade) {
        MethodTrace.enter(50505);
        if (getView() != null) {
            TextView cloudUpgradeState = (TextView) findView(ViewIds.arc_part_tv_cloud_upgrade_value);
            // Writes the same TextView as setCloudUpgradeText. Whichever of the two is called last
            // decides the text shown.
            cloudUpgradeState.setText(hasUpgrade ? StringIds.device_function_upgrade_has_new : StringIds.device_function_upgrade_no_new);
        }
        MethodTrace.exit(50505);
    }

    @Override
    public void setCloudUpgradeText(String upgradeStr) {
        MethodTrace.enter(50506);
        if (getView() != null) {
            TextView cloudUpgradeState = (TextView) findView(ViewIds.arc_part_tv_cloud_upgrade_value);
            // Shows the given text as is, in place of the has-new or no-new label.
            cloudUpgradeState.setText(upgradeStr);
        }
        MethodTrace.exit(50506);
    }

    @Override
    public void setWirelessType(int rssi) {
        MethodTrace.enter(50507);
        if (getView() != null) {
            TextView wirelessFeatures = (TextView) findView(ViewIds.arc_part_tv_wireless_type_value);
            // Uses the same 0, 1 and 3 mapping as bindPartInfo. Other values keep the previous
            // text.
            if (rssi == 0){
                wirelessFeatures.setText(StringIds.fun_alarm_trigger_auto);
            }else if (rssi == 1){
                wirelessFeatures.setText(StringIds.device_function_ring_volume_config_low);
            }else if (rssi == 3){
                wirelessFeatures.setText(StringIds.device_function_ring_volume_config_high);
            }
        }
        MethodTrace.exit(50507);
    }

    @Override
    public void setSensorType(String sensorType) {
        MethodTrace.enter(50508);
        // Matches bindPartInfo's sensor type mapping. Unmatched values leave the label as it is.
        if ("NC".equals(sensorType)){
            ((TextView) findView(ViewIds.arc_part_tv_type_value)).setText(StringIds.common_close);
        }else if ("NO".equals(sensorType)){
            ((TextView) findView(ViewIds.arc_part_tv_type_value)).setText(StringIds.common_open);
        }
        MethodTrace.exit(50508);
    }

    @Override
    public void applyAlarmType(String value) {
        MethodTrace.enter(50510);
        // Differs from bindPartInfo: choosing Intrusion here also clears the defence switch,
        // instead of keeping the full-day state. Example: a part switched from Fire to Intrusion
        // ends with the switch enabled, unselected and at full alpha.
        if ("Intrusion".equals(value)){
            ((TextView) findView(ViewIds.arc_part_tv_alarm_type_value)).setText(StringIds.alarm_type_intrusion);
            findView(ViewIds.arc_part_iv_defence_switch).setEnabled(true);
            findView(ViewIds.arc_part_iv_defence_switch).setSelected(false);
            findView(ViewIds.arc_part_iv_defence_switch).setAlpha(1f);
        }else if ("Fire".equals(value)){
            ((TextView) findView(ViewIds.arc_part_tv_alarm_type_value)).setText(StringIds.alarm_type_fire);
            // The non-intrusion types lock the switch as selected and dimmed. The alarm type row
            // itself is not changed here; that is left to applyInputType.
            findView(ViewIds.arc_part_iv_defence_switch).setSelected(true);
            findView(ViewIds.arc_part_iv_defence_switch).setEnabled(false);
            findView(ViewIds.arc_part_iv_defence_switch).setAlpha(0.5f);
        }else if ("Medical".equals(value)){
            ((TextView) findView(ViewIds.arc_part_tv_alarm_type_value)).setText(StringIds.alarm_type_medical);
            findView(ViewIds.arc_part_iv_defence_switch).setSelected(true);
            findView(ViewIds.arc_part_iv_defence_switch).setEnabled(false);
            findView(ViewIds.arc_part_iv_defence_switch).setAlpha(0.5f);
        }else if ("Panic".equals(value)){
            ((TextView) findView(ViewIds.arc_part_tv_alarm_type_value)).setText(StringIds.alarm_type_panic);
            findView(ViewIds.arc_part_iv_defence_switch).setSelected(true);
            findView(ViewIds.arc_part_iv_defence_switch).setEnabled(false);
            findView(ViewIds.arc_part_iv_defence_switch).setAlpha(0.5f);
        }else if ("Gas".equals(value)){
            ((TextView) findView(ViewIds.arc_part_tv_alarm_type_value)).setText(StringIds.alarm_type_gas);
            findView(ViewIds.arc_part_iv_defence_switch).setSelected(true);
            findView(ViewIds.arc_part_iv_defence_switch).setEnabled(false);
            findView(ViewIds.arc_part_iv_defence_switch).setAlpha(0.5f);
        }
        MethodTrace.exit(50510);
    }

    @Override
    public void applyInputType(String value, String alarmType) {
        MethodTrace.enter(50509);
        // Tamper locks both the defence switch and the alarm type row. Calling applyAlarmType with
        // "Intrusion" after this would enable the switch again, so this method should run after
        // it.
        if ("Tamper".equals(value)){
            ((TextView) findView(ViewIds.arc_part_tv_sensor_type_value)).setText(StringIds.input_type_tamper);
            findView(ViewIds.arc_part_iv_defence_switch).setEnabled(false);
            findView(ViewIds.arc_part_iv_defence_switch).setAlpha(0.5f);
            findView(ViewIds.arc_part_ll_alarm_type).setEnabled(false);
            findView(ViewIds.arc_part_ll_alarm_type).setAlpha(0.5f);
        }else if ("Sensor".equals(value)){
            ((TextView) findView(ViewIds.arc_part_tv_sensor_type_value)).setText(StringIds.input_type_sensor);
            // The alarmType argument decides whether Sensor may unlock the defence switch, so
            // callers must pass the part's current alarm type. For any other type the switch keeps
            // the locked state that applyAlarmType set.
            if ("Intrusion".equals(alarmType)){
                findView(ViewIds.arc_part_iv_defence_switch).setEnabled(true);
                findView(ViewIds.arc_part_iv_defence_switch).setAlpha(1f);
            }

            // The alarm type row is unlocked for Sensor whatever the alarm type, which undoes an
            // earlier Tamper lock.
            findView(ViewIds.arc_part_ll_alarm_type).setEnabled(true);
            findView(ViewIds.arc_part_ll_alarm_type).setAlpha(1f);
        }
        MethodTrace.exit(50509);
    }
}
