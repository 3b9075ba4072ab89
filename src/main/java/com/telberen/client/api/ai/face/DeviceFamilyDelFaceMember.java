/*
 * Sends "ai.face.DeviceFamilyDelFaceMember", which removes a member from the face list of one
 * device channel. The memberId it takes has the same type as the one returned by the create
 * requests in this package. build() serializes data with Gson for buildSaasApi, and the reply maps
 * to a placeholder ResponseData.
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
 * 设备人脸库删除人员id
 */
public class DeviceFamilyDelFaceMember extends SaasApiRequest {
    public RequestData data;

    public DeviceFamilyDelFaceMember() {
        MethodTrace.enter(71137);
        this.data = new RequestData();
        MethodTrace.exit(71137);
    }

    /**
     * deviceId and channelId are dropped from the JSON when null, but memberId always goes out.
     * For example {"deviceId":"d1","channelId":"0","memberId":42}.
     */
    @Override
    public boolean build() {
        MethodTrace.enter(71138);
        Gson gson=new Gson();
        boolean result = buildSaasApi("ai.face.DeviceFamilyDelFaceMember", gson.toJson(this.data), "217731");
        MethodTrace.exit(71138);
        return result;
    }

    /**
     * A new Response per call; data stays null until parseData.
     */
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(71139);
        Response response = new Response();
        MethodTrace.exit(71139);
        return response;
    }

    /** 请求段定义 */
    public static class RequestData {
        /**
         * 设备id
         */
        public String deviceId;

        /**
         * 通道id
         */
        public String channelId;

        /**
         * 由创建API返回的memberId
         */
        public long memberId;

    }

    /** 响应段定义 */
    public static class ResponseData {
        /**
         * no use
         */
        public int _nouse;

    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(71136);
            Gson gson=new Gson();
            try {
                // The this qualifier targets the field rather than the same-named parameter. Parse
                // errors are printed and leave data unchanged.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(71136);
        }
    }
}
