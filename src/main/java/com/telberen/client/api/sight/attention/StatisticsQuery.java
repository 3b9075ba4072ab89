/*
 * Builds the "sight.attention.StatisticsQuery" request for one queried user id and parses a reply
 * of two counts and a loginUserSelf flag. The caller sets data.queryUserId before build(), which
 * serializes data with Gson and passes it to buildSaasApi. createResponse() supplies the Response
 * whose parseData fills ResponseData.
 */
package com.telberen.client.api.sight.attention;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class StatisticsQuery extends SaasApiRequest {
    public static class RequestData {

        /**
         * 被查询的用户id
         */
        public long queryUserId;

    }

    /**
     * All fields are primitives with no explicit constructor, so any key missing from the reply
     * leaves 0 or false.
     */
    public static class ResponseData {

        public boolean loginUserSelf;

        public int     followsSize;

        public int     followersSize;

    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.enter(87422);
            Gson gson = new Gson();
            try {
                // Parse failures only print a stack trace and keep data unchanged, null for a new
                // Response.
                this.data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(87422);
        }
    }

    public RequestData data;

    public StatisticsQuery() {
        MethodTrace.enter(87432);
        this.data = new RequestData();
        MethodTrace.exit(87432);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(87433);
        boolean result = buildSaasApi(
                "sight.attention.StatisticsQuery", new Gson().toJson(data), "217731");
        MethodTrace.exit(87433);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(87434);
        Response response = new Response();
        MethodTrace.exit(87434);
        return response;
    }

}
