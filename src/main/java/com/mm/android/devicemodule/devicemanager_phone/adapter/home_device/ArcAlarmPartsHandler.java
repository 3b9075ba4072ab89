/*
 * Takes the alarm-part list posted by ImageDeviceCloudARCViewHolder.loadArcAlarmParts and applies
 * it to one device row. It runs on the thread whose looper it was created on. It first sets the
 * alpha and click action of the row's onlineBadge from the device's online, shared and
 * share-enable flags. It then fills channelRecycler with a horizontal ArcAlarmPartAdapter, or
 * hides the list. Both badge listeners and PartItemClickListener keep this handler so they can
 * reach the view holder and the device.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter.home_device;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.strings.LayoutRes;

import com.mm.android.devicemodule.devicemanager_phone.adapter.ArcAlarmPartAdapter;
import com.mm.android.mobilecommon.base.adapter.BaseAdapter;
import com.mm.android.mobilecommon.dmss.gson.Gsoner;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceCaps;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.utils.LogUtil;

import diagnostics.MethodTrace;

import java.util.List;

class ArcAlarmPartsHandler extends Handler {

    /**
     * Supplies context, activity and openGateDetail to the listeners created here.
     */
    final ImageDeviceCloudARCViewHolder viewHolder;
    final Device device;
    /**
     * The row whose views are updated; it is passed in separately from viewHolder.
     */
    final BaseHomeDeviceViewHolder itemHolder;

    ArcAlarmPartsHandler(ImageDeviceCloudARCViewHolder viewHolder, Device device, BaseHomeDeviceViewHolder itemHolder) {
        this.viewHolder = viewHolder;
        this.device = device;
        this.itemHolder = itemHolder;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        MethodTrace.enter(72959);
        super.handleMessage(msg);
        // The task in loadArcAlarmParts posts a List as obj; a null or empty list hides the part
        // row below.
        final List<AlarmPartEntity> parts = (List<AlarmPartEntity>)msg.obj;
        // Online state is read from the device when the message arrives, not when the task was
        // queued, and only the exact string "true" counts as online.
        boolean isDeviceOnline = device.getCloudDevice() != null && Boolean.TRUE.toString().equals(device.getCloudDevice().getIsOnline());
        LogUtil.i("check arc device: " + (device.getCloudDevice() != null ? device.getCloudDevice().getSN() : null) + " isDeviceOnline: " + isDeviceOnline);
        // An offline, missing or shared gateway gets a full-alpha badge that opens the detail
        // screen only if its cloud device reports shareEnable 0. Otherwise its badge is dimmed to
        // 0.5 and its click listener is cleared. An online, unshared gateway always gets full
        // alpha and SharedDeviceClickListener.
        if(!isDeviceOnline || device.getCloudDevice() == null || device.getCloudDevice().getIsShared() == 1) {
            if(device.getCloudDevice() != null && device.getCloudDevice().getShareEnable() == 0){
                itemHolder.onlineBadge.setAlpha(1);
                itemHolder.onlineBadge.setOnClickListener(new UnsharedDeviceClickListener(this));
            } else {
                itemHolder.onlineBadge.setAlpha(((float) 0.5));
                itemHolder.onlineBadge.setOnClickListener(null);
            }
        } else {
            itemHolder.onlineBadge.setAlpha(1);
            itemHolder.onlineBadge.setOnClickListener(new SharedDeviceClickListener(this));
        }

        // An empty list hides the whole part row instead of showing an empty adapter.
        if(parts != null && parts.size() > 0) {
            itemHolder.channelRecycler.setVisibility(View.VISIBLE);
            // Caps are parsed from the cloud device's JSON string into DeviceCaps, and the adapter
            // also receives the online flag; a fresh adapter and layout manager replace whatever
            // the recycled row held.
            BaseAdapter<AlarmPartEntity> adapter = new ArcAlarmPartAdapter(LayoutRes.device_module_item_arc_alarm_part_new, isDeviceOnline, Gsoner.getInstance().fromJson(device.getCloudDevice().getCaps(), DeviceCaps.class));
            itemHolder.channelRecycler.setAdapter(adapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(viewHolder.context, LinearLayoutManager.HORIZONTAL, false);
            // Lets the layout manager recycle its child views when the RecyclerView is detached
            // from the window.
            layoutManager.setRecycleChildrenOnDetach(true);
            itemHolder.channelRecycler.setLayoutManager(layoutManager);
            adapter.refreshDatas(parts);
            // The listener gets this same list and online flag, so taps act on the state from this
            // delivery.
            adapter.setOnItemClickListener(new PartItemClickListener(this, isDeviceOnline, parts));
        } else {
            itemHolder.channelRecycler.setVisibility(View.GONE);
        }
        // Resets the row's scroll position to the start every time parts arrive, whether or not
        // any were found.
        itemHolder.scrollContainer.scrollTo(0, 0);
        MethodTrace.exit(72959);
    }
}
