/*
 * Shared entry point for upgrade work: each method creates and starts the task for one step and
 * returns at once, leaving results to the callbacks. checkVersion and queryProgress run their
 * tasks on a new cached thread pool per call, upgradeDevice uses AsyncTask's default execute, and
 * startCloudUpgrade hands off to DeviceVersionManager.
 */
package com.mm.android.devicemodule.devicemanager_base.upgrade.task;

import diagnostics.MethodTrace;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.easy4IpApi.IAppListener;

import java.util.concurrent.Executors;

public class UpgradeManager {

    private static UpgradeManager instance;

    /**
     * Creates the shared instance on first call and returns that same object afterwards.
     */
    public static UpgradeManager getInstance() {
        MethodTrace.begin(82437);
        if (null == instance) {
            instance = new UpgradeManager();
        }
        UpgradeManager upgradeManager = instance;
        MethodTrace.end(82437);
        return upgradeManager;
    }

    /**
     * 检查版本
     */
    public void checkVersion(DeviceEntity deviceEntity, QueryUpgradeInfoTask.UpgradeInfoCallback callback) {
        MethodTrace.begin(82439);
        QueryUpgradeInfoTask queryUpgradeInfoTask =new QueryUpgradeInfoTask(deviceEntity,callback);
        // A new pool for each call, so one check does not wait behind another or behind tasks
        // started with execute().
        queryUpgradeInfoTask.executeOnExecutor(Executors.newCachedThreadPool());
        MethodTrace.end(82439);
    }

    /**
     * 开始进行升级
     */
    public void startCloudUpgrade(DeviceEntity deviceEntity,String uuid, IAppListener callback) {
        MethodTrace.begin(82440);
        // Runs on the caller's thread; results arrive through callback.
        DeviceVersionManager.getInstance().startUpgrade(deviceEntity,uuid, callback);
        MethodTrace.end(82440);
    }

    /**
     * 进行设备升级
     */
    public void upgradeDevice(UpgradeDeviceTask.UpgradeResultCallback callback, String deviceSN, String urlInfo) {
        MethodTrace.begin(82441);
        UpgradeDeviceTask upgradeDeviceTask = new UpgradeDeviceTask(callback, deviceSN, urlInfo);
        // execute() uses AsyncTask's default serial executor, so this task waits for earlier tasks
        // started the same way to finish.
        upgradeDeviceTask.execute();
        MethodTrace.end(82441);
    }
    /**
     * 查询升级进度
     */
    public void queryProgress(QueryUpgradeProgressTask.UpgradeProgressCallback listener, String deviceSN) {
        MethodTrace.begin(82442);
        QueryUpgradeProgressTask queryUpgradeProgressTask = new QueryUpgradeProgressTask(listener, deviceSN);
        // Same per-call pool as checkVersion, so progress polls do not wait behind serial
        // AsyncTasks.
        queryUpgradeProgressTask.executeOnExecutor(Executors.newCachedThreadPool());
        MethodTrace.end(82442);
    }


}
