/*
 * Binds alarm-part records to the rows of a list. For each part it turns the online state, type,
 * model, battery, signal, alarm and other status values into icon images, visibility and alpha on
 * a view holder. The base adapter calls buildViewHolder to make a DeviceArcAreaViewHolder for a
 * row view, and bindDataToViewHolder to fill it. bindDataToViewHolder hands off to bindPart, which
 * runs a fixed sequence of update steps. Several steps write to the same views, iconRight3 and
 * iconRight4, so later steps override earlier ones and the order of the sequence matters. The only
 * adapter state is the capability object given at construction, and it is read only for the
 * disable icon.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;

import com.mm.android.mobilecommon.base.adapter.BaseSingleTypeAdapter;
import com.mm.android.mobilecommon.base.adapter.BaseViewHolder;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceCaps;
import com.mm.android.mobilecommon.utils.StringUtils;
import com.mm.android.mobilecommon.widget.roundview.RoundView.RoundTextView;
import diagnostics.MethodTrace;

/**
 * One holder type serves every row. Apart from the capability object, what a row shows is worked
 * out from the bound part during each bind.
 */
public class DeviceArcSensorAdapter extends BaseSingleTypeAdapter {

    /**
     * Capability object passed at construction. Null is accepted, and then updateDisableIcon hides
     * the disable icon on every row.
     */
    private DeviceCaps deviceCaps;

    /**
     * res goes unchanged to the base adapter. deviceCaps is stored as given and is assigned
     * nowhere else in this class.
     */
    public DeviceArcSensorAdapter(int res,  DeviceCaps deviceCaps) {
        super(res);
        this.deviceCaps = deviceCaps;
    }

    @Override
    public void bindDataToViewHolder(BaseViewHolder holder, Object data, int position) {
        // The casts are the only type check. A holder not built by buildViewHolder, or data that
        // is not an AlarmPartEntity, throws ClassCastException here.
        MethodTrace.enter(77368);
        bindPart((DeviceArcAreaViewHolder) holder, (AlarmPartEntity) data, position);
        MethodTrace.exit(77368);
    }

    @Override
    public BaseViewHolder buildViewHolder(View itemView) {
        MethodTrace.enter(77369);
        // Delegates to createViewHolder, which returns the concrete holder type. That is the type
        // bindDataToViewHolder later casts back to.
        DeviceArcAreaViewHolder holder = createViewHolder(itemView);
        MethodTrace.exit(77369);
        return holder;
    }

    public DeviceArcAreaViewHolder createViewHolder(View itemView) {
        MethodTrace.enter(77354);
        DeviceArcAreaViewHolder holder = new DeviceArcAreaViewHolder(itemView);
        MethodTrace.exit(77354);
        return holder;
    }

    /**
     * Bind part.
     *
     * @param holder   the holder
     * @param part     the part
     * @param position the position
     */
    public void bindPart(DeviceArcAreaViewHolder holder, final AlarmPartEntity part, final int position) {
        // Like every method here, the body is wrapped in a MethodTrace enter and exit pair with
        // one id. Any early return added to the body needs its own exit call to keep the pair
        // matched.
        MethodTrace.enter(77355);



        // Runs first, and it is the only step that sets alpha or the enabled state. The later
        // steps change only images and visibility, so the dimming chosen here applies to whatever
        // icons they show.
        updateEnabledState(holder, part.getOnline());

        updateTypeIcon(holder, part);

        // A null or empty name is shown as an empty string, so setText always gets a non-null
        // value.
        holder.nameText.setText(StringUtils.notNullNorEmpty(part.getName()) ? part.getName() : "");

        updateBatteryIcon(holder, part);

        updateSignalIcon(holder, part);

        // Must run before updateOperationModeIcon and updateOutputIcon. For certain models those
        // later steps overwrite the iconRight4 visibility or the iconRight3 image and visibility
        // chosen here.
        updateAlarmIcons(holder, part);

        updateDisableIcon(holder, part);

        updateRepeaterIcon(holder, part);

        updatePowerIcon(holder, part);

        updateLockIcon(holder, part);

        // For the model it checks, this step can show or hide iconRight4 after the alarm step has
        // set it, so the operation mode wins over the alarm-type result.
        updateOperationModeIcon(holder, part);

        // Last step. For its two models it replaces whatever iconRight3 the alarm step chose.
        updateOutputIcon(holder, part);

        MethodTrace.exit(77355);
    }

    /**
     * state comes from part.getOnline(). 0 and 1 both dim the listed icons to half alpha and
     * disable the name and root view. 2 restores full alpha and enables them. Any other value
     * changes nothing.
     */
    private void updateEnabledState(DeviceArcAreaViewHolder holder, int state) {
        MethodTrace.enter(77359);
        switch (state) {
            case 0:
            case 1:
                holder.iconLeft.setAlpha(0.5f);
                holder.nameText.setEnabled(false);
                holder.rootView.setEnabled(false);
                holder.iconRight1.setAlpha(0.5f);
                holder.iconRight2.setAlpha(0.5f);
                holder.iconRight3.setAlpha(0.5f);
                holder.iconRight4.setAlpha(0.5f);
                holder.enableIcon.setAlpha(0.5f);
                holder.repeaterIcon.setAlpha(0.5f);
                holder.powerStateIcon.setAlpha(0.5f);
                holder.nextIcon.setAlpha(0.5f);
                break;
            case 2:
                holder.iconLeft.setAlpha(1.0f);
                holder.nameText.setEnabled(true);
                holder.rootView.setEnabled(true);
                holder.iconRight1.setAlpha(1.0f);
                holder.iconRight2.setAlpha(1.0f);
                holder.iconRight3.setAlpha(1.0f);
                holder.iconRight4.setAlpha(1.0f);
                holder.enableIcon.setAlpha(1.0f);
                holder.repeaterIcon.setAlpha(1.0f);
                holder.powerStateIcon.setAlpha(1.0f);
                holder.nextIcon.setAlpha(1.0f);
                break;
            default:
                break;
        }
        MethodTrace.exit(77359);
    }

    private void updateTypeIcon(DeviceArcAreaViewHolder holder, AlarmPartEntity part) {
        MethodTrace.enter(77362);
        // Clears the image first, so a type and model that match none of the branches leave the
        // left icon empty instead of keeping the drawable from the previously bound part.
        holder.iconLeft.setImageResource(0);
        // Types compare case-insensitively, and a null type fails every check. The two model-only
        // checks sit between type checks: they lose to the types tested above them and win over
        // the types tested after them.
        if ("DoorMagnetism".equalsIgnoreCase(part.getType())) {
            holder.iconLeft.setImageResource(DrawableRes2.devicemanager_gateway_list_magnetomer_n);
        } else if ("PassiveInfrared".equalsIgnoreCase(part.getType())) {
            holder.iconLeft.setImageResource(DrawableRes2.devicemanager_gateway_list_infrared_n);
        } else if ("AlarmBell".equalsIgnoreCase(part.getType())) {
            // Within the bell type, the one model tested here gets its own drawable. Every other
            // bell model shares the default bell icon.
            if ("ARA13-W2".equalsIgnoreCase(part.getModel())) {
                holder.iconLeft.setImageResource(DrawableRes2.devicemanager_gateway_list_piroutdoor_n);
            } else {
                holder.iconLeft.setImageResource(DrawableRes2.devicemanager_gateway_list_acousto_n);
            }
        } else if ("RemoteControl".equalsIgnoreCase(part.getType())) {
            holder.iconLeft.setImageResource(DrawableRes2.devicemanager_gateway_list_remote_n);
        } else if ("ProRepeater".equalsIgnoreCase(part.getType())) {
            holder.iconLeft.setImageResource(DrawableRes2.devicemanager_gateway_list_repeater_n);
        } else if ("SingleChannel".equalsIgnoreCase(part.getType())) {
            holder.iconLeft.setImageResource(DrawableRes2.devicemanager_gateway_list_inputmodule_n);
        } else if ("ARD821-W2".equalsIgnoreCase(part.getModel())) {
            holder.iconLeft.setImageResource(DrawableRes2.devicemanager_gateway_list_emergencybutton_single_n);
        } else if ("ARD822-W2".equalsIgnoreCase(part.getModel())) {
            holder.iconLeft.setImageResource(DrawableRes2.devicemanager_gateway_list_emergencybutton_double_n);
        } else if ("Smoke".equalsIgnoreCase(part.getType())) {
            holder.iconLeft.setImageResource(DrawableRes2.devicemanager_gateway_list_smoke_detector_n);
        } else if ("LEDKeypad".equalsIgnoreCase(part.getType())) {
            holder.iconLeft.setImageResource(DrawableRes2.devicemanager_gateway_list_wireless_keyboard_n);
        } else if ("PIRCam".equalsIgnoreCase(part.getType())) {
            holder.iconLeft.setImageResource(DrawableRes2.devicemanager_gateway_list_pircam_n);
        } else if ("WallSwitch".equalsIgnoreCase(part.getType())) {
            holder.iconLeft.setImageResource(DrawableRes2.devicemanager_gateway_list_wallswitch_n);
        } else if ("Relay".equalsIgnoreCase(part.getType())) {
            holder.iconLeft.setImageResource(DrawableRes2.devicemanager_gateway_list_relay_n);
        }
        MethodTrace.exit(77362);
    }

    private void updateBatteryIcon(DeviceArcAreaViewHolder holder, AlarmPartEntity part) {
        MethodTrace.enter(77364);
        // Maps the percentage onto five bands of 20 points each. For example, 85 falls in (80,100]
        // and picks level 5, and 41 falls in (40,60] and picks level 3. Zero, negative and
        // above-100 values reach the final else branch.
        int batterPercent = part.getBatteryPercent();
        // Made visible first because the model check at the end may hide it again. Otherwise a
        // recycled row that was hidden for those models would stay hidden.
        holder.iconRight1.setVisibility(View.VISIBLE);
        if (batterPercent  > 80 && batterPercent <= 100) {
            holder.iconRight1.setImageResource(DrawableRes2.telrilor_body_electricity_5_n);
        } else if (batterPercent  > 60 && batterPercent <= 80) {
            holder.iconRight1.setImageResource(DrawableRes2.telrilor_body_electricity_4_n);
        } else if (batterPercent > 40 && batterPercent <= 60) {
            holder.iconRight1.setImageResource(DrawableRes2.telrilor_body_electricity_3_n);
        } else if (batterPercent > 20 && batterPercent <= 40) {
            holder.iconRight1.setImageResource(DrawableRes2.telrilor_body_electricity_2_n);
        } else if (batterPercent > 0 && batterPercent <= 20) {
            holder.iconRight1.setImageResource(DrawableRes2.telrilor_body_electricity_1_n);
        } else  {
            // An out-of-range value shows a separate offline drawable only for the model compared
            // here. Every other model falls back to the lowest battery-level icon.
            if (TextUtils.equals(part.getModel(), "ARA43-W2")) {
                holder.iconRight1.setImageResource(DrawableRes2.telrilor_body_electricity_offline);
            } else  {
                holder.iconRight1.setImageResource(DrawableRes2.telrilor_body_electricity_1_n);
            }
        }

        // These two models never show the battery slot, whatever their percentage. They are the
        // same two models whose iconRight3 updateOutputIcon takes over.
        if (TextUtils.equals("ARM7011-W2",part.getModel()) || TextUtils.equals("ARM7012-W2",part.getModel())) {
            holder.iconRight1.setVisibility(View.GONE);
        }

        MethodTrace.exit(77364);
    }

    private void updateSignalIcon(DeviceArcAreaViewHolder holder, AlarmPartEntity part) {
        MethodTrace.enter(77363);
        // The two types tested here hide the signal slot, so their intensity is never read.
        if ("RemoteControl".equalsIgnoreCase(part.getType())||"UrgencyButton".equalsIgnoreCase(part.getType())) {
            holder.iconRight2.setVisibility(View.GONE);

        } else {
            holder.iconRight2.setVisibility(View.VISIBLE);
            // Intensity 1 and 2 share the lowest bar, and 3, 4 and 5 map to bars 2, 3 and 4. For
            // example, intensity 4 shows the third-bar drawable. Zero, negative or above-5 values
            // show the failure drawable.
            switch (part.getIntensity()) {
                case 1:
                case 2:
                    holder.iconRight2.setImageResource(DrawableRes2.telrilor_body_signal_1_n);
                    break;
                case 3:
                    holder.iconRight2.setImageResource(DrawableRes2.telrilor_body_signal_2_n);
                    break;
                case 4:
                    holder.iconRight2.setImageResource(DrawableRes2.telrilor_body_signal_3_n);
                    break;
                case 5:
                    holder.iconRight2.setImageResource(DrawableRes2.telrilor_body_signal_4_n);
                    break;
                default:
                    holder.iconRight2.setImageResource(DrawableRes2.telrilor_body_signal_fail_n);
                    break;
            }
        }
        MethodTrace.exit(77363);
    }

    private void updateAlarmIcons(DeviceArcAreaViewHolder holder, AlarmPartEntity part) {
        MethodTrace.enter(77360);
        // iconRight3 carries a door state and iconRight4 a defence or alarm-type icon. Part types
        // are matched case-insensitively, while alarm types are matched with equals and are
        // case-sensitive.
        if ("DoorMagnetism".equalsIgnoreCase(part.getType())) {
            if (StringUtils.notNullNorEmpty(part.getDoorState())) {
                holder.iconRight3.setVisibility(View.VISIBLE);
                // Any non-empty door state other than "on", in any case, shows the closed
                // drawable.
                holder.iconRight3.setImageResource("on".equalsIgnoreCase(part.getDoorState()) ? DrawableRes2.telrilor_body_door_open_n : DrawableRes2.telrilor_body_door_close_n);
            } else {
                holder.iconRight3.setVisibility(View.GONE);
            }
            
            // Runs for this type whether or not a door state was present, so iconRight4 is always
            // shown for it.
            updateDefenceIcon(holder, part);
            
        } else if ("PassiveInfrared".equalsIgnoreCase(part.getType())) {
            //显示防区状态
            updateDefenceIcon(holder, part);
            
            holder.iconRight3.setVisibility(View.GONE);
        } else if ("SingleChannel".equalsIgnoreCase(part.getType())) {
            // Every branch of this alarm-type chain sets both slots, so nothing from a previous
            // bind survives in them for this type.
            if ("Intrusion".equals(part.getAlarmType())) {
                //显示防区状态
                updateDefenceIcon(holder, part);
                
                holder.iconRight3.setVisibility(View.GONE);
            } else if ("Fire".equals(part.getAlarmType())) {
                holder.iconRight4.setVisibility(View.VISIBLE);
                holder.iconRight4.setImageResource(DrawableRes2.telrilor_body_fire_n);
                holder.iconRight3.setVisibility(View.GONE);
            } else if ("Medical".equals(part.getAlarmType())) {
                holder.iconRight4.setVisibility(View.VISIBLE);
                holder.iconRight4.setImageResource(DrawableRes2.telrilor_body_medical_n);
                holder.iconRight3.setVisibility(View.GONE);
            } else if ("Panic".equals(part.getAlarmType())) {
                holder.iconRight4.setVisibility(View.VISIBLE);
                holder.iconRight4.setImageResource(DrawableRes2.telrilor_body_sos_n);
                holder.iconRight3.setVisibility(View.GONE);
            } else if ("Gas".equals(part.getAlarmType())) {
                holder.iconRight4.setVisibility(View.VISIBLE);
                holder.iconRight4.setImageResource(DrawableRes2.telrilor_body_gas_n);
                holder.iconRight3.setVisibility(View.GONE);
            } else {
                holder.iconRight4.setVisibility(View.GONE);
                holder.iconRight3.setVisibility(View.GONE);
            }
            // Checked after the alarm-type chain, so a tamper input hides iconRight4 even when a
            // branch above has just made it visible. That includes the defence icon from the
            // intrusion branch.
            if (TextUtils.equals(part.getInputType(), "Tamper")) {
                holder.iconRight4.setVisibility(View.GONE);
            }
        } else if ("ARD821-W2".equalsIgnoreCase(part.getModel())) {
            if ("Intrusion".equals(part.getAlarmType())) {
                holder.iconRight4.setVisibility(View.VISIBLE);
                holder.iconRight4.setImageResource(DrawableRes2.telrilor_body_intrusion_n);
                holder.iconRight3.setVisibility(View.GONE);
            } else if ("Fire".equals(part.getAlarmType())) {
                holder.iconRight4.setVisibility(View.VISIBLE);
                holder.iconRight4.setImageResource(DrawableRes2.telrilor_body_fire_n);
                holder.iconRight3.setVisibility(View.GONE);
            } else if ("Medical".equals(part.getAlarmType())) {
                holder.iconRight4.setVisibility(View.VISIBLE);
                holder.iconRight4.setImageResource(DrawableRes2.telrilor_body_medical_n);
                holder.iconRight3.setVisibility(View.GONE);
            } else if ("Panic".equals(part.getAlarmType())) {
                holder.iconRight4.setVisibility(View.VISIBLE);
                holder.iconRight4.setImageResource(DrawableRes2.telrilor_body_sos_n);
                holder.iconRight3.setVisibility(View.GONE);
            } else if ("Gas".equals(part.getAlarmType())) {
                holder.iconRight4.setVisibility(View.VISIBLE);
                holder.iconRight4.setImageResource(DrawableRes2.telrilor_body_gas_n);
                holder.iconRight3.setVisibility(View.GONE);
            } else {
                holder.iconRight4.setVisibility(View.GONE);
                holder.iconRight3.setVisibility(View.GONE);
            }
        } else if ("ARD822-W2".equalsIgnoreCase(part.getModel())) {
            // This model always shows the same icon in iconRight4, whatever its alarm type.
            holder.iconRight4.setVisibility(View.VISIBLE);
            holder.iconRight4.setImageResource(DrawableRes2.telrilor_body_sos_n);
            holder.iconRight3.setVisibility(View.GONE);
        } else if("ARD1731-W2".equalsIgnoreCase(part.getModel())){
            //显示防区状态
            holder.iconRight3.setVisibility(View.GONE);
            // iconRight4 is left to updateDefenceIcon, which always makes it visible.
            updateDefenceIcon(holder, part);
            
        }else {
            // Any other type or model hides both slots, so only the later operation-mode and
            // output steps can show them again.
            holder.iconRight3.setVisibility(View.GONE);
            holder.iconRight4.setVisibility(View.GONE);
        }
        MethodTrace.exit(77360);
    }
    
    /**
     * Always makes iconRight4 visible. Only the drawable depends on isFullDayAlarm: true picks the
     * protection image and false the removal image.
     */
    private void updateDefenceIcon(DeviceArcAreaViewHolder holder,AlarmPartEntity part){
        MethodTrace.enter(77361);
        //显示防区状态
        if (part.isFullDayAlarm()) {
            holder.iconRight4.setVisibility(View.VISIBLE);
            holder.iconRight4.setImageResource(DrawableRes2.telrilor_body_defance_protection_n);
        } else {
            holder.iconRight4.setVisibility(View.VISIBLE);
            holder.iconRight4.setImageResource(DrawableRes2.telrilor_body_defance_removal_n);
        }
        MethodTrace.exit(77361);
    }


    public void updateDisableIcon(DeviceArcAreaViewHolder holder, AlarmPartEntity part) {
        MethodTrace.enter(77365);
        // The capability check gates the whole icon. With a null capability object or no support
        // flag, the icon is hidden even when the part reports a status.
        if(deviceCaps != null && deviceCaps.getSupDisableSensor()) {
            // Status is compared as an exact string. Null, empty or any value other than "1" and
            // "2" hides the icon.
            if ("1".equals(part.getSmartDevStatus())) {
                holder.enableIcon.setVisibility(View.VISIBLE);
                holder.enableIcon.setImageResource(DrawableRes2.telrilor_body_disable_tamper_n);
            } else if ("2".equals(part.getSmartDevStatus())) {
                holder.enableIcon.setVisibility(View.VISIBLE);
                holder.enableIcon.setImageResource(DrawableRes2.telrilor_body_disable_n);
            } else {
                holder.enableIcon.setVisibility(View.GONE);
            }
        } else {
            holder.enableIcon.setVisibility(View.GONE);
        }
        MethodTrace.exit(77365);
    }


    private void updateRepeaterIcon(DeviceArcAreaViewHolder holder, AlarmPartEntity part) {
        MethodTrace.enter(77358);
        // A viaTrace of 0 hides the icon and 1 shows the forwarding drawable.
        if (part.getViaTrace() == 0) {
            holder.repeaterIcon.setVisibility(View.GONE);
        } else if (part.getViaTrace() == 1) {
            holder.repeaterIcon.setVisibility(View.VISIBLE);
            holder.repeaterIcon.setImageResource(DrawableRes2.telrilor_body_repeater_forwarding_n);
        }
        MethodTrace.exit(77358);
    }

    private void updatePowerIcon(DeviceArcAreaViewHolder holder, AlarmPartEntity part) {
        MethodTrace.enter(77357);
        // Needs both the type or model match and an external power state of exactly 1. A matching
        // part with any other power state, or any other part, gets the icon hidden.
        if (("ProRepeater".equalsIgnoreCase(part.getType()) || "ARA13-W2".equalsIgnoreCase(part.getModel())) && part.getExPowerState() == 1) {
            holder.powerStateIcon.setVisibility(View.VISIBLE);
            holder.powerStateIcon.setImageResource(DrawableRes2.telrilor_body_plug_supply_n);
        } else {
            holder.powerStateIcon.setVisibility(View.GONE);
        }
        MethodTrace.exit(77357);
    }

    private void updateLockIcon(DeviceArcAreaViewHolder holder, AlarmPartEntity part) {
        MethodTrace.enter(77356);
        // Only the keypad type shows the lock slot. Lock state 1 picks the unlocked drawable and 2
        // the locked one.
        if ("LEDKeypad".equalsIgnoreCase(part.getType())) {
            holder.lockStateIcon.setVisibility(View.VISIBLE);
            switch (part.getLockState()) {
                case 1:
                    holder.lockStateIcon.setImageResource(DrawableRes2.telrilor_body_unlock_keyboard_n);
                    break;
                case 2:
                    holder.lockStateIcon.setImageResource(DrawableRes2.telrilor_body_lock_keyboard_n);
                    break;
            }
        } else {
            holder.lockStateIcon.setVisibility(View.GONE);
        }
        MethodTrace.exit(77356);
    }
    public void updateOperationModeIcon(DeviceArcAreaViewHolder holder, AlarmPartEntity part) {
        MethodTrace.enter(77366);
        if (TextUtils.equals("ARD821-W2",part.getModel())) {
            // Panic mode forces iconRight4 visible and Control mode hides it, overriding what
            // updateAlarmIcons chose for this model. Any other mode only hides the mode icon and
            // keeps iconRight4 as the alarm step left it.
            if (TextUtils.equals(part.getOperationMode(), "Panic")) {
                holder.operationModeIcon.setVisibility(View.VISIBLE);
                holder.operationModeIcon.setImageResource(DrawableRes2.telrilor_body_panic_s_n);
                holder.iconRight4.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(part.getOperationMode(), "Control")) {
                holder.operationModeIcon.setVisibility(View.VISIBLE);
                holder.operationModeIcon.setImageResource(DrawableRes2.telrilor_body_control_s_n);
                holder.iconRight4.setVisibility(View.GONE);
            } else {
                holder.operationModeIcon.setVisibility(View.GONE);
            }
        }else {
            holder.operationModeIcon.setVisibility(View.GONE);
        }
        MethodTrace.exit(77366);
    }

    public void updateOutputIcon(DeviceArcAreaViewHolder holder, AlarmPartEntity part) {
        MethodTrace.enter(77367);

        // Applies only to the two models whose battery slot updateBatteryIcon hides. For them, an
        // output status of 0 or 1 picks the drawable, and any other status hides iconRight3.
        if (TextUtils.equals("ARM7011-W2",part.getModel()) || TextUtils.equals("ARM7012-W2",part.getModel())) {
            if (part.getOutputStatus() == 0) {
                holder.iconRight3.setImageResource(DrawableRes2.telrilor_body_not_output_n);
                holder.iconRight3.setVisibility(View.VISIBLE);
            } else if (part.getOutputStatus() == 1) {
                holder.iconRight3.setImageResource(DrawableRes2.telrilor_body_output_n);
                holder.iconRight3.setVisibility(View.VISIBLE);
            } else {
                holder.iconRight3.setVisibility(View.GONE);
            }
        }
        MethodTrace.exit(77367);
    }
    /**
     * The type Device arc area view holder.
     */
    public static class DeviceArcAreaViewHolder extends BaseViewHolder {

        /**
         * Every view is looked up once in the constructor. The outer adapter reads these private
         * fields directly, which works because the holder class is nested in the adapter.
         */
        private ImageView iconLeft;
        private RoundTextView nameText;
        private ImageView iconRight1;
        private ImageView iconRight2;
        private ImageView iconRight3;
        private ImageView iconRight4;
        private View rootView;
        private ImageView enableIcon;
        private ImageView repeaterIcon;
        private ImageView powerStateIcon;
        private ImageView nextIcon;
        private ImageView lockStateIcon;
        private ImageView operationModeIcon;

        /**
         * Instantiates a new Device arc area view holder.
         *
         * @param view the view
         */
        public DeviceArcAreaViewHolder(View view) {
            super(view);
            MethodTrace.enter(71292);
            // Each lookup casts to the expected view class. The row layout must provide every id
            // with a matching view class, or construction throws ClassCastException.
            rootView = view.findViewById(ViewIds.root_view);
            iconLeft = (ImageView) view.findViewById(ViewIds.iv_icon_left);
            nameText = (RoundTextView) view.findViewById(ViewIds.tv_name);
            iconRight1 = (ImageView) view.findViewById(ViewIds.iv_icon_right_1);
            iconRight2 = (ImageView) view.findViewById(ViewIds.iv_icon_right_2);
            iconRight3 = (ImageView) view.findViewById(ViewIds.iv_icon_right_3);
            iconRight4 = (ImageView) view.findViewById(ViewIds.iv_icon_right_4);
            enableIcon = (ImageView) view.findViewById(ViewIds.part_enable_icon);
            repeaterIcon = (ImageView) view.findViewById(ViewIds.part_repeater_icon);
            powerStateIcon = (ImageView) view.findViewById(ViewIds.part_power_state_icon);
            nextIcon = (ImageView) view.findViewById(ViewIds.iv_next);
            lockStateIcon = (ImageView) view.findViewById(ViewIds.part_lock_state_icon);
            operationModeIcon = (ImageView) view.findViewById(ViewIds.iv_icon_operation_mode);
            MethodTrace.exit(71292);
        }

    }
}
