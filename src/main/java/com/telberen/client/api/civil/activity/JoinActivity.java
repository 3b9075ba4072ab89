/*
 * Sends the civil.activity.JoinActivity call. The caller fills data.activityId and data.data,
 * build serializes them with Gson and passes the JSON and method name to buildCivilApi, and the
 * Response from createResponse maps the reply into ResponseData.
 */
package com.telberen.client.api.civil.activity;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class JoinActivity extends CivilApiRequest {

    public JoinActivity(){
        MethodTrace.enter(71949);
        // data starts non-null, so an untouched request serializes as {"activityId":0}, with the
        // null data string dropped.
        data = new RequestData();
        MethodTrace.exit(71949);
    }

    public static class Response extends CivilApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(71946);
            Gson gson = new Gson();
            try {
                // Only a JsonParseException is caught, and it is printed while this.data stays as
                // it was. A null argument throws a NullPointerException at toString instead.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(71946);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class RequestData {
        public long activityId;
        public String data;
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.enter(71950);
        boolean ss = buildCivilApi("civil.activity.JoinActivity", new Gson().toJson(this.data));
        MethodTrace.exit(71950);
        return ss;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(71952);
        Response response = new Response();
        MethodTrace.exit(71952);
        return response;
    }
}
