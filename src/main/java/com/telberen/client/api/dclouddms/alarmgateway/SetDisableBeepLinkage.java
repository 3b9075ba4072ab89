/*
 * Builds one call named dclouddms.alarmgateway.SetDisableBeepLinkage. A caller creates the object,
 * fills the public data fields, then calls build. build turns data into JSON with Gson and hands
 * it, with the call name and a fixed code string, to buildSaasApi. createResponse supplies an
 * empty Response, whose parseData maps the returned JSON onto ResponseData.
 */
package com.telberen.client.api.dclouddms.alarmgateway;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class SetDisableBeepLinkage extends SaasApiRequest {

    /**
     * 设置关闭蜂鸣报警联动
     * <p>
     *
     * @param deviceId  设备ID           <br>
     * @param enable    是否关闭蜂鸣      <br>
     * @param devUser   设备用户名      <br>
     * @param devPassword   设备密码      <br>
     * @param userId    用户ID      <br>
     * @param authUserId    授权用户ID      <br>
     */
    public SetDisableBeepLinkage() {
        MethodTrace.enter(81509);
        // The constructor fills data, so callers can set its fields straight away without a null
        // check.
        data = new RequestData();
        MethodTrace.exit(81509);
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.enter(81510);
        // Serializes at call time into a String, so changes to data made after build are not sent.
        // Gson leaves out null fields by default, so an unset enable is omitted rather than sent
        // as false.
        boolean result =  this.buildSaasApi(
                "dclouddms.alarmgateway.SetDisableBeepLinkage",
                new Gson().toJson(this.data),
                "220452"
        );
        MethodTrace.exit(81510);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(81511);
        Response response = new Response();
        MethodTrace.exit(81511);
        return response;
    }

    public static class RequestData {
        public String deviceId;
        public Boolean enable;
        public String devUser;
        public String devPassword;
        public String userId;
        public String authUserId;
    }

    public static class Response extends SaasApiResponse {
        @Override
        public void parseData(JSONObject jData) {
            MethodTrace.enter(81508);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(jData.toString(), ResponseData.class);
            } catch (JsonParseException ex) {
                ex.printStackTrace();
            }
            MethodTrace.exit(81508);
        }

        public ResponseData data;
    }

    public static class ResponseData {
        public int _nouse;
    }
}
