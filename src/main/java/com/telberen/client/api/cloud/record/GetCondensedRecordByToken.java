/*
 * Sends the cloud.record.GetCondensedRecordByToken call using an alarmId plus device and channel.
 * build() serializes those three strings with Gson for buildSaasApi. parseData then reads a single
 * record description into ResponseData, which covers channel name, id, type, region, size, start
 * time, path, thumbnail and time length.
 */
package com.telberen.client.api.cloud.record;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetCondensedRecordByToken extends SaasApiRequest {

    public static class RequestData {
        public String alarmId;
        public String deviceId;
        public String channelId;
    }

    public static class ResponseData {
        public String deviceId;
        public String channelId;
        public String channelName;
        /**
         * recordId is a long while size and timeLength are int. A reply size above 2147483647 does
         * not fit this field, and Gson fails to read it.
         */
        public long recordId;
        public String type;
        public String region;
        /**
         * Primitive fields missing from the reply keep 0, so a size of 0 can also mean the key was
         * absent.
         */
        public int size;
        public String startTime;
        public String recordPath;
        public String thumbUrl;
        public int timeLength;
    }

    public RequestData data;

    public GetCondensedRecordByToken() {
        MethodTrace.begin(81060);
        data = new RequestData();
        MethodTrace.end(81060);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(81061);
        // Null request fields, for example an unset channelId, are left out of the JSON body.
        boolean built = super.buildSaasApi("cloud.record.GetCondensedRecordByToken",
                                  new Gson().toJson(data),
                                  "217731");
        MethodTrace.end(81061);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(81062);
        Response response = new Response();
        MethodTrace.end(81062);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject obj) {
            MethodTrace.begin(81058);
            Gson gson = new Gson();
            try {
                // The reply passes through its string form to Gson. A parse error is printed and
                // data stays unassigned.
                data = gson.fromJson(obj.toString(), ResponseData.class);
            } catch (JsonParseException ex) {
                ex.printStackTrace();
            }
            MethodTrace.end(81058);
        }
    }


}
