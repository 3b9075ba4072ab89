/*
 * Fetches device and binding details for a token and deviceId under the unBindDeviceInfo name.
 * build passes the bean, converted by Utils.toJSONByBean, to buildApi with the caller's id and
 * "T". The Response from createResponse maps the reply with Utils.toBeanByJSON into a flat
 * ResponseData of string fields plus a nested LoginInfo object. Response.data stays null until
 * parseData runs.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/** Request for the unBindDeviceInfo API. The body is the JSON form of data. */
public class UnBindDeviceInfo extends BaseRequest {

    public RequestData data;

    public UnBindDeviceInfo() {
        data = new RequestData();
    }

    @Override
    public boolean build(int id) {
        return buildApi("unBindDeviceInfo", Utils.toJSONByBean(data), id, "T");
    }

    @Override
    public BaseResponse createResponse() {
        return new Response();
    }

    public static class Response extends BaseResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject dataObj) {
            data = Utils.toBeanByJSON(dataObj, ResponseData.class);
        }
    }

    public static class RequestData {
        public String token = "";
        public String deviceId = "";
    }

    public static class ResponseData {
        /**
         * Status-like values such as deviceExist and bindStatus are Strings, not booleans, so
         * callers compare their text.
         */
        public String deviceExist = "";
        public String bindStatus = "";
        public String accessType = "";
        public String status = "";
        public String deviceModel = "";
        public String modelName = "";
        public String catalog = "";
        public String ability = "";
        public String type = "";
        /**
         * channelNum is a String here, while BindDeviceInfo's ResponseData gives channelNum as an
         * int, so numeric use needs parsing.
         */
        public String channelNum = "";
        public String port = "";
        public String rtspPort = "";
        public String hwId = "";
        public String owner = "";
        public String username = "";
        /**
         * This reply-side token is a separate field from RequestData.token; parsing fills this one
         * and leaves the request bean unchanged.
         */
        public String token = "";
        public String bindAccount = "";
        public String sessionId = "";
        public String userId = "";
        public String openUserId = "";
        public String openUserToken = "";
        /**
         * loginInfo has no initializer, so it is null unless the parser fills it; check it before
         * reading its fields.
         */
        public LoginInfo loginInfo;
        /**
         * hasPwd is LoginInfo's only non-String field, a primitive boolean that is false when
         * unset.
         */
        public static class LoginInfo { public String thirdId = ""; public String nickname = ""; public String entryUrl = ""; public String entryUrlV2 = ""; public String avatarUrl = ""; public String avatarMD5 = ""; public String country = ""; public String countryName = ""; public String userId = ""; public String email = ""; public String phone = ""; public String areaCode = ""; public String config = ""; public boolean hasPwd; public String type = ""; public String openUserId = ""; public String openUserToken = ""; }
    }
}
