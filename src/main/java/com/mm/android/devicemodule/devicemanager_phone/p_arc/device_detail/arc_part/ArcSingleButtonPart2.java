/*
 * Drives the detail page of one button part, built from the page_arc_single_button layout.
 * bindInfo copies a whole ArcPartInfo into the page, and applyCaps shows or hides the rows that
 * the device capabilities allow. The set and toggle methods refresh one row without rebinding
 * everything. setEnableStatus, setAlarmType, setLedBrightnessLevel, setAntiMispressLevel and
 * setOperateMode each repeat a value-to-label mapping from bindInfo, so a new value must be added
 * in both places to display the same way. Operation mode also controls which rows are visible,
 * through applyOperateMode, which both bindInfo and setOperateMode call after writing the mode
 * label.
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

public class ArcSingleButtonPart2 extends ArcPartBase {

    // Panic mode shows the alarm settings, control mode shows the scene settings instead.
    private void applyOperateMode(String operationMode) {
        MethodTrace.enter(81059);
        // Matching uses TextUtils.equals, so a null mode matches neither branch. Any value other
        // than Panic or Control leaves every row's visibility as it was, so whichever mode was
        // applied last stays on screen.
        if (TextUtils.equals(operationMode, "Panic")) {
            findView(ViewIds.arc_part_rl_emergency_check).setVisibility(View.VISIBLE);
            findView(ViewIds.arc_part_rl_alarm_linkage_signal).setVisibility(View.VISIBLE);
            findView(ViewIds.arc_part_rl_alarm_linkage_video).setVisibility(View.VISIBLE);
            findView(ViewIds.arc_part_ll_video_channel).setVisibility(View.VISIBLE);
            findView(ViewIds.arc_part_ll_video_channel_tip).setVisibility(View.VISIBLE);
            findView(ViewIds.arc_part_ll_alarm_type).setVisibility(View.VISIBLE);
            findView(ViewIds.scene_setting).setVisibility(View.GONE);
        } else if (TextUtils.equals(operationMode, "Control")) {
            findView(ViewIds.arc_part_rl_emergency_check).setVisibility(View.GONE);
            findView(ViewIds.arc_part_rl_alarm_linkage_signal).setVisibility(View.GONE);
            findView(ViewIds.arc_part_rl_alarm_linkage_video).setVisibility(View.GONE);
            findView(ViewIds.arc_part_ll_video_channel).setVisibility(View.GONE);
            findView(ViewIds.arc_part_ll_video_channel_tip).setVisibility(View.GONE);
            findView(ViewIds.arc_part_ll_alarm_type).setVisibility(View.GONE);
            findView(ViewIds.scene_setting).setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(81059);
    }

    @Override
    public void applyCaps(DeviceCaps caps) {
        MethodTrace.enter(81044);
        // A null caps object is treated as supporting nothing: the enable row, its tip and the LED
        // brightness row are all hidden.
        if (caps != null) {
            // The enable row and its tip always share one visibility, which depends only on
            // getSupDisableSensor.
            if (caps.getSupDisableSensor()) {
                findView(ViewIds.arc_part_ll_enabled).setVisibility(View.VISIBLE);
                findView(ViewIds.arc_part_enable_tip).setVisibility(View.VISIBLE);
            } else {
                findView(ViewIds.arc_part_ll_enabled).setVisibility(View.GONE);
                findView(ViewIds.arc_part_enable_tip).setVisibility(View.GONE);
            }

            // The LED brightness row follows getSupDisableLed, independently of the sensor flag.
            if (caps.getSupDisableLed()) {
                findView(ViewIds.arc_part_ll_led_brightness).setVisibility(View.VISIBLE);
            } else {
                findView(ViewIds.arc_part_ll_led_brightness).setVisibility(View.GONE);
            }
        } else {
            findView(ViewIds.arc_part_ll_enabled).setVisibility(View.GONE);
            findView(ViewIds.arc_part_enable_tip).setVisibility(View.GONE);

            findView(ViewIds.arc_part_ll_led_brightness).setVisibility(View.GONE);
        }
        MethodTrace.exit(81044);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.page_arc_single_button;
    }

    /**
     * Each instance carries this fixed model string in the deviceModel field inherited from
     * ArcPartBase.
     */
    public ArcSingleButtonPart2() {this.deviceModel="ARD821-W2";
    }

    @Override
    public void bindClickListeners() {
        MethodTrace.enter(81041);
        bindClick(ViewIds.arc_part_ll_edit);
        bindClick(ViewIds.arc_part_ll_allocation_area);
        bindClick(ViewIds.arc_part_ll_enabled);
        bindClick(ViewIds.arc_part_iv_alarm_linkage_signal_switch);
        bindClick(ViewIds.arc_part_iv_alarm_linkage_video_switch);
        bindClick(ViewIds.arc_part_ll_video_channel);
        bindClick(ViewIds.arc_part_ll_alarm_type);
        bindClick(ViewIds.arc_part_rl_single_intensity_check);
        bindClick(ViewIds.arc_part_ll_led_brightness);
        bindClick(ViewIds.arc_part_ll_prevent_pressing);
        bindClick(ViewIds.arc_part_ll_cloud_upgrade);
        bindClick(ViewIds.device_function_delete);
        bindClick(ViewIds.arc_part_rl_emergency_check);
        bindClick(ViewIds.arc_part_ll_operate_mode);
        bindClick(ViewIds.gateway_user_manual);
        bindClick(ViewIds.scene_setting);
        MethodTrace.exit(81041);
    }

    /**
     * Reads every row straight from the info object with no getContentView check, so the layout
     * must already exist when this runs, and the info argument must not be null.
     */
    @Override
    public void bindInfo(ArcPartInfo arcSingleButtonInfo) {
        MethodTrace.enter(81043);
        ((TextView) findView(ViewIds.arc_part_tv_edit_value)).setText(arcSingleButtonInfo.getName());
        TextView enableStatusTextView = (TextView) findView(ViewIds.arc_part_tv_enabled_value);
        TextView enableTipTextView = (TextView) findView(ViewIds.arc_part_enable_tip_tv);
        // A null or empty status falls back to the open texts. Codes 0, 1 and 2 map to open,
        // exclude-dismantle and close, and any other non-empty code leaves both texts unchanged;
        // for example, status "5" keeps whatever was shown before.
        if (!TextUtils.isEmpty(arcSingleButtonInfo.getSmartDevStatus())) {
            if ("0".equals(arcSingleButtonInfo.getSmartDevStatus())) {
                enableStatusTextView.setText(StringIds.enable_value_open);
                enableTipTextView.setText(StringIds.enable_tip_value_open);
            } else if ("1".equals(arcSingleButtonInfo.getSmartDevStatus())) {
                enableStatusTextView.setText(StringIds.enable_value_exclude_dismantle);
                enableTipTextView.setText(StringIds.enable_tip_value_exclude_dismantle);
            } else if ("2".equals(arcSingleButtonInfo.getSmartDevStatus())) {
                enableStatusTextView.setText(StringIds.enable_value_close);
                enableTipTextView.setText(StringIds.enable_tip_value_close);
            }
        } else {
            enableStatusTextView.setText(StringIds.enable_value_open);
            enableTipTextView.setText(StringIds.enable_tip_value_open);
        }

        // The signal switch is selected only when the bell list exists, is non-empty and its first
        // entry is -1. A list such as [-1, 0] selects it, while [0] or an empty list clears it;
        // entries after index 0 are never inspected.
        if (arcSingleButtonInfo.getBellEnable() != null && arcSingleButtonInfo.getBellEnable().size() > 0
                && arcSingleButtonInfo.getBellEnable().get(0) == -1) {
            findView(ViewIds.arc_part_iv_alarm_linkage_signal_switch).setSelected(true);
        } else {
            findView(ViewIds.arc_part_iv_alarm_linkage_signal_switch).setSelected(false);
        }
        findView(ViewIds.arc_part_iv_alarm_linkage_video_switch).setSelected(arcSingleButtonInfo.isRecordEnable());
        // Five alarm type names have labels; an unknown or null type leaves the previous label in
        // place. setAlarmType uses the same table.
        if ("Intrusion".equals(arcSingleButtonInfo.getAlarmType())) {
            ((TextView) findView(ViewIds.arc_part_tv_alarm_type_value)).setText(StringIds.alarm_type_intrusion);
        } else if ("Fire".equals(arcSingleButtonInfo.getAlarmType())) {
            ((TextView) findView(ViewIds.arc_part_tv_alarm_type_value)).setText(StringIds.alarm_type_fire);
        } else if ("Medical".equals(arcSingleButtonInfo.getAlarmType())) {
            ((TextView) findView(ViewIds.arc_part_tv_alarm_type_value)).setText(StringIds.alarm_type_medical);
        } else if ("Panic".equals(arcSingleButtonInfo.getAlarmType())) {
            ((TextView) findView(ViewIds.arc_part_tv_alarm_type_value)).setText(StringIds.alarm_type_panic);
        } else if ("Gas".equals(arcSingleButtonInfo.getAlarmType())) {
            ((TextView) findView(ViewIds.arc_part_tv_alarm_type_value)).setText(StringIds.alarm_type_gas);
        }
        // Levels 0, 1 and 3 map to the off, low and high labels. Level 2 or any other number sets
        // no text, so the label keeps what the layout or an earlier bind put there.
        int ledLevel = arcSingleButtonInfo.getLedBrightnessLevel();
        if (ledLevel == 0) {
            ((TextView) findView(ViewIds.arc_part_tv_led_brightness_value)).setText(StringIds.Solar_Load_Off);
        } else if (ledLevel == 1) {
            ((TextView) findView(ViewIds.arc_part_tv_led_brightness_value)).setText(StringIds.device_function_ring_volume_config_low);
        } else if (ledLevel == 3) {
            ((TextView) findView(ViewIds.arc_part_tv_led_brightness_value)).setText(StringIds.device_function_ring_volume_config_high);
        }

        // Anti-mispress codes 1, 2 and 3 map to off, long press and double press; 0 or any other
        // code sets no text.
        int antiMispress = arcSingleButtonInfo.getAntiMispress();
        if (antiMispress == 1) {
            ((TextView) findView(ViewIds.arc_part_tv_prevent_pressing_value)).setText(StringIds.preview_flashlight_off);
        } else if (antiMispress == 2) {
            ((TextView) findView(ViewIds.arc_part_tv_prevent_pressing_value)).setText(StringIds.long_press);
        } else if (antiMispress == 3) {
            ((TextView) findView(ViewIds.arc_part_tv_prevent_pressing_value)).setText(StringIds.double_press);
        }

        // The label is written only for Panic or Control here, whereas setOperateMode shows an
        // unrecognised mode as raw text.
        if (TextUtils.equals(arcSingleButtonInfo.getOperationMode(), "Panic")) {
            ((TextView) findView(ViewIds.arc_part_tv_operate_mode_value)).setText(StringIds.text_mode_panic);
        } else if (TextUtils.equals(arcSingleButtonInfo.getOperationMode(), "Control")) {
            ((TextView) findView(ViewIds.arc_part_tv_operate_mode_value)).setText(StringIds.text_mode_control);
        }
        // Row visibility is derived from the same mode value, so binding a Panic part reveals the
        // alarm rows and hides scene_setting.
        applyOperateMode(arcSingleButtonInfo.getOperationMode());
        MethodTrace.exit(81043);
    }

    @Override
    public void setAntiMispressLevel(int level) {
        MethodTrace.enter(81055);
        // Uses the same code-to-label table as bindInfo; codes outside 1 to 3 change nothing.
        if (level == 1) {
            ((TextView) findView(ViewIds.arc_part_tv_prevent_pressing_value)).setText(StringIds.preview_flashlight_off);
        } else if (level == 2) {
            ((TextView) findView(ViewIds.arc_part_tv_prevent_pressing_value)).setText(StringIds.long_press);
        } else if (level == 3) {
            ((TextView) findView(ViewIds.arc_part_tv_prevent_pressing_value)).setText(StringIds.double_press);
        }
        MethodTrace.exit(81055);
    }

    @Override
    public void setUpgradeAvailable(boolean hasNewVersion) {
        MethodTrace.enter(81054);
        // With no content view the call does nothing, and the upgrade state is not kept for later.
        if (getContentView() != null) {
            ((TextView) findView(ViewIds.arc_part_tv_cloud_upgrade_value)).setText(hasNewVersion ? StringIds.device_function_upgrade_has_new
                    : StringIds.device_function_upgrade_no_new);
        }
        MethodTrace.exit(81054);
    }

    @Override
    public void toggleLinkageSignal() {
        MethodTrace.enter(81047);
        if (getContentView() != null) {
            View view = findView(ViewIds.arc_part_iv_alarm_linkage_signal_switch);
            // Flips the switch from its current selected state, so the result matches the device
            // only if bindInfo or earlier toggles left it in step. Two calls in a row restore the
            // original state.
            view.setSelected(!view.isSelected());
        }
        MethodTrace.exit(81047);
    }

    @Override
    public void toggleLinkageVideo() {
        MethodTrace.enter(81049);
        if (getContentView() != null) {
            View view = findView(ViewIds.arc_part_iv_alarm_linkage_video_switch);
            // Does the same flip as the signal switch, for the video linkage switch.
            view.setSelected(!view.isSelected());
        }
        MethodTrace.exit(81049);
    }

    @Override
    public void setAlarmType(String alarmType) {
        MethodTrace.enter(81050);
        // Unknown or null values leave the label as it is.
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
        MethodTrace.exit(81050);
    }

    @Override
    public void setUpgradeText(String upgradeText) {
        MethodTrace.enter(81053);
        // The text is shown as given and replaces whatever label setUpgradeAvailable wrote.
        if (getContentView() != null) {
            ((TextView) findView(ViewIds.arc_part_tv_cloud_upgrade_value)).setText(upgradeText);
        }
        MethodTrace.exit(81053);
    }

    @Override
    public void setEditText(String editValue) {
        MethodTrace.enter(81056);
        // Replaces the name label only when the layout exists.
        if (getContentView() != null) {
            ((TextView) findView(ViewIds.arc_part_tv_edit_value)).setText(editValue);
        }
        MethodTrace.exit(81056);
    }

    @Override
    public void setEnableStatus(String smartDevStatus) {
        MethodTrace.enter(81051);
        if (getContentView() != null) {
            TextView enableStatusTextView = (TextView) findView(ViewIds.arc_part_tv_enabled_value);
            TextView enableTipTextView = (TextView) findView(ViewIds.arc_part_enable_tip_tv);
            // Uses the same status mapping as bindInfo, guarded by the content-view check: empty
            // shows the open texts, and an unknown non-empty code changes nothing.
            if (!TextUtils.isEmpty(smartDevStatus)) {
                if ("0".equals(smartDevStatus)) {
                    enableStatusTextView.setText(StringIds.enable_value_open);
                    enableTipTextView.setText(StringIds.enable_tip_value_open);
                } else if ("1".equals(smartDevStatus)) {
                    enableStatusTextView.setText(StringIds.enable_value_exclude_dismantle);
                    enableTipTextView.setText(StringIds.enable_tip_value_exclude_dismantle);
                } else if ("2".equals(smartDevStatus)) {
                    enableStatusTextView.setText(StringIds.enable_value_close);
                    enableTipTextView.setText(StringIds.enable_tip_value_close);
                }
            } else {
                enableStatusTextView.setText(StringIds.enable_value_open);
                enableTipTextView.setText(StringIds.enable_tip_value_open);
            }
        }
        MethodTrace.exit(81051);
    }

    @Override
    public void setLedBrightnessLevel(int level) {
        MethodTrace.enter(81052);
        // Uses the same 0, 1, 3 table as bindInfo; level 2 leaves the label unchanged.
        if (level == 0) {
            ((TextView) findView(ViewIds.arc_part_tv_led_brightness_value)).setText(StringIds.Solar_Load_Off);
        } else if (level == 1) {
            ((TextView) findView(ViewIds.arc_part_tv_led_brightness_value)).setText(StringIds.device_function_ring_volume_config_low);
        } else if (level == 3) {
            ((TextView) findView(ViewIds.arc_part_tv_led_brightness_value)).setText(StringIds.device_function_ring_volume_config_high);
        }
        MethodTrace.exit(81052);
    }

    @Override
    public void setOperateMode(String mode) {
        MethodTrace.enter(81057);
        if (getContentView() != null) {
            TextView operateModeTextView = (TextView) findView(ViewIds.arc_part_tv_operate_mode_value);
            // Any mode other than Panic or Control is written to the label as given.
            // applyOperateMode then changes no visibility for it, so the rows stay as the previous
            // mode left them.
            if (TextUtils.equals(mode, "Panic")) {
                operateModeTextView.setText(StringIds.text_mode_panic);
            } else if (TextUtils.equals(mode, "Control")) {
                operateModeTextView.setText(StringIds.text_mode_control);
            } else {
                operateModeTextView.setText(mode);
            }
            applyOperateMode(mode);
        }
        MethodTrace.exit(81057);
    }

}
