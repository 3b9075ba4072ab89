/*
 * Binds one list-mode row for a device from the local device list. bindExtra sets the background
 * and the name from the element, then chooses the icon drawable and the visibility of typeIcon,
 * signalIcon and itemLayout from the element's level, its child flag, and currentDevice's
 * getType() and channel count. Finally it installs either a settings-only card listener or an
 * expand-or-settings listener. Unlike the cloud row, the icon choice here uses
 * currentDevice.getType() rather than a cloud device type.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter.home_device;

import android.view.View;

import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_phone.adapter.HomeDeviceAdapter;
import diagnostics.MethodTrace;

/**
 * 列表模式局域网设备 - 本地设备
 */
public class ListDeviceLocalDeviceViewHolder extends BaseHomeDeviceViewHolder {
    /**
     * Caches only the name, layout, icon, button, card and divider views; this row type has no
     * badge or share views for bindExtra to reset.
     */
    public ListDeviceLocalDeviceViewHolder(HomeDeviceAdapter adapter, View itemView, int viewType) {
        super(adapter, itemView, viewType);
        MethodTrace.enter(102593);

        deviceNameText = itemView.findViewById(ViewIds.item_tv_device_name);
        itemLayout = itemView.findViewById(ViewIds.item_iv_device_playall);
        signalIcon = itemView.findViewById(ViewIds.item_iv_expend_channel);
        moreButton = itemView.findViewById(ViewIds.item_iv_device_more);
        cardView = itemView.findViewById(ViewIds.item_cl_device_root);
        dividerView = itemView.findViewById(ViewIds.container_root);
        typeIcon = itemView.findViewById(ViewIds.item_iv_device_img);
        MethodTrace.exit(102593);
    }

    @Override
    public void bindExtra(BaseHomeDeviceViewHolder viewHolder, int pos) {
        MethodTrace.enter(102595);
        setItemBackground(dividerView, pos, elementList);
        // The row title comes from the element's own name rather than from the device.
        viewHolder.deviceNameText.setText(elementList.get(pos).getName());

        // As in the cloud row, only level-0 entries are restyled, split by whether they have
        // children; entries at other levels keep their previous icon state.
        if (elementList.get(pos).getLevel() == 0 && !elementList.get(pos).isMhasChild()) {
            viewHolder.signalIcon.setVisibility(View.GONE);
            viewHolder.typeIcon.setVisibility(View.VISIBLE);
            viewHolder.typeIcon.setImageDrawable(context.getDrawable(DrawableRes2.common_list_livepreview_n));
        } else if (elementList.get(pos).getLevel() == 0 && elementList.get(pos).isMhasChild()) {
            // Types 4, 1, and 2 or 3 each hide itemLayout and get their own drawable. Type 0 with
            // exactly one channel gets the live-preview icon with itemLayout hidden. Type 0 with
            // any other count of zero or more gets the nvr icon with itemLayout shown; for
            // example, 8 channels or 0 channels both reach that branch.
            if (currentDevice.getType() == 4) {
                viewHolder.itemLayout.setVisibility(View.GONE);
                viewHolder.signalIcon.setVisibility(View.GONE);
                viewHolder.typeIcon.setVisibility(View.VISIBLE);
                viewHolder.typeIcon.setImageDrawable(context.getDrawable(DrawableRes2.common_list_access_n));
            } else if (currentDevice.getType() == 1) {
                viewHolder.itemLayout.setVisibility(View.GONE);
                viewHolder.signalIcon.setVisibility(View.GONE);
                viewHolder.typeIcon.setVisibility(View.VISIBLE);
                viewHolder.typeIcon.setImageDrawable(context.getDrawable(DrawableRes2.common_list_vto_n));
            } else if (currentDevice.getType() == 2 || currentDevice.getType() == 3) {
                viewHolder.itemLayout.setVisibility(View.GONE);
                viewHolder.signalIcon.setVisibility(View.GONE);
                viewHolder.typeIcon.setVisibility(View.VISIBLE);
                viewHolder.typeIcon.setImageDrawable(context.getDrawable(DrawableRes2.common_list_alrambox_n));
            } else if (currentDevice.getType() == 0 && currentDevice.getChannelCount() == 1) {
                viewHolder.itemLayout.setVisibility(View.GONE);
                viewHolder.signalIcon.setVisibility(View.GONE);
                viewHolder.typeIcon.setVisibility(View.VISIBLE);
                viewHolder.typeIcon.setImageDrawable(context.getDrawable(DrawableRes2.common_list_livepreview_n));
            } else if (currentDevice.getType() == 0 && currentDevice.getChannelCount() >= 0) {
                viewHolder.typeIcon.setVisibility(View.VISIBLE);
                viewHolder.signalIcon.setVisibility(View.GONE);
                viewHolder.itemLayout.setVisibility(View.VISIBLE);
                viewHolder.typeIcon.setImageDrawable(context.getDrawable(DrawableRes2.common_list_nvr_n));
            } else {
                // In the fallback the views are made visible but the drawable is not set, so
                // typeIcon shows whatever an earlier bind left on this holder.
                viewHolder.typeIcon.setVisibility(View.VISIBLE);
                viewHolder.signalIcon.setVisibility(View.GONE);
                viewHolder.itemLayout.setVisibility(View.VISIBLE);
            }
        }

        //修改元素点击后的效果
        if (isValidPosition(viewHolder, true) && (elementList.get(viewHolder.getAdapterPosition()).getDevice().getType() == 4 || currentDevice.getType() == 2 || currentDevice.getType() == 3)) {
            viewHolder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodTrace.enter(101446);
                    MethodTrace.trackClick(v);
                    if (clickListener != null && isValidPosition(viewHolder, true)) {
                        clickListener.onDeviceSettings(elementList.get(viewHolder.getAdapterPosition()).getDevice());
                    }
                    MethodTrace.exit(101446);
                }
            });
        } else if (viewHolder.cardView != null) {
            viewHolder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodTrace.enter(54164);
                    MethodTrace.trackClick(view);
                    // A tap expands the row when typeIcon is visible and currentDevice has more
                    // than one channel. For example, an 8-channel type-0 device toggles expansion,
                    // while a single-channel one opens settings.
                    if (isValidPosition(viewHolder, true) && viewHolder.typeIcon != null && viewHolder.typeIcon.getVisibility() == View.VISIBLE && currentDevice != null && currentDevice.getChannelCount() > 1) {
                        toggleExpand(viewHolder.getAdapterPosition(), viewHolder.typeIcon);
                    } else {
                        if (clickListener != null) {
                            // In "home_mode_list" mode the device is taken from elementList;
                            // otherwise it is taken from deviceList at the same adapter index.
                            if (listMode != null && listMode.equals("home_mode_list") && isValidPosition(viewHolder, true)) {
                                clickListener.onDeviceSettings(elementList.get(viewHolder.getAdapterPosition()).getDevice());
                            } else if (isValidPosition(viewHolder, false)) {
                                clickListener.onDeviceSettings(deviceList.get(viewHolder.getAdapterPosition()));
                            }
                        }
                    }
                    MethodTrace.exit(54164);
                }
            });
        }
        MethodTrace.exit(102595);
    }
}
