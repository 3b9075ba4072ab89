/*
 * Binds a device card with no channel previews, showing the name, the deposit/share badge, the
 * share and deposit counts and, for one device type, an offline dimming. The constructor resolves
 * views into fields inherited from BaseHomeDeviceViewHolder. bindExtra sets the badge, calls
 * refreshChannelCount, and then sets the card's alpha in every branch.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter.home_device;

import android.text.TextUtils;
import android.view.View;

import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_phone.adapter.HomeDeviceAdapter;

import diagnostics.MethodTrace;

public class ImageDeviceCloudNoChannelViewHolder extends BaseHomeDeviceViewHolder {
    public ImageDeviceCloudNoChannelViewHolder(HomeDeviceAdapter adapter, View itemView, int viewType) {
        super(adapter, itemView, viewType);
        MethodTrace.enter(101033);
        this.cardView = itemView.findViewById(ViewIds.item_cl_device_root);
        this.deviceNameText = itemView.findViewById(ViewIds.item_tv_device_name);
        this.moreButton = itemView.findViewById(ViewIds.item_iv_device_more);
        this.countBadge = itemView.findViewById(ViewIds.rtv_depositing_text);
        this.sendShareLayout = itemView.findViewById(ViewIds.share_to_other_ll);
        this.sendShareIcon = itemView.findViewById(ViewIds.account_iv);
        this.sendShareText = itemView.findViewById(ViewIds.item_tv_device_mail);
        this.depositLayout = itemView.findViewById(ViewIds.deposit_to_other_ll);
        this.depositText = itemView.findViewById(ViewIds.item_tv_device_deposit);
        this.receiveShareLayout = itemView.findViewById(ViewIds.share_from_other_ll);
        this.receiveShareText = itemView.findViewById(ViewIds.item_tv_device_form_share);
        this.sendShareTitle = itemView.findViewById(ViewIds.online_channel_num_title_tv_account);
        this.sendShareCount = itemView.findViewById(ViewIds.online_channel_num_tv_account);
        this.depositTitle = itemView.findViewById(ViewIds.online_channel_num_title_tv_deposit);
        this.depositCount = itemView.findViewById(ViewIds.online_channel_num_tv_deposit);
        this.receiveShareTitle = itemView.findViewById(ViewIds.online_channel_num_title_tv_share_from_other);
        this.receiveShareCount = itemView.findViewById(ViewIds.online_channel_num_tv_share_from_other);
        MethodTrace.exit(101033);

    }

    @Override
    public void bindExtra(final BaseHomeDeviceViewHolder myHolder, int position) {
        MethodTrace.enter(101034);
        if (myHolder.countBadge != null) {
            // equalsIgnoreCase on the literal is false for a null share state, and
            // TextUtils.isEmpty is true for a null deposit. So share state "Share" with a null
            // deposit shows the badge, and a null share state with deposit "x" shows it too.
            if ((elementList.get(position) != null
                    && elementList.get(position).getDevice().getCloudDevice() != null
                    && ("share".equalsIgnoreCase(elementList.get(position).getDevice().getCloudDevice().getShareState())
                    || (!TextUtils.isEmpty(elementList.get(position).getDevice().getDeposit()))))) {
                myHolder.countBadge.setVisibility(View.VISIBLE);
            } else {
                myHolder.countBadge.setVisibility(View.GONE);
            }
        }
        refreshChannelCount();
        // Dim the card of an offline type 6 device
        if (currentDevice.getCloudDevice() != null
                && currentDevice.getCloudDevice().getDeviceType() == 6) {
            // Online type 6 cards are reset to full opacity, so a reused holder that was dimmed
            // recovers. Cards of other types are reset to full opacity as well.
            if ("false".equals(currentDevice.getCloudDevice().getIsOnline())) {
                // Only the exact string "false" dims the card; null or any other online value
                // takes the 1f branch.
                myHolder.cardView.setAlpha(0.5f);
            } else {
                myHolder.cardView.setAlpha(1f);
            }
        } else {
            myHolder.cardView.setAlpha(1f);
        }
        MethodTrace.exit(101034);
    }
}
