/*
 * Sends "ai.face.DeviceFamilyModifyFaceMember", which renames a member in the face list of one
 * device channel. build() serializes deviceId, channelId, memberId and name with Gson and passes
 * them to buildSaasApi. The reply maps to a placeholder ResponseData only.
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
 * 修改设备人脸信息
 */
public class DeviceFamilyModifyFaceMember extends SaasApiRequest {
    public RequestData data;

    public DeviceFamilyModifyFaceMember() {
        MethodTrace.enter(71151);
        this.data = new RequestData();
        MethodTrace.exit(71151);
    }

    /**
     * A null name is left out of the JSON while memberId always appears. For example
     * {"deviceId":"d1","channelId":"0","memberId":7}, which carries no new name.
     */
    @Override
    public boolean build() {
        MethodTrace.enter(71152);
        Gson gson=new Gson();
        boolean result = buildSaasApi("ai.face.DeviceFamilyModifyFaceMember", gson.toJson(this.data), "217731");
        MethodTrace.exit(71152);
        return result;
    }

    /**
     * New Response per call; data stays null until parsed.
     */
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(71153);
        Response response = new Response();
        MethodTrace.exit(71153);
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
         * memberId
         */
        public long memberId;

        /**
         * 名字
         */
        public String name;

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
            MethodTrace.enter(71150);
            Gson gson=new Gson();
            try {
                // Only _nouse can be set from the reply. Malformed JSON is printed and swallowed,
                // and exit tracing still runs.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(71150);
        }
    }
}
