/*
 * Sends the civil.activity.QueryJoinInfo call with an activityId and a userId and reads back
 * isJoin and url. build passes Gson's JSON of data with the method name to buildCivilApi.
 * createResponse returns a Response that binds the reply in parseData.
 */
package com.telberen.client.api.civil.activity;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class QueryJoinInfo extends CivilApiRequest {

    public QueryJoinInfo(){
        MethodTrace.enter(71971);
        // Both ids are primitives, so an untouched request serializes as activityId 0 and userId
        // 0.
        data = new RequestData();
        MethodTrace.exit(71971);
    }

    public static class Response extends CivilApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(71968);
            Gson gson = new Gson();
            try {
                // If the reply lacks isJoin, it reads as false, the same as an explicit false.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(71968);
        }
    }

    public static class ResponseData {
        public boolean isJoin;
        public String url;
    }

    public static class RequestData {
        public long activityId;
        public long userId;
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.enter(71972);
        boolean ss = buildCivilApi("civil.activity.QueryJoinInfo", new Gson().toJson(this.data));
        MethodTrace.exit(71972);
        return ss;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(71974);
        Response response = new Response();
        MethodTrace.exit(71974);
        return response;
    }
}
