/*
 * Prepares the dclouddms.alarmgateway.UpdateAreaArmMode call. Set data's device ID, credentials
 * and systemStatusCheckEnable, then call build to serialize data with Gson and pass it to
 * buildSaasApi. The Response from createResponse then parses the reply.
 */
package com.telberen.client.api.dclouddms.alarmgateway;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class UpdateAreaArmMode extends SaasApiRequest {

    /**
     * 设置区域布撤防模式
     * <p>
     *
     * @param deviceId  设备ID           <br>
     * @param systemStatusCheckEnable   是否需要在布防前检测系统状态      <br>
     * @param devUser   设备用户名      <br>
     * @param devPassword   设备密码      <br>
     * @param userId    用户ID      <br>
     * @param authUserId    授权用户ID      <br>
     */
    public UpdateAreaArmMode() {
        MethodTrace.enter(81552);
        // data is created here and never reassigned inside the class, so it is ready for callers
        // to fill.
        data = new RequestData();
        MethodTrace.exit(81552);
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.enter(81553);
        // Call build only after data is filled, because the JSON string is fixed at this point.
        // buildSaasApi's boolean is returned as is.
        boolean result =  this.buildSaasApi(
                "dclouddms.alarmgateway.UpdateAreaArmMode",
                new Gson().toJson(this.data),
                "220452"
        );
        MethodTrace.exit(81553);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(81554);
        Response response = new Response();
        MethodTrace.exit(81554);
        return response;
    }

    public static class RequestData {
        public String deviceId;
        /**
         * If left null, Gson's default settings omit this key, so the request states neither
         * choice.
         */
        public Boolean systemStatusCheckEnable;
        public String devUser;
        public String devPassword;
        public String userId;
        public String authUserId;
    }

    public static class Response extends SaasApiResponse {
        @Override
        public void parseData(JSONObject jData) {
            MethodTrace.enter(81551);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(jData.toString(), ResponseData.class);
            } catch (JsonParseException ex) {
                ex.printStackTrace();
            }
            MethodTrace.exit(81551);
        }

        public ResponseData data;
    }

    public static class ResponseData {
        public int _nouse;
    }
}
