/*
 * Fetches one record with cloud.record.GetRecordByRecordId from deviceId, recordId, type and
 * region. build() serializes those with Gson for buildSaasApi, and parseData reads the reply into
 * a ResponseData with size, encryption mode, local times, region, path and thumbnail.
 */
package com.telberen.client.api.cloud.record;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetRecordByRecordId extends SaasApiRequest {

    public static class RequestData {
        public String deviceId;
        /**
         * A primitive long is always serialized. Forgetting to set it sends "recordId":0 rather
         * than leaving the key out.
         */
        public long recordId;
        public String type;
        public String region;
    }

    public static class ResponseData {
        /**
         * Any key missing from the reply leaves its field at the default: 0 for the numbers, null
         * for the strings.
         */
        public long recordId;
        public long size;
        public int encryptMode;
        public String localBeginTime;
        public String localEndTime;
        public String region;
        public String recordPath;
        public String thumbUrl;
    }

    public RequestData data;

    public GetRecordByRecordId() {
        MethodTrace.begin(81068);
        data = new RequestData();
        MethodTrace.end(81068);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(81069);
        // Uses the same build path as the other calls: method name, Gson JSON of data, and the
        // fixed string. The boolean from buildSaasApi is returned unchanged.
        boolean built = super.buildSaasApi("cloud.record.GetRecordByRecordId",
                                  new Gson().toJson(data),
                                  "217731");
        MethodTrace.end(81069);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(81070);
        Response response = new Response();
        MethodTrace.end(81070);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject obj) {
            MethodTrace.begin(81067);
            Gson gson = new Gson();
            try {
                // The org.json object is turned into a string for Gson. A parse error prints its
                // trace and leaves data unassigned.
                data = gson.fromJson(obj.toString(), ResponseData.class);
            } catch (JsonParseException ex) {
                ex.printStackTrace();
            }
            MethodTrace.end(81067);
        }
    }


}
