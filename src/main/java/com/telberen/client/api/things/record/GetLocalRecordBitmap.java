/*
 * Sends a things.record.GetLocalRecordBitmap request and reads back one bitmap string. The caller
 * fills the public data fields first. build() then serializes data with Gson and passes the JSON
 * to buildSaasApi along with the method name and a fixed code. createResponse() supplies a
 * Response whose parseData maps the returned data object onto ResponseData.
 */
package com.telberen.client.api.things.record;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetLocalRecordBitmap extends SaasApiRequest {
    public RequestData data;
    public GetLocalRecordBitmap(){
        MethodTrace.enter(88755);
        data = new RequestData();
        MethodTrace.exit(88755);
    }
    /**
     * Gson uses these field names as the JSON keys. A null String field is left out of the JSON.
     */
    public static class RequestData {
        public String deviceId;
        public String channelId;
        public String type;
        /**
         * month and year are primitives, so Gson always writes them, and an unset one goes out as
         * 0.
         */
        public long month;
        public long year;

    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        /**
         * On a JsonParseException the trace is printed and the exception goes no further. data
         * keeps its previous value, which is null for a fresh Response.
         */
        @Override
        public void parseData(JSONObject dataJson) {
            MethodTrace.enter(88754);
            Gson gson = new Gson();

            try {
                data = gson.fromJson(dataJson.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88754);
        }
    }


    /**
     * The JSON is taken from data at the moment of the call, so set every field before build().
     * Edits made afterwards do not reach the built request.
     */
    @Override
    public boolean build() {
        MethodTrace.enter(88756);
        Gson gson = new Gson();
        String strData = gson.toJson(data);
        boolean result = buildSaasApi("things.record.GetLocalRecordBitmap", strData, "217731");
        MethodTrace.exit(88756);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88757);
        Response rsp = new Response();
        MethodTrace.exit(88757);
        return rsp;
    }

    public static class ResponseData {
        public String bitmap;

    }
}
