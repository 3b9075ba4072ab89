/*
 * Writes time rules for searchlight channels on a device. The caller fills data.content.channels
 * with ChannelsElement items, each holding a channelId and its RulesElement list. build serializes
 * the nested tree with Gson and passes it to buildSaasApi as
 * transfer.device.SearchLightTimeSectionSet, and the reply is parsed into a ResponseData with one
 * int.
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

public class SearchLightTimeSectionSet extends SaasApiRequest {
    public RequestData data;

    public SearchLightTimeSectionSet() {
        MethodTrace.enter(89694);
        data = new RequestData();
        MethodTrace.exit(89694);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89695);
        // Channel 2 with one rule of beginTime "08:00" and endTime "18:00" and no period gives
        // {"channelId":2,"rules":[{"beginTime":"08:00","endTime":"18:00"}]} inside
        // content.channels, since the null period is omitted.
        String json_data = new Gson().toJson(data);
        boolean res = this.buildSaasApi("transfer.device.SearchLightTimeSectionSet", json_data, "217731");
        MethodTrace.exit(89695);
        return res;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89696);
        Response r = new Response();
        MethodTrace.exit(89696);
        return r;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject jo) {
            MethodTrace.enter(89693);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jo.toString(), ResponseData.class);
            } catch (JsonParseException jsonException) {
                jsonException.printStackTrace();
            }
            MethodTrace.exit(89693);
        }
    }

    public static class ResponseData {
        /**
         * Left 0 unless the reply has a numeric value under this key.
         */
        public int _nouse;
    }

    public static class RequestData {
        public String deviceId;
        public final String url = "/device/searchlight/timesection/config";
        public Content content;
        public RequestData() {
            MethodTrace.enter(89692);
            content = new Content();
            MethodTrace.exit(89692);
        }
        public static class Content {
            public static class ChannelsElement {
                public static class RulesElement {
                    public String beginTime;
                    public String endTime;
                    public String period;
                }
                /**
                 * As an int it is always written, so an element added without setting it goes out
                 * as channel 0.
                 */
                public int channelId;
                public List<RulesElement> rules;
                public ChannelsElement() {
                    MethodTrace.enter(89690);
                    // Created empty so rules can be appended right after new ChannelsElement(); an
                    // element with no rules is sent with "rules":[].
                    rules = new ArrayList<>();
                    MethodTrace.exit(89690);
                }
            }
            public List<ChannelsElement> channels;
            public Content() {
                MethodTrace.enter(89691);
                channels = new ArrayList<>();
                MethodTrace.exit(89691);
            }
        }
    }
}
