/*
 * Background task that asks the provider once for a device's upgrade status and hands version,
 * status and percent to a callback on the main thread. doInBackground stores the reply in fields
 * that notifyResult reads once onPostExecute runs.
 */
package com.mm.android.devicemodule.devicemanager_base.upgrade.task;

import android.os.AsyncTask;

import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;
import com.mm.android.mobilecommon.entity.things.UpgradeStatusInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.utils.LogUtil;

public class QueryUpgradeProgressTask extends AsyncTask<String, Integer, Integer> {

    private UpgradeProgressCallback listener;
    private String deviceSN;

    private String version;
    private String status;
    private String percent;

    public QueryUpgradeProgressTask(UpgradeProgressCallback listener, String deviceSN) {
        this.listener = listener;
        this.deviceSN = deviceSN;
    }

    public interface UpgradeProgressCallback {
        void onProgress(int result, String version, String status, String percent);
    }

    @Override
    protected Integer doInBackground(String... params) {
        MethodTrace.begin(92292);
        // Stays -1 unless a non-null reply arrives; a BusinessException and a null reply both
        // yield -1 with null version, status and percent.
        int result = -1;
        try {
            UpgradeStatusInfo upgradeStatusInfo = ProviderFactory.getSaasProvider().queryUpgradeStatus(deviceSN, 45000);
            LogUtil.d("upgrade_log","QueryUpgradeProgressTask upgradeStatusInfo:"+upgradeStatusInfo);
            if (upgradeStatusInfo != null) {
                version = upgradeStatusInfo.getVersion();
                status = upgradeStatusInfo.getStatus();
                percent = upgradeStatusInfo.getPercent();
                result = 20000;
            }
        } catch (BusinessException e) {
            e.printStackTrace();
        }
        MethodTrace.end(92292);
        return result;
    }

    /**
     * Does nothing when no listener was supplied.
     */
    private void notifyResult(Integer result) {
        MethodTrace.begin(92293);
        if (null != listener) {
            listener.onProgress(result, version, status, percent);
        }
        MethodTrace.end(92293);
    }

    @Override
    protected void onPostExecute(Integer integer) {
        MethodTrace.begin(92294);
        notifyResult(integer);
        MethodTrace.end(92294);
    }
}
