/*
 * Sends a door-open command for a device identified by three strings and expects no useful data
 * back. build converts data to JSON with Gson for buildSaasApi, and createResponse returns a
 * Response whose parseData reads into a one-int ResponseData.
 */
package com.telberen.client.api.deviceuseroperate.door;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class OpenDoor extends SaasApiRequest {

    public static class RequestData {
        /**
         * Unset strings are left out of the JSON: with only deviceId "d1" set, the body is
         * {"deviceId":"d1"}.
         */
        public String deviceId;
        public String devName;
        public String devPassword;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject json_data) {
            MethodTrace.enter(85199);
            Gson gson = new Gson();
            try{
                // A reply without _nouse parses fine and leaves it 0. A JsonParseException is
                // printed and data is left unchanged.
                data = gson.fromJson(json_data.toString(), ResponseData.class);
            }catch (JsonParseException e){
                e.printStackTrace();
            }
            MethodTrace.exit(85199);
        }

    }

    public static class ResponseData {
        public int _nouse;
    }

    public RequestData data;

    public OpenDoor() {
        MethodTrace.enter(85200);
        data = new RequestData();
        MethodTrace.exit(85200);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(85201);
        Gson gson = new Gson();
        // The JSON is taken from data here, so it reflects the fields as they stand at this call.
        boolean built = buildSaasApi("deviceuseroperate.door.OpenDoor", gson.toJson(this.data), "222307");
        MethodTrace.exit(85201);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85202);
        Response response = new Response();
        MethodTrace.exit(85202);
        return response;
    }
}
