/*
 * Runs on the UI thread after the cloud delete call throws. It shows a short delete-failed toast
 * and closes the wait dialog that DeleteConfirmListener opened.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.widget.Toast;

import app.ui.strings.StringIds;
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceManagerView;

class DeleteFailRunnable implements Runnable {
    /**
     * Kept only to reach the presenter through the confirm listener.
     */
    final DeleteDeviceRunnable deleteDeviceRunnable;

    DeleteFailRunnable(DeleteDeviceRunnable deleteDeviceRunnable) {
        this.deleteDeviceRunnable = deleteDeviceRunnable;
    }

    @Override
    public void run() {
        ((DeviceManagerView) deleteDeviceRunnable.confirmListener.presenter.mView.get()).showToastInfo(StringIds.play_module_delete_failed, Toast.LENGTH_SHORT);
        ((DeviceManagerView) deleteDeviceRunnable.confirmListener.presenter.mView.get()).hideProgressDialog();
    }
}
