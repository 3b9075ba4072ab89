/*
 * Checks a verification code through common.validcode.CheckValidCode and reports whether it is
 * valid. The caller fills usage, type, account and validCode, and build() serializes them through
 * buildSaasApi. The Response from createResponse() parses the reply into ResponseData with Gson.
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
 * 验证码校验
 *
 */
public class CheckValidCode extends SaasApiRequest {

    public RequestData data;

    public CheckValidCode() {
        MethodTrace.enter(81222);
        data = new RequestData();
        MethodTrace.exit(81222);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(81223);
        boolean ret = buildSaasApi("common.validcode.CheckValidCode", new Gson().toJson(data), "217731");
        MethodTrace.exit(81223);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(81224);
        Response ret = new Response();
        MethodTrace.exit(81224);
        return ret;
    }


    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject dataObj) {
            MethodTrace.enter(81219);
            Gson gson = new Gson();
            try {
                // A reply without valid leaves it false, so an incomplete reply reads as an
                // invalid code. accessToken stays null in that case.
                data = gson.fromJson(dataObj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // Only JsonParseException is caught. Other exceptions, such as a null dataObj
                // failing at toString(), skip the trace exit and propagate.
                e.printStackTrace();
            }
            MethodTrace.exit(81219);
        }
    }

    public static class ResponseData {
        /**
         * 验证码是否有效
         */
        public boolean valid;
        /**
         * Same field name as the accessToken that GetValidCode's RequestData sends.
         */
        public String accessToken;
    }

    public static class RequestData {
        public String usage;

        public String type;

        public String account;

        public String validCode;
    }
}
