/*
 * Completes a cloud delete on the UI thread once checkSession has returned.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.widget.Toast;

import app.ui.strings.StringIds;
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceManagerView;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;

class DeleteSuccessRunnable implements Runnable {
    final DeleteDeviceRunnable deleteDeviceRunnable;
    /**
     * The boolean returned by checkSession. False is reported as a failed delete.
     */
    final boolean success;

    DeleteSuccessRunnable(DeleteDeviceRunnable deleteDeviceRunnable, boolean success) {
        this.deleteDeviceRunnable = deleteDeviceRunnable;
        this.success = success;
    }

    @Override
    public void run() {
        // Only a true result goes on to the presenter's unbindDevicePush and clears the stored
        // login mode for the device id. The wait dialog is hidden on both paths.
        if (success) {
            deleteDeviceRunnable.confirmListener.presenter.unbindDevicePush(deleteDeviceRunnable.confirmListener.device);
            DeviceManager.instance().clearLoginMode(deleteDeviceRunnable.confirmListener.device.getId());
        } else {
            ((DeviceManagerView) deleteDeviceRunnable.confirmListener.presenter.mView.get()).showToastInfo(StringIds.play_module_delete_failed, Toast.LENGTH_SHORT);
        }
        ((DeviceManagerView) deleteDeviceRunnable.confirmListener.presenter.mView.get()).hideProgressDialog();
    }
}
