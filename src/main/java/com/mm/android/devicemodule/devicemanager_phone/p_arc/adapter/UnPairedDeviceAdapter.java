/*
 * Fills rows for parts not yet paired, each with a name, a type icon, a signal badge and an add
 * button. The base single-type adapter routes creation through buildViewHolder and binding through
 * bindDataToViewHolder into typed helpers. Rendering follows the same status and type rules as the
 * paired list: online status 2 gets full opacity and any other value is dimmed. A tap on add hands
 * that row's ArcPartInfo to the PartListener from setDeviceListener, and does nothing while no
 * listener is set.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail.ArcFacMatchActivity;
import com.mm.android.mobilecommon.base.adapter.BaseSingleTypeAdapter;
import com.mm.android.mobilecommon.base.adapter.BaseViewHolder;
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;

import diagnostics.MethodTrace;

public class UnPairedDeviceAdapter extends BaseSingleTypeAdapter {

    /**
     * Null until setDeviceListener runs; the add handler checks for null at click time.
     */
    private ArcFacMatchActivity.PartListener deviceListener;

    public UnPairedDeviceAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    public void bindDataToViewHolder(BaseViewHolder holder, Object o, int position) {
        MethodTrace.enter(79594);
        // Items must be ArcPartInfo and holders must come from buildViewHolder, or these casts
        // throw ClassCastException.
        bindDevice((UnPairedDeviceViewHolder) holder, (ArcPartInfo) o, position);
        MethodTrace.exit(79594);
    }

    @Override
    public BaseViewHolder buildViewHolder(View childView) {
        MethodTrace.enter(79595);
        UnPairedDeviceViewHolder viewHoder = createViewHolder(childView);
        MethodTrace.exit(79595);
        return viewHoder;
    }

    public void bindDevice(UnPairedDeviceViewHolder holder, final ArcPartInfo partInfo, int position) {
        MethodTrace.enter(79593);
        holder.nameText.setText(partInfo.getName());
        // Status 2 gives full opacity, and any other value dims the name to half.
        if (partInfo.getOnline() != 2) {
            holder.nameText.setAlpha(0.5f);
        } else {
            holder.nameText.setAlpha(1.0f);
        }
        // The badge shows only for parts with status 2 whose type is neither RemoteControl nor
        // UrgencyButton, ignoring case; a null type passes both checks. Example: type "Relay",
        // status 2, intensity 0 shows the failure image.
        if (!"RemoteControl".equalsIgnoreCase(partInfo.getType()) && !"UrgencyButton".equalsIgnoreCase(partInfo.getType()) && partInfo.getOnline() == 2) {
            holder.identityIcon.setVisibility(View.VISIBLE);
            // Intensity 1 and 2 map to the same lowest image, 3, 4 and 5 to the next three, and 0
            // to the failure image; any other value sets no image and keeps the current one.
            if (partInfo.getIntensity() == 1) {
                holder.identityIcon.setImageResource(DrawableRes2.telrilor_body_signal_1_n);
            } else if (partInfo.getIntensity() == 2) {
                holder.identityIcon.setImageResource(DrawableRes2.telrilor_body_signal_1_n);
            } else if (partInfo.getIntensity() == 3) {
                holder.identityIcon.setImageResource(DrawableRes2.telrilor_body_signal_2_n);
            } else if (partInfo.getIntensity() == 4) {
                holder.identityIcon.setImageResource(DrawableRes2.telrilor_body_signal_3_n);
            } else if (partInfo.getIntensity() == 5) {
                holder.identityIcon.setImageResource(DrawableRes2.telrilor_body_signal_4_n);
            } else if (partInfo.getIntensity() == 0) {
                holder.identityIcon.setImageResource(DrawableRes2.telrilor_body_signal_fail_n);
            }
        } else {
            holder.identityIcon.setVisibility(View.GONE);
        }
        // Case-insensitive match on type; an unknown or null type falls through every branch and
        // sets no icon.
        if ("DoorMagnetism".equalsIgnoreCase(partInfo.getType())) {
            holder.icon.setImageResource(DrawableRes2.devicemanager_gateway_list_magnetomer_n);
        } else if ("PassiveInfrared".equalsIgnoreCase(partInfo.getType())) {
            holder.icon.setImageResource(DrawableRes2.devicemanager_gateway_list_infrared_n);
        } else if ("AlarmBell".equalsIgnoreCase(partInfo.getType())) {
            // One specific AlarmBell model gets the outdoor image, and every other model, null
            // included, gets the default bell.
            if ("ARA13-W2".equalsIgnoreCase(partInfo.getModel())) {
                holder.icon.setImageResource(DrawableRes2.devicemanager_gateway_list_piroutdoor_n);
            } else {
                holder.icon.setImageResource(DrawableRes2.devicemanager_gateway_list_acousto_n);
            }
        } else if ("RemoteControl".equalsIgnoreCase(partInfo.getType())) {
            holder.icon.setImageResource(DrawableRes2.devicemanager_gateway_list_remote_n);
        } else if ("ProRepeater".equalsIgnoreCase(partInfo.getType())) {
            holder.icon.setImageResource(DrawableRes2.devicemanager_gateway_list_repeater_n);
        } else if ("SingleChannel".equalsIgnoreCase(partInfo.getType())) {
            holder.icon.setImageResource(DrawableRes2.devicemanager_gateway_list_inputmodule_n);
        } else if ("UrgencyButton".equalsIgnoreCase(partInfo.getType())) {
            // Only two UrgencyButton models have images; others leave the icon unchanged.
            if ("ARD821-W2".equalsIgnoreCase(partInfo.getModel())) {
                holder.icon.setImageResource(DrawableRes2.devicemanager_gateway_list_emergencybutton_single_n);
            } else if ("ARD822-W2".equalsIgnoreCase(partInfo.getModel())) {
                holder.icon.setImageResource(DrawableRes2.devicemanager_gateway_list_emergencybutton_double_n);
            }
        } else if ("Smoke".equalsIgnoreCase(partInfo.getType())) {
            holder.icon.setImageResource(DrawableRes2.devicemanager_gateway_list_smoke_detector_n);
        } else if ("LEDKeypad".equalsIgnoreCase(partInfo.getType())) {
            holder.icon.setImageResource(DrawableRes2.devicemanager_gateway_list_wireless_keyboard_n);
        } else if ("PIRCam".equalsIgnoreCase(partInfo.getType())) {
            holder.icon.setImageResource(DrawableRes2.devicemanager_gateway_list_pircam_n);
        } else if ("WallSwitch".equalsIgnoreCase(partInfo.getType())) {
            holder.icon.setImageResource(DrawableRes2.devicemanager_gateway_list_wallswitch_n);
        } else if ("Relay".equalsIgnoreCase(partInfo.getType())) {
            holder.icon.setImageResource(DrawableRes2.devicemanager_gateway_list_relay_n);
        }
        // Icon and add button follow the status-2 opacity rule, but the button stays enabled
        // either way, so offline parts can still be added.
        if (partInfo.getOnline() != 2) {

            holder.icon.setAlpha(0.5f);
            holder.addButton.setEnabled(true);
            holder.addButton.setAlpha(0.5f);
        } else {
            holder.icon.setAlpha(1.0f);
            holder.addButton.setEnabled(true);
            holder.addButton.setAlpha(1.0f);
        }

        // A new listener per bind replaces the previous item's one, so the captured partInfo is
        // the part the row shows now.
        holder.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodTrace.enter(89954);
                MethodTrace.onClickView(view);
                // Reads the field at click time, so a listener set after binding still receives
                // taps.
                if (deviceListener != null) {
                    deviceListener.onPartSelected(partInfo);
                }
                MethodTrace.exit(89954);
            }
        });
        MethodTrace.exit(79593);
    }

    /**
     * Used by buildViewHolder; it only wraps the given view, without inflating anything.
     */
    public UnPairedDeviceViewHolder createViewHolder(View itemView) {
        MethodTrace.enter(79592);
        UnPairedDeviceViewHolder holder = new UnPairedDeviceViewHolder(itemView);
        MethodTrace.exit(79592);
        return holder;
    }

    /**
     * Looks up the row views once per row view; the layout must contain all four ids, or a field
     * stays null and the next bind throws.
     */
    public static class UnPairedDeviceViewHolder extends BaseViewHolder {
        private final ImageView icon;
        private final TextView nameText;
        private final ImageButton addButton;
        private final ImageView identityIcon;

        public UnPairedDeviceViewHolder(View contentView) {
            super(contentView);
            MethodTrace.enter(93566);
            icon = (ImageView) contentView.findViewById(ViewIds.iconIv);
            nameText = (TextView) contentView.findViewById(ViewIds.deviceName);
            identityIcon = (ImageView) contentView.findViewById(ViewIds.identityIv);
            addButton = (ImageButton) contentView.findViewById(ViewIds.add_device_repeater);
            MethodTrace.exit(93566);
        }
    }

    /**
     * Replaces any earlier listener, and rows that are already bound pick it up on their next tap.
     */
    public void setDeviceListener(ArcFacMatchActivity.PartListener deviceListener) {
        this.deviceListener = deviceListener;
    }
}
