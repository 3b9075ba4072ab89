/*
 * Sets a device's alarm sound through things.ap.SetApAlarmSound. The request carries a sound
 * string under the same field name that GetApAlarmSound returns. The caller puts deviceId and
 * sound into data, build serializes them with Gson for buildSaasApi, and the reply is parsed into
 * a ResponseData that has only a placeholder field.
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
 * 设置相机告警声音
 *
*/
public class SetApAlarmSound extends SaasApiRequest {

    public RequestData data;

    public SetApAlarmSound() {
        MethodTrace.enter(88368);
        data = new RequestData();
        MethodTrace.exit(88368);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(88369);
        String sData = new Gson().toJson(data);
        // The boolean comes straight from buildSaasApi. This method adds no checks of its own, so
        // empty ids are sent as given.
        boolean ret = buildSaasApi("things.ap.SetApAlarmSound", sData, "217731");
        MethodTrace.exit(88369);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88370);
        Response resp = new Response();
        MethodTrace.exit(88370);
        return resp;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(88367);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88367);
        }
    }

    public static class RequestData {
        public String deviceId; // 设备ID
        /**
         * The value is sent as given, and if it is null Gson leaves it out of the JSON.
         */
        public String sound;
    }


    public static class ResponseData {
        public int _nouse; // 保留参数
    }
}
