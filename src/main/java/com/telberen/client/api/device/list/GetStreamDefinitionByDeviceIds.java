/*
 * Wraps the "device.list.GetStreamDefinitionByDeviceIds" operation. A list of device IDs in data
 * goes through Gson into the inherited buildSaasApi, and the Response from createResponse() maps
 * the reply onto one definition value per deviceId. Set data before build(), which reads it once.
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

/**
 * 用于获取指定设备的视频码流类型
 */
public class GetStreamDefinitionByDeviceIds extends SaasApiRequest {

    public RequestData data;

    public GetStreamDefinitionByDeviceIds() {
        MethodTrace.begin(84535);
        data = new RequestData();
        MethodTrace.finish(84535);
    }

    public static class RequestData {
        public List<DeviceListElement> deviceList;

        public RequestData() {
            MethodTrace.begin(84532);
            deviceList = new ArrayList<>();
            MethodTrace.finish(84532);
        }
    
        /**
         * Only deviceId is serialized; a null ID is dropped by Gson, leaving an empty {} entry in
         * the body.
         */
        public static class DeviceListElement {
            public String deviceId; // 子设备ID
        }
    }

    @Override
    public boolean build() {
        MethodTrace.begin(84536);
        String body = new Gson().toJson(data);
        boolean built = buildSaasApi(
        "device.list.GetStreamDefinitionByDeviceIds",
        body,
        "217731");
        MethodTrace.finish(84536);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(84537);
        Response response = new Response();
        MethodTrace.finish(84537);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        /**
         * Gson maps the reply by field name. On a JsonParseException the trace is printed and data
         * stays null on a fresh Response.
         */
        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(84533);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.finish(84533);
        }
    }

    public static class ResponseData {
        public List<DeviceListElement> deviceList;

        /**
         * Created in the constructor, so a reply without deviceList gives an empty list rather
         * than null.
         */
        public ResponseData() {
            MethodTrace.begin(84534);
            deviceList = new ArrayList<>();
            MethodTrace.finish(84534);
        }

        public static class DeviceListElement {
            public String deviceId; // 子设备ID
            /**
             * A String, so a numeric value in the reply arrives as its text form.
             */
            public String definition; // 码流类型
        }
    }
}
