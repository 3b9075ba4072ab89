/*
 * Binds linked channels to recycler rows, showing a display name and, when enabled, lock,
 * connection-status and offline indicators. The base adapter calls convert for each position,
 * which casts the item and hands it to bindChannel. bindChannel picks the name from the first
 * video input, the device name or the address, in that order. The statusVisible flag, set through
 * setStatusVisible, decides whether the indicator views are filled in or all hidden on the next
 * bind.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;
import com.mm.android.mobilecommon.base.adapter.DHBaseRecyclerViewAdapter;
import com.mm.android.mobilecommon.base.adapter.DHBaseRecyclerViewHolder;
import com.mm.android.mobilecommon.entity.LinkedChanelBeans;

import java.util.List;

public class DeviceManagerLinedChannelAdapter extends DHBaseRecyclerViewAdapter {

    /**
     * Device class and model name strings; they are public and not final, so any class can
     * reassign them at runtime.
     */
    public static String wirelessCameraType = "wirelesscamera";
    public static String wiredCameraType = "wiredcamera";
    public static String nvrDeviceType = "nvrdevices";
    public static String dvrXvrDeviceType = "dvrxvrdevices";
    public static String doorDeviceType = "doordevices";
    public static String doorbellType = "doorbell";
    public static String bellRingType = "bellring";
    public static String alarmHostType = "alarmhost";
    public static String telriLorType = "telrilor";
    public static String l26Model = "L26";
    public static String c26Model = "C26";
    public static String ivssType = "ivss";
    public static String doorAccessType = "doorAccess";
    public static String arc3000hModel = "ARC3000H";
    public static String sav849haeModel = "DH-HY-SAV849HA-E";
    public static String sav849hapeModel = "DHI-HY-SAV849HAP-E";
    public static String sav849hanModel = "DHI-HY-SAV849HAN-E";

    /**
     * Starts false, so rows show no lock, status or offline icons until setStatusVisible(true) is
     * followed by a rebind.
     */
    boolean statusVisible;
    public DeviceManagerLinedChannelAdapter(RecyclerView recycleView, int layoutResId) {
        super(recycleView, layoutResId);
        MethodTrace.begin(58239);
        statusVisible = false;
        // Registers a listener with an empty body, so row taps are accepted but do nothing.
        setRecylerViewItemClickListener(new RecylerViewItemClickListener() {
            @Override
            public void onRecylerViewItemClick(ViewGroup parent, View view , int position) {
            }
        });
        MethodTrace.end(58239);
    }

    public void bindChannel(DHBaseRecyclerViewHolder holder, LinkedChanelBeans linkedChanelBeans, int position) {
        MethodTrace.begin(58240);
        ImageView sensorIv = (ImageView) holder.findViewById(ViewIds.imageIv);
        TextView deviceSn = (TextView) holder.findViewById(ViewIds.deviceSn);
        // DeviceInfo may be null; every later read of its fields is guarded by a null check on
        // device first.
        final LinkedChanelBeans.DeviceInfoInfo device = linkedChanelBeans.DeviceInfo;
        String deviceClass = device != null ? device.DeviceClass : null;
        List<LinkedChanelBeans.DeviceInfoInfo.VideoInputsInfo> videoInputsInfoList;
        // Prefer the first video input's name, then the device name, then its address
        if (device != null && (videoInputsInfoList = device.VideoInputs) != null && videoInputsInfoList.size() > 0 && !TextUtils.isEmpty(linkedChanelBeans.DeviceInfo.VideoInputs.get(0).Name)) {
            deviceSn.setText(linkedChanelBeans.DeviceInfo.VideoInputs.get(0).Name);
        } else if (device != null && !TextUtils.isEmpty(linkedChanelBeans.DeviceInfo.Name)) {
            deviceSn.setText(linkedChanelBeans.DeviceInfo.Name);
        } else {
            deviceSn.setText(device != null ? device.Address : null);
        }
        // Both branches set every indicator view, because a recycled holder keeps whatever
        // visibility an earlier item left on it.
        if (statusVisible){
            // The lock icon needs both Enable and PoE true; either one false hides it.
            if (device != null && linkedChanelBeans.DeviceInfo.Enable && linkedChanelBeans.DeviceInfo.PoE) {
                holder.findViewById(ViewIds.lockIv).setVisibility(View.VISIBLE);
            } else {
                holder.findViewById(ViewIds.lockIv).setVisibility(View.GONE);
            }
            holder.findViewById(ViewIds.status).setVisibility(View.VISIBLE);
            // Case-sensitive match against the literal; putting the constant first means a null
            // connectionState takes the offline branch instead of throwing.
            if ("Connected".equals(linkedChanelBeans.connectionState)) {
                holder.findViewById(ViewIds.status).setBackground(mContext.getResources().getDrawable(DrawableRes2.devicemanager_list_normal_n));
                holder.findViewById(ViewIds.unLineIv).setVisibility(View.GONE);
            } else {
                holder.findViewById(ViewIds.status).setBackground(mContext.getResources().getDrawable(DrawableRes2.devicemanager_list_fail_n));
                holder.findViewById(ViewIds.unLineIv).setVisibility(View.VISIBLE);
            }
        }else{
            holder.findViewById(ViewIds.lockIv).setVisibility(View.GONE);
            holder.findViewById(ViewIds.status).setVisibility(View.GONE);
            holder.findViewById(ViewIds.unLineIv).setVisibility(View.GONE);
        }
        MethodTrace.end(58240);
    }

    /**
     * Items must be LinkedChanelBeans, or the cast throws ClassCastException.
     */
    @Override
    public void convert(DHBaseRecyclerViewHolder holder, Object item, int position) {
        MethodTrace.begin(58241);
        bindChannel(holder, (LinkedChanelBeans) item, position);
        MethodTrace.end(58241);
    }

    /**
     * Only stores the flag; rows already on screen keep their indicators until the adapter rebinds
     * them.
     */
    public void setStatusVisible(boolean statusVisible) {
        this.statusVisible = statusVisible;
    }
}
