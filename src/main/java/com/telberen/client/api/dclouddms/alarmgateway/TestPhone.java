/*
 * Prepares the dclouddms.alarmgateway.TestPhone call, whose data names a device, a communication
 * number index and a test type. build serializes data with Gson for buildSaasApi. createResponse
 * returns a Response that reads the reply into a ResponseData holding a result flag.
 */
package com.telberen.client.api.dclouddms.alarmgateway;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class TestPhone extends SaasApiRequest {

    /**
     * 测试电话或短信通讯
     * <p>
     *
     * @param deviceId  设备ID          <br>
     * @param index 通讯号码索引     <br>
     * @param testType  测试类型     <br>
     * @param devUser   设备用户名      <br>
     * @param devPassword   设备密码      <br>
     * @param userId    用户ID      <br>
     * @param authUserId    授权用户ID      <br>
     */
    public TestPhone() {
        MethodTrace.enter(81546);
        data = new RequestData();
        MethodTrace.exit(81546);
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.enter(81547);
        boolean result =  this.buildSaasApi(
                "dclouddms.alarmgateway.TestPhone",
                new Gson().toJson(this.data),
                "220452"
        );
        MethodTrace.exit(81547);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(81548);
        Response response = new Response();
        MethodTrace.exit(81548);
        return response;
    }

    public static class RequestData {
        public String deviceId;
        /**
         * Boxed, so an index of 0 is sent as 0, while a null index is omitted from the JSON
         * entirely.
         */
        public Integer index;
        public String testType;
        public String devUser;
        public String devPassword;
        public String userId;
        public String authUserId;
    }

    public static class Response extends SaasApiResponse {
        @Override
        public void parseData(JSONObject jData) {
            MethodTrace.enter(81545);
            Gson gson = new Gson();
            try {
                // Parses from jData.toString(), so the JSONObject is re-encoded to text before
                // Gson reads it.
                this.data = gson.fromJson(jData.toString(), ResponseData.class);
            } catch (JsonParseException ex) {
                ex.printStackTrace();
            }
            MethodTrace.exit(81545);
        }

        public ResponseData data;
    }

    public static class ResponseData {
        /**
         * Filled from the reply's result key, and a reply without that key leaves it false. A
         * failed parse leaves data itself null on a new Response, so check data before reading
         * this.
         */
        public boolean result;
    }
}
