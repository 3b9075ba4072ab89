/*
 * Shows a detail page for one wall-switch device and lets the page update single values after it
 * loads. The constructor fixes the model string. initViews registers the clickable rows, and
 * showInfo fills every field from an ArcPartInfo. The setter and toggle methods then change one
 * field each, and they do nothing while getContentView() is null. The status codes and the power
 * levels are decoded by the same branches in showInfo and in the matching setters, so a change to
 * one mapping must be copied to the other.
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

public class WallSwitchPart extends ArcPartBase {

    public WallSwitchPart() {
        // Every instance sets the inherited deviceModel field to this one fixed model string.
        deviceModel = "ARM7012-W2";
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.page_arc_wallswitch;
    }

    @Override
    public void initViews() {
        MethodTrace.begin(78955);
        // The user-manual row is registered here, but showInfo later sets it to GONE, so it can
        // only be tapped before the info is shown.
        registerClick(ViewIds.arc_part_ll_edit);
        registerClick(ViewIds.arc_part_ll_allocation_area);
        registerClick(ViewIds.arc_part_ll_enabled);
        registerClick(ViewIds.arc_part_ll_output_type);
        registerClick(ViewIds.arc_part_ll_output_mode);
        registerClick(ViewIds.arc_part_iv_led_indicator_switch);
        registerClick(ViewIds.scene_setting);
        registerClick(ViewIds.arc_part_rl_single_intensity_check);
        registerClick(ViewIds.arc_part_ll_launch_power);
        registerClick(ViewIds.arc_part_ll_cloud_upgrade);
        registerClick(ViewIds.device_function_delete);
        registerClick(ViewIds.gateway_user_manual);
        MethodTrace.end(78955);
    }

    @Override
    public void showInfo(ArcPartInfo arcPartInfo) {
        MethodTrace.begin(78957);
        ((TextView) findView(ViewIds.arc_part_tv_edit_value)).setText(arcPartInfo.getName());
        TextView enableView = (TextView) findView(ViewIds.arc_part_tv_enabled_value);
        TextView enableTipTv = (TextView) findView(ViewIds.arc_part_enable_tip_tv);
        // Status "0" shows the open texts, "1" the exclude-dismantle texts and "2" the close
        // texts. A null or empty status also shows the open texts. Any other value, such as "5",
        // matches no branch and leaves both TextViews as they were.
        if (!TextUtils.isEmpty(arcPartInfo.getSmartDevStatus())) {
            if ("0".equals(arcPartInfo.getSmartDevStatus())) {
                enableView.setText(StringIds.enable_value_open);
                enableTipTv.setText(StringIds.enable_tip_value_open);
            } else if ("1".equals(arcPartInfo.getSmartDevStatus())) {
                enableView.setText(StringIds.enable_value_exclude_dismantle);
                enableTipTv.setText(StringIds.enable_tip_value_exclude_dismantle);
            } else if ("2".equals(arcPartInfo.getSmartDevStatus())) {
                enableView.setText(StringIds.enable_value_close);
                enableTipTv.setText(StringIds.enable_tip_value_close);
            }
        } else {
            enableView.setText(StringIds.enable_value_open);
            enableTipTv.setText(StringIds.enable_tip_value_open);
        }
        TextView launchPwerTv = (TextView) findView(ViewIds.arc_part_tv_launch_power_value);
        // Rssi 0 shows auto, 1 shows low and 3 shows high. A value of 2 or any other number
        // matches no branch, so the launch-power text keeps its previous value.
        if (arcPartInfo.getRssi() == 0) {
            launchPwerTv.setText(StringIds.fun_alarm_trigger_auto);
        } else if (arcPartInfo.getRssi() == 1) {
            launchPwerTv.setText(StringIds.device_function_ring_volume_config_low);
        } else if (arcPartInfo.getRssi() == 3) {
            launchPwerTv.setText(StringIds.device_function_ring_volume_config_high);
        }
        // The LED switch shows its on or off state through the view's selected flag, which
        // toggleLedSwitch later flips without reading ArcPartInfo again.
        findView(ViewIds.arc_part_iv_led_indicator_switch).setSelected(arcPartInfo.getLedEnable());

        //使用手册
        findView(ViewIds.gateway_user_manual).setVisibility(View.GONE);
        MethodTrace.end(78957);
    }

    @Override
    public void setCloudUpgradeNew(boolean isNew) {
        MethodTrace.begin(78959);
        // With no content view yet, the update is dropped rather than stored, so a value set too
        // early is lost until showInfo runs.
        if (getContentView() != null) {
            ((TextView) findView(ViewIds.arc_part_tv_cloud_upgrade_value)).setText(isNew ?
                    StringIds.device_function_upgrade_has_new
                    : StringIds.device_function_upgrade_no_new);
        }
        MethodTrace.end(78959);
    }

    @Override
    public void setCloudUpgradeText(String text) {
        MethodTrace.begin(78960);
        if (getContentView() != null) {
            ((TextView) findView(ViewIds.arc_part_tv_cloud_upgrade_value)).setText(text);
        }
        MethodTrace.end(78960);
    }


    @Override
    public void setEditValue(String name) {
        MethodTrace.begin(78956);
        if (getContentView() != null) {
            ((TextView) findView(ViewIds.arc_part_tv_edit_value)).setText(name);
        }
        MethodTrace.end(78956);
    }

    @Override
    public void setEnableStatus(String status) {
        MethodTrace.begin(78958);
        // This repeats the status mapping in showInfo. For example, "2" shows the close texts,
        // while an empty string falls back to the open texts.
        if (getContentView() != null) {
            TextView enableView = (TextView) findView(ViewIds.arc_part_tv_enabled_value);
            TextView enableTipTv = (TextView) findView(ViewIds.arc_part_enable_tip_tv);
            if (!TextUtils.isEmpty(status)) {
                if ("0".equals(status)) {
                    enableView.setText(StringIds.enable_value_open);
                    enableTipTv.setText(StringIds.enable_tip_value_open);
                } else if ("1".equals(status)) {
                    enableView.setText(StringIds.enable_value_exclude_dismantle);
                    enableTipTv.setText(StringIds.enable_tip_value_exclude_dismantle);
                } else if ("2".equals(status)) {
                    enableView.setText(StringIds.enable_value_close);
                    enableTipTv.setText(StringIds.enable_tip_value_close);
                }
            } else {
                enableView.setText(StringIds.enable_value_open);
                enableTipTv.setText(StringIds.enable_tip_value_open);
            }
        }
        MethodTrace.end(78958);
    }

    @Override
    public void toggleLedSwitch() {
        MethodTrace.begin(78962);
        if (getContentView() != null) {
            View ledView = findView(ViewIds.arc_part_iv_led_indicator_switch);
            // The new state comes only from the current selected flag, so it flips from true to
            // false or from false to true. Two calls in a row bring it back to where it started.
            ledView.setSelected(!ledView.isSelected());
        }
        MethodTrace.end(78962);
    }

    @Override
    public void setLaunchPowerLevel(int level) {
        MethodTrace.begin(78961);
        if (getContentView() != null) {
            TextView launchPwerTv = (TextView) findView(ViewIds.arc_part_tv_launch_power_value);
            // Same level mapping as showInfo: 0 is auto, 1 is low and 3 is high. Level 2 leaves
            // the text unchanged.
            if (level == 0) {
                launchPwerTv.setText(StringIds.fun_alarm_trigger_auto);
            } else if (level == 1) {
                launchPwerTv.setText(StringIds.device_function_ring_volume_config_low);
            } else if (level == 3) {
                launchPwerTv.setText(StringIds.device_function_ring_volume_config_high);
            }
        }
        MethodTrace.end(78961);
    }

    @Override
    public void applyDeviceCaps(DeviceCaps deviceCaps) {

    }

}
