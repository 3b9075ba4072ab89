/*
 * Describes one request on the device transfer channel. build turns the public data object into
 * JSON with Gson and passes it, with the operation name and a fixed third argument, to
 * buildSaasApi, then returns that call's boolean. createResponse supplies the matching Response,
 * whose parseData fills a ResponseData from the reply's data object. The JSON is taken when build
 * runs, so changes made to data afterwards are not in it.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class LightStatusSet extends SaasApiRequest {
    public LightStatusSet.RequestData data;
    public LightStatusSet() {
        MethodTrace.enter(89482);
        this.data = new LightStatusSet.RequestData();
        MethodTrace.exit(89482);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89483);
        Gson gson = new Gson();
        // Gson leaves out null fields, so with deviceId unset the body carries only url. The final
        // url field is serialized like any other field.
        boolean ret = this.buildSaasApi("transfer.device.LightStatusSet", gson.toJson(this.data), "217731");
        MethodTrace.exit(89483);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89484);
        LightStatusSet.Response response = new LightStatusSet.Response();
        MethodTrace.exit(89484);
        return response;
    }

    public static class RequestData {
        public String deviceId;
        public final String url = "/device/light/status/config";

        public RequestData() {
        }
    }

    public static class Response extends SaasApiResponse {
        public LightStatusSet.ResponseData data;

        public Response() {
        }

        @Override
        public void parseData(JSONObject dataJson) {
            MethodTrace.enter(89481);
            Gson gson = new Gson();

            try {
                this.data = gson.fromJson(dataJson.toString(), LightStatusSet.ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }

            MethodTrace.exit(89481);
        }
    }
    public static class ResponseData {
        public String status;
        public ResponseData() {
        }
    }
}
