/*
 * Configures the door music for a device. The caller sets deviceId and the content block's index
 * and relateType. build() then serializes RequestData, url included, into JSON and passes it to
 * buildSaasApi with the operation name and a constant number. createResponse() yields a Response,
 * and its parseData maps the reply onto a ResponseData with one int field.
 */
package com.telberen.client.api.transfer.doorbell;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class DoorMusicConfig extends SaasApiRequest {

    public RequestData data;

    public DoorMusicConfig() {
        MethodTrace.enter(89918);
        data = new RequestData();
        MethodTrace.exit(89918);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89919);
        boolean build = buildSaasApi("transfer.doorbell.DoorMusicConfig", new Gson().toJson(data), "217731");
        MethodTrace.exit(89919);
        return build;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89920);
        Response response = new Response();
        MethodTrace.exit(89920);
        return response;
    }



    public static class RequestData {
        public final String url = "/device/doorbell/music/config";
        public String deviceId;

        public Content content;

        public RequestData() {
            MethodTrace.enter(89915);
            // Built in the constructor so that content.index and content.relateType can be
            // assigned straight after construction.
            content = new Content();
            MethodTrace.exit(89915);
        }



        public static class Content {



            /**
             * An unset index is still written as 0. An unset relateType is null and is left out of
             * the JSON by default Gson.
             */
            public int index;

            public String relateType;
        }
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(89916);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            }catch (JsonParseException e){
                e.printStackTrace();
            }
            MethodTrace.exit(89916);
        }



    }

    public static class ResponseData {
        public int _nouse;
    }
}
