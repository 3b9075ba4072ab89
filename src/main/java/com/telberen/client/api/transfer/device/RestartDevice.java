/*
 * Asks the service to restart one device. A RestartDevice holds a RequestData; build turns it into
 * JSON with Gson and hands it to buildSaasApi under the name transfer.device.RestartDevice.
 * createResponse supplies the Response that maps the reply's JSON onto ResponseData. Set
 * data.deviceId before calling build, since the JSON is made at that moment.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class RestartDevice extends SaasApiRequest {

    public RequestData data;

    public RestartDevice() {
        MethodTrace.enter(89645);
        data = new RequestData();
        MethodTrace.exit(89645);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89646);
        // A default Gson drops null fields, so an unset deviceId leaves only the url key in the
        // JSON.
        String json_data = new Gson().toJson(data);
        boolean res = this.buildSaasApi("transfer.device.RestartDevice", json_data, "217731");
        MethodTrace.exit(89646);
        return res;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89647);
        Response r = new Response();
        MethodTrace.exit(89647);
        return r;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject jo) {
            MethodTrace.enter(89644);
            Gson gson = new Gson();
            try {
                // If the JSON does not parse, the exception is printed and data keeps its earlier
                // value, which is null on a new Response.
                data = gson.fromJson(jo.toString(), ResponseData.class);
            } catch (JsonParseException jsonException) {
                jsonException.printStackTrace();
            }
            MethodTrace.exit(89644);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class RequestData {
        public String deviceId;
        public final String url = "/device/restart";
    }
}
