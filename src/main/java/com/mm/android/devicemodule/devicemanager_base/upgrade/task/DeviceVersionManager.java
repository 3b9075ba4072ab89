/*
 * Fetches a device's upgrade information from the SaaS provider into a DeviceVersion supplied by
 * the caller, and starts an upgrade through Easy4IpComponentApi. queryDeviceVersion reports
 * through an int code: 20000 when the object was filled, and 60004 for a null argument, a null
 * reply or a BusinessException. A lazily created shared instance is reached through getInstance.
 */
package com.mm.android.devicemodule.devicemanager_base.upgrade.task;

import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;
import com.mm.android.mobilecommon.cloud.bean.DeviceVersion;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.things.UpgradeInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.easy4IpApi.Easy4IpComponentApi;
import com.mm.easy4IpApi.IAppListener;

public class DeviceVersionManager{

    private static DeviceVersionManager instance;

    public DeviceVersionManager() {
    }

    /**
     * Creates the shared instance on first call and returns that same object afterwards.
     */
    public static DeviceVersionManager getInstance() {
        MethodTrace.begin(102285);
        if (null == instance) {
            instance = new DeviceVersionManager();
        }
        DeviceVersionManager deviceVersionManager = instance;
        MethodTrace.end(102285);
        return deviceVersionManager;
    }

    /**
     * Fills deviceVersion in place instead of returning a new object, so the caller creates it
     * first; QueryUpgradeInfoTask, for example, passes a fresh DeviceVersion and keeps it only
     * when the code is 20000. Each return path calls MethodTrace.end first, keeping begin and end
     * paired.
     */
    public int queryDeviceVersion(String deviceSn, DeviceVersion deviceVersion) {
        MethodTrace.begin(102287);
        if (deviceVersion == null) {
            MethodTrace.end(102287);
            return 60004;
        }
        try {
            // Provider call with a timeout argument of 15000; in the shown code it is reached from
            // QueryUpgradeInfoTask.doInBackground, a worker thread.
            UpgradeInfo upgradeInfo = ProviderFactory.getSaasProvider().queryUpgradeInfo(deviceSn,15000);
            if (upgradeInfo == null) {
                MethodTrace.end(102287);
                return 60004;
            }

            LogUtil.d("upgrade_log","queryDeviceVersion is enter deviceSN:"+deviceSn+"--"+upgradeInfo.isCanBeUpgrade()+"--"+upgradeInfo.getCurrentVersion()+"--"+upgradeInfo.getUpgradeVersion()
                    +"--"+upgradeInfo.getUpgradeUrl()+"--"+upgradeInfo.getUpgradeDescription());

            // Copying starts only after a non-null reply, so on a null reply the passed object is
            // left as it was.
            deviceVersion.setDeviceSN(deviceSn);
            deviceVersion.setCanBeUpgrade(upgradeInfo.isCanBeUpgrade());
            deviceVersion.setSWVersion(upgradeInfo.getCurrentVersion());
            deviceVersion.setUpgradeVersion(upgradeInfo.getUpgradeVersion());
            deviceVersion.setUpgradeUrl(upgradeInfo.getUpgradeUrl());
            deviceVersion.setUpgradeDescription(upgradeInfo.getUpgradeDescription());
        } catch (BusinessException e) {
            //查询升级信息失败
            e.printStackTrace();
            MethodTrace.end(102287);
            return 60004;
        }
        MethodTrace.end(102287);
        return 20000;
    }



    /**
     * 开始设备升级
     */
    public void startUpgrade(DeviceEntity deviceEntity,String uuid,IAppListener listener) {
        MethodTrace.begin(102291);
        // Passes the device's user name, real password and serial, plus the caller's uuid, to the
        // component API; results reach the caller through listener. deviceEntity must not be null.
        Easy4IpComponentApi.instance().startUpgrade(deviceEntity.getUserName(),deviceEntity.getRealPwd(),deviceEntity.getSN(),uuid,listener);
        MethodTrace.end(102291);
    }



}
