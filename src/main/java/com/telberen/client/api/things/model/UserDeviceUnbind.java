/*
 * Issues the unbind-device call. The deviceId set on data is serialized by build and passed, with
 * the method name and version, to buildSaasApi. The Response from createResponse decodes the reply
 * into a ResponseData that holds only a placeholder int.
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
 * 1.解绑设备 api
 * name：things.model.UserDeviceUnbind
 *
 * <pre>
 */
public class UserDeviceUnbind extends SaasApiRequest {

    @Override
    public boolean build() {
        MethodTrace.enter(88664);
        String method = "things.model.UserDeviceUnbind";
        // With deviceId left null, Gson writes an empty object {}, so nothing identifies the
        // device unless the id is set before build.
        String data = new Gson().toJson(this.data);
        String version = "217731";
        boolean ret = super.buildSaasApi(method, data, version);
        MethodTrace.exit(88664);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88665);
        Response res = new Response();
        MethodTrace.exit(88665);
        return res;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jObject) {
            MethodTrace.enter(88662);
            Gson gson = new Gson();
            try {
                // Parse failures are only printed, and data then stays null. A successful parse
                // sets _nouse to 0 unless the reply has that key.
                data = gson.fromJson(jObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88662);
        }
    }

    public static class RequestData {
        public String deviceId;
    }

    public static class ResponseData {
        public int _nouse;
    }

    public RequestData data;
    public UserDeviceUnbind() {
        MethodTrace.enter(88663);
        this.data = new RequestData();
        MethodTrace.exit(88663);
    }
}
