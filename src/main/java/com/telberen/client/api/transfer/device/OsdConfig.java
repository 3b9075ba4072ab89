/*
 * Sends an osd value with an enable flag for one channel of a device to the fixed url. build
 * serializes data with Gson and passes it to buildSaasApi under transfer.device.OsdConfig,
 * returning that result. createResponse provides the Response that parses the reply into a
 * ResponseData holding only _nouse.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class OsdConfig extends SaasApiRequest {
    public RequestData data;

    public OsdConfig() {
        MethodTrace.enter(89568);
        this.data = new RequestData();
        MethodTrace.exit(89568);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89569);
        Gson gson = new Gson();
        boolean ret = this.buildSaasApi("transfer.device.OsdConfig", gson.toJson(this.data), "217731");
        MethodTrace.exit(89569);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89570);
        OsdConfig.Response response = new OsdConfig.Response();
        MethodTrace.exit(89570);
        return response;
    }

    public static class RequestData {
        /**
         * Unlike the other urls here, this one ends with a slash, and it is sent as written.
         */
        public final String url = "/device/osd/config/";
        public OsdConfig.RequestData.Content content;
        public String deviceId;
        /**
         * An int outside content, so it is always serialized; when left unset, the body carries
         * channelId 0.
         */
        public int channelId;

        public RequestData() {
            MethodTrace.enter(89566);
            this.content = new OsdConfig.RequestData.Content();
            MethodTrace.exit(89566);
        }

        public static class Content {
            public String osd;
            public String enable;

            public Content() {
            }
        }
    }

    public static class Response extends SaasApiResponse {
        public OsdConfig.ResponseData data;

        public Response() {
        }

        @Override
        public void parseData(JSONObject dataJson) {
            MethodTrace.enter(89567);
            Gson gson = new Gson();

            try {
                // Gson failures are printed, not rethrown, so a Response whose parse failed keeps
                // data null.
                this.data = gson.fromJson(dataJson.toString(), OsdConfig.ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }

            MethodTrace.exit(89567);
        }
    }

    public static class ResponseData {
        public int _nouse;

        public ResponseData() {
        }
    }
}
