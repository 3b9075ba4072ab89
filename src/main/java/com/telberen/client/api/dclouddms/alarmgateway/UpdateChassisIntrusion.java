/*
 * Prepares the dclouddms.alarmgateway.UpdateChassisIntrusion call with two Boolean switches in
 * data. build serializes data with Gson and passes it to buildSaasApi with the code string 222813,
 * which differs from the 220452 used by most calls in this package. createResponse returns a
 * Response that parses the reply.
 */
package com.telberen.client.api.dclouddms.alarmgateway;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class UpdateChassisIntrusion extends SaasApiRequest {

    /**
     * 设置防拆报警
     * <p>
     *
     * @param deviceId  设备ID           <br>
     * @param alarmBellEnable   是否启用防撬警报     <br>
     * @param disarmLinkageAlarmBellEnable  是否启用撤防时防撬警报联动     <br>
     * @param devUser   设备用户名      <br>
     * @param devPassword   设备密码      <br>
     * @param userId    用户ID      <br>
     * @param authUserId    授权用户ID      <br>
     */
    public UpdateChassisIntrusion() {
        MethodTrace.enter(81556);
        data = new RequestData();
        MethodTrace.exit(81556);
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.enter(81557);
        boolean result =  this.buildSaasApi(
                "dclouddms.alarmgateway.UpdateChassisIntrusion",
                new Gson().toJson(this.data),
                "222813"
        );
        MethodTrace.exit(81557);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(81558);
        Response response = new Response();
        MethodTrace.exit(81558);
        return response;
    }

    public static class RequestData {
        public String deviceId;
        /**
         * Both switches are boxed, so either can be left null and dropped from the JSON while the
         * other is sent. For example, setting only alarmBellEnable to true gives a body without
         * disarmLinkageAlarmBellEnable.
         */
        public Boolean alarmBellEnable;
        public Boolean disarmLinkageAlarmBellEnable;
        public String devUser;
        public String devPassword;
        public String userId;
        public String authUserId;
    }

    public static class Response extends SaasApiResponse {
        @Override
        public void parseData(JSONObject jData) {
            MethodTrace.enter(81555);
            Gson gson = new Gson();
            try {
                // Parse failures are caught and printed here, so the caller sees no exception and
                // finds data null on a new Response.
                this.data = gson.fromJson(jData.toString(), ResponseData.class);
            } catch (JsonParseException ex) {
                ex.printStackTrace();
            }
            MethodTrace.exit(81555);
        }

        public ResponseData data;
    }

    public static class ResponseData {
        public int _nouse;
    }
}
