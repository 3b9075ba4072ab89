/*
 * Builds the view holder for one row of the home device list, choosing both the holder class and
 * the layout it inflates from the adapter's display mode and the row's view type. The adapter
 * supplies the mode string and the layout inflater, and it is also passed into every holder
 * created here. Mode "home_mode_list" selects among four list holders, and any other mode,
 * including null, selects among the image holders. Each branch ends in a default, so an unmatched
 * view type still yields a holder and the result is never left unset.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter.home_device;

import android.view.ViewGroup;

import app.ui.strings.LayoutRes;

import com.mm.android.devicemodule.devicemanager_phone.adapter.HomeDeviceAdapter;

import diagnostics.MethodTrace;

public class HomeDeviceViewHolderFactory {

    /**
     * The same viewType that picks the holder is also handed to its constructor. Each layout is
     * inflated with attachToRoot false, so the parent only supplies layout parameters and the
     * caller attaches the view.
     */
    public static BaseHomeDeviceViewHolder createViewHolder(HomeDeviceAdapter adapter, ViewGroup parent, int viewType) {
        MethodTrace.enter(101875);
        BaseHomeDeviceViewHolder viewHolder;
        String deviceShowMode = adapter.getMode();
        // The null check comes first so a missing mode does not throw. Null and every string other
        // than "home_mode_list" fall through to the image branch. For example, viewType 9 with a
        // null mode gets the cloud more-channel fallback, because 9 is not matched in the image
        // branch.
        if ((deviceShowMode != null && deviceShowMode.equals("home_mode_list"))) {
            // list mode
            if (viewType == 9) {
                viewHolder = new ListDeviceLocalDeviceViewHolder(adapter, adapter.getInflater().inflate(LayoutRes.device_module_item_list_local_device, parent, false), viewType);
            } else if (viewType == 10) {
                viewHolder = new ListDeviceCloudDeviceViewHolder(adapter, adapter.getInflater().inflate(LayoutRes.device_module_item_list_cloud_device, parent, false), viewType);
            }else if (viewType == 11) {
                viewHolder = new ListDeviceChannelViewHolder(adapter, adapter.getInflater().inflate(LayoutRes.device_module_item_list_channel, parent, false), viewType);
            } else if (viewType == 12) {
                // Type 12 has its own holder class but reuses the channel layout of type 11, so
                // both holders must find their views in that one layout.
                viewHolder = new ListDeviceGateWayViewHolder(adapter, adapter.getInflater().inflate(LayoutRes.device_module_item_list_channel, parent, false), viewType);
            }else {
                // Any list-mode type other than 9 to 12, such as 2, is shown with the local-device
                // holder and layout, the same as type 9.
                viewHolder = new ListDeviceLocalDeviceViewHolder(adapter,  adapter.getInflater().inflate(LayoutRes.device_module_item_list_local_device, parent, false), viewType);
            }

        }else {
            // image mode
            if (viewType == 2) {
                viewHolder = new ImageDeviceLocalMoreChannelViewHolder(adapter, adapter.getInflater().inflate(LayoutRes.device_module_item_local_more_channel, parent, false), viewType);
            } else if (viewType == 1) {
                viewHolder = new ImageDeviceLocalOneChannelViewHolder(adapter, adapter.getInflater().inflate(LayoutRes.device_module_item_local_one_channel, parent, false), viewType);
            } else if (viewType == 0) {
                viewHolder = new ImageDeviceLocalNoChannelViewHolder(adapter, adapter.getInflater().inflate(LayoutRes.device_module_item_local_no_channel, parent, false), viewType);
            } else if (viewType == 6) {
                viewHolder = new ImageDeviceLocalTelriLorViewHolder(adapter, adapter.getInflater().inflate(LayoutRes.device_module_item_local_telrilor_have_parts, parent, false), viewType);
            } else if (viewType == 7) {
                viewHolder = new ImageDeviceLocalXVRViewHolder(adapter, adapter.getInflater().inflate(LayoutRes.device_module_item_local_xvr_have_parts, parent, false), viewType);
            } else if (viewType == 8) {
                viewHolder = new ImageDeviceLocalAccessViewHolder(adapter, adapter.getInflater().inflate(LayoutRes.device_module_item_local_access, parent, false), viewType);
            } else if (viewType == 14) {
                viewHolder = new ImageDeviceCloudARCViewHolder(adapter, adapter.getInflater().inflate(LayoutRes.device_module_item_cloud_arc_have_parts_new, parent, false), viewType);
            } else if (viewType == 3) {
                viewHolder = new ImageDeviceCloudNoChannelViewHolder(adapter, adapter.getInflater().inflate(LayoutRes.device_module_item_cloud_no_channel, parent, false), viewType);
            } else if (viewType == 4) {
                viewHolder = new ImageDeviceCloudOneChannelViewHolder(adapter, adapter.getInflater().inflate(LayoutRes.device_module_item_cloud_one_channel, parent, false), viewType);
            } else if (viewType == 5) {
                viewHolder = new ImageDeviceCloudMoreChannelViewHolder(adapter, adapter.getInflater().inflate(LayoutRes.device_module_item_cloud_more_channel, parent, false), viewType);
            } else if (viewType == 13) {
                viewHolder = new ImageDeviceCloudXVRViewHolder(adapter, adapter.getInflater().inflate(LayoutRes.device_module_item_cloud_xvr_have_parts, parent, false), viewType);
            } else if (viewType == 15) {
                viewHolder = new ImageDeviceCloudDoorAccessViewHolder(adapter, adapter.getInflater().inflate(LayoutRes.device_module_item_cloud_door_access, parent, false), viewType);
            } else if (viewType == 17) {
                viewHolder = new ImageDeviceCloudSolarIPCViewHolder(adapter, adapter.getInflater().inflate(LayoutRes.device_module_item_cloud_solar_ipc, parent, false), viewType);
            } else if (viewType == 16) {
                viewHolder = new ImageDeviceCloudVTHViewHolder(adapter, adapter.getInflater().inflate(LayoutRes.device_module_item_cloud_vth, parent, false), viewType);
            } else if (viewType == 18) {
                viewHolder = new ImageDeviceCloudASCViewHolder(adapter, adapter.getInflater().inflate(LayoutRes.device_module_item_cloud_web_asc, parent, false), viewType);
            } else {
                // This is the image-mode fallback. Any type outside 0 to 8 and 13 to 18, for
                // example 9 to 12 from the list branch, is drawn as a cloud more-channel row, the
                // same as type 5.
                viewHolder = new ImageDeviceCloudMoreChannelViewHolder(adapter, adapter.getInflater().inflate(LayoutRes.device_module_item_cloud_more_channel, parent, false), viewType);
            }
        }
        MethodTrace.exit(101875);
        return viewHolder;
    }
}
