/*
 * Builds the civil.storage.DeleteCloudRecordBatch request for a device channel and a time window.
 * build() writes data as JSON through Gson and passes it with the operation name to buildCivilApi.
 * The matching Response reads back recordNum from the reply.
 */
package com.telberen.client.api.civil.storage;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class DeleteCloudRecordBatch extends CivilApiRequest {

    public static class RequestData {
        public String type;
        public String deviceId;
        public String channelId;
        /**
         * Both bounds are primitives, so if they are left unset they are sent as 0 rather than
         * left out.
         */
        public long beginTime;
        public long endTime;
    }
    public static class Response extends CivilApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.begin(77588);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(json.toString(), ResponseData.class);
            } catch(JsonParseException jpe) {
                jpe.printStackTrace();
            }
            MethodTrace.end(77588);
        }
    }

    public static class ResponseData {
        /**
         * Read from the reply's recordNum key and left at 0 when that key is missing; if parsing
         * throws, data itself stays null.
         */
        public int recordNum;
    }

    public RequestData data;

    public DeleteCloudRecordBatch() {
        MethodTrace.begin(77589);
        data = new RequestData();
        MethodTrace.end(77589);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(77590);
        Gson gson = new Gson();
        // Whatever buildCivilApi returns is passed back as is.
        boolean isOk = buildCivilApi("civil.storage.DeleteCloudRecordBatch",
                gson.toJson(data));
        MethodTrace.end(77590);
        return isOk;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(77591);
        TelberenResponse response = new Response();
        MethodTrace.end(77591);
        return response;
    }

}
