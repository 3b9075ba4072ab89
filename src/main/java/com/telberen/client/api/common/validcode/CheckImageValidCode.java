/*
 * Verifies an image captcha answer through common.validcode.CheckImageValidCode. The caller sets
 * usage, code and codeId, and build() serializes them through buildSaasApi. The Response from
 * createResponse() parses the reply with Gson into a ResponseData that has only a placeholder
 * field.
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
 * 图片验证码校验
 *
 */
public class CheckImageValidCode extends SaasApiRequest {

    public RequestData data;

    public CheckImageValidCode() {
        MethodTrace.enter(81214);
        data = new RequestData();
        MethodTrace.exit(81214);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(81215);
        boolean ret = buildSaasApi("common.validcode.CheckImageValidCode", new Gson().toJson(data), "217731");
        MethodTrace.exit(81215);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(81216);
        Response ret = new Response();
        MethodTrace.exit(81216);
        return ret;
    }


    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject dataObj) {
            MethodTrace.enter(81213);
            Gson gson = new Gson();
            try {
                // ResponseData declares only _nouse, so reply keys other than that are ignored,
                // and _nouse stays 0 when absent.
                data = gson.fromJson(dataObj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // Parse failures are printed and not rethrown, leaving data unchanged.
                e.printStackTrace();
            }
            MethodTrace.exit(81213);
        }
    }

    public static class ResponseData {
        /**
         * 不提供其他值
         */

        public int _nouse;
    }

    public static class RequestData {
        public String usage;

        public String code;

        /**
         * Same field name as the codeId returned by GetImageValidCode.
         */
        public String codeId;
    }
}
