/*
 * Sends account, country, password and signature and receives a user profile with tokens, a
 * session id and a list of linked third accounts. build serializes the caller-filled RequestData
 * for buildSaasApi, and the Response from createResponse maps the reply onto ResponseData in
 * parseData.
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

public class AccountUpGrade extends SaasApiRequest {
    public RequestData data;

    public AccountUpGrade() {
        MethodTrace.enter(82083);
        data = new RequestData();
        MethodTrace.exit(82083);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(82084);
        // Fields are read when this runs. A null signature, for example, is dropped from the JSON
        // instead of being sent as null.
        boolean built = buildSaasApi("dclouduser.account.AccountUpGrade", new Gson().toJson(this.data), "220452");
        MethodTrace.exit(82084);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(82085);
        Response response = new Response();
        MethodTrace.exit(82085);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(82081);
            Gson gson = new Gson();
            try {
                // The ResponseData no-argument constructor runs first, so thirdAccounts starts as
                // an empty list that the reply may replace.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // If parsing fails, nothing else is reported and data stays null.
                e.printStackTrace();
            }
            MethodTrace.exit(82081);
        }
    }

    public static class ResponseData {
        public String areaCode;
        public String avatarMD5;
        public String avatarUrl;
        public String country;
        public String countryName;
        public String email;
        public String entryUrl;
        public String entryUrlV2;
        /**
         * A missing hasPwd key reads as false.
         */
        public boolean hasPwd;
        public String nickname;
        public String openUserId;
        public String openUserToken;
        public String phone;
        public String sessionId;
        public List<ThirdAccountsElement> thirdAccounts;
        public String token;
        /**
         * This is a long, so a userId above the int range still fits. When absent, it is 0.
         */
        public long userId;
        public String username;

        public ResponseData() {
            MethodTrace.enter(82082);
            thirdAccounts = new ArrayList();
            MethodTrace.exit(82082);
        }

        public static class ThirdAccountsElement {
            public String nickname;
            public String type;
        }
    }

    public static class RequestData {
        public String account;
        public String country;
        public String password;
        public String signature;
    }
}
