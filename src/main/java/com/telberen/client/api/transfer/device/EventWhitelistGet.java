/*
 * Builds a request that asks for a device's event whitelist and decodes the reply into channel and
 * event lists. A caller fills the public data object, whose content carries a serial number and
 * lists of channel and event names. build() then serializes data with Gson and passes that JSON,
 * with a fixed operation name, to the inherited buildSaasApi. createResponse() supplies a
 * Response, and its parseData maps the reply JSON onto ResponseData.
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

public class EventWhitelistGet extends SaasApiRequest {
    /**
     * Serialized only when build() runs, so set every field before that call; edits made
     * afterwards are not in the JSON string build() produced.
     */
    public RequestData data;

    public EventWhitelistGet() {
        // Each method body here opens and closes with begin/end calls that share one number, and
        // the two calls stay paired.
        MethodTrace.begin(89318);
        this.data = new RequestData();
        MethodTrace.end(89318);
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject mData) {
            MethodTrace.begin(89315);
            Gson gson = new Gson();
            try {
                // Gson creates ResponseData through its no-arg constructor, so keys missing from
                // the reply keep the empty lists that constructor made.
                this.data = gson.fromJson(mData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // A malformed body is only printed, not rethrown, so data keeps its prior value,
                // which is null on a fresh Response; readers must check it.
                e.printStackTrace();
            }
            MethodTrace.end(89315);
        }
    }

    public static class ResponseData {
        public List<ChannelsElement> channels;
        public List<EventsElement> events;

        public static class ChannelsElement {
            public int channelId;
            public List<String> events;

            public ChannelsElement() {
                MethodTrace.begin(89316);
                // A channel entry whose reply omits the events key still gets an empty list rather
                // than null.
                this.events = new ArrayList<>();
                MethodTrace.end(89316);
            }
        }

        public static class EventsElement {
            public String type;
            public String value;
        }

        public ResponseData() {
            MethodTrace.begin(89317);
            this.events = new ArrayList<>();
            this.channels = new ArrayList<>();
            MethodTrace.end(89317);
        }
    }

    public static class RequestData {
        public Content content;
        public String deviceId;
        public final String url;

        public static class Content {
            public List<String> channels;
            public List<String> events;
            public String sn;

            public Content() {
                MethodTrace.begin(89313);
                this.events = new ArrayList<>();
                this.channels = new ArrayList<>();
                MethodTrace.end(89313);
            }
        }

        public RequestData() {
            MethodTrace.begin(89314);
            // Gson writes this final field as the url member of the JSON body, beside content and
            // deviceId; a null deviceId is left out because Gson skips nulls by default.
            this.url = "/device/event/whitelist/query";
            this.content = new Content();
            MethodTrace.end(89314);
        }
    }

    @Override
    public boolean build() {
        MethodTrace.begin(89319);
        // Returns exactly what buildSaasApi reports; every request class in this package passes
        // the same fixed third argument.
        boolean buildSaasApi = buildSaasApi("transfer.device.EventWhitelistGet", new Gson().toJson(this.data), "217731");
        MethodTrace.end(89319);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(89320);
        Response response = new Response();
        MethodTrace.end(89320);
        return response;
    }
}
