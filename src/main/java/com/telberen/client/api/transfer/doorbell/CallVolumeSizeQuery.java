/*
 * Reads a device's call volume. The request carries only the url path and deviceId, serialized to
 * JSON by build() and passed to buildSaasApi with the operation name and a fixed number.
 * createResponse() provides a Response, and its parseData fills ResponseData.percent from the
 * reply.
 */
package com.telberen.client.api.transfer.doorbell;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class CallVolumeSizeQuery extends SaasApiRequest {

    public RequestData data;

    public CallVolumeSizeQuery() {
        MethodTrace.enter(89912);
        data = new RequestData();
        MethodTrace.exit(89912);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89913);
        boolean build = buildSaasApi("transfer.doorbell.CallVolumeSizeQuery", new Gson().toJson(data), "217731");
        MethodTrace.exit(89913);
        return build;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89914);
        Response response = new Response();
        MethodTrace.exit(89914);
        return response;
    }



    public static class RequestData {
        public final String url = "/device/call/size/query";
        public String deviceId;
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(89911);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            }catch (JsonParseException e){
                e.printStackTrace();
            }
            MethodTrace.exit(89911);
        }



    }

    public static class ResponseData {



        /**
         * Comes from the reply's percent key and is 0 when that key is absent. A non-integer value
         * makes Gson throw a JsonParseException, which parseData catches, so data is left null.
         */
        public int percent;
    }
}
