/*
 * Submits a GeeTest result to common.validcode.CheckGeeTestValidCode and reads back a token. The
 * caller fills the six RequestData strings, and build() serializes them through buildSaasApi. The
 * Response from createResponse() parses the reply into ResponseData with Gson.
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
 * 极验验证码校验
 *
 */
public class CheckGeeTestValidCode extends SaasApiRequest {

    public RequestData data;

    public CheckGeeTestValidCode() {
        MethodTrace.enter(81207);
        data = new RequestData();
        MethodTrace.exit(81207);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(81209);
        // Default Gson drops fields left null, so only the values that were set go into the body.
        boolean ret = buildSaasApi("common.validcode.CheckGeeTestValidCode", new Gson().toJson(data), "217731");
        MethodTrace.exit(81209);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(81210);
        Response ret = new Response();
        MethodTrace.exit(81210);
        return ret;
    }


    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject dataObj) {
            MethodTrace.enter(81206);
            Gson gson = new Gson();
            try {
                // A reply lacking token leaves token null. A JsonParseException leaves data itself
                // unchanged.
                data = gson.fromJson(dataObj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(81206);
        }
    }

    public static class ResponseData {
        public String token;
    }

    public static class RequestData {
        public String account;

        /**
         * gtServerStatus and challenge share names with fields of
         * GetGeeTestValidCode.ResponseData.
         */
        public String gtServerStatus;

        public String validate;

        public String usage;

        public String challenge;

        public String seccode;
    }
}
