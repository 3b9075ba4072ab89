/*
 * Fills the detail page for the relay accessory (model string ARM7011-W2) from an ArcPartInfo and
 * keeps single rows current as settings change. initViews binds clicks on the interactive rows,
 * and updateInfo paints all values at once. The set methods and toggleLedIndicator each redraw one
 * row later, and do nothing while getRootView returns null. The enable-status and launch-power
 * code tables appear in updateInfo and again in setEnabledStatus and setRssiLevel, so a change to
 * one mapping must be made in both places.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail.arc_part;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mm.android.devicemodule.R;
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.entity.cloud.DeviceCaps;
import diagnostics.MethodTrace;

public class ArcRelayPart extends ArcPartBase {

    /**
     * The model string is stored in the inherited deviceModel field as soon as the part is built,
     * before any view exists.
     */
    public ArcRelayPart() {
        this.deviceModel = "ARM7011-W2";
    }

    /**
     * Left empty, so DeviceCaps shows or hides no row on this page, and a null caps passes through
     * without effect.
     */
    @Override
    public void updateCapabilities(DeviceCaps caps) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_arc_relay;
    }

    /**
     * Registers a tap handler on each interactive row through bindClickListener; rows not listed
     * here get no handler from this part.
     */
    @Override
    public void initViews() {
        MethodTrace.enter(96789);
        bindClickListener(R.id.arc_part_ll_edit);// Name
        bindClickListener(R.id.arc_part_ll_allocation_area);// Allocation Area
        bindClickListener(R.id.arc_part_ll_enabled);// Enabled
        bindClickListener(R.id.arc_part_ll_output_type);// Output Type
        bindClickListener(R.id.arc_part_ll_output_mode);// OutPutMode
        bindClickListener(R.id.arc_part_iv_led_indicator_switch);// LED indicator
        bindClickListener(R.id.scene_setting);// Scene Setting
        bindClickListener(R.id.external_tamper);// External Tamper
        bindClickListener(R.id.arc_part_rl_single_intensity_check);// Single Intensity Check
        bindClickListener(R.id.arc_part_ll_launch_power);// Launch Power
        bindClickListener(R.id.arc_part_ll_cloud_upgrade);// Cloud Upgrade
        bindClickListener(R.id.device_function_delete);// Delete
        bindClickListener(R.id.gateway_user_manual);// User's manual
        MethodTrace.exit(96789);
    }

    /**
     * Paints every row from one ArcPartInfo snapshot. Unlike the single-row setters it has no
     * getRootView check, so the views must already be in place, and info must not be null because
     * getName is read first.
     */
    @Override
    public void updateInfo(ArcPartInfo info) {
        MethodTrace.enter(96791);
        ((TextView) findView(R.id.arc_part_tv_edit_value)).setText(info.getName());
        TextView view = (TextView) findView(R.id.arc_part_tv_enabled_value);
        TextView viewTip = (TextView) findView(R.id.arc_part_enable_tip_tv);
        // Status codes: null, empty and "0" all show open, "1" shows the exclude-dismantle text
        // and "2" shows closed. Any other code, e.g. "5", writes nothing, so both texts keep their
        // previous values.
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
        TextView viewLunchPower = (TextView) findView(R.id.arc_part_tv_launch_power_value);
        // Launch power codes: 0 is auto, 1 is low and 3 is high. A value of 2 or any other number
        // writes nothing, so the row keeps its earlier text.
        if (info.getRssi() == 0) {
            viewLunchPower.setText(R.string.fun_alarm_trigger_auto);
        } else if (info.getRssi() == 1) {
            viewLunchPower.setText(R.string.device_function_ring_volume_config_low);
        } else if (info.getRssi() == 3) {
            viewLunchPower.setText(R.string.device_function_ring_volume_config_high);
        }
        // The switch's selected state mirrors getLedEnable, and toggleLedIndicator later flips
        // this same flag.
        findView(R.id.arc_part_iv_led_indicator_switch).setSelected(info.getLedEnable());
        // The manual row is hidden each time info is applied, even though initViews still binds a
        // click to it.
        findView(R.id.gateway_user_manual).setVisibility(View.GONE);
        MethodTrace.exit(96791);
    }

    /**
     * Both this method and setUpgradeText write the same view, so whichever runs last decides what
     * the upgrade row shows.
     */
    @Override
    public void setUpgradeAvailable(boolean available) {
        MethodTrace.enter(96793);
        // Each setter returns quietly while getRootView is null. The value is not kept, so a call
        // made before the page's view exists has no later effect.
        if (getRootView() != null) {
            ((TextView) findView(R.id.arc_part_tv_cloud_upgrade_value)).setText(available ? R.string.device_function_upgrade_has_new : R.string.device_function_upgrade_no_new);
        }
        MethodTrace.exit(96793);
    }

    @Override
    public void setUpgradeText(String upgradeText) {
        MethodTrace.enter(96794);
        if (getRootView() != null) {
            ((TextView) findView(R.id.arc_part_tv_cloud_upgrade_value)).setText(upgradeText);
        }
        MethodTrace.exit(96794);
    }

    @Override
    public void setEditValue(String editValue) {
        MethodTrace.enter(96790);
        if (getRootView() != null) {
            ((TextView) findView(R.id.arc_part_tv_edit_value)).setText(editValue);
        }
        MethodTrace.exit(96790);
    }

    /**
     * Uses the same mapping as updateInfo for a status that arrives alone; e.g. "1" shows the
     * exclude-dismantle text together with its tip.
     */
    @Override
    public void setEnabledStatus(String value) {
        MethodTrace.enter(96792);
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
        MethodTrace.exit(96792);
    }

    /**
     * Reads the current selection from the view and inverts it, so two calls restore the original
     * look. Only the view changes; no ArcPartInfo is updated.
     */
    @Override
    public void toggleLedIndicator() {
        MethodTrace.enter(96796);
        if (getRootView() != null) {
            View v = findView(R.id.arc_part_iv_led_indicator_switch);
            v.setSelected(!v.isSelected());
        }
        MethodTrace.exit(96796);
    }

    /**
     * Uses the same table as updateInfo: level 3 maps to high and level 2 has no branch, so
     * setRssiLevel(2) leaves the row unchanged.
     */
    @Override
    public void setRssiLevel(int level) {
        MethodTrace.enter(96795);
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
        MethodTrace.exit(96795);
    }
}
