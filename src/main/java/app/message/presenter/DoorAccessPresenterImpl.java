/*
 * Lets the user pick which door-access alarm types a device pushes, and stores that choice
 * locally. dispatchIntentData reads the device id, then builds seven alarm entries whose checked
 * flags come from the device's stored push items. loadDoorAccess turns the checked entries into a
 * map from alarm type to every channel index, keeps it in pushSubscriptions and hands it to
 * ResponseConverter. clearDoorAccess then rewrites the device's stored push items from that map,
 * and those items are what later mark entries as checked.
 */
package app.message.presenter;

import android.content.Context;
import android.content.Intent;

import app.image.download.ResponseConverter;
import app.message.view.PushDoorAccessPresenter;
import app.message.view.PushDoorAccessView;
import app.res.strings.StringIds;
import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.mm.db.PushDoorAccessInfo;
import com.mm.android.mobilecommon.mm.db.PushItem;
import com.mm.android.mobilecommon.mm.db.PushManager;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.utils.LogHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DoorAccessPresenterImpl<T extends PushDoorAccessView> extends BasePresenter<T> implements PushDoorAccessPresenter {
    /**
     * Alarm type to channel indexes from the last buildSubscriptionMap call; null until that call,
     * so clearDoorAccess needs it to have run first.
     */
    private HashMap<String, ArrayList<Integer>> pushSubscriptions;
    private Context context;
    /**
     * Set from the intent extra in dispatchIntentData; stays 0 before that and is -1 if the extra
     * is absent.
     */
    private int deviceId;

    public DoorAccessPresenterImpl(T mView, Context context) {
        super(mView);
        this.context = context;
    }

    private List<PushDoorAccessInfo> buildDoorAccessList() {
        MethodTrace.enter(9475);
        // The seven entries are added in the same fixed order, each unchecked unless some stored
        // push item's type matches its alarm type ignoring case; for example stored types
        // "breakin" and "Duress" check only the BreakIn and Duress entries.
        List<PushDoorAccessInfo> list = new ArrayList<>();
        //异常温度
        List<PushItem> items = PushManager.instance().getPushItemsByDid(deviceId);
        PushDoorAccessInfo anatomytempDetectInfo = new PushDoorAccessInfo();
        anatomytempDetectInfo.setAlarmName(context.getString(StringIds.push_type_anatomytemp_detect));
        anatomytempDetectInfo.setAlarmType("AnatomyTempDetectToPhone");
        anatomytempDetectInfo.setChecked(false);
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getType().equalsIgnoreCase(anatomytempDetectInfo.getAlarmType())) {
                anatomytempDetectInfo.setChecked(true);
                break;
            }
        }
        list.add(anatomytempDetectInfo);
        //门超时报警
        PushDoorAccessInfo doorAlarmInfo = new PushDoorAccessInfo();
        doorAlarmInfo.setAlarmName(context.getString(StringIds.door_time_out));
        doorAlarmInfo.setAlarmType("DoorNotClosed");
        doorAlarmInfo.setChecked(false);
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getType().equalsIgnoreCase(doorAlarmInfo.getAlarmType())) {
                doorAlarmInfo.setChecked(true);
                break;
            }
        }
        list.add(doorAlarmInfo);
        //闯入报警
        PushDoorAccessInfo breakInfo = new PushDoorAccessInfo();
        breakInfo.setAlarmName(context.getString(StringIds.someone_broke_in));
        breakInfo.setAlarmType("BreakIn");
        breakInfo.setChecked(false);
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getType().equalsIgnoreCase(breakInfo.getAlarmType())) {
                breakInfo.setChecked(true);
                break;
            }
        }
        list.add(breakInfo);
        //设备开盖
        PushDoorAccessInfo intrudeInfo = new PushDoorAccessInfo();
        intrudeInfo.setAlarmName(context.getString(StringIds.message_msgtype_sensorabnormal));
        intrudeInfo.setAlarmType("ChassisIntruded");
        intrudeInfo.setChecked(false);
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getType().equalsIgnoreCase(intrudeInfo.getAlarmType())) {
                intrudeInfo.setChecked(true);
                break;
            }
        }
        list.add(intrudeInfo);
        //黑名单
        PushDoorAccessInfo blackListInfo = new PushDoorAccessInfo();
        blackListInfo.setAlarmName(context.getString(StringIds.blacklist_alarm));
        blackListInfo.setAlarmType("AccessControlBlacklist");
        blackListInfo.setChecked(false);
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getType().equalsIgnoreCase(blackListInfo.getAlarmType())) {
                blackListInfo.setChecked(true);
                break;
            }
        }
        list.add(blackListInfo);
        //恶意开门
        PushDoorAccessInfo injurIousAccessControlInfo = new PushDoorAccessInfo();
        injurIousAccessControlInfo.setAlarmName(context.getString(StringIds.malicious_alarm));
        injurIousAccessControlInfo.setAlarmType("MaliciousAccessControl");
        injurIousAccessControlInfo.setChecked(false);
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getType().equalsIgnoreCase(injurIousAccessControlInfo.getAlarmType())) {
                injurIousAccessControlInfo.setChecked(true);
                break;
            }
        }
        list.add(injurIousAccessControlInfo);
        //胁迫报警
        PushDoorAccessInfo duressInfo = new PushDoorAccessInfo();
        duressInfo.setAlarmName(context.getString(StringIds.stress_alarm));
        duressInfo.setAlarmType("Duress");
        duressInfo.setChecked(false);
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getType().equalsIgnoreCase(duressInfo.getAlarmType())) {
                duressInfo.setChecked(true);
                break;
            }
        }
        list.add(duressInfo);
        MethodTrace.exit(9475);
        return list;
    }

    @Override
    public void loadDoorAccess(List<PushDoorAccessInfo> list) {
        MethodTrace.enter(9472);
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        ResponseConverter bean = new ResponseConverter();
        // Rebuilds pushSubscriptions as a side effect before subscribing, so a later
        // clearDoorAccess stores exactly what was sent.
        bean.subscribeDoorAccess(deviceId, buildSubscriptionMap(deviceId, list));
        MethodTrace.exit(9472);
    }

    @Override
    public void clearDoorAccess() {
        MethodTrace.enter(9473);
        // All stored push items of the device are deleted before reinsertion, so types unchecked
        // since the last save disappear rather than linger.
        PushManager.instance().delPushByDeviceId(deviceId);
        Iterator iter = pushSubscriptions.entrySet().iterator();
        while (iter.hasNext()) {
            // Each key of the subscription map becomes one PushItem holding only the device id and
            // the alarm type; the channel lists are not stored.
            PushItem pushItem = new PushItem();
            Map.Entry entry = (Map.Entry) iter.next();
            pushItem.setDeviceId(deviceId);
            pushItem.setType((String) entry.getKey());
            PushManager.instance().insertPushItem(pushItem);
        }
        MethodTrace.exit(9473);
    }

    public HashMap<String, ArrayList<Integer>> buildSubscriptionMap(int id, List<PushDoorAccessInfo> infos) {
        MethodTrace.enter(9474);
        // Channel indexes run from 0 to count minus 1; for example a count of 3 gives [0, 1, 2].
        int nChannelCount = ChannelManager.instance().getChannelCountByDid(id);
        LogHelper.d("blue", "subscribeDoorAccessAsync channelCount =" + nChannelCount, null);
        // A new map replaces the previous one on every call, and all checked types share the same
        // channel list instance.
        pushSubscriptions = new HashMap<>();
        ArrayList<Integer> alarmChannels = new ArrayList<>();
        for (int i = 0; i < nChannelCount; ++i) {
            alarmChannels.add(i);
        }
        // With no channels the map stays empty even when entries are checked; with 2 channels and
        // BreakIn and Duress checked it becomes {BreakIn: [0, 1], Duress: [0, 1]}.
        if (alarmChannels.size() > 0) {
            for (PushDoorAccessInfo info : infos) {
                if (info.isChecked()) {
                    LogHelper.d("blue", "select alarm type =" + info.getAlarmType(), null);
                    pushSubscriptions.put(info.getAlarmType(), alarmChannels);
                }
            }
        }
        MethodTrace.exit(9474);
        return pushSubscriptions;
    }

    @Override
    public void dispatchIntentData(Intent data) {
        MethodTrace.enter(9471);
        super.dispatchIntentData(data);
        // A null intent leaves deviceId unchanged and shows nothing.
        if (data != null) {
            deviceId = data.getIntExtra("deviceId", -1);
            Device device = DeviceManager.instance().getDeviceByID(deviceId);
            // An unknown device id shows an empty name instead of failing.
            mView.get().showMessage(device != null ? device.getDeviceName() : "");
            // Built after deviceId is assigned, since the checked flags are read from that
            // device's stored push items.
            mView.get().showDoorAccess(buildDoorAccessList());
        }
        MethodTrace.exit(9471);
    }
}
