/*
 * Sends the civil.ag.DeleteAPDevice call. The caller sets apId and deviceId, build serializes data
 * with Gson and passes it under the method name to buildCivilApi, and createResponse hands back a
 * Response that binds the reply into ResponseData.
 */
package com.telberen.client.api.civil.ag;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class DeleteAPDevice extends CivilApiRequest {

    public DeleteAPDevice(){
        MethodTrace.enter(72017);
        data = new RequestData();
        MethodTrace.exit(72017);
    }

    public static class Response extends CivilApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(72014);
            Gson gson = new Gson();
            try {
                // On a JsonParseException the trace is printed and this.data remains null on a
                // fresh Response. A null argument throws at toString instead.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(72014);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class RequestData {
        /**
         * Both ids are Strings, so any left null is absent from the JSON body.
         */
        public String apId;
        public String deviceId;
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.enter(72018);
        boolean ss = buildCivilApi("civil.ag.DeleteAPDevice", new Gson().toJson(this.data));
        MethodTrace.exit(72018);
        return ss;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(72019);
        Response response = new Response();
        MethodTrace.exit(72019);
        return response;
    }
}
