/*
 * Updates a client's push configuration. The request carries appKey, clientPushId and
 * clientPushIdVoip along with every field that GetClientPushConfig returns in its ResponseData.
 * build serializes data and submits it as user.push.UpdateClientPushConfig. The Response from
 * createResponse parses a reply that holds only _nouse. The request is taken from data when build
 * runs, so any list or field changes must come before it.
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
 * 更新指定客户端的推送配置
 */
public class UpdateClientPushConfig extends SaasApiRequest {
    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(91682);
            Gson gson = new Gson();
            try {
                // A JsonParseException is printed and ignored, so data stays null for a reply that
                // cannot be mapped.
                this.data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(91682);
        }

    }

    public static class ResponseData {

        public int _nouse;

    }


    public static class RequestData {

        public String appKey;
        public String clientPushId;
        public String clientPushIdVoip;
        /**
         * status and timezoneOffset are ints and are always serialized, so a request built without
         * setting them sends 0 for both.
         */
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
         * Starting receiveTime as an empty list means it serializes as [] rather than being
         * dropped. Callers add entries to this list before calling build.
         */
        public RequestData() {
            MethodTrace.enter(91681);
            this.receiveTime = new ArrayList<String>();
            MethodTrace.exit(91681);
        }
    }


    public RequestData data;

    public UpdateClientPushConfig() {
        MethodTrace.enter(91683);
        this.data = new RequestData();
        MethodTrace.exit(91683);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(91684);
        Gson gson = new Gson();
        String dataStr = gson.toJson(this.data);
        boolean flag = this.buildSaasApi("user.push.UpdateClientPushConfig", dataStr, "222415");
        MethodTrace.exit(91684);
        return flag;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(91685);
        Response rsp = new Response();
        MethodTrace.exit(91685);
        return rsp;
    }
}
