/*
 * Builds a request that writes a device's event whitelist and reads back an acknowledgement. The
 * caller fills data.content with a serial number, per-channel entries and type/value event
 * entries. build() serializes the whole data object with Gson for buildSaasApi. The Response
 * created by createResponse() parses a reply that carries no modelled fields.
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

public class EventWhitelistSet extends SaasApiRequest {
    public RequestData data;

    public EventWhitelistSet() {
        MethodTrace.begin(89325);
        this.data = new RequestData();
        MethodTrace.end(89325);
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.begin(89324);
            Gson gson = new Gson();
            try {
                // A JsonSyntaxException is a JsonParseException, so malformed JSON lands in the
                // catch and leaves data null on a fresh Response.
                this.data = gson.fromJson(object.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(89324);
        }
    }

    public static class ResponseData {
        /**
         * The reply is not modelled further; _nouse stays 0 unless the JSON holds a key with
         * exactly that name.
         */
        public int _nouse;
    }

    public static class RequestData {
        public Content content;
        public String deviceId;
        public final String url;

        public static class Content {
            public List<ChannelsElement> channels;
            public List<EventsElement> events;
            public String sn;

            public static class ChannelsElement {
                public int channelId;
                /**
                 * A primitive, so Gson always writes it; a channel entry whose enable was never
                 * set is sent as "enable": false.
                 */
                public boolean enable;
                public List<String> events;

                public ChannelsElement() {
                    MethodTrace.begin(89321);
                    // An entry with no events added is sent as "events": [], not dropped, because
                    // the list is never null.
                    this.events = new ArrayList<>();
                    MethodTrace.end(89321);
                }
            }

            public static class EventsElement {
                public String type;
                public String value;
            }

            public Content() {
                MethodTrace.begin(89322);
                // Both lists start empty, so a request built with nothing added sends "channels":
                // [] and "events": [] rather than omitting them.
                this.events = new ArrayList<>();
                this.channels = new ArrayList<>();
                MethodTrace.end(89322);
            }
        }

        public RequestData() {
            MethodTrace.begin(89323);
            this.url = "/device/event/whitelist/config";
            this.content = new Content();
            MethodTrace.end(89323);
        }
    }

    @Override
    public boolean build() {
        MethodTrace.begin(89326);
        // The JSON is taken from data at this moment, so content must be complete before build()
        // is called.
        boolean buildSaasApi = buildSaasApi("transfer.device.EventWhitelistSet", new Gson().toJson(this.data), "217731");
        MethodTrace.end(89326);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(89327);
        Response response = new Response();
        MethodTrace.end(89327);
        return response;
    }
}
