/*
 * Retrieves every area record of a device through dclouddms.alarmgatewayview.GetAllAreaRoomInfo,
 * sending devUser, devPassword and deviceId. build() serializes the RequestData in data with Gson
 * and passes it to buildSaasApi. The Response from createResponse() parses the reply into a
 * ResponseData. Its results list holds one ResultsElement per entry, and each entry carries its
 * own list of integer zone ids.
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

public class GetAllAreaRoomInfo extends SaasApiRequest {

    public static class RequestData {
        public String devUser;
        public String devPassword;
        public String deviceId;
    }

    public static class ResponseData {

        public List<ResultsElement> results;

        /**
         * Gson uses this no-argument constructor before filling fields, so a reply without a
         * results key yields an empty list rather than null.
         */
        public ResponseData() {
            MethodTrace.enter(81649);
            results = new ArrayList<ResultsElement>();
            MethodTrace.exit(81649);
        }

        public static class ResultsElement {
            public int id;
            public boolean enable;

            public String name;
            public String mode;
            /**
             * Filled from a JSON array of integers; for example "zone": [1, 3] gives a list
             * holding 1 and 3.
             */
            public List<Integer> zone;

            public ResultsElement() {
                MethodTrace.enter(81648);
                // Same default as results: an entry with no zone key keeps this empty list.
                zone = new ArrayList<Integer>();
                MethodTrace.exit(81648);
            }
        }

    }

    public static class Response extends SaasApiResponse {

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(81647);
            Gson gson = new Gson();
            try {
                // Gson reads the declared generic type of results, so each array element becomes a
                // ResultsElement and each zone value an Integer.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(81647);
        }

        public ResponseData data;

    }

    public GetAllAreaRoomInfo() {
        MethodTrace.enter(81650);
        data = new RequestData();
        MethodTrace.exit(81650);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(81651);
        Gson gson = new Gson();
        // Only the non-null fields of data appear in the JSON passed here.
        boolean built = buildSaasApi("dclouddms.alarmgatewayview.GetAllAreaRoomInfo", gson.toJson(data), "220452");
        MethodTrace.exit(81651);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(81652);
        Response response = new Response();
        MethodTrace.exit(81652);
        return response;
    }

    public RequestData data;

}
