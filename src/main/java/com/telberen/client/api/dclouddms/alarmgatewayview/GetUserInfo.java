/*
 * Wraps the dclouddms.alarmgatewayview.GetUserInfo call. The public data object holds the request
 * fields, and build() serializes it with Gson when it runs, passing the JSON, the method name and
 * a fixed string to buildSaasApi. createResponse() hands back a new Response each time, and its
 * parseData maps the reply JSON onto ResponseData, which holds a list of user records.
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

public class GetUserInfo extends SaasApiRequest {
    public RequestData data;

    public GetUserInfo() {
        MethodTrace.enter(82001);
        data = new RequestData();
        MethodTrace.exit(82001);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(82002);
        // Unset String fields are null and Gson omits them, so the request carries only the fields
        // the caller assigned before this call.
        boolean result = buildSaasApi("dclouddms.alarmgatewayview.GetUserInfo",
            new Gson().toJson(data), "221890");
        MethodTrace.exit(82002);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(82003);
        Response response = new Response();
        MethodTrace.exit(82003);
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
         * Starts empty, so a reply without a result key yields an empty list rather than null.
         * Gson runs the no-arg constructor, which keeps this initializer.
         */
        public List<ResultElement> result = new ArrayList();

        public static class ResultElement {
            /**
             * Capitalized to match the reply keys exactly. Gson maps keys to field names
             * case-sensitively and nothing renames them here, so a key such as "name" would not
             * fill Name.
             */
            public String UserType;
            public String Name;
            public String Group;
            public String Reserved;
            public String Password;
            public String DuressPassword;
            public String Id;
            public String Status;
            /**
             * Like the other lists here, it stays empty when its key is missing from an element.
             */
            public List<String> Card = new ArrayList();
            public List<String> AuthorityList = new ArrayList();
            public List<Integer> SubSystems = new ArrayList();

            public ResultElement() {
                MethodTrace.enter(81999);
                MethodTrace.exit(81999);
            }
        }

        public ResponseData() {
            MethodTrace.enter(82000);
            MethodTrace.exit(82000);
        }
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(81998);
            Gson gson = new Gson();

            try {
                // If the JSON is malformed, the exception is only printed and data keeps its prior
                // value, null for a fresh Response.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }

            MethodTrace.exit(81998);
        }
    }
}
