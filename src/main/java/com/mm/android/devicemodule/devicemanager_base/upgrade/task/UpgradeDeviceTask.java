/*
 * Background task that asks the provider to run an upgrade on one device from the given upgrade
 * path, and reports one result code to a callback on the main thread.
 */
package com.mm.android.devicemodule.devicemanager_base.upgrade.task;

import android.os.AsyncTask;

import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.utils.LogUtil;
import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;

public class UpgradeDeviceTask extends AsyncTask<String, Integer, Integer> {

    private UpgradeResultCallback callback;
    private String deviceSN;
    private String upgradePath;
    public UpgradeDeviceTask(UpgradeResultCallback callback, String deviceSN, String upgradePath) {
        this.callback = callback;
        this.deviceSN = deviceSN;
        this.upgradePath = upgradePath;
    }


    public interface UpgradeResultCallback {
        void onUpgradeResult(int result);
    }

    @Override
    protected Integer doInBackground(String... params) {
        MethodTrace.begin(97297);
        // Becomes 20000 only when executeUpgrade returns true; a false return or a
        // BusinessException leaves -1.
        int result = -1;
        try {
            // Arguments passed to execute are not used; serial and path come from the constructor.
            boolean upgradeResult = ProviderFactory.getSaasProvider().executeUpgrade(deviceSN, upgradePath,15000);
            LogUtil.d("upgrade_log","UpgradeDeviceTask upgradeExecute:"+upgradeResult);
            if (upgradeResult) {
                result = 20000;
            }
        } catch (BusinessException e) {
            e.printStackTrace();
        }
        MethodTrace.end(97297);
        return result;
    }

    private void notifyResult(Integer result) {
        MethodTrace.begin(97298);
        // Does nothing when no callback was supplied.
        if (null != callback) {
            callback.onUpgradeResult(result);
        }
        MethodTrace.end(97298);
    }

    @Override
    protected void onPostExecute(Integer integer) {
        MethodTrace.begin(97299);
        notifyResult(integer);
        MethodTrace.end(97299);
    }
}
