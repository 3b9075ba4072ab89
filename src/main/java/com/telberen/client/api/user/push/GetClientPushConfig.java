/*
 * Fetches the push configuration for one client. Callers fill data's appKey and clientPushId, then
 * build turns that object into JSON and hands it to buildSaasApi under the name
 * user.push.GetClientPushConfig. createResponse supplies a Response whose parseData maps the
 * returned JSON onto ResponseData with Gson. Set the fields before calling build, because build
 * reads data only at that moment and later edits are not sent.
 */
package com.telberen.client.api.user.push;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 拉取指定客户端pushId的推送配置
 */
public class GetClientPushConfig extends SaasApiRequest {
    public static class Response extends SaasApiResponse {
        public ResponseData data;

        /**
         * Converts jsonData to a string so Gson can bind keys to ResponseData fields by name. A
         * JsonParseException is only printed, so data stays null and no exception reaches the
         * caller.
         */
        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(91660);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(91660);
        }

    }

    public static class ResponseData {

        public int status;
        public List<String> receiveTime;

        /**
         * 时区偏移量
         */
        public int timezoneOffset;
        public String timeFormat;
        public String sound;
        public String language;

        /**
         * Gson calls this no-argument constructor before filling fields. If the reply has no
         * receiveTime key, the list stays empty rather than null, and missing int fields stay 0.
         */
        public ResponseData() {
            MethodTrace.enter(91661);
            this.receiveTime = new ArrayList<String>();
            MethodTrace.exit(91661);
        }
    }


    public static class RequestData {

        public String appKey;
        public String clientPushId;
    }


    public RequestData data;

    public GetClientPushConfig() {
        MethodTrace.enter(91662);
        this.data = new RequestData();
        MethodTrace.exit(91662);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(91663);
        Gson gson = new Gson();
        String dataStr = gson.toJson(this.data);
        // Under Gson's default settings, Strings left null in data are left out of the JSON, so an
        // unset clientPushId is not sent at all.
        boolean flag = this.buildSaasApi("user.push.GetClientPushConfig", dataStr, "219518");
        MethodTrace.exit(91663);
        return flag;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(91664);
        Response rsp = new Response();
        MethodTrace.exit(91664);
        return rsp;
    }
}
