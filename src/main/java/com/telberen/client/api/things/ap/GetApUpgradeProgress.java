/*
 * Polls things.ap.GetApUpgradeProgress for an AP's upgrade state, progress and current version.
 * The data field holds the device and AP ids. build serializes it with Gson and passes it to
 * buildSaasApi with the same fixed third argument as the other requests in this package, and the
 * Response from createResponse maps the reply into ResponseData.
 */
package com.telberen.client.api.things.ap;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * AP升级进度查询
 *
*/
public class GetApUpgradeProgress extends SaasApiRequest {

    public RequestData data;

    public GetApUpgradeProgress() {
        MethodTrace.enter(88360);
        data = new RequestData();
        MethodTrace.exit(88360);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(88361);
        String sData = new Gson().toJson(data);
        boolean ret = buildSaasApi("things.ap.GetApUpgradeProgress", sData, "217731");
        MethodTrace.exit(88361);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88362);
        Response resp = new Response();
        MethodTrace.exit(88362);
        return resp;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(88359);
            Gson gson = new Gson();
            try {
                // Gson reads the JSON text into a new ResponseData, and any key missing from the
                // reply leaves its field null.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88359);
        }
    }

    public static class RequestData {
        public String deviceId; // 设备Id
        public String apId; // 相机Id
    }


    public static class ResponseData {
        public String status; // 升级状态
        /**
         * This is kept as a String, so a caller must parse it before doing any arithmetic with it.
         */
        public String percent; // 升级进度百分比
        public String version; // 相机当前版本
    }
}
