/*
 * Runnable that startUpgrade runs on a plain thread while an upgrade check is still in progress.
 * It waits on the presenter's upgradeLatch and then acts on the stored check results: a failure
 * toast chosen by lastErrorCode, the latest-version page for emState 0 or 1, or otherwise a posted
 * queryUpgradeProgress.
 */
package com.mm.android.devicemodule.devicemanager_base.settings;

import android.content.Intent;
import android.os.Handler;
import android.widget.Toast;

import app.ui.strings.StringIds;
import diagnostics.MethodTrace;

import com.mm.android.devicemodule.devicemanager_base.contract.DeviceManagerView;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.cloud.CloudUpgradeLatestActivity;
import com.mm.android.mobilecommon.entity.db.Device;

class UpgradeStateTask implements Runnable {
    final DeviceSettingsPresenter presenter;
    /**
     * Created on the thread that called startUpgrade; posting to it runs queryUpgradeProgress on
     * that thread instead of this worker.
     */
    final Handler handler;
    final Device device;

    UpgradeStateTask(DeviceSettingsPresenter presenter, Handler handler, Device device) {
        this.presenter = presenter;
        this.handler = handler;
        this.device = device;
    }

    @Override
    public void run() {
        MethodTrace.enter(77077);
        try {
            // Blocks until getLocalUpgrade's handler counts the latch down; after an interrupt it
            // goes on with whatever state is stored.
            presenter.upgradeLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        ((DeviceManagerView)presenter.viewRef.get()).hideProgressDialog();
        if (presenter.hasUpgradeInfo == false) {
            if (presenter.lastErrorCode == -2147483569) {
                ((DeviceManagerView)presenter.viewRef.get()).showToastInfo(StringIds.livepreview_function_paas_not_support, Toast.LENGTH_SHORT);
            } else {
                ((DeviceManagerView)presenter.viewRef.get()).showToastInfo(StringIds.common_msg_get_cfg_failed, Toast.LENGTH_SHORT);
            }
            MethodTrace.exit(77077);
            return;
        }
        if (presenter.lastUpgradeInfo != null
                && (presenter.lastUpgradeInfo.emState == 0
                || presenter.lastUpgradeInfo.emState == 1)) {
            Intent intent = new Intent();
            intent.putExtra("currentVersion", new String(presenter.lastUpgradeInfo.szOldVersion).trim());
            ((DeviceManagerView)presenter.viewRef.get()).startActivity2(intent, CloudUpgradeLatestActivity.class);
            MethodTrace.exit(77077);
            return;
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    MethodTrace.enter(97789);
                    presenter.queryUpgradeProgress(device);
                    MethodTrace.exit(97789);
                }
            });
        }
        MethodTrace.exit(77077);
    }
}
