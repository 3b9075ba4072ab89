/*
 * Sends the cloud.record.DeleteCondensedRecordsByRecordIds call, whose body carries only a list of
 * record ids. Callers add ids to data.recordIds before build(), which serializes data with Gson
 * and hands it to buildSaasApi. The reply is mapped onto a ResponseData with a single _nouse int.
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

public class DeleteCondensedRecordsByRecordIds extends SaasApiRequest {

    public static class RequestData {
        /**
         * This list is the only request field, so the JSON is exactly {"recordIds":[...]}. For ids
         * 3 and 5 that is {"recordIds":[3,5]}.
         */
        public List<Long> recordIds;

        public RequestData() {
            MethodTrace.begin(81026);
            // Because the list exists from construction, a request built with no ids sends
            // {"recordIds":[]} rather than {}.
            recordIds = new ArrayList<Long>();
            MethodTrace.end(81026);
        }

    }

    public static class ResponseData {
        public int _nouse;
    }

    public RequestData data;

    public DeleteCondensedRecordsByRecordIds() {
        MethodTrace.begin(81028);
        data = new RequestData();
        MethodTrace.end(81028);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(81029);
        // The body is a snapshot taken at this call, so ids added after build() are not sent.
        boolean built = super.buildSaasApi("cloud.record.DeleteCondensedRecordsByRecordIds",
                                  new Gson().toJson(data),
                                  "217731");
        MethodTrace.end(81029);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(81030);
        Response response = new Response();
        MethodTrace.end(81030);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject obj) {
            MethodTrace.begin(81027);
            Gson gson = new Gson();
            try {
                // A JsonParseException is printed and swallowed here. Callers of a new Response
                // therefore find data still null.
                data = gson.fromJson(obj.toString(), ResponseData.class);
            } catch (JsonParseException ex) {
                ex.printStackTrace();
            }
            MethodTrace.end(81027);
        }
    }


}
