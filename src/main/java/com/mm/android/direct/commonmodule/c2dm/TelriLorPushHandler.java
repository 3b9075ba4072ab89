/*
 * Handles alarm pushes for devices of type 2 or 3 through a single lazily created instance.
 * parseMessage splits the "::"-separated payload, finds the device locally or in the cloud device
 * table, may save a Messages row, and fills the holder that processMessage stores.
 * buildPushMessage joins the holder fields back into one string. showNotification builds the title
 * and text either from notificationBean (cloud) or from the holder (local), posts refresh or
 * alarm-icon events, and then shows the notification. notifyAlarmAlt only delegates, so both flag
 * paths give the same notification.
 */
package com.mm.android.direct.commonmodule.c2dm;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.ext.NotificationExtKt;
import com.mm.android.mobilecommon.mm.db.AlarmPart;
import com.mm.android.mobilecommon.mm.db.DBHelper;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.StringUtility;
import com.mm.db.AlarmPartManager;
import com.mm.db.Messages;
import com.mm.db.MessagesDao;
import com.mm.db.PushMsgHolder;
import diagnostics.MethodTrace;
import app.deposit.AppUtils;
import app.provider2.ProviderFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class TelriLorPushHandler extends BasePushHandler {
    private static TelriLorPushHandler instance;

    private TelriLorPushHandler() {
        MethodTrace.begin(1176);
        LogHelper.d("C2DM", "TelriLorDataCenter()", null);
        MethodTrace.end(1176);
    }

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized TelriLorPushHandler getInstance() {
        MethodTrace.begin(1177);
        if (instance == null) {
            instance = new TelriLorPushHandler();
        }
        TelriLorPushHandler telriLorPushHandler = instance;
        MethodTrace.end(1177);
        return telriLorPushHandler;
    }

    // Format: name::uid::channel::alarmType::dateTime::messageId
    @Override // com.mm.android.direct.commonmodule.c2dm.BasePushHandler
    protected String buildPushMessage(Context context) {
        // For example, name "Hall", uid "U1", channel "2", type "AlarmLocal", time "T" and id 5
        // give "Hall::U1::2::AlarmLocal::T::5". mMessageID is set only when parseMessage saved a
        // Messages row.
        MethodTrace.begin(1179);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.msgHolder.mStrDevName);
        stringBuilder.append("::");
        stringBuilder.append(this.msgHolder.mStrUID);
        stringBuilder.append("::");
        stringBuilder.append(this.msgHolder.mStrChnNum);
        stringBuilder.append("::");
        stringBuilder.append(this.msgHolder.mStrAlarmType);
        stringBuilder.append("::");
        stringBuilder.append(this.msgHolder.mStrDateTime);
        stringBuilder.append("::");
        stringBuilder.append(this.msgHolder.mMessageID);
        String sb = stringBuilder.toString();
        MethodTrace.end(1179);
        return sb;
    }

    @Override // com.mm.android.direct.commonmodule.c2dm.BasePushHandler
    protected PushMsgHolder parseMessage(String body) {
        PushMsgHolder result;
        Device newDeviceByUID;
        MethodTrace.begin(1182);
        LogHelper.e("msg", body, null);
        PushMsgHolder holder = new PushMsgHolder();
        // The text before "::||" holds the fields, and the optional text after it is JSON. For
        // "Hall::U1::0::AlarmLocal::T::||{...}", parts[0] is "Hall::U1::0::AlarmLocal::T". At
        // least five fields are expected.
        String[] parts = body.split("::\\|\\|");
        String[] fields = parts[0].split("::");
        // fields[1] is the UID, which is looked up among local devices first.
        Device deviceByUID = DeviceManager.instance().getDeviceByUID(fields[1]);
        if (deviceByUID == null) {
            // As a fallback, only a cloud device of type 11 under the current account is accepted.
            // It becomes a type-2 Device marked alarm-enabled and from-cloud, with its id offset
            // by 1000000, so cloud id 7 becomes 1000007.
            DeviceEntity deviceBySN = DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceBySN(fields[1]);
            if (deviceBySN == null || deviceBySN.getDeviceType() != 11) {
                deviceByUID = null;
            } else {
                deviceByUID = new Device();
                deviceByUID.setIp(deviceBySN.getSN());
                deviceByUID.setType(2);
                deviceByUID.setId(deviceBySN.getId() + 1000000);
                deviceByUID.setAlarm(true);
                deviceByUID.setFromCloud(true);
                holder.mIsCloud = true;
            }
        }
        // A false mIsBelong makes processMessage return without notifying or storing anything.
        if (deviceByUID == null || !(deviceByUID.getType() == 2 || deviceByUID.getType() == 3)) {
            LogHelper.i("info", "message is null or not belong", null);
            holder.mIsBelong = false;
            MethodTrace.end(1182);
            return holder;
        } else if (!deviceByUID.isAlarm()) {
            holder.mIsBelong = false;
            MethodTrace.end(1182);
            return holder;
        } else {
            LogHelper.i("telrilor", body, null);
            Messages messages = new Messages();
            messages.setDeviceSN(deviceByUID.getIp());
            messages.setDeviceName(fields[0]);
            messages.setUid(fields[1]);
            // Type-3 devices read Means and the zone Index from EventDetail in the JSON part. A
            // JSON error sets mIsBelong to false at that point.
            if (deviceByUID.getType() == 3) {
                if (parts.length == 2) {
                    try {
                        JSONObject eventDetail = new JSONObject(parts[1]).getJSONObject("EventDetail");
                        if (eventDetail != null) {
                            holder.mMeans = eventDetail.getString("Means");
                            holder.mZoneNo = eventDetail.getInt("Index");
                        }
                    } catch (JSONException e) {
                        holder.mIsBelong = false;
                        e.printStackTrace();
                        LogHelper.d("C2DM", "json error", null);
                    }
                }
                result = holder;
                // The area number is the channel field plus one, so "0" becomes area 1. A
                // non-numeric field throws NumberFormatException.
                result.mAreaNo = Integer.valueOf(fields[2]).intValue() + 1;
                messages.setAreaNo(result.mAreaNo);
                messages.setZoneNo(result.mZoneNo);
                messages.setMeans(result.mMeans);
                newDeviceByUID = deviceByUID;
            } else {
                result = holder;
                // Only type-2 devices record a channel number; type 3 records area, zone and means
                // instead.
                if (deviceByUID.getType() == 2) {
                    messages.setChannelNum(Integer.valueOf(fields[2]));
                }
                newDeviceByUID = deviceByUID;
            }
            messages.setAlarmType(fields[3]);
            messages.setAlarmTime(fields[4]);
            // When saving is enabled, mMessageID takes the "messages" sequence value after the
            // insert, and buildPushMessage appends it.
            if (ProviderFactory.getDmssCompatibleProvider().isSaveMessageEnabled()) {
                MessagesDao.getInstance().insert(messages);
                result.mMessageID = DBHelper.instance().getSequence("messages");
            }
            result.mStrDevName = fields[0];
            result.mStrUID = fields[1];
            result.mStrChnNum = fields[2];
            result.mDeviceId = newDeviceByUID.getId();
            result.mRealChannelNum = Integer.valueOf(fields[2]);
            result.mStrAlarmType = fields[3];
            result.mStrDateTime = fields[4];
            result.mIsBelong = true;
            // Cloud-origin devices belong only while a login token exists. Local devices keep
            // mIsBelong true.
            if (!newDeviceByUID.isFromCloud()) {
            } else if (!TextUtils.isEmpty(ProviderFactory.getUserProvider().getLoginToken())) {
                result.mIsBelong = true;
            } else {
                result.mIsBelong = false;
            }
            MethodTrace.end(1182);
            return result;
        }
    }

    @Override // com.mm.android.direct.commonmodule.c2dm.BasePushHandler
    @TargetApi(16)
    protected void showNotification(Context context, String msg) {
        // Both branches read notificationBean below, so it must be set before processMessage runs.
        MethodTrace.begin(1180);
        String content = "";
        String title = "";
        if (this.msgHolder.mIsCloud) {
            // In the cloud path the title comes from notificationBean and the text is only the
            // date and time.
            String arcTitle = StringUtility.arcMsgStr(context, this.notificationBean, true);
            String msgType = this.notificationBean.getMsgType();
            // Remote and remote-control arm or disarm mode changes ask listeners to refresh the
            // areas.
            if (msgType.equalsIgnoreCase("gwMsg_AreaArmModeChange_RemoteControl_Arm_T") || msgType.equalsIgnoreCase("gwMsg_AreaArmModeChange_RemoteControl_DisArm") || msgType.equalsIgnoreCase("gwMsg_AreaArmModeChange_RemoteControl_Arm_p1") || msgType.equalsIgnoreCase("gwMsg_AreaArmModeChange_Remote_Arm_T") || msgType.equalsIgnoreCase("gwMsg_AreaArmModeChange_Remote_Arm_p1") || msgType.equalsIgnoreCase("gwMsg_AreaArmModeChange_Remote_DisArm") || msgType.equalsIgnoreCase("gwMsg_AreaArmModeChange_Remote_Arm_p1_Force") || msgType.equalsIgnoreCase("gwMsg_AreaArmModeChange_Remote_Arm_T_Force") || msgType.equalsIgnoreCase("gwMsg_AreaArmModeChange_RemoteControl_Arm_p1_Force") || msgType.equalsIgnoreCase("gwMsg_AreaArmModeChange_RemoteControl_Arm_T_Force")) {
                new DeviceManagerCommonEvent("refresh_arc_area_action").notifyEvent();
            }
            // Local alarm and emergency types pass the bean along to raise the room alarm icon.
            if (msgType.equalsIgnoreCase("gwMsg_AlarmLocal_PassiveInfrared") || msgType.equalsIgnoreCase("gwMsg_AlarmLocal_DoorMagnetism_Start") || msgType.equalsIgnoreCase("gwMsg_AlarmLocal_ExAlarmIn_Start") || msgType.equalsIgnoreCase("gwMsg_RCEmergencyCall_Start") || msgType.equalsIgnoreCase("gwMsg_ModuleLost_DisableTamperRestored") || msgType.equalsIgnoreCase("gwMsg_RCEmergencyCall_Intrusion_Start") || msgType.equalsIgnoreCase("gwMsg_RCEmergencyCall_Panic_Start") || msgType.equalsIgnoreCase("gwMsg_RCEmergencyCall_Gas_Start")) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("notification_bean", this.notificationBean);
                new DeviceManagerCommonEvent("device_alarm_box_room_alarm_icon", bundle).notifyEvent();
            }
            String dateTime = this.msgHolder.mStrDateTime;
            // Device id and sensor serial come from the bean, while the local path passes the
            // holder's device id and an empty serial.
            StringUtility.handleOnOfflineMsg(msgType, this.notificationBean.getMsgDeviceId(), this.notificationBean.getMsgSensorSN());
            StringUtility.handleSleepMsg(msgType, this.notificationBean.getMsgDeviceId(), this.notificationBean.getMsgSensorSN());
            content = dateTime;
            title = arcTitle;
        } else {
            // mMeans is set only for type-3 devices with EventDetail. For example, device "Hub",
            // area 1 and zone 4 give the title "Hub Area1 Zone4".
            if (this.msgHolder.mMeans != null) {
                content = StringUtility.getAlarmStringByType(context, this.msgHolder.mStrAlarmType);
                title = this.msgHolder.mStrDevName + " Area" + this.msgHolder.mAreaNo + " Zone" + this.msgHolder.mZoneNo;
            } else if ("AlarmLocal".equals(this.msgHolder.mStrAlarmType)) {
                content = context.getString(R.string.push_type_telrilor_invade);
                title = this.msgHolder.mStrDevName;
            } else {
                content = StringUtility.getAlarmStringByType(context, this.msgHolder.mStrAlarmType);
                title = this.msgHolder.mStrDevName;
            }
            Device deviceByUID = DeviceManager.instance().getDeviceByUID(this.msgHolder.mStrUID);
            AlarmPart alarmPart;
            String name;
            // For type-2 devices, the alarm part on this channel adds its name to the title, for
            // example "Hall Door". Empty names and the literal "null" are skipped.
            if (deviceByUID != null && deviceByUID.getType() == 2 && (alarmPart = AlarmPartManager.getInstance().getAlarmPartByChannel(deviceByUID.getIp(), Integer.valueOf(this.msgHolder.mStrChnNum))) != null) {
                name = alarmPart.getName();
            } else {
                name = "";
            }
            if (!"".equals(name) && !"null".equals(name) && name != null) {
                title = title + " " + name;
            }
            // The date and time go on a second line of the notification text.
            content = content + "\n" + this.msgHolder.mStrDateTime;
            PushMsgHolder pushMsgHolder = this.msgHolder;
            StringUtility.handleOnOfflineMsg(pushMsgHolder.mStrAlarmType, String.valueOf(pushMsgHolder.getmDeviceId()), "");
            PushMsgHolder sleepMsgHolder = this.msgHolder;
            StringUtility.handleSleepMsg(sleepMsgHolder.mStrAlarmType, String.valueOf(sleepMsgHolder.getmDeviceId()), "");
        }
        Intent intent = new Intent();
        intent.putExtra("appNotificationBean", this.notificationBean);
        intent.putExtra("type", true);
        intent.putExtra("msg", msg);
        intent.putExtra("source", 10);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(context, ProviderFactory.getDmssCompatibleProvider().getMainActivityClass());
        String channelId = AppUtils.getAppName(context) + "Alarm";
        String channelName = AppUtils.getAppName(context) + "Alarm";
        int appNameResId = AppUtils.getAppNameResId(context);
        // A "c.caf" sound is passed on as the custom sound; any other value uses the overload
        // without a sound.
        if (TextUtils.equals(this.notificationBean.getSound(), "c.caf")) {
            NotificationExtKt.showNotification(context, title, content, intent, appNameResId, channelId, channelName, "c.caf");
        } else {
            NotificationExtKt.showNotification(context, title, content, intent, appNameResId, channelId, channelName);
        }
        int state = ProviderFactory.getAppProvider().getNotifyState();
        // Any notify state other than 0 or 3 is reset to 0 after the notification is posted.
        if (state != 0 && state != 3) {
            ProviderFactory.getAppProvider().setNotifyState(0);
        }
        MethodTrace.end(1180);
    }

    @Override // com.mm.android.direct.commonmodule.c2dm.BasePushHandler
    protected void notifyAlarmAlt(Context context, String msg) {
        MethodTrace.begin(1181);
        // This delegates directly, so flag 1 in processMessage still ends in showNotification.
        showNotification(context, msg);
        MethodTrace.end(1181);
    }
}
