/*
 * Fills a part detail page built from the page_arc_smoke layout. bindInfo writes the name, LED
 * indicator switch, launch power label, video and bell linkage switches and the stop-alarm switch
 * from an ArcPartInfo, and the set and toggle methods later refresh one row at a time. applyCaps
 * and setAlarmType are empty, so capabilities and alarm type never change this page. The toggles
 * flip a switch's current selected state, so they depend on bindInfo having set that state first.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail.arc_part;

import android.view.View;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.entity.cloud.DeviceCaps;

public class ArcSmokePart extends ArcPartBase {

    public ArcSmokePart() {
        // A fixed model string stored in the deviceModel field inherited from ArcPartBase.
        this.deviceModel = "HY-SA21A";
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.page_arc_smoke;
    }

    @Override
    public void bindClickListeners() {
        MethodTrace.enter(98302);
        bindClick(ViewIds.arc_part_ll_edit);
        bindClick(ViewIds.arc_part_ll_allocation_area);
        bindClick(ViewIds.arc_part_ll_enabled);
        bindClick(ViewIds.arc_part_iv_alarm_linkage_signal_switch);
        bindClick(ViewIds.arc_part_iv_alarm_linkage_video_switch);
        bindClick(ViewIds.arc_part_ll_video_channel);
        bindClick(ViewIds.arc_part_rl_single_intensity_check);
        bindClick(ViewIds.arc_part_ll_cloud_upgrade);
        bindClick(ViewIds.device_function_delete);
        bindClick(ViewIds.arc_part_ll_launch_power);
        bindClick(ViewIds.arc_part_iv_led_indicator_switch);
        bindClick(ViewIds.arc_part_iv_stop_alarm_switch);
        bindClick(ViewIds.gateway_user_manual);
        MethodTrace.exit(98302);
    }

    @Override
    public void bindInfo(ArcPartInfo smokeInfo) {
        MethodTrace.enter(98303);
        ((TextView) findView(ViewIds.arc_part_tv_edit_value)).setText(smokeInfo.getName());
        // The LED switch takes its state straight from getLedEnable, while the tip below it always
        // shows the fixed description text.
        findView(ViewIds.arc_part_iv_led_indicator_switch).setSelected(smokeInfo.getLedEnable());
        ((TextView) findView(ViewIds.arc_part_led_tip_tv)).setText(StringIds.led_tip_description);
        TextView launchPowerValueTextView = (TextView) findView(ViewIds.arc_part_tv_launch_power_value);
        // Launch power is read from getRssi: 0 shows the auto label, 1 low and 3 high. A value of
        // 2 or any other number leaves the label as the layout or an earlier bind left it.
        if (smokeInfo.getRssi() == 0) {
            launchPowerValueTextView.setText(StringIds.fun_alarm_trigger_auto);
        } else if (smokeInfo.getRssi() == 1) {
            launchPowerValueTextView.setText(StringIds.device_function_ring_volume_config_low);
        } else if (smokeInfo.getRssi() == 3) {
            launchPowerValueTextView.setText(StringIds.device_function_ring_volume_config_high);
        }
        findView(ViewIds.arc_part_iv_alarm_linkage_video_switch).setSelected(smokeInfo.isRecordEnable());
        // The stop-alarm switch is the inverse of block state: a block state of 1 clears it, and
        // every other value, including 0, selects it.
        if (smokeInfo.getBlockState() == 1) {
            findView(ViewIds.arc_part_iv_stop_alarm_switch).setSelected(false);
        } else {
            findView(ViewIds.arc_part_iv_stop_alarm_switch).setSelected(true);
        }

        // Bell linkage is on only when the bell list is non-empty and its first entry is -1.
        if (smokeInfo.getBellEnable() != null && smokeInfo.getBellEnable().size() > 0
                && smokeInfo.getBellEnable().get(0) == -1) {
            findView(ViewIds.arc_part_iv_alarm_linkage_signal_switch).setSelected(true);
        } else {
            findView(ViewIds.arc_part_iv_alarm_linkage_signal_switch).setSelected(false);
        }

        MethodTrace.exit(98303);
    }

    @Override
    public void applyCaps(DeviceCaps caps) {
        // No capability-dependent views on this part.
    }


    @Override
    public void setAlarmType(String alarmType) {
        // This part has no alarm type setting.
    }

    @Override
    public void setUpgradeAvailable(boolean hasNewVersion) {
        MethodTrace.enter(99313);
        // With no content view the call does nothing, and the upgrade state is not kept.
        if (getContentView() != null) {
            ((TextView) findView(ViewIds.arc_part_tv_cloud_upgrade_value)).setText(hasNewVersion ? StringIds.device_function_upgrade_has_new
                    : StringIds.device_function_upgrade_no_new);
        }
        MethodTrace.exit(99313);
    }

    @Override
    public void toggleLinkageSignal() {
        MethodTrace.enter(98306);
        if (getContentView() != null) {
            View view = findView(ViewIds.arc_part_iv_alarm_linkage_signal_switch);
            view.setSelected(!view.isSelected());
        }
        MethodTrace.exit(98306);
    }

    @Override
    public void toggleLinkageVideo() {
        MethodTrace.enter(98307);
        if (getContentView() != null) {
            View view = findView(ViewIds.arc_part_iv_alarm_linkage_video_switch);
            view.setSelected(!view.isSelected());
        }
        MethodTrace.exit(98307);
    }

    @Override
    public void toggleStopAlarm() {
        MethodTrace.enter(99311);
        if (getContentView() != null) {
            // Flips only the switch on screen; the inverted block-state meaning from bindInfo is
            // not recomputed here.
            View view = findView(ViewIds.arc_part_iv_stop_alarm_switch);
            view.setSelected(!view.isSelected());
        }
        MethodTrace.exit(99311);
    }

    @Override
    public void setUpgradeText(String upgradeText) {
        MethodTrace.enter(99312);
        if (getContentView() != null) {
            ((TextView) findView(ViewIds.arc_part_tv_cloud_upgrade_value)).setText(upgradeText);
        }
        MethodTrace.exit(99312);
    }

    @Override
    public void setEditText(String editValue) {
        MethodTrace.enter(99314);
        if (getContentView() != null) {
            ((TextView) findView(ViewIds.arc_part_tv_edit_value)).setText(editValue);
        }
        MethodTrace.exit(99314);
    }

    @Override
    public void toggleLedIndicator() {
        MethodTrace.enter(98305);
        // Flips the LED switch from its current state, so it stays in step only after bindInfo has
        // set it from getLedEnable.
        if (getContentView() != null) {
            View view = findView(ViewIds.arc_part_iv_led_indicator_switch);
            view.setSelected(!view.isSelected());
        }
        MethodTrace.exit(98305);
    }

    @Override
    public void setLaunchPowerLevel(int level) {
        MethodTrace.enter(98304);
        // Uses the same 0, 1, 3 table as the getRssi mapping in bindInfo, but does nothing when no
        // content view exists.
        if (getContentView() != null) {
            TextView launchPowerValueTextView = (TextView) findView(ViewIds.arc_part_tv_launch_power_value);
            if (level == 0) {
                launchPowerValueTextView.setText(StringIds.fun_alarm_trigger_auto);
            } else if (level == 1) {
                launchPowerValueTextView.setText(StringIds.device_function_ring_volume_config_low);
            } else if (level == 3) {
                launchPowerValueTextView.setText(StringIds.device_function_ring_volume_config_high);
            }
        }
        MethodTrace.exit(98304);
    }
}
