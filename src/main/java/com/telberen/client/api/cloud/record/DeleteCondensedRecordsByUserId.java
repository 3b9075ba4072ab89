/*
 * Sends the cloud.record.DeleteCondensedRecordsByUserId call, whose request carries no caller-set
 * values besides the _nouse int. build() serializes data with Gson for buildSaasApi, and parseData
 * reads the reply into a ResponseData of the same single-field shape.
 */
package com.telberen.client.api.cloud.record;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class DeleteCondensedRecordsByUserId extends SaasApiRequest {

    public static class RequestData {
        /**
         * A primitive int is always written by Gson. Unless a caller changes it, the body is
         * exactly {"_nouse":0}.
         */
        public int _nouse;
    }

    public static class ResponseData {
        public int _nouse;
    }

    public RequestData data;

    public DeleteCondensedRecordsByUserId() {
        MethodTrace.begin(81032);
        data = new RequestData();
        MethodTrace.end(81032);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(81033);
        // The method name alone selects the operation. The JSON payload has the same shape on
        // every call.
        boolean built = super.buildSaasApi("cloud.record.DeleteCondensedRecordsByUserId",
                                  new Gson().toJson(data),
                                  "217731");
        MethodTrace.end(81033);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(81034);
        Response response = new Response();
        MethodTrace.end(81034);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject obj) {
            MethodTrace.begin(81031);
            Gson gson = new Gson();
            try {
                // The reply object goes through its string form into Gson. On a parse error the
                // trace is printed and data is not assigned.
                data = gson.fromJson(obj.toString(), ResponseData.class);
            } catch (JsonParseException ex) {
                ex.printStackTrace();
            }
            MethodTrace.end(81031);
        }
    }


}
