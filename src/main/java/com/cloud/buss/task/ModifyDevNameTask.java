/*
 * Renames a device off the main thread. The new name is turned into a JSON body and sent with the
 * serial number through ModifyDeviceInfo. The reply is parsed into an int result, which reaches
 * the listener on the UI thread together with the requested name.
 */
package com.cloud.buss.task;

import android.os.AsyncTask;

import com.mm.android.mobilecommon.utils.JsonUtil;
import com.mm.easy4IpApi.Easy4IpComponentApi;

import org.json.JSONObject;

/**
 * 修改设备名称
 */
public class ModifyDevNameTask extends AsyncTask<String, Void, Integer> {

    private ModifyDevNameListener listener;
    private String devName;
    private String sn;

    public interface ModifyDevNameListener {
        void onModifyDevNameResult(int result, String modName);
    }

    public ModifyDevNameTask(String sn, String devName, ModifyDevNameListener listener) {

        this.sn = sn;
        this.devName = devName;
        this.listener = listener;

    }

    @Override
    protected Integer doInBackground(String... params) {

        // Any exception, from building the JSON to parsing the reply, ends as -1.
        int result;
        try {

            // 设备名称接口
            JSONObject json = JsonUtil.devNameToJSON(devName);
            // 返回值
            result = JsonUtil.parseJSONToResult(Easy4IpComponentApi.instance().ModifyDeviceInfo(sn, json.toString()));

        } catch (Exception e) {
            result = -1;
            e.printStackTrace();
        }

        return result;

    }

    @Override
    protected void onPostExecute(Integer result) {
        super.onPostExecute(result);

        if (listener != null) {
            // The requested name is passed back whatever the result, so the listener must check
            // the code before using it.
            listener.onModifyDevNameResult(result, devName);
        }

    }
}
