/*
 * Wraps the "device.list.NBBasicStatusGet" operation. The caller adds devices, each with an
 * optional list of channel IDs, to data.devices, and build() serializes data with Gson for the
 * inherited buildSaasApi. The Response from createResponse() maps the reply onto devices, each
 * carrying a list of type/value/reportTime attributes plus per-channel attribute lists. Attributes
 * are generic entries, so a reader finds one value by scanning the list for its type string. data
 * must be complete before build(), which reads it once.
 */
package com.telberen.client.api.device.list;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NBBasicStatusGet extends SaasApiRequest {

    public static class RequestData {
        public static class DevicesElement {
            public String deviceId; // 设备ID
            public List<String> channels; // 通道ID

            /**
             * channels starts empty, so a device sent without channel IDs is written with
             * "channels":[] rather than without the key.
             */
            public DevicesElement() {
                MethodTrace.begin(84538);
                channels = new ArrayList<>();
                MethodTrace.finish(84538);
            }
        }
        /**
         * Serialized under the key "devices", not "deviceList" as in the other requests of this
         * package.
         */
        public List<DevicesElement> devices; // 子设备信息

        public RequestData() {
            MethodTrace.begin(84539);
            devices = new ArrayList<>();
            MethodTrace.finish(84539);
        }
    }

    public RequestData data;

    public NBBasicStatusGet() {
        MethodTrace.begin(84544);
        data = new RequestData();
        MethodTrace.finish(84544);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(84545);
        String body = new Gson().toJson(data);
        boolean built = buildSaasApi(
        "device.list.NBBasicStatusGet",
        body,
        "217731");
        MethodTrace.finish(84545);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(84546);
        Response response = new Response();
        MethodTrace.finish(84546);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        /**
         * A parse failure is printed and swallowed, leaving data null on a fresh Response.
         */
        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(84540);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.finish(84540);
        }
    }

    public static class ResponseData {

        /**
         * The response-side device entry, separate from RequestData.DevicesElement. Its
         * constructor creates attributes and channels, so missing keys read as empty lists.
         */
        public static class DevicesElement {
            public String deviceId; // 设备ID
            public static class AttributesElement {
                public String type; // 属性类型
                public String value; // 属性值
                public String reportTime; // 属性上报时间
            }
            /** 设备属性 */
            public List<AttributesElement> attributes;

            /**
             * 子设备通道信息
             */
            public static class ChannelsElement {
                public String channelId; // 通道ID
                /**
                 * Declared apart from the device-level AttributesElement with the same fields.
                 * Inside ChannelsElement this name resolves to this nested class.
                 */
                public static class AttributesElement {
                    public String type; // 属性类型
                    public String value; // 属性值
                    public String reportTime; // 属性上报时间
                }
                /** 通道属性 */
                public List<AttributesElement> attributes;

                /**
                 * Creates attributes so a channel without that key iterates as empty.
                 */
                public ChannelsElement() {
                    MethodTrace.begin(84541);
                    attributes = new ArrayList<>();
                    MethodTrace.finish(84541);
                }
            }
            public List<ChannelsElement> channels; // 通道

            public DevicesElement() {
                MethodTrace.begin(84542);
                channels = new ArrayList<>();
                attributes = new ArrayList<>();
                MethodTrace.finish(84542);
            }
        }
        public List<DevicesElement> devices; // 设备列表

        /**
         * Created in the constructor, so a reply without devices yields an empty list rather than
         * null.
         */
        public ResponseData() {
            MethodTrace.begin(84543);
            devices = new ArrayList<>();
            MethodTrace.finish(84543);
        }
    }
}
