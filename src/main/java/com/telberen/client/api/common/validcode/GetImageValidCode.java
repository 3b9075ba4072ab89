/*
 * Fetches an image captcha from common.validcode.GetImageValidCode. The caller sets the requested
 * width and height, and build() serializes them through buildSaasApi. The Response from
 * createResponse() parses the image, expiry and codeId into ResponseData with Gson.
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
 *获取图片验证码
 *
 */
public class GetImageValidCode extends SaasApiRequest {

    public RequestData data;

    public GetImageValidCode() {
        MethodTrace.enter(81232);
        data = new RequestData();
        MethodTrace.exit(81232);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(81233);
        // width and height are ints, so unset values go out as 0, giving {"width":0,"height":0}.
        boolean ret = buildSaasApi("common.validcode.GetImageValidCode", new Gson().toJson(data), "217731");
        MethodTrace.exit(81233);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(81234);
        Response ret = new Response();
        MethodTrace.exit(81234);
        return ret;
    }


    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject dataObj) {
            MethodTrace.enter(81230);
            Gson gson = new Gson();
            try {
                // A missing expiredTime becomes 0, and missing strings stay null.
                data = gson.fromJson(dataObj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // Errors are printed and not rethrown, leaving data unchanged.
                e.printStackTrace();
            }
            MethodTrace.exit(81230);
        }
    }

    public static class ResponseData {
        public String image;
        public int expiredTime;

        /**
         * Same field name as the codeId that CheckImageValidCode sends.
         */
        public String codeId;
    }

    public static class RequestData {
        public int width;

        public int height;
    }
}
