/*
 * Issues "ai.face.UserPermissionGet", a permission check that sends no parameters and reads back a
 * result String. build() serializes the placeholder request with Gson for buildSaasApi, and
 * parseData copies the result field from the reply.
 */
package com.telberen.client.api.ai.face;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * 鉴权
 */
public class UserPermissionGet extends SaasApiRequest {
    public RequestData data;

    public UserPermissionGet() {
        MethodTrace.enter(71468);
        this.data = new RequestData();
        MethodTrace.exit(71468);
    }

    /**
     * The only request field is the int _nouse, so the body is always {"_nouse":0}.
     */
    @Override
    public boolean build() {
        MethodTrace.enter(71470);
        Gson gson=new Gson();
        boolean result = buildSaasApi("ai.face.UserPermissionGet", gson.toJson(this.data), "217731");
        MethodTrace.exit(71470);
        return result;
    }

    /**
     * New Response per call, with data null until parseData runs.
     */
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(71472);
        Response response = new Response();
        MethodTrace.exit(71472);
        return response;
    }

    /** 请求段定义 */
    public static class RequestData {
        /**
         * no use
         */
        public int _nouse;

    }

    /** 响应段定义 */
    public static class ResponseData {
        /**
         * 鉴权结果
         */
        public String result;

    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(71460);
            Gson gson=new Gson();
            try {
                // result is a String, so Gson turns a JSON number or boolean into its text, e.g.
                // true becomes "true". A missing key leaves it null, and malformed JSON is printed
                // with data left null.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(71460);
        }
    }
}
