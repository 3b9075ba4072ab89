/*
 * Sends a mode value for a device, with chan and sn, to the fixed url. build serializes data
 * through Gson and passes the JSON to buildSaasApi under transfer.device.NVMModeConfig, returning
 * its result. createResponse hands back the Response used to parse the reply. ResponseData carries
 * only the int _nouse, which is 0 unless the reply sets it.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class NVMModeConfig extends SaasApiRequest {
    public NVMModeConfig.RequestData data;
    public NVMModeConfig() {
        MethodTrace.enter(89548);
        this.data = new NVMModeConfig.RequestData();
        MethodTrace.exit(89548);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89549);
        Gson gson = new Gson();
        boolean ret = this.buildSaasApi("transfer.device.NVMModeConfig", gson.toJson(this.data), "217731");
        MethodTrace.exit(89549);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89550);
        NVMModeConfig.Response response = new NVMModeConfig.Response();
        MethodTrace.exit(89550);
        return response;
    }

    public static class RequestData {
        public final String url = "/device/NVM/mode/config";
        public NVMModeConfig.RequestData.Content content;
        public String deviceId;

        public RequestData() {
            MethodTrace.enter(89546);
            // content is never null after construction, so the request always contains a content
            // object, empty if mode, chan and sn are all null.
            this.content = new NVMModeConfig.RequestData.Content();
            MethodTrace.exit(89546);
        }

        public static class Content {
            public String mode;
            public String chan;
            public String sn;

            public Content() {
            }
        }
    }

    public static class Response extends SaasApiResponse {
        public NVMModeConfig.ResponseData data;

        public Response() {
        }

        @Override
        public void parseData(JSONObject dataJson) {
            MethodTrace.enter(89547);
            Gson gson = new Gson();

            try {
                // The reply is turned back into text and parsed again by Gson. A
                // JsonParseException is printed and swallowed, leaving data null on a fresh
                // Response.
                this.data = gson.fromJson(dataJson.toString(), NVMModeConfig.ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }

            MethodTrace.exit(89547);
        }
    }

    public static class ResponseData {
        public int _nouse;

        public ResponseData() {
        }
    }
}
