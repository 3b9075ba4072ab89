/*
 * Handles the confirm button of a delete-device dialog for a DeviceSettingsPresenter. It takes the
 * background path when the device's getFromCloudLocal() is 1, OEMMoudle reports that
 * synchronisation is needed and the user has a phone number. That path shows a wait dialog and
 * runs DeleteDeviceRunnable on a new thread. In every other case it calls the presenter's
 * unbindDevicePush directly.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.text.TextUtils;

import app.provider2.ProviderFactory;
import app.ui.strings.StringIds;
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceManagerView;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.nosaas.oem.OEMMoudle;

class DeleteConfirmListener implements CommonAlertDialog.OnClickListener {

    /**
     * Both fields are read by DeleteDeviceRunnable and by the runnables it posts.
     */
    final DeviceSettingsPresenter presenter;
    final Device device;

    DeleteConfirmListener(DeviceSettingsPresenter presenter, Device device) {
        this.presenter = presenter;
        this.device = device;
    }

    @Override
    public void onClick(CommonAlertDialog dialog, int btnId) {
        String phone = ProviderFactory.getUserProvider().getPhoneNumber();

        if (device.getFromCloudLocal() == 1 && OEMMoudle.instance().isNeedSynchronize() && !TextUtils.isEmpty(phone)) {
            // cloud devices that need syncing are deleted on the server first, off the UI thread
            ((DeviceManagerView) presenter.mView.get()).showProgressDialog(StringIds.common_msg_wait, false);
            new Thread(new DeleteDeviceRunnable(this)).start();
        } else {
            presenter.unbindDevicePush(device);
        }
    }
}
