/*
 * Sends time settings to a device through Easy4IpComponentApi in the background and passes the
 * parsed integer result to the listener, if one is set. The entity's platform value picks the
 * call. Platform 2 gets the data rewrapped by JsonUtil.makeDeviceTimeZone and sent through
 * SetDeviceTimeZone; any other platform gets the raw string through SetDeviceTimeInfo.
 */
package com.cloud.buss.adddevice;

import android.os.AsyncTask;

import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.utils.JsonUtil;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.easy4IpApi.Easy4IpComponentApi;

import org.json.JSONException;

public class SetDeviceTimeZoneTask extends AsyncTask<String, String, Integer> {
    private String mData;
    private OnSetDeviceTimeZoneListener mListener;
    private DeviceEntity mDeviceEntity;

    public SetDeviceTimeZoneTask(String data, DeviceEntity deviceEntity, OnSetDeviceTimeZoneListener listener) {
        mData = data;
        mDeviceEntity = deviceEntity;
        mListener = listener;
    }

    @Override
    protected Integer doInBackground(String... deviceSN) {
        int result;
        if (mDeviceEntity.getDevPlatform() == 2) {
            // If the JSON conversion throws, timeZoneParam stays null, and null is what gets
            // logged and sent.
            String timeZoneParam = null;
            try {
                timeZoneParam = JsonUtil.makeDeviceTimeZone(mData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            LogHelper.i("blue", timeZoneParam, null);
            // Both branches use the entity's serial from the constructor, not the execute
            // arguments.
            result = JsonUtil.parseJSONToResult(Easy4IpComponentApi.instance().SetDeviceTimeZone(mDeviceEntity.getSN(), timeZoneParam));
            LogHelper.i("blue", "setPAASDeviceTimeZoneResult:" + result, null);
        } else {
            LogHelper.i("blue", mData, null);
            result = JsonUtil.parseJSONToResult(Easy4IpComponentApi.instance().SetDeviceTimeInfo(mDeviceEntity.getSN(), mData));
            LogHelper.i("blue", "setNormalDeviceTimeZoneResult:" + result, null);
        }
        return result;
    }

    protected void onPostExecute(Integer result) {
        if (mListener != null) {
            mListener.onSetDeviceTimeZoneResult(result);
        }
    }

    public interface OnSetDeviceTimeZoneListener {
        void onSetDeviceTimeZoneResult(int result);
    }
}
