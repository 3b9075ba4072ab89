/*
 * Sends a call-refuse request for one device. build() turns RequestData (the fixed url path and
 * the caller-set deviceId) into JSON and passes it, with the operation name and a constant number,
 * to buildSaasApi. createResponse() makes an empty Response, and its parseData maps the reply into
 * ResponseData, holding a single int.
 */
package com.telberen.client.api.transfer.doorbell;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class CallRefuse extends SaasApiRequest {

    public RequestData data;

    public CallRefuse() {
        MethodTrace.enter(89903);
        data = new RequestData();
        MethodTrace.exit(89903);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89904);
        boolean build = buildSaasApi("transfer.doorbell.CallRefuse", new Gson().toJson(data), "217731");
        MethodTrace.exit(89904);
        return build;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89905);
        Response response = new Response();
        MethodTrace.exit(89905);
        return response;
    }



    public static class RequestData {
        public final String url = "/device/call/refuse";
        /**
         * Read only when build() runs. Gson leaves this key out of the JSON if it is still null
         * then.
         */
        public String deviceId;
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(89899);
            Gson gson = new Gson();
            try {
                // A non-integer value for the int field raises JsonSyntaxException, a
                // JsonParseException, which is caught here, leaving data unset.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            }catch (JsonParseException e){
                e.printStackTrace();
            }
            MethodTrace.exit(89899);
        }



    }

    public static class ResponseData {
        public int _nouse;
    }
}
