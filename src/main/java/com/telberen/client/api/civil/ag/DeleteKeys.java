/*
 * Sends the civil.ag.DeleteKeys call with apId, deviceId, keyId and type as JSON that Gson builds
 * from data and that goes with the method name to buildCivilApi. createResponse returns the
 * Response whose parseData binds the reply.
 */
package com.telberen.client.api.civil.ag;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class DeleteKeys extends CivilApiRequest {

    public DeleteKeys(){
        MethodTrace.enter(72024);
        // data exists from construction, so callers only assign fields before build.
        data = new RequestData();
        MethodTrace.exit(72024);
    }

    public static class Response extends CivilApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(72022);
            Gson gson = new Gson();
            try {
                // Gson ignores reply keys other than _nouse.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(72022);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class RequestData {
        /**
         * All four fields are Strings, and Gson omits each one left null, so a request with only
         * keyId set sends just that key.
         */
        public String apId;
        public String deviceId;
        public String keyId;
        public String type;
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.enter(72025);
        boolean ss = buildCivilApi("civil.ag.DeleteKeys", new Gson().toJson(this.data));
        MethodTrace.exit(72025);
        return ss;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(72026);
        Response response = new Response();
        MethodTrace.exit(72026);
        return response;
    }
}
