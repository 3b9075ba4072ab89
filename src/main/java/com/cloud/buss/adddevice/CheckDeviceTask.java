/*
 * Fetches device-add information for a device from the SaaS provider, then waits for a separate
 * cloud check to finish before reporting. doInBackground blocks on a one-count latch that only
 * onCheckCloudOver releases. The caller must call that method once from another thread, or the
 * task never completes and its listener is never called.
 */
package com.cloud.buss.adddevice;

import android.os.AsyncTask;

import app.provider2.ProviderFactory;

import com.mm.android.mobilecommon.entity.deviceadd.DeviceAddInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.utils.LogHelper;

import java.util.concurrent.CountDownLatch;

public class CheckDeviceTask extends AsyncTask<String, String, Integer> {
    private OnCheckDeviceResultListener mListener;
    private DeviceAddInfo mDeviceAddInfo;
    private CountDownLatch mCountDownLatch;

    public CheckDeviceTask(OnCheckDeviceResultListener listener) {
        this.mListener = listener;
        this.mDeviceAddInfo = new DeviceAddInfo();
        this.mCountDownLatch = new CountDownLatch(1);
    }

    public void onCheckCloudOver() {
        LogHelper.i("blue", "onCheckCloudOver", null);
        mCountDownLatch.countDown();
    }

    @Override
    protected Integer doInBackground(String... params) {
        // params must hold at least three values; only the third, the device name, is sent to the
        // provider and stored as the serial.
        String deviceId = params[0];
        String qrcode = params[1];
        String deviceName = params[2];

        int result;
       try {
           mDeviceAddInfo = ProviderFactory.getSaasProvider().getDeviceAddInfo(deviceName, "", "", "", "", 15000);

           mDeviceAddInfo.setDeviceSn(deviceName);
           result = 20000;
       } catch (BusinessException e) {
           e.printStackTrace();
           // On failure, mDeviceAddInfo keeps the empty instance made in the constructor, so the
           // listener still gets a non-null object.
           result = -1;
       }

        // block until the cloud check has finished
        try {
            LogHelper.i("blue", "await start", null);
            mCountDownLatch.await();
            LogHelper.i("blue", "await over", null);
        } catch (InterruptedException e) {
            // If the thread is interrupted, the wait ends early and the fetch result is still
            // returned.
            e.printStackTrace();
        }

        return result;
    }

    @Override
    protected void onPostExecute(Integer integer) {
        if (mListener != null) {
            mListener.onCheckDeviceResult(integer, mDeviceAddInfo);
        }
    }

    public interface OnCheckDeviceResultListener{
        void onCheckDeviceResult(int result, DeviceAddInfo deviceAddInfo);
    }
}
