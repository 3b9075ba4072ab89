/*
 * Fetches the SCADA sub-device status list from a device through NetSDK and turns the entries of
 * device type 19 into SolarSystemItem objects. setDevice must be called before loadSolarSystems,
 * because doTask reads the stored Device to log in through LoginModule. The task runs through the
 * shared rxThread's pool and ends by sending one Message to the handler: what is fixed, arg1
 * carries the outcome code, and obj holds the item list only on success.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.os.Handler;
import android.os.Message;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_IN_GET_SCADA_STATUS;
import com.company.NetSDK.NET_OUT_GET_SCADA_STATUS;
import com.mm.android.devicemodule.devicemanager_base.entity.SolarSystemItem;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.LogHelper;

import java.util.ArrayList;

import diagnostics.MethodTrace;

public class SolarSystemModelImpl implements SolarSystemModel3 {

    /**
     * Created once in the constructor and reused for every loadSolarSystems call.
     */
    RxThread rxThread;
    private Device device;

    public SolarSystemModelImpl() {
        MethodTrace.enter(102855);
        rxThread = new RxThread();
        device = null;
        MethodTrace.exit(102855);
    }

    @Override
    public Device getDevice() {
        return device;
    }

    @Override
    public void setDevice(Device device) {
        this.device = device;
    }

    @Override
    public void loadSolarSystems(Handler handler) {
        MethodTrace.enter(102856);
        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(78997);

                // arg1 starts at 0x300FF4, the value kept when no failure branch runs, and is only
                // overwritten on failure, so obj is non-null only while arg1 still holds that
                // value.
                Message msg = new Message();
                msg.what = 0x300FE8;
                msg.obj = null;
                msg.arg1 = 0x300FF4;

                NET_IN_GET_SCADA_STATUS pInParam = new NET_IN_GET_SCADA_STATUS();
                NET_OUT_GET_SCADA_STATUS pOutParam = new NET_OUT_GET_SCADA_STATUS();

                LogHelper.d("blue", "login devcie begin:" + device.getIp(), null);
                //与设备建立连接
                LoginHandle handle = LoginModule.instance().getLoginHandle(device);
                // A handle of 0 is treated as a failed login: arg1 becomes 0x300FF5 and no SDK
                // call is made.
                if (0 == handle.handle) {
                    LogHelper.d("blue", "login devcie failed:" + device.getIp(), null);
                    msg.arg1 = 0x300FF5;
                } else {
                    LogHelper.d("blue", "login devcie ok:" + device.getIp(), null);
                    //获取子设备状态信息
                    if (!INetSDK.GetSCADADeviceStatus(handle.handle, pInParam, pOutParam, 5000)) {
                        // GetLastError is read straight after the failed call, and only its low 16
                        // bits are logged; 0x300FF2 is then sent with obj left null.
                        int error = INetSDK.GetLastError();
                        LogHelper.e("blue", "get solar list failed:" + (error & 0xFFFF), null);
                        msg.arg1 = 0x300FF2;//获取太阳系统列表失败
                    } else {
                        ArrayList<SolarSystemItem> solarSystemItems = new ArrayList<SolarSystemItem>();

                        // Only the first nDevStatusNum slots of stuStatusInfo are read, and only
                        // entries whose emDevType is 19 produce items, one for each stuDevInfo
                        // slot below nDevInfoNum.
                        for (int idex = 0; idex < pOutParam.nDevStatusNum; ++idex) {
                            LogHelper.i("blue", "dev type:" + pOutParam.stuStatusInfo[idex].emDevType, null);

                            if (19 == pOutParam.stuStatusInfo[idex].emDevType) {
                                for (int subtype = 0; subtype < pOutParam.stuStatusInfo[idex].nDevInfoNum; ++subtype) {
                                    // The fixed byte arrays are decoded with the default charset
                                    // and trimmed; trim also strips NUL padding, since it removes
                                    // chars at or below U+0020.
                                    String id = new String(pOutParam.stuStatusInfo[idex].stuDevInfo[subtype].szDeviceID).trim();
                                    String name = new String(pOutParam.stuStatusInfo[idex].stuDevInfo[subtype].szDeviceName).trim();
                                    LogHelper.i("blue", "dev ID：" + id, null);
                                    LogHelper.i("blue", "dev name：" + name, null);
                                    LogHelper.i("blue", "dev status：" + pOutParam.stuStatusInfo[idex].stuDevInfo[subtype].emDevStatus, null);

                                    SolarSystemItem item = new SolarSystemItem();
                                    item.setName(name);
                                    item.setId(id);

                                    // Status mapping: 0 gives ONLINE, 1 gives ALARM, and -1, 2 or
                                    // any other value gives OFFLINE; for example 3 passes both
                                    // guard tests but matches neither 0 nor 1, so it lands on
                                    // OFFLINE.
                                    if (-1 != pOutParam.stuStatusInfo[idex].stuDevInfo[subtype].emDevStatus
                                            && 2 != pOutParam.stuStatusInfo[idex].stuDevInfo[subtype].emDevStatus) {
                                        if (0 == pOutParam.stuStatusInfo[idex].stuDevInfo[subtype].emDevStatus) {
                                            item.setStatus(SolarSystemItem.SOLAR_STATUS.SOLAR_ONLINE);
                                        } else if (1 == pOutParam.stuStatusInfo[idex].stuDevInfo[subtype].emDevStatus) {
                                            item.setStatus(SolarSystemItem.SOLAR_STATUS.SOLAR_ALARM);
                                        } else {
                                            item.setStatus(SolarSystemItem.SOLAR_STATUS.SOLAR_OFFLINE);
                                        }
                                    } else {
                                        item.setStatus(SolarSystemItem.SOLAR_STATUS.SOLAR_OFFLINE);
                                    }

                                    //id及名称字段为空，说明子设备没有连接
                                    if (id.isEmpty() || name.isEmpty()) {
                                        item.setStatus(SolarSystemItem.SOLAR_STATUS.SOLAR_OFFLINE);
                                        if (id.isEmpty()) {
                                            item.setId("NULL");
                                        }
                                    }
                                    solarSystemItems.add(item);
                                }
                            }
                        } //for loop

                        // No type-19 entries, or none with sub-devices, is reported with the same
                        // 0x300FF2 code as a failed SDK call.
                        if (solarSystemItems.size() == 0) {
                            msg.arg1 = 0x300FF2;//获取太阳系统列表失败
                        } else {
                            //数据包装完毕
                            msg.obj = solarSystemItems;
                        }
                    }   //end else
                }   //end else

                handler.sendMessage(msg);

                MethodTrace.exit(78997);
            }
        };
        rxThread.createThreadWithThreadPool(baseRxOnSubscribe);
        MethodTrace.exit(102856);
    }
}
