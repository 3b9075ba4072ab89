/*
 * Sends a call-answer request that names only a device. build() serializes RequestData, which
 * holds the fixed url path and deviceId, into JSON and passes it to buildSaasApi with the
 * operation name and a constant number. createResponse() supplies a new Response, and its
 * parseData maps the reply into ResponseData. That type has one int field, which stays 0 when the
 * reply lacks the key.
 */
package com.telberen.client.api.transfer.doorbell;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class CallAnswer extends SaasApiRequest {

    public RequestData data;

    public CallAnswer() {
        MethodTrace.enter(89886);
        data = new RequestData();
        MethodTrace.exit(89886);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89887);
        boolean build = buildSaasApi("transfer.doorbell.CallAnswer", new Gson().toJson(data), "217731");
        MethodTrace.exit(89887);
        return build;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89888);
        Response response = new Response();
        MethodTrace.exit(89888);
        return response;
    }



    public static class RequestData {
        public final String url = "/device/call/answer";
        /**
         * Stays null unless the caller sets it before build(). Gson omits null fields by default,
         * so the JSON would then contain only url.
         */
        public String deviceId;
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(89881);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            }catch (JsonParseException e){
                e.printStackTrace();
            }
            MethodTrace.exit(89881);
        }



    }

    public static class ResponseData {
        public int _nouse;
    }
}
