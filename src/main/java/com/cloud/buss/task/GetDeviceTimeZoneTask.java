/*
 * Fetches one device's time zone by serial number in the background and reports the result code
 * and a parsed DeviceEntity to an optional listener on the UI thread.
 */
package com.cloud.buss.task;

import android.os.AsyncTask;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.utils.JsonUtil;
import com.mm.easy4IpApi.Easy4IpComponentApi;

public class GetDeviceTimeZoneTask extends AsyncTask<String, Integer, Integer> {

    private DeviceEntity deviceEntity;
    private GetDeviceTimeZoneListener mListener;
    private String sn;

    public GetDeviceTimeZoneTask(String sn, GetDeviceTimeZoneListener listener){
        this.sn = sn;
        this.mListener = listener;
    }

    @Override
    protected Integer doInBackground(String... strings) {
        MethodTrace.enter(45247);
        // The second argument is passed as an empty string; the JSON is parsed into an entity only
        // when its result code is 20000.
        String result = Easy4IpComponentApi.instance().GetDeviceTimeZone(sn, "");
        int resultCode = JsonUtil.parseJSONToResult(result);
        if (resultCode == 20000){
            deviceEntity = JsonUtil.parseDeviceTimeZone(result);
        }
        MethodTrace.exit(45247);
        return resultCode;
    }

    @Override
    protected void onPostExecute(Integer result) {
        MethodTrace.enter(45248);
        super.onPostExecute(result);

        if (mListener != null){
            // deviceEntity is still null here whenever the code was not 20000.
            mListener.onGetDeviceTimeZoneResult(result, deviceEntity);
        }
        MethodTrace.exit(45248);
    }

    public interface GetDeviceTimeZoneListener{
        void onGetDeviceTimeZoneResult(int result, DeviceEntity deviceEntity);
    }
}
