/*
 * Configures RTMP streaming for one channel of a device. The caller fills data.deviceId and
 * data.content. build() serializes data with Gson and passes it to buildSaasApi under this service
 * name and the fixed version string. createResponse() supplies the Response that maps the reply's
 * data object.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class configRTMP extends SaasApiRequest {
    public RequestData data;

    public configRTMP() {
        MethodTrace.begin(89843);
        data = new RequestData();
        MethodTrace.end(89843);
    }

    public static class ResponseData {

        /**
*          配置成功
         */
        public int _nouse;

    }
    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject dataJson) {
            MethodTrace.begin(89841);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(dataJson.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(89841);
        }
    }


    public static class RequestData {
        public String deviceId;
        public final String url;

        public static class Content {

            /**
*          开启XX
             */
            public boolean enable;

            /**
             * custom is a primitive boolean like enable, so both are always serialized, as false
             * unless set.
             */
            public boolean custom;

            /**
*         rtmp地址
             */
            public String addr;

            /**
*         端口
             */
            public String port;

            /**
*         url
             */
            public String url;

            /**
*         密钥
             */
            public String stream;

            /**
*         通道号（00,01,02）
             */
            public int chan;

        }
        /**
         * content.url and RequestData.url are separate fields at different depths of the JSON. The
         * outer one is the fixed path set in the constructor, and the inner one is whatever the
         * caller assigns.
         */
        public Content content;

        public RequestData() {
            MethodTrace.begin(89839);
            url = "/device/RTMP/config";
            // chan is an int, so it goes out as a JSON number: chan = 1 serializes as 1, and an
            // unset chan as 0.
            content = new Content();
            MethodTrace.end(89839);
        }
    }


    @Override
    public boolean build() {
        MethodTrace.begin(89844);
        String service = "transfer.device.configRTMP";
        String json = new Gson().toJson(data);
        String version = "217731";
        boolean built = buildSaasApi(service, json, version);
        MethodTrace.end(89844);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(89845);
        Response response = new Response();
        MethodTrace.end(89845);
        return response;
    }

}
