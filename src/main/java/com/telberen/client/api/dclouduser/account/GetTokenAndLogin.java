/*
 * Sends a timezone offset and receives a token, session id, username, failNum and a nested
 * LoginInfo profile. build serializes RequestData for buildSaasApi, and parseData on the Response
 * from createResponse maps the reply onto ResponseData. The constructors chain defaults:
 * ResponseData creates a LoginInfo, and its constructor creates an empty thirdAccounts list.
 */
package com.telberen.client.api.dclouduser.account;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetTokenAndLogin extends SaasApiRequest {
    public RequestData data;

    public GetTokenAndLogin() {
        MethodTrace.enter(82107);
        data = new RequestData();
        MethodTrace.exit(82107);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(82108);
        // timezoneOffset is a primitive int, so it is always sent. If it is left unset, the body
        // is {"timezoneOffset":0}.
        boolean built = buildSaasApi("dclouduser.account.GetTokenAndLogin", new Gson().toJson(this.data), "220452");
        MethodTrace.exit(82108);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(82109);
        Response response = new Response();
        MethodTrace.exit(82109);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(82104);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // A failed parse leaves data null, so the nested defaults below do not apply.
                e.printStackTrace();
            }
            MethodTrace.exit(82104);
        }
    }

    public static class ResponseData {
        public String failNum;
        public LoginInfo loginInfo;
        public String sessionId;
        public String token;
        public String username;

        /**
         * Gson uses this constructor, so a reply with no loginInfo key still gives a non-null
         * LoginInfo with default field values.
         */
        public ResponseData() {
            MethodTrace.enter(82106);
            // A loginInfo key in the reply replaces this instance with one that Gson builds.
            this.loginInfo = new LoginInfo();
            MethodTrace.exit(82106);
        }

        public static class LoginInfo {
            public String areaCode;
            public String avatarMD5;
            public String avatarUrl;
            public String config;
            public String country;
            public String countryName;
            public String email;
            public String entryUrl;
            public String entryUrlV2;
            public boolean hasPwd;
            public String nickname;
            public String openUserId;
            public String openUserToken;
            public String phone;
            public List<ThirdAccountsElement> thirdAccounts;
            /**
             * This defaults to 0 when absent.
             */
            public long userId;

            /**
             * This runs for each LoginInfo that Gson creates, so thirdAccounts is empty rather
             * than null when the key is missing.
             */
            public LoginInfo() {
                MethodTrace.enter(82105);
                thirdAccounts = new ArrayList();
                MethodTrace.exit(82105);
            }

            public static class ThirdAccountsElement {
                public String nickname;
                public String type;
            }
        }
    }

    public static class RequestData {
        public int timezoneOffset;
    }
}
