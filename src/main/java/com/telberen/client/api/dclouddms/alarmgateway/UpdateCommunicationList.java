/*
 * Prepares the dclouddms.alarmgateway.UpdateCommunicationList call. It sets one entry, chosen by
 * index, with a mobile number and the event types for SMS and for calls. The caller fills data,
 * build serializes it with Gson for buildSaasApi, and createResponse returns a Response that reads
 * the reply into ResponseData.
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

public class UpdateCommunicationList extends SaasApiRequest {

    /**
     * 修改通信列表
     * <p>
     *
     * @param deviceId  设备ID           <br>
     * @param index 通信号码索引     <br>
     * @param mobile    通信号码      <br>
     * @param smsEventType  短信发送事件类型列表     <br>
     * @param callEventType 电话呼叫事件类型列表     <br>
     * @param devUser   设备用户名      <br>
     * @param devPassword   设备密码      <br>
     * @param userId    用户ID      <br>
     * @param authUserId    授权用户ID      <br>
     */
    public UpdateCommunicationList() {
        MethodTrace.enter(81561);
        // Creating data here also runs its constructor, so both event lists exist before the
        // caller touches them.
        data = new RequestData();
        MethodTrace.exit(81561);
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.enter(81562);
        boolean result =  this.buildSaasApi(
                "dclouddms.alarmgateway.UpdateCommunicationList",
                new Gson().toJson(this.data),
                "220452"
        );
        MethodTrace.exit(81562);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(81563);
        Response response = new Response();
        MethodTrace.exit(81563);
        return response;
    }

    public static class RequestData {
        public String deviceId;
        /**
         * A boxed Integer: null drops the key, while any set value, including 0, is sent.
         */
        public Integer index;
        public String mobile;
        public String devUser;
        public String devPassword;
        public String userId;
        public String authUserId;
        public List<String> smsEventType;
        public List<String> callEventType;

        public RequestData() {
            MethodTrace.enter(81559);
            // The two event lists start empty and separate, so adding to smsEventType never
            // changes callEventType. If untouched, each is sent as [].
            smsEventType = new ArrayList<>();
            callEventType = new ArrayList<>();
            MethodTrace.exit(81559);
        }
    }

    public static class Response extends SaasApiResponse {
        @Override
        public void parseData(JSONObject jData) {
            MethodTrace.enter(81560);
            Gson gson = new Gson();
            try {
                // Gson reads the re-encoded jData. If it throws JsonParseException, the trace is
                // printed and data is not assigned.
                this.data = gson.fromJson(jData.toString(), ResponseData.class);
            } catch (JsonParseException ex) {
                ex.printStackTrace();
            }
            MethodTrace.exit(81560);
        }

        public ResponseData data;
    }

    public static class ResponseData {
        public int _nouse;
    }
}
