/*
 * Sends a timezone offset and receives a flat user profile with a list of linked third accounts.
 * build serializes RequestData for buildSaasApi, and the Response from createResponse converts the
 * reply in parseData. The profile fields match GetTokenAndLogin's LoginInfo one for one.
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

public class Login extends SaasApiRequest {
    public RequestData data;

    public Login() {
        MethodTrace.enter(82112);
        data = new RequestData();
        MethodTrace.exit(82112);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(82113);
        // Because timezoneOffset is an int, it always appears in the JSON. A value of -60 gives
        // {"timezoneOffset":-60}.
        boolean built = buildSaasApi("dclouduser.account.Login", new Gson().toJson(this.data), "220452");
        MethodTrace.exit(82113);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(82114);
        Response response = new Response();
        MethodTrace.exit(82114);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(82110);
            Gson gson = new Gson();
            try {
                // The field is assigned only when Gson succeeds.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // On failure, the trace goes to standard error and data stays null.
                e.printStackTrace();
            }
            MethodTrace.exit(82110);
        }
    }

    public static class ResponseData {
        public String areaCode;
        public String avatarMD5;
        public String avatarUrl;
        public String config;
        public String country;
        public String countryName;
        public String email;
        public String entryUrl;
        public String entryUrlV2;
        /**
         * A missing key reads as false.
         */
        public boolean hasPwd;
        public String nickname;
        public String openUserId;
        public String openUserToken;
        public String phone;
        public List<ThirdAccountsElement> thirdAccounts;
        /**
         * This is a long and defaults to 0 when absent.
         */
        public long userId;

        /**
         * Because Gson uses this constructor, thirdAccounts is empty rather than null when the
         * reply omits it.
         */
        public ResponseData() {
            MethodTrace.enter(82111);
            thirdAccounts = new ArrayList();
            MethodTrace.exit(82111);
        }

        public static class ThirdAccountsElement {
            public String nickname;
            public String type;
        }
    }

    public static class RequestData {
        public int timezoneOffset;
    }
}
