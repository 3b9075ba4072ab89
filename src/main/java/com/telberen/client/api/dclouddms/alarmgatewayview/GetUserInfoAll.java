/*
 * Wraps the dclouddms.alarmgatewayview.GetUserInfoAll call. A caller sets fields on data, build()
 * serializes data with Gson and passes the JSON, the method name and a fixed string to
 * buildSaasApi, and createResponse() returns the Response that parses the reply. The request
 * fields and the user-record shape match GetUserInfo field for field, but every class here is
 * separate, so the two cannot be swapped by type.
 */
package com.telberen.client.api.dclouddms.alarmgatewayview;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetUserInfoAll extends SaasApiRequest {
    public RequestData data;

    public GetUserInfoAll() {
        MethodTrace.enter(82011);
        data = new RequestData();
        MethodTrace.exit(82011);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(82012);
        // Serialization reads data now, so values set afterwards need another build() call to be
        // included. Null Strings are dropped from the JSON.
        boolean result = buildSaasApi("dclouddms.alarmgatewayview.GetUserInfoAll",
            new Gson().toJson(data), "221891");
        MethodTrace.exit(82012);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(82013);
        Response response = new Response();
        MethodTrace.exit(82013);
        return response;
    }

    public static class RequestData {
        public String deviceId;
        public String authUserId;
        public String devUser;
        public String devPassword;
        public String userId;
    }

    public static class ResponseData {
        /**
         * Initialized empty, so when the reply has no result key, callers can iterate it without a
         * null check.
         */
        public List<ResultElement> result = new ArrayList();

        public static class ResultElement {
            /**
             * Field names are capitalized to match the reply keys, because Gson matches them
             * case-sensitively by default.
             */
            public String UserType;
            public String Name;
            public String Group;
            public String Reserved;
            public String Password;
            public String DuressPassword;
            public String Id;
            public String Status;
            public List<String> Card = new ArrayList();
            public List<String> AuthorityList = new ArrayList();
            public List<Integer> SubSystems = new ArrayList();

            public ResultElement() {
                MethodTrace.enter(82006);
                MethodTrace.exit(82006);
            }
        }

        public ResponseData() {
            MethodTrace.enter(82010);
            MethodTrace.exit(82010);
        }
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(82005);
            Gson gson = new Gson();

            try {
                // A JsonParseException is printed and swallowed, so data stays null on a new
                // Response and callers must check it.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }

            MethodTrace.exit(82005);
        }
    }
}
