/*
 * Sends a hang-up request for one device. The caller assigns data.deviceId. build() serializes
 * data, both the constant url path and the ID, into JSON for buildSaasApi, tagged with the
 * operation name and a fixed number. A Response from createResponse() is then filled by parseData,
 * which maps the reply object onto a one-int ResponseData.
 */
package com.telberen.client.api.transfer.doorbell;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class CallHangup extends SaasApiRequest {

    public RequestData data;

    public CallHangup() {
        MethodTrace.enter(89894);
        data = new RequestData();
        MethodTrace.exit(89894);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89895);
        boolean build = buildSaasApi("transfer.doorbell.CallHangup", new Gson().toJson(data), "217731");
        MethodTrace.exit(89895);
        return build;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89896);
        Response response = new Response();
        MethodTrace.exit(89896);
        return response;
    }



    public static class RequestData {
        public final String url = "/device/call/hangup";
        /**
         * Must be set before build() to reach the payload. A null value is dropped from the JSON
         * because default Gson skips nulls.
         */
        public String deviceId;
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(89890);
            Gson gson = new Gson();
            try {
                // The reply is re-serialized to text and parsed again. A JsonParseException is
                // printed and swallowed, so data can stay null.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            }catch (JsonParseException e){
                e.printStackTrace();
            }
            MethodTrace.exit(89890);
        }



    }

    public static class ResponseData {
        public int _nouse;
    }
}
