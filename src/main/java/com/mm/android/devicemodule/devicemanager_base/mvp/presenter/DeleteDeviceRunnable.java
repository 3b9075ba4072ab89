/*
 * Background step of device deletion. It sends the device's encrypted zone key to the cloud
 * through checkSession and hands the outcome back to the UI thread. A returned boolean goes to
 * DeleteSuccessRunnable, which handles both true and false. A BusinessException goes to
 * DeleteFailRunnable. Both are posted through the view's current activity because they touch
 * views.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import app.device.cloud.api.DeviceCloudApi;
import app.provider2.ProviderFactory;
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceManagerView;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.utils.LogHelper;

class DeleteDeviceRunnable implements Runnable {
    final DeleteConfirmListener confirmListener;

    DeleteDeviceRunnable(DeleteConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void run() {
        try {
            DeviceCloudApi deviceCloudApi = ProviderFactory.getSaasProvider();
            // The call returns its result directly, which is why DeleteConfirmListener runs this
            // on its own thread.
            boolean result = deviceCloudApi.checkSession(confirmListener.presenter.getEncryptedZoneKey(confirmListener.device), 15000);
            LogHelper.d("blue", " delete result = " + result, (StackTraceElement) null);
            ((DeviceManagerView) confirmListener.presenter.mView.get()).currentActivity().runOnUiThread(new DeleteSuccessRunnable(this, result));
        } catch (BusinessException e) {
            e.printStackTrace();
            ((DeviceManagerView) confirmListener.presenter.mView.get()).currentActivity().runOnUiThread(new DeleteFailRunnable(this));
        }
    }
}
