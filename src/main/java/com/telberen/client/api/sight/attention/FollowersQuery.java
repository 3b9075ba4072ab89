/*
 * Builds the paged "sight.attention.FollowersQuery" request for a given userId and parses one page
 * of follower entries plus a total. The caller sets userId, start and pageSize on data before
 * build(), which serializes data with Gson and passes it to buildSaasApi. createResponse()
 * supplies the Response whose parseData fills ResponseData. Each follower carries two flags,
 * followFlag and followedFlag.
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

public class FollowersQuery extends SaasApiRequest {
    /**
     * All three fields are primitives and so always sent. An untouched request is
     * {"userId":0,"start":0,"pageSize":0}.
     */
    public static class RequestData {

        public long userId;

        public long start;

        public int  pageSize;

    }

    public static class ResponseData {

        public static class FollowersElement {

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
             * 当前查询用户，对此用户是否关注
             */
            public boolean followFlag;

            /**
             * Like followFlag, this stays false when the reply omits it, since Gson leaves missing
             * primitives at their defaults.
             */
            public boolean followedFlag;

        }

        public List<FollowersElement> followers;

        /**
         * total is read separately from the list, so it can differ from followers.size(); it is 0
         * if the key is absent.
         */
        public long                   total;

        public ResponseData() {
            MethodTrace.enter(87265);
            this.followers = new ArrayList<>();
            MethodTrace.exit(87265);
        }

    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.enter(87233);
            Gson gson = new Gson();
            try {
                // Gson failures only print a stack trace and keep data unchanged.
                this.data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(87233);
        }
    }

    public RequestData data;

    public FollowersQuery() {
        MethodTrace.enter(87269);
        this.data = new RequestData();
        MethodTrace.exit(87269);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(87270);
        boolean result = buildSaasApi(
                "sight.attention.FollowersQuery", new Gson().toJson(data), "217731");
        MethodTrace.exit(87270);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(87271);
        Response response = new Response();
        MethodTrace.exit(87271);
        return response;
    }

}
