/*
 * Asks for the door lock state of one device through the "/device/doorlock/state/query" path.
 * build() serializes data, which holds url and deviceId, with Gson for buildSaasApi under the name
 * "transfer.device.DoorLockStateQuery". The Response from createResponse() maps the reply onto
 * objectType and state.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class DoorLockStateQuery extends SaasApiRequest{

    public RequestData data;

    public DoorLockStateQuery() {
        MethodTrace.enter(89280);
        data = new RequestData();
        MethodTrace.exit(89280);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89281);
        Gson gson = new Gson();
        String strData = gson.toJson(data);
        // Returns the result of buildSaasApi as is. An unset deviceId is dropped from the JSON.
        boolean booleanValue = buildSaasApi("transfer.device.DoorLockStateQuery", strData, "217731");
        MethodTrace.exit(89281);
        return booleanValue;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89282);
        TelberenResponse response = new Response();
        MethodTrace.exit(89282);
        return response;
    }

    public static class Response extends SaasApiResponse{

        public ResponseData data;

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.enter(89279);
            Gson gson  = new Gson();
            try {
                // A failed parse prints the trace and leaves data null. Missing keys leave
                // objectType or state null inside a non-null ResponseData.
                data = gson.fromJson(object.toString(),ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(89279);
        }
    }

    public static class ResponseData{

        public String objectType;
        /**
         * Both fields are read as plain strings, and no set of allowed values is enforced here.
         */
        public String state;

    }

    public static class RequestData{
        public final String url = "/device/doorlock/state/query";
        public String deviceId;
    }
}
