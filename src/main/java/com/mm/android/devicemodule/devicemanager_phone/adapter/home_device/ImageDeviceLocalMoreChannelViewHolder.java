/*
 * Binds a card for a device with several channels, using the Device from adapter.getDevices() at
 * the bind position instead of currentDevice. bindExtra builds one thumbnail URL per channel for a
 * horizontal ChannelImgAdapter. It then toggles the count badge from share and deposit state,
 * clears the extra text in single-channel cases, and sets the online flag. Thumbnail taps go to
 * clickListener with that device.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter.home_device;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.strings.ViewIds;
import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

import com.mm.android.devicemodule.devicemanager_phone.adapter.ChannelImgAdapter;
import com.mm.android.devicemodule.devicemanager_phone.adapter.HomeDeviceAdapter;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.utils.CommonHelper;

import java.util.ArrayList;
import java.util.List;

public class ImageDeviceLocalMoreChannelViewHolder extends BaseHomeDeviceViewHolder {

    public ImageDeviceLocalMoreChannelViewHolder(HomeDeviceAdapter adapter, View itemView, int viewType) {
        super(adapter, itemView, viewType);
        MethodTrace.enter(96806);
        cardView = itemView.findViewById(ViewIds.item_cl_device_root);
        deviceNameText = itemView.findViewById(ViewIds.item_tv_device_name);
        moreButton = itemView.findViewById(ViewIds.item_iv_device_more);
        channelRecycler = itemView.findViewById(ViewIds.item_rv_device_channel);
        itemLayout = itemView.findViewById(ViewIds.item_iv_device_playall);
        extraText = itemView.findViewById(ViewIds.item_tv_visible_channel);
        TextView localChannelNumText = itemView.findViewById(ViewIds.local_device_channel_num);
        MethodTrace.exit(96806);
    }

    @Override
    public void bindExtra(final BaseHomeDeviceViewHolder holder, final int position) {
        MethodTrace.enter(96807);
        // The badge and extra-text checks read elementList at this same position, while URLs,
        // online state and clicks read this device.
        final Device device = adapter.getDevices().get(position);
        List<String> urlList = new ArrayList<String>();
        final List<Channel> channels = device.getChannelList();


        // Index a of urlList pairs with channels.get(a), and the click handler below uses the same
        // index into channels.
        for (int a = 0; a < channels.size(); a++) {
            String ret = ProviderFactory.getDmssPlayCompatibleProvider().getChannelImageUrl(
                    device.getIp(),
                    channels.get(a).getNum(),
                    device.isFromCloud(),
                    CommonHelper.isIPType(device),device.getPort());
            urlList.add(ret);
        }

        ChannelImgAdapter channelImgAdapter = new ChannelImgAdapter(context, urlList, channels);
        holder.channelRecycler.setAdapter(channelImgAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        linearLayoutManager.setRecycleChildrenOnDetach(true);
        holder.channelRecycler.setLayoutManager(linearLayoutManager);


        if (holder.countBadge != null) {
            // The badge shows for a share state of "share" in any case or a non-empty deposit; a
            // null element or null cloud record hides it.
            if (elementList.get(position) != null && elementList.get(position).getDevice().getCloudDevice() != null
                    && ("share".equalsIgnoreCase(elementList.get(position).getDevice().getCloudDevice().getShareState())
                    || !TextUtils.isEmpty(elementList.get(position).getDevice().getDeposit()))) {
                holder.countBadge.setVisibility(View.VISIBLE);
            } else {
                holder.countBadge.setVisibility(View.GONE);
            }
        }

        if (holder.extraText != null) {
            // The text is cleared when there is no cloud record, when the total channel count is
            // at most 1, or when the device type is 12. For example, a total of 1 clears it, while
            // 4 channels of another type leave the text the view already had.
            if (elementList.get(position).getDevice().getCloudDevice()==null||
                    device.getCloudDevice().getChannelAllCount() <= 1
                    || device.getCloudDevice().getDeviceType() == 12) {
                holder.extraText.setText("");
            }
        }

        // Only the exact string "false" passes false; a missing cloud record or any other value
        // passes true.
        if (device.getCloudDevice() != null && "true".equals(device.getCloudDevice().getIsOnline())) {
            channelImgAdapter.refresh(true);
        } else if (device.getCloudDevice() != null && "false".equals(device.getCloudDevice().getIsOnline())) {
            channelImgAdapter.refresh(false);
        } else {
            channelImgAdapter.refresh(true);
        }

        channelImgAdapter.setOnItemClickListener(new ChannelImgAdapter.OnItemClickListener2() {

            @Override
            public void onItemClick(int position, View view) {
                MethodTrace.enter(100740);
                if (clickListener != null) {

                    // Here position is the tapped thumbnail's index, not the bind position, and
                    // the device captured at bind time is sent with it.
                    clickListener.onChannelClick(
                            channels.get(position).getId(),
                            channels.get(position).getName(),
                            device, view);

                }
                MethodTrace.exit(100740);
            }
        });
        MethodTrace.exit(96807);
    }
}
