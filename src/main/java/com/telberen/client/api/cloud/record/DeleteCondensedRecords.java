/*
 * Sends the cloud.record.DeleteCondensedRecords call for one device and channel and a list of
 * numeric record ids. Callers add ids to data.recordIds, and build() serializes data with Gson for
 * buildSaasApi. createResponse() supplies a Response whose parseData reads the reply into a
 * ResponseData holding only _nouse.
 */
package com.telberen.client.api.cloud.record;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DeleteCondensedRecords extends SaasApiRequest {

    public static class RequestData {
        public String deviceId;
        public String channelId;

        /**
         * Boxed Long values are written as plain JSON numbers. Adding 42L and 7L gives
         * "recordIds":[42,7], in insertion order.
         */
        public List<Long> recordIds;

        public RequestData() {
            MethodTrace.begin(81021);
            // The list starts empty, so callers can add ids at once, and an empty request still
            // carries "recordIds":[].
            recordIds = new ArrayList<Long>();
            MethodTrace.end(81021);
        }

    }

    public static class ResponseData {
        public int _nouse;
    }

    public RequestData data;

    public DeleteCondensedRecords() {
        MethodTrace.begin(81023);
        data = new RequestData();
        MethodTrace.end(81023);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(81024);
        // Serialization happens now. deviceId or channelId left null are omitted from the body
        // rather than sent as null.
        boolean built = super.buildSaasApi("cloud.record.DeleteCondensedRecords",
                                  new Gson().toJson(data),
                                  "217731");
        MethodTrace.end(81024);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(81025);
        Response response = new Response();
        MethodTrace.end(81025);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject obj) {
            MethodTrace.begin(81022);
            Gson gson = new Gson();
            try {
                // The reply goes through its string form into Gson. A missing _nouse key leaves 0,
                // and a parse error leaves data unassigned.
                data = gson.fromJson(obj.toString(), ResponseData.class);
            } catch (JsonParseException ex) {
                ex.printStackTrace();
            }
            MethodTrace.end(81022);
        }
    }


}
