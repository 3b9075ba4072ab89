/*
 * Asks the cloud module, on a background thread, whether the device with the stored serial number
 * is online. It then hands the integer result and the same DeviceAddInfo to the listener, if one
 * is set, on the UI thread.
 */
package com.cloud.buss.adddevice;

import android.os.AsyncTask;

import com.mm.android.mobilecommon.cloud.commonmodule.LoginSAASModule;
import com.mm.android.mobilecommon.entity.deviceadd.DeviceAddInfo;

public class CheckDeviceIsOnlineTask extends AsyncTask<String, String, Integer> {
    private OnCheckDeviceIsOnlineListener mListener;
    private DeviceAddInfo mAddDeviceInfo;

    public CheckDeviceIsOnlineTask(DeviceAddInfo addDeviceInfo, OnCheckDeviceIsOnlineListener listener) {
        mAddDeviceInfo = addDeviceInfo;
        mListener = listener;
    }

    @Override
    protected Integer doInBackground(String... deviceSn) {
        // The serial is read from the DeviceAddInfo passed to the constructor, so that object must
        // be non-null before execute is called.
        int ret = LoginSAASModule.instance().isDeviceOnline(mAddDeviceInfo.getDeviceSn());
        return ret;
    }

    protected void onPostExecute(Integer result) {
        if (mListener != null) {
            mListener.onCheckDeviceIsOnlineResult(result, mAddDeviceInfo);
        }
    }

    public interface OnCheckDeviceIsOnlineListener {
        void onCheckDeviceIsOnlineResult(int result, DeviceAddInfo deviceInfo);
    }
}
