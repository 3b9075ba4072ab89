/*
 * Looks up the record tied to an alarm with cloud.record.GetRecordByAlarmId. The caller sets
 * deviceId, channelId, alarmId and type, and build() serializes them with Gson for buildSaasApi.
 * parseData maps the reply onto a ResponseData describing one record: id, size, channel,
 * encryption mode, local times, region, path and thumbnail.
 */
package com.telberen.client.api.cloud.record;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetRecordByAlarmId extends SaasApiRequest {

    public static class RequestData {
        public String deviceId;
        public String channelId;
        public String alarmId;
        public String type;
    }

    public static class ResponseData {
        /**
         * Record id and size are longs. encryptMode is an int and stays 0 when the key is missing
         * from the reply.
         */
        public long recordId;
        public long size;
        public String channelId;
        public int encryptMode;
        /**
         * The local times stay as the reply's text. This class does no date parsing.
         */
        public String localBeginTime;
        public String localEndTime;
        public String region;
        public String recordPath;
        public String thumbUrl;
    }

    public RequestData data;

    public GetRecordByAlarmId() {
        MethodTrace.begin(81064);
        data = new RequestData();
        MethodTrace.end(81064);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(81065);
        // The JSON is built from data now. Fields still null are omitted by Gson's default
        // settings.
        boolean built = super.buildSaasApi("cloud.record.GetRecordByAlarmId",
                                  new Gson().toJson(data),
                                  "217731");
        MethodTrace.end(81065);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(81066);
        Response response = new Response();
        MethodTrace.end(81066);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject obj) {
            MethodTrace.begin(81063);
            Gson gson = new Gson();
            try {
                // A JsonParseException prints its trace and leaves data unassigned, so a fresh
                // Response keeps data null.
                data = gson.fromJson(obj.toString(), ResponseData.class);
            } catch (JsonParseException ex) {
                ex.printStackTrace();
            }
            MethodTrace.end(81063);
        }
    }


}
