/*
 * Builds the civil.storage.GenerateRecordUrlByPath request from a type and a record path. build()
 * converts data to JSON with Gson and passes it with the operation name to buildCivilApi,
 * returning that call's result. createResponse() gives the Response that reads the reply's url
 * field.
 */
package com.telberen.client.api.civil.storage;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class GenerateRecordUrlByPath extends CivilApiRequest {

    public static class RequestData {
        public String type;
        /**
         * Under Gson's defaults a null path is left out of the JSON rather than sent as null.
         */
        public String recordPath;
    }

    public static class Response extends CivilApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.begin(77621);
            Gson gson = new Gson();
            try {
                // The JSONObject is turned back into text so Gson can bind it; on a
                // JsonParseException the trace is printed and data is left unchanged.
                data = gson.fromJson(json.toString(), ResponseData.class);
            } catch(JsonParseException jpe) {
                jpe.printStackTrace();
            }
            MethodTrace.end(77621);
        }
    }

    public static class ResponseData {
        public String url;
    }

    public RequestData data;

    public GenerateRecordUrlByPath() {
        MethodTrace.begin(77633);
        data = new RequestData();
        MethodTrace.end(77633);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(77634);
        Gson gson = new Gson();
        boolean isOk = buildCivilApi("civil.storage.GenerateRecordUrlByPath",
                gson.toJson(data));
        MethodTrace.end(77634);
        return isOk;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(77635);
        TelberenResponse response = new Response();
        MethodTrace.end(77635);
        return response;
    }

}
