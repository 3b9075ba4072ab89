/*
 * Wraps a device password in a JSON object under the single key DevPwd; with Android's org.json, a
 * null password leaves the object empty.
 */
package com.mm.android.deviceaddbase.helper;

import org.json.JSONException;
import org.json.JSONObject;

import diagnostics.MethodTrace;

public class DevPwdJsonHelper {

    public static JSONObject buildDevPwdJson(String pwd){
        MethodTrace.B(21214);
        JSONObject devPwd = new JSONObject();
        try {
            devPwd.put("DevPwd",pwd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MethodTrace.F(21214);
        return devPwd;
    }

}
