/*
 * Sends an account with its validCode and areaCode through
 * user.account.ThirdAccountBindEmailOrPhone and reads back profile fields plus a
 * setPasswordValidCode. The merge flag is the one int in the body; the other four request fields
 * are strings.
 */
package com.telberen.client.api.user.account;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class ThirdAccountBindEmailOrPhone extends SaasApiRequest {

    public RequestData data;

    public ThirdAccountBindEmailOrPhone() {
        MethodTrace.begin(91589);
        data = new RequestData();
        MethodTrace.finish(91589);
    }

    public static class RequestData {
        public String account;
        public String validCode;
        public String areaCode;
        /**
         * A primitive, so it is always in the JSON; a caller that never sets it sends "merge":0.
         */
        public int merge;
        public String type;
    }

    @Override
    public boolean build() {
        MethodTrace.begin(91590);
        String req = new Gson().toJson(data);
        boolean result = buildSaasApi("user.account.ThirdAccountBindEmailOrPhone", req, "217731");
        MethodTrace.finish(91590);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(91591);
        Response response = new Response();
        MethodTrace.finish(91591);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsResponse) {
            MethodTrace.begin(91588);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsResponse.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.finish(91588);
        }

    }

    public static class ResponseData {
        /**
         * Stored as a long, so an id beyond the int range still fits; a missing userId reads as 0.
         */
        public long userId;
        public String nickname;
        public String country;
        public String avatarUrl;
        public String avatarMD5;
        /**
         * Only carried back here; nothing in this class passes it on to another request.
         */
        public String setPasswordValidCode;
    }
}
