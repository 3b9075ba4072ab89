/*
 * Sets a device's call volume as a percent. After construction the caller fills deviceId and
 * content.percent. build() serializes the whole RequestData, url path included, to JSON and
 * forwards it to buildSaasApi with the operation name and a fixed number. createResponse()
 * supplies a Response, and its parseData maps the reply into a ResponseData holding one int field.
 */
package com.telberen.client.api.transfer.doorbell;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class CallVolumeSizeConfig extends SaasApiRequest {

    public RequestData data;

    public CallVolumeSizeConfig() {
        MethodTrace.enter(89908);
        data = new RequestData();
        MethodTrace.exit(89908);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89909);
        boolean build = buildSaasApi("transfer.doorbell.CallVolumeSizeConfig", new Gson().toJson(data), "217731");
        MethodTrace.exit(89909);
        return build;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89910);
        Response response = new Response();
        MethodTrace.exit(89910);
        return response;
    }



    public static class RequestData {
        public final String url = "/device/call/size/config";
        public String deviceId;

        public Content content;

        public RequestData() {
            MethodTrace.enter(89906);
            // Created eagerly so the caller can write content.percent directly without a null
            // check.
            content = new Content();
            MethodTrace.exit(89906);
        }



        public static class Content {


            /**
             * Sent as given, with no range check in this class. Gson always writes primitive
             * fields, so an unset value goes out as 0 rather than being omitted.
             */
            public int percent;
        }
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(89907);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            }catch (JsonParseException e){
                e.printStackTrace();
            }
            MethodTrace.exit(89907);
        }



    }

    public static class ResponseData {
        public int _nouse;
    }
}
