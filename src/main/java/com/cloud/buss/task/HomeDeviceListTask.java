/*
 * Syncs the user's cloud device and channel list into the local DAO tables, then announces the
 * result. execute builds an RxJava chain. The first map posts a "querying" event and pages through
 * the provider's device list, using one of two request styles chosen by getDeviceListVersion. It
 * writes to DeviceDao and ChannelDao and returns 20000 or a BusinessException error code. The
 * second map posts the "over" event with that code and calls the callback. On 20000 it registers
 * all stored devices for P2P login and may start LocalDeviceListTask. setIsManualRefresh must be
 * called before execute for its flag to reach the final event.
 */
package com.cloud.buss.task;

import android.content.Context;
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

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class HomeDeviceListTask {

    private Context mContext;
    private String mUserName;
    private String mToken;
    private DeviceListTask.DeviceListCallBack mCallBack;
    /**
     * Copied onto the completion event so listeners can tell a manual refresh from an automatic
     * one; defaults to false.
     */
    private boolean mIsManualRefresh;

    public HomeDeviceListTask(Context context, String userName, String token, DeviceListTask.DeviceListCallBack callBack) {
        mContext = context;
        mCallBack = callBack;
        mUserName = userName;

        mToken = token;

    }

    public void execute() {
        MethodTrace.enter(45165);
        // Both map steps run on the io thread. subscribeOn(io) covers the whole chain, and
        // observeOn(mainThread) sits after the maps. Only the empty subscriber runs on the main
        // thread, so mCallBack and both EventBus posts happen off the main thread.
        Observable.just(1)
                .map(new Func1<Integer, Integer>() {
                    @Override
                    public Integer call(Integer integer) {
                        MethodTrace.enter(44337);
                        LogUtil.d("DeviceListTask", "DeviceListTask doInBackground:" + this);
                        EventBus.getDefault().post(new QueryDeviceListEvent("CODE_QUERY_DEVICE_ING"));
                        List<DHDeviceLite> tempLites = new ArrayList();
                        // Filled through getDeviceLiteList and read only when that path returns no
                        // devices.
                        List<Boolean> reqResult = new ArrayList<>();
                        try {
                                int getDeviceVersion = ProviderFactory.getAppProvider().getDeviceListVersion();
                                // -1 requests the first page; after each full page the cursor
                                // becomes the bind id of that page's last device.
                                long nextBindId = -1;
                                // Version 101 fetches devices and channels together in one paged
                                // call. Other versions fetch lite entries first, then request
                                // their details.
                                if (getDeviceVersion == 101) {
                                    LinkedList<DeviceEntity> deviceEntities = new LinkedList<>();
                                    LinkedList<ChannelEntity> channelEntities = new LinkedList<>();
                                    do {
                                        DeviceAndChannelEntityList deviceAndChannelEntityList = ProviderFactory.getSaasProvider().getDeviceAndChannelListByBindId(String.valueOf(nextBindId), 60 * 1000);
                                        if (null != deviceAndChannelEntityList) {
                                            deviceEntities.addAll(deviceAndChannelEntityList.getDeviceEntities());
                                            channelEntities.addAll(deviceAndChannelEntityList.getChannelEntities());

                                            // A page of exactly 128 devices counts as full, so
                                            // another page is requested after its last bind id. A
                                            // shorter page or a null reply ends the loop. Example:
                                            // 300 devices arrive as 128, 128 and 44.
                                            if (deviceAndChannelEntityList.getDeviceEntities().size() == 128) {
                                                int index = deviceAndChannelEntityList.getDeviceEntities().size() - 1;
                                                nextBindId = deviceAndChannelEntityList.getDeviceEntities().get(index).getBindId();
                                            } else
                                                break;
                                        } else
                                            break;
                                    } while (true);
                                    if (deviceEntities.size() > 0) {
                                        DeviceDao deviceDao = DeviceDao.getInstance(mContext, mUserName);
                                        ChannelDao channelDao = ChannelDao.getInstance(mContext, mUserName);
                                        // Devices are written before channels. Then, for each
                                        // serial number getEasy4ip returns, its channels are
                                        // deleted, and deleteEasy4ip removes those devices.
                                        deviceDao.updateAll(deviceEntities);
                                        channelDao.updateAll(channelEntities);
                                        List<String> easy4ip = deviceDao.getEasy4ip();
                                        for (String sn : easy4ip) {
                                            channelDao.deleteBySn(sn);
                                        }
                                        deviceDao.deleteEasy4ip();
                                    } else {
                                        //返回正常，但设备数据为null，进行数据清理
                                        DeviceDao deviceDao = DeviceDao.getInstance(mContext, mUserName);
                                        // Only the device table receives the empty list on this
                                        // path; channels are not written.
                                        deviceDao.updateAll(new LinkedList<DeviceEntity>());
                                    }
                                } else {
                                    do {
                                        // Each page asks for up to 128 "bindAndShare" entries with
                                        // a 15 second timeout. A null page adds nothing and stops
                                        // paging.
                                        List<DHDeviceLite> tempLite = ProviderFactory.getSaasProvider().getDeviceLiteList(reqResult, nextBindId, 128, "bindAndShare", "true", 15 * 1000);
                                        if (tempLite != null) {
                                            tempLites.addAll(tempLite);
                                        }
                                        if (tempLite != null && tempLite.size() == 128) {
                                            int index = tempLite.size() - 1;
                                            nextBindId = tempLite.get(index).getBindId();
                                        } else
                                            break;
                                    } while (true);
                                    LogUtil.i("tempLites size: " + tempLites.size());
                                    if (tempLites.size() > 0) {
                                        // On this path details are requested in batches of 8.
                                        // Example with 20 lite entries: i=7 and i=15 send entries
                                        // 0-7 and 8-15, subList is cleared after each, and the 4
                                        // left over go out in the check after the loop.
                                        if (ProviderFactory.getAppProvider().getDeviceListVersion() == 101 && tempLites.size() > 8) {
                                            LinkedList<DeviceEntity> deviceEntities = new LinkedList<>();
                                            LinkedList<ChannelEntity> channelEntities = new LinkedList<>();
                                            List<DHDeviceLite> subList = new ArrayList<>();
                                            for (int i = 0; i < tempLites.size(); i++) {
                                                subList.add(tempLites.get(i));
                                                if ((i + 1) % 8 == 0) {
                                                    DeviceAndChannelEntityList deviceAndChannelEntityList = ProviderFactory.getSaasProvider().getDeviceDetailList(subList, 30 * 1000);
                                                    if (null != deviceAndChannelEntityList) {
                                                        deviceEntities.addAll(deviceAndChannelEntityList.getDeviceEntities());
                                                        channelEntities.addAll(deviceAndChannelEntityList.getChannelEntities());
                                                    }
                                                    // Cleared whether or not the batch returned data, so
                                                    // a batch that returns null simply leaves its
                                                    // devices out of the write.
                                                    subList.clear();
                                                }
                                            }
                                            if (subList.size() > 0) {
                                                DeviceAndChannelEntityList deviceAndChannelEntityList = ProviderFactory.getSaasProvider().getDeviceDetailList(subList, 30 * 1000);
                                                if (null != deviceAndChannelEntityList) {
                                                    deviceEntities.addAll(deviceAndChannelEntityList.getDeviceEntities());
                                                    channelEntities.addAll(deviceAndChannelEntityList.getChannelEntities());
                                                }
                                            }
                                            // "DMSS"-type devices are fetched separately and
                                            // appended to the detail results, so both sets go into
                                            // the same updateAll calls.
                                            DeviceAndChannelEntityList deviceAndChannelEntityList = ProviderFactory.getSaasProvider().getDeviceAndChannelListByType("DMSS", 30 * 1000);
                                            if (null != deviceAndChannelEntityList) {
                                                deviceEntities.addAll(deviceAndChannelEntityList.getDeviceEntities());
                                                channelEntities.addAll(deviceAndChannelEntityList.getChannelEntities());
                                            }
                                            // If every detail and type request returns nothing,
                                            // the tables are left as they were.
                                            if (deviceEntities.size() > 0) {
                                                DeviceDao deviceDao = DeviceDao.getInstance(mContext, mUserName);
                                                ChannelDao channelDao = ChannelDao.getInstance(mContext, mUserName);
                                                deviceDao.updateAll(deviceEntities);
                                                channelDao.updateAll(channelEntities);
                                                List<String> easy4ip = deviceDao.getEasy4ip();
                                                for (String sn : easy4ip) {
                                                    channelDao.deleteBySn(sn);
                                                }
                                                deviceDao.deleteEasy4ip();
                                            }
                                        } else {
                                            // With 8 or fewer entries, all lite entries go into a
                                            // single detail request.
                                            LinkedList<DeviceEntity> deviceEntities = new LinkedList<>();
                                            LinkedList<ChannelEntity> channelEntities = new LinkedList<>();
                                            DeviceAndChannelEntityList deviceAndChannelEntityList = ProviderFactory.getSaasProvider().getDeviceDetailList(tempLites, 30 * 1000);
                                            if (null != deviceAndChannelEntityList) {
                                                deviceEntities.addAll(deviceAndChannelEntityList.getDeviceEntities());
                                                channelEntities.addAll(deviceAndChannelEntityList.getChannelEntities());
                                            }
                                            DeviceAndChannelEntityList deviceAndChannelEntityList1 = ProviderFactory.getSaasProvider().getDeviceAndChannelListByType("DMSS", 30 * 1000);
                                            if (null != deviceAndChannelEntityList1) {
                                                deviceEntities.addAll(deviceAndChannelEntityList1.getDeviceEntities());
                                                channelEntities.addAll(deviceAndChannelEntityList1.getChannelEntities());
                                            }
                                            if (deviceEntities.size() > 0) {
                                                DeviceDao deviceDao = DeviceDao.getInstance(mContext, mUserName);
                                                ChannelDao channelDao = ChannelDao.getInstance(mContext, mUserName);
                                                deviceDao.updateAll(deviceEntities);
                                                channelDao.updateAll(channelEntities);
                                                List<String> easy4ip = deviceDao.getEasy4ip();
                                                for (String sn : easy4ip) {
                                                    channelDao.deleteBySn(sn);
                                                }
                                                deviceDao.deleteEasy4ip();
                                            }
                                        }
                                    } else {
                                        LogHelper.d("DeviceListTask", "reqResult = " + reqResult, (StackTraceElement) null);
                                        // The stored devices are replaced only when reqResult
                                        // contains true. The device table is emptied first, then
                                        // any "DMSS" devices are written back.
                                        if (reqResult.contains(Boolean.valueOf(true))) {
                                            LogHelper.d("DeviceListTask", "delete all old devices", (StackTraceElement) null);
                                            //清除失效设备
                                            DeviceDao deviceDao = DeviceDao.getInstance(mContext, mUserName);
                                            deviceDao.updateAll(new LinkedList<DeviceEntity>());

                                            LinkedList<DeviceEntity> deviceEntities = new LinkedList<>();
                                            LinkedList<ChannelEntity> channelEntities = new LinkedList<>();

                                            //DMSS设备
                                            DeviceAndChannelEntityList deviceAndChannelEntityList1 = ProviderFactory.getSaasProvider().getDeviceAndChannelListByType("DMSS", 30 * 1000);
                                            if (null != deviceAndChannelEntityList1) {
                                                deviceEntities.addAll(deviceAndChannelEntityList1.getDeviceEntities());
                                                channelEntities.addAll(deviceAndChannelEntityList1.getChannelEntities());
                                            }

                                            if (deviceEntities.size() > 0) {
                                                ChannelDao channelDao = ChannelDao.getInstance(mContext, mUserName);
                                                // Reuses the deviceDao from the clear above.
                                                deviceDao.updateAll(deviceEntities);
                                                channelDao.updateAll(channelEntities);
                                                List<String> easy4ip = deviceDao.getEasy4ip();
                                                for (String sn : easy4ip) {
                                                    channelDao.deleteBySn(sn);
                                                }
                                                deviceDao.deleteEasy4ip();
                                            }
                                        }
                                    }
                                }
                        } catch (BusinessException e) {
                            LogUtil.i("DeviceListTask->e.errorCode：" + e.errorCode);
                            // These four codes also broadcast a logout action carrying the code
                            // before returning.
                            if (e.errorCode == 12001
                                    || e.errorCode == 12002
                                    || e.errorCode == 2027
                                    || e.errorCode == 3) {
                                SendBroadcastActionUtil.sendLoginOutAction(mContext, e.errorCode);
                            }
                            e.printStackTrace();
                            MethodTrace.exit(44337);
                            return e.errorCode;
                        }
                        MethodTrace.exit(44337);
                        // The second step treats 20000 as success.
                        return 20000;
                    }
                })
                .map(new Func1<Integer, Integer>() {
                    @Override
                    public Integer call(Integer result) {
                        MethodTrace.enter(44724);
                        LogUtil.d("DeviceListTask", "DeviceListTask onPostExecute:" + this);
                        Bundle bundle = new Bundle();
                        // Listeners read the result code from this bundle key.
                        bundle.putInt("CODE_QUERY_DEVICE_RESULT_INTEGER", result);
                        QueryDeviceListEvent event = new QueryDeviceListEvent("CODE_QUERY_DEVICE_OVER", bundle);
                        event.setIsManualRefresh(mIsManualRefresh);
                        EventBus.getDefault().post(event);
                        if (mCallBack != null) {
                            mCallBack.deviceListResult(result);
                        }
                        // On success, the whole device table is read back and turned into P2P
                        // login parameters with mToken, not just the devices from this sync.
                        if (result == 20000) {

                            List<DeviceEntity> alldevices = DeviceDao.getInstance(mContext, mUserName).getALLDeviceList();
                            LoginSAASModule.instance().addP2PDevices(LoginSAASModule.instance().getDeviceLoginParams(alldevices, mToken));


                            // The local-device sync starts only when the OEM module asks for
                            // synchronisation, and runs as its own AsyncTask.
                            if (OEMMoudle.instance().isNeedSynchronize()) {
                                new LocalDeviceListTask().execute();
                            }
                        }
                        MethodTrace.exit(44724);
                        return result;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer result) {
                    }
                }, new Action1<Throwable>() {
                    // Exceptions other than BusinessException end up here. They skip the second
                    // map, so listeners get the querying event with no matching over event and the
                    // callback is not called.
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
        MethodTrace.exit(45165);
    }

    public void setIsManualRefresh(boolean isManualRefresh) {
        mIsManualRefresh = isManualRefresh;
    }

    public interface DeviceListCallBack {
        void deviceListResult(int result);
    }
}
