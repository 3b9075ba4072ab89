/*
 * Sends the civil.ag.AddAPDevice call. The caller sets type, apId and deviceId, build serializes
 * them with Gson and passes the JSON and method name to buildCivilApi, and the Response from
 * createResponse binds the reply, a single record of AP fields, into ResponseData.
 */
package com.telberen.client.api.civil.ag;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class AddAPDevice extends CivilApiRequest {

    public AddAPDevice(){
        MethodTrace.enter(71997);
        // data is created up front so callers can assign fields straight away.
        data = new RequestData();
        MethodTrace.exit(71997);
    }

    public static class Response extends CivilApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(71994);
            Gson gson = new Gson();
            try {
                // apStatus and apEnable read as 0 when the reply omits them, so 0 cannot be told
                // apart from absent.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(71994);
        }
    }

    public static class ResponseData {
        public String apType;
        public String apId;
        public String deviceId;
        public String apVersion;
        public int apStatus;
        public int apEnable;
        public String apModel;
        public String apName;
    }

    public static class RequestData {
        /**
         * Each String left null is dropped from the JSON, so with all three unset the body is {}.
         */
        public String type;
        public String apId;
        public String deviceId;
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.enter(71999);
        boolean ss = buildCivilApi("civil.ag.AddAPDevice", new Gson().toJson(this.data));
        MethodTrace.exit(71999);
        return ss;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(72000);
        Response response = new Response();
        MethodTrace.exit(72000);
        return response;
    }
}
