/*
 * Reads the RTMP streaming settings of one device channel. The request carries only data.deviceId
 * and content.chan. build() serializes it with Gson and passes it to buildSaasApi.
 * Response.parseData maps the reply's data object into ResponseData, whose fields have the same
 * names and types as those configRTMP sends.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class queryRTMP extends SaasApiRequest {
    public RequestData data;

    public queryRTMP() {
        MethodTrace.begin(89854);
        data = new RequestData();
        MethodTrace.end(89854);
    }

    public static class ResponseData {

        /**
*          开启XX
         */
        public boolean enable;

        /**
         * Missing booleans stay false and a missing chan stays 0. A reply without these keys
         * therefore cannot be told apart from one that sends false or 0.
         */
        public boolean custom;

        /**
*          rtmp地址
         */
        public String addr;

        /**
*          端口
         */
        public String port;

        /**
*          url
         */
        public String url;

        /**
*          密钥
         */
        public String stream;

        /**
*          通道号（00,01,02）
         */
        public int chan;

    }
    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject dataJson) {
            MethodTrace.begin(89851);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(dataJson.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // If the reply holds a non-numeric string for chan, Gson throws
                // JsonParseException. It is printed here, and data stays null on a fresh Response.
                e.printStackTrace();
            }
            MethodTrace.end(89851);
        }
    }


    public static class RequestData {
        public String deviceId;
        public final String url;

        public static class Content {

            /**
*          通道号（00,01,02）
             */
            public int chan;

        }
        public Content content;

        public RequestData() {
            MethodTrace.begin(89848);
            url = "/device/RTMP/query";
            // chan is a primitive int and is always sent, for example as content {"chan":0} when
            // left unset.
            content = new Content();
            MethodTrace.end(89848);
        }
    }


    @Override
    public boolean build() {
        MethodTrace.begin(89855);
        String service = "transfer.device.queryRTMP";
        String json = new Gson().toJson(data);
        String version = "217731";
        boolean built = buildSaasApi(service, json, version);
        MethodTrace.end(89855);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(89856);
        Response response = new Response();
        MethodTrace.end(89856);
        return response;
    }

}
