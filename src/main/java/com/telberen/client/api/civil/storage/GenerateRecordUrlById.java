/*
 * Builds the civil.storage.GenerateRecordUrlById request from a type and a record id. The caller
 * fills data, and build() serializes it with Gson and hands it with the operation name to
 * buildCivilApi. The Response decodes the reply's url field into its ResponseData.
 */
package com.telberen.client.api.civil.storage;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class GenerateRecordUrlById extends CivilApiRequest {

    public static class RequestData {
        public String type;
        /**
         * Gson writes primitive fields whatever their value, so this is always sent, as 0 when it
         * is not set.
         */
        public long recordId;
    }

    public static class Response extends CivilApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.begin(77596);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(json.toString(), ResponseData.class);
            } catch(JsonParseException jpe) {
                jpe.printStackTrace();
            }
            MethodTrace.end(77596);
        }
    }

    public static class ResponseData {
        /**
         * Null when the reply lacks a url key or holds JSON null; if parsing throws, the whole
         * data object is null instead.
         */
        public String url;
    }

    public RequestData data;

    public GenerateRecordUrlById() {
        MethodTrace.begin(77604);
        data = new RequestData();
        MethodTrace.end(77604);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(77605);
        Gson gson = new Gson();
        boolean isOk = buildCivilApi("civil.storage.GenerateRecordUrlById",
                gson.toJson(data));
        MethodTrace.end(77605);
        return isOk;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(77607);
        TelberenResponse response = new Response();
        MethodTrace.end(77607);
        return response;
    }

}
