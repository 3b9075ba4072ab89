/*
 * Drives the detail page for the ARD1731-W2 accessory, laid out from page_arc_pircam. It registers
 * clicks for the page's rows and switches and turns device data into view state. fillInfo paints
 * the page from one ArcPartInfo, and updateCapabilities shows or hides the enable row and tip. The
 * setters and toggles patch single views later, each checking getRootView() first. Enable status
 * and launch power codes map to string resources by the same rules as in fillInfo, so both places
 * must change together. The toggles only flip view selection.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail.arc_part;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;
import com.mm.android.mobilecommon.dmss.gson.Gsoner;
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.entity.cloud.DeviceCaps;
import com.mm.android.mobilecommon.entity.cloud.SensorCaps;
import diagnostics.MethodTrace;

public class ArcArd1731W2Part extends ArcPartBase {

    public ArcArd1731W2Part() {
        this.deviceModel = "ARD1731-W2";
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.page_arc_pircam;
    }

    @Override
    public void updateCapabilities(DeviceCaps deviceCaps) {
        MethodTrace.enter(95500);
        // Only the sensor-disable capability is read, and a null caps hides the enable row and tip
        // just as a false flag does. All other rows keep their layout visibility.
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
        MethodTrace.exit(95500);
    }

    @Override
    public void bindClickListeners() {
        // Registers 20 ids with the inherited bindClick. These include wifi_setting, whose row
        // fillInfo only ever shows.
        MethodTrace.enter(95496);
        bindClick(ViewIds.arc_part_ll_edit);
        bindClick(ViewIds.arc_part_ll_allocation_area);
        bindClick(ViewIds.arc_part_ll_enabled);
        bindClick(ViewIds.arc_part_iv_led_indicator_switch);
        bindClick(ViewIds.arc_part_iv_defence_switch);
        bindClick(ViewIds.arc_part_iv_home_mode_switch);
        bindClick(ViewIds.arc_part_iv_mode_home_start_switch);
        bindClick(ViewIds.arc_part_ll_delayed_time);
        bindClick(ViewIds.arc_part_ll_sensitivity);
        bindClick(ViewIds.arc_part_iv_alarm_linkage_signal_switch);
        bindClick(ViewIds.arc_part_rl_single_intensity_check);
        bindClick(ViewIds.arc_part_rl_detector_test);
        bindClick(ViewIds.arc_part_ll_launch_power);
        bindClick(ViewIds.arc_part_ll_cloud_upgrade);
        bindClick(ViewIds.arc_part_ll_rf_hd_test);
        bindClick(ViewIds.wifi_setting);
        bindClick(ViewIds.capture_setting);
        bindClick(ViewIds.temp_alarm);
        bindClick(ViewIds.device_function_delete);
        bindClick(ViewIds.gateway_user_manual);
        MethodTrace.exit(95496);
    }

    @Override
    public void setCloudUpgradeAvailable(boolean hasNewVersion) {
        MethodTrace.enter(95503);
        // Shares its text view with setCloudUpgradeVersion, so the later of the two calls decides
        // what is shown.
        if (getRootView() != null) {
            ((TextView) findView(ViewIds.arc_part_tv_cloud_upgrade_value)).setText(hasNewVersion ? StringIds.device_function_upgrade_has_new : StringIds.device_function_upgrade_no_new);
        }
        MethodTrace.exit(95503);
    }

    @Override
    public void setCloudUpgradeVersion(String version) {
        MethodTrace.enter(95504);
        if (getRootView() != null) {
            ((TextView) findView(ViewIds.arc_part_tv_cloud_upgrade_value)).setText(version);
        }
        MethodTrace.exit(95504);
    }

    @Override
    public void setDeviceName(String name) {
        MethodTrace.enter(95497);
        if (getRootView() != null) {
            ((TextView) findView(ViewIds.arc_part_tv_edit_value)).setText(name);
        }
        MethodTrace.exit(95497);
    }

    @Override
    public void setEnableStatus(String status) {
        MethodTrace.enter(95502);
        if (getRootView() != null) {
            TextView textView = (TextView) findView(ViewIds.arc_part_tv_enabled_value);
            TextView textView2 = (TextView) findView(ViewIds.arc_part_enable_tip_tv);
            // "0", "1" and "2" pick open, exclude-dismantle and close for both the value and its
            // tip. Null or empty falls back to open, and any other string leaves both texts
            // unchanged.
            if (!TextUtils.isEmpty(status)) {
                if ("0".equals(status)) {
                    textView.setText(StringIds.enable_value_open);
                    textView2.setText(StringIds.enable_tip_value_open);
                } else if ("1".equals(status)) {
                    textView.setText(StringIds.enable_value_exclude_dismantle);
                    textView2.setText(StringIds.enable_tip_value_exclude_dismantle);
                } else if ("2".equals(status)) {
                    textView.setText(StringIds.enable_value_close);
                    textView2.setText(StringIds.enable_tip_value_close);
                }
            } else {
                textView.setText(StringIds.enable_value_open);
                textView2.setText(StringIds.enable_tip_value_open);
            }
        }
        MethodTrace.exit(95502);
    }

    @Override
    public void setLaunchPower(int power) {
        MethodTrace.enter(95505);
        if (getRootView() != null) {
            TextView textView = (TextView) findView(ViewIds.arc_part_tv_launch_power_value);
            // 0 shows auto, 1 shows low and 3 shows high. A value of 2 or any other value keeps
            // the previous label.
            if (power == 0) {
                textView.setText(StringIds.fun_alarm_trigger_auto);
            } else if (power == 1) {
                textView.setText(StringIds.device_function_ring_volume_config_low);
            } else if (power == 3) {
                textView.setText(StringIds.device_function_ring_volume_config_high);
            }
        }
        MethodTrace.exit(95505);
    }

    @Override
    public void toggleAlarmLinkageSignal() {
        MethodTrace.enter(95510);
        if (getRootView() != null) {
            View view = findView(ViewIds.arc_part_iv_alarm_linkage_signal_switch);
            // Flips only the view's selected state, like the other toggles in this class. fillInfo
            // later resets it from ArcPartInfo.
            view.setSelected(!view.isSelected());
        }
        MethodTrace.exit(95510);
    }

    @Override
    public void toggleDefence() {
        MethodTrace.enter(95507);
        if (getRootView() != null) {
            View view = findView(ViewIds.arc_part_iv_defence_switch);
            view.setSelected(!view.isSelected());
        }
        MethodTrace.exit(95507);
    }

    @Override
    public void toggleHomeMode() {
        MethodTrace.enter(95508);
        if (getRootView() != null) {
            View view = findView(ViewIds.arc_part_iv_home_mode_switch);
            view.setSelected(!view.isSelected());
        }
        MethodTrace.exit(95508);
    }

    @Override
    public void toggleHomeStart() {
        MethodTrace.enter(95509);
        if (getRootView() != null) {
            View view = findView(ViewIds.arc_part_iv_mode_home_start_switch);
            view.setSelected(!view.isSelected());
        }
        MethodTrace.exit(95509);
    }

    @Override
    public void toggleLedIndicator() {
        MethodTrace.enter(95506);
        if (getRootView() != null) {
            View view = findView(ViewIds.arc_part_iv_led_indicator_switch);
            view.setSelected(!view.isSelected());
        }
        MethodTrace.exit(95506);
    }

    @Override
    public void fillInfo(ArcPartInfo arcPartInfo) {
        int textRes;
        TextView textView;
        // There is no root-view guard here, and arcPartInfo is dereferenced at once, so the view
        // must be built and the info non-null.
        MethodTrace.enter(95498);
        ((TextView) findView(ViewIds.arc_part_tv_edit_value)).setText(arcPartInfo.getName());
        TextView textView2 = (TextView) findView(ViewIds.arc_part_tv_enabled_value);
        TextView textView3 = (TextView) findView(ViewIds.arc_part_enable_tip_tv);
        // The same status mapping as setEnableStatus, reading getSmartDevStatus for each
        // comparison.
        if (!TextUtils.isEmpty(arcPartInfo.getSmartDevStatus())) {
            if ("0".equals(arcPartInfo.getSmartDevStatus())) {
                textView2.setText(StringIds.enable_value_open);
                textView3.setText(StringIds.enable_tip_value_open);
            } else if ("1".equals(arcPartInfo.getSmartDevStatus())) {
                textView2.setText(StringIds.enable_value_exclude_dismantle);
                textView3.setText(StringIds.enable_tip_value_exclude_dismantle);
            } else if ("2".equals(arcPartInfo.getSmartDevStatus())) {
                textView2.setText(StringIds.enable_value_close);
                textView3.setText(StringIds.enable_tip_value_close);
            }
        } else {
            textView2.setText(StringIds.enable_value_open);
            textView3.setText(StringIds.enable_tip_value_open);
        }
        TextView textView4 = (TextView) findView(ViewIds.arc_part_tv_launch_power_value);
        // textRes -1 means no label. rssi 0, 1 and 3 pick auto, low and high, and any other value,
        // e.g. 2, leaves the launch power text unchanged, matching setLaunchPower.
        if (arcPartInfo.getRssi() == 0) {
            textView = textView4;
            textRes = StringIds.fun_alarm_trigger_auto;
        } else if (arcPartInfo.getRssi() == 1) {
            textRes = StringIds.device_function_ring_volume_config_low;
            textView = textView4;
        } else if (arcPartInfo.getRssi() == 3) {
            textRes = StringIds.device_function_ring_volume_config_high;
            textView = textView4;
        } else {
            textView = textView4;
            textRes = -1;
        }
        if (textRes != -1) {
            textView.setText(textRes);
        }
        // The defence switch reflects the full-day alarm flag.
        findView(ViewIds.arc_part_iv_defence_switch).setSelected(arcPartInfo.isFullDayAlarm());
        // Home mode is selected only when an arm profile exists and contains "AtHome". A null
        // profile deselects it.
        findView(ViewIds.arc_part_iv_home_mode_switch).setSelected(arcPartInfo.getArmProfile() != null && arcPartInfo.getArmProfile().contains("AtHome"));
        findView(ViewIds.arc_part_iv_mode_home_start_switch).setSelected(arcPartInfo.getDelayEnable());
        // The linkage signal switch is selected only when the bell list is non-null and non-empty
        // and its first entry is -1. For example, [-1, 0] selects it, while null, [] or [0, -1]
        // deselect it, because later entries are never read.
        if (arcPartInfo.getBellEnable() == null || arcPartInfo.getBellEnable().size() <= 0 || arcPartInfo.getBellEnable().get(0).intValue() != -1) {
            findView(ViewIds.arc_part_iv_alarm_linkage_signal_switch).setSelected(false);
        } else {
            findView(ViewIds.arc_part_iv_alarm_linkage_signal_switch).setSelected(true);
        }
        findView(ViewIds.arc_part_iv_led_indicator_switch).setSelected(arcPartInfo.getLedEnable());
        String sensorCaps = arcPartInfo.getSensorCaps();
        // Sensor caps come as a JSON string parsed through the shared Gson wrapper. A null result
        // leaves the Wi-Fi row alone.
        SensorCaps sensorCapsEntity = Gsoner.getInstance().fromJson(sensorCaps, SensorCaps.class);
        // The Wi-Fi setting row is only shown here, never hidden, so a false flag keeps its
        // current visibility.
        if (sensorCapsEntity != null && sensorCapsEntity.getSupportExternalWifi()) {
            findView(ViewIds.wifi_setting).setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(95498);
    }
}
