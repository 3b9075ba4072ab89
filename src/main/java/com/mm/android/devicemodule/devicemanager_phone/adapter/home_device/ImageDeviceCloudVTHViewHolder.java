/*
 * Fills one home-list device card that shows a room name, an arming-mode icon and an offline
 * overlay. The constructor looks up the views once. bindExtra is called on each bind with the
 * inherited currentDevice and elementList. It sets the share/deposit badge and makes the more
 * container request a delete. It derives the room name, defence icon and offline state from the
 * cloud DeviceEntity, passing the defence flag and mode string to updateDefenceIcon.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter.home_device;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_phone.adapter.HomeDeviceAdapter;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;

import diagnostics.MethodTrace;

public class ImageDeviceCloudVTHViewHolder extends BaseHomeDeviceViewHolder {
    private RelativeLayout offlineContainer;
    private ImageView defenceStateView;
    private TextView roomNameView;
    public ImageDeviceCloudVTHViewHolder(HomeDeviceAdapter adapter, View v, int type) {
        super(adapter,v,type);
        MethodTrace.enter(93588);
        moreButton = v.findViewById(ViewIds.item_iv_device_more);
        deviceNameText = v.findViewById(ViewIds.item_tv_device_name);
        countBadge = v.findViewById(ViewIds.rtv_depositing_text);
        topDivider = v.findViewById(ViewIds.online_status);

        itemLayout = v.findViewById(ViewIds.item_iv_device_playall);
        moreContainer = v.findViewById(ViewIds.card_view);

        sendShareLayout = v.findViewById(ViewIds.share_to_other_ll);
        sendShareIcon = v.findViewById(ViewIds.account_iv);
        sendShareText = v.findViewById(ViewIds.item_tv_device_mail);

        depositLayout = v.findViewById(ViewIds.deposit_to_other_ll);
        depositText = v.findViewById(ViewIds.item_tv_device_deposit);

        receiveShareLayout = v.findViewById(ViewIds.share_from_other_ll);
        receiveShareText = v.findViewById(ViewIds.item_tv_device_form_share);

        ImageView roomIconView = v.findViewById(ViewIds.vth_room_image);
        //RoomName
        roomNameView = v.findViewById(ViewIds.vth_room_name);
        defenceStateView = v.findViewById(ViewIds.defence_state_iv);

        offlineContainer = v.findViewById(ViewIds.item_rl_device_offline_container);
        MethodTrace.exit(93588);
    }


    /**
     * A device treated as not armed gets the disarm icon and returns early. Otherwise the mode
     * string is matched, ignoring case, against five names; an unmatched or null string sets
     * nothing, so the view keeps the icon from an earlier bind.
     */
    private void updateDefenceIcon(ImageView view, boolean isDeviceOnline, String defenceStatus) {
        MethodTrace.enter(93590);
        if(!isDeviceOnline) {
            view.setImageResource(DrawableRes2.vto_homepage_disarm_n);
            MethodTrace.exit(93590);
            return;
        }

        if ("Outdoor".equalsIgnoreCase(defenceStatus)) {
            view.setImageResource(DrawableRes2.vto_homepage_work_n);
        } else if ("AtHome".equalsIgnoreCase(defenceStatus)) {
            view.setImageResource(DrawableRes2.vto_homepage_home_n);
        } else if ("Sleeping".equalsIgnoreCase(defenceStatus)) {
            view.setImageResource(DrawableRes2.vto_homepage_sleep_n);
        } else if ("Custom".equalsIgnoreCase(defenceStatus)) {
            view.setImageResource(DrawableRes2.vto_homepage_custom_n);
        } else if ("DisArm".equalsIgnoreCase(defenceStatus)) {
            view.setImageResource(DrawableRes2.vto_homepage_disarm_n);
        }

        MethodTrace.exit(93590);
    }


    @Override
    public void bindExtra(BaseHomeDeviceViewHolder holder, int position) {
        MethodTrace.enter(93589);
        // Same badge rule as the solar camera card: shown for a cloud record whose share state is
        // "share" in any case, or whose deposit is non-empty.
        if(holder.countBadge != null) {
            if (elementList.get(position) != null && elementList.get(position).getDevice().getCloudDevice() != null && (("share".equalsIgnoreCase(elementList.get(position).getDevice().getCloudDevice().getShareState())
                    || !TextUtils.isEmpty(elementList.get(position).getDevice().getDeposit())))) {
                holder.countBadge.setVisibility(View.VISIBLE);
            } else {
                holder.countBadge.setVisibility(View.GONE);
            }
        }
        // Tapping the more container asks the listener to delete the current device; the listener
        // is attached on every bind, and the offline branch below disables the container.
        holder.moreContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(101386);
                MethodTrace.trackClick(v);
                if (clickListener != null) {
                    clickListener.onDeviceDelete(currentDevice);
                }
                MethodTrace.exit(101386);
            }
        });

        DeviceEntity cloudDevice = currentDevice.getCloudDevice();
        if(cloudDevice != null) {
            roomNameView.setVisibility(View.VISIBLE);

            // A value of -1 hides the defence icon but keeps its space; any other value shows it.
            if(cloudDevice.getVthAllDefence() != -1){
                defenceStateView.setVisibility(View.VISIBLE);
            }else{
                defenceStateView.setVisibility(View.INVISIBLE);
            }

            roomNameView.setText(cloudDevice.getRoomId());
            //DefenceState true 使能
            //false 撤防
            updateDefenceIcon(defenceStateView,cloudDevice.getVthAllDefence() == 0 ?  true : false , cloudDevice.getDefenceStatus());
        }else{
            roomNameView.setVisibility(View.INVISIBLE);
            defenceStateView.setVisibility(View.INVISIBLE);
        }

        // Only the exact string "false" marks the card offline and disables the more container.
        // Null, a missing cloud record or any other text leaves it online and re-enables the
        // container, which undoes a disable from an earlier bind.
        if(currentDevice.getCloudDevice() != null && "false".equals(currentDevice.getCloudDevice().getIsOnline())) {
            offlineContainer.setVisibility(View.VISIBLE);
            holder.moreContainer.setEnabled(false);
        }else{
            offlineContainer.setVisibility(View.GONE);
            holder.moreContainer.setEnabled(true);
        }
        MethodTrace.exit(93589);
    }

}
