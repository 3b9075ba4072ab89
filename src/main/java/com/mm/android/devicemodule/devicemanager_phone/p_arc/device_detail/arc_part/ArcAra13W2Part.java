/*
 * Drives the detail page for the ARA13-W2 accessory. It picks the page layout, registers clicks
 * for the page's rows and switches, and turns device data into view state. fillInfo paints the
 * whole page from one ArcPartInfo, updateCapabilities shows or hides the rows the device caps
 * allow, and the setters and toggles each patch one view afterwards. Codes such as enable status
 * "0"/"1"/"2", launch power 0/1/3 and beep volume 1/2/3 map to fixed string resources. The same
 * mapping appears both in fillInfo and in the matching setter, so a change to one must be copied
 * to the other.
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

public class ArcAra13W2Part extends ArcPartBase {
    public ArcAra13W2Part() {
        // deviceModel is inherited rather than declared here, and this constructor is the only
        // place in the class that sets it.
        this.deviceModel = "ARA13-W2";
    }

    @Override
    public int getLayoutId() {
        // The views looked up below through ViewIds are expected in this layout, since fillInfo
        // and updateCapabilities call methods on findView's result without a null check.
        return LayoutRes.page_arc_out_warning;
    }

    @Override
    public void updateCapabilities(DeviceCaps deviceCaps) {
        MethodTrace.enter(84012);
        // Each capability flag drives a row and its tip together, so the pair is always shown or
        // hidden as one. A null caps object hides all four views, the same as both flags being
        // false.
        if (deviceCaps != null) {
            if (deviceCaps.getSupDisableSensor()) {
                findView(ViewIds.arc_part_ll_enabled).setVisibility(View.VISIBLE);
                findView(ViewIds.arc_part_enable_tip).setVisibility(View.VISIBLE);
            } else {
                findView(ViewIds.arc_part_ll_enabled).setVisibility(View.GONE);
                findView(ViewIds.arc_part_enable_tip).setVisibility(View.GONE);
            }
            // The LED row and tip follow getSupDisableLed, independent of the sensor flag. For
            // example, sensor true with LED false shows the enable row and tip but hides the LED
            // row and tip.
            if (deviceCaps.getSupDisableLed()) {
                findView(ViewIds.arc_part_rl_led_indicator).setVisibility(View.VISIBLE);
                findView(ViewIds.arc_part_led_tip).setVisibility(View.VISIBLE);
            } else {
                findView(ViewIds.arc_part_rl_led_indicator).setVisibility(View.GONE);
                findView(ViewIds.arc_part_led_tip).setVisibility(View.GONE);
            }
        } else {
            findView(ViewIds.arc_part_ll_enabled).setVisibility(View.GONE);
            findView(ViewIds.arc_part_enable_tip).setVisibility(View.GONE);
            findView(ViewIds.arc_part_rl_led_indicator).setVisibility(View.GONE);
            findView(ViewIds.arc_part_led_tip).setVisibility(View.GONE);
        }
        MethodTrace.exit(84012);
    }

    @Override
    public void bindClickListeners() {
        // Registers 18 ids with the inherited bindClick. A row left off this list gets no click
        // binding from this class, even when the layout shows it.
        MethodTrace.enter(84013);
        bindClick(ViewIds.arc_part_ll_edit);
        bindClick(ViewIds.arc_part_ll_allocation_area);
        bindClick(ViewIds.arc_part_ll_enabled);
        bindClick(ViewIds.arc_part_iv_external_power_switch);
        bindClick(ViewIds.arc_part_iv_led_indicator_switch);
        bindClick(ViewIds.arc_part_ll_voice_setting);
        bindClick(ViewIds.arc_part_ll_alarm_duration);
        bindClick(ViewIds.arc_part_iv_defence_setting_switch);
        bindClick(ViewIds.arc_part_rl_single_intensity_check);
        bindClick(ViewIds.arc_part_ll_launch_power);
        bindClick(ViewIds.arc_part_ll_cloud_upgrade);
        bindClick(ViewIds.arc_part_ll_beep_voice_setting);
        bindClick(ViewIds.arc_part_rl_alarm_single_check);
        bindClick(ViewIds.device_function_delete);
        bindClick(ViewIds.arc_part_iv_alarm_status_indicator_switch);
        bindClick(ViewIds.arc_part_ll_control);
        bindClick(ViewIds.temp_alarm);
        bindClick(ViewIds.gateway_user_manual);
        MethodTrace.exit(84013);
    }

    @Override
    public void setAlarmDuration(int duration) {
        MethodTrace.enter(84014);
        // When getRootView() is null the call is dropped and nothing is stored for later.
        // Otherwise the duration is shown as its plain decimal with no unit, e.g. 30 becomes "30".
        if (getRootView() != null) {
            ((TextView) findView(ViewIds.arc_part_tv_alarm_duration_value)).setText(duration + "");
        }
        MethodTrace.exit(84014);
    }

    @Override
    public void setBeepVolumeValue(int volume) {
        MethodTrace.enter(84022);
        // Adds the root-view guard that setBeepVolume itself lacks, then reuses its 1/2/3 mapping.
        if (getRootView() != null) {
            setBeepVolume(volume);
        }
        MethodTrace.exit(84022);
    }

    @Override
    public void setCloudUpgradeAvailable(boolean hasNewVersion) {
        MethodTrace.enter(84017);
        // Shares arc_part_tv_cloud_upgrade_value with setCloudUpgradeVersion, so whichever of the
        // two runs last decides the text. True shows the has-new string and false shows the no-new
        // string.
        if (getRootView() != null) {
            ((TextView) findView(ViewIds.arc_part_tv_cloud_upgrade_value)).setText(hasNewVersion ? StringIds.device_function_upgrade_has_new : StringIds.device_function_upgrade_no_new);
        }
        MethodTrace.exit(84017);
    }

    @Override
    public void setCloudUpgradeVersion(String version) {
        MethodTrace.enter(84024);
        // The version string is passed unchanged, with no fallback text for an empty value.
        if (getRootView() != null) {
            ((TextView) findView(ViewIds.arc_part_tv_cloud_upgrade_value)).setText(version);
        }
        MethodTrace.exit(84024);
    }

    @Override
    public void setDeviceName(String name) {
        MethodTrace.enter(84025);
        if (getRootView() != null) {
            ((TextView) findView(ViewIds.arc_part_tv_edit_value)).setText(name);
        }
        MethodTrace.exit(84025);
    }

    @Override
    public void setEnableStatus(String status) {
        MethodTrace.enter(84020);
        if (getRootView() != null) {
            TextView textView = (TextView) findView(ViewIds.arc_part_tv_enabled_value);
            TextView textView2 = (TextView) findView(ViewIds.arc_part_enable_tip_tv);
            // "0" maps to open, "1" to exclude-dismantle and "2" to close, and each sets the value
            // and its tip together. Null or empty counts as open. Any other string, such as "3",
            // leaves both texts as they were.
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
        MethodTrace.exit(84020);
    }

    @Override
    public void setLaunchPower(int power) {
        MethodTrace.enter(84016);
        if (getRootView() != null) {
            TextView textView = (TextView) findView(ViewIds.arc_part_tv_launch_power_value);
            // 0 shows auto, 1 shows low and 3 shows high. A value of 2 or any other value leaves
            // the previous text, so after setLaunchPower(1) a call with 2 still shows low.
            if (power == 0) {
                textView.setText(StringIds.fun_alarm_trigger_auto);
            } else if (power == 1) {
                textView.setText(StringIds.device_function_ring_volume_config_low);
            } else if (power == 3) {
                textView.setText(StringIds.device_function_ring_volume_config_high);
            }
        }
        MethodTrace.exit(84016);
    }

    @Override
    public void toggleAlarmIndicator() {
        MethodTrace.enter(84019);
        if (getRootView() != null) {
            View view = findView(ViewIds.arc_part_iv_alarm_status_indicator_switch);
            // Flips only the switch's selected state in the view. The next fillInfo overwrites it
            // from ArcPartInfo.
            view.setSelected(!view.isSelected());
        }
        MethodTrace.exit(84019);
    }

    @Override
    public void toggleDefenceSetting() {
        MethodTrace.enter(84015);
        if (getRootView() != null) {
            View view = findView(ViewIds.arc_part_iv_defence_setting_switch);
            view.setSelected(!view.isSelected());
        }
        MethodTrace.exit(84015);
    }

    @Override
    public void toggleExternalPower() {
        MethodTrace.enter(84018);
        if (getRootView() != null) {
            View view = findView(ViewIds.arc_part_iv_external_power_switch);
            view.setSelected(!view.isSelected());
        }
        MethodTrace.exit(84018);
    }

    @Override
    public void fillInfo(ArcPartInfo arcPartInfo) {
        TextView textView;
        // Unlike the setters, fillInfo has no root-view guard and dereferences arcPartInfo at
        // once, so it needs a built view and a non-null info.
        MethodTrace.enter(84011);
        ((TextView) findView(ViewIds.arc_part_tv_edit_value)).setText(arcPartInfo.getName());
        TextView textView2 = (TextView) findView(ViewIds.arc_part_tv_enabled_value);
        TextView textView3 = (TextView) findView(ViewIds.arc_part_enable_tip_tv);
        // Uses the setEnableStatus mapping. Null or empty shows open, "0"/"1"/"2" pick open,
        // exclude-dismantle or close, and other values leave both texts unchanged.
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
        ((TextView) findView(ViewIds.arc_part_led_tip_tv)).setText(StringIds.led_tip_description);
        // Only codes 0 and 1 set the external power switch. Any other code keeps the switch's
        // current selected state.
        if (arcPartInfo.getExPowerCheck() == 0) {
            findView(ViewIds.arc_part_iv_external_power_switch).setSelected(false);
        } else if (1 == arcPartInfo.getExPowerCheck()) {
            findView(ViewIds.arc_part_iv_external_power_switch).setSelected(true);
        }
        // The alarm status switch follows getAlarmLedIndication, and the LED switch on the next
        // line follows getLedEnable.
        findView(ViewIds.arc_part_iv_alarm_status_indicator_switch).setSelected(arcPartInfo.getAlarmLedIndication());
        findView(ViewIds.arc_part_iv_led_indicator_switch).setSelected(arcPartInfo.getLedEnable());
        ((TextView) findView(ViewIds.arc_part_tv_alarm_duration_value)).setText(String.valueOf(arcPartInfo.getDuration()));
        // The defence setting switch is driven by isLedIndication.
        findView(ViewIds.arc_part_iv_defence_setting_switch).setSelected(arcPartInfo.isLedIndication());
        TextView textView4 = (TextView) findView(ViewIds.arc_part_tv_launch_power_value);
        // Called here without a root-view guard, since fillInfo already assumes a built view.
        setBeepVolume(arcPartInfo.getBeepVolume());
        // The launch power label comes from getRssi using the setLaunchPower mapping. For example,
        // rssi 3 shows high, while rssi 2 changes nothing.
        if (arcPartInfo.getRssi() == 0) {
            textView = textView4;
            textView.setText(StringIds.fun_alarm_trigger_auto);
        } else {
            textView = textView4;
            if (arcPartInfo.getRssi() == 1) {
                textView.setText(StringIds.device_function_ring_volume_config_low);
            } else if (arcPartInfo.getRssi() == 3) {
                textView.setText(StringIds.device_function_ring_volume_config_high);
            }
        }
        String sensorCaps = arcPartInfo.getSensorCaps();
        // Sensor caps arrive as a JSON string parsed with the shared Gson wrapper. A null result
        // skips the over-temperature check.
        SensorCaps sensorCapsEntity = Gsoner.getInstance().fromJson(sensorCaps, SensorCaps.class);
        // The over-temperature row is only ever shown here, never hidden, so a false flag leaves
        // its current visibility.
        if (sensorCapsEntity != null && sensorCapsEntity.getSupportOverTemperatureAlarm()) {
            findView(ViewIds.temp_alarm).setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(84011);
    }

    @Override
    public void toggleLedIndicator() {
        MethodTrace.enter(84021);
        if (getRootView() != null) {
            View view = findView(ViewIds.arc_part_iv_led_indicator_switch);
            // The same local flip as the other toggles, for the switch that fillInfo sets from
            // getLedEnable.
            view.setSelected(!view.isSelected());
        }
        MethodTrace.exit(84021);
    }

    public void setBeepVolume(int volume) {
        MethodTrace.enter(84023);
        // 1 shows low, 2 shows middle and 3 shows high, while 0 or any other value leaves the text
        // as it was. This method has no root-view guard, so callers need a built view;
        // setBeepVolumeValue supplies that check.
        TextView textView = (TextView) findView(ViewIds.arc_part_tv_beep_voice_setting);
        if (volume != 1) {
            if (volume == 2) {
                textView.setText(StringIds.device_function_ring_volume_config_middle);
            } else if (volume == 3) {
                textView.setText(StringIds.device_function_ring_volume_config_high);
            }
        } else {
            textView.setText(StringIds.device_function_ring_volume_config_low);
        }
        MethodTrace.exit(84023);
    }
}
