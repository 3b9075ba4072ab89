/*
 * Fetches time information for one device by serial number on a background thread and hands it to
 * a listener on the UI thread. doInBackground gets a JSON string from Easy4IpComponentApi, reads
 * its result code, and parses a DeviceEntity only when that code is 20000; onPostExecute passes
 * the code and that entity on.
 */
package com.cloud.buss.task;

import android.os.AsyncTask;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.utils.JsonUtil;
import com.mm.easy4IpApi.Easy4IpComponentApi;

public class GetDeviceTimeInfoTask extends AsyncTask<String, Integer, Integer> {

    private GetDeviceTimeInfoListener listener;

    public interface GetDeviceTimeInfoListener{
        void onGetDeviceTimeInfoResult(int result, DeviceEntity deviceEntity);
    }
    private String sn;
    /**
     * Stays null unless the code is 20000, so the listener receives null alongside any other code.
     */
    private DeviceEntity deviceEntity;

    public GetDeviceTimeInfoTask(String sn, GetDeviceTimeInfoListener l){
        this.sn = sn;
        this.listener = l;
    }

    @Override
    protected Integer doInBackground(String... params) {
        MethodTrace.enter(44217);
        String json = Easy4IpComponentApi.instance().GetDeviceTimeInfo(sn);
        int resultCode = JsonUtil.parseJSONToResult(json);
        if (resultCode == 20000){
            deviceEntity = JsonUtil.parseDeviceTimeInfo(json);
        }
        MethodTrace.exit(44217);
        return resultCode;
    }

    @Override
    protected void onPostExecute(Integer result) {
        MethodTrace.enter(44218);
        super.onPostExecute(result);
        if (listener != null){
            listener.onGetDeviceTimeInfoResult(result, deviceEntity);
        }
        MethodTrace.exit(44218);
    }
}
