/*
 * Fills the detail page of a keyboard accessory. The page is built from its layout, its rows are
 * made tappable, and its text and switch views are filled either all at once from an ArcPartInfo
 * or one field at a time through the setters. The class keeps no state of its own beyond the model
 * string set by the constructor: every value lives in views looked up with findView. bindPartInfo
 * and the single-field setters repeat the same code-to-text mappings, so a change to one mapping
 * must be made in both places. applyDeviceCaps decides whether the enable row and its tip appear
 * at all.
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

public class ArcKeyboardPart extends ArcPartBase {
    public ArcKeyboardPart() {
        // Writes the inherited deviceModel field when the object is built, before any other method
        // can run.
        this.deviceModel = "ARK30T-W2";
    }

    @Override
    public int getLayoutId() {
        // Layout for this part; every ViewIds constant looked up in this class is expected to be
        // inside it.
        return LayoutRes.page_arc_keyboard;
    }

    @Override
    public void applyDeviceCaps(DeviceCaps deviceCaps) {
        MethodTrace.begin(78988);
        // A null caps object is handled like a device that cannot disable the sensor, so the
        // enable row and its tip are hidden in both cases.
        if (deviceCaps != null) {
            if (deviceCaps.getSupDisableSensor()) {
                findView(ViewIds.arc_part_ll_enabled).setVisibility(View.VISIBLE);
                findView(ViewIds.arc_part_enable_tip).setVisibility(View.VISIBLE);
            } else {
                findView(ViewIds.arc_part_ll_enabled).setVisibility(View.GONE);
                findView(ViewIds.arc_part_enable_tip).setVisibility(View.GONE);
            }
        } else {
            findView(ViewIds.arc_part_ll_enabled).setVisibility(View.GONE);
            findView(ViewIds.arc_part_enable_tip).setVisibility(View.GONE);
        }
        MethodTrace.end(78988);
    }

    @Override
    public void initClickListeners() {
        MethodTrace.begin(78985);
        // Only ids passed to registerClick react to taps, so a row added to the layout also needs
        // a line here.
        registerClick(ViewIds.arc_part_ll_edit);
        registerClick(ViewIds.arc_part_ll_allocation_area);
        registerClick(ViewIds.arc_part_ll_enabled);
        registerClick(ViewIds.arc_part_rl_single_intensity_check);
        registerClick(ViewIds.arc_part_ll_cloud_upgrade);
        registerClick(ViewIds.device_function_delete);
        registerClick(ViewIds.arc_part_rl_keyboard_alarm);
        registerClick(ViewIds.arc_part_ll_control);
        registerClick(ViewIds.arc_part_ll_keyboard_lock);
        registerClick(ViewIds.arc_part_ll_launch_power);
        registerClick(ViewIds.arc_part_rl_card);
        registerClick(ViewIds.arc_part_ll_bright);
        registerClick(ViewIds.arc_part_ll_volume);
        registerClick(ViewIds.arc_part_iv_defence_without_psw_switch);
        registerClick(ViewIds.temp_alarm);
        registerClick(ViewIds.gateway_user_manual);
        MethodTrace.end(78985);
    }

    @Override
    public void bindPartInfo(ArcPartInfo arcPartInfo) {
        MethodTrace.begin(78986);
        ((TextView) findView(ViewIds.arc_part_tv_edit_value)).setText(arcPartInfo.getName());
        TextView arcPartTvEnabledValue = (TextView) findView(ViewIds.arc_part_tv_enabled_value);
        TextView arcPartEnableTipTv = (TextView) findView(ViewIds.arc_part_enable_tip_tv);
        // Status mapping: "0" gives the open texts, "1" the exclude-dismantle texts and "2" the
        // close texts. Null or empty also gives the open texts. Any other non-empty code, such as
        // "3", leaves both views as they were. setEnabledStatus uses the same mapping.
        if (!TextUtils.isEmpty(arcPartInfo.getSmartDevStatus())) {
            if ("0".equals(arcPartInfo.getSmartDevStatus())) {
                arcPartTvEnabledValue.setText(StringIds.enable_value_open);
                arcPartEnableTipTv.setText(StringIds.enable_tip_value_open);
            } else if ("1".equals(arcPartInfo.getSmartDevStatus())) {
                arcPartTvEnabledValue.setText(StringIds.enable_value_exclude_dismantle);
                arcPartEnableTipTv.setText(StringIds.enable_tip_value_exclude_dismantle);
            } else if ("2".equals(arcPartInfo.getSmartDevStatus())) {
                arcPartTvEnabledValue.setText(StringIds.enable_value_close);
                arcPartEnableTipTv.setText(StringIds.enable_tip_value_close);
            }
        } else {
            arcPartTvEnabledValue.setText(StringIds.enable_value_open);
            arcPartEnableTipTv.setText(StringIds.enable_tip_value_open);
        }
        findView(ViewIds.arc_part_iv_defence_without_psw_switch).setSelected(arcPartInfo.getArmingWithoutPassword());
        // rssi 0 maps to the auto text, 1 to low and 3 to high. Any other value, for example 2,
        // leaves the wireless text unchanged; setWirelessType uses the same mapping.
        switch (arcPartInfo.getRssi()) {
            case 0:
                ((TextView) findView(ViewIds.arc_part_tv_wireless_type_value)).setText(StringIds.fun_alarm_trigger_auto);
                break;
            case 1:
                ((TextView) findView(ViewIds.arc_part_tv_wireless_type_value)).setText(StringIds.device_function_ring_volume_config_low);
                break;
            case 3:
                ((TextView) findView(ViewIds.arc_part_tv_wireless_type_value)).setText(StringIds.device_function_ring_volume_config_high);
                break;
        }
        // Brightness 0 shows the off text, 1 low and 3 high. Any other level keeps the previous
        // text, matching setLedBrightness.
        switch (arcPartInfo.getLedBrightnessLevel()) {
            case 0:
                ((TextView) findView(ViewIds.arc_part_tv_bright_value)).setText(StringIds.Solar_Load_Off);
                break;
            case 1:
                ((TextView) findView(ViewIds.arc_part_tv_bright_value)).setText(StringIds.device_function_ring_volume_config_low);
                break;
            case 3:
                ((TextView) findView(ViewIds.arc_part_tv_bright_value)).setText(StringIds.device_function_ring_volume_config_high);
                break;
        }
        // Volume uses the same 0/1/3 pattern as brightness and matches setVolume; other values
        // leave the volume text untouched.
        switch (arcPartInfo.getVolume()) {
            case 0:
                ((TextView) findView(ViewIds.arc_part_tv_volume_value)).setText(StringIds.Solar_Load_Off);
                break;
            case 1:
                ((TextView) findView(ViewIds.arc_part_tv_volume_value)).setText(StringIds.device_function_ring_volume_config_low);
                break;
            case 3:
                ((TextView) findView(ViewIds.arc_part_tv_volume_value)).setText(StringIds.device_function_ring_volume_config_high);
                break;
        }
        // Only lock state 2 writes the lock text. Every other state keeps whatever the layout or
        // an earlier bind put there.
        if (2 == arcPartInfo.getLockState()) {
            ((TextView) findView(ViewIds.arc_part_tv_keyboard_lock_value)).setText(StringIds.arc_keyboard_lock);
        }
        String sensorCaps = arcPartInfo.getSensorCaps();
        // Sensor capabilities arrive as a JSON string inside the part info and are parsed again on
        // every bind.
        SensorCaps sensorCapsEntity = Gsoner.getInstance().fromJson(sensorCaps, SensorCaps.class);
        // This step only ever makes the over-temperature row visible and never hides it, so once
        // shown it stays shown for later binds on this view.
        if (sensorCapsEntity != null && sensorCapsEntity.getSupportOverTemperatureAlarm()) {
            findView(ViewIds.temp_alarm).setVisibility(View.VISIBLE);
        }
        MethodTrace.end(78986);
    }

    @Override
    public void setHasNewVersion(boolean hasNewVersion) {
        MethodTrace.begin(78991);
        // If the content view does not exist yet, the update is dropped without any error.
        if (getContentView() != null) {
            ((TextView) findView(ViewIds.arc_part_tv_cloud_upgrade_value)).setText(hasNewVersion ? StringIds.device_function_upgrade_has_new : StringIds.device_function_upgrade_no_new);
        }
        MethodTrace.end(78991);
    }

    @Override
    public void setArmingWithoutPassword(boolean armingWithoutPassword) {
        MethodTrace.begin(78993);
        // Unlike the text setters, this has no content-view check, so it relies on the view
        // already existing.
        findView(ViewIds.arc_part_iv_defence_without_psw_switch).setSelected(armingWithoutPassword);
        MethodTrace.end(78993);
    }

    @Override
    public void setUpgradeText(String upgradeText) {
        MethodTrace.begin(78992);
        if (getContentView() != null) {
            ((TextView) findView(ViewIds.arc_part_tv_cloud_upgrade_value)).setText(upgradeText);
        }
        MethodTrace.end(78992);
    }

    @Override
    public void setName(String name) {
        MethodTrace.begin(78989);
        if (getContentView() != null) {
            ((TextView) findView(ViewIds.arc_part_tv_edit_value)).setText(name);
        }
        MethodTrace.end(78989);
    }

    @Override
    public void setEnabledStatus(String status) {
        MethodTrace.begin(78990);
        if (getContentView() != null) {
            TextView arcPartTvEnabledValue = (TextView) findView(ViewIds.arc_part_tv_enabled_value);
            TextView arcPartEnableTipTv = (TextView) findView(ViewIds.arc_part_enable_tip_tv);
            if (!TextUtils.isEmpty(status)) {
                // Same mapping as bindPartInfo. For example "1" shows the exclude-dismantle texts,
                // while "5" changes nothing.
                if ("0".equals(status)) {
                    arcPartTvEnabledValue.setText(StringIds.enable_value_open);
                    arcPartEnableTipTv.setText(StringIds.enable_tip_value_open);
                } else if ("1".equals(status)) {
                    arcPartTvEnabledValue.setText(StringIds.enable_value_exclude_dismantle);
                    arcPartEnableTipTv.setText(StringIds.enable_tip_value_exclude_dismantle);
                } else if ("2".equals(status)) {
                    arcPartTvEnabledValue.setText(StringIds.enable_value_close);
                    arcPartEnableTipTv.setText(StringIds.enable_tip_value_close);
                }
            } else {
                arcPartTvEnabledValue.setText(StringIds.enable_value_open);
                arcPartEnableTipTv.setText(StringIds.enable_tip_value_open);
            }
        }
        MethodTrace.end(78990);
    }

    @Override
    public void setLedBrightness(int ledBrightness) {
        MethodTrace.begin(78994);
        // No content-view check here. Levels 0, 1 and 3 map to off, low and high as in
        // bindPartInfo, and other levels leave the text as it is.
        switch (ledBrightness) {
            case 0:
                ((TextView) findView(ViewIds.arc_part_tv_bright_value)).setText(StringIds.Solar_Load_Off);
                break;
            case 1:
                ((TextView) findView(ViewIds.arc_part_tv_bright_value)).setText(StringIds.device_function_ring_volume_config_low);
                break;
            case 3:
                ((TextView) findView(ViewIds.arc_part_tv_bright_value)).setText(StringIds.device_function_ring_volume_config_high);
                break;
        }
        MethodTrace.end(78994);
    }

    @Override
    public void setWirelessType(int wirelessType) {
        MethodTrace.begin(78987);
        if (getContentView() != null) {
            TextView textView = (TextView) findView(ViewIds.arc_part_tv_wireless_type_value);
            // For example, 3 shows the high text and 2 leaves the current text in place, as in
            // bindPartInfo's rssi switch.
            if (wirelessType == 0) {
                textView.setText(StringIds.fun_alarm_trigger_auto);
            } else if (wirelessType == 1) {
                textView.setText(StringIds.device_function_ring_volume_config_low);
            } else if (wirelessType == 3) {
                textView.setText(StringIds.device_function_ring_volume_config_high);
            }
        }
        MethodTrace.end(78987);
    }

    @Override
    public void setVolume(int volume) {
        MethodTrace.begin(78995);
        // Runs without a content-view check. Values 0, 1 and 3 map as in bindPartInfo, and any
        // other value is ignored.
        switch (volume) {
            case 0:
                ((TextView) findView(ViewIds.arc_part_tv_volume_value)).setText(StringIds.Solar_Load_Off);
                break;
            case 1:
                ((TextView) findView(ViewIds.arc_part_tv_volume_value)).setText(StringIds.device_function_ring_volume_config_low);
                break;
            case 3:
                ((TextView) findView(ViewIds.arc_part_tv_volume_value)).setText(StringIds.device_function_ring_volume_config_high);
                break;
        }
        MethodTrace.end(78995);
    }
}
