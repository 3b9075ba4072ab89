/*
 * Issues "ai.face.CreateMemberRepository" to create a member entry with a name and repository type
 * under a token. build() serializes data with Gson and passes it with the method name to
 * buildSaasApi. Response.parseData reads the memberId the server returns.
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
 * 创建人员仓库
 */
public class CreateMemberRepository extends SaasApiRequest {
    public RequestData data;

    public CreateMemberRepository() {
        MethodTrace.enter(71129);
        this.data = new RequestData();
        MethodTrace.exit(71129);
    }

    /**
     * repositoryType is a primitive int, so it is always sent, as 0 when unset; token and name are
     * omitted while null.
     */
    @Override
    public boolean build() {
        MethodTrace.enter(71130);
        Gson gson=new Gson();
        boolean result = buildSaasApi("ai.face.CreateMemberRepository", gson.toJson(this.data), "217731");
        MethodTrace.exit(71130);
        return result;
    }

    /**
     * Returns an unparsed Response, so data is null until parseData runs.
     */
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(71131);
        Response response = new Response();
        MethodTrace.exit(71131);
        return response;
    }

    /** 请求段定义 */
    public static class RequestData {
        /**
         * 多用户下唯一标识码
         */
        public String token;

        /**
         * 名字
         */
        public String name;

        /**
         * 仓库类型
         */
        public int repositoryType;

    }

    /** 响应段定义 */
    public static class ResponseData {
        /**
         * 服务器返回的memberId
         */
        public long memberId;

    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(71128);
            Gson gson=new Gson();
            try {
                // A reply without memberId leaves it at 0. A non-numeric memberId makes Gson throw
                // a JsonParseException subclass, which is printed, and data stays null.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(71128);
        }
    }
}
