/*
 * Sets PIR radius settings on one or more channels of a device. The request tree mirrors the
 * query's reply: Content.channels holds ChannelsElement entries, each with a channelId, a radius
 * and a shapedEnable list of index and enable pairs. All lists are created by constructors, so
 * callers can add to them directly. build() serializes the tree with Gson for buildSaasApi, and
 * the reply is parsed into a single int field.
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

public class ChannelPirRadiusSet extends SaasApiRequest {

    public ChannelPirRadiusSet() {
        super();
        MethodTrace.begin(88869);
        data = new RequestData();
        MethodTrace.end(88869);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(88870);
        Gson gson = new Gson();
        String dataBuff = gson.toJson(data);
        // The JSON string is fixed here. Entries or flags added to data after build() are not part
        // of it.
        boolean result = buildSaasApi("transfer.alarm.ChannelPirRadiusSet", dataBuff, "217731");
        MethodTrace.end(88870);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(88871);
        Response response = new Response();
        MethodTrace.end(88871);
        return response;
    }

    public RequestData data;

    // ////////////////////////////////////////////////////////////////////////////
    // Invoke Request : /device/channels/pir/config
    // ////////////////////////////////////////////////////////////////////////////
    public static class RequestData {

        public static class Content {

            public static class ChannelsElement {

                public static class ShapedEnableElement {
                    /**
                     * enable is sent as a string exactly as set. If it is null, the key is omitted
                     * from that flag's JSON object.
                     */
                    public String enable;
                    public int index;
                }

                /**
                 * radius and channelId default to 0, and Gson sends 0 when the caller leaves them
                 * unset.
                 */
                public int radius;

                public ChannelsElement() {
                    MethodTrace.begin(88865);
                    // The list is created here so that flags can be added at once. An element with
                    // none sends "shapedEnable": [].
                    shapedEnable = new ArrayList<>();
                    MethodTrace.end(88865);
                }

                public List<ShapedEnableElement> shapedEnable;
                public int channelId;
            }

            public Content() {
                MethodTrace.begin(88866);
                // Starts empty, and an empty list still serializes as channels: [].
                channels = new ArrayList<>();
                MethodTrace.end(88866);
            }

            public List<ChannelsElement> channels;
        }

        public RequestData() {
            MethodTrace.begin(88867);
            url = "/device/channels/pir/config";
            content = new Content();
            MethodTrace.end(88867);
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
            MethodTrace.begin(88868);
            Gson gson = new Gson();
            try {
                // A reply without _nouse leaves it at 0. A parse error is printed and swallowed,
                // which leaves data null.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(88868);
        }

        public ResponseData data;
    }

    public static class ResponseData {
        public int _nouse;
    }
}
