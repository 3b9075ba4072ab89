/*
 * Background task that gathers a device's version and current upgrade status, then hands both to a
 * callback on the main thread. doInBackground first asks DeviceVersionManager for the version, and
 * only when that returns 20000 does it query the status, choosing the provider call by platform
 * and device type. Results are held in instance fields so onPostExecute can pass status, progress
 * and the DeviceVersion along with the result code.
 */
package com.mm.android.devicemodule.devicemanager_base.upgrade.task;

import android.os.AsyncTask;

import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;
import com.mm.android.mobilecommon.cloud.bean.DeviceVersion;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.things.UpgradeStatusInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.utils.LogUtil;

public class QueryUpgradeInfoTask  extends AsyncTask<String, Integer, Integer> {

    private DeviceEntity deviceEntity;
    private UpgradeInfoCallback callback;

    /**
     * Written in doInBackground and read in notifyResult; each stays null when its step is skipped
     * or fails.
     */
    private String status;
    private String progress;
    private DeviceVersion deviceVersion;

    public interface UpgradeInfoCallback {
        void onUpgradeInfo(int code,String status,String progress,DeviceVersion deviceVersion);
    }

    public QueryUpgradeInfoTask(DeviceEntity deviceEntity, UpgradeInfoCallback callback) {
        this.deviceEntity = deviceEntity;
        this.callback = callback;
    }

    @Override
    protected Integer doInBackground(String... params) {
        MethodTrace.begin(97632);
        DeviceVersion deviceVersion = new DeviceVersion();
        int queryVersion = DeviceVersionManager.getInstance().queryDeviceVersion(deviceEntity.getSN(), deviceVersion);
        // On any code other than 20000 the status step is skipped, and the callback gets that code
        // with null status, progress and deviceVersion.
        if(queryVersion == 20000){
            this.deviceVersion = deviceVersion;
            try {
                UpgradeStatusInfo upgradeStatusInfo ;
                // Platform values below 2 use the plain status query; on other platforms, device
                // type -100 adds the user name, and any other type uses the plain query. For
                // example, platform 1 with type -100 still takes the first branch.
                if(deviceEntity.getDevPlatform() < 2){
                    upgradeStatusInfo = ProviderFactory.getSaasProvider().queryUpgradeStatus(deviceEntity.getSN(), 45000);
                }else if(deviceEntity.getDeviceType() == -100){//设备类型为 -100 时带用户名查询
                    upgradeStatusInfo = ProviderFactory.getSaasProvider().queryUserUpgradeStatus(deviceEntity.getSN(), deviceEntity.getUserName(), 45000);
                }else{
                    upgradeStatusInfo = ProviderFactory.getSaasProvider().queryUpgradeStatus(deviceEntity.getSN(),  45000);
                }

                if(upgradeStatusInfo != null){
                    this.status = upgradeStatusInfo.getStatus();
                    this.progress = upgradeStatusInfo.getPercent();
                    this.deviceVersion.setStatues(upgradeStatusInfo.getStatus());
                }
            } catch (BusinessException e) {
                e.printStackTrace();
                queryVersion = 60002;
            }
            //判断设备升级状态不存在时
            if(status == null || status.length() <= 0){
                queryVersion = 60002;
            }
        }
        MethodTrace.end(97632);
        return queryVersion;
    }

    /**
     * Does nothing when no callback was supplied.
     */
    private void notifyResult(Integer result) {
        MethodTrace.begin(97633);
        if (null != callback) {
            LogUtil.d("upgrade_log","onPostExecute result:"+result+"--mStatue:"+status+"--mProgress:"+progress+"--mDeviceVersion:"+deviceVersion);
            callback.onUpgradeInfo(result,status,progress,deviceVersion);
        }
        MethodTrace.end(97633);
    }

    @Override
    protected void onPostExecute(Integer integer) {
        MethodTrace.begin(97634);
        notifyResult(integer);
        MethodTrace.end(97634);
    }
}
