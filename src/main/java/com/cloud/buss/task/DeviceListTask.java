/*
 * Refreshes the signed-in user's cloud device and channel lists on a background thread and writes
 * them into the per-user DeviceDao and ChannelDao stores. doInBackground first posts a querying
 * event, then takes one of two paging paths chosen by the app type from the app provider. It
 * merges in an extra device list where that path fetches one, stores the result, and removes the
 * rows that deviceDao.getEasy4ip reports, together with their channels. It returns 20000 when no
 * BusinessException is thrown, otherwise that exception's error code. onPostExecute, on the UI
 * thread, posts a finished event with that code, calls the optional callback, and on 20000
 * registers P2P logins for every stored device.
 */
package com.cloud.buss.task;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;

import app.provider2.ProviderFactory;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.cloud.commonmodule.LoginSAASModule;
import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceAndChannelEntityList;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.device.DHDeviceLite;
import com.mm.android.mobilecommon.eventbus.event.QueryDeviceListEvent;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.nosaas.oem.OEMMoudle;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.SendBroadcastActionUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DeviceListTask extends AsyncTask<String, Integer, Integer> {

    private Context mContext;
    private DeviceListCallBack mCallBack;
    /**
     * Selects the per-user DeviceDao and ChannelDao instances; every database read and write in
     * both methods goes through it.
     */
    private String mUserName;
    /**
     * Used only in onPostExecute, where it is passed to getDeviceLoginParams; the background work
     * does not read it.
     */
    private String mToken;
    /**
     * Read only in onPostExecute, where it is copied onto the finished event; it does not change
     * how the list is fetched. It stays false unless setIsManualRefresh is called before
     * onPostExecute runs.
     */
    private boolean mIsManualRefresh;

    /**
     * Receives the same integer that doInBackground returned: 20000 or a BusinessException error
     * code.
     */
    public interface DeviceListCallBack {
        void deviceListResult(int result);
    }

    public void setIsManualRefresh(boolean isManualRefresh) {
        mIsManualRefresh = isManualRefresh;
    }

    /**
     * Stores the arguments only; nothing runs until execute is called, and the params given to
     * execute are ignored by doInBackground.
     */
    public DeviceListTask(Context context, String userName, String ccToken, DeviceListCallBack callBack) {
        mContext = context;
        mCallBack = callBack;
        mUserName = userName;
        mToken = ccToken;
    }

    @Override
    protected Integer doInBackground(String... params) {
        MethodTrace.enter(44812);
        LogUtil.d("DeviceListTask", "DeviceListTask doInBackground:"+this);
        // Posted from the worker thread before any network request, so subscribers hear that a
        // query started before the first page is requested.
        QueryDeviceListEvent intermedialResultEvent = new QueryDeviceListEvent("CODE_QUERY_DEVICE_ING");
        EventBus.getDefault().post(intermedialResultEvent);

        // tempLites gathers device summaries across pages on the non-101 path; reqResult is handed
        // to every getDeviceLiteList call and is checked later to decide whether an empty result
        // should still overwrite the stored devices.
        List<DHDeviceLite> tempLites = new ArrayList<DHDeviceLite>();
        List<Boolean> reqResult = new ArrayList<Boolean>();
        try {
            // App type 101 uses the combined request that returns devices and channels together;
            // any other type pages summary records first and then requests details for them.
            if (ProviderFactory.getAppProvider().getAppType() == 101) {
                LinkedList<DeviceEntity> deviceEntities = new LinkedList<DeviceEntity>();
                LinkedList<ChannelEntity> channelEntities = new LinkedList<ChannelEntity>();
                // The first page is requested with -1 as the starting bind id.
                long lastDeviceId = -1;
                long temp1;
                // Pages are read until one holds fewer than 128 devices or the response is null. A
                // full page of 128 means more may follow, and the next request starts from the
                // bind id of that page's last device. Devices already gathered are kept when a
                // later page comes back null.
                do {
                    DeviceAndChannelEntityList temp = ProviderFactory.getSaasProvider().getDeviceListCombine(String.valueOf(lastDeviceId), 60000);
                    LogUtil.currentTime = System.currentTimeMillis();
                    LogUtil.d("V1.98", "doInBackground getDeviceListCombine = " + LogUtil.currentTime);
                    // temp1 is taken after each page returns, so after the loop it holds the time
                    // after the last page, and the final log measures the database work from that
                    // point.
                    temp1 = System.currentTimeMillis();
                    if (temp != null) {
                        deviceEntities.addAll(temp.getDeviceEntities());
                        channelEntities.addAll(temp.getChannelEntities());
                        if (temp.getDeviceEntities().size() == 128) {
                            lastDeviceId = temp.getDeviceEntities().get(temp.getDeviceEntities().size() - 1).getBindId();
                        } else {
                            break;
                        }
                    } else {
                        break;
                    }
                }
                while (true);
                // Stored rows are replaced and purged only when at least one device arrived. With
                // no devices, including a null first page, an empty list is passed to
                // deviceDao.updateAll and the channel table is not touched.
                if (deviceEntities.size() > 0) {
                    DeviceDao deviceDao = DeviceDao.getInstance(mContext, mUserName);
                    ChannelDao channelDao = ChannelDao.getInstance(mContext, mUserName);
                    long deviceUpdateStart = System.currentTimeMillis();
                    deviceDao.updateAll(deviceEntities);
                    long channelUpdateStart = System.currentTimeMillis();
                    LogUtil.d("V1.98", "deviceDao.updateAll = " + (channelUpdateStart - deviceUpdateStart));
                    channelDao.updateAll(channelEntities);
                    LogUtil.d("V1.98", "channelDao.updateAll = " + (System.currentTimeMillis() - channelUpdateStart));
                    // Runs after both tables are written: the serials from getEasy4ip are read
                    // first and their channels deleted, and only then does deleteEasy4ip remove
                    // the device rows, so the serial list is taken before those rows go.
                    List<String> easy4ipSns = deviceDao.getEasy4ip();
                    for (String easy4ipSn : easy4ipSns) {
                        channelDao.deleteBySn(easy4ipSn);
                    }
                    deviceDao.deleteEasy4ip();
                } else {
                    DeviceDao deviceDao = DeviceDao.getInstance(mContext, mUserName);
                    List<DeviceEntity> tempLinked = new LinkedList<DeviceEntity>();
                    deviceDao.updateAll(tempLinked);
                }

                LogUtil.d("V1.98", "DeviceListTask.doInBackground updateAll = " + (System.currentTimeMillis() - temp1));
            } else {
                // Same paging rule as the combined path: up to 128 summaries per request from
                // lastDeviceId, continuing only on a full page of 128; a null page ends the loop
                // but keeps the summaries already gathered.
                long lastDeviceId = -1;
                //获取所有设备
                while (true) {
                    List<DHDeviceLite> dhDeviceList = ProviderFactory.getSaasProvider().getDeviceLiteList(reqResult,
                            lastDeviceId, 128, "bindAndShare", "true", 15000);

                    if (dhDeviceList != null) {
                        tempLites.addAll(dhDeviceList);
                    }
                    if (dhDeviceList != null && dhDeviceList.size() == 128) {
                        lastDeviceId = dhDeviceList.get(dhDeviceList.size() - 1).getBindId();
                    } else {
                        break;
                    }
                }
                LogUtil.i("tempLites size: " + tempLites.size());
                //详细信息获取，轮询请求
                if (tempLites.size() > 0) {
                    // Details are requested in groups of 8 summaries. For 19 summaries, calls are
                    // sent after items 8 and 16 (i = 7 and 15), and the remaining 3 go in the call
                    // after the loop; temp is cleared after each call so no summary is sent twice,
                    // and a null reply just adds nothing for that group.
                    if (ProviderFactory.getAppProvider().getAppType() == 101 && tempLites.size() > 8) {
                        LinkedList<DeviceEntity> deviceEntities = new LinkedList<DeviceEntity>();
                        LinkedList<ChannelEntity> channelEntities = new LinkedList<ChannelEntity>();
                        List<DHDeviceLite> temp = new ArrayList();
                        for (int i = 0; i < tempLites.size(); i++) {
                            temp.add(tempLites.get(i));
                            if (((i + 1) % 8) == 0) {
                                DeviceAndChannelEntityList entityList = ProviderFactory.getSaasProvider().getDeviceDetailList(temp, 30000);
                                if (entityList != null) {
                                    deviceEntities.addAll(entityList.getDeviceEntities());
                                    channelEntities.addAll(entityList.getChannelEntities());
                                }
                                temp.clear();
                            }
                        }
                        if (temp.size() > 0) {
                            DeviceAndChannelEntityList entityList = ProviderFactory.getSaasProvider().getDeviceDetailList(temp, 30000);
                            if (entityList != null) {
                                deviceEntities.addAll(entityList.getDeviceEntities());
                                channelEntities.addAll(entityList.getChannelEntities());
                            }
                        }

                        // The extra list is appended to the same collections as the detailed
                        // devices, so both are written by the same updateAll calls before the
                        // getEasy4ip purge runs.
                        DeviceAndChannelEntityList entityEasy4IpList = ProviderFactory.getSaasProvider().getEasy4ipDeviceList("DMSS", 30000);
                        if (entityEasy4IpList != null) {
                            deviceEntities.addAll(entityEasy4IpList.getDeviceEntities());
                            channelEntities.addAll(entityEasy4IpList.getChannelEntities());
                        }

                        // If every detail request and the extra list returned null, nothing is
                        // written and the stored rows stay as they were.
                        if (deviceEntities.size() > 0) {
                            DeviceDao deviceDao = DeviceDao.getInstance(mContext, mUserName);
                            ChannelDao channelDao = ChannelDao.getInstance(mContext, mUserName);
                            deviceDao.updateAll(deviceEntities);
                            channelDao.updateAll(channelEntities);
                            List<String> easy4ipSns = deviceDao.getEasy4ip();
                            for (String easy4ipSn : easy4ipSns) {
                                channelDao.deleteBySn(easy4ipSn);
                            }
                            deviceDao.deleteEasy4ip();
                        }
                    } else {
                        LinkedList<DeviceEntity> deviceEntities = new LinkedList<DeviceEntity>();
                        LinkedList<ChannelEntity> channelEntities = new LinkedList<ChannelEntity>();
                        // Here all summaries go into one detail request, however many there are.
                        DeviceAndChannelEntityList entityList = ProviderFactory.getSaasProvider().getDeviceDetailList(tempLites, 30000);
                        if (entityList != null) {
                            deviceEntities.addAll(entityList.getDeviceEntities());
                            channelEntities.addAll(entityList.getChannelEntities());
                        }

                        DeviceAndChannelEntityList entityEasy4IpList = ProviderFactory.getSaasProvider().getEasy4ipDeviceList("DMSS", 30000);
                        if (entityEasy4IpList != null) {
                            deviceEntities.addAll(entityEasy4IpList.getDeviceEntities());
                            channelEntities.addAll(entityEasy4IpList.getChannelEntities());
                        }

                        if (deviceEntities.size() > 0) {
                            DeviceDao deviceDao = DeviceDao.getInstance(mContext, mUserName);
                            ChannelDao channelDao = ChannelDao.getInstance(mContext, mUserName);
                            deviceDao.updateAll(deviceEntities);
                            channelDao.updateAll(channelEntities);
                            List<String> easy4ipSns = deviceDao.getEasy4ip();
                            for (String easy4ipSn : easy4ipSns) {
                                channelDao.deleteBySn(easy4ipSn);
                            }
                            deviceDao.deleteEasy4ip();
                        }
                    }
                } else {
                    // No summaries arrived: stored devices are overwritten only when reqResult
                    // holds at least one true, so an empty result with no true entry leaves the
                    // database unchanged.
                    LogHelper.d("DeviceListTask", "reqResult = " + reqResult, null);
                    if (reqResult.contains(true)) {
                        LogHelper.d("DeviceListTask", "delete all old devices", null);
                        DeviceDao deviceDao = DeviceDao.getInstance(mContext, mUserName);
                        List<DeviceEntity> tempLinked = new LinkedList<DeviceEntity>();
                        // The empty list is written before the extra list is requested, so the
                        // device table receives it even if that request returns nothing or throws.
                        deviceDao.updateAll(tempLinked);
                        LinkedList<DeviceEntity> deviceEntities = new LinkedList<DeviceEntity>();
                        LinkedList<ChannelEntity> channelEntities = new LinkedList<ChannelEntity>();
                        //更新easyIp的设备
                        DeviceAndChannelEntityList entityEasy4IpList = ProviderFactory.getSaasProvider().getEasy4ipDeviceList("DMSS", 30000);
                        if (entityEasy4IpList != null) {
                            deviceEntities.addAll(entityEasy4IpList.getDeviceEntities());
                            channelEntities.addAll(entityEasy4IpList.getChannelEntities());
                        }
                        if (deviceEntities.size() > 0) {
                            ChannelDao channelDao = ChannelDao.getInstance(mContext, mUserName);
                            // Reuses the deviceDao fetched above; the channel DAO is only fetched
                            // when the extra list produced devices to store.
                            deviceDao.updateAll(deviceEntities);
                            channelDao.updateAll(channelEntities);
                            List<String> easy4ipSns = deviceDao.getEasy4ip();
                            for (String easy4ipSn : easy4ipSns) {
                                channelDao.deleteBySn(easy4ipSn);
                            }
                            deviceDao.deleteEasy4ip();
                        }
                    }
                }
            }
        } catch (BusinessException e) {
            // Only BusinessException is caught here; devices already gathered but not yet written
            // are dropped, and the error code becomes the task result.
            LogUtil.i("DeviceListTask->e.errorCode：" + e.errorCode);
            // Codes 12001, 12002, 2027 and 3 each broadcast a logout action carrying that code,
            // and the code is still returned afterwards.
            if (e.errorCode == 12001 || e.errorCode == 12002) {
                SendBroadcastActionUtil.sendLoginOutAction(mContext, e.errorCode);
            }
            if (e.errorCode == 2027) {
                SendBroadcastActionUtil.sendLoginOutAction(mContext, e.errorCode);
            }
            if (e.errorCode == 3) {
                SendBroadcastActionUtil.sendLoginOutAction(mContext, e.errorCode);
            }
            e.printStackTrace();
            // MethodTrace.exit is called before each of the two returns so every enter call is
            // paired with an exit.
            MethodTrace.exit(44812);
            return e.errorCode;
        }
        MethodTrace.exit(44812);
        // Returned whenever the try block finishes without a BusinessException; onPostExecute uses
        // this value to decide whether to register P2P devices.
        return 20000;
    }

    @Override
    protected void onPostExecute(Integer integer) {
        MethodTrace.enter(44813);
        super.onPostExecute(integer);
        LogUtil.d("DeviceListTask", "DeviceListTask onPostExecute:"+this);
        Bundle data = new Bundle();
        // The result code travels in the bundle under this key, so event subscribers can read it
        // without registering the callback.
        data.putInt("CODE_QUERY_DEVICE_RESULT_INTEGER", integer);
        QueryDeviceListEvent intermedialResultEvent = new QueryDeviceListEvent("CODE_QUERY_DEVICE_OVER", data);
        intermedialResultEvent.setIsManualRefresh(mIsManualRefresh);
        EventBus.getDefault().post(intermedialResultEvent);
        // The callback is optional and runs after the finished event has been posted.
        if (mCallBack != null) {
            mCallBack.deviceListResult(integer.intValue());
        }
        // On 20000 only: every device is read back from the DAO rather than taken from the fetched
        // lists, and login params built with mToken are passed to addP2PDevices; this database
        // read runs on the UI thread.
        if (20000 == integer) {
            List<DeviceEntity> allDevices = DeviceDao.getInstance(mContext, mUserName).getALLDeviceList();
            LoginSAASModule.instance().addP2PDevices(LoginSAASModule.instance().getDeviceLoginParams(allDevices, mToken));
            // A LocalDeviceListTask starts only when OEMMoudle reports that synchronization is
            // needed, and only after the cloud list has been stored.
            if(OEMMoudle.instance().isNeedSynchronize()) {
                new LocalDeviceListTask().execute();
            }
        }
        MethodTrace.exit(44813);
    }

}
