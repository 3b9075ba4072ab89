/*
 * Runs a cloud firmware upgrade screen for one device. dispatchIntentData loads the device and the
 * check result from the intent and fills the view, and it resumes polling if the intent carries a
 * preparing, downloading or upgrading state. scanQrCode starts the upgrade task, and its callback
 * onUpgradeResult either reports failure or starts a timer that asks for the upgrade state every 3
 * seconds. onUpgradeState turns each reported state into progress and text on the view, and it
 * stops the timer on states that end the upgrade; createQrCode also stops it. dispatchIntentData
 * must run first, because scanQrCode, getQrCodeText and the state queries all read the device and
 * upgradeInfo fields it sets.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.company.NetSDK.NET_OUT_CHECK_CLOUD_UPGRADER;
import com.company.NetSDK.NET_OUT_GET_CLOUD_UPGRADER_STATE;
import com.mm.android.devicemodule.devicemanager_base.contract.QrCodePresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.ServiceView;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.dmss.event.DMSSCommonEvent;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.utils.CommonHelper;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.StringUtility;
import com.mm.buss.commonmodule.device.ExecuteCloudUpgradeTask;
import com.mm.buss.commonmodule.device.GetCloudUpgraderStateTask;

import app.ui.strings.StringIds;
import diagnostics.MethodTrace;

import java.util.Timer;
import java.util.TimerTask;

public class CloudUpgradePresenter<T extends ServiceView> extends BasePresenter<T> implements QrCodePresenter , ExecuteCloudUpgradeTask.UpgradeResultCallback, GetCloudUpgraderStateTask.UpgradeStateCallback {

    private Context context;
    private Device device;
    private NET_OUT_CHECK_CLOUD_UPGRADER upgradeInfo;
    private Timer progressTimer;
    /**
     * stopPolling clears this flag and startPolling sets it again, so every new timer sends state
     * queries.
     */
    private boolean isPolling = true;
    /**
     * Counts state queries only for the debug log, and is reset to 0 on each startPolling.
     */
    private int pollCount = 0;

    public CloudUpgradePresenter(T mView, Context context) {
        super(mView);
        this.context = context;
    }

    /**
     * Creates a fresh timer with zero delay, so the first state query goes out at once and then
     * one every 3000 ms until stopPolling cancels the timer.
     */
    private void startPolling() {
        MethodTrace.enter(101705);
        isPolling = true;
        pollCount = 0;
        progressTimer = new Timer();
        progressTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                MethodTrace.enter(83574);
                // Cancelling a Timer does not stop a task that is already running, so this flag
                // check keeps a tick that started just before stopPolling from sending another
                // query.
                if (isPolling) {
                    LogHelper.d("blue", "getUpgradeProgress loop" + (pollCount++), null);
                    new GetCloudUpgraderStateTask(device, 0, CloudUpgradePresenter.this).execute();
                }
                MethodTrace.exit(83574);
            }
        }, 0, 3000);
        MethodTrace.exit(101705);
    }

    @Override
    public void onUpgradeState(int iErrorCode, int iErrorCode1, NET_OUT_GET_CLOUD_UPGRADER_STATE state) {
        MethodTrace.enter(101704);
        if (iErrorCode == 0) {
            LogHelper.d("blue", "getUpgradeProgress loop state = " + state.emState + ", progress = " + state.nProgress, null);
            // States 2, 3 and 5 leave polling on, while 0, 1, 4, 6, 7 and 8 stop it; any other
            // value changes nothing and polling goes on.
            switch (state.emState) {
                case 0:
                    mView.get().showServiceCount(0);
                    mView.get().showServicePrice("Unknown");
                    mView.get().showServiceDetail(context.getString(StringIds.smartconfig_retry), 0);
                    stopPolling();
                    break;
                case 1:
                    mView.get().showServiceCount(0);
                    mView.get().showServicePrice("Noupgrade");
                    mView.get().showServiceDetail(context.getString(StringIds.smartconfig_retry), 0);
                    stopPolling();
                    break;
                case 2:
                    mView.get().showServiceCount(0);
                    mView.get().showServicePrice("Preparing");
                    break;
                case 3:
                    mView.get().showServiceCount(state.nProgress);
                    // The left operand is a String, so the chars are appended as text; for
                    // progress 42 this shows the download text followed by " 42%".
                    mView.get().showServicePrice(context.getString(StringIds.device_settings_cloud_upgrade_download) + ' ' + state.nProgress + '%');
                    break;
                case 4:
                    mView.get().showServiceCount(state.nProgress);
                    mView.get().showServicePrice("DownloadFailed");
                    mView.get().showServiceDetail(context.getString(StringIds.smartconfig_retry), 0);
                    stopPolling();
                    break;
                case 5:
                    mView.get().showServiceCount(state.nProgress);
                    mView.get().showServicePrice(context.getString(StringIds.device_settings_cloud_upgrade_upgrading) + ' ' + state.nProgress + '%');
                    // Polling goes on until a final state, including 8, is reported.
                    break;
                case 6:
                    mView.get().showServiceCount(state.nProgress);
                    mView.get().showServicePrice("Invalid");
                    mView.get().showServiceDetail(context.getString(StringIds.smartconfig_retry), 0);
                    stopPolling();
                    break;
                case 7:
                    mView.get().showServiceCount(state.nProgress);
                    mView.get().showServicePrice("Failed");
                    mView.get().showServiceDetail(context.getString(StringIds.smartconfig_retry), 0);
                    stopPolling();
                    break;
                case 8:
                    // Sets the bar to 100 whatever nProgress says, then sends the device id with
                    // the common event so other listeners can react to the finished upgrade.
                    mView.get().showServiceCount(100);
                    mView.get().showServicePrice(context.getString(StringIds.device_settings_cloud_upgrade_complete));
                    stopPolling();
                    mView.get().showServiceStatus(3);
                    Bundle bundle = new Bundle();
                    bundle.putInt("deviceId", device.getId());
                    CommonHelper.notifyDMSSCommonEvent(DMSSCommonEvent.DEVICE_CLOUD_UPGRAD, bundle);
                    mView.get().showToastInfo(StringIds.device_settings_cloud_upgrade_success, 20000);
                    break;
            }
        } else {
            LogHelper.d("blue", "CloudUpdateQueryProgress failed", null);
        }
        MethodTrace.exit(101704);
    }

    @Override
    public void scanQrCode() {
        MethodTrace.enter(101698);
        LogHelper.d("blue", "executeUpgrade", null);
        // The wait dialog shown here is hidden again in onUpgradeResult, whichever result the task
        // reports.
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        new ExecuteCloudUpgradeTask(device, upgradeInfo, this).execute();
        MethodTrace.exit(101698);
    }

    @Override
    public void createQrCode() {
        MethodTrace.enter(101700);
        stopPolling();
        MethodTrace.exit(101700);
    }

    @Override
    public String getQrCodeText() {
        MethodTrace.enter(101702);
        // Reads upgradeInfo, which is set in dispatchIntentData, so that method must have run with
        // an "upgradeInfo" extra first.
        String newVersion = StringUtility.byteArray2String(upgradeInfo.szNewVersion);
        MethodTrace.exit(101702);
        return newVersion;
    }

    @Override
    public void onUpgradeResult(int result) {
        MethodTrace.enter(101703);
        mView.get().hideProgressDialog();

        LogHelper.d("blue", "executeUpgrade result = " + result, null);
        // Result 0 switches the view to status 1 and starts polling; any other result shows the
        // failure toast and resets the status to 0.
        if (result == 0) {
            mView.get().showServiceStatus(1);
            startPolling();
        } else {
            mView.get().showToastInfo(StringIds.device_settings_cloud_upgrade_faild);
            mView.get().showServiceStatus(0);
        }
        MethodTrace.exit(101703);
    }

    /**
     * Clears the flag before cancelling so that a running tick skips its query; calling it before
     * any timer exists only clears the flag.
     */
    public void stopPolling() {
        MethodTrace.enter(101701);
        isPolling = false;
        if (progressTimer != null) {
            progressTimer.cancel();
        }
        MethodTrace.exit(101701);
    }

    @Override
    public void dispatchIntentData(Intent intent) {
        MethodTrace.enter(101697);
        super.dispatchIntentData(intent);
        if (intent != null) {
            // A missing "deviceId" gives -1, and then device keeps its previous value.
            int id = intent.getIntExtra("deviceId", -1);
            upgradeInfo = (NET_OUT_CHECK_CLOUD_UPGRADER) intent.getSerializableExtra("upgradeInfo");
            if (id != -1) {
                device = DeviceManager.instance().getDeviceByID(id);
            }
            // A check result with state 0 or 1 is not shown; in the other states the attention
            // text, old version and new version go to the name, description and error slots of the
            // view.
            if (upgradeInfo != null && upgradeInfo.emState != 0 && upgradeInfo.emState != 1) {
                String name = StringUtility.byteArray2String(upgradeInfo.szAttention);
                String desc = StringUtility.byteArray2String(upgradeInfo.szOldVersion);
                String error = StringUtility.byteArray2String(upgradeInfo.szNewVersion);
                mView.get().showServiceDesc(desc);
                mView.get().showServiceError(error);
                mView.get().showServiceName(name);
                mView.get().showServiceStatus(0);
            }
            // Only states 2, 3 and 5 in the "stout" extra restore the progress display and resume
            // polling with view status 2; other states leave the view as it is.
            if (intent.getBooleanExtra("stout_state", false)) {
                NET_OUT_GET_CLOUD_UPGRADER_STATE state = (NET_OUT_GET_CLOUD_UPGRADER_STATE) intent.getSerializableExtra("stout");
                switch (state.emState) {
                    case 2:
                        mView.get().showServiceCount(0);
                        mView.get().showServicePrice("Preparing");
                        mView.get().showServiceStatus(2);
                        startPolling();
                        break;
                    case 3:
                        mView.get().showServiceCount(state.nProgress);
                        mView.get().showServicePrice(context.getString(StringIds.device_settings_cloud_upgrade_download) + ' ' + state.nProgress + '%');
                        mView.get().showServiceStatus(2);
                        startPolling();
                        break;
                    case 5:
                        mView.get().showServiceCount(state.nProgress);
                        mView.get().showServicePrice(context.getString(StringIds.device_settings_cloud_upgrade_upgrading) + ' ' + state.nProgress + '%');
                        mView.get().showServiceStatus(2);
                        startPolling();
                        break;
                }
            }
        }
        MethodTrace.exit(101697);
    }

}
