/*
 * Runs a device cloud upgrade through NetSDK using the package details from an earlier upgrade
 * check. doTask copies the check result's version, package URL, package ID and checksum, plus the
 * device IP and a fixed port, into the request and calls ExecuteCloudUpgrader on the login handle.
 * onPostExecute passes the code it is given to the callback.
 */
package com.mm.buss.commonmodule.device;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_IN_EXECUTE_CLOUD_UPGRADER;
import com.company.NetSDK.NET_OUT_CHECK_CLOUD_UPGRADER;
import com.company.NetSDK.NET_OUT_EXECUTE_CLOUD_UPGRADER;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;

import diagnostics.MethodTrace;

import java.io.UnsupportedEncodingException;

/**
 * 根据检查结果执行设备的云升级
 */

public class ExecuteCloudUpgradeTask extends BaseTask {

    public interface UpgradeResultCallback {
        void onUpgradeResult(int result);
    }

    private NET_OUT_CHECK_CLOUD_UPGRADER checkResult;
    private UpgradeResultCallback callback;

    /**
     * checkResult must be non-null and filled by a prior check, since doTask copies its arrays
     * without checks.
     */
    public ExecuteCloudUpgradeTask(Device mLoginDevice, NET_OUT_CHECK_CLOUD_UPGRADER checkResult,
                                   UpgradeResultCallback callback) {
        this.mLoginDevice = mLoginDevice;
        this.checkResult = checkResult;
        this.callback = callback;
    }

    @Override
    protected Integer doTask(LoginHandle loginHandle, String... params) {
        MethodTrace.enter(44516);
        NET_IN_EXECUTE_CLOUD_UPGRADER stuIn = new NET_IN_EXECUTE_CLOUD_UPGRADER();
        stuIn.nWay = 0;

        // Each copy takes the full source array length, so every destination array must be at
        // least as long as its source or arraycopy throws.
        System.arraycopy(checkResult.szNewVersion, 0, stuIn.szNewVersion, 0,
                checkResult.szNewVersion.length);
        try {
            System.arraycopy(mLoginDevice.getIp().getBytes("UTF-8"), 0, stuIn.stProxy.szIP, 0,
                    mLoginDevice.getIp().getBytes("UTF-8").length);
        } catch (UnsupportedEncodingException e) {
            // Falls back to the platform default charset if UTF-8 is reported unsupported.
            System.arraycopy(mLoginDevice.getIp().getBytes(), 0, stuIn.stProxy.szIP, 0,
                    mLoginDevice.getIp().getBytes().length);
        }
        stuIn.stProxy.nPort = 8080;

        System.arraycopy(checkResult.szPackageURL, 0, stuIn.stInfo.szPackageURL, 0,
                checkResult.szPackageURL.length);
        System.arraycopy(checkResult.szPackageID, 0, stuIn.stInfo.szPackageID, 0,
                checkResult.szPackageID.length);
        System.arraycopy(checkResult.szCheckSum, 0, stuIn.stInfo.szCheckSum, 0,
                checkResult.szCheckSum.length);

        NET_OUT_EXECUTE_CLOUD_UPGRADER stuOut = new NET_OUT_EXECUTE_CLOUD_UPGRADER();
        // Returns 0 on success, otherwise the SDK's last error code; the call waits up to 10
        // seconds.
        if (INetSDK.ExecuteCloudUpgrader(loginHandle.handle, stuIn, stuOut, 10 * 1000)) {
            MethodTrace.exit(44516);
            return 0;
        } else {
            Integer localRet = INetSDK.GetLastError();
            MethodTrace.exit(44516);
            return localRet;
        }
    }

    @Override
    protected void onPostExecute(Integer integer) {
        MethodTrace.enter(44517);
        if (callback != null) {
            callback.onUpgradeResult(integer);
        }
        MethodTrace.exit(44517);
    }
}
