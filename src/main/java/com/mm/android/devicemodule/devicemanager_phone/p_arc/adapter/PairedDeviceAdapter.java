/*
 * Binds one ArcPartInfo per row of a single-type list. The base adapter calls buildViewHolder to
 * wrap each row view and bindDataToViewHolder to fill it, and both route into typed helpers.
 * bindDevice sets the name, a signal-strength badge, a type icon and half or full opacity from the
 * part's online status. It then wires the row's delete button to the listener given through
 * setDeviceListener. PairedRoomAdapter creates one of these adapters per room and supplies that
 * listener, so a delete tap reaches it as onPartSelected with the row's part.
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

public class PairedDeviceAdapter extends BaseSingleTypeAdapter {
    /**
     * Receives the part of whichever row's delete button is tapped. It starts as null and the
     * click handler calls it without a check, so setDeviceListener must run before the first tap.
     */
    private ArcFacMatchActivity.PartListener deviceListener;

    public PairedDeviceAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    public void bindDataToViewHolder(BaseViewHolder holder, Object o, int position) {
        MethodTrace.enter(96975);
        // The casts assume every item is an ArcPartInfo and every holder came from
        // buildViewHolder; anything else throws ClassCastException.
        bindDevice((PairedDeviceViewHolder) holder, (ArcPartInfo) o, position);
        MethodTrace.exit(96975);
    }

    @Override
    public BaseViewHolder buildViewHolder(View childView) {
        MethodTrace.enter(96976);
        PairedDeviceViewHolder viewHolder = createViewHolder(childView);
        MethodTrace.exit(96976);
        return viewHolder;
    }

    public void bindDevice(PairedDeviceViewHolder holder, final ArcPartInfo partInfo, int position) {
        MethodTrace.enter(96974);
        holder.nameText.setText(partInfo.getName());
        // Online status 2 keeps full opacity; every other value, including 0 or any unlisted code,
        // dims the name to half.
        if (partInfo.getOnline() != 2) {
            holder.nameText.setAlpha(0.5f);
        } else {
            holder.nameText.setAlpha(1.0f);
        }
        // The signal badge shows only for parts with status 2 whose type is neither RemoteControl
        // nor UrgencyButton, compared case-insensitively. A null type fails both equality checks,
        // so an online part with no type still shows the badge. Example: type "smoke", status 2,
        // intensity 4 gives signal_3_n.
        if (!"RemoteControl".equalsIgnoreCase(partInfo.getType()) && !"UrgencyButton".equalsIgnoreCase(partInfo.getType()) && partInfo.getOnline() == 2) {
            holder.identityIcon.setVisibility(View.VISIBLE);
            // Intensity 1 and 2 share the lowest bar image, 3 to 5 step up one image each, and 0
            // shows the failure image; a value outside 0 to 5 sets no image and leaves the current
            // one in place.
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
        // The type icon is chosen by case-insensitive match on the type string; an unknown or null
        // type matches no branch and sets no image.
        if ("DoorMagnetism".equalsIgnoreCase(partInfo.getType())) {
            holder.icon.setImageResource(DrawableRes2.devicemanager_gateway_list_magnetomer_n);
        } else if ("PassiveInfrared".equalsIgnoreCase(partInfo.getType())) {
            holder.icon.setImageResource(DrawableRes2.devicemanager_gateway_list_infrared_n);
        } else if ("AlarmBell".equalsIgnoreCase(partInfo.getType())) {
            // AlarmBell is split by model: one specific model string gets the outdoor image, and
            // every other model, null included, gets the default bell image.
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
            // UrgencyButton rows get a single or double button image by model; any other model
            // sets no image.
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
        // Icon and delete button follow the same status-2 opacity rule as the name, but the button
        // is enabled in both branches, so offline parts can still be deleted.
        if (partInfo.getOnline() != 2) {

            holder.icon.setAlpha(0.5f);
            holder.deleteButton.setAlpha(0.5f);
            holder.deleteButton.setEnabled(true);
        } else {
            holder.deleteButton.setEnabled(true);
            holder.deleteButton.setAlpha(1.0f);
            holder.icon.setAlpha(1.0f);
        }
        // A fresh listener is attached on every bind, replacing the one from the row's previous
        // item, so the captured partInfo is always the part the row shows now.
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodTrace.enter(76674);
                MethodTrace.onClickView(view);
                deviceListener.onPartSelected(partInfo);
                MethodTrace.exit(76674);
            }
        });
        MethodTrace.exit(96974);
    }

    /**
     * Called by buildViewHolder; it inflates nothing and only wraps the view it is given.
     */
    public PairedDeviceViewHolder createViewHolder(View itemView) {
        MethodTrace.enter(96973);
        PairedDeviceViewHolder holder = new PairedDeviceViewHolder(itemView);
        MethodTrace.exit(96973);
        return holder;
    }

    /**
     * Looks up the four row views once per row view so rebinding skips findViewById. The ids must
     * exist in the row layout; a missing one leaves its field null and the next bind throws.
     */
    public static class PairedDeviceViewHolder extends BaseViewHolder {
        private final ImageView icon;
        private final TextView nameText;
        private final ImageButton deleteButton;
        private final ImageView identityIcon;

        public PairedDeviceViewHolder(View contentView) {
            super(contentView);
            MethodTrace.enter(53403);
            icon = (ImageView) contentView.findViewById(ViewIds.iconIv);
            nameText = (TextView) contentView.findViewById(ViewIds.deviceName);
            identityIcon = (ImageView) contentView.findViewById(ViewIds.identityIv);
            deleteButton = (ImageButton) contentView.findViewById(ViewIds.delete_device_repeater);
            MethodTrace.exit(53403);
        }
    }


    /**
     * Replaces any earlier listener. Rows that are already bound read the field when clicked, so
     * they use the new one too.
     */
    public void setDeviceListener(ArcFacMatchActivity.PartListener deviceListener) {
        this.deviceListener = deviceListener;
    }
}
