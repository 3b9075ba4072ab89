/*
 * Runs each incoming push string through parsing, filtering, notification, storage and event
 * broadcast. processMessage calls the subclass parseMessage and drops the message if the result is
 * marked as not belonging. It sends call hangup and ignore types to a separate event, and
 * otherwise builds a display string and passes it to showNotification or notifyAlarmAlt. Non-cloud
 * messages are saved through PushMsgDao and sent to the push provider as a holder. Cloud messages
 * send the raw cloudMessage instead, so setCloudMessage and setNotificationBean must be called
 * before processMessage.
 */
package com.mm.android.direct.commonmodule.c2dm;

import android.content.Context;
import android.os.Bundle;

import com.mm.android.direct.gdmssphone.MyApplication;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.common.AppNotificationBean;
import com.mm.android.mobilecommon.dmss.event.DMSSCommonEvent;
import com.mm.android.mobilecommon.dmss.message.MessageCenterEvent;
import com.mm.android.mobilecommon.utils.CommonHelper;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.db.PushMsgDao;
import com.mm.db.PushMsgHolder;
import app.provider2.ProviderFactory;

public abstract class BasePushHandler {
    protected String cloudMessage;
    protected AppNotificationBean notificationBean;
    protected PushMsgHolder msgHolder = new PushMsgHolder();

    /**
     * Returns true only for the ignore and hangup types, which clear the missed-call flag and post
     * CALLING_HUNGUP_MSG_RECEIVED, so processMessage stops there. CallNoAnswered marks the UID as
     * unanswered and missed but returns false, so it still gets a notification and a stored
     * record. "IgnoreInvite" is matched case-sensitively, while the other two types ignore case.
     */
    private boolean handleCallEvent(Context context) {
        Boolean falseValue = Boolean.FALSE;
        LogHelper.i("xyz_type", this.msgHolder.mStrAlarmType, null);
        if (this.msgHolder.mStrAlarmType.equals("CallNoAnswered")) {
            MyApplication.getInstance().getCallAnsweredMap().put(this.msgHolder.mStrUID, falseValue);
            MyApplication.getInstance().getMissedCallMap().put(this.msgHolder.mStrUID, Boolean.TRUE);
        }
        if (this.msgHolder.mStrAlarmType.equals("IgnoreInvite") || this.msgHolder.mStrAlarmType.equalsIgnoreCase("callhangup") || this.msgHolder.mStrAlarmType.equalsIgnoreCase("transfer_IgnoreInvite")) {
            MyApplication.getInstance().getMissedCallMap().put(this.msgHolder.mStrUID, falseValue);
            Bundle bundle = new Bundle();
            bundle.putString("deviceId", this.msgHolder.mStrUID);
            bundle.putBoolean("isCloud", this.msgHolder.ismIsCloud());
            bundle.putString("alarmType", this.msgHolder.mStrAlarmType);
            CommonHelper.notifyDMSSCommonEvent(DMSSCommonEvent.CALLING_HUNGUP_MSG_RECEIVED, bundle);
            return true;
        }
        return false;
    }

    protected abstract String buildPushMessage(Context context);

    protected abstract void notifyAlarmAlt(Context context, String message);

    protected abstract PushMsgHolder parseMessage(String message);

    /**
     * Only a first flag equal to 1 selects notifyAlarmAlt. For example, processMessage(ctx, msg)
     * or processMessage(ctx, msg, 0) shows the normal notification, and processMessage(ctx, msg,
     * 1) takes the alternate path.
     */
    public void processMessage(Context context, String message, int... flags) {
        PushMsgHolder parsedHolder = parseMessage(message);
        // The holder is stored before any checks because the abstract hooks read this.msgHolder
        // rather than taking it as an argument.
        this.msgHolder = parsedHolder;
        if (!parsedHolder.mIsBelong) {
            return;
        }
        if (!handleCallEvent(context)) {
            String pushMessage = buildPushMessage(context);
            if (flags == null || flags.length <= 0 || flags[0] != 1) {
                showNotification(context, pushMessage);
            } else {
                notifyAlarmAlt(context, pushMessage);
            }
            if (!this.msgHolder.ismIsCloud()) {
                this.msgHolder.setmOriginalMsg(message);
                this.msgHolder.setmParseMsg(pushMessage);
                PushMsgHolder pushMsgHolder = this.msgHolder;
                pushMsgHolder.setmBelongType(DeviceManager.instance().getDeviceType(pushMsgHolder.getmStrUID()));
                // The logged count uses the channel before the override below may replace it.
                LogHelper.d("blue", "PushMsgManager channelEventsCount = " + PushMsgDao.getInstance().countByUidAndChannel(this.msgHolder.getmStrUID(), this.msgHolder.getmStrChnNum()) + "StrUID = " + this.msgHolder.getmStrUID() + "StrChnNum = " + this.msgHolder.getmStrChnNum(), null);
                // Storage, battery, call and local alarm types, any type containing
                // ProfileAlarmTransmit, and devices of belong type 2 or 3 are stored under channel
                // "-10000" instead of their real channel.
                if (this.msgHolder.getmStrAlarmType().equals("StorageNotExist") || this.msgHolder.getmStrAlarmType().equals("StorageLowSpace") || this.msgHolder.getmStrAlarmType().equals("StorageFailure") || this.msgHolder.getmStrAlarmType().equals("BatteryLowPower") || this.msgHolder.getmStrAlarmType().equals("TelriLorAlarm") || this.msgHolder.getmStrAlarmType().contains("ProfileAlarmTransmit") || this.msgHolder.getmStrAlarmType().equals("NoAnswerCall") || this.msgHolder.getmStrAlarmType().equals("CallNoAnswered") || this.msgHolder.getmStrAlarmType().equals("AlarmLocal") || this.msgHolder.getmBelongType() == 2 || this.msgHolder.getmBelongType() == 3) {
                    this.msgHolder.setmStrChnNum("-10000");
                }
                PushMsgDao.getInstance().insert(this.msgHolder);
                // A provider failure is only printed, so the message-center event below is still
                // sent.
                try {
                    ProviderFactory.getPushProvider().onPushMessageReceived(this.msgHolder);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    ProviderFactory.getPushProvider().onPushMessageReceived(this.cloudMessage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // This event carries the holder for both the cloud and the non-cloud path.
            Bundle bundle = new Bundle();
            bundle.putSerializable("msgHolder", this.msgHolder);
            new MessageCenterEvent("message_center_receive_action", bundle).notifyEvent();
        }
    }

    /**
     * Read only by the cloud branch of processMessage.
     */
    public void setCloudMessage(String message) {
        this.cloudMessage = message;
    }

    /**
     * Subclasses read this bean when they build the notification.
     */
    public void setNotificationBean(AppNotificationBean appNotificationBean) {
        this.notificationBean = appNotificationBean;
    }

    protected abstract void showNotification(Context context, String message);
}
