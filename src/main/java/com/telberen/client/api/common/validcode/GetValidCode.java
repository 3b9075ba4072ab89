/*
 * Requests a verification code from common.validcode.GetValidCode. The caller fills usage, type,
 * account, accessToken and areaCode, and build() serializes them through buildSaasApi. The
 * Response from createResponse() parses the reply into a ResponseData whose only field is a
 * placeholder.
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
 * 获取验证码
 *
 */
public class GetValidCode extends SaasApiRequest {

    public RequestData data;

    public GetValidCode() {
        MethodTrace.enter(81238);
        data = new RequestData();
        MethodTrace.exit(81238);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(81239);
        // Default Gson leaves out null string fields, so an untouched request sends {}.
        boolean ret = buildSaasApi("common.validcode.GetValidCode", new Gson().toJson(data), "217731");
        MethodTrace.exit(81239);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(81240);
        Response ret = new Response();
        MethodTrace.exit(81240);
        return ret;
    }


    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject dataObj) {
            MethodTrace.enter(81236);
            Gson gson = new Gson();
            try {
                // Reply keys other than _nouse are ignored, and _nouse stays 0 unless the reply
                // carries it.
                data = gson.fromJson(dataObj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(81236);
        }
    }

    public static class ResponseData {
        //占位字段
        public int _nouse;
    }

    public static class RequestData {
        public String usage;

        public String type;

        public String account;

        /**
         * Same field name as the accessToken in CheckValidCode's ResponseData.
         */
        public String accessToken;

        public String areaCode;
    }
}
