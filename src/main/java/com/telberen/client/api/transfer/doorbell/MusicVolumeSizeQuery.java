/*
 * Reads a device's ring-music volume. The request has only the url path and deviceId, which
 * build() serializes to JSON for buildSaasApi along with the operation name and a fixed number.
 * createResponse() provides a Response, and its parseData fills ResponseData.percent from the
 * reply object.
 */
package com.telberen.client.api.transfer.doorbell;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class MusicVolumeSizeQuery extends SaasApiRequest {

    public RequestData data;

    public MusicVolumeSizeQuery() {
        MethodTrace.enter(89938);
        data = new RequestData();
        MethodTrace.exit(89938);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89939);
        boolean build = buildSaasApi("transfer.doorbell.MusicVolumeSizeQuery", new Gson().toJson(data), "217731");
        MethodTrace.exit(89939);
        return build;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89940);
        Response response = new Response();
        MethodTrace.exit(89940);
        return response;
    }



    public static class RequestData {
        public final String url = "/device/ring/music/size/query";
        public String deviceId;
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(89934);
            Gson gson = new Gson();
            try {
                // The whole reply object is converted. Unmatched keys are ignored, and a
                // JsonParseException is printed and swallowed, leaving data null.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            }catch (JsonParseException e){
                e.printStackTrace();
            }
            MethodTrace.exit(89934);
        }



    }

    public static class ResponseData {



        /**
         * Taken from the reply's percent key; 0 if that key is missing.
         */
        public int percent;
    }
}
