/*
 * Builds the civil.storage.DeleteCloudRecord request for a list of record ids on a device channel.
 * The caller adds ids to data.recordId. build() serializes data with Gson and passes it with the
 * operation name to buildCivilApi. The Response parses a reply that has no fields this code reads.
 */
package com.telberen.client.api.civil.storage;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DeleteCloudRecord extends CivilApiRequest {

    public static class RequestData {
        public String type;
        public String deviceId;
        public String channelId;
        /**
         * Starts empty so callers can add ids straight away; an empty list is sent as an empty
         * JSON array, not left out.
         */
        public List<Long> recordId;

        public RequestData() {
            MethodTrace.begin(77577);
            recordId = new ArrayList<>();
            MethodTrace.end(77577);
        }
    }

    public static class Response extends CivilApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.begin(77584);
            Gson gson = new Gson();
            try {
                // Gson maps only the fields ResponseData declares, so other keys in the reply are
                // ignored and a missing _nouse stays 0.
                data = gson.fromJson(json.toString(), ResponseData.class);
            } catch(JsonParseException jpe) {
                jpe.printStackTrace();
            }
            MethodTrace.end(77584);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

    public RequestData data;

    public DeleteCloudRecord() {
        MethodTrace.begin(77585);
        data = new RequestData();
        MethodTrace.end(77585);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(77586);
        Gson gson = new Gson();
        boolean isOk = buildCivilApi("civil.storage.DeleteCloudRecord",
                gson.toJson(data));
        MethodTrace.end(77586);
        return isOk;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(77587);
        TelberenResponse response = new Response();
        MethodTrace.end(77587);
        return response;
    }

}
