/*
 * Reads the time rules of searchlight channels on a device. The caller lists channel numbers in
 * data.content.channels, and build serializes the request with Gson and passes it to buildSaasApi
 * as transfer.device.SearchLightTimeSectionGet. The Response parses the reply into ChannelsElement
 * entries, each with a list of rules giving period, beginTime and endTime.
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

public class SearchLightTimeSectionGet extends SaasApiRequest {
    public RequestData data;

    public SearchLightTimeSectionGet() {
        MethodTrace.enter(89687);
        data = new RequestData();
        MethodTrace.exit(89687);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89688);
        // Channel numbers are written as a JSON array, so channels 1 and 2 give
        // "content":{"channels":[1,2]}; with none added, the empty list is still sent, as [].
        String json_data = new Gson().toJson(data);
        boolean res = this.buildSaasApi("transfer.device.SearchLightTimeSectionGet", json_data, "217731");
        MethodTrace.exit(89688);
        return res;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89689);
        Response r = new Response();
        MethodTrace.exit(89689);
        return r;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject jo) {
            MethodTrace.enter(89684);
            Gson gson = new Gson();
            try {
                // Gson builds ResponseData and each ChannelsElement through their no-argument
                // constructors, so missing channels or rules keys give empty lists. A channelId
                // that is not a number throws a JsonSyntaxException, which is a
                // JsonParseException, so it is caught here and leaves data null.
                data = gson.fromJson(jo.toString(), ResponseData.class);
            } catch (JsonParseException jsonException) {
                jsonException.printStackTrace();
            }
            MethodTrace.exit(89684);
        }
    }

    public static class ResponseData {
        public static class ChannelsElement {
            public static class RulesElement {
                public String period;
                public String beginTime;
                public String endTime;
            }
            /**
             * An int, so it reads as 0 when the reply omits it for an entry.
             */
            public int channelId;
            public List<RulesElement> rules;
            public ChannelsElement() {
                MethodTrace.enter(89685);
                rules = new ArrayList<>();
                MethodTrace.exit(89685);
            }
        }
        public List<ChannelsElement> channels;
        public ResponseData() {
            MethodTrace.enter(89686);
            channels = new ArrayList<>();
            MethodTrace.exit(89686);
        }
    }

    public static class RequestData {
        public String deviceId;
        public final String url = "/device/searchlight/timesection/query";
        public Content content;
        public RequestData() {
            MethodTrace.enter(89683);
            content = new Content();
            MethodTrace.exit(89683);
        }
        public static class Content {
            public List<Integer> channels;
            public Content() {
                MethodTrace.enter(89682);
                channels = new ArrayList<>();
                MethodTrace.exit(89682);
            }
        }
    }
}
