/*
 * Reads the global light setting of a device through
 * dclouddms.alarmgatewayview.GetLightGlobalInfo. build() serializes the credentials and
 * identifiers in data with Gson and hands them to buildSaasApi. The Response from createResponse()
 * parses the reply into a ResponseData. Its results list holds elements that each carry one
 * lightGlobalEnable flag.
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

public class GetLightGlobalInfo extends SaasApiRequest {

    public static class RequestData {
        public String devUser;
        public String devPassword;
        public String userId;
        public String authUserId;
        public String deviceId;
    }

    public static class ResponseData {
        public List<ResultsElement> results;

        /**
         * Gson runs this constructor, so a reply without results gives an empty list, not null.
         */
        public ResponseData() {
            MethodTrace.enter(81916);
            results = new ArrayList<ResultsElement>();
            MethodTrace.exit(81916);
        }

        /**
         * No constructor is declared, so Gson uses the implicit one, and a missing
         * lightGlobalEnable reads as false.
         */
        public static class ResultsElement {
            public boolean lightGlobalEnable;
        }

    }

    public static class Response extends SaasApiResponse {

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(81694);
            Gson gson = new Gson();
            try {
                // Each element of the results array becomes a ResultsElement through the declared
                // generic type.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // On failure only the trace is printed, leaving data null on a fresh Response.
                e.printStackTrace();
            }
            MethodTrace.exit(81694);
        }

        public ResponseData data;

    }

    public GetLightGlobalInfo() {
        MethodTrace.enter(81924);
        data = new RequestData();
        MethodTrace.exit(81924);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(81927);
        Gson gson = new Gson();
        // Only the non-null fields of data reach this JSON, and the result of buildSaasApi is
        // returned unchanged.
        boolean built = buildSaasApi("dclouddms.alarmgatewayview.GetLightGlobalInfo", gson.toJson(data), "220452");
        MethodTrace.exit(81927);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(81929);
        Response response = new Response();
        MethodTrace.exit(81929);
        return response;
    }

    public RequestData data;

}
