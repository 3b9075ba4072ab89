/*
 * Builds the request that reads a device's alarm interval for one alarmType and maps the reply
 * into a single interval and a list of intervals. The caller sets deviceId and content.alarmType
 * before build(), which serializes data with Gson for buildSaasApi. The Response from
 * createResponse() fills ResponseData in parseData.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AlarmIntervalGet extends SaasApiRequest {
    public RequestData data;

    public AlarmIntervalGet() {
        MethodTrace.enter(89066);
        data = new RequestData();
        MethodTrace.exit(89066);
    }

    public static class RequestData {
        public final String url = "/device/alarm/interval/query";
        public String deviceId;
        public Content content;

        public RequestData() {
            MethodTrace.enter(89063);
            content = new Content();
            MethodTrace.exit(89063);
        }

        public static class Content {
            /**
             * alarmType is the only content field. If it stays null it is omitted and content is
             * sent as {}.
             */
            public String alarmType;
        }
    }

    public static class ResponseData {
        /**
         * An int, so an absent key leaves 0, which cannot be told apart from a real 0 in the
         * reply.
         */
        public int intervalTime;
        public List<Integer> intervalTimeArray;

        /**
         * Gson calls this constructor before reading fields, so a reply with no intervalTimeArray
         * key yields an empty list rather than null.
         */
        public ResponseData() {
            MethodTrace.enter(89065);
            intervalTimeArray = new ArrayList<>();
            MethodTrace.exit(89065);
        }
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(89064);
            Gson gson = new Gson();
            try {
                // On a JsonParseException the trace is printed and data keeps its prior value,
                // null for a new Response.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(89064);
        }
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89067);
        Gson gson = new Gson();
        // The serialized form is taken now; later changes to data are not sent.
        boolean __ = super.buildSaasApi("transfer.device.AlarmIntervalGet", gson.toJson(data), "217731");
        MethodTrace.exit(89067);
        return __;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89068);
        TelberenResponse response = new Response();
        MethodTrace.exit(89068);
        return response;
    }
}
