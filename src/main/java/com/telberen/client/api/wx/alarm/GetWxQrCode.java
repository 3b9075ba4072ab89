/*
 * Asks for a single string value tied to a device, using the inherited SaasApiRequest flow. The
 * constructor prepares an empty RequestData and the caller sets deviceCode. build() serializes it
 * with Gson for buildSaasApi, and the Response returned by createResponse() parses the reply.
 */
package com.telberen.client.api.wx.alarm;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetWxQrCode extends SaasApiRequest {

    public RequestData data;

    public static class RequestData {
        public String deviceCode;
    }

    public static class ResponseData {
        /**
         * The reply's own "data" key lands here, so callers read the value as response.data.data.
         */
        public String data;
    }

    public GetWxQrCode() {
        super();
        MethodTrace.begin(91702);
        this.data = new RequestData();
        MethodTrace.end(91702);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(91703);
        // The body is serialized afresh on each build() call, so only changes made to data before
        // that call are sent; null fields are left out.
        String body = (new Gson()).toJson(this.data);
        boolean built = this.buildSaasApi("wx.alarm.GetWxQrCode", body, "217737");
        MethodTrace.end(91703);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(91704);
        Response response = new Response();
        MethodTrace.end(91704);
        return response;
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(91701);
            Gson gson = new Gson();
            try {
                // JSON keys other than data are ignored and a missing key leaves the field null; a
                // parse error is printed and data stays unset.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (com.google.gson.JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(91701);
        }
    }
}
