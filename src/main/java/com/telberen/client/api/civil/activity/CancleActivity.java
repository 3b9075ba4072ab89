/*
 * Sends the civil.activity.CancleActivity call. The caller sets data.activityId, build serializes
 * that request object with Gson and hands the JSON and the method name to buildCivilApi, and
 * createResponse supplies a Response whose parseData maps the reply into ResponseData.
 */
package com.telberen.client.api.civil.activity;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class CancleActivity extends CivilApiRequest {

    public CancleActivity(){
        MethodTrace.enter(71933);
        // Creating the request object here means build never serializes a null field unless a
        // caller replaces data.
        data = new RequestData();
        MethodTrace.exit(71933);
    }

    public static class Response extends CivilApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(71929);
            Gson gson = new Gson();
            try {
                // A reply body with no _nouse key still parses, because Gson skips unknown keys
                // and leaves the int at 0.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(71929);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class RequestData {
        public long activityId;
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.enter(71934);
        boolean ss = buildCivilApi("civil.activity.CancleActivity", new Gson().toJson(this.data));
        MethodTrace.exit(71934);
        return ss;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(71935);
        Response response = new Response();
        MethodTrace.exit(71935);
        return response;
    }
}
