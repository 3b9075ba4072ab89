/*
 * Binds the home-list card for a device with channels, a cloud record and optional gateway parts.
 * The constructor looks up each child view once and stores it in fields inherited from
 * BaseHomeDeviceViewHolder. bindExtra then reads currentDevice, context, elementList and
 * clickListener from that base class. It fills a horizontal channel-thumbnail strip, puts an
 * online-channel count in the share or deposit row that is already visible, toggles the count
 * badge, and fills up to two part strips. Channel and gateway taps go to clickListener together
 * with currentDevice.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter.home_device;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;
import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

import com.mm.android.devicemodule.devicemanager_phone.adapter.ChannelImgAdapter;
import com.mm.android.devicemodule.devicemanager_phone.adapter.HomeDeviceAdapter;
import com.mm.android.devicemodule.devicemanager_phone.adapter.XVRPartAdapter;
import com.mm.android.mobilecommon.entity.telrilor.GatewayInfo;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.utils.CommonHelper;

import java.util.ArrayList;
import java.util.List;

public class ImageDeviceCloudXVRViewHolder extends BaseHomeDeviceViewHolder {

    public ImageDeviceCloudXVRViewHolder(HomeDeviceAdapter adapter, View itemView, int viewType) {
        super(adapter, itemView, viewType);
        MethodTrace.enter(86594);
        deviceNameText = itemView.findViewById(ViewIds.item_tv_device_name);
        moreButton = itemView.findViewById(ViewIds.item_iv_device_more);
        channelRecycler = itemView.findViewById(ViewIds.item_rv_device_channel);
        itemLayout = itemView.findViewById(ViewIds.item_iv_device_playall);
        countBadge = itemView.findViewById(ViewIds.rtv_depositing_text);
        sendShareLayout = itemView.findViewById(ViewIds.share_to_other_ll);
        sendShareIcon = itemView.findViewById(ViewIds.account_iv);
        sendShareText = itemView.findViewById(ViewIds.item_tv_device_mail);
        depositLayout = itemView.findViewById(ViewIds.deposit_to_other_ll);
        depositText = itemView.findViewById(ViewIds.item_tv_device_deposit);
        receiveShareLayout = itemView.findViewById(ViewIds.share_from_other_ll);
        receiveShareText = itemView.findViewById(ViewIds.item_tv_device_form_share);
        sendShareTitle = itemView.findViewById(ViewIds.online_channel_num_title_tv_account);
        sendShareCount = itemView.findViewById(ViewIds.online_channel_num_tv_account);
        depositTitle = itemView.findViewById(ViewIds.online_channel_num_title_tv_deposit);
        depositCount = itemView.findViewById(ViewIds.online_channel_num_tv_deposit);
        receiveShareTitle = itemView.findViewById(ViewIds.online_channel_num_title_tv_share_from_other);
        receiveShareCount = itemView.findViewById(ViewIds.online_channel_num_tv_share_from_other);

        tagRecycler = itemView.findViewById(ViewIds.item_rv_device_part1);
        photoRecycler = itemView.findViewById(ViewIds.item_rv_device_part2);
        MethodTrace.exit(86594);
    }


    /**
     * Runs on every bind of a possibly recycled holder, so each view it touches is set on every
     * path. The counts are hidden first, the badge and strips have both VISIBLE and GONE branches,
     * and new adapters and layout managers replace the old ones.
     */
    @Override
    public void bindExtra(BaseHomeDeviceViewHolder holder,int position) {
        MethodTrace.enter(86595);
        // URLs are added in channel order, so index a of urlList pairs with channels.get(a), and
        // the thumbnail click below uses the same index into channels.
        List<String> urlList = new ArrayList<String>();
        final List<Channel> channels = currentDevice.getChannelList();
        for (int a = 0; a < channels.size(); a++) {
            // Each URL is built from the device's IP and port, whether it came from the cloud,
            // whether CommonHelper counts it as an IP-type device, and the channel number.
            String ret = ProviderFactory.getDmssPlayCompatibleProvider().getChannelImageUrl(
                    currentDevice.getIp(),
                    channels.get(a).getNum(),
                    currentDevice.isFromCloud(),
                    CommonHelper.isIPType(currentDevice),currentDevice.getPort());
            urlList.add(ret);
        }

        ChannelImgAdapter channelImgAdapter = new ChannelImgAdapter(context, urlList, channels);
        channelImgAdapter.setShowOnlineStatus(true);
        channelRecycler.setAdapter(channelImgAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        // With this flag the layout manager recycles its child views when it is detached from the
        // RecyclerView.
        linearLayoutManager.setRecycleChildrenOnDetach(true);
        channelRecycler.setLayoutManager(linearLayoutManager);

        // All six count views start hidden so a reused holder never keeps the last device's count;
        // at most one title and count pair is shown again below.
        sendShareTitle.setVisibility(View.GONE);
        sendShareCount.setVisibility(View.GONE);
        depositTitle.setVisibility(View.GONE);
        depositCount.setVisibility(View.GONE);
        receiveShareTitle.setVisibility(View.GONE);
        receiveShareCount.setVisibility(View.GONE);

        // A count is shown only when the id is at least 1000000, a cloud record exists and its
        // device type is 3; otherwise every count view stays hidden.
        if (currentDevice.getId() >= 1000000 && currentDevice.getCloudDevice()!= null) {
            if (currentDevice.getCloudDevice().getDeviceType() == 3) {
                // The else-if chain checks the send-share, deposit and receive-share rows in that
                // order, so if both send-share and deposit are visible, only send-share gets the
                // number.
                int onLineCount = countOnlineChannels(currentDevice);
                if (sendShareLayout.getVisibility() == View.VISIBLE) {
                    sendShareTitle.setVisibility(View.VISIBLE);
                    sendShareCount.setVisibility(View.VISIBLE);
                    sendShareCount.setText(String.valueOf(onLineCount));
                } else if (holder.depositLayout.getVisibility() == View.VISIBLE) {
                    depositTitle.setVisibility(View.VISIBLE);
                    depositCount.setVisibility(View.VISIBLE);
                    depositCount.setText(String.valueOf(onLineCount));
                } else if (holder.receiveShareLayout.getVisibility() == View.VISIBLE) {
                    receiveShareTitle.setVisibility(View.VISIBLE);
                    receiveShareCount.setVisibility(View.VISIBLE);
                    receiveShareCount.setText(String.valueOf(onLineCount));
                }
            }
        }

        // The badge shows when the element exists, has a cloud record, and has either a share
        // state equal to "share" in any case or a non-empty deposit. For example, "SHARE" with no
        // deposit shows it, and a null cloud record hides it.
        if (holder.countBadge != null) {
            if (elementList.get(position) != null && elementList.get(position).getDevice().getCloudDevice() != null
                    && ("share".equalsIgnoreCase(elementList.get(position).getDevice().getCloudDevice().getShareState())
                    || !TextUtils.isEmpty(elementList.get(position).getDevice().getDeposit()))) {
                holder.countBadge.setVisibility(View.VISIBLE);
            } else {
                holder.countBadge.setVisibility(View.GONE);
            }
        }


        // Only the exact string "false" passes false to refresh. "true", any other value and a
        // missing cloud record all pass true.
        if (currentDevice.getCloudDevice() != null && "true".equals(currentDevice.getCloudDevice().getIsOnline())) {
            channelImgAdapter.refresh(true);
        } else if (currentDevice.getCloudDevice() != null && "false".equals(currentDevice.getCloudDevice().getIsOnline())) {
            channelImgAdapter.refresh(false);
        } else {
            channelImgAdapter.refresh(true);
        }

        // The callback's position shadows the bind position and indexes the channels list captured
        // at bind time, so it names the tapped thumbnail.
        channelImgAdapter.setOnItemClickListener(new ChannelImgAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, View view) {
                MethodTrace.enter(97423);
                if (clickListener != null) {
                    clickListener.onChannelClick(
                            channels.get(position).getId(),
                            channels.get(position).getName(),
                            currentDevice, view);
                }
                MethodTrace.exit(97423);
            }

        });

        // The two lists choose the layout. If both are null or empty, both strips are hidden. If
        // both have entries, USB goes in tagRecycler and camera in photoRecycler. If only one has
        // entries, it goes in tagRecycler and photoRecycler is hidden.
        final ArrayList<GatewayInfo> gatewayCameraPartInfos = currentDevice.getGatewayCameraPartInfos();
        final ArrayList<GatewayInfo> gatewayUsbPartInfos = currentDevice.getGatewayUsbPartInfos();
        if ((gatewayCameraPartInfos == null || gatewayCameraPartInfos.size() == 0) && ((gatewayUsbPartInfos == null || gatewayUsbPartInfos.size() == 0))) {
            holder.tagRecycler.setVisibility(View.GONE);
            holder.photoRecycler.setVisibility(View.GONE);
        } else {
            if (gatewayCameraPartInfos != null && gatewayCameraPartInfos.size() != 0 && (gatewayUsbPartInfos != null && gatewayUsbPartInfos.size() != 0)) {
                holder.tagRecycler.setVisibility(View.VISIBLE);
                holder.photoRecycler.setVisibility(View.VISIBLE);

                // In every branch, USB lists are paired with menu_list_default_usb_bg and camera
                // lists with menu_list_default_camera_bg.
                XVRPartAdapter xvrUsbPartAdapter = new XVRPartAdapter(context, gatewayUsbPartInfos, DrawableRes2.menu_list_default_usb_bg);
                holder.tagRecycler.setAdapter(xvrUsbPartAdapter);
                LinearLayoutManager usbLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                linearLayoutManager.setRecycleChildrenOnDetach(true);
                holder.tagRecycler.setLayoutManager(usbLayoutManager);
                // Gateway taps index the same final list that was given to the adapter, so the
                // position maps straight to the tapped GatewayInfo.
                xvrUsbPartAdapter.setClickListener(new XVRPartAdapter.ChannelClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        MethodTrace.enter(73715);
                        if (clickListener != null) {
                            clickListener.onGatewayClick(currentDevice, gatewayUsbPartInfos.get(position));
                        }
                        MethodTrace.exit(73715);
                    }
                });

                XVRPartAdapter xvrPhotoPartAdapter = new XVRPartAdapter(context, gatewayCameraPartInfos, DrawableRes2.menu_list_default_camera_bg);
                holder.photoRecycler.setAdapter(xvrPhotoPartAdapter);
                LinearLayoutManager photoLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                linearLayoutManager.setRecycleChildrenOnDetach(true);
                holder.photoRecycler.setLayoutManager(photoLayoutManager);
                xvrPhotoPartAdapter.setClickListener(new XVRPartAdapter.ChannelClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        MethodTrace.enter(73696);
                        if (clickListener != null) {
                            clickListener.onGatewayClick(currentDevice, gatewayCameraPartInfos.get(position));
                        }
                        MethodTrace.exit(73696);
                    }
                });
            } else {
                // Exactly one list has entries here, because the both-empty case was handled
                // first. For example, two cameras and no USB entries end up in tagRecycler.
                holder.tagRecycler.setVisibility(View.VISIBLE);
                holder.photoRecycler.setVisibility(View.GONE);
                if (gatewayCameraPartInfos != null && gatewayCameraPartInfos.size() != 0) {
                    XVRPartAdapter xvrPhotoPartAdapter = new XVRPartAdapter(context, gatewayCameraPartInfos, DrawableRes2.menu_list_default_camera_bg);
                    holder.tagRecycler.setAdapter(xvrPhotoPartAdapter);
                    LinearLayoutManager photoLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                    linearLayoutManager.setRecycleChildrenOnDetach(true);
                    holder.tagRecycler.setLayoutManager(photoLayoutManager);
                    xvrPhotoPartAdapter.setClickListener(new XVRPartAdapter.ChannelClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            MethodTrace.enter(74104);
                            if (clickListener != null) {
                                clickListener.onGatewayClick(currentDevice, gatewayCameraPartInfos.get(position));
                            }
                            MethodTrace.exit(74104);
                        }
                    });
                } else {
                    // Reached when the camera list is null or empty, which by the outer test means
                    // the USB list has entries.
                    XVRPartAdapter xvrUsbPartAdapter = new XVRPartAdapter(context, gatewayUsbPartInfos, DrawableRes2.menu_list_default_usb_bg);
                    holder.tagRecycler.setAdapter(xvrUsbPartAdapter);
                    LinearLayoutManager usbLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                    linearLayoutManager.setRecycleChildrenOnDetach(true);
                    holder.tagRecycler.setLayoutManager(usbLayoutManager);
                    xvrUsbPartAdapter.setClickListener(new XVRPartAdapter.ChannelClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            MethodTrace.enter(96401);
                            if (clickListener != null) {
                                clickListener.onGatewayClick(currentDevice, gatewayUsbPartInfos.get(position));
                            }
                            MethodTrace.exit(96401);
                        }
                    });
                }
            }
        }
        MethodTrace.exit(86595);
    }

}
