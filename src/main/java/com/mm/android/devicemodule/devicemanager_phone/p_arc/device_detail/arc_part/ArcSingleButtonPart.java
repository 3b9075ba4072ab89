/*
 * Fills the detail page of a single-button accessory. The page is built from its layout and its
 * rows are made tappable. It is filled all at once from an ArcPartInfo, and the setters each
 * refresh one field later by repeating the same mappings. Two alarm-linkage switches live only in
 * the views' selected state, which the toggle methods flip in place. applyDeviceCaps shows or
 * hides the enable row and the LED brightness row, while bindPartInfo always hides the alarm type
 * row, the scene setting row and the operation icon.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail.arc_part;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.entity.cloud.DeviceCaps;

public class ArcSingleButtonPart extends ArcPartBase {


    public ArcSingleButtonPart() {
        // Writes the inherited deviceModel field at construction, before any other method runs.
        this.deviceModel = "ARD822-W2";
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.page_arc_single_button;
    }

    @Override
    public void applyDeviceCaps(DeviceCaps deviceCaps) {
        MethodTrace.begin(59998);
        // Two capabilities are checked independently: sensor disabling controls the enable row and
        // its tip, and LED disabling controls the brightness row. A null caps object hides all
        // three.
        if (deviceCaps != null) {
            if (deviceCaps.getSupDisableSensor()) {
                findView(ViewIds.arc_part_ll_enabled).setVisibility(View.VISIBLE);
                findView(ViewIds.arc_part_enable_tip).setVisibility(View.VISIBLE);
            } else {
                findView(ViewIds.arc_part_ll_enabled).setVisibility(View.GONE);
                findView(ViewIds.arc_part_enable_tip).setVisibility(View.GONE);
            }
            if (deviceCaps.getSupDisableLed()) {
                findView(ViewIds.arc_part_ll_led_brightness).setVisibility(View.VISIBLE);
            } else {
                findView(ViewIds.arc_part_ll_led_brightness).setVisibility(View.GONE);
            }
        } else {
            findView(ViewIds.arc_part_ll_enabled).setVisibility(View.GONE);
            findView(ViewIds.arc_part_enable_tip).setVisibility(View.GONE);
            findView(ViewIds.arc_part_ll_led_brightness).setVisibility(View.GONE);
        }
        MethodTrace.end(59998);
    }

    @Override
    public void initClickListeners() {
        MethodTrace.begin(59996);
        // Only ids registered here respond to taps, so a new tappable row in the layout needs a
        // matching line.
        registerClick(ViewIds.arc_part_ll_edit);
        registerClick(ViewIds.arc_part_ll_allocation_area);
        registerClick(ViewIds.arc_part_ll_enabled);
        registerClick(ViewIds.arc_part_iv_alarm_linkage_signal_switch);
        registerClick(ViewIds.arc_part_iv_alarm_linkage_video_switch);
        registerClick(ViewIds.arc_part_ll_video_channel);
        registerClick(ViewIds.arc_part_ll_alarm_type);
        registerClick(ViewIds.arc_part_rl_single_intensity_check);
        registerClick(ViewIds.arc_part_ll_led_brightness);
        registerClick(ViewIds.arc_part_ll_prevent_pressing);
        registerClick(ViewIds.arc_part_ll_cloud_upgrade);
        registerClick(ViewIds.device_function_delete);
        registerClick(ViewIds.arc_part_rl_emergency_check);
        registerClick(ViewIds.gateway_user_manual);
        MethodTrace.end(59996);
    }

    @Override
    public void bindPartInfo(ArcPartInfo partInfo) {
        MethodTrace.begin(59997);
        ((TextView) findView(ViewIds.arc_part_tv_edit_value)).setText(partInfo.getName());
        TextView arcPartTvEnabledValue = (TextView) findView(ViewIds.arc_part_tv_enabled_value);
        TextView arcPartEnableTipTv = (TextView) findView(ViewIds.arc_part_enable_tip_tv);
        // "0" gives the open texts, "1" exclude-dismantle and "2" close. Null or empty falls back
        // to open, and any other code leaves the views unchanged. setEnabledStatus mirrors this
        // mapping.
        if (!TextUtils.isEmpty(partInfo.getSmartDevStatus())) {
            if ("0".equals(partInfo.getSmartDevStatus())) {
                arcPartTvEnabledValue.setText(StringIds.enable_value_open);
                arcPartEnableTipTv.setText(StringIds.enable_tip_value_open);
            } else if ("1".equals(partInfo.getSmartDevStatus())) {
                arcPartTvEnabledValue.setText(StringIds.enable_value_exclude_dismantle);
                arcPartEnableTipTv.setText(StringIds.enable_tip_value_exclude_dismantle);
            } else if ("2".equals(partInfo.getSmartDevStatus())) {
                arcPartTvEnabledValue.setText(StringIds.enable_value_close);
                arcPartEnableTipTv.setText(StringIds.enable_tip_value_close);
            }
        } else {
            arcPartTvEnabledValue.setText(StringIds.enable_value_open);
            arcPartEnableTipTv.setText(StringIds.enable_tip_value_open);
        }
        // The signal switch is selected only when the bell list is non-null, non-empty and its
        // first element is -1. For example, [-1, 4] selects it, while [0], an empty list or null
        // clear it.
        if (!(partInfo.getBellEnable() == null || partInfo.getBellEnable().size() <= 0 || partInfo.getBellEnable().get(0).intValue() != -1)) {
            findView(ViewIds.arc_part_iv_alarm_linkage_signal_switch).setSelected(true);
        } else {
            findView(ViewIds.arc_part_iv_alarm_linkage_signal_switch).setSelected(false);
        }
        findView(ViewIds.arc_part_iv_alarm_linkage_video_switch).setSelected(partInfo.isRecordEnable());
        // Matching is exact and case-sensitive. An unknown or null type, such as "intrusion",
        // leaves the text as it was; setAlarmType uses the same checks.
        if ("Intrusion".equals(partInfo.getAlarmType())) {
            ((TextView) findView(ViewIds.arc_part_tv_alarm_type_value)).setText(StringIds.alarm_type_intrusion);
        } else if ("Fire".equals(partInfo.getAlarmType())) {
            ((TextView) findView(ViewIds.arc_part_tv_alarm_type_value)).setText(StringIds.alarm_type_fire);
        } else if ("Medical".equals(partInfo.getAlarmType())) {
            ((TextView) findView(ViewIds.arc_part_tv_alarm_type_value)).setText(StringIds.alarm_type_medical);
        } else if ("Panic".equals(partInfo.getAlarmType())) {
            ((TextView) findView(ViewIds.arc_part_tv_alarm_type_value)).setText(StringIds.alarm_type_panic);
        } else if ("Gas".equals(partInfo.getAlarmType())) {
            ((TextView) findView(ViewIds.arc_part_tv_alarm_type_value)).setText(StringIds.alarm_type_gas);
        }
        // Level 0 shows the off text, 1 low and 3 high; other levels keep the old text. This
        // matches setLedBrightness.
        switch (partInfo.getLedBrightnessLevel()) {
            case 0:
                ((TextView) findView(ViewIds.arc_part_tv_led_brightness_value)).setText(StringIds.Solar_Load_Off);
                break;
            case 1:
                ((TextView) findView(ViewIds.arc_part_tv_led_brightness_value)).setText(StringIds.device_function_ring_volume_config_low);
                break;
            case 3:
                ((TextView) findView(ViewIds.arc_part_tv_led_brightness_value)).setText(StringIds.device_function_ring_volume_config_high);
                break;
        }
        // Codes 1, 2 and 3 select the off, long-press and double-press texts. Zero or any other
        // value leaves the text unchanged, as in setAntiMispress.
        switch (partInfo.getAntiMispress()) {
            case 1:
                ((TextView) findView(ViewIds.arc_part_tv_prevent_pressing_value)).setText(StringIds.preview_flashlight_off);
                break;
            case 2:
                ((TextView) findView(ViewIds.arc_part_tv_prevent_pressing_value)).setText(StringIds.long_press);
                break;
            case 3:
                ((TextView) findView(ViewIds.arc_part_tv_prevent_pressing_value)).setText(StringIds.double_press);
                break;
        }
        // These rows are hidden on every bind, after the alarm type text has already been filled.
        // The text stays set but is not shown, and applyDeviceCaps never makes either row visible
        // again.
        findView(ViewIds.arc_part_ll_alarm_type).setVisibility(View.GONE);
        findView(ViewIds.scene_setting).setVisibility(View.GONE);
        // TextUtils.equals accepts a null mode. Only "Panic" and "Control" write text; anything
        // else keeps the existing text.
        if (TextUtils.equals(partInfo.getOperationMode(), "Panic")) {
            ((TextView) findView(ViewIds.arc_part_tv_operate_mode_value)).setText(StringIds.text_mode_panic);
        } else if (TextUtils.equals(partInfo.getOperationMode(), "Control")) {
            ((TextView) findView(ViewIds.arc_part_tv_operate_mode_value)).setText(StringIds.text_mode_control);
        }
        // INVISIBLE rather than GONE keeps the icon's space in the layout, so the neighbouring
        // views do not shift.
        findView(ViewIds.operation_iv).setVisibility(View.INVISIBLE);
        MethodTrace.end(59997);
    }

    @Override
    public void setAntiMispress(int antiMispress) {
        MethodTrace.begin(60006);
        // Runs without a content-view check and uses the same 1/2/3 mapping as bindPartInfo.
        switch (antiMispress) {
            case 1:
                ((TextView) findView(ViewIds.arc_part_tv_prevent_pressing_value)).setText(StringIds.preview_flashlight_off);
                break;
            case 2:
                ((TextView) findView(ViewIds.arc_part_tv_prevent_pressing_value)).setText(StringIds.long_press);
                break;
            case 3:
                ((TextView) findView(ViewIds.arc_part_tv_prevent_pressing_value)).setText(StringIds.double_press);
                break;
        }
        MethodTrace.end(60006);
    }

    @Override
    public void setHasNewVersion(boolean hasNewVersion) {
        MethodTrace.begin(60005);
        if (getContentView() != null) {
            ((TextView) findView(ViewIds.arc_part_tv_cloud_upgrade_value)).setText(hasNewVersion ? StringIds.device_function_upgrade_has_new : StringIds.device_function_upgrade_no_new);
        }
        MethodTrace.end(60005);
    }

    @Override
    public void toggleSignalSwitch() {
        MethodTrace.begin(59999);
        if (getContentView() != null) {
            // The new state is derived from the view's current selected flag, not from part data.
            // Two calls in a row therefore restore the original state.
            View switchOff = findView(ViewIds.arc_part_iv_alarm_linkage_signal_switch);
            switchOff.setSelected(!switchOff.isSelected());
        }
        MethodTrace.end(59999);
    }

    @Override
    public void toggleVideoSwitch() {
        MethodTrace.begin(60000);
        if (getContentView() != null) {
            // Flips the video switch the same way as the signal switch, with the view as the only
            // holder of its on/off state.
            View switchOff = findView(ViewIds.arc_part_iv_alarm_linkage_video_switch);
            switchOff.setSelected(!switchOff.isSelected());
        }
        MethodTrace.end(60000);
    }

    @Override
    public void setAlarmType(String alarmType) {
        MethodTrace.begin(60001);
        // No content-view check here. An unmatched string leaves the alarm type text untouched.
        if ("Intrusion".equals(alarmType)) {
            ((TextView) findView(ViewIds.arc_part_tv_alarm_type_value)).setText(StringIds.alarm_type_intrusion);
        } else if ("Fire".equals(alarmType)) {
            ((TextView) findView(ViewIds.arc_part_tv_alarm_type_value)).setText(StringIds.alarm_type_fire);
        } else if ("Medical".equals(alarmType)) {
            ((TextView) findView(ViewIds.arc_part_tv_alarm_type_value)).setText(StringIds.alarm_type_medical);
        } else if ("Panic".equals(alarmType)) {
            ((TextView) findView(ViewIds.arc_part_tv_alarm_type_value)).setText(StringIds.alarm_type_panic);
        } else if ("Gas".equals(alarmType)) {
            ((TextView) findView(ViewIds.arc_part_tv_alarm_type_value)).setText(StringIds.alarm_type_gas);
        }
        MethodTrace.end(60001);
    }

    @Override
    public void setUpgradeText(String upgradeText) {
        MethodTrace.begin(60004);
        if (getContentView() != null) {
            ((TextView) findView(ViewIds.arc_part_tv_cloud_upgrade_value)).setText(upgradeText);
        }
        MethodTrace.end(60004);
    }

    @Override
    public void setName(String name) {
        MethodTrace.begin(60007);
        if (getContentView() != null) {
            ((TextView) findView(ViewIds.arc_part_tv_edit_value)).setText(name);
        }
        MethodTrace.end(60007);
    }

    @Override
    public void setEnabledStatus(String status) {
        MethodTrace.begin(60002);
        if (getContentView() != null) {
            TextView arcPartTvEnabledValue = (TextView) findView(ViewIds.arc_part_tv_enabled_value);
            TextView arcPartEnableTipTv = (TextView) findView(ViewIds.arc_part_enable_tip_tv);
            if (!TextUtils.isEmpty(status)) {
                // Same mapping as bindPartInfo. For example "2" shows the close texts and an empty
                // string shows the open texts.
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
        MethodTrace.end(60002);
    }

    @Override
    public void setLedBrightness(int ledBrightness) {
        MethodTrace.begin(60003);
        // No content-view check. Levels 0, 1 and 3 map to off, low and high, and other levels are
        // ignored.
        switch (ledBrightness) {
            case 0:
                ((TextView) findView(ViewIds.arc_part_tv_led_brightness_value)).setText(StringIds.Solar_Load_Off);
                break;
            case 1:
                ((TextView) findView(ViewIds.arc_part_tv_led_brightness_value)).setText(StringIds.device_function_ring_volume_config_low);
                break;
            case 3:
                ((TextView) findView(ViewIds.arc_part_tv_led_brightness_value)).setText(StringIds.device_function_ring_volume_config_high);
                break;
        }
        MethodTrace.end(60003);
    }
}
