/*
 * Builds the paged "sight.attention.FollowsQuery" request and parses one page of follow entries
 * plus a total. Unlike FollowersQuery it sends no user id, only start and pageSize. The caller
 * sets data, then build() serializes it with Gson and passes it to buildSaasApi. createResponse()
 * returns the Response that maps the reply onto ResponseData.
 */
package com.telberen.client.api.sight.attention;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FollowsQuery extends SaasApiRequest {
    /**
     * Both fields are primitives and always sent, so an unset request is {"start":0,"pageSize":0}.
     */
    public static class RequestData {

        public long start;

        public int  pageSize;

    }

    public static class ResponseData {

        public static class FollowsElement {

            /**
             * 用户id
             */
            public long    userId;

            /**
             * 用户昵称
             */
            public String  name;

            /**
             * 头像
             */
            public String  avatarUrl;

            /**
             * 当前查询用户，对此用户是否关注过
             */
            public boolean followedFlag;

        }

        public List<FollowsElement> follows;

        /**
         * total comes from its own key, not from the list size, and is 0 when missing.
         */
        public long                 total;

        /**
         * Gson uses this constructor, so a reply lacking "follows" yields an empty list.
         */
        public ResponseData() {
            MethodTrace.enter(87278);
            this.follows = new ArrayList<>();
            MethodTrace.exit(87278);
        }

    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.enter(87276);
            Gson gson = new Gson();
            try {
                // A JsonParseException prints its stack trace and leaves data at its prior value.
                this.data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(87276);
        }
    }

    public RequestData data;

    public FollowsQuery() {
        MethodTrace.enter(87282);
        this.data = new RequestData();
        MethodTrace.exit(87282);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(87283);
        boolean result = buildSaasApi(
                "sight.attention.FollowsQuery", new Gson().toJson(data), "217731");
        MethodTrace.exit(87283);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(87284);
        Response response = new Response();
        MethodTrace.exit(87284);
        return response;
    }

}
