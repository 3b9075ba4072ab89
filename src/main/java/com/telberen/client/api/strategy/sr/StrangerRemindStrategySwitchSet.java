/*
 * Sets the stranger-remind push switch for a device channel. Callers fill deviceId, channelId and
 * switchStatus on data, build() serializes them as JSON for
 * strategy.sr.StrangerRemindStrategySwitchSet, and the Response from createResponse() decodes a
 * single result string.
 */
package com.telberen.client.api.strategy.sr;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * (陌生人提醒策略推送开关)
 */

public class StrangerRemindStrategySwitchSet extends SaasApiRequest {

    public static class ResponseData {
        public String result;
    }

    public static class Response extends SaasApiResponse {
        /**
         * This field stays null until parseData completes without an exception.
         */
        public StrangerRemindStrategySwitchSet.ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(88148);
            Gson g = new Gson();
            try {
                // Malformed JSON raises a JsonParseException that is only printed, so callers must
                // check data for null before reading result.
                data = g.fromJson(jsonObject.toString(), StrangerRemindStrategySwitchSet.ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88148);
        }
    }


    public static class RequestData {
        /**
         * 设备ID
         */
        public String deviceId;
        /**
         * 通道ID
         */
        public String channelId;
        /**
         * 开关状态
         */
        public String switchStatus;
    }

    /**
     * Created once in the constructor and read by every build(). Values left from an earlier call
     * are sent again unless they are overwritten.
     */
    public StrangerRemindStrategySwitchSet.RequestData data;

    public StrangerRemindStrategySwitchSet() {
        MethodTrace.enter(88149);
        data = new StrangerRemindStrategySwitchSet.RequestData();
        MethodTrace.exit(88149);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(88150);
        Gson g = new Gson();
        // switchStatus is a String, so it is sent exactly as set. If it is left null, Gson omits
        // the key entirely.
        boolean bOK = buildSaasApi("strategy.sr.StrangerRemindStrategySwitchSet", g.toJson(data), "217731");
        MethodTrace.exit(88150);
        return bOK;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88151);
        StrangerRemindStrategySwitchSet.Response response = new StrangerRemindStrategySwitchSet.Response();
        MethodTrace.exit(88151);
        return response;
    }
}
