/*
 * Prepares the dclouddms.alarmgateway.UpdateLightGlobal call. data carries a device ID,
 * credentials and a list of Boolean flags. build serializes it with Gson and hands it to
 * buildSaasApi, and createResponse returns a Response whose parseData reads the reply.
 */
package com.telberen.client.api.dclouddms.alarmgateway;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class UpdateLightGlobal extends SaasApiRequest {

    /**
     * 设置灯光联动
     * <p>
     *
     * @param deviceId  设备ID           <br>
     * @param enables    是否启用      <br>
     * @param devUser   设备用户名      <br>
     * @param devPassword   设备密码      <br>
     * @param userId    用户ID      <br>
     * @param authUserId    授权用户ID      <br>
     */
    public UpdateLightGlobal() {
        MethodTrace.enter(81570);
        data = new RequestData();
        // Running the RequestData constructor here is what creates the enables list.
        MethodTrace.exit(81570);
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.enter(81571);
        boolean result =  this.buildSaasApi(
                "dclouddms.alarmgateway.UpdateLightGlobal",
                new Gson().toJson(this.data),
                "220452"
        );
        MethodTrace.exit(81571);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(81572);
        Response response = new Response();
        MethodTrace.exit(81572);
        return response;
    }

    public static class RequestData {
        public String deviceId;
        public String devUser;
        public String devPassword;
        public String userId;
        public String authUserId;

        /**
         * A list of flags rather than one value. Each added Boolean becomes one JSON array item in
         * order, so adding true then false sends [true,false].
         */
        public List<Boolean> enables;

        public RequestData() {
            MethodTrace.enter(81568);
            // Starting empty means a request built without adding any flag still sends enables as
            // [].
            enables = new ArrayList<>();
            MethodTrace.exit(81568);
        }
    }

    public static class Response extends SaasApiResponse {
        @Override
        public void parseData(JSONObject jData) {
            MethodTrace.enter(81569);
            Gson gson = new Gson();
            try {
                // On malformed reply JSON, the JsonParseException is caught and printed, leaving
                // data unassigned. A reply without _nouse leaves it 0.
                this.data = gson.fromJson(jData.toString(), ResponseData.class);
            } catch (JsonParseException ex) {
                ex.printStackTrace();
            }
            MethodTrace.exit(81569);
        }

        public ResponseData data;
    }

    public static class ResponseData {
        public int _nouse;
    }
}
