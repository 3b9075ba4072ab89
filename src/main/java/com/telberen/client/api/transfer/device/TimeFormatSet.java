/*
 * Builds the request that sets a device's time display format and reads back its reply. A caller
 * fills data.deviceId and data.content.format. build() then turns the whole RequestData into JSON
 * with Gson and hands it to the inherited buildSaasApi, along with a fixed service name and
 * version string, returning its boolean result unchanged. createResponse() supplies the Response
 * object that later receives the reply's data object through parseData.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class TimeFormatSet extends SaasApiRequest {
    public RequestData data;

    public TimeFormatSet() {
        MethodTrace.begin(89808);
        // RequestData is created here so data is never null and build() can serialize it straight
        // away.
        data = new RequestData();
        MethodTrace.end(89808);
    }

    public static class ResponseData {

        public int _nouse;

    }
    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject dataJson) {
            MethodTrace.begin(89807);
            Gson gson = new Gson();
            try {
                // Gson skips keys in the reply that ResponseData lacks, so _nouse stays 0 unless
                // the reply sends that exact key.
                data = gson.fromJson(dataJson.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // A malformed reply is only printed, and data keeps its old value, which is null
                // on a fresh Response.
                e.printStackTrace();
            }
            MethodTrace.end(89807);
        }
    }


    public static class RequestData {
        public String deviceId;
        public final String url;

        public static class Content {

            /**
*          format    *(1 MM/dd/yyyy, 2 dd/MM/yyyy  3 yyyy/MM/dd)*
             */
            public  String format;

        }
        public Content content;

        public RequestData() {
            MethodTrace.begin(89806);
            url = "/device/time/format/config";
            content = new Content();
            MethodTrace.end(89806);
        }
    }


    @Override
    public boolean build() {
        MethodTrace.begin(89809);
        String service = "transfer.device.TimeFormatSet";
        String json = new Gson().toJson(data);
        String version = "217731";
        boolean built = buildSaasApi(service, json, version);
        MethodTrace.end(89809);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(89810);
        Response response = new Response();
        MethodTrace.end(89810);
        return response;
    }

}
