/*
 * Sends "ai.face.ModifyFaceMember", which renames a member identified by memberId. build()
 * serializes data with Gson and hands it with the method name to buildSaasApi. The reply maps onto
 * a placeholder ResponseData.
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
 * 修改人脸成员
 */
public class ModifyFaceMember extends SaasApiRequest {
    public RequestData data;

    public ModifyFaceMember() {
        MethodTrace.enter(71327);
        this.data = new RequestData();
        MethodTrace.exit(71327);
    }

    /**
     * memberId is always written and name only when not null, so {"memberId":5} is sent if no name
     * was set.
     */
    @Override
    public boolean build() {
        MethodTrace.enter(71328);
        Gson gson=new Gson();
        boolean result = buildSaasApi("ai.face.ModifyFaceMember", gson.toJson(this.data), "217731");
        MethodTrace.exit(71328);
        return result;
    }

    /**
     * Returns a fresh Response; data is null until parsed.
     */
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(71329);
        Response response = new Response();
        MethodTrace.exit(71329);
        return response;
    }

    /** 请求段定义 */
    public static class RequestData {
        /**
         * 人员id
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
            MethodTrace.enter(71169);
            Gson gson=new Gson();
            try {
                // Nothing but _nouse can be read back. A parse error is printed and swallowed, and
                // the exit trace still runs.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(71169);
        }
    }
}
