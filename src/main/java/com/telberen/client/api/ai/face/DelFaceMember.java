/*
 * Calls "ai.face.DelFaceMember" to delete one member by memberId. build() serializes data with
 * Gson for buildSaasApi, and the matching Response only holds a placeholder ResponseData.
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
 * 删除人脸成员
 */
public class DelFaceMember extends SaasApiRequest {
    public RequestData data;

    public DelFaceMember() {
        MethodTrace.enter(71133);
        this.data = new RequestData();
        MethodTrace.exit(71133);
    }

    /**
     * memberId is a primitive long, so a request built without setting it still sends
     * {"memberId":0} instead of leaving the key out.
     */
    @Override
    public boolean build() {
        MethodTrace.enter(71134);
        Gson gson=new Gson();
        boolean result = buildSaasApi("ai.face.DelFaceMember", gson.toJson(this.data), "217731");
        MethodTrace.exit(71134);
        return result;
    }

    /**
     * Each call yields a new Response whose data is null until parsed.
     */
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(71135);
        Response response = new Response();
        MethodTrace.exit(71135);
        return response;
    }

    /** 请求段定义 */
    public static class RequestData {
        /**
         * 人员id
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
            MethodTrace.enter(71132);
            Gson gson=new Gson();
            try {
                // With a placeholder-only ResponseData, a parse that succeeds just confirms valid
                // JSON. On failure the trace is printed and the exit trace still runs.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(71132);
        }
    }
}
