/*
 * Renders a home-device card that shows one snapshot image, taken from the device's first channel.
 * The constructor looks up the card's views and sets the width of the image container. bindData
 * reads the device from adapter.getDevices() at the bind position. It loads that channel's image
 * from a local file into statusIcon and makes the container open that channel on click. It also
 * sets the share badge and the offline row. The badge check reads elementList at the same
 * position, so both lists must line up by index.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter.home_device;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.provider2.ProviderFactory;
import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_phone.adapter.HomeDeviceAdapter;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.utils.CommonHelper;
import com.mm.android.mobilecommon.utils.DisplayUtil;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.util.List;

import diagnostics.MethodTrace;

public class ImageDeviceLocalOneChannelViewHolder extends BaseHomeDeviceViewHolder {

    public ImageDeviceLocalOneChannelViewHolder(HomeDeviceAdapter mAdapter, View itemView, int viewType) {
        super(mAdapter, itemView, viewType);
        MethodTrace.enter(77273);
        cardView = itemView.findViewById(ViewIds.item_cl_device_root);
        deviceNameText = (TextView) itemView.findViewById(ViewIds.item_tv_device_name);
        moreButton = (ImageView) itemView.findViewById(ViewIds.item_iv_device_more);
        statusIcon = (AppCompatImageView) itemView.findViewById(ViewIds.item_iv_device_channel);
        itemLayout = (RelativeLayout) itemView.findViewById(ViewIds.item_iv_device_playall);
        footerRow = itemView.findViewById(ViewIds.item_device_img_container);
        // The width is written into the container's existing layout params. -1 is
        // ViewGroup.LayoutParams.MATCH_PARENT, so on phones the container spans its parent, while
        // tablets get a fixed 347dp converted to pixels.
        ViewGroup.LayoutParams params = footerRow.getLayoutParams();
        if (ProviderFactory.getDmssLocalDataProvider().isTablet()) {
            params.width = DisplayUtil.dp2px(context,
                    347);
        } else {
            params.width = -1;
        }
        MethodTrace.exit(77273);
    }

    @Override
    public void bindData(BaseHomeDeviceViewHolder holder, int position) {
        MethodTrace.enter(77274);
        // Throws IndexOutOfBoundsException if position is past the end of the adapter's device
        // list.
        final Device it = adapter.getDevices().get(position);
        final List<Channel> mList = it.getChannelList();
        // With a null or empty channel list, no image is requested; the default image is shown and
        // the click listener is cleared in this bind.
        if (mList != null && mList.size() > 0) {
            // Only the first channel is used; the provider builds a file path from the device's
            // IP, that channel's number, its cloud and IP-type flags and its port.
            String path = ProviderFactory.getDmssPlayCompatibleProvider().getChannelImagePath(it.getIp(), mList.get(0).getNum(), it.isFromCloud(),
                    CommonHelper.isIPType(it), it.getPort());
            RequestCreator creator = Picasso.with(context)
                    .load(new File(path));
            // The decoded image is sized to the window width minus 28dp by 192dp. For example, a
            // 1080px-wide window at density 3 gives 1080 - 84 = 996 by 576 pixels.
            creator.resize(UIUtils.getWindowWidth(activity) - UIUtils.dp2px(context, 28.0f), UIUtils.dip2px(context,
                    192.0f));
            int defaultImage = DrawableRes2.menu_list_default_bg;
            // The same default drawable shows while loading and when loading fails, for example
            // when no file exists yet at the path.
            creator.placeholder(defaultImage);
            creator.error(defaultImage);
            // RGB_565 keeps 2 bytes per pixel with no alpha, half of ARGB_8888. A 996 by 576 image
            // then takes about 1.1 MB instead of 2.3 MB.
            creator.config(Bitmap.Config.RGB_565);
            creator.noFade();
            creator.into(holder.statusIcon);
            // A new listener is set on every bind, replacing the one from an earlier device, and
            // it captures this bind's device and channel list.
            holder.footerRow.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    MethodTrace.enter(93483);
                    MethodTrace.traceClick(v);
                    if (elementListener != null) {
                        elementListener.onChannelClick(mList.get(0).getId(), mList.get(0).getName(), it, holder.statusIcon);
                    }
                    MethodTrace.exit(93483);
                }
            });
        } else {
            // Cancelling clears any load still pending from an earlier bind of this reused holder,
            // so it cannot overwrite the default image set next.
            Picasso.with(context).cancelRequest(holder.statusIcon);
            holder.statusIcon.setImageResource(DrawableRes2.menu_list_default_bg);
            holder.footerRow.setOnClickListener(null);
        }
        // Badge is shown for shared or deposited cloud devices
        if (holder.countBadge != null) {
            // The badge shows when the entry's cloud device has share state "share" (case
            // ignored), or when the device has a non-empty deposit value.
            if (elementList.get(position) != null && elementList.get(position).getDevice().getCloudDevice() != null
                    && ("share".equalsIgnoreCase(elementList.get(position).getDevice().getCloudDevice().getShareState())
                    || !TextUtils.isEmpty(elementList.get(position).getDevice().getDeposit()))) {
                holder.countBadge.setVisibility(View.VISIBLE);
            } else {
                holder.countBadge.setVisibility(View.GONE);
            }
        }
        // Only the exact string "false" shows the offline row; "true", any other value, or no
        // cloud device hides it.
        if (it.getCloudDevice() != null && "true".equals(it.getCloudDevice().getIsOnline())) {
            holder.infoRow.setVisibility(View.GONE);
        } else if (it.getCloudDevice() != null && "false".equals(it.getCloudDevice().getIsOnline())) {
            holder.infoRow.setVisibility(View.VISIBLE);
        } else if (holder.infoRow != null) {
            holder.infoRow.setVisibility(View.GONE);
        }
        MethodTrace.exit(77274);
    }
}
