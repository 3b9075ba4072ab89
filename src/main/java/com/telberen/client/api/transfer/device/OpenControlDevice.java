/*
 * Sends a request for one device channel to the fixed url. Unlike most request bodies here,
 * channelId sits beside deviceId at the top level, while content carries type, a content string,
 * devName and devPassword. build serializes all of data with Gson and passes it to buildSaasApi
 * under transfer.device.OpenControlDevice. createResponse returns the Response whose parseData
 * reads the reply's content string.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class OpenControlDevice extends SaasApiRequest {
    public RequestData data;

    public OpenControlDevice() {
        MethodTrace.enter(89563);
        this.data = new RequestData();
        MethodTrace.exit(89563);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89564);
        Gson gson = new Gson();
        boolean ret = this.buildSaasApi("transfer.device.OpenControlDevice", gson.toJson(this.data), "217731");
        MethodTrace.exit(89564);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89565);
        OpenControlDevice.Response response = new OpenControlDevice.Response();
        MethodTrace.exit(89565);
        return response;
    }

    public static class RequestData {
        public final String url = "/device/transfer/channel";
        public OpenControlDevice.RequestData.Content content;
        public String deviceId;
        /**
         * A String, so it is left out of the JSON while null, unlike the int channelId of
         * OsdConfig.
         */
        public String channelId;

        public RequestData() {
            MethodTrace.enter(89561);
            this.content = new OpenControlDevice.RequestData.Content();
            MethodTrace.exit(89561);
        }

        public static class Content {
            public String type;
            public String content;
            public String devName;
            public String devPassword;

            public Content() {
            }
        }
    }

    public static class Response extends SaasApiResponse {
        public OpenControlDevice.ResponseData data;

        public Response() {
        }

        @Override
        public void parseData(JSONObject dataJson) {
            MethodTrace.enter(89562);
            Gson gson = new Gson();

            try {
                // The names overlap: RequestData.Content has a content field, while
                // ResponseData.content is the reply's string. Parse failures are printed and leave
                // data unchanged.
                this.data = gson.fromJson(dataJson.toString(), OpenControlDevice.ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }

            MethodTrace.exit(89562);
        }
    }
    public static class ResponseData {
        public String content;
        public ResponseData() {
        }
    }
}
