/*
 * Sets the ring-music volume of a device as a percent. The caller fills deviceId and
 * content.percent. build() serializes the full RequestData, url path included, to JSON and passes
 * it to buildSaasApi with the operation name and a fixed number. createResponse() returns a
 * Response, and its parseData maps the reply into a one-int ResponseData.
 */
package com.telberen.client.api.transfer.doorbell;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class MusicVolumeSizeConfig extends SaasApiRequest {

    public RequestData data;

    public MusicVolumeSizeConfig() {
        MethodTrace.enter(89931);
        data = new RequestData();
        MethodTrace.exit(89931);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89932);
        boolean build = buildSaasApi("transfer.doorbell.MusicVolumeSizeConfig", new Gson().toJson(data), "217731");
        MethodTrace.exit(89932);
        return build;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89933);
        Response response = new Response();
        MethodTrace.exit(89933);
        return response;
    }



    public static class RequestData {
        public final String url = "/device/ring/music/size/config";
        public String deviceId;

        public Content content;

        public RequestData() {
            MethodTrace.enter(89929);
            // Allocated here so callers can set content.percent right away. Replacing content with
            // null would drop the whole block from the JSON.
            content = new Content();
            MethodTrace.exit(89929);
        }



        public static class Content {


            /**
             * No bounds are applied before sending, and a value left unset is sent as 0.
             */
            public int percent;
        }
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(89930);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            }catch (JsonParseException e){
                e.printStackTrace();
            }
            MethodTrace.exit(89930);
        }



    }

    public static class ResponseData {
        public int _nouse;
    }
}
