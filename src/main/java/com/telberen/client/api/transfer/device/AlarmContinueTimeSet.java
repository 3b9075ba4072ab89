/*
 * Builds the request that writes a device's alarm continue time, carried as content.time. The
 * caller sets deviceId and content.time after construction, then calls build(), which serializes
 * data with Gson for buildSaasApi. createResponse() gives a Response whose ResponseData holds only
 * _nouse.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class AlarmContinueTimeSet extends SaasApiRequest {
    public RequestData data;

    public AlarmContinueTimeSet() {
        MethodTrace.enter(89060);
        data = new RequestData();
        MethodTrace.exit(89060);
    }

    public static class RequestData {
        public final String url = "/device/alarm/continu/time/config";
        public String deviceId;
        public Content content;

        public RequestData() {
            MethodTrace.enter(89058);
            content = new Content();
            MethodTrace.exit(89058);
        }

        public static class Content {
            /**
             * time is a String. If it is left null, Gson omits it and the content goes out as {}.
             */
            public String time;
        }
    }

    public static class ResponseData {
        /**
         * The reply is mapped into a type whose only field is _nouse. That field stays 0 unless
         * the reply JSON contains that exact key.
         */
        public int _nouse;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(89059);
            Gson gson = new Gson();
            try {
                // A parse failure is printed, not thrown, so data may be null after parseData
                // returns.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(89059);
        }
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89061);
        Gson gson = new Gson();
        // With deviceId "d1" and time "30", this sends
        // {"url":"/device/alarm/continu/time/config","deviceId":"d1","content":{"time":"30"}}.
        boolean __ = super.buildSaasApi("transfer.device.AlarmContinueTimeSet", gson.toJson(data), "217731");
        MethodTrace.exit(89061);
        return __;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89062);
        TelberenResponse response = new Response();
        MethodTrace.exit(89062);
        return response;
    }
}
