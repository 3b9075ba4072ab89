/*
 * Queries a device's sound volume. The request carries deviceId and a content block of chan, sn
 * and type. build() serializes RequestData, url path included, into JSON and passes it to
 * buildSaasApi with the operation name and a fixed number. createResponse() returns a Response,
 * and its parseData turns the reply into a ResponseData whose one field is a string value.
 */
package com.telberen.client.api.transfer.doorbell;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class SoundVolumeSizeQuery extends SaasApiRequest {

    public RequestData data;

    public SoundVolumeSizeQuery() {
        MethodTrace.enter(89958);
        data = new RequestData();
        MethodTrace.exit(89958);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89959);
        boolean build = buildSaasApi("transfer.doorbell.SoundVolumeSizeQuery", new Gson().toJson(data), "217731");
        MethodTrace.exit(89959);
        return build;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89960);
        Response response = new Response();
        MethodTrace.exit(89960);
        return response;
    }



    public static class RequestData {
        public final String url = "/device/sound/volume/query";
        public String deviceId;

        public Content content;

        public RequestData() {
            MethodTrace.enter(89955);
            // Allocated here so the caller can fill chan, sn and type right after construction.
            // Fields left null are not written to the JSON.
            content = new Content();
            MethodTrace.exit(89955);
        }



        public static class Content {


            public String chan;


            public String sn;

            public String type;
        }
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(89957);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            }catch (JsonParseException e){
                e.printStackTrace();
            }
            MethodTrace.exit(89957);
        }



    }

    public static class ResponseData {


        /**
         * Gson's string adapter also accepts a JSON number here, keeping its text, so a reply of
         * 50 is stored as "50". The field is null when the key is absent.
         */
        public String value;
    }
}
