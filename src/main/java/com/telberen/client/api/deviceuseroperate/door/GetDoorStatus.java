/*
 * Reads a door's status text and an integer unlock hold interval for a device. build converts the
 * deviceId, devName and devPassword strings to JSON for buildSaasApi. createResponse provides the
 * Response whose parseData maps the reply onto ResponseData.
 */
package com.telberen.client.api.deviceuseroperate.door;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetDoorStatus extends SaasApiRequest {

    public static class RequestData {
        /**
         * Gson omits null strings, so an unset devPassword does not appear in the JSON at all.
         */
        public String deviceId;
        public String devName;
        public String devPassword;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject json_data) {
            MethodTrace.enter(85195);
            Gson gson = new Gson();
            try{
                // A JsonParseException is caught and printed, leaving data as it was.
                data = gson.fromJson(json_data.toString(), ResponseData.class);
            }catch (JsonParseException e){
                e.printStackTrace();
            }
            MethodTrace.exit(85195);
        }

    }

    public static class ResponseData {
        public String status;
        /**
         * Defaults to 0 when the reply has no such key; a non-numeric value makes the whole parse
         * fail.
         */
        public int unlockHoldInterval;
    }

    public RequestData data;

    public GetDoorStatus() {
        MethodTrace.enter(85196);
        data = new RequestData();
        MethodTrace.exit(85196);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(85197);
        Gson gson = new Gson();
        // The body is built from data at this point, so all fields must be set beforehand.
        boolean built = buildSaasApi("deviceuseroperate.door.GetDoorStatus", gson.toJson(this.data), "221848");
        MethodTrace.exit(85197);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85198);
        Response response = new Response();
        MethodTrace.exit(85198);
        return response;
    }
}
