/*
 * Sets enable flags for a device and its channels. The caller fills data with a deviceId,
 * device-level type/enable pairs and per-channel detail lists, then calls build(). build()
 * serializes data with Gson as it stands at that moment and passes the JSON to buildSaasApi with
 * the operation name and a fixed literal. createResponse() gives a new Response on each call, and
 * its parseData maps the reply onto ResponseData.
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
 * @ClassName: AbilityEnableConfig
 * @Description: 设置设备禁用、启用
 */
public class AbilityEnableConfig extends SaasApiRequest {
    public RequestData data;

    public AbilityEnableConfig() {
        MethodTrace.begin(83691);
        this.data = new RequestData();
        MethodTrace.end(83691);
    }

    /**
     * Example: deviceId "d1" with one channel 2 whose detail holds type "t" and enable "e" gives
     * {"deviceId":"d1","device":[],"channels":[{"channelId":2,"detail":[{"type":"t","enable":"e"}]}]}.
     */
    @Override
    public boolean build() {
        MethodTrace.begin(83692);
        boolean buildSaasApi = buildSaasApi("device.ability.AbilityEnableConfig", new Gson().toJson(this.data), "217731");
        MethodTrace.end(83692);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(83693);
        Response response = new Response();
        MethodTrace.end(83693);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        /**
         * On JsonParseException the trace is printed and data keeps its old value, which is null
         * for a new Response.
         */
        @Override
        public void parseData(JSONObject object) {
            MethodTrace.begin(83686);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(object.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(83686);
        }
    }

    /**
     * The only field is _nouse, so Gson ignores every other key in the reply.
     */
    public static class ResponseData {
        public int _nouse;
    }

    public static class RequestData {
        public String deviceId;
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
             * detail starts as an empty list, so callers can add to it at once and it serializes
             * as [] rather than being left out.
             */
            public ChannelsElement() {
                MethodTrace.begin(83659);
                this.detail = new ArrayList<>();
                MethodTrace.end(83659);
            }
        }

        /**
         * device and channels start empty for the same reason, so a request with only deviceId set
         * still sends both keys as [].
         */
        public RequestData() {
            MethodTrace.begin(83680);
            this.device = new ArrayList<>();
            this.channels = new ArrayList<>();
            MethodTrace.end(83680);
        }
    }
}
