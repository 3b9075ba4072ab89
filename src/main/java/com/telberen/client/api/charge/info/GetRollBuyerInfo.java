/*
 * Sends the charge.info.GetRollBuyerInfo call with a serviceType and reads back a list of roll
 * entries, each holding goodName, numberEnding and type. build serializes data with Gson when
 * called and passes the JSON to buildSaasApi with the method name and a fixed code string.
 * createResponse supplies the Response whose parseData binds the reply to ResponseData.
 */
package com.telberen.client.api.charge.info;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetRollBuyerInfo extends SaasApiRequest {
    public RequestData data;

    public GetRollBuyerInfo() {
        MethodTrace.enter(71805);
        this.data = new RequestData();
        MethodTrace.exit(71805);
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.enter(71802);
            Gson gson = new Gson();
            try {
                // On JsonParseException the stack trace is printed and data stays null, so the
                // caller sees no partial list.
                this.data = gson.fromJson(object.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(71802);
        }
    }

    @Override
    public boolean build() {
        MethodTrace.enter(71806);
        // If serviceType is never set, Gson omits it and the body sent is {}.
        boolean buildSaasApi = buildSaasApi("charge.info.GetRollBuyerInfo", new Gson().toJson(this.data), "217731");
        MethodTrace.exit(71806);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(71807);
        Response response = new Response();
        MethodTrace.exit(71807);
        return response;
    }

    public static class RequestData {
        public String serviceType;
    }

    public static class ResponseData {
        public List<RollInfoElement> rollInfo;

        public ResponseData() {
            MethodTrace.enter(71804);
            // Gson uses this constructor, so a reply without rollInfo leaves an empty list and
            // callers can iterate without a null check.
            this.rollInfo = new ArrayList<>();
            MethodTrace.exit(71804);
        }

        /**
         * One instance per array entry. Missing keys leave their fields null.
         */
        public static class RollInfoElement {
            public String goodName;
            public String numberEnding;
            public String type;
        }
    }
}
