/*
 * Renders a home-device card for a device with several channels and optional gateway parts, all
 * taken from the currentDevice field rather than from position. bindData builds one snapshot path
 * per channel and shows them in a horizontal ChannelImgAdapter strip. When the device has camera
 * or USB part entries, it fills one or two horizontal XVRPartAdapter strips. Every bind creates
 * new adapters and layout managers, which replace those of the previous bind. Channel taps go to
 * elementListener.onChannelClick, part taps go to onGatewayClick, and each handler checks for a
 * null listener.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter.home_device;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.provider2.ProviderFactory;
import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_phone.adapter.ChannelImgAdapter;
import com.mm.android.devicemodule.devicemanager_phone.adapter.HomeDeviceAdapter;
import com.mm.android.devicemodule.devicemanager_phone.adapter.XVRPartAdapter;
import com.mm.android.mobilecommon.entity.telrilor.GatewayInfo;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.utils.CommonHelper;

import java.util.ArrayList;
import java.util.List;

import diagnostics.MethodTrace;

public class ImageDeviceLocalXVRViewHolder extends BaseHomeDeviceViewHolder {

    public ImageDeviceLocalXVRViewHolder(HomeDeviceAdapter mAdapter, View itemView, int viewType) {
        super(mAdapter, itemView, viewType);
        MethodTrace.enter(53075);
        deviceNameText = (TextView) itemView.findViewById(ViewIds.item_tv_device_name);
        moreButton = (ImageView) itemView.findViewById(ViewIds.item_iv_device_more);
        channelRecycler = (RecyclerView) itemView.findViewById(ViewIds.item_rv_device_channel);
        itemLayout = (RelativeLayout) itemView.findViewById(ViewIds.item_iv_device_playall);
        tagRecycler = (RecyclerView) itemView.findViewById(ViewIds.item_rv_device_part1);
        photoRecycler = (RecyclerView) itemView.findViewById(ViewIds.item_rv_device_part2);
        MethodTrace.exit(53075);
    }

    @Override
    public void bindData(BaseHomeDeviceViewHolder holder, int position) {
        MethodTrace.enter(53076);
        // channelPathList is filled in the same order as channelList, so position i in the image
        // adapter maps to channelList.get(i). The channel list must not be null, because its
        // size() is read directly.
        final List<String> channelPathList = new ArrayList<String>();
        final List<Channel> channelList = currentDevice.getChannelList();
        for (int i = 0; i < channelList.size(); i++) {
            channelPathList.add(ProviderFactory.getDmssPlayCompatibleProvider()
                    .getChannelImagePath(currentDevice.getIp(), channelList.get(i).getNum(), currentDevice.isFromCloud(),
                            CommonHelper.isIPType(currentDevice), currentDevice.getPort()));
        }
        final ChannelImgAdapter adapter1 = new ChannelImgAdapter(context, channelPathList, channelList);
        holder.channelRecycler.setAdapter(adapter1);
        LinearLayoutManager manager = new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false);
        // With this flag the strip's child views go back to the recycled view pool when the strip
        // is detached from the window, instead of staying attached to the layout manager.
        manager.setRecycleChildrenOnDetach(true);
        holder.channelRecycler.setLayoutManager(manager);
        // Badge is shown for shared or deposited cloud devices
        if (holder.countBadge != null) {
            if (elementList.get(position) != null && elementList.get(position).getDevice().getCloudDevice() != null
                    && ("share".equalsIgnoreCase(elementList.get(position).getDevice().getCloudDevice().getShareState())
                    || !TextUtils.isEmpty(elementList.get(position).getDevice().getDeposit()))) {
                holder.countBadge.setVisibility(View.VISIBLE);
            } else {
                holder.countBadge.setVisibility(View.GONE);
            }
        }
        // The image strip is refreshed as offline only when isOnline is exactly "false"; a missing
        // cloud device or any other value counts as online.
        if (currentDevice.getCloudDevice() != null && "true".equals(currentDevice.getCloudDevice().getIsOnline())) {
            adapter1.refresh(true);
        } else if (currentDevice.getCloudDevice() != null && "false".equals(currentDevice.getCloudDevice().getIsOnline())) {
            adapter1.refresh(false);
        } else {
            adapter1.refresh(true);
        }
        // The position passed here is the channel strip's own item position, not the card's, and
        // it indexes channelList directly.
        adapter1.setOnItemClickListener(new ChannelImgAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, View view) {
                MethodTrace.enter(96311);
                if (elementListener != null) {
                    elementListener
                            .onChannelClick(channelList.get(position).getId(),
                                    channelList.get(position).getName(), currentDevice, view);
                }
                MethodTrace.exit(96311);
            }
        });
        // Each part list may be null or empty. Which strips show, and what each holds, depends on
        // which of the two lists has entries.
        final ArrayList<GatewayInfo> cameraPartList = currentDevice.getGatewayCameraPartInfos();
        final ArrayList<GatewayInfo> usbPartList = currentDevice.getGatewayUsbPartInfos();
        if ((cameraPartList != null && cameraPartList.size() != 0) || (usbPartList != null && usbPartList
                .size() != 0)) {
            // When both kinds are present, USB parts go in tagRecycler and camera parts in
            // photoRecycler, each with its own default drawable.
            if ((cameraPartList != null && cameraPartList.size() != 0) && (usbPartList != null && usbPartList
                    .size() != 0)) {
                holder.tagRecycler.setVisibility(View.VISIBLE);
                holder.photoRecycler.setVisibility(View.VISIBLE);
                XVRPartAdapter adapter2 = new XVRPartAdapter(context, usbPartList,
                        DrawableRes2.menu_list_default_usb_bg);
                holder.tagRecycler.setAdapter(adapter2);
                LinearLayoutManager manager2 = new LinearLayoutManager(context,
                        LinearLayoutManager.HORIZONTAL, false);
                manager2.setRecycleChildrenOnDetach(true);
                holder.tagRecycler.setLayoutManager(manager2);
                adapter2.setClickListener(new XVRPartAdapter.ChannelClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        MethodTrace.enter(99839);
                        if (elementListener != null) {
                            // The tapped position indexes the same USB list that was given to this
                            // adapter.
                            elementListener.onGatewayClick(currentDevice, usbPartList.get(position));
                        }
                        MethodTrace.exit(99839);
                    }
                });
                XVRPartAdapter adapter3 = new XVRPartAdapter(context, cameraPartList,
                        DrawableRes2.menu_list_default_camera_bg);
                holder.photoRecycler.setAdapter(adapter3);
                LinearLayoutManager manager3 = new LinearLayoutManager(context,
                        LinearLayoutManager.HORIZONTAL, false);
                manager3.setRecycleChildrenOnDetach(true);
                holder.photoRecycler.setLayoutManager(manager3);
                adapter3.setClickListener(new XVRPartAdapter.ChannelClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        MethodTrace.enter(94844);
                        if (elementListener != null) {
                            // The tapped position indexes the same camera list that was given to
                            // this adapter.
                            elementListener.onGatewayClick(currentDevice, cameraPartList.get(position));
                        }
                        MethodTrace.exit(94844);
                    }
                });
            } else {
                // With only one kind present, tagRecycler holds whichever list has entries and
                // photoRecycler is hidden.
                holder.tagRecycler.setVisibility(View.VISIBLE);
                holder.photoRecycler.setVisibility(View.GONE);
                if (cameraPartList != null && cameraPartList.size() != 0) {
                    XVRPartAdapter adapter2 = new XVRPartAdapter(context, cameraPartList,
                            DrawableRes2.menu_list_default_camera_bg);
                    holder.tagRecycler.setAdapter(adapter2);
                    LinearLayoutManager manager2 = new LinearLayoutManager(context,
                            LinearLayoutManager.HORIZONTAL, false);
                    manager2.setRecycleChildrenOnDetach(true);
                    holder.tagRecycler.setLayoutManager(manager2);
                    adapter2.setClickListener(new XVRPartAdapter.ChannelClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            MethodTrace.enter(52787);
                            if (elementListener != null) {
                                elementListener.onGatewayClick(currentDevice, cameraPartList.get(position));
                            }
                            MethodTrace.exit(52787);
                        }
                    });
                } else {
                    // This branch runs only when the camera list is null or empty, and the outer
                    // check then guarantees the USB list has entries.
                    XVRPartAdapter adapter2 = new XVRPartAdapter(context, usbPartList,
                            DrawableRes2.menu_list_default_usb_bg);
                    holder.tagRecycler.setAdapter(adapter2);
                    LinearLayoutManager manager2 = new LinearLayoutManager(context,
                            LinearLayoutManager.HORIZONTAL, false);
                    manager2.setRecycleChildrenOnDetach(true);
                    holder.tagRecycler.setLayoutManager(manager2);
                    adapter2.setClickListener(new XVRPartAdapter.ChannelClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            MethodTrace.enter(99561);
                            if (elementListener != null) {
                                elementListener.onGatewayClick(currentDevice, usbPartList.get(position));
                            }
                            MethodTrace.exit(99561);
                        }
                    });
                }
            }
        } else {
            // When neither list has entries, both part strips are hidden. They keep any adapters
            // set by earlier binds.
            holder.tagRecycler.setVisibility(View.GONE);
            holder.photoRecycler.setVisibility(View.GONE);
        }
        MethodTrace.exit(53076);
    }
}
