/*
 * Sends the push settings for one client. Callers fill data, and build serializes it with Gson and
 * submits it as user.push.SetClientPushConfig. The Response made by createResponse parses the
 * reply, but its ResponseData carries only _nouse, so no configuration comes back from this call.
 */
package com.telberen.client.api.user.push;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * 设定指定客户端的推送配置
 */
public class SetClientPushConfig extends SaasApiRequest {
    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(91669);
            Gson gson = new Gson();
            try {
                // A reply that Gson cannot parse prints its trace and leaves data null, and the
                // caller sees no exception.
                this.data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(91669);
        }

    }

    public static class ResponseData {
        public int _nouse;

    }


    /**
     * Null Strings are dropped from the JSON, but timezoneOffset is an int and is always sent. For
     * example, setting only appKey "a" and clientPushId "p" sends
     * {"appKey":"a","clientPushId":"p","timezoneOffset":0}.
     */
    public static class RequestData {

        public String appKey;
        public String clientPushId;
        public String clientPushIdVoip;
        public String systemPushType;
        /**
         * 时区偏移量
         */
        public int timezoneOffset;
        public String timeFormat;
        public String sound;
        public String language;
    }


    public RequestData data;

    public SetClientPushConfig() {
        MethodTrace.enter(91670);
        this.data = new RequestData();
        MethodTrace.exit(91670);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(91671);
        Gson gson = new Gson();
        String dataStr = gson.toJson(this.data);
        boolean flag = this.buildSaasApi("user.push.SetClientPushConfig", dataStr, "222369");
        MethodTrace.exit(91671);
        return flag;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(91672);
        Response rsp = new Response();
        MethodTrace.exit(91672);
        return rsp;
    }
}
