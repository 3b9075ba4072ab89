/*
 * Queries PIR radius settings for chosen channels of a device. The caller lists channel numbers in
 * data.content.channels, and build() serializes url, deviceId and content with Gson for
 * buildSaasApi. The Response reads back a list of ChannelsElement entries. Each entry carries a
 * channelId, a radius and a shapedEnable list of index and enable pairs. Every constructor
 * allocates its list, so absent arrays in the reply appear as empty lists, not null.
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

public class ChannelPirRadiusGet extends SaasApiRequest {

    public ChannelPirRadiusGet() {
        super();
        MethodTrace.begin(88862);
        data = new RequestData();
        MethodTrace.end(88862);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(88863);
        Gson gson = new Gson();
        String dataBuff = gson.toJson(data);
        // The channels list is never null, so a request with no channels sends [] rather than
        // dropping the key.
        boolean result = buildSaasApi("transfer.alarm.ChannelPirRadiusGet", dataBuff, "217731");
        MethodTrace.end(88863);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(88864);
        Response response = new Response();
        MethodTrace.end(88864);
        return response;
    }

    public RequestData data;

    // ////////////////////////////////////////////////////////////////////////////
    // Invoke Request : /device/channels/pir/query
    // ////////////////////////////////////////////////////////////////////////////
    public static class RequestData {

        public static class Content {
            public Content() {
                MethodTrace.begin(88857);
                channels = new ArrayList<>();
                MethodTrace.end(88857);
            }

            /**
             * Channel numbers go out as a JSON number array, for example [1, 3].
             */
            public List<Integer> channels;
        }

        public RequestData() {
            MethodTrace.begin(88858);
            url = "/device/channels/pir/query";
            content = new Content();
            MethodTrace.end(88858);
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
            MethodTrace.begin(88859);
            Gson gson = new Gson();
            try {
                // The reply's text is parsed into the nested types by field name. On a
                // JsonParseException the trace is printed and data is left as it was, null on a
                // fresh Response.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(88859);
        }

        public ResponseData data;
    }

    public static class ResponseData {

        public static class ChannelsElement {

            /**
             * enable is kept as the string found in the reply, not as a boolean, so callers must
             * compare it as text. index defaults to 0 if absent.
             */
            public static class ShapedEnableElement {
                public String enable;
                public int index;
            }

            /**
             * A reply entry without radius leaves it at 0.
             */
            public int radius;

            /**
             * Gson calls this before filling the entry, so a channel in the reply without
             * shapedEnable gets an empty list.
             */
            public ChannelsElement() {
                MethodTrace.begin(88860);
                shapedEnable = new ArrayList<>();
                MethodTrace.end(88860);
            }

            public List<ShapedEnableElement> shapedEnable;
            public int channelId;
        }

        /**
         * This runs before Gson fills the fields, so a reply with no channels key gives an empty
         * list.
         */
        public ResponseData() {
            MethodTrace.begin(88861);
            channels = new ArrayList<>();
            MethodTrace.end(88861);
        }

        public List<ChannelsElement> channels;
    }
}
