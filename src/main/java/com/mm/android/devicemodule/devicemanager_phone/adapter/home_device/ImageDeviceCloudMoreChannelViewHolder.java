/*
 * Binds a multi-channel device card that lists one preview image per channel in a horizontal
 * RecyclerView. bindExtra builds a path list parallel to the channel list and hands both to a
 * fresh ChannelImgAdapter. It then sets the deposit/share badge, clears the extra text in some
 * cases, and tells the adapter whether the device is online. Channel taps come back through the
 * adapter's listener and go to clickListener.onChannelClick with the tapped channel's id and name,
 * the device and the tapped image view.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter.home_device;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.provider2.ProviderFactory;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_phone.adapter.ChannelImgAdapter;
import com.mm.android.devicemodule.devicemanager_phone.adapter.HomeDeviceAdapter;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.utils.CommonHelper;

import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;

public class ImageDeviceCloudMoreChannelViewHolder extends BaseHomeDeviceViewHolder {

    /**
     * Only resolves views into fields inherited from BaseHomeDeviceViewHolder; channelRecycler and
     * extraText are the ones bindExtra below relies on.
     */
    public ImageDeviceCloudMoreChannelViewHolder(HomeDeviceAdapter adapter, View itemView, int viewType) {
        super(adapter, itemView, viewType);
        MethodTrace.enter(102160);
        this.cardView = itemView.findViewById(ViewIds.item_cl_device_root);
        this.deviceNameText = itemView.findViewById(ViewIds.item_tv_device_name);
        this.moreButton = itemView.findViewById(ViewIds.item_iv_device_more);
        this.channelRecycler = itemView.findViewById(ViewIds.item_rv_device_channel);
        this.itemLayout = itemView.findViewById(ViewIds.item_iv_device_playall);
        this.countBadge = itemView.findViewById(ViewIds.rtv_depositing_text);
        this.extraText = itemView.findViewById(ViewIds.item_tv_visible_channel);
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
        MethodTrace.exit(102160);
    }

    @Override
    public void bindExtra(final BaseHomeDeviceViewHolder myHolder, int position) {
        MethodTrace.enter(102161);
        //设备不在线，仍然展示图片信息
        List<String> imgPath = new ArrayList<>();
        // getChannelList must return a non-null list here, because size() is called on it
        // directly; an empty list gives an adapter with no items.
        final List<Channel> channels = currentDevice.getChannelList();
        for (int i = 0; i < channels.size(); i++) {
            // Index i of imgPath matches index i of channels, which the adapter and the click
            // callback below rely on; each path is derived from the device IP, channel number,
            // cloud flag, IP-type flag and port.
            imgPath.add(ProviderFactory.getPlayCompatibleManager().
                    getChannelImagePath(currentDevice.getIp(), channels.get(i).getNum(),
                            currentDevice.isFromCloud(), CommonHelper.isIPType(currentDevice), currentDevice.getPort()));
        }
        // A new adapter and layout manager are created on every bind, so nothing from a previously
        // bound device carries over into the channel strip.
        ChannelImgAdapter channelImgAdapter = new ChannelImgAdapter(context, imgPath, channels);
        channelImgAdapter.setShowOnlineStatus(true);
        myHolder.channelRecycler.setAdapter(channelImgAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        // With recycleChildrenOnDetach set, LinearLayoutManager recycles its child views when this
        // inner RecyclerView is detached from the window, such as when its card is recycled.
        layoutManager.setRecycleChildrenOnDetach(true);
        myHolder.channelRecycler.setLayoutManager(layoutManager);
        refreshChannelCount();
        if (myHolder.countBadge != null) {
            // Same badge rule as the other holders: visible for a cloud record whose share state
            // equals "share" in any case, or whose deposit string is non-empty; otherwise gone.
            if ((elementList.get(position) != null && elementList.get(position).getDevice().getCloudDevice() != null && (
                    "share".equalsIgnoreCase(elementList.get(position).getDevice().getCloudDevice().getShareState())
                            || (!TextUtils.isEmpty(elementList.get(position).getDevice().getDeposit()))))){
                myHolder.countBadge.setVisibility(View.VISIBLE);
            } else {
                myHolder.countBadge.setVisibility(View.GONE);
            }
        }
        if (myHolder.extraText != null) {
            // The text is cleared when there is no cloud record, the cloud channel count is at
            // most 1, or the device type is 12. For example, a count of 1 clears it, while a count
            // of 4 with another type leaves the text as this method found it.
            if( elementList.get(position).getDevice().getCloudDevice() == null ||
                    currentDevice.getCloudDevice().getChannelAllCount() <=1
                    || currentDevice.getCloudDevice().getDeviceType() == 12) {
                myHolder.extraText.setText("");
            }
        }
        // Only the exact string "false" passes false to refresh; "true", null, any other value and
        // a missing cloud record all pass true.
        if (currentDevice.getCloudDevice() != null && "true".equals(currentDevice.getCloudDevice().getIsOnline())) {
            channelImgAdapter.refresh(true);
        } else if (currentDevice.getCloudDevice() != null && "false".equals(currentDevice.getCloudDevice().getIsOnline())) {
            channelImgAdapter.refresh(false);
        } else {
            channelImgAdapter.refresh(true);
        }
        channelImgAdapter.setOnItemClickListener(new ChannelImgAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position,View ivChannel) {
                MethodTrace.enter(77193);
                if (clickListener != null) {
                    clickListener.onChannelClick(channels.get(position).getId(),
                            channels.get(position).getName(), currentDevice, ivChannel);
                }
                MethodTrace.exit(77193);
            }
        });
        MethodTrace.exit(102161);
    }
}
