/*
 * Requests GeeTest challenge parameters from common.validcode.GetGeeTestValidCode. The caller sets
 * account and usage, and build() serializes them through buildSaasApi. The Response from
 * createResponse() maps the reply into challenge, gt and gtServerStatus with Gson.
 */
package com.telberen.client.api.common.validcode;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * 请求极验验证码
 *
 */
public class GetGeeTestValidCode extends SaasApiRequest {

    public RequestData data;

    public GetGeeTestValidCode() {
        MethodTrace.enter(81226);
        data = new RequestData();
        MethodTrace.exit(81226);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(81227);
        // With only usage set, default Gson omits the null account and sends just that one key.
        boolean ret = buildSaasApi("common.validcode.GetGeeTestValidCode", new Gson().toJson(data), "217731");
        MethodTrace.exit(81227);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(81228);
        Response ret = new Response();
        MethodTrace.exit(81228);
        return ret;
    }


    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject dataObj) {
            MethodTrace.enter(81225);
            Gson gson = new Gson();
            try {
                // All three reply fields are strings, so any key missing from the reply stays
                // null.
                data = gson.fromJson(dataObj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(81225);
        }
    }

    public static class ResponseData {
        /**
         * challenge and gtServerStatus share names with fields of
         * CheckGeeTestValidCode.RequestData.
         */
        public String challenge;
        public String gt;
        public String gtServerStatus;
    }

    public static class RequestData {
        public String account;
        public String usage;
    }
}
