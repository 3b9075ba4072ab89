/*
 * Binds one home-screen device card that shows a device name label and an offline overlay, on top
 * of the holder state kept by BaseHomeDeviceViewHolder. The constructor resolves each view once
 * into inherited and local fields. bindExtra then runs on every bind and sets each state it
 * touches in both branches, so a recycled holder never keeps the previous device's badge, label,
 * overlay or enabled state. It reads the bound item both from elementList by position and from
 * currentDevice.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter.home_device;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_phone.adapter.HomeDeviceAdapter;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;

import diagnostics.MethodTrace;

public class ImageDeviceCloudASCViewHolder extends BaseHomeDeviceViewHolder {
    private TextView roomNameView;
    private RelativeLayout offlineContainer;



    /**
     * Stores most views in fields inherited from BaseHomeDeviceViewHolder; only roomNameView and
     * offlineContainer belong to this class.
     */
    public ImageDeviceCloudASCViewHolder(HomeDeviceAdapter adapter, View itemView, int viewType) {
        super(adapter, itemView, viewType);
        MethodTrace.enter(97783);
        this.moreButton = itemView.findViewById(ViewIds.item_iv_device_more);
        this.deviceNameText = itemView.findViewById(ViewIds.item_tv_device_name);
        this.countBadge = itemView.findViewById(ViewIds.rtv_depositing_text);
        this.topDivider = itemView.findViewById(ViewIds.online_status);
        this.itemLayout = itemView.findViewById(ViewIds.item_iv_device_playall);
        this.moreContainer = itemView.findViewById(ViewIds.card_view);
        this.sendShareLayout = itemView.findViewById(ViewIds.share_to_other_ll);
        this.sendShareIcon = itemView.findViewById(ViewIds.account_iv);
        this.sendShareText = itemView.findViewById(ViewIds.item_tv_device_mail);
        this.depositLayout = itemView.findViewById(ViewIds.deposit_to_other_ll);
        this.depositText = itemView.findViewById(ViewIds.item_tv_device_deposit);
        this.receiveShareLayout = itemView.findViewById(ViewIds.share_from_other_ll);
        this.receiveShareText = itemView.findViewById(ViewIds.item_tv_device_form_share);
        roomNameView = (TextView) itemView.findViewById(ViewIds.vth_room_name);
        offlineContainer = itemView.findViewById(ViewIds.item_rl_device_offline_container);
        MethodTrace.exit(97783);
    }

    @Override
    public void bindExtra(final BaseHomeDeviceViewHolder myHolder, int position) {
        MethodTrace.enter(97784);
        if (myHolder.countBadge != null) {
            // The badge shows when the element exists, has a cloud record, and either its share
            // state equals "share" ignoring case or its deposit string is non-empty. For example,
            // share state "SHARE" with no deposit shows it, while share state "owner" with an
            // empty deposit hides it.
            if ((elementList.get(position) != null && elementList.get(position).getDevice().getCloudDevice() != null && (
                    "share".equalsIgnoreCase(elementList.get(position).getDevice().getCloudDevice().getShareState())
                            || (!TextUtils.isEmpty(elementList.get(position).getDevice().getDeposit()))))){
                myHolder.countBadge.setVisibility(View.VISIBLE);
            } else {
                myHolder.countBadge.setVisibility(View.GONE);
            }
        }
        // currentDevice is read when the click happens, not captured here, and nothing is sent
        // while clickListener is null.
        myHolder.moreContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(66616);
                MethodTrace.onViewClick(v);
                if (clickListener != null) {
                    clickListener.onDeviceClick(currentDevice);
                }
                MethodTrace.exit(66616);
            }
        });
        // INVISIBLE rather than GONE keeps the label's space, so the card layout does not shift
        // for devices without a cloud record.
        DeviceEntity cloudDevice = currentDevice.getCloudDevice();
        if (cloudDevice != null) {
            roomNameView.setVisibility(View.VISIBLE);
            roomNameView.setText(cloudDevice.getDeviceName());
        } else {
            roomNameView.setVisibility(View.INVISIBLE);
        }
        // Only the exact string "false" counts as offline; null, "true" or any other value takes
        // the else branch and re-enables the card. A disabled moreContainer does not pass taps to
        // its click listener, so offline devices cannot be opened from it.
        if (currentDevice.getCloudDevice() != null && "false".equals(currentDevice.getCloudDevice().getIsOnline())) {
            offlineContainer.setVisibility(View.VISIBLE);
            myHolder.moreContainer.setEnabled(false);
        } else {
            offlineContainer.setVisibility(View.GONE);
            myHolder.moreContainer.setEnabled(true);
        }
        MethodTrace.exit(97784);
    }
}
