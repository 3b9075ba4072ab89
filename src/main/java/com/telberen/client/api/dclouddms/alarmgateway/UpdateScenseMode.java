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

public class UpdateScenseMode extends SaasApiRequest {

    /**
     * 设置情景模式
     * <p>
     *
     * @param deviceId  设备ID           <br>
     * @param profileId 编号      <br>
     * @param profileName   场景名      <br>
     * @param forceArming   强制布防     <br>
     * @param timeEnable    定时策略使能     <br>
     * @param timeName  定时策略描述     <br>
     * @param time  定时时间     <br>
     * @param timeRepeatDay 星期      <br>
     * @param profileAddress    情景模式详细信息      <br>
     * @param devUser   设备用户名      <br>
     * @param devPassword   设备密码      <br>
     * @param userId    用户ID      <br>
     * @param authUserId    授权用户ID      <br>
     */
    public UpdateScenseMode() {
        MethodTrace.enter(81582);
        data = new RequestData();
        MethodTrace.exit(81582);
    }

    public RequestData data;

    /**
     * Serialization reads data here, so set every field before calling build().
     */
    @Override
    public boolean build() {
        MethodTrace.enter(81583);
        boolean result =  this.buildSaasApi(
                "dclouddms.alarmgateway.UpdateScenseMode",
                new Gson().toJson(this.data),
                "220452"
        );
        MethodTrace.exit(81583);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(81584);
        Response response = new Response();
        MethodTrace.exit(81584);
        return response;
    }

    public static class RequestData {
        public String deviceId;
        public Integer profileId;
        public String profileName;
        /**
         * forceArming is a String, so it is serialized as a JSON string, not as a boolean.
         */
        public String forceArming;
        public Boolean timeEnable;
        public String timeName;
        public String time;
        /**
         * timeRepeatDay and profileId are boxed; when null they are left out of the body rather
         * than sent as 0.
         */
        public Integer timeRepeatDay;
        public List<Integer> profileAddress;
        public String devUser;
        public String devPassword;
        public String userId;
        public String authUserId;

        /**
         * profileAddress starts empty and goes out as [] when untouched. Assign null to omit it.
         */
        public RequestData() {
            MethodTrace.enter(81580);
            profileAddress = new ArrayList<>();
            MethodTrace.exit(81580);
        }
    }

    public static class Response extends SaasApiResponse {
        @Override
        public void parseData(JSONObject jData) {
            MethodTrace.enter(81581);
            Gson gson = new Gson();
            // Only JsonParseException is caught. On failure data stays null, and other exceptions
            // skip the trace exit.
            try {
                this.data = gson.fromJson(jData.toString(), ResponseData.class);
            } catch (JsonParseException ex) {
                ex.printStackTrace();
            }
            MethodTrace.exit(81581);
        }

        public ResponseData data;
    }

    public static class ResponseData {
        public int _nouse;
    }
}
