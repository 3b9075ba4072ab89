/*
 * Sets a door password and its validity window for a device. It sends three credential strings
 * plus the dates and the new password. build converts data to JSON with Gson for buildSaasApi.
 * createResponse supplies a Response that parses into a one-int ResponseData.
 */
package com.telberen.client.api.deviceuseroperate.door;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class SetDoorPassword extends SaasApiRequest {

    public static class RequestData {
        public String deviceId;
        public String devName;
        public String devPassword;
        /**
         * The dates are plain strings passed through unchanged; no format is checked before
         * sending.
         */
        public String validDateStart;
        public String validDateEnd;
        /**
         * Gson omits this key when it is null, so a request without doorPassword still builds.
         */
        public String doorPassword;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject json_data) {
            MethodTrace.enter(85203);
            Gson gson = new Gson();
            try{
                // Malformed replies raise a JsonParseException, which is printed and otherwise
                // ignored.
                data = gson.fromJson(json_data.toString(), ResponseData.class);
            }catch (JsonParseException e){
                e.printStackTrace();
            }
            MethodTrace.exit(85203);
        }

    }

    public static class ResponseData {
        public int _nouse;
    }

    public RequestData data;

    public SetDoorPassword() {
        MethodTrace.enter(85204);
        data = new RequestData();
        MethodTrace.exit(85204);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(85205);
        Gson gson = new Gson();
        // Serialization occurs at this call, so all six fields must be set before build.
        boolean built = buildSaasApi("deviceuseroperate.door.SetDoorPassword", gson.toJson(this.data), "221829");
        MethodTrace.exit(85205);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85206);
        Response response = new Response();
        MethodTrace.exit(85206);
        return response;
    }
}
