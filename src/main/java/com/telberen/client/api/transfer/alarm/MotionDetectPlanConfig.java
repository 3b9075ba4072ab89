/*
 * Writes a motion detection schedule: for each channel, a list of rules, each with beginTime,
 * endTime and period strings. The caller sets deviceId and fills content.channels. build()
 * serializes the whole tree with Gson and passes it to buildSaasApi under this class's method
 * name. The reply goes through the Response given by createResponse(), whose only parsed field is
 * ResponseData._nouse.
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

public class MotionDetectPlanConfig extends SaasApiRequest {
    /**
     * Must be filled before build(), since build() reads it only once, at that moment, to make the
     * JSON body.
     */
    public RequestData data;

    public MotionDetectPlanConfig() {
        MethodTrace.begin(88914);
        data = new RequestData();
        MethodTrace.end(88914);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(88915);
        // Null strings in a rule are left out of the JSON. A rule with only beginTime set is
        // written as {"beginTime":...}, with no endTime or period keys.
        boolean result = buildSaasApi("transfer.alarm.MotionDetectPlanConfig", new Gson().toJson(data), "217731");
        MethodTrace.end(88915);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(88916);
        Response response = new Response();
        MethodTrace.end(88916);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject j) {
            MethodTrace.begin(88913);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(j.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(88913);
        }
    }

    public static class ResponseData {
        /**
         * Holds no reply values. It stays 0 unless the reply has a key with this exact name.
         */
        public int _nouse;
    }

    public static class RequestData {
        public String deviceId;
        public final String url;
        public Content content;

        public RequestData() {
            MethodTrace.begin(88912);
            // The same layout as LocalAlarmPlanSet, but this path has no /local segment.
            url = "/device/alarm/plan/config";
            content = new Content();
            MethodTrace.end(88912);
        }

        public static class Content {
            public List<ChannelsElement> channels;

            public Content() {
                MethodTrace.begin(88911);
                // An empty list, not null, so a request with no channels still sends
                // "channels":[].
                channels = new ArrayList<ChannelsElement>();
                MethodTrace.end(88911);
            }

            public static class ChannelsElement {
                /**
                 * An int, so it is always written, even when left at 0.
                 */
                public int channelId;
                public List<RulesElement> rules;

                public ChannelsElement() {
                    MethodTrace.begin(88910);
                    // Each channel owns its own list. Reusing one list across two channels would
                    // send the same rules for both.
                    rules = new ArrayList<RulesElement>();
                    MethodTrace.end(88910);
                }

                public static class RulesElement {
                    public String beginTime;
                    public String endTime;
                    public String period;
                }
            }
        }
    }
}
