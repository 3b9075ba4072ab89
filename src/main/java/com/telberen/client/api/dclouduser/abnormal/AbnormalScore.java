/*
 * Sends an appraise value for a record id along with the user's account and name, and parses a
 * reply holding only _nouse. The constructor creates RequestData, build serializes it through
 * buildSaasApi, and the Response from createResponse fills data in parseData.
 */
package com.telberen.client.api.dclouduser.abnormal;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class AbnormalScore extends SaasApiRequest {
    public RequestData data;

    public AbnormalScore() {
        MethodTrace.enter(82078);
        data = new RequestData();
        MethodTrace.exit(82078);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(82079);
        // The body is built from data when this runs. With only appraise "5" and id "12" set, Gson
        // writes {"appraise":"5","id":"12"}.
        boolean built = buildSaasApi("dclouduser.abnormal.AbnormalScore", new Gson().toJson(this.data), "220452");
        MethodTrace.exit(82079);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(82080);
        Response response = new Response();
        MethodTrace.exit(82080);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(82077);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // Errors are only printed, leaving data null.
                e.printStackTrace();
            }
            MethodTrace.exit(82077);
        }
    }

    public static class ResponseData {
        /**
         * When the key is missing, Gson leaves this int at 0.
         */
        public int _nouse;
    }

    public static class RequestData {
        public String appraise;
        public String id;
        public String userAccount;
        public String userName;
    }
}
