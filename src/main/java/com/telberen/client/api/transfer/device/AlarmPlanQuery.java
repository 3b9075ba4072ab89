/*
 * Builds the request that reads an alarm schedule for a type and maps the reply into channels,
 * each with its list of rules. The reply shape matches the content that AlarmPlanConfig sends.
 * build() serializes the request with Gson for buildSaasApi. The Response from createResponse()
 * parses the reply in parseData.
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

public class AlarmPlanQuery extends SaasApiRequest {
    public RequestData data;

    public AlarmPlanQuery() {
        MethodTrace.enter(89090);
        data = new RequestData();
        MethodTrace.exit(89090);
    }

    public static class RequestData {
        public final String url = "/device/common/alarm/plan/query";
        public String deviceId;
        public Content content;

        public RequestData() {
            MethodTrace.enter(89082);
            content = new Content();
            MethodTrace.exit(89082);
        }

        public static class Content {
            /**
             * type is the only content field, and it is omitted when null.
             */
            public String type;
        }
    }

    public static class ResponseData {
        public List<ChannelsElement> channels;

        /**
         * Because Gson uses this constructor, a reply without a channels key gives an empty list
         * instead of null.
         */
        public ResponseData() {
            MethodTrace.enter(89087);
            channels = new ArrayList<>();
            MethodTrace.exit(89087);
        }

        public static class ChannelsElement {
            public int channelId;
            public List<RulesElement> rules;

            /**
             * Gson also builds each array element through this constructor, so a channel entry
             * with no rules key still has an empty rules list.
             */
            public ChannelsElement() {
                MethodTrace.enter(89086);
                rules = new ArrayList<>();
                MethodTrace.exit(89086);
            }

            public static class RulesElement {
                public String beginTime;
                public String endTime;
                /**
                 * Absent keys leave these Strings null.
                 */
                public String period;
            }
        }
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(89084);
            Gson gson = new Gson();
            try {
                // If mapping fails, the exception is printed and data stays null.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(89084);
        }
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89092);
        Gson gson = new Gson();
        // The request JSON is fixed at this call.
        boolean __ = super.buildSaasApi("transfer.device.AlarmPlanQuery", gson.toJson(data), "217731");
        MethodTrace.exit(89092);
        return __;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89094);
        TelberenResponse response = new Response();
        MethodTrace.exit(89094);
        return response;
    }
}
