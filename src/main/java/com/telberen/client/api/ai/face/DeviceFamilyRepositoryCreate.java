/*
 * Wraps "ai.face.DeviceFamilyRepositoryCreate", which adds a named member to the face list of a
 * device channel under a login token. build() serializes the four String fields with Gson for
 * buildSaasApi. parseData reads the new memberId, which is the same kind of id the delete and
 * modify requests in this package take.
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
 * 设备人脸库新增人员
 */
public class DeviceFamilyRepositoryCreate extends SaasApiRequest {
    public RequestData data;

    public DeviceFamilyRepositoryCreate() {
        MethodTrace.enter(71155);
        this.data = new RequestData();
        MethodTrace.exit(71155);
    }

    /**
     * All request fields are Strings, so any left null are simply absent, e.g.
     * {"name":"A","deviceId":"d1","channelId":"0"} when token is unset.
     */
    @Override
    public boolean build() {
        MethodTrace.enter(71156);
        Gson gson=new Gson();
        boolean result = buildSaasApi("ai.face.DeviceFamilyRepositoryCreate", gson.toJson(this.data), "217731");
        MethodTrace.exit(71156);
        return result;
    }

    /**
     * Returns a fresh Response with data null until parseData.
     */
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(71157);
        Response response = new Response();
        MethodTrace.exit(71157);
        return response;
    }

    /** 请求段定义 */
    public static class RequestData {
        /**
         * 登录token
         */
        public String token;

        /**
         * 名字
         */
        public String name;

        /**
         * 设备id
         */
        public String deviceId;

        /**
         * 通道id
         */
        public String channelId;

    }

    /** 响应段定义 */
    public static class ResponseData {
        /**
         * 新增id
         */
        public long memberId;

    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(71154);
            Gson gson=new Gson();
            try {
                // If the reply lacks memberId it stays 0, so 0 cannot be told apart from a missing
                // id. A non-numeric value makes the parse fail, printing the trace and leaving
                // data null.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(71154);
        }
    }
}
