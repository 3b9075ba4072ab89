/*
 * Renders one row per AlarmPartEntity. bindAlarmPart first picks the online style or the dimmed
 * offline style, then runs a fixed sequence of small bind methods, each owning one icon or text of
 * the ArcAlarmPartViewHolder. The two settings given at construction, showOnlineState and
 * deviceCaps, apply to every row. Several binders read the same entity fields, so one value can
 * drive more than one view: smartDevStatus "2" both selects the disabled icon and hides the fault
 * badge, and exPowerState decides both the plug icon and an external-power fault.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.strings.DrawableRes;
import app.ui.strings.ViewIds;
import com.mm.android.mobilecommon.base.adapter.BaseSingleTypeAdapter;
import com.mm.android.mobilecommon.base.adapter.BaseViewHolder;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceCaps;
import com.mm.android.mobilecommon.utils.StringUtils;
import diagnostics.MethodTrace;

public class ArcAlarmPartAdapter extends BaseSingleTypeAdapter {
    /**
     * When false, every row is drawn with the offline style, whatever online value the part
     * reports.
     */
    private boolean showOnlineState;
    /**
     * Capabilities of the parent device; when null, bindDisableIcon hides the disable icon on
     * every row.
     */
    private DeviceCaps deviceCaps;
    
    public ArcAlarmPartAdapter(int itemLayoutId, boolean showOnlineState, DeviceCaps deviceCaps) {
        super(itemLayoutId);
        this.showOnlineState = showOnlineState;
        this.deviceCaps = deviceCaps;
    }

    /**
     * Override of the base adapter's binding hook. The casts require holders made by
     * buildViewHolder and a list holding only AlarmPartEntity items; anything else throws
     * ClassCastException.
     */
    @Override
    public void bindDataToViewHolder(BaseViewHolder holder, Object data, int position) {
        MethodTrace.begin(94256);
        bindAlarmPart((ArcAlarmPartViewHolder) holder, (AlarmPartEntity) data, position);
        MethodTrace.end(94256);
    }

    /**
     * Delegates to createViewHolder, so each holder has the ArcAlarmPartViewHolder type that
     * bindDataToViewHolder casts to.
     */
    @Override
    public BaseViewHolder buildViewHolder(View itemView) {
        MethodTrace.begin(94257);
        ArcAlarmPartViewHolder holder = createViewHolder(itemView);
        MethodTrace.end(94257);
        return holder;
    }
    
    /**
     * position is not used; the row depends only on data and the two fields set at construction.
     */
    public void bindAlarmPart(ArcAlarmPartViewHolder holder, AlarmPartEntity data, int position) {
        MethodTrace.begin(94243);
        // Styling runs first. The binders below change only images, text and visibility and never
        // alpha, so the dimming chosen here holds for the whole row.
        if (showOnlineState) {
            bindOnlineStatus(holder, data.getOnline());
        } else {
            applyOfflineStyle(holder);
        }
        
        // An empty string is set rather than skipping the call, so the name text is always
        // overwritten on bind.
        holder.nameText.setText(StringUtils.notNullNorEmpty(data.getName()) ? data.getName() : "");
        bindDeviceTypeIcon(holder, data);
        bindBatteryIcon(holder, data);
        bindSignalIcon(holder, data);
        bindDoorState(holder, data);
        bindFaultCount(holder, data);
        bindDisableIcon(holder, data);
        bindExPowerIcon(holder, data);
        bindOutputIcon(holder, data);
        MethodTrace.end(94243);
    }

    public ArcAlarmPartViewHolder createViewHolder(View itemView) {
        MethodTrace.begin(94242);
        ArcAlarmPartViewHolder holder = new ArcAlarmPartViewHolder(itemView);
        MethodTrace.end(94242);
        return holder;
    }

    /**
     * Only the two listed models can show the output icon; for other models it is hidden. Status
     * 0 shows "not output", 1 shows "output", and any other value hides it.
     */
    public void bindOutputIcon(ArcAlarmPartViewHolder holder, AlarmPartEntity data) {
        MethodTrace.begin(94255);
        // TextUtils.equals is an exact, case-sensitive match here, unlike the equalsIgnoreCase
        // checks elsewhere; a null model fails both tests and the icon is hidden.
        if (TextUtils.equals("ARM7011-W2",data.getModel()) || TextUtils.equals("ARM7012-W2",data.getModel())){
            if (data.getOutputStatus() == 0) {
                holder.outputImage.setImageResource(DrawableRes.telrilor_body_not_output_n);
                holder.outputImage.setVisibility(View.VISIBLE);
            } else if (data.getOutputStatus() == 1) {
                holder.outputImage.setImageResource(DrawableRes.telrilor_body_output_n);
                holder.outputImage.setVisibility(View.VISIBLE);
            } else {
                holder.outputImage.setVisibility(View.GONE);
            }
        } else {
            holder.outputImage.setVisibility(View.GONE);
        }
        MethodTrace.end(94255);
    }

    /**
     * The icon shows only when deviceCaps is present and reports disable-sensor support.
     * smartDevStatus "1" picks the tamper-disable image and "2" the disable image. Any other
     * value, null included, hides it. Status "1" also keeps tamper out of the count in
     * bindFaultCount.
     */
    public void bindDisableIcon(ArcAlarmPartViewHolder holder, AlarmPartEntity data) {
        MethodTrace.begin(94254);
        if (deviceCaps != null) {
            if (deviceCaps.getSupDisableSensor()) {
                if ("1".equals(data.getSmartDevStatus())) {
                    holder.enableImage.setVisibility(View.VISIBLE);
                    holder.enableImage.setImageResource(DrawableRes.telrilor_body_disable_tamper_n);
                } else if ("2".equals(data.getSmartDevStatus())) {
                    holder.enableImage.setVisibility(View.VISIBLE);
                    holder.enableImage.setImageResource(DrawableRes.telrilor_body_disable_n);
                } else {
                    holder.enableImage.setVisibility(View.GONE);
                }
            } else {
                holder.enableImage.setVisibility(View.GONE);
            }
        } else {
            holder.enableImage.setVisibility(View.GONE);
        }
        MethodTrace.end(94254);
    }

    /**
     * RemoteControl is matched ignoring case, but UrgencyButton only in exact case. For all other
     * parts, intensity 1 or 2 gives one bar, 3 gives two, 4 three and 5 four. A value of 0, a
     * negative value or one above 5 shows the failure icon.
     */
    private void bindSignalIcon(ArcAlarmPartViewHolder holder, AlarmPartEntity data) {
        MethodTrace.begin(94250);
        if ("RemoteControl".equalsIgnoreCase(data.getType()) || "UrgencyButton".equals(data.getType())) {
            holder.signalImage.setVisibility(View.GONE);
        } else {
            holder.signalImage.setVisibility(View.VISIBLE);
            int signal = data.getIntensity();
            switch (signal) {
                case 1:
                case 2:
                    holder.signalImage.setImageResource(DrawableRes.telrilor_body_signal_1_n);
                    break;
                case 3:
                    holder.signalImage.setImageResource(DrawableRes.telrilor_body_signal_2_n);
                    break;
                case 4:
                    holder.signalImage.setImageResource(DrawableRes.telrilor_body_signal_3_n);
                    break;
                case 5:
                    holder.signalImage.setImageResource(DrawableRes.telrilor_body_signal_4_n);
                    break;
                default:
                    holder.signalImage.setImageResource(DrawableRes.telrilor_body_signal_fail_n);
                    break;
            }
        }
        MethodTrace.end(94250);
    }

    /**
     * Maps batteryPercent onto five 20-point bands, each upper bound inclusive. For example, 85
     * gives level 5, 60 gives level 3 and 20 gives level 1. A value of 0 or less, or above 100,
     * reaches the last branch: ARA43-W2 then shows the offline battery image and every other model
     * shows the lowest level.
     */
    private void bindBatteryIcon(ArcAlarmPartViewHolder holder, AlarmPartEntity data) {
        MethodTrace.begin(94251);
        int percent = data.getBatteryPercent();
        holder.batteryImage.setVisibility(View.VISIBLE);
        if (percent > 80 && percent <= 100) {
            holder.batteryImage.setImageResource(DrawableRes.telrilor_body_electricity_5_n);
        } else if (percent > 60 && percent <= 80) {
            holder.batteryImage.setImageResource(DrawableRes.telrilor_body_electricity_4_n);
        } else if (percent > 40 && percent <= 60) {
            holder.batteryImage.setImageResource(DrawableRes.telrilor_body_electricity_3_n);
        } else if (percent > 20 && percent <= 40) {
            holder.batteryImage.setImageResource(DrawableRes.telrilor_body_electricity_2_n);
        } else if (percent > 0 && percent <= 20) {
            holder.batteryImage.setImageResource(DrawableRes.telrilor_body_electricity_1_n);
        } else {
            if (TextUtils.equals(data.getModel(), "ARA43-W2")) {
                holder.batteryImage.setImageResource(DrawableRes.telrilor_body_electricity_offline);
            } else {
                holder.batteryImage.setImageResource(DrawableRes.telrilor_body_electricity_1_n);
            }
        }
        // Runs after the VISIBLE call above, so these two models end with no battery icon at any
        // percentage.
        if (TextUtils.equals(data.getModel(),"ARM7011-W2") || TextUtils.equals(data.getModel(),"ARM7012-W2")) {
            holder.batteryImage.setVisibility(View.GONE);
        }
        MethodTrace.end(94251);
    }

    /**
     * onlineStatus is the entity's getOnline() value and is only consulted when showOnlineState is
     * true.
     */
    private void bindOnlineStatus(ArcAlarmPartViewHolder holder, int onlineStatus) {
        MethodTrace.begin(94253);
        // 0 and 1 are shown as offline, 2 as online; other values leave the style unchanged
        switch (onlineStatus) {
            case 0:
            case 1:
                applyOfflineStyle(holder);
                break;
            case 2:
                applyOnlineStyle(holder);
                break;
            default:
                break;
        }
        MethodTrace.end(94253);
    }

    /**
     * The first matching branch wins, and type tests are mixed with model tests; all comparisons
     * ignore case. An AlarmBell of model ARA13-W2 gets the outdoor PIR image. The ARD821-W2 and
     * ARD822-W2 model checks come before the Smoke, LEDKeypad, PIRCam, WallSwitch and Relay type
     * checks, so a part of those models shows an emergency-button image whatever its type, unless
     * an earlier type matched.
     */
    private void bindDeviceTypeIcon(ArcAlarmPartViewHolder holder, AlarmPartEntity data) {
        MethodTrace.begin(94252);
        if ("DoorMagnetism".equalsIgnoreCase(data.getType())) {
            holder.stateImage.setImageResource(DrawableRes.telrilor_body_gateway_gatemagnetism_n);
        } else if ("PassiveInfrared".equalsIgnoreCase(data.getType())) {
            holder.stateImage.setImageResource(DrawableRes.telrilor_body_gateway_pir_n);
        } else if ("AlarmBell".equalsIgnoreCase(data.getType())) {
            if ("ARA13-W2".equalsIgnoreCase(data.getModel())) {
                holder.stateImage.setImageResource(DrawableRes.telrilor_body_gateway_piroutdoor_n);
            } else {
                holder.stateImage.setImageResource(DrawableRes.telrilor_body_gateway_warning_n);
            }
        } else if ("RemoteControl".equalsIgnoreCase(data.getType())) {
            holder.stateImage.setImageResource(DrawableRes.telrilor_body_gateway_control_n);
        } else if ("ProRepeater".equalsIgnoreCase(data.getType())) {
            holder.stateImage.setImageResource(DrawableRes.telrilor_body_gateway_repeater_n);
        } else if ("SingleChannel".equalsIgnoreCase(data.getType())) {
            holder.stateImage.setImageResource(DrawableRes.telrilor_body_gateway_inputmodule_n);
        } else if ("ARD821-W2".equalsIgnoreCase(data.getModel())) {
            holder.stateImage.setImageResource(DrawableRes.telrilor_body_gateway_emergencybutton_single_n);
        } else if ("ARD822-W2".equalsIgnoreCase(data.getModel())) {
            holder.stateImage.setImageResource(DrawableRes.telrilor_body_gateway_emergencybutton_double_n);
        }else if ("Smoke".equalsIgnoreCase(data.getType())) {
            holder.stateImage.setImageResource(DrawableRes.telrilor_body_gateway_smoke_detector_n);
        } else if ("LEDKeypad".equalsIgnoreCase(data.getType())) {
            holder.stateImage.setImageResource(DrawableRes.telrilor_body_gateway_wireless_keyboard_n);
        } else if ("PIRCam".equalsIgnoreCase(data.getType())) {
            holder.stateImage.setImageResource(DrawableRes.telrilor_body_gateway_pircam_n);
        } else if ("WallSwitch".equalsIgnoreCase(data.getType())) {
            holder.stateImage.setImageResource(DrawableRes.telrilor_body_gateway_wallswitch_n);
        } else if ("Relay".equalsIgnoreCase(data.getType())) {
            holder.stateImage.setImageResource(DrawableRes.telrilor_body_gateway_relay_n);
        }
        MethodTrace.end(94252);
    }

    /**
     * Shows the offline overlay, gives the status indicator the offline background shape and sets
     * alpha 0.5 on eight status views. nameText and outputImage are left at their current opacity.
     * The drawable is loaded through mContext, which is inherited from the base adapter.
     */
    private void applyOfflineStyle(ArcAlarmPartViewHolder holder) {
        MethodTrace.begin(94245);
        holder.offlineContainer.setVisibility(View.VISIBLE);
        holder.onlineStatusView.setBackground(mContext.getResources().getDrawable(DrawableRes.arc_offline_shape));
        holder.stateImage.setAlpha(0.5f);
        holder.redDotText.setAlpha(0.5f);
        holder.batteryImage.setAlpha(0.5f);
        holder.signalImage.setAlpha(0.5f);
        holder.doorImage.setAlpha(0.5f);
        holder.enableImage.setAlpha(0.5f);
        holder.relayImage.setAlpha(0.5f);
        holder.exPowerImage.setAlpha(0.5f);
        MethodTrace.end(94245);
    }

    /**
     * The inverse of applyOfflineStyle: it hides the overlay, uses the online shape and restores
     * full opacity on the same eight views.
     */
    private void applyOnlineStyle(ArcAlarmPartViewHolder holder) {
        MethodTrace.begin(94244);
        holder.offlineContainer.setVisibility(View.GONE);
        holder.onlineStatusView.setBackground(mContext.getResources().getDrawable(DrawableRes.arc_online_shape));
        holder.stateImage.setAlpha(1.0f);
        holder.redDotText.setAlpha(1.0f);
        holder.batteryImage.setAlpha(1.0f);
        holder.signalImage.setAlpha(1.0f);
        holder.doorImage.setAlpha(1.0f);
        holder.enableImage.setAlpha(1.0f);
        holder.relayImage.setAlpha(1.0f);
        holder.exPowerImage.setAlpha(1.0f);
        MethodTrace.end(94244);
    }

    /**
     * Only DoorMagnetism parts with a non-empty doorState get the icon. "on" in any case shows the
     * open door and any other value shows the closed door; for example, "ON" shows open and "off"
     * shows closed.
     */
    private void bindDoorState(ArcAlarmPartViewHolder holder, AlarmPartEntity data) {
        MethodTrace.begin(94249);
        if ("DoorMagnetism".equalsIgnoreCase(data.getType()) && StringUtils.notNullNorEmpty(data.getDoorState())) {
            holder.doorImage.setVisibility(View.VISIBLE);
            holder.doorImage.setImageResource("on".equalsIgnoreCase(data.getDoorState()) ? DrawableRes.telrilor_body_door_open_n
                    : DrawableRes.telrilor_body_door_close_n);
        } else {
            holder.doorImage.setVisibility(View.GONE);
        }
        MethodTrace.end(94249);
    }

    /**
     * The plug icon shows only for a ProRepeater type or an ARA13-W2 model whose exPowerState is
     * exactly 1. bindFaultCount counts a state other than 1 on these parts as a fault, so the icon
     * and that fault never appear together.
     */
    private void bindExPowerIcon(ArcAlarmPartViewHolder holder, AlarmPartEntity data) {
        MethodTrace.begin(94246);
        if (("ProRepeater".equalsIgnoreCase(data.getType()) || "ARA13-W2".equalsIgnoreCase(data.getModel()))
                && data.getExPowerState() == 1) {
            holder.exPowerImage.setVisibility(View.VISIBLE);
            holder.exPowerImage.setImageResource(DrawableRes.telrilor_body_plug_supply_n);
        } else {
            holder.exPowerImage.setVisibility(View.GONE);
        }
        MethodTrace.end(94246);
    }

    private void bindFaultCount(ArcAlarmPartViewHolder holder, AlarmPartEntity data) {
        MethodTrace.begin(94248);
        int faultCount;
        // A negative reported count means the faults are counted from the part's own states
        if (data.getFaultInfoCount() < 0) {
            // The derived count starts with one low-battery fault at 20 percent or less, and that
            // range includes 0 and negative readings.
            faultCount = data.getBatteryPercent() <= 20 ? 1 : 0;
            // Tamper "on" adds a fault unless the part is a remote control or its smartDevStatus
            // is "1", the state for which bindDisableIcon shows the tamper-disable image.
            if (!"RemoteControl".equalsIgnoreCase(data.getType()) && !"1".equals(data.getSmartDevStatus())
                    && "on".equalsIgnoreCase(data.getTamper())) {
                faultCount++;
            }
            if ("DoorMagnetism".equalsIgnoreCase(data.getType()) && data.getAlarmState() == 1) {
                faultCount++;
            }
            // ARA13-W2 counts missing external power only when exPowerCheck is 1, while
            // ProRepeater below counts it without that check. For example, a ProRepeater at 15
            // percent with tamper "on" and exPowerState 0 gives 1 + 1 + 1 = 3.
            if ("ARA13-W2".equalsIgnoreCase(data.getModel()) && data.getExPowerCheck() == 1
                    && data.getExPowerState() != 1) {
                faultCount++;
            }
            if (("ProRepeater".equalsIgnoreCase(data.getType())) && data.getExPowerState() != 1) {
                faultCount++;
            }

            if ("Smoke".equalsIgnoreCase(data.getType()) && data.getSensorFailure() == 1) {
                faultCount++;
            }
        } else {
            faultCount = data.getFaultInfoCount();
        }
        
        // A positive count is shown as its decimal text and zero hides the badge. A reported count
        // of zero or more is used unchanged, so a reported 0 hides the badge even when derived
        // faults would exist.
        if (faultCount > 0) {
            holder.redDotText.setVisibility(View.VISIBLE);
            holder.redDotText.setText(faultCount + "");
        } else {
            holder.redDotText.setVisibility(View.GONE);
        }

        // Applied last, so smartDevStatus "2" hides the badge even when faults were counted.
        if ("2".equals(data.getSmartDevStatus())) {
            holder.redDotText.setVisibility(View.GONE);
        }
        MethodTrace.end(94248);
    }

    /**
     * Looks up each child view once, when the holder is built. The fields are private, but the
     * enclosing adapter reads them directly, which Java permits for a nested class.
     */
    public static class ArcAlarmPartViewHolder extends BaseViewHolder {
        private View offlineContainer;
        private View disablePartView;
        private ImageView stateImage;
        private TextView nameText;
        private ImageView batteryImage;
        private ImageView signalImage;
        private ImageView doorImage;
        private ImageView enableImage;
        private TextView redDotText;
        private ImageView relayImage;
        private ImageView exPowerImage;
        private View onlineStatusView;
        private ImageView outputImage;
        public ArcAlarmPartViewHolder(View itemView) {
            super(itemView);
            MethodTrace.begin(101063);
            offlineContainer = itemView.findViewById(ViewIds.item_rl_device_offline_container);
            disablePartView = itemView.findViewById(ViewIds.view_disable_part);
            stateImage = (ImageView) itemView.findViewById(ViewIds.iv_state_img);
            nameText = (TextView) itemView.findViewById(ViewIds.tv_alarm_part_name);
            batteryImage = (ImageView) itemView.findViewById(ViewIds.iv_state_tagimg1);
            signalImage = (ImageView) itemView.findViewById(ViewIds.iv_state_tagimg2);
            doorImage = (ImageView) itemView.findViewById(ViewIds.iv_state_tagimg3);
            enableImage = (ImageView) itemView.findViewById(ViewIds.iv_state_part_enable);
            redDotText = (TextView) itemView.findViewById(ViewIds.iv_red_dot_img);
            relayImage = (ImageView) itemView.findViewById(ViewIds.iv_state_part_relay);
            exPowerImage = (ImageView) itemView.findViewById(ViewIds.iv_state_ex_power);
            onlineStatusView = itemView.findViewById(ViewIds.online_status);
            outputImage = (ImageView) itemView.findViewById(ViewIds.iv_state_output);
            MethodTrace.end(101063);
        }
    }
}
