/*
 * Renders one channel row in the list-mode device view from the elementList entry at the bind
 * position. The row shows the entry name with a fixed channel icon, and its background is set
 * through setItemBackground. bindData attaches a click handler that opens the channel. When the
 * entry's device has a cloud record, the online dot and the card opacity follow the entry's
 * getIsOnline value. Without a cloud record, the dot is hidden and the card stays fully opaque.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter.home_device;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_phone.adapter.HomeDeviceAdapter;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;

import diagnostics.MethodTrace;

/**
 * View holder for a channel row in list mode. A click reads the row's entry through
 * holder.getAdapterPosition() rather than the bind position.
 */
public class ListDeviceChannelViewHolder extends BaseHomeDeviceViewHolder {

    public ListDeviceChannelViewHolder(HomeDeviceAdapter mAdapter, View itemView, int viewType) {
        super(mAdapter, itemView, viewType);
        MethodTrace.enter(92187);
        deviceNameText = (TextView) itemView.findViewById(ViewIds.item_tv_device_name);
        thumbnailImage = (ImageView) itemView.findViewById(ViewIds.item_iv_channel_icon);
        cardView = itemView.findViewById(ViewIds.item_cl_device_root);
        dividerView = itemView.findViewById(ViewIds.container_root);
        MethodTrace.exit(92187);
    }

    @Override
    public void bindData(BaseHomeDeviceViewHolder holder, int position) {
        MethodTrace.enter(92188);
        setItemBackground(dividerView, position, elementList);
        DeviceEntity deviceEntity = elementList.get(position).getDevice().getCloudDevice();
        holder.deviceNameText.setText(elementList.get(position).getName());
        holder.thumbnailImage.setImageDrawable(context.getDrawable(DrawableRes2.common_list_channel_n));
        // The listener is set only when isValidPosition(holder, true) passes; otherwise the card
        // keeps whatever listener an earlier bind gave it.
        if (isValidPosition(holder, true)) {
            holder.cardView.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    MethodTrace.enter(76484);
                    MethodTrace.traceClick(v);
                    // getAdapterPosition() returns -1 when the holder has no current position, for
                    // example while the row is being removed, so the check skips the callback
                    // then. Reading it at tap time picks the entry now at this row, even after
                    // items have moved.
                    if (elementListener != null && holder.getAdapterPosition() >= 0) {
                        elementListener.onChannelClick(elementList.get(holder.getAdapterPosition())
                                        .getId(),
                                elementList.get(holder.getAdapterPosition()).getName(), elementList
                                        .get(holder.getAdapterPosition()).getDevice(),
                                holder.statusIcon);
                    }
                    MethodTrace.exit(76484);
                }
            });
        }

        if (deviceEntity != null) {
            holder.getOnlineStatusView()
                    .setVisibility(View.VISIBLE);
            // A value of 2 dims the card to half opacity, and 1 restores full opacity. Any other
            // value hides the dot and restores full opacity.
            if (elementList.get(position).getIsOnline() == 2) { // 离线
                holder.cardView.setAlpha(0.5f);
                holder.getOnlineStatusView().setBackground(context.getDrawable(DrawableRes2
                        .arc_offline_shape));
            } else if (elementList.get(position).getIsOnline() == 1) { // 在线
                holder.getOnlineStatusView().setBackground(context.getDrawable(DrawableRes2.arc_online_shape));
                // Opacity is reset in every branch because holders are reused; a row dimmed for an
                // offline channel would otherwise stay dim when rebound to an online one.
                holder.cardView.setAlpha(1f);
            } else { // 未知
                holder.cardView.setAlpha(1f);
                holder.getOnlineStatusView().setVisibility(View.INVISIBLE);
            }
        } else {
            // INVISIBLE hides the dot but keeps its space in the layout, so the row does not shift
            // between devices with and without a cloud record.
            holder.cardView.setAlpha(1f);
            holder.getOnlineStatusView().setVisibility(View.INVISIBLE);
        }
        MethodTrace.exit(92188);
    }
}
