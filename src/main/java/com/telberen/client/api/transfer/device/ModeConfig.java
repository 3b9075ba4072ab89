/*
 * Sends a mode setting to the fixed url for a device. Callers fill data.deviceId and the four
 * String fields of data.content, then call build, which serializes data with Gson and passes it to
 * buildSaasApi under transfer.device.ModeConfig, returning that result. createResponse gives the
 * Response whose parseData maps the reply into ResponseData, which declares only _nouse.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class ModeConfig extends SaasApiRequest {
    public ModeConfig.RequestData data;
    public ModeConfig() {
        MethodTrace.enter(89524);
        this.data = new ModeConfig.RequestData();
        MethodTrace.exit(89524);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89525);
        Gson gson = new Gson();
        // The JSON is a snapshot of data at this moment. With only content.mode set, content is
        // written with just mode, and deviceId appears only if it is non-null.
        boolean ret = this.buildSaasApi("transfer.device.ModeConfig", gson.toJson(this.data), "217731");
        MethodTrace.exit(89525);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89526);
        ModeConfig.Response response = new ModeConfig.Response();
        MethodTrace.exit(89526);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ModeConfig.ResponseData data;

        public Response() {
        }

        @Override
        public void parseData(JSONObject dataJson) {
            MethodTrace.enter(89523);
            Gson gson = new Gson();

            try {
                // On a JsonParseException the trace is printed and parseData returns normally, so
                // the caller sees data unchanged rather than an exception.
                this.data = gson.fromJson(dataJson.toString(), ModeConfig.ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }

            MethodTrace.exit(89523);
        }
    }

    public static class RequestData {
        public final String url = "/device/mode/config";
        public ModeConfig.RequestData.Content content;
        public String deviceId;

        public RequestData() {
            MethodTrace.enter(89522);
            this.content = new ModeConfig.RequestData.Content();
            MethodTrace.exit(89522);
        }

        public static class Content {
            public String mode;
            public String type;
            public String chan;
            public String sn;

            public Content() {
            }
        }
    }

    public static class ResponseData {
        public int _nouse;

        public ResponseData() {
        }
    }
}
