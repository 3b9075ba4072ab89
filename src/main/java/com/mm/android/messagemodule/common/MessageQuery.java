package com.mm.android.messagemodule.common;

import android.content.Context;
import android.text.TextUtils;

import app.provider2.ProviderFactory;

import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mm.db.AlarmPart;
import com.mm.android.mobilecommon.utils.StringUtility;
import com.mm.db.AlarmPartManager;
import com.mm.db.Messages;
import com.mm.db.PushMsgDao;
import com.mm.db.PushMsgHolder;

import java.util.List;

/**
 * Reads the locally stored pushes (PushMsgDao) for the push list and turns each into the item
 * that the list shows: camera pushes (belong type 0) into CCTVMessageBean, door pushes (1) into
 * DoorMessageBean and alarm-box pushes (2 and 3) into MessageBean. Items are appended to the
 * caller's list unsorted.
 */
public class MessageQuery {

    public void queryAll(List<Object> list) {
        queryCamera(list);
        queryDoor(list);
        queryAlarm(list);
    }

    public void queryCamera(List<Object> list) {
        Context context = ProviderFactory.getAppProvider().getAppContext();
        for (PushMsgHolder holder : PushMsgDao.getInstance().queryByBelongType(0)) {
            list.add(toCameraItem(context, holder));
        }
    }

    public void queryDoor(List<Object> list) {
        Context context = ProviderFactory.getAppProvider().getAppContext();
        for (PushMsgHolder holder : PushMsgDao.getInstance().queryByBelongType(1)) {
            DoorMessageBean bean = new DoorMessageBean();
            bean.mMessageKey = String.valueOf(holder.getmMessageID());
            bean.mDeviceName = holder.getmStrDevName();
            bean.mDateTime = holder.getmStrDateTime();
            String type = holder.getmStrAlarmType();
            if ("NoAnswerCall".equals(type) || "CallNoAnswered".equals(type)) {
                // A missed call: its read tag shows whether it was answered.
                bean.mEventType = "call";
                bean.mIsRead = holder.ismCallAnswered();
            } else {
                bean.mEventType = StringUtility.getAlarmStringByType(context, type);
                bean.mIsRead = holder.ismMsgRead();
            }
            list.add(bean);
        }
    }

    public void queryAlarm(List<Object> list) {
        addAlarmItems(list, 2);
        addAlarmItems(list, 3);
    }

    private void addAlarmItems(List<Object> list, int belongType) {
        for (PushMsgHolder holder : PushMsgDao.getInstance().queryByBelongType(belongType)) {
            Device device = DeviceManager.instance().getDeviceByUID(holder.getmStrUID());
            // Alarm parts are keyed by the alarm box's serial, which the box keeps as its address.
            String deviceSn = device != null ? device.getIp() : holder.getmStrUID();
            // Alarm-box pushes are stored under channel "-10000"; the message keeps the real one.
            holder.setmStrChnNum(String.valueOf(holder.getmRealChannelNum()));
            Messages message = PushMsgDao.getInstance().convertToMessages(holder, deviceSn);
            String channelName = holder.getmChannelName();
            if (TextUtils.isEmpty(channelName)) {
                AlarmPart part = AlarmPartManager.getInstance().getAlarmPartByChannel(deviceSn, holder.getmRealChannelNum());
                channelName = TextUtils.isEmpty(part.getName()) ? null : part.getName();
            }
            list.add(new MessageBean(message, channelName));
        }
    }

    private CCTVMessageBean toCameraItem(Context context, PushMsgHolder holder) {
        CCTVMessageBean bean = new CCTVMessageBean();
        bean.alarmKey = String.valueOf(holder.getmMessageID());
        bean.alarmId = bean.alarmKey;
        bean.deviceId = String.valueOf(holder.getmDeviceId());
        bean.channelNum = holder.getmStrChnNum() == null ? "0" : holder.getmStrChnNum();
        bean.alarmDevice = holder.getmStrDevName() == null ? "" : holder.getmStrDevName();
        bean.alarmTime = holder.getmStrDateTime() == null ? "" : holder.getmStrDateTime();
        bean.alarmKeyType = holder.getmStrAlarmType() == null ? "" : holder.getmStrAlarmType();
        bean.alarmType = StringUtility.getAlarmStringByType(context, bean.alarmKeyType);
        bean.alarmMsg = holder.getmParseMsg() == null ? "" : holder.getmParseMsg();
        // Field 6 of the "::" record is the push mode that decides how the detail opens.
        String[] fields = bean.alarmMsg.split("::");
        bean.alarmPushType = fields.length > 6 ? fields[6] : "0";
        bean.alarmRead = holder.ismMsgRead() ? "1" : "0";
        bean.value = holder.getValue();
        bean.mPart = holder.getmPartName();
        bean.objectType = holder.getObjectType();
        bean.vmTYpe = holder.getmAlarmType();
        return bean;
    }
}
