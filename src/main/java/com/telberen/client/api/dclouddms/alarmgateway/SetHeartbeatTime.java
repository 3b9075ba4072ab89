/*
 * Prepares the dclouddms.alarmgateway.SetHeartbeatTime call. data holds a device ID and an
 * interval, and build serializes it with Gson and passes it to buildSaasApi. The Response created
 * by createResponse reads the reply back into ResponseData.
 */
package com.telberen.client.api.dclouddms.alarmgateway;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class SetHeartbeatTime extends SaasApiRequest {

    /**
     * 设置心跳间隔
     * <p>
     *
     * @param deviceId  设备ID           <br>
     * @param heartbeatTime 心跳间隔      <br>
     */
    public SetHeartbeatTime() {
        MethodTrace.enter(81514);
        data = new RequestData();
        MethodTrace.exit(81514);
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.enter(81515);
        boolean result =  this.buildSaasApi(
                "dclouddms.alarmgateway.SetHeartbeatTime",
                new Gson().toJson(this.data),
                "220452"
        );
        MethodTrace.exit(81515);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(81517);
        Response response = new Response();
        MethodTrace.exit(81517);
        return response;
    }

    public static class RequestData {
        public String deviceId;
        /**
         * Kept as a String, so Gson sends it as a JSON string: a number such as 30 must be set as
         * "30", and a null value is dropped from the JSON.
         */
        public String heartbeatTime;
    }

    public static class Response extends SaasApiResponse {
        @Override
        public void parseData(JSONObject jData) {
            MethodTrace.enter(81512);
            Gson gson = new Gson();
            try {
                // On a JsonParseException the stack trace is printed and data keeps its old value,
                // which is null on a new Response. A reply without _nouse leaves it at 0.
                this.data = gson.fromJson(jData.toString(), ResponseData.class);
            } catch (JsonParseException ex) {
                ex.printStackTrace();
            }
            MethodTrace.exit(81512);
        }

        public ResponseData data;
    }

    public static class ResponseData {
        public int _nouse;
    }
}
