/*
 * Queries which abilities of a device and its channels are enabled. The request lists device types
 * and, for each channel, the type names to look up. build() serializes that request with Gson and
 * passes it to buildSaasApi with the operation name and a fixed literal. The reply has the same
 * shape but pairs each type with an enable value, and parseData maps it onto ResponseData through
 * Gson.
 */
package com.telberen.client.api.device.ability;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @ClassName: AbilityEnableQuery
 * @Description: 查询设备禁用、启用信息
 */
public class AbilityEnableQuery extends SaasApiRequest {
    public RequestData data;

    public AbilityEnableQuery() {
        MethodTrace.begin(83712);
        this.data = new RequestData();
        MethodTrace.end(83712);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(83713);
        boolean buildSaasApi = buildSaasApi("device.ability.AbilityEnableQuery", new Gson().toJson(this.data), "217731");
        MethodTrace.end(83713);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(83714);
        Response response = new Response();
        MethodTrace.end(83714);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        /**
         * If Gson cannot map the reply, the trace is printed and data keeps its earlier value,
         * which is null for a new Response.
         */
        @Override
        public void parseData(JSONObject object) {
            MethodTrace.begin(83704);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(object.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(83704);
        }
    }

    public static class ResponseData {
        public List<DeviceElement> device;
        public List<ChannelsElement> channels;

        public static class DeviceElement {
            public String type;
            public String enable;
        }

        public static class ChannelsElement {
            public int channelId;
            public List<DetailElement> detail;

            public static class DetailElement {
                public String type;
                public String enable;
            }

            /**
             * Gson builds each reply channel through this no-arg constructor, so a channel with no
             * detail key still reads as an empty list rather than null.
             */
            public ChannelsElement() {
                MethodTrace.begin(83706);
                this.detail = new ArrayList<>();
                MethodTrace.end(83706);
            }
        }

        /**
         * Gson also uses this constructor for the top-level reply, so a reply without device or
         * channels keys yields empty lists, and callers can iterate without null checks.
         */
        public ResponseData() {
            MethodTrace.begin(83709);
            this.device = new ArrayList<>();
            this.channels = new ArrayList<>();
            MethodTrace.end(83709);
        }
    }

    public static class RequestData {
        public String deviceId;
        public List<DeviceElement> device;
        public List<ChannelsElement> channels;

        public static class DeviceElement {
            public String type;
        }

        /**
         * Unlike a reply channel, a request channel carries bare type strings. For example,
         * channelId 1 with type ["a","b"] serializes as {"channelId":1,"type":["a","b"]}.
         */
        public static class ChannelsElement {
            public int channelId;
            public List<String> type;

            public ChannelsElement() {
                MethodTrace.begin(83697);
                this.type = new ArrayList<>();
                MethodTrace.end(83697);
            }
        }

        /**
         * Both lists start empty, so a request with only deviceId set also sends "device":[] and
         * "channels":[].
         */
        public RequestData() {
            MethodTrace.begin(83701);
            this.device = new ArrayList<>();
            this.channels = new ArrayList<>();
            MethodTrace.end(83701);
        }
    }
}
