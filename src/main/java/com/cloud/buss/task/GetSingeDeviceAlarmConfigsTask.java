/*
 * Refreshes the alarm subscription state of one stored device, looked up by serial number in the
 * per-user DeviceDao; only a device whose platform value is 2 is processed. For each stored
 * channel it builds a request of alarm types derived from the device ability string, asks the SaaS
 * provider for their status, writes the types that are on back into each channel row, and marks
 * the device "1" if any channel has a type on, or "0" otherwise.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GetSingeDeviceAlarmConfigsTask extends AsyncTask<String, Integer, Integer> {

    private Context mContext;
    private String mUserName;
    private DeviceEntity mDevice;
    private String sn;

    public GetSingeDeviceAlarmConfigsTask(Context context, String username, String sn) {
        mContext = context;
        mUserName = username;
        this.sn = sn;
    }

    @Override
    protected Integer doInBackground(String... params) {
        // Always returns null; the outcome exists only as database updates, and the params given
        // to execute are ignored.
        MethodTrace.enter(44838);
        mDevice = DeviceDao.getInstance(mContext, mUserName).getDeviceBySN(sn);
        // A missing device, or any platform value other than 2, leaves the database unchanged.
        if (null != mDevice)
            if (mDevice.getDevPlatform() == 2) {
                List<DeviceEntity> devices = new ArrayList<DeviceEntity>();
                devices.add(mDevice);
                getPaaSDevAlarmConfig(devices);
            }
        MethodTrace.exit(44838);
        return null;
    }


    /**
     * 获取设备告警订阅状态, 遍历所有device, device中的所有channel, 如果一个都没有订阅就将对应device的订阅状态设0
     */
    private void getPaaSDevAlarmConfig(List<DeviceEntity> list) {
        MethodTrace.enter(44839);
        if (list == null || list.size() == 0){
            MethodTrace.exit(44839);
            return;
        }

        // Channels come from the local ChannelDao rather than the server, so only channels already
        // stored are queried and updated.
        for (DeviceEntity device : list) {
            List<ChannelEntity> channels = ChannelDao.getInstance(mContext, mUserName).getChannelListBySN(device.getSN());
            Map<String, List<String>> typeList = new HashMap<String, List<String>>();
            for (ChannelEntity channel : channels) {
                // Keys are channel numbers as strings, and every channel gets the same kind of
                // type list because it depends only on the device ability.
                String num = String.valueOf(channel.getNum());
                List<String> types = new ArrayList<String>();
                // MobileDetect in the ability requests mobileDetect, otherwise motionDetect;
                // HeaderDetect then adds motionDetect, so both abilities give [mobileDetect,
                // motionDetect] and HeaderDetect alone gives motionDetect twice.
                if ((device.getAbility() != null && device.getAbility().contains("MobileDetect"))){
                    types.add("mobileDetect");
                }else{
                    types.add("motionDetect");
                }
                if(device.getAbility() != null && device.getAbility().contains("HeaderDetect")){
                    types.add("motionDetect");
                }
                typeList.put(num, types);
            }
            try {
                // A BusinessException is caught per device, so later devices in the list are still
                // processed; a null info skips every update for this device.
                AbilityStatusInfo info = ProviderFactory.getSaasProvider().getAbilityStatus(device.getSN(), null, typeList, 15000);
                SparseArray<List<String>> map = new SparseArray<List<String>>();
                if (info != null) {
                    SparseArray<HashMap<String, String>> channelArray = info.getChannelArray();
                    // Each returned channel entry keeps only the keys whose value equals "on",
                    // ignoring case, and is stored under its position in the returned array.
                    for (int index = 0; index < channelArray.size(); index++) {
                        HashMap<String, String> temp = channelArray.get(index);
                        Iterator<String> iterator = temp.keySet().iterator();
                        List<String> alarmConfig = new ArrayList<String>();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            if ("on".equalsIgnoreCase(temp.get(key))) {
                                alarmConfig.add(key);
                            }
                        }
                        map.put(index, alarmConfig);
                    }
                    boolean flag = false;
                    String sn = device.getSN();
                    // The device is written as "1" once, at the first channel with at least one
                    // type on, and as "0" only when the last channel is reached with none on; with
                    // no stored channels the subscription field is not touched.
                    for (int i = 0; i < channels.size(); i++) {
                        ChannelEntity channel = channels.get(i);
                        List<String> alarmTypes = map.get(channel.getNum());
                        channel.setAlarmTypes(alarmTypes);
                        // Every channel's types are written to the database, whether or not any of
                        // them are on.
                        ChannelDao.getInstance(mContext, mUserName).updateChannelAlarm(sn, channel.getNum(), alarmTypes);
                        if (channels.get(i).getAlarmTypes().size() != 0 && !flag) {
                            flag = true;
                            device.setAlarmSunscription("1");
                            DeviceDao.getInstance(mContext, mUserName).updateDevice(device);
                        }
                        if (i == (channels.size() - 1) && !flag) {
                            device.setAlarmSunscription("0");
                            DeviceDao.getInstance(mContext, mUserName).updateDevice(device);
                        }
                    }
                }
            }catch (BusinessException e) {
                e.printStackTrace();
            }
        }
        MethodTrace.exit(44839);
    }
}
