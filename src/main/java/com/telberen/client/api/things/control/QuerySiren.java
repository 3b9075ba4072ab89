/*
 * Builds a things.control.QuerySiren request for one device and maps the reply into ResponseData.
 * The caller sets data.deviceId and data.clientLocalTime before build. build serializes data with
 * Gson and passes it to buildSaasApi. createResponse hands back a fresh Response, whose parseData
 * fills its data from the reply JSON.
 */
package com.telberen.client.api.things.control;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * 查询报警器的状态
 */
public class QuerySiren extends SaasApiRequest {

    public RequestData data;

    public QuerySiren() {
        MethodTrace.enter(88521);
        this.data = new RequestData();
        MethodTrace.exit(88521);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(88522);
        // Gson's default settings drop null fields, so an unset clientLocalTime is simply absent
        // from the body.
        boolean ret = buildSaasApi("things.control.QuerySiren", new Gson().toJson(data), "217731");
        MethodTrace.exit(88522);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88523);
        Response resp = new Response();
        MethodTrace.exit(88523);
        return resp;
    }

    public static class RequestData {
        public String deviceId;
        public String clientLocalTime;
    }

    public static class ResponseData {
        public String clientLocalTime;
        public int time;
        public String whiteLight;
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(88520);
            Gson gson = new Gson();
            try {
                // Reply keys that are not present come back as null for the two strings and 0 for
                // time.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // On a parse error only the stack trace is printed, and data keeps its earlier
                // value.
                e.printStackTrace();
            }
            MethodTrace.exit(88520);
        }
    }
}
