/*
 * Asks for the scene mode plan of one device and reads back its rules. The request carries only
 * the fixed url and deviceId. build() serializes it with Gson and passes it to buildSaasApi under
 * the name "transfer.device.DefenceSceneModePlanGet". The Response from createResponse() maps the
 * reply onto ResponseData.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DefenceSceneModePlanGet extends SaasApiRequest{

    public RequestData data;

    public DefenceSceneModePlanGet() {
        MethodTrace.enter(89226);
        data = new RequestData();
        MethodTrace.exit(89226);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89227);
        Gson gson = new Gson();
        String strData = gson.toJson(data);
        // Returns whatever buildSaasApi reports and adds no checks here. A null deviceId is simply
        // left out, so the JSON holds only {"url":"/device/scenemode/plan/query"}.
        boolean booleanValue = buildSaasApi("transfer.device.DefenceSceneModePlanGet", strData, "217731");
        MethodTrace.exit(89227);
        return booleanValue;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89228);
        TelberenResponse response = new Response();
        MethodTrace.exit(89228);
        return response;
    }

    public static class Response extends SaasApiResponse{

        public ResponseData data;

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.enter(89224);
            Gson gson  = new Gson();
            try {
                // If this throws a JsonParseException, the trace is printed and data stays null on
                // a fresh Response.
                data = gson.fromJson(object.toString(),ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(89224);
        }
    }

    public static class ResponseData{

        public List<RulesElement> rules ;

        /**
         * Gson builds ResponseData through this no-argument constructor, so a reply without a
         * rules key leaves an empty list rather than null.
         */
        public ResponseData() {
            MethodTrace.enter(89225);
            rules = new ArrayList<>();
            MethodTrace.exit(89225);
        }

        public static class RulesElement{
            /**
             * period, beginTime and endTime are kept as plain strings with no format check.
             */
            public String period;
            public String beginTime;
            public String endTime;
        }

    }

    public static class RequestData{
        public final String url = "/device/scenemode/plan/query";
        public String deviceId;
    }
}
