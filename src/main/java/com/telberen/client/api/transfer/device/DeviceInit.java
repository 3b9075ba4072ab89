/*
 * Sends an init call for one device to the "/device/init" path, with deviceId as the only settable
 * field. build() serializes data with Gson for buildSaasApi under the name
 * "transfer.device.DeviceInit". The Response from createResponse() parses the reply into
 * ResponseData, which holds only _nouse.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class DeviceInit extends SaasApiRequest{

    public RequestData data;

    public DeviceInit() {
        MethodTrace.enter(89263);
        data = new RequestData();
        MethodTrace.exit(89263);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89265);
        Gson gson = new Gson();
        String strData = gson.toJson(data);
        // With deviceId unset, the JSON is just {"url":"/device/init"}, because Gson drops null
        // fields.
        boolean booleanValue = buildSaasApi("transfer.device.DeviceInit", strData, "217731");
        MethodTrace.exit(89265);
        return booleanValue;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89267);
        TelberenResponse response = new Response();
        MethodTrace.exit(89267);
        return response;
    }

    public static class Response extends SaasApiResponse{

        public ResponseData data;

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.enter(89261);
            Gson gson  = new Gson();
            try {
                // A parse failure prints the trace and leaves data null. Reply keys other than
                // _nouse are ignored.
                data = gson.fromJson(object.toString(),ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(89261);
        }
    }

    public static class ResponseData{

        public int _nouse;

    }

    public static class RequestData{
        public final String url = "/device/init";
        /**
         * Left null until the caller sets it. Nothing here checks it before build().
         */
        public String deviceId;
    }
}
