/*
 * Holds a card with only a root, a name and a more button; bindExtra adds nothing, so these views
 * are filled only by code outside this class.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter.home_device;

import android.view.View;

import app.ui.strings.ViewIds;
import diagnostics.MethodTrace;

import com.mm.android.devicemodule.devicemanager_phone.adapter.HomeDeviceAdapter;

public class ImageDeviceLocalNoChannelViewHolder extends BaseHomeDeviceViewHolder {

    public ImageDeviceLocalNoChannelViewHolder(HomeDeviceAdapter adapter, View itemView, int viewType) {
        super(adapter, itemView, viewType);
        MethodTrace.enter(75333);
        cardView = itemView.findViewById(ViewIds.item_cl_device_root);
        deviceNameText = itemView.findViewById(ViewIds.item_tv_device_name);
        moreButton = itemView.findViewById(ViewIds.item_iv_device_more);
        MethodTrace.exit(75333);
    }

    @Override
    public void bindExtra(BaseHomeDeviceViewHolder holder, int position) {
    }

}
