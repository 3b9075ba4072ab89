/*
 * Issues the bind-device call. The productId and deviceId set on data are serialized by build and
 * passed, with the method name and version, to buildSaasApi. The Response from createResponse
 * decodes the reply. ResponseData holds only a placeholder int, so it carries no result of its
 * own.
 */
package com.telberen.client.api.things.model;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * * <pre>
 * 1.绑定设备 api
 * name：things.model.UserDeviceBind
 *
 * <pre>
 */
public class UserDeviceBind extends SaasApiRequest {

    @Override
    public boolean build() {
        MethodTrace.enter(88656);
        String method = "things.model.UserDeviceBind";
        // Gson drops unset strings, so with only deviceId set the body is {"deviceId":"..."} with
        // no productId key.
        String data = new Gson().toJson(this.data);
        String version = "217731";
        boolean ret = super.buildSaasApi(method, data, version);
        MethodTrace.exit(88656);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88657);
        Response res = new Response();
        MethodTrace.exit(88657);
        return res;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jObject) {
            MethodTrace.enter(88654);
            Gson gson = new Gson();
            try {
                // If parsing fails, the error is printed and data stays null. Otherwise Gson fills
                // _nouse from a matching key or leaves it at 0.
                data = gson.fromJson(jObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88654);
        }
    }

    public static class RequestData {
        public String productId;
        public String deviceId;
    }

    public static class ResponseData {
        public int _nouse;
    }

    public RequestData data;
    public UserDeviceBind() {
        MethodTrace.enter(88655);
        this.data = new RequestData();
        MethodTrace.exit(88655);
    }
}
