/*
 * Binds one cloud alarm-gateway row of the home device list. The constructor looks up the row
 * views. bindExtra then drives each bind: it sets the share/deposit badge, calls bindDeviceState
 * for online styling and the battery and link icons, and finally calls loadArcAlarmParts.
 * loadArcAlarmParts queries the gateway's alarm parts through a reused RxThread and posts them to
 * a new ArcAlarmPartsHandler, which fills the part list and wires the badge clicks. openGateDetail
 * opens the gateway detail screen and is called back from that handler's badge listeners.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter.home_device;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.provider2.ProviderFactory;
import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_phone.adapter.HomeDeviceAdapter;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.db.AlarmPartManager;

import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;

public class ImageDeviceCloudARCViewHolder extends BaseHomeDeviceViewHolder {

    /**
     * Overlay shown while the gateway is offline; it is looked up inside moreContainer and toggled
     * directly by bindDeviceState, not through the holder argument.
     */
    private final View offlineContainer;

    public ImageDeviceCloudARCViewHolder(HomeDeviceAdapter adapter, View itemView, int orientation) {
        super(adapter, itemView, orientation);
        MethodTrace.enter(97416);
        // Assigns the inherited view fields; later code reads them through the holder passed to
        // bindExtra.
        moreButton = itemView.findViewById( ViewIds.item_iv_device_more);
        deviceNameText = itemView.findViewById(ViewIds.item_tv_device_name);
        channelRecycler = itemView.findViewById(ViewIds.item_rv_device_fittings);
        // onlineBadge is the parts container; loadArcAlarmParts runs only when this lookup finds a
        // view.
        onlineBadge = itemView.findViewById(ViewIds.item_rl_arc_fittings_container);
        selectionMask = itemView.findViewById(ViewIds.item_rl_device_offline_container);
        ImageView batteryImage = itemView.findViewById(ViewIds.item_iv_device_arc_battery_img);
        ImageView linkStatusImage = itemView.findViewById(ViewIds.item_iv_device_arc_link_status_img);
        countBadge = itemView.findViewById(ViewIds.rtv_depositing_text);
        // moreContainer must be found before the next two lookups, which search only inside it.
        moreContainer = itemView.findViewById(ViewIds.card_view);
        bottomDivider = moreContainer.findViewById(ViewIds.online_status);
        offlineContainer = moreContainer.findViewById(ViewIds.item_rl_device_offline_container);
        // topDivider searches the whole item view, while bottomDivider used the same id but
        // searched only moreContainer.
        topDivider = itemView.findViewById(ViewIds.online_status);
        statusText = itemView.findViewById(ViewIds.device_name);
        scrollContainer = itemView.findViewById(ViewIds.scroll_view);
        sendShareLayout = itemView.findViewById(ViewIds.share_to_other_ll);
        sendShareIcon = itemView.findViewById(ViewIds.account_iv);
        sendShareText = itemView.findViewById(ViewIds.item_tv_device_mail);
        depositLayout = itemView.findViewById(ViewIds.deposit_to_other_ll);
        depositText = itemView.findViewById(ViewIds.item_tv_device_deposit);
        receiveShareLayout = itemView.findViewById(ViewIds.share_from_other_ll);
        receiveShareText = itemView.findViewById(ViewIds.item_tv_device_form_share);
        MethodTrace.exit(97416);
    }


    @Override
    public void bindExtra(BaseHomeDeviceViewHolder holder, int position) {
        MethodTrace.enter(97417);
        // The badge is shown when the element's cloud device has share state "share" in any case,
        // or the device has a non-empty deposit value; a null element or missing cloud device
        // hides it.
        if(holder.countBadge != null) {
            if(elementList.get(position) != null && elementList.get(position).getDevice().getCloudDevice() != null &&
                    ("share".equalsIgnoreCase(elementList.get(position).getDevice().getCloudDevice().getShareState()) ||
                            !TextUtils.isEmpty(elementList.get(position).getDevice().getDeposit()))) {
                holder.countBadge.setVisibility(View.VISIBLE);
            } else {
                holder.countBadge.setVisibility(View.GONE);
            }
        }
        // State and parts are bound from the inherited currentDevice, not from the element at
        // position.
        bindDeviceState(holder, currentDevice);
        loadArcAlarmParts(holder, currentDevice);
        MethodTrace.exit(97417);
    }

    private void bindDeviceState(final BaseHomeDeviceViewHolder holder, final Device device){
        MethodTrace.enter(97418);
        DeviceEntity arcDevice = device.getCloudDevice();
        // Icons are refreshed only when a cloud device exists; otherwise the previous images and
        // visibility stay as they were.
        if(device.getCloudDevice() != null) {
            updateStateIcons(holder, arcDevice);
        }
        // Only the exact string "true" from getIsOnline counts as online, and a missing cloud
        // device counts as offline.
        boolean isDeviceOnline = device.getCloudDevice() != null && Boolean.TRUE.toString().equals(device.getCloudDevice().getIsOnline());
        // Both branches set the same views to opposite states: overlay hidden or shown, online or
        // offline divider shape, device image enabled or disabled, and tag icons at alpha 1 or
        // 0.5.
        if(isDeviceOnline) {
            offlineContainer.setVisibility(View.GONE);
            holder.topDivider.setBackground(context.getResources().getDrawable(DrawableRes2.arc_online_shape));
            holder.bottomDivider.setBackground(context.getResources().getDrawable(DrawableRes2.arc_online_shape));
            holder.moreContainer.findViewById(ViewIds.device_image).setEnabled(true);
            holder.moreContainer.findViewById(ViewIds.iv_state_tagimg1).setAlpha(1);
            holder.moreContainer.findViewById(ViewIds.iv_state_tagimg2).setAlpha(1);
        } else {
            offlineContainer.setVisibility(View.VISIBLE);
            holder.topDivider.setBackground(context.getResources().getDrawable(DrawableRes2.arc_offline_shape));
            holder.bottomDivider.setBackground(context.getResources().getDrawable(DrawableRes2.arc_offline_shape));
            holder.moreContainer.findViewById(ViewIds.device_image).setEnabled(false);
            holder.moreContainer.findViewById(ViewIds.iv_state_tagimg1).setAlpha(((float) 0.5));
            holder.moreContainer.findViewById(ViewIds.iv_state_tagimg2).setAlpha(((float) 0.5));
        }
        // The device name goes to statusText here, not to deviceNameText.
        holder.statusText.setText(device.getDeviceName());
        // A plain click on moreContainer is routed to the list's onDeviceLongClick callback, and
        // does nothing when no listener is set.
        holder.moreContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(97185);
                MethodTrace.trackClick(v);
                if (clickListener != null) {
                    clickListener.onDeviceLongClick(device);
                }
                MethodTrace.exit(97185);
            }
        });
        MethodTrace.exit(97418);
    }

    private void updateStateIcons(BaseHomeDeviceViewHolder holder, DeviceEntity arcDevice){
        MethodTrace.enter(97419);
        if(arcDevice != null){
            // The battery icon is iv_state_tagimg2. It needs both a power type and a battery
            // level; if either is null, the icon keeps its current image.
            Integer arcBatteryLevel = arcDevice.getBatteryPercent();
            Integer arcPowerType = arcDevice.getPowerType();
            ImageView stateTagImg2 = holder.moreContainer.findViewById(ViewIds.iv_state_tagimg2);
            if(arcPowerType != null && arcBatteryLevel != null) {
                // Power type 0 shows the offline battery icon. Otherwise the level picks one of
                // five icons in 20-point bands with an inclusive upper bound: 75 and 80 give
                // electricity_4, and 81 gives electricity_5. Anything at or below 20, and values
                // above 100, give electricity_1.
                if (arcPowerType != 0) {
                    if (arcBatteryLevel > 80 && arcBatteryLevel <= 100) {
                        stateTagImg2.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), DrawableRes2.telrilor_body_electricity_5_n));
                    } else if (arcBatteryLevel > 60 && arcBatteryLevel <= 80) {
                        stateTagImg2.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), DrawableRes2.telrilor_body_electricity_4_n));
                    } else if (arcBatteryLevel > 40 && arcBatteryLevel <= 60) {
                        stateTagImg2.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), DrawableRes2.telrilor_body_electricity_3_n));
                    } else if (arcBatteryLevel > 20 && arcBatteryLevel <= 40) {
                        stateTagImg2.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), DrawableRes2.telrilor_body_electricity_2_n));
                    } else {//含电量0
                        stateTagImg2.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), DrawableRes2.telrilor_body_electricity_1_n));
                    }
                } else {
                    stateTagImg2.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), DrawableRes2.telrilor_body_electricity_offline));
                }
            }
            // The link icon is iv_state_tagimg1. When getCurrIntoNet is null, the type is inferred
            // by checking Ethernet, then Wi-Fi, then cellular state for "Connect" in any case. The
            // first match wins, and if none is connected the icon is left unchanged.
            ImageView stateTagImg1 = holder.moreContainer.findViewById(ViewIds.iv_state_tagimg1);
            if(arcDevice.getCurrIntoNet() == null){
                if(arcDevice.getEthState() != null && "Connect".equalsIgnoreCase(arcDevice.getEthState())){
                    stateTagImg1.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), DrawableRes2.telrilor_body_cable_n));
                } else if(arcDevice.getWifiState() != null && "Connect".equalsIgnoreCase(arcDevice.getWifiState())){
                    int wifiLevel = arcDevice.getWifiIntensity();
                    // Wi-Fi intensity 1 or 2 gives wifi_1, 3 gives wifi_2, 4 gives wifi_3 and 5
                    // gives wifi_4; any other value, such as 0 or 6, gives the failure icon.
                    if(wifiLevel == 1 || wifiLevel == 2){//差
                        stateTagImg1.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), DrawableRes2.telrilor_body_wifi_1_n));
                    } else if(wifiLevel == 3){
                        stateTagImg1.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), DrawableRes2.telrilor_body_wifi_2_n));
                    } else if(wifiLevel == 4){
                        stateTagImg1.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), DrawableRes2.telrilor_body_wifi_3_n));
                    } else if(wifiLevel == 5){
                        stateTagImg1.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), DrawableRes2.telrilor_body_wifi_4_n));
                    } else{//无信号
                        stateTagImg1.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), DrawableRes2.telrilor_body_wifi_fail_n));
                    }
                } else if(arcDevice.getCellularState() != null && "Connect".equalsIgnoreCase(arcDevice.getCellularState())){
                    int gprsLevel = arcDevice.getCellulIntensity();
                    // Cellular intensity uses the same mapping onto the signal icons; for example,
                    // 3 gives signal_2 and 0 gives signal_fail.
                    if(gprsLevel == 1 || gprsLevel == 2){//差
                        stateTagImg1.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), DrawableRes2.telrilor_body_signal_1_n));
                    } else if(gprsLevel == 3){
                        stateTagImg1.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), DrawableRes2.telrilor_body_signal_2_n));
                    } else if(gprsLevel == 4){
                        stateTagImg1.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), DrawableRes2.telrilor_body_signal_3_n));
                    } else if(gprsLevel == 5){
                        stateTagImg1.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), DrawableRes2.telrilor_body_signal_4_n));
                    } else{//无信号
                        stateTagImg1.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), DrawableRes2.telrilor_body_signal_fail_n));
                    }
                }
            } else if("LAN".equals(arcDevice.getCurrIntoNet())){
                // Matching of "LAN", "Wifi" and "SIMCard" here is case-sensitive, unlike the
                // "Connect" checks above, and any other getCurrIntoNet value leaves the link icon
                // unchanged.
                stateTagImg1.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), DrawableRes2.telrilor_body_cable_n));
            } else if("Wifi".equals(arcDevice.getCurrIntoNet())){
                // Same intensity-to-icon mapping as the fallback Wi-Fi branch.
                int wifiLevel = arcDevice.getWifiIntensity();
                if(wifiLevel == 1 || wifiLevel == 2){//差
                    stateTagImg1.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), DrawableRes2.telrilor_body_wifi_1_n));
                } else if(wifiLevel == 3){
                    stateTagImg1.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), DrawableRes2.telrilor_body_wifi_2_n));
                } else if(wifiLevel == 4){
                    stateTagImg1.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), DrawableRes2.telrilor_body_wifi_3_n));
                } else if(wifiLevel == 5){
                    stateTagImg1.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), DrawableRes2.telrilor_body_wifi_4_n));
                } else{//无信号
                    stateTagImg1.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), DrawableRes2.telrilor_body_wifi_fail_n));
                }
            } else if("SIMCard".equals(arcDevice.getCurrIntoNet())){
                // Same intensity-to-icon mapping as the fallback cellular branch.
                int gprsLevel = arcDevice.getCellulIntensity();
                if(gprsLevel == 1 || gprsLevel == 2){//差
                    stateTagImg1.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), DrawableRes2.telrilor_body_signal_1_n));
                } else if(gprsLevel == 3){
                    stateTagImg1.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), DrawableRes2.telrilor_body_signal_2_n));
                } else if(gprsLevel == 4){
                    stateTagImg1.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), DrawableRes2.telrilor_body_signal_3_n));
                } else if(gprsLevel == 5){
                    stateTagImg1.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), DrawableRes2.telrilor_body_signal_4_n));
                } else{//无信号
                    stateTagImg1.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), DrawableRes2.telrilor_body_signal_fail_n));
                }
            }
            // Both icons are hidden whenever the gateway is not reported online, whatever images
            // were chosen above.
            if(Boolean.TRUE.toString().equals(arcDevice.getIsOnline())) {
                stateTagImg1.setVisibility(View.VISIBLE);
                stateTagImg2.setVisibility(View.VISIBLE);
            } else {//arc offline
                stateTagImg1.setVisibility(View.GONE);
                stateTagImg2.setVisibility(View.GONE);
            }
        }
        MethodTrace.exit(97419);
    }

    // Loads the gateway's alarm parts on a worker thread and hands them to the handler
    private void loadArcAlarmParts(@NonNull final BaseHomeDeviceViewHolder itemHolder, Device device) {
        MethodTrace.enter(97420);
        if(itemHolder.onlineBadge != null) {
            // A new handler is created on every bind. Handler's no-argument constructor ties it to
            // the current thread's looper, so handleMessage runs on the binding thread.
            Handler handler = new ArcAlarmPartsHandler(this, device, itemHolder);
            BaseRxOnSubscribe arcAlarmsTask = new BaseRxOnSubscribe(handler) {
                @Override
                public void doTask() {
                    MethodTrace.enter(60432);
                    // A missing cloud device yields an empty list, which makes the handler hide
                    // the part row; otherwise parts are read from AlarmPartManager by the gateway
                    // serial number.
                    DeviceEntity arcDevice = device.getCloudDevice();
                    List<AlarmPartEntity> arcDeviceGateWayParts = arcDevice == null ? new ArrayList<AlarmPartEntity>()
                            : AlarmPartManager.getInstance().getGatewayPartsByDeviceSn(context, arcDevice.getSN());
                    LogUtil.i("check arc device: " + (arcDevice == null ? null : arcDevice.getSN()) + " arcDeviceGateWayParts: " + arcDeviceGateWayParts);
                    for(int i = 0; i < arcDeviceGateWayParts.size(); i++){// leave out the ARK30K-W2 part
                        if("ARK30K-W2".equalsIgnoreCase(arcDeviceGateWayParts.get(i).getModel())){
                            // Breaking right after the removal stops the loop from walking shifted
                            // indices, so at most the first model match, compared ignoring case,
                            // is dropped.
                            arcDeviceGateWayParts.remove(i);
                            break;
                        }
                    }
                    // ArcAlarmPartsHandler ignores the what value 1 and reads only obj.
                    handler.obtainMessage(1, arcDeviceGateWayParts).sendToTarget();
                    MethodTrace.exit(60432);
                }
            };
            // The RxThread field is created on first use and reused by later binds of this holder.
            if(rxThread == null) {
                rxThread = new RxThread();
            }
            rxThread.createThread(arcAlarmsTask);
        }
        MethodTrace.exit(97420);
    }

    final void openGateDetail(Device device) {
        MethodTrace.enter(97421);
        // The gateway's cloud device entity goes into the bundle under "aboutGateDevice". The
        // detail screen is then started from the holder's activity, with request code 100, through
        // the device-add provider.
        Bundle bundle = new Bundle();
        bundle.putSerializable("aboutGateDevice", device.getCloudDevice());
        ProviderFactory.getDeviceAddProvider().startAboutGateDevice(activity, 100, bundle);
        MethodTrace.exit(97421);
    }
}
