/*
 * Prepares the dclouddms.alarmgateway.UpdateGateway call for heartbeat settings on one device.
 * Callers fill data, and build serializes it with Gson and passes it to buildSaasApi. The Response
 * from createResponse parses the reply into a ResponseData carrying a result flag.
 */
package com.telberen.client.api.dclouddms.alarmgateway;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class UpdateGateway extends SaasApiRequest {

    /**
     * 修改网关
     * <p>
     *
     * @param devUser   设备用户名      <br>
     * @param devPassword   设备密码      <br>
     * @param userId    用户ID      <br>
     * @param authUserId    授权用户ID      <br>
     * @param deviceId  设备ID           <br>
     * @param heartbeatOfflineTimes 心跳丢包次数      <br>
     * @param heartbeatInterval 心跳间隔     <br>
     */
    public UpdateGateway() {
        MethodTrace.enter(81565);
        data = new RequestData();
        MethodTrace.exit(81565);
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.enter(81566);
        boolean result =  this.buildSaasApi(
                "dclouddms.alarmgateway.UpdateGateway",
                new Gson().toJson(this.data),
                "220452"
        );
        MethodTrace.exit(81566);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(81567);
        Response response = new Response();
        MethodTrace.exit(81567);
        return response;
    }

    public static class RequestData {
        public String devUser;
        public String devPassword;
        public String userId;
        public String authUserId;
        public String deviceId;
        /**
         * Both heartbeat fields are boxed Integers, so either can be left null and omitted; a
         * request can set only heartbeatInterval.
         */
        public Integer heartbeatOfflineTimes;
        public Integer heartbeatInterval;
    }

    public static class Response extends SaasApiResponse {
        @Override
        public void parseData(JSONObject jData) {
            MethodTrace.enter(81564);
            Gson gson = new Gson();
            try {
                // If parsing fails, the exception is printed and data stays null on a new
                // Response. A reply without result gives false.
                this.data = gson.fromJson(jData.toString(), ResponseData.class);
            } catch (JsonParseException ex) {
                ex.printStackTrace();
            }
            MethodTrace.exit(81564);
        }

        public ResponseData data;
    }

    public static class ResponseData {
        /**
         * Unlike most calls in this package, the reply here carries a boolean result rather than
         * _nouse.
         */
        public boolean result;
    }
}
