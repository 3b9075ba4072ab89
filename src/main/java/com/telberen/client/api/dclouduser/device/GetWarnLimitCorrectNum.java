/*
 * Sends device and user identifiers to the remote method dclouduser.device.GetWarnLimitCorrectNum
 * and maps the JSON reply onto three integers. The caller fills the public data object, then
 * build() serializes it with Gson and passes the method name, the JSON text and a fixed string to
 * the inherited buildSaasApi, returning its boolean. createResponse() hands out an empty Response
 * whose parseData later decodes the reply object.
 */
package com.telberen.client.api.dclouduser.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * 获取校准人数告警阈值
 */
public class GetWarnLimitCorrectNum extends SaasApiRequest {

    /**
     * Gson fills each field from the reply key of the same name, and an absent key leaves the int
     * at 0.
     */
    public static class ResponseData {
        public int warnLimit;
        public int inCorrectNum;
        public int outCorrectNum;
    }

    public static class RequestData {
        public String deviceId;
        public String devUser;
        public String devPassword;
        public String userId;
        public String authUserId;
    }

    public RequestData data;

    public GetWarnLimitCorrectNum() {
        MethodTrace.enter(82222);
        data = new RequestData();
        MethodTrace.exit(82222);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(82223);
        boolean buildSaasApi = buildSaasApi("dclouduser.device.GetWarnLimitCorrectNum",
                new Gson().toJson(this.data), "220452");
        MethodTrace.exit(82223);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(82224);
        Response response = new Response();
        MethodTrace.exit(82224);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(82221);
            Gson gson = new Gson();
            try {
                // A JsonParseException is only printed, which leaves data null on a new Response.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(82221);
        }
    }
}
