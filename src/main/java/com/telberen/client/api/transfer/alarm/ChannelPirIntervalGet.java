/*
 * Queries per-channel PIR intervals from a device. The caller puts channel numbers into
 * data.content.channels, which the constructors create empty. build() serializes url, deviceId and
 * content with Gson and passes them to buildSaasApi. The Response reads the reply into
 * ResponseData, a list of entries that each pair a channelId with an interval.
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

public class ChannelPirIntervalGet extends SaasApiRequest {

    public ChannelPirIntervalGet() {
        super();
        MethodTrace.begin(88848);
        data = new RequestData();
        MethodTrace.end(88848);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(88849);
        Gson gson = new Gson();
        String dataBuff = gson.toJson(data);
        // An empty channels list is still sent, as an empty JSON array, because Content never
        // leaves it null.
        boolean result = buildSaasApi("transfer.alarm.ChannelPirIntervalGet", dataBuff, "217731");
        MethodTrace.end(88849);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(88850);
        Response response = new Response();
        MethodTrace.end(88850);
        return response;
    }

    public RequestData data;

    // ////////////////////////////////////////////////////////////////////////////
    // Invoke Request : /device/channels/pir/interval/query
    // ////////////////////////////////////////////////////////////////////////////
    public static class RequestData {

        public static class Content {
            public Content() {
                MethodTrace.begin(88844);
                // This is a list of boxed Integers, written as a plain JSON number array such as
                // [1, 2].
                channels = new ArrayList<>();
                MethodTrace.end(88844);
            }

            public List<Integer> channels;
        }

        public RequestData() {
            MethodTrace.begin(88845);
            url = "/device/channels/pir/interval/query";
            content = new Content();
            MethodTrace.end(88845);
        }

        public final String url;

        public String deviceId;

        public Content content;
    }

    // ////////////////////////////////////////////////////////////////////////////
    // SAAS Server API Response
    // ////////////////////////////////////////////////////////////////////////////
    public static class Response extends SaasApiResponse {

        @Override
        public void parseData(final JSONObject jsonObject) {
            MethodTrace.begin(88846);
            Gson gson = new Gson();
            try {
                // Gson maps the reply's top-level keys onto ResponseData and ignores unknown keys.
                // A JsonParseException is only printed, so data stays null on a fresh Response.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(88846);
        }

        public ResponseData data;
    }

    public static class ResponseData {

        public static class ChannelsElement {
            /**
             * Each entry pairs a channel number with its interval. A key missing from one entry
             * leaves that int at 0.
             */
            public int channelId;
            public int interval;
        }

        /**
         * Gson runs this no-argument constructor before it fills the fields. A reply without a
         * channels key therefore yields an empty list, not null.
         */
        public ResponseData() {
            MethodTrace.begin(88847);
            channels = new ArrayList<>();
            MethodTrace.end(88847);
        }

        public List<ChannelsElement> channels;
    }
}
