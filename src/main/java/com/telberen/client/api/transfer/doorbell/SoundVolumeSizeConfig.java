/*
 * Sets a device's sound volume. The content block carries chan, value, sn and type, all as
 * strings. After the caller fills data, build() serializes it with Gson, url included, and
 * forwards the JSON to buildSaasApi with the operation name and a fixed number. createResponse()
 * supplies a Response, and its parseData maps the reply into a one-int ResponseData.
 */
package com.telberen.client.api.transfer.doorbell;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class SoundVolumeSizeConfig extends SaasApiRequest {

    public RequestData data;

    public SoundVolumeSizeConfig() {
        MethodTrace.enter(89951);
        data = new RequestData();
        MethodTrace.exit(89951);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89952);
        boolean build = buildSaasApi("transfer.doorbell.SoundVolumeSizeConfig", new Gson().toJson(data), "217731");
        MethodTrace.exit(89952);
        return build;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89953);
        Response response = new Response();
        MethodTrace.exit(89953);
        return response;
    }



    public static class RequestData {
        public final String url = "/device/sound/volume/config";
        public String deviceId;

        public Content content;

        public RequestData() {
            MethodTrace.enter(89949);
            // Made here so the caller can set the four content strings directly. Any of them left
            // null is omitted from the JSON.
            content = new Content();
            MethodTrace.exit(89949);
        }



        public static class Content {


            public String chan;


            /**
             * A String, so Gson sends it as a JSON string (for example "50", not 50), unlike the
             * int percent in the other volume requests.
             */
            public String value;

            public String sn;

            public String type;
        }
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(89950);
            Gson gson = new Gson();
            try {
                // On a JsonParseException the trace is printed and data stays null for a new
                // Response.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            }catch (JsonParseException e){
                e.printStackTrace();
            }
            MethodTrace.exit(89950);
        }



    }

    public static class ResponseData {
        public int _nouse;
    }
}
