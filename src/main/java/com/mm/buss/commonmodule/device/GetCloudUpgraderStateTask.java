/*
 * Reads a device's cloud upgrade state through NetSDK and reports it back with a caller-chosen
 * index. doTask fills the upgradeState field, and onPostExecute hands the result code, the index
 * and that same object to the callback.
 */
package com.mm.buss.commonmodule.device;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_IN_GET_CLOUD_UPGRADER_STATE;
import com.company.NetSDK.NET_OUT_GET_CLOUD_UPGRADER_STATE;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;

import diagnostics.MethodTrace;

/**
 * 获取一个设备的远程升级状态
 */

public class GetCloudUpgraderStateTask extends BaseTask {
    public interface UpgradeStateCallback {

        /**
         * callback with the SDK result code and the upgrade state
         */
        void onUpgradeState(int state, int index, NET_OUT_GET_CLOUD_UPGRADER_STATE upgraderState);
    }

    private UpgradeStateCallback callback;
    /**
     * Not used by the query; only passed back unchanged to the callback.
     */
    private int index;
    private NET_OUT_GET_CLOUD_UPGRADER_STATE upgradeState;

    /**
     * @param device 设备
     */
    public GetCloudUpgraderStateTask(Device device, int index, UpgradeStateCallback callback) {
        super();
        this.mLoginDevice = device;
        this.callback = callback;
        this.index = index;
    }

    @Override
    protected Integer doTask(LoginHandle loginHandle, String... params) {
        MethodTrace.enter(44919);
        NET_IN_GET_CLOUD_UPGRADER_STATE stuIn = new NET_IN_GET_CLOUD_UPGRADER_STATE();
        // Kept in a field rather than a local so onPostExecute can deliver it, and it stays null
        // if doTask never ran. It is delivered even when the call fails, so check the result code
        // first.
        upgradeState = new NET_OUT_GET_CLOUD_UPGRADER_STATE();
        // Returns 0 on success or the SDK's last error, with a 5-second timeout.
        if (INetSDK.GetCloudUpgraderState(loginHandle.handle,
                stuIn, upgradeState, 5 * 1000)) {
            MethodTrace.exit(44919);
            return 0;
        } else {
            Integer localRet = INetSDK.GetLastError();
            MethodTrace.exit(44919);
            return localRet;

        }
    }

    @Override
    protected void onPostExecute(Integer integer) {
        MethodTrace.enter(44920);
        if (callback != null) {
            callback.onUpgradeState(integer, index, upgradeState);
        }
        MethodTrace.exit(44920);
    }
}
