/*
 * Sends "log.config.BuryingPointSet" with a page id, a button id and an event id, and maps the
 * reply onto a ResponseData that holds only _nouse, so Gson drops any other reply fields. data
 * must be filled before build, which serializes it once into the JSON handed to buildSaasApi.
 */
package com.telberen.client.api.log.config;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class BuryingPointSet extends SaasApiRequest {
    public RequestData data;
    public BuryingPointSet() {
        MethodTrace.begin(86459);
        data = new RequestData();
        MethodTrace.end(86459);
    }
    @Override
    public boolean build() {
        MethodTrace.begin(86460);
        // Null ids are left out of the JSON, so setting only eventId "e1" sends {"eventId":"e1"}.
        boolean doBuild = buildSaasApi("log.config.BuryingPointSet",  new Gson().toJson(data),"217731");
        MethodTrace.end(86460);
        return doBuild;
    }
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(86461);
        TelberenResponse telberenResponse = new Response();
        MethodTrace.end(86461);
        return telberenResponse;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject jsondata) {
            MethodTrace.begin(86458);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsondata.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(86458);
        }
    }
    public static class RequestData {
        public String pageId;
        public String buttonId;
        public String eventId;
    }
    public static class ResponseData {
        /**
         * This is set from a "_nouse" key if the reply has one, and stays 0 otherwise.
         */
        public int _nouse;
    }
}
