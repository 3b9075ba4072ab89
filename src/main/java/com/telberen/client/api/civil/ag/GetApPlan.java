/*
 * Sends the civil.ag.GetApPlan call. The request names a deviceId and an apId, and the reply
 * carries apEnable plus a list of rules, each a period with begin and end times kept as strings.
 * build passes Gson's JSON of data with the method name to buildCivilApi, and createResponse
 * returns the Response that binds the reply.
 */
package com.telberen.client.api.civil.ag;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetApPlan extends CivilApiRequest {

    public GetApPlan(){
        MethodTrace.enter(72045);
        data = new RequestData();
        MethodTrace.exit(72045);
    }

    public static class Response extends CivilApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(72040);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(72040);
        }
    }

    public static class ResponseData {

        public static class RulesElement {
            public String period;
            /**
             * Times are kept as the reply's text, and nothing here parses or checks them.
             */
            public String beginTime;
            public String endTime;
        }

        public int apEnable;
        public List<RulesElement> rules;

        public ResponseData() {
            MethodTrace.enter(72042);
            // Gson uses this constructor, so a reply without rules gives an empty list, and
            // apEnable reads 0 if it is also absent.
            rules = new ArrayList<>();
            MethodTrace.exit(72042);
        }
    }

    public static class RequestData {
        /**
         * Null ids are omitted from the JSON, so an untouched request sends {}.
         */
        public String deviceId;
        public String apId;
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.enter(72046);
        boolean ss = buildCivilApi("civil.ag.GetApPlan", new Gson().toJson(this.data));
        MethodTrace.exit(72046);
        return ss;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(72047);
        Response response = new Response();
        MethodTrace.exit(72047);
        return response;
    }
}
