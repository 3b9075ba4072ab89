/*
 * Binds a single-channel device card that shows the first channel's snapshot, loaded with Picasso,
 * over a clickable footer row. The constructor resolves views into inherited fields, sizes
 * footerRow for wide or narrow screens and finds infoRow, the offline container. bindExtra loads
 * the snapshot or a default drawable, and installs or clears the footer's click listener. It then
 * sets the deposit/share badge, calls refreshChannelCount, and shows infoRow for offline devices.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter.home_device;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import app.provider2.ProviderFactory;
import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_phone.adapter.HomeDeviceAdapter;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.utils.CommonHelper;
import com.mm.android.mobilecommon.utils.DisplayUtil;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import diagnostics.MethodTrace;

import java.io.File;
import java.util.List;

public class ImageDeviceCloudOneChannelViewHolder extends BaseHomeDeviceViewHolder {
    public ImageDeviceCloudOneChannelViewHolder(HomeDeviceAdapter adapter, View itemView, int viewType) {
        super(adapter, itemView, viewType);
        MethodTrace.enter(76671);
        this.cardView = itemView.findViewById(ViewIds.item_cl_device_root);
        this.deviceNameText = itemView.findViewById(ViewIds.item_tv_device_name);
        this.moreButton = itemView.findViewById(ViewIds.item_iv_device_more);
        this.statusIcon = itemView.findViewById(ViewIds.item_iv_device_channel);
        this.itemLayout = itemView.findViewById(ViewIds.item_iv_device_playall);
        this.footerRow = itemView.findViewById(ViewIds.item_device_img_container);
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
        // The width is changed on the footer's existing layout params object, once, at
        // construction, so it holds for the life of the holder. Wide screens get 347 dp converted
        // by DisplayUtil.dp2px; others get -1, the value of ViewGroup.LayoutParams.MATCH_PARENT.
        ViewGroup.LayoutParams layoutParams = footerRow.getLayoutParams();
        if (ProviderFactory.getLocalDataManager().isWideScreen()) {
            layoutParams.width = DisplayUtil.dp2px(context, 347);
        } else {
            layoutParams.width = -1;
        }
        this.infoRow = itemView.findViewById(ViewIds.item_rl_device_offline_container);
        MethodTrace.exit(76671);
    }
    @Override
    public void bindExtra(final BaseHomeDeviceViewHolder myHolder, int position) {
        MethodTrace.enter(76672);
        final List<Channel> channels = currentDevice.getChannelList();
        if (channels != null && channels.size() > 0) {
            // Only channel 0 is previewed, even when the list holds more; its snapshot path comes
            // from the device IP, channel number, cloud flag, IP-type flag and port, and is loaded
            // as a local File.
            String path = ProviderFactory.getPlayCompatibleManager().getChannelImagePath(currentDevice.getIp(), channels.get(0).getNum(), currentDevice.isFromCloud(), CommonHelper.isIPType(currentDevice), currentDevice.getPort());
            Picasso picasso = Picasso.with(context);
            picasso.setIndicatorsEnabled(false);
            RequestCreator request = picasso.load(new File(path));
            request.placeholder(DrawableRes2.menu_list_default_bg);
            // The target size is the window width less 28 dp, by 192 dp. For instance, if the
            // window is 1080 px wide and 28 dp converts to 84 px, the bitmap is resized to 996 px
            // wide. RGB_565 stores 2 bytes per pixel instead of ARGB_8888's 4, and the same
            // default drawable serves as both placeholder and error image.
            request.resize(UIUtils.getWindowWidth(activity) - UIUtils.dp2px(context, 28.0F), UIUtils.dip2px(context, 192.0F));
            request.error(DrawableRes2.menu_list_default_bg);
            request.config(Bitmap.Config.RGB_565);
            request.noFade();
            // A new Picasso request into the same ImageView replaces any pending one for it, so a
            // recycled holder does not end up with the previous device's image.
            request.into(myHolder.statusIcon);
            myHolder.footerRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodTrace.enter(75336);
                    MethodTrace.onViewClick(v);
                    if (clickListener != null) {
                        // channels is the final local list captured at bind time, while
                        // currentDevice is read when the tap happens.
                        clickListener.onChannelClick(channels.get(0).getId(), channels.get(0).getName(), currentDevice, myHolder.statusIcon);
                    }
                    MethodTrace.exit(75336);
                }
            });
        } else {
            // With a null or empty channel list, the default drawable also goes through Picasso,
            // so it replaces any pending file request on statusIcon. The footer's listener is
            // removed so a recycled holder stops opening the previous device's channel.
            Picasso defaultPicasso = Picasso.with(context);
            RequestCreator defaultRequest = defaultPicasso.load(DrawableRes2.menu_list_default_bg);
            defaultRequest.config(Bitmap.Config.RGB_565);
            defaultRequest.noFade();
            defaultRequest.into(myHolder.statusIcon);
            myHolder.footerRow.setOnClickListener(null);
        }
        if (myHolder.countBadge != null) {
            // Visible for a cloud record whose share state equals "share" in any case, or whose
            // deposit string is non-empty; otherwise gone.
            if ((elementList.get(position) != null && elementList.get(position).getDevice().getCloudDevice() != null && (
                    "share".equalsIgnoreCase(elementList.get(position).getDevice().getCloudDevice().getShareState())
                            || !TextUtils.isEmpty(elementList.get(position).getDevice().getDeposit())))){
                myHolder.countBadge.setVisibility(View.VISIBLE);
            } else {
                myHolder.countBadge.setVisibility(View.GONE);
            }
        }
        refreshChannelCount();
        // "true" hides infoRow and "false" shows it; any other value, including null or a missing
        // cloud record, hides it.
        if (currentDevice.getCloudDevice() != null && "true".equals(currentDevice.getCloudDevice().getIsOnline())) {
            myHolder.infoRow.setVisibility(View.GONE);
        } else if (currentDevice.getCloudDevice() != null && "false".equals(currentDevice.getCloudDevice().getIsOnline())) {
            myHolder.infoRow.setVisibility(View.VISIBLE);
        } else {
            if (myHolder.infoRow != null) {
                myHolder.infoRow.setVisibility(View.GONE);
            }
        }
        MethodTrace.exit(76672);
    }
}
