/*
 * Wraps the "device.list.DeviceLinkedListPageGet" operation as a paged request. The caller sets
 * limit, offset, sortType and type on data, build() serializes them with Gson for the inherited
 * buildSaasApi, and the Response from createResponse() maps the reply onto a list of device IDs,
 * each with its channel IDs. data must be set before build(), which reads it once.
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

public class DeviceLinkedListPageGet extends SaasApiRequest {

    /**
     * limit, offset and sortType are ints, so they are always sent, as 0 when unset, while a null
     * type is left out. To start at position 10 and fetch 10 entries, set offset = 10 and limit =
     * 10; sortType then goes out as 0.
     */
    public static class RequestData {
        /** 拉取数量 */
        public int limit;
        /** 获取列表的起始位置 */
        public int offset;
        /** 拉取数据排序方式 */
        public int sortType;
        /** 返回设备类型 */
        public String type;
    }

    public RequestData data;

    public DeviceLinkedListPageGet() {
        MethodTrace.begin(84523);
        data = new RequestData();
        MethodTrace.finish(84523);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(84524);
        String body = new Gson().toJson(data);
        boolean built = buildSaasApi(
        "device.list.DeviceLinkedListPageGet",
        body,
        "217731");
        MethodTrace.finish(84524);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(84525);
        Response response = new Response();
        MethodTrace.finish(84525);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        /**
         * On a JsonParseException the trace is printed and data stays null, so callers must check
         * data before use.
         */
        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(84520);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.finish(84520);
        }
    }

    /** 获取内容 */
    public static class ResponseData {

        /** 所有主控设备和通道信息 */
        public List<DeviceListElement> deviceList;

        public ResponseData() {
            MethodTrace.begin(84522);
            deviceList = new ArrayList<>();
            MethodTrace.finish(84522);
        }


        public static class DeviceListElement {

            /** 设备id */
            public String deviceId;
            
            /** 设备通道列表 */
            public List<ChannelsElement> channels;

            /**
             * Creates channels as an empty list, so a device without a channels key iterates as
             * empty.
             */
            public DeviceListElement() {
                MethodTrace.begin(84521);
                channels = new ArrayList<>();
                MethodTrace.finish(84521);
            }
            
            public static class ChannelsElement {
                /** 通道id */
                public String channelId;
            }
            
        }

    }

}
