/*
 * Routes incoming Firebase data messages to the app's handlers. A JSON "message" entry is parsed
 * and tried in order: legacy "::" text, fault and system notices, upgrade and device-state types,
 * personal messages, siren and light alarms, snapshot-upload status, then the CCTV, door and
 * TelriLor centers. Failing that, a system payload is shown as a notification, or a bare "msg"
 * entry goes straight to the three centers. The private helpers build an AppNotificationBean and
 * claim specific msgType values. onSendPushIdResult stores whether the push id was sent.
 */
package com.mm.android.direct.commonmodule.c2dm;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.cloud.buss.task.SendPushIdTask;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.mm.android.mobilecommon.common.AppNotificationBean;
import com.mm.android.mobilecommon.dmss.message.MessageCenterEvent;
import com.mm.android.mobilecommon.entity.message.UniAlarmMessageType;
import com.mm.android.mobilecommon.mm.db.DBHelper;
import com.mm.android.mobilecommon.utils.AppConstant;
import com.mm.android.mobilecommon.utils.DssConfigPreferencesUtils;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.TimeUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

import app.deposit.Easy4ipPrefs;
import app.message.alarm.AlarmMessageUpdater;
import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

public class ReceivePushMsgService extends FirebaseMessagingService implements SendPushIdTask.SendPushIdListener {
    /**
     * Bound to the main looper and handed to PushMessageHandler for personal messages, so anything
     * posted through it runs on the UI thread.
     */
    public Handler mainHandler;

    public ReceivePushMsgService() {
        MethodTrace.B(2884);
        mainHandler = new Handler(Looper.getMainLooper());
        MethodTrace.F(2884);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void onMessageReceived(RemoteMessage remoteMessage) {
        MethodTrace.B(2886);
        LogHelper.i("C2DM", "onMessageReceived: ", null);
        String message = null;
        if (remoteMessage == null) {
            MethodTrace.F(2886);
            return;
        } else {
            // Three payload shapes are tried in turn: a non-empty "message" entry, a system
            // message recognized from the whole RemoteMessage, then a non-empty "msg" entry.
            // Anything else is ignored.
            message = remoteMessage.getData().get("message");
            if (message != null && !"".equals(message)) {
                try {

                    String logText = "C2DMReceiver message 2: " + message;
                    LogHelper.i("C2DM", logText, null);
                    try {
                        JSONObject dataJson = new JSONObject(message);

                        // Legacy wrapper: a from value of "google" and a msg holding
                        // "::"-separated text. For example, "cam::sn::1::alarm" splits into four
                        // parts and goes unparsed to all three centers. A msg with no "::" falls
                        // through to the checks below.
                        if (dataJson.has("msg") && dataJson.has("from") && "google".equalsIgnoreCase(dataJson.getString("from"))) {
                            String msg = dataJson.getString("msg");
                            String[] split = msg.split("::");
                            if (split.length > 1) {
                                try {
                                    CctvDataCenter.getInstance().processMessage(getApplicationContext(), msg);
                                    DoorMessageCenter.getInstance().processMessage(getApplicationContext(), msg);
                                    TelriLorPushHandler.getInstance().processMessage(getApplicationContext(), msg);
                                } catch (Exception e) {
                                    LogHelper.i("C2DM", "deal push message error", null);
                                    e.printStackTrace();
                                    return;
                                } finally {
                                    // Runs before either return, so the database helper closes
                                    // whether or not one of the centers threw.
                                    DBHelper.instance().close();
                                }
                                return;
                            }
                        }
                        // Fault and system notices are shown only when a user name is stored. With
                        // no user they fall through to the msgType checks.
                        if (SystemMsgHelper.isFaultNotification(message) && !TextUtils.isEmpty(ProviderFactory.getUserProvider().getUsername())) {
                            SystemMsgHelper.handleSystemMessage(getApplicationContext(), message);
                            return;
                        }
                        if (SystemMessageHandler.isSystemMessageText(message) && !TextUtils.isEmpty(ProviderFactory.getUserProvider().getUsername())) {
                            SystemMessageHandler.showSystemNotification(getApplicationContext(), message);
                            return;
                        }
                        if (dataJson.has("msgType")) {
                            String msgType = dataJson.getString("msgType");
                            // Upgrade and device-state types are consumed here. "Storage" returns
                            // with no handling, and any other type continues to the
                            // personal-message check.
                            if ("upgrade_complete".equals(msgType) || "access_upgrade_complete".equals(msgType)) {
                                UpgradeMessageHandler.getInstance().handleUpgradeMessage(getApplicationContext(), message);
                                return;
                            } else if ("online".equals(msgType) || "offline".equals(msgType) || "sleep".equals(msgType)) {
                                DeviceStateMessageCenter.getInstance().handleMessage(getApplicationContext(), message);
                                return;
                            } else if ("Storage".equals(msgType)) {
                                return;
                            }
                        }
                        if (PushMessageHandler.isPersonalMessage(message) && !TextUtils.isEmpty(ProviderFactory.getUserProvider().getUsername())) {
                            PushMessageHandler.handlePushMessage(getApplicationContext(), message, mainHandler);
                        } else {
                            // Rebuilds a line in the legacy "::" layout
                            // (name::id::channel::type::time) from the JSON fields. Missing string
                            // fields become empty, and a missing time reads as 0.
                            String msgLog = dataJson.optString("msgDeviceName") + "::" + dataJson.optString("msgDeviceId") + "::" + dataJson.optString("msgChannelId") + "::" + dataJson.optString("msgType") + "::" + TimeUtils.long2String(dataJson.optLong("msgDeviceTime"));
                            LogHelper.i("blue", "receive msgId =" + dataJson.optString("msgId"), null);
                            // The message id is stored before any routing, so it is saved even
                            // when a later handler claims the message.
                            DssConfigPreferencesUtils.getInstance(getApplicationContext()).setCloudMsgID(dataJson.optString("msgId"));
                            // Parsed before the branches because handleSnapUpload reads its
                            // msgType and the fallback hands it to TelriLorPushHandler. A
                            // non-numeric msgDeviceTime throws JSONException here, which ends
                            // processing.
                            AppNotificationBean appNotificationBean = parseNotificationBean(dataJson);

                            // handleAlarmMessage has already passed siren and light types to
                            // SirenLightMessageHandler. The two white-light types also broadcast a
                            // door-light event carrying msgDeviceId under DEVICE_SN.
                            if (handleAlarmMessage(dataJson, message)) {
                                String msgType = dataJson.optString("msgType");
                                String deviceId = dataJson.optString("msgDeviceId");
                                if ((UniAlarmMessageType.whiteLightOff.name()).equalsIgnoreCase(msgType)) {
                                    Bundle extrasWhiteLight = new Bundle();
                                    extrasWhiteLight.putString(AppConstant.DEVICE_SN, deviceId);
                                    MessageCenterEvent eventWhiteLight = new MessageCenterEvent("message_door_close_flir_light", extrasWhiteLight);
                                    eventWhiteLight.notifyEvent();
                                }

                                if ((UniAlarmMessageType.whiteLightOn.name()).equalsIgnoreCase(msgType)) {
                                    Bundle extrasWhiteLight = new Bundle();
                                    extrasWhiteLight.putString(AppConstant.DEVICE_SN, deviceId);
                                    MessageCenterEvent eventWhiteLight = new MessageCenterEvent("message_door_lighting_flir_light", extrasWhiteLight);
                                    eventWhiteLight.notifyEvent();
                                }
                            } else if (handleSnapUpload(appNotificationBean, dataJson, message)) {
                                return;
                            } else {
                                // Fallback for every other cloud message. Each center gets the raw
                                // JSON through setCloudMessage before processMessage receives the
                                // rebuilt line, and only TelriLorPushHandler also gets the
                                // notification bean.
                                CctvDataCenter.getInstance().setCloudMessage(message);
                                CctvDataCenter.getInstance().processMessage(getApplicationContext(), msgLog);
                                DoorMessageCenter.getInstance().setCloudMessage(message);
                                DoorMessageCenter.getInstance().processMessage(getApplicationContext(), msgLog);
                                TelriLorPushHandler.getInstance().setCloudMessage(message);
                                TelriLorPushHandler.getInstance().setNotificationBean(appNotificationBean);
                                TelriLorPushHandler.getInstance().processMessage(getApplicationContext(), msgLog);
                                return;
                            }
                        }
                    } catch (JSONException e) {
                        // Malformed JSON only prints the stack trace; the outer finally still
                        // closes the database helper.
                        e.printStackTrace();
                    }
                } catch (Exception e1) {
                    LogHelper.i("C2DM", "deal push message error2", null);
                    e1.printStackTrace();
                } finally {
                    DBHelper.instance().close();
                    MethodTrace.F(2886);
                }
                return;
            } else if (SystemMessageHandler.isSystemMessage(remoteMessage)) {
                LogHelper.i("C2DM", "remoteMessage.getData() -> " + new Gson().toJson(remoteMessage.getData()), null);
                SystemMessageHandler.showSystemNotification(getApplicationContext(), new Gson().toJson(remoteMessage.getData()));
                MethodTrace.F(2886);
                return;
            } else {
                Map<String, String> map = remoteMessage.getData();
                // Last shape: a bare "msg" string goes unchanged to the three centers, with no
                // user check and no JSON parsing.
                message = map.get("msg");

                if (message != null && !"".equals(message)) {
                    try {
                        String logText = "C2DMReceiver message : " + message;
                        LogHelper.i("C2DM", logText, null);
                        CctvDataCenter.getInstance().processMessage(getApplicationContext(), message);
                        DoorMessageCenter.getInstance().processMessage(getApplicationContext(), message);
                        TelriLorPushHandler.getInstance().processMessage(getApplicationContext(), message);
                    } catch (Exception e) {
                        LogHelper.i("C2DM", "deal push message error", null);
                        e.printStackTrace();
                    } finally {
                        DBHelper.instance().close();
                    }
                }
            }
        }
        MethodTrace.F(2886);
    }

    /**
     * Copies only the keys that are present and leaves the other bean fields untouched.
     * msgDeviceTime is converted from a long to text via TimeUtils.long2String, and a wrong-typed
     * value there makes getLong throw JSONException to the caller.
     */
    private AppNotificationBean parseNotificationBean(JSONObject dataJson) throws JSONException {
        MethodTrace.B(2889);
        AppNotificationBean appNotificationBean = new AppNotificationBean();
        if (dataJson.has("msgId")) {
            appNotificationBean.setMsgId(dataJson.getString("msgId"));
        }
        if (dataJson.has("msgDeviceName")) {
            appNotificationBean.setMsgDeviceName(dataJson.getString("msgDeviceName"));
        }
        if (dataJson.has("msgDeviceId")) {
            appNotificationBean.setMsgDeviceId(dataJson.getString("msgDeviceId"));
        }
        if (dataJson.has("msgChannelId")) {
            appNotificationBean.setMsgChannelId(dataJson.getString("msgChannelId"));
        }
        if (dataJson.has("msgType")) {
            appNotificationBean.setMsgType(dataJson.getString("msgType"));
        }
        if (dataJson.has("msgDeviceTime")) {
            appNotificationBean.setMsgDeviceTime(TimeUtils.long2String(dataJson.getLong("msgDeviceTime")));
        }
        if (dataJson.has("msgNickName")) {
            appNotificationBean.setMsgNickName(dataJson.getString("msgNickName"));
        }
        if (dataJson.has("msgSensorName")) {
            appNotificationBean.setMsgSensorName(dataJson.getString("msgSensorName"));
        }
        if (dataJson.has("msgAreaName")) {
            appNotificationBean.setMsgAreaName(dataJson.getString("msgAreaName"));
        }
        if (dataJson.has("msgSensorSN")) {
            appNotificationBean.setMsgSensorSN(dataJson.getString("msgSensorSN"));
        }
        if (dataJson.has("fileAddrExtensionType")) {
            appNotificationBean.setFileAddrExtensionType(dataJson.getString("fileAddrExtensionType"));
        }
        if (dataJson.has("srcImageArray")) {
            appNotificationBean.setSrcImageArray(dataJson.getString("srcImageArray"));
        }
        if (dataJson.has("snapUploadStatus")) {
            appNotificationBean.setSnapUploadStatus(dataJson.getString("snapUploadStatus"));
        }

        if (dataJson.has("eventId")) {
            appNotificationBean.setEventId(dataJson.getString("eventId"));
        }

        if (dataJson.has("sound")) {
            appNotificationBean.setSound(dataJson.getString("sound"));
        }

        if (dataJson.has("msgDesc")) {
            appNotificationBean.setMsgDesc(dataJson.getString("msgDesc"));
        }
        MethodTrace.F(2889);
        return appNotificationBean;
    }

    private boolean handleAlarmMessage(JSONObject dataJson, String message) {
        MethodTrace.B(2888);
        // Defaults to empty, so a missing msgType matches none of the alarm names.
        String msgType = "";
        if (dataJson.has("msgType")) {
            msgType = dataJson.optString("msgType");
        }
        // Names are matched ignoring case, so "SIRENON" and "sirenOn" both match. The handler gets
        // the raw message text, not the parsed JSON.
        if ((UniAlarmMessageType.whiteLightOn.name()).equalsIgnoreCase(msgType)
                || (UniAlarmMessageType.whiteLightOff.name()).equalsIgnoreCase(msgType)
                || (UniAlarmMessageType.sirenOn.name()).equalsIgnoreCase(msgType)
                || (UniAlarmMessageType.sirenOff.name()).equalsIgnoreCase(msgType)
                || (UniAlarmMessageType.searchLightOn.name()).equalsIgnoreCase(msgType)
                || (UniAlarmMessageType.searchLightOff.name()).equalsIgnoreCase(msgType)) {

            SirenLightMessageHandler.getInstance().handleSirenLightMessage(getApplicationContext(), message);
            MethodTrace.F(2888);
            return true;
        }
        MethodTrace.F(2888);
        return false;
    }

    private boolean handleSnapUpload(AppNotificationBean appNotificationBean, JSONObject dataJson, String message) {
        MethodTrace.B(2887);
        // Comparing from the literal's side means a null type simply does not match.
        String msgType = appNotificationBean.getMsgType();
        if ("gwMsg_SnapUpload".equalsIgnoreCase(msgType)) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("appNotificationBean", appNotificationBean);
            MessageCenterEvent event = new MessageCenterEvent("message_pircam_snap_upload_status", bundle);
            event.notifyEvent();
            // Listeners are told of the upload status before the bean goes to AlarmMessageUpdater.
            // Returning true stops onMessageReceived from passing the message to the centers.
            AlarmMessageUpdater.updateSnapUploadStatus(appNotificationBean);
            MethodTrace.F(2887);
            return true;
        }
        MethodTrace.F(2887);
        return false;
    }

    @Override
    public void onSendPushIdResult(int status) {
        MethodTrace.B(2885);
        // Same rule as ReceivePhoneIDService: status 1 sets the sent flag and anything else clears
        // it.
        if (status == 1) {
            Easy4ipPrefs.setPhoneIdSent(true);
        } else {
            Easy4ipPrefs.setPhoneIdSent(false);
        }
        MethodTrace.F(2885);
    }
}
