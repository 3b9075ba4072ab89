/*
 * Sets PIR intervals on one or more channels of a device. The caller adds ChannelsElement entries,
 * each a channelId and an interval, to data.content.channels, which the constructors create empty.
 * build() serializes url, deviceId and content with Gson and hands the result to buildSaasApi. The
 * reply is parsed only into a ResponseData with one int field.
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

public class ChannelPirIntervalSet extends SaasApiRequest {

    public ChannelPirIntervalSet() {
        super();
        MethodTrace.begin(88854);
        data = new RequestData();
        MethodTrace.end(88854);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(88855);
        Gson gson = new Gson();
        String dataBuff = gson.toJson(data);
        // The JSON string is a snapshot taken here, so channels added after build() are not in it.
        // The entries keep their list order in the JSON array.
        boolean result = buildSaasApi("transfer.alarm.ChannelPirIntervalSet", dataBuff, "217731");
        MethodTrace.end(88855);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(88856);
        Response response = new Response();
        MethodTrace.end(88856);
        return response;
    }

    public RequestData data;

    // ////////////////////////////////////////////////////////////////////////////
    // Invoke Request : /device/channels/pir/interval/config
    // ////////////////////////////////////////////////////////////////////////////
    public static class RequestData {

        public static class Content {

            public static class ChannelsElement {
                /**
                 * Both ints default to 0, and Gson sends that 0 if the caller never sets them. An
                 * entry built with new ChannelsElement() alone therefore targets channel 0 with
                 * interval 0.
                 */
                public int channelId;
                public int interval;
            }

            public Content() {
                MethodTrace.begin(88851);
                // The list is allocated here so that entries can be added at once. If it is left
                // empty, channels is sent as [].
                channels = new ArrayList<>();
                MethodTrace.end(88851);
            }

            public List<ChannelsElement> channels;
        }

        public RequestData() {
            MethodTrace.begin(88852);
            url = "/device/channels/pir/interval/config";
            content = new Content();
            MethodTrace.end(88852);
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
            MethodTrace.begin(88853);
            Gson gson = new Gson();
            try {
                // A reply without _nouse leaves it at 0. A JsonParseException is printed and
                // swallowed, which leaves data null on a fresh Response.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(88853);
        }

        public ResponseData data;
    }

    public static class ResponseData {
        public int _nouse;
    }

}
