/*
 * Sends the cloud.record.DeleteCloudRecordByTime call. The caller fills deviceId, channelId, type
 * and the two local time strings, and build() serializes them with Gson for buildSaasApi. The
 * reply is read into a ResponseData that has only _nouse.
 */
package com.telberen.client.api.cloud.record;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class DeleteCloudRecordByTime extends SaasApiRequest {

    public static class RequestData {
        public String deviceId;
        public String channelId;
        public String type;
        /**
         * Both time bounds are plain strings sent exactly as given. This class does not check
         * their format or order.
         */
        public String localBeginTime;
        public String localEndTime;
    }

    public static class ResponseData {
        public int _nouse;
    }

    public RequestData data;

    public DeleteCloudRecordByTime() {
        MethodTrace.begin(81018);
        data = new RequestData();
        MethodTrace.end(81018);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(81019);
        // Fields left null, for example an unset localEndTime, are dropped from the JSON by Gson's
        // default settings rather than sent as null.
        boolean built = super.buildSaasApi("cloud.record.DeleteCloudRecordByTime",
                                  new Gson().toJson(data),
                                  "217731");
        MethodTrace.end(81019);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(81020);
        Response response = new Response();
        MethodTrace.end(81020);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject obj) {
            MethodTrace.begin(81017);
            Gson gson = new Gson();
            try {
                // A JsonParseException only prints its trace. On a Response fresh from
                // createResponse(), data then stays null.
                data = gson.fromJson(obj.toString(), ResponseData.class);
            } catch (JsonParseException ex) {
                ex.printStackTrace();
            }
            MethodTrace.end(81017);
        }
    }


}
