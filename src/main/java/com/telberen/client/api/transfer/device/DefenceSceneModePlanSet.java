/*
 * Sends a scene mode plan, a list of rules, for one device to the "/device/scenemode/plan/config"
 * path. A caller sets data.deviceId and appends RulesElement entries to data.content.rules.
 * build() then serializes data with Gson and passes it to buildSaasApi under the name
 * "transfer.device.DefenceSceneModePlanSet". Response parses the reply into ResponseData, which
 * holds only _nouse.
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

public class DefenceSceneModePlanSet extends SaasApiRequest{

    public RequestData data;

    public DefenceSceneModePlanSet() {
        MethodTrace.enter(89232);
        data = new RequestData();
        MethodTrace.exit(89232);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89233);
        Gson gson = new Gson();
        // Gson also drops null strings inside list elements. A rule with only period "p" set is
        // written as {"period":"p"}.
        String strData = gson.toJson(data);
        boolean booleanValue = buildSaasApi("transfer.device.DefenceSceneModePlanSet", strData, "217731");
        MethodTrace.exit(89233);
        return booleanValue;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89234);
        TelberenResponse response = new Response();
        MethodTrace.exit(89234);
        return response;
    }

    public static class Response extends SaasApiResponse{

        public ResponseData data;

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.enter(89231);
            Gson gson  = new Gson();
            try {
                // When parsing fails, the trace is printed and data stays null on a fresh
                // Response.
                data = gson.fromJson(object.toString(),ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(89231);
        }
    }

    public static class ResponseData{

        public int _nouse;

    }

    public static class RequestData{
        public final String url = "/device/scenemode/plan/config";
        public String deviceId;
        public Content content;

        public RequestData() {
            MethodTrace.enter(89230);
            // content and its rules list are created up front. An empty plan is therefore sent as
            // "content":{"rules":[]} and content is never left out.
            content = new Content();
            MethodTrace.exit(89230);
        }

        public static class Content
        {
            public List<RulesElement> rules ;

            public Content() {
                MethodTrace.enter(89229);
                rules = new ArrayList<>();
                MethodTrace.exit(89229);
            }

            /**
             * This RulesElement is a different class from the one in
             * DefenceSceneModePlanGet.ResponseData, even though the three string fields match.
             * Rules read from a query must be copied field by field before they can be added here.
             */
            public static class RulesElement{
                public String period;
                public String beginTime;
                public String endTime;
            }
        }
    }
}
