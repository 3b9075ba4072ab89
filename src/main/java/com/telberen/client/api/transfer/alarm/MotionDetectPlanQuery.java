/*
 * Asks for a device's motion detection schedule and parses a per-channel list of time rules. The
 * request carries only deviceId and the fixed url, which build() serializes with Gson. The
 * Response from createResponse() maps the reply onto ResponseData. Its channels and rules use the
 * same field names that MotionDetectPlanConfig sends inside content.
 */
package com.telberen.client.api.transfer.alarm;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MotionDetectPlanQuery extends SaasApiRequest {
    public RequestData data;

    public MotionDetectPlanQuery() {
        MethodTrace.begin(88920);
        data = new RequestData();
        MethodTrace.end(88920);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(88921);
        boolean result = buildSaasApi("transfer.alarm.MotionDetectPlanQuery", new Gson().toJson(data), "217731");
        MethodTrace.end(88921);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(88922);
        Response response = new Response();
        MethodTrace.end(88922);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject j) {
            MethodTrace.begin(88917);
            Gson gson = new Gson();
            try {
                // The reply's channels array must sit at the top level of the JSON passed in, not
                // under a content key as in the config request.
                data = gson.fromJson(j.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(88917);
        }
    }

    public static class ResponseData {
        public List<ChannelsElement> channels;

        public ResponseData() {
            MethodTrace.begin(88919);
            // Used by Gson when it builds ResponseData. With no "channels" key in the reply,
            // callers get an empty list instead of null.
            channels = new ArrayList<ChannelsElement>();
            MethodTrace.end(88919);
        }

        public static class ChannelsElement {
            public int channelId;
            public List<RulesElement> rules;

            public ChannelsElement() {
                MethodTrace.begin(88918);
                // The same default for rules, so a channel whose reply has no rules key iterates
                // as empty.
                rules = new ArrayList<RulesElement>();
                MethodTrace.end(88918);
            }

            public static class RulesElement {
                /**
                 * Gson matches fields by name, so declaring them in a different order from the
                 * config classes does not change parsing.
                 */
                public String period;
                public String beginTime;
                public String endTime;
            }
        }
    }

    public static class RequestData {
        public String deviceId;
        public final String url;

        public RequestData() {
            // No content object here, so the body is just deviceId, if set, and url.
            url = "/device/alarm/plan/query";
        }
    }
}
