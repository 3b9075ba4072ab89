/*
 * Drives the detail page for the repeater accessory (model string ARA43-W2). updateCapabilities
 * shows or hides the enable and LED rows, initViews binds clicks, updateInfo fills all rows from
 * an ArcPartInfo, and the set methods redraw single rows. Visibility comes from DeviceCaps while
 * values come from ArcPartInfo, so both calls are needed for a complete page. The single-row
 * methods return without effect while getRootView is null, but updateCapabilities and updateInfo
 * have no such guard. The status and launch-power code tables are repeated in updateInfo,
 * setEnabledStatus and setRssiLevel and must be changed together.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail.arc_part;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mm.android.devicemodule.R;
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.entity.cloud.DeviceCaps;
import diagnostics.MethodTrace;

public class ArcRepeaterPart extends ArcPartBase {

    /**
     * The model string is written into the inherited deviceModel field at construction.
     */
    public ArcRepeaterPart() {
        this.deviceModel = "ARA43-W2";
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_arc_repeater;
    }

    /**
     * Each capability controls a row together with its tip. getSupDisableSensor governs the enable
     * row and tip, and getSupDisableLed governs the LED row and tip, independently of each other.
     */
    @Override
    public void updateCapabilities(DeviceCaps caps) {
        MethodTrace.enter(95731);
        if (caps != null) {
            if(caps.getSupDisableSensor()){
                findView(R.id.arc_part_ll_enabled).setVisibility(View.VISIBLE);
                findView(R.id.arc_part_enable_tip).setVisibility(View.VISIBLE);
            }else{
                findView(R.id.arc_part_ll_enabled).setVisibility(View.GONE);
                findView(R.id.arc_part_enable_tip).setVisibility(View.GONE);
            }
            if (caps.getSupDisableLed()) {
                findView(R.id.arc_part_rl_led_indicator).setVisibility(View.VISIBLE);
                findView(R.id.arc_part_led_tip).setVisibility(View.VISIBLE);
            } else {
                findView(R.id.arc_part_rl_led_indicator).setVisibility(View.GONE);
                findView(R.id.arc_part_led_tip).setVisibility(View.GONE);
            }
        }else{
            // A null caps hides all four views, the same result as both flags being false.
            findView(R.id.arc_part_ll_enabled).setVisibility(View.GONE);
            findView(R.id.arc_part_enable_tip).setVisibility(View.GONE);
            findView(R.id.arc_part_rl_led_indicator).setVisibility(View.GONE);
            findView(R.id.arc_part_led_tip).setVisibility(View.GONE);
        }
        MethodTrace.exit(95731);
    }

    /**
     * Binds taps on the editable rows, including the peripheral match row that the relay page does
     * not bind; rows not listed here get no handler.
     */
    @Override
    public void initViews() {
        MethodTrace.enter(95729);
        bindClickListener(R.id.arc_part_ll_edit);// Name
        bindClickListener(R.id.arc_part_ll_allocation_area);// Allocation Area
        bindClickListener(R.id.arc_part_ll_enabled);// Enabled
        bindClickListener(R.id.arc_part_iv_led_indicator_switch);// LED indicator
        bindClickListener(R.id.arc_part_rl_single_intensity_check);// Single Intensity Check
        bindClickListener(R.id.arc_part_ll_launch_power);// Repeater Launch Power
        bindClickListener(R.id.arc_part_ll_cloud_upgrade);// Cloud Upgrade
        bindClickListener(R.id.device_function_delete);// Delete
        bindClickListener(R.id.arc_part_peripheral_match);// match peripheral
        bindClickListener(R.id.gateway_user_manual);// User's manual
        MethodTrace.exit(95729);
    }

    /**
     * Fills every row from one snapshot. info must be non-null, and there is no getRootView check,
     * so the views must already exist.
     */
    @Override
    public void updateInfo(ArcPartInfo info) {
        MethodTrace.enter(95730);
        ((TextView) findView(R.id.arc_part_tv_edit_value)).setText(info.getName());
        TextView view = (TextView) findView(R.id.arc_part_tv_enabled_value);
        TextView viewTip = (TextView) findView(R.id.arc_part_enable_tip_tv);
        // Null, empty and "0" show open, "1" shows the exclude-dismantle text and "2" shows
        // closed. Other codes such as "7" write nothing and keep the previous text.
        if (!TextUtils.isEmpty(info.getSmartDevStatus())) {
            if ("0".equals(info.getSmartDevStatus())) {
                view.setText(R.string.enable_value_open);
                viewTip.setText(R.string.enable_tip_value_open);
            } else if ("1".equals(info.getSmartDevStatus())) {
                view.setText(R.string.enable_value_exclude_dismantle);
                viewTip.setText(R.string.enable_tip_value_exclude_dismantle);
            } else if ("2".equals(info.getSmartDevStatus())) {
                view.setText(R.string.enable_value_close);
                viewTip.setText(R.string.enable_tip_value_close);
            }
        } else {
            view.setText(R.string.enable_value_open);
            viewTip.setText(R.string.enable_tip_value_open);
        }
        ((TextView) findView(R.id.arc_part_led_tip_tv)).setText(R.string.led_tip_description);
        // The LED tip text is set on every call. The switch's selected state follows getLedEnable,
        // and toggleLedIndicator then flips it locally.
        findView(R.id.arc_part_iv_led_indicator_switch).setSelected(info.getLedEnable());
        TextView viewLunchPower = (TextView) findView(R.id.arc_part_tv_launch_power_value);
        // Power codes: 0 is auto, 1 is low and 3 is high. A value of 2 or anything else writes
        // nothing and keeps the earlier label.
        if (info.getRssi() == 0) {
            viewLunchPower.setText(R.string.fun_alarm_trigger_auto);
        } else if (info.getRssi() == 1) {
            viewLunchPower.setText(R.string.device_function_ring_volume_config_low);
        } else if (info.getRssi() == 3) {
            viewLunchPower.setText(R.string.device_function_ring_volume_config_high);
        }
        MethodTrace.exit(95730);
    }

    /**
     * setUpgradeAvailable and setUpgradeText write the same view, so whichever runs last decides
     * what the upgrade row shows.
     */
    @Override
    public void setUpgradeAvailable(boolean available) {
        MethodTrace.enter(95737);
        // Returns quietly while getRootView is null. The value is not kept, so a call made before
        // the view exists is lost.
        if (getRootView() != null) {
            ((TextView) findView(R.id.arc_part_tv_cloud_upgrade_value)).setText(available ? R.string.device_function_upgrade_has_new : R.string.device_function_upgrade_no_new);
        }
        MethodTrace.exit(95737);
    }

    @Override
    public void setUpgradeText(String upgradeText) {
        MethodTrace.enter(95736);
        if (getRootView() != null) {
            ((TextView) findView(R.id.arc_part_tv_cloud_upgrade_value)).setText(upgradeText);
        }
        MethodTrace.exit(95736);
    }

    @Override
    public void setEditValue(String editValue) {
        MethodTrace.enter(95732);
        if (getRootView() != null) {
            ((TextView) findView(R.id.arc_part_tv_edit_value)).setText(editValue);
        }
        MethodTrace.exit(95732);
    }

    /**
     * Applies the same code table as updateInfo to a status received alone; e.g. "2" shows the
     * closed text and its tip.
     */
    @Override
    public void setEnabledStatus(String value) {
        MethodTrace.enter(95734);
        if (getRootView() != null) {
            TextView view = (TextView) findView(R.id.arc_part_tv_enabled_value);
            TextView viewTip = (TextView) findView(R.id.arc_part_enable_tip_tv);
            if (!TextUtils.isEmpty(value)) {
                if ("0".equals(value)) {
                    view.setText(R.string.enable_value_open);
                    viewTip.setText(R.string.enable_tip_value_open);
                } else if ("1".equals(value)) {
                    view.setText(R.string.enable_value_exclude_dismantle);
                    viewTip.setText(R.string.enable_tip_value_exclude_dismantle);
                } else if ("2".equals(value)) {
                    view.setText(R.string.enable_value_close);
                    viewTip.setText(R.string.enable_tip_value_close);
                }
            } else {
                view.setText(R.string.enable_value_open);
                viewTip.setText(R.string.enable_tip_value_open);
            }
        }
        MethodTrace.exit(95734);
    }

    /**
     * Reads the selection from the view and inverts it, so two calls return to the starting state.
     * No ArcPartInfo is updated.
     */
    @Override
    public void toggleLedIndicator() {
        MethodTrace.enter(95733);
        if (getRootView() != null) {
            View v = findView(R.id.arc_part_iv_led_indicator_switch);
            v.setSelected(!v.isSelected());
        }
        MethodTrace.exit(95733);
    }

    /**
     * Redraws only the launch power row with the 0/1/3 table used by updateInfo; e.g.
     * setRssiLevel(1) shows low, while setRssiLevel(2) changes nothing.
     */
    @Override
    public void setRssiLevel(int level) {
        MethodTrace.enter(95735);
        if (getRootView() != null) {
            TextView view = (TextView) findView(R.id.arc_part_tv_launch_power_value);
            if (level == 0) {
                view.setText(R.string.fun_alarm_trigger_auto);
            } else if (level == 1) {
                view.setText(R.string.device_function_ring_volume_config_low);
            } else if (level == 3) {
                view.setText(R.string.device_function_ring_volume_config_high);
            }
        }
        MethodTrace.exit(95735);
    }

}
