/*
 * Refreshes the stored alarm (arm/disarm) settings of one device, found by serial number, on a
 * background thread and reports the outcome through Callback. doInBackground loads the device from
 * DeviceDao and passes it as a one-element list to getPaaSDevAlarmConfig, but only when its
 * platform value is 2. That method builds the event types to query from the device abilities and
 * channels, asks the SaaS provider for their status, and writes the enabled types to each channel
 * and a "1"/"0" alarm flag to the device. The shared field ret carries the outcome from the worker
 * to onPostExecute.
 */
package com.cloud.buss.task;

import android.content.Context;
import android.os.AsyncTask;
import android.util.SparseArray;

import app.provider2.ProviderFactory;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.user.AbilityStatusInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GetSingeDeviceAlarmConfigsWithBackTask extends AsyncTask<String, Integer, Integer> {

    private Context mContext;
    private String mUserName;

    private DeviceEntity mDevice;
    private String sn;

    /**
     * Stays false when the device is missing, is not on platform 2, or its status query throws
     * BusinessException; set false again if handling the reply throws.
     */
    private boolean ret ;


    private Callback mCallback;

    public GetSingeDeviceAlarmConfigsWithBackTask(Context context, String userName, String sn, Callback cb) {
        mContext = context;
        mUserName = userName;

        this.sn = sn;

        mCallback = cb;
    }

    @Override
    protected Integer doInBackground(String... params) {
        MethodTrace.enter(45166);

        mDevice = DeviceDao.getInstance(mContext, mUserName).getDeviceBySN(sn);

        if (mDevice != null) {
            if (mDevice.getDevPlatform() == 2) {//paas device
                List<DeviceEntity> list = new ArrayList<>();
                list.add(mDevice);
                getPaaSDevAlarmConfig(list);
            }
        }
        MethodTrace.exit(45166);
        // onPostExecute ignores this return value; the result travels through ret instead.
        return null;
    }

    //获取paas 设备布撤防数据
    private void getPaaSDevAlarmConfig(List<DeviceEntity> deviceEntities) {
        MethodTrace.enter(45168);

        if (null == deviceEntities || deviceEntities.size() == 0) {
            MethodTrace.exit(45168);
            return;
        }

        for (DeviceEntity deviceEntity : deviceEntities) {
            List<ChannelEntity> channelEntities = ChannelDao.getInstance(mContext, mUserName).getChannelListBySN(deviceEntity.getSN());
            // deviceEventTypes gains entries once per channel. So channels 0 and 1 with no special
            // ability query ["motionDetect", "motionDetect"], with channelEventTypesMap {"0":
            // ["motionDetect"], "1": ["motionDetect"]}.
            List<String> deviceEventTypes = new ArrayList();
            Map<String, List<String>> channelEventTypesMap = new HashMap<>();

            for (ChannelEntity channelEntity : channelEntities) {
                List<String> channelEventTypes = new ArrayList();
                int channel = channelEntity.getNum();
                // A null ability string falls back to motionDetect and never adds headerDetect.
                if (deviceEntity.getAbility() != null && deviceEntity.getAbility().contains("MobileDetect")) {
                    deviceEventTypes.add("mobileDetect");
                    channelEventTypes.add("mobileDetect");
                } else {
                    deviceEventTypes.add("motionDetect");
                    channelEventTypes.add("motionDetect");
                }
                if (deviceEntity.getAbility() != null && deviceEntity.getAbility().contains("HeaderDetect")) {
                    deviceEventTypes.add("headerDetect");//人体检测		Motion detection for people
                    channelEventTypes.add("headerDetect");
                }
                channelEventTypesMap.put(String.valueOf(channel), channelEventTypes);
            }

            // Maps a channel number to its event types reported "on". Channels with none are never
            // put, so lookups for them return null.
            SparseArray<List<String>> alarms = new SparseArray<List<String>>();
            AbilityStatusInfo paasDevAbilityStatus;
            try {
                paasDevAbilityStatus = ProviderFactory.getSaasProvider().getAbilityStatus(deviceEntity.getSN(), deviceEventTypes, channelEventTypesMap, 15 * 1000);
            } catch (BusinessException e) {
                e.printStackTrace();
                continue;
            }
            try {
                // Set before parsing; any exception below, including one from a null reply, resets
                // it to false.
                ret = true;
                //处理设备
                HashMap<String, String> deviceMap = paasDevAbilityStatus.getDeviceMap();
                Set<String> deviceKeySet = deviceMap.keySet();
                Iterator<String> deviceIterator = deviceKeySet.iterator();
                while (deviceIterator.hasNext()) {
                    String deviceKey = deviceIterator.next();
                    String deviceValue = deviceMap.get(deviceKey);
                }

                SparseArray<HashMap<String, String>> channelAbilityStatus = paasDevAbilityStatus.getChannelArray();
                if (channelAbilityStatus != null) {
                    for (int index = 0; index < channelAbilityStatus.size(); index++) {
                        int i = channelAbilityStatus.keyAt(index);
                        HashMap<String, String> channelAbilityHashMap = channelAbilityStatus.valueAt(index);
                        Set<String> channelKeySet = channelAbilityHashMap.keySet();
                        Iterator<String> channelIterator = channelKeySet.iterator();
                        while (channelIterator.hasNext()) {
                            // Despite the names, value4Sub holds the event type and key4Sub its
                            // status. Example: {"motionDetect":"on","headerDetect":"off"} on
                            // channel 0 gives alarms[0] = ["motionDetect"]. An "on" entry with an
                            // empty type still creates an empty list, which later counts as no
                            // alarm.
                            String value4Sub = channelIterator.next();
                            String key4Sub = channelAbilityHashMap.get(value4Sub);
                            if (key4Sub != null && key4Sub.equals("on")) {
                                if (alarms.get(i) == null) {
                                    alarms.put(i, new ArrayList<>());
                                }
                                if (!"".equals(value4Sub)) {
                                    List<String> tempList = alarms.get(i);
                                    tempList.add(value4Sub);
                                    alarms.put(i, tempList);
                                }
                            }
                            LogUtil.d("lyw", "channelArray1 i:" + i + "--key:" + value4Sub + "--value" + key4Sub);
                        }

                    }
                }
                String sn = deviceEntity.getSN();
                LogUtil.d("lyw", "sn:" + sn + "--channels size:"+ channelEntities.size()+"--"+alarms.size());
                // Ensures the device flag is written as "1" at most once, for the first channel
                // that has alarm types.
                boolean isFind = false;
                for (int j = 0; j < channelEntities.size(); j++) {
                    ChannelEntity channelEntity = channelEntities.get(j);
                    // alarms is keyed by the channel number built above, and it is looked up here
                    // by channel number.
                    List<String> alarmConfigs = alarms.get(channelEntity.getNum());
                    if (alarmConfigs != null) {
                        for (int i = 0; i < alarmConfigs.size(); i++) {
                            LogUtil.d("lyw", "alarmConfigs:" + alarmConfigs.get(i));
                        }
                    }
                    // A channel missing from alarms gets null, which clears its alarm types both
                    // in the entity and in the database.
                    channelEntity.setAlarmTypes(alarmConfigs);
                    ChannelDao.getInstance(mContext, mUserName).updateChannelAlarm(sn, channelEntity.getNum(), alarmConfigs);

                    // Example: channels 0, 1 and 2 with types only on 1. The flag "1" is written
                    // at j=1, and at j=2 isFind blocks the "0". A device with no channels gets no
                    // update at all.
                    if(channelEntities.get(j).getAlarmTypes()!= null && channelEntities.get(j).getAlarmTypes().size()!=0&& isFind==false ){//通道里的布防设置不为空，就把设备的报警开关设置为1
                        deviceEntity.setAlarmSunscription("1");
                        DeviceDao.getInstance(mContext, mUserName).updateDevice(deviceEntity);
                        isFind=true;
                    }
                    if(j==channelEntities.size()-1&& isFind==false){//遍历所有通道，没找到通道里的布防设置不为空的就给设置为0
                        deviceEntity.setAlarmSunscription("0");
                        DeviceDao.getInstance(mContext, mUserName).updateDevice(deviceEntity);
                    }
                }
            } catch (Exception e){
                e.printStackTrace();
                ret = false;
            }
        }
        MethodTrace.exit(45168);
    }

    @Override
    protected void onPostExecute(Integer integer) {
        MethodTrace.enter(45167);
        super.onPostExecute(integer);
        if(mCallback != null) {
            // Runs on the main thread after doInBackground.
            mCallback.result(ret);
        }
        MethodTrace.exit(45167);
    }

    public interface Callback{
        public void result(boolean result);
    }

}
