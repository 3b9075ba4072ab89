/*
 * Reports push-open information made of a single type string. build converts data to JSON and
 * submits it as user.push.SetPushOpenInfo. createResponse returns the Response that parses the
 * reply into ResponseData. Set data.type before calling build, because build reads data only at
 * that moment.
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
 * 设置推送打开信息
 */
public class SetPushOpenInfo extends SaasApiRequest {
    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(91673);
            Gson gson = new Gson();
            try {
                // A JsonParseException is printed and swallowed here, so a bad reply leaves data
                // null instead of failing the call.
                this.data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(91673);
        }

    }

    public static class ResponseData {
        public int _nouse;
    }


    /**
     * If type is left null, Gson omits it and the request body becomes {}.
     */
    public static class RequestData {

        public String type;
    }


    public RequestData data;

    public SetPushOpenInfo() {
        MethodTrace.enter(91674);
        this.data = new RequestData();
        MethodTrace.exit(91674);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(91675);
        Gson gson = new Gson();
        String dataStr = gson.toJson(this.data);
        boolean flag = this.buildSaasApi("user.push.SetPushOpenInfo", dataStr, "217731");
        MethodTrace.exit(91675);
        return flag;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(91676);
        Response rsp = new Response();
        MethodTrace.exit(91676);
        return rsp;
    }
}
