/*
 * Asks things.ap.GetApAlarmSound for one device's alarm sound setting. The caller sets
 * data.deviceId, build serializes data with Gson and returns whatever buildSaasApi returns, and
 * parseData on the Response from createResponse maps the reply onto ResponseData.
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
 * 获取相机告警声音
 *
*/
public class GetApAlarmSound extends SaasApiRequest {

    /**
     * The constructor creates this object, and build reads it each time it runs, so a later change
     * to deviceId affects the next build.
     */
    public RequestData data;

    public GetApAlarmSound() {
        MethodTrace.enter(88356);
        data = new RequestData();
        MethodTrace.exit(88356);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(88357);
        String sData = new Gson().toJson(data);
        boolean ret = buildSaasApi("things.ap.GetApAlarmSound", sData, "217731");
        MethodTrace.exit(88357);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88358);
        Response resp = new Response();
        MethodTrace.exit(88358);
        return resp;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(88355);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88355);
        }
    }

    public static class RequestData {
        public String deviceId; // 设备ID
    }


    public static class ResponseData {
        /**
         * This is null when the reply has no sound key, and if parsing fails the whole data object
         * stays unset instead.
         */
        public String sound; // 声音配置
    }
}
