/*
 * Reads the door password and its validity window for a device identified by deviceId, devName and
 * devPassword. build converts those three strings to JSON with Gson for buildSaasApi, and
 * createResponse supplies the Response whose parseData fills ResponseData.
 */
package com.telberen.client.api.deviceuseroperate.door;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetDoorPassword extends SaasApiRequest {

    public static class RequestData {
        /**
         * Null fields are skipped by Gson, so only the credentials that are set appear in the
         * JSON.
         */
        public String deviceId;
        public String devName;
        public String devPassword;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject json_data) {
            MethodTrace.enter(85188);
            Gson gson = new Gson();
            try{
                // Parsing errors are printed and swallowed, leaving data unchanged and possibly
                // null.
                data = gson.fromJson(json_data.toString(), ResponseData.class);
            }catch (JsonParseException e){
                e.printStackTrace();
            }
            MethodTrace.exit(85188);
        }

    }

    public static class ResponseData {
        public static class Result {
            public String validDateStart;
            public String validDateEnd;
            public String doorPassword;
        }
        public Result result;

        public ResponseData() {
            MethodTrace.enter(85190);
            // Pre-creating Result means a reply that lacks a result key still gives a non-null
            // result whose three strings are null.
            result = new Result();
            MethodTrace.exit(85190);
        }
    }

    public RequestData data;

    public GetDoorPassword() {
        MethodTrace.enter(85192);
        data = new RequestData();
        MethodTrace.exit(85192);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(85193);
        Gson gson = new Gson();
        // Serialization happens at this call, so credentials set afterwards are not sent.
        boolean built = buildSaasApi("deviceuseroperate.door.GetDoorPassword", gson.toJson(this.data), "221839");
        MethodTrace.exit(85193);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85194);
        Response response = new Response();
        MethodTrace.exit(85194);
        return response;
    }
}
