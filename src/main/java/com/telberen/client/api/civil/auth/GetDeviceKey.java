/*
 * Builds the civil.auth.GetDeviceKey call, which sends one key string and reads back a secret
 * string. build() serializes the data field with Gson for buildCivilApi, and the Response made by
 * createResponse() fills its own data from the reply in parseData.
 */
package com.telberen.client.api.civil.auth;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class GetDeviceKey extends CivilApiRequest {
    public RequestData data;
    public GetDeviceKey(){
        MethodTrace.enter(72138);
        data = new RequestData();
        MethodTrace.exit(72138);
    }
    @Override
    public boolean build() {
        MethodTrace.enter(72139);
        // The JSON is made from data at this moment, so key has to be set before build(); with key
        // null, Gson writes just {}.
        boolean buildCivilApi = buildCivilApi("civil.auth.GetDeviceKey", new Gson().toJson(data));
        MethodTrace.exit(72139);
        return buildCivilApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(72140);
        Response response =new Response();
        MethodTrace.exit(72140);
        return response;
    }


    public static class RequestData {
        public String key;
    }

    public static class ResponseData {
        /**
         * Stays null when the reply JSON has no secret entry.
         */
        public String secret;
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(72135);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException ex) {
                ex.printStackTrace();
            }
            MethodTrace.exit(72135);
        }

    }
}
