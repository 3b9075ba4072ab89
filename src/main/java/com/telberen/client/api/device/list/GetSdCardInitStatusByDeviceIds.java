/*
 * Wraps the "device.list.GetSdCardInitStatusByDeviceIds" operation. The caller adds one entry per
 * device ID to data.deviceList, build() serializes data with Gson and passes it to the inherited
 * buildSaasApi, and the Response from createResponse() maps the reply onto a list that pairs each
 * deviceId with a needInit value. The list must be filled before build(), which reads data once.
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
 * 用于获取指定设备是否需要初始化sd卡。
 */
public class GetSdCardInitStatusByDeviceIds extends SaasApiRequest {

    public RequestData data;

    public GetSdCardInitStatusByDeviceIds() {
        MethodTrace.begin(84529);
        data = new RequestData();
        MethodTrace.finish(84529);
    }

    public static class RequestData {
        public List<DeviceListElement> deviceList;

        public RequestData() {
            MethodTrace.begin(84526);
            deviceList = new ArrayList<>();
            MethodTrace.finish(84526);
        }
    
        /**
         * Only deviceId is sent. An entry left without it is written as {}, because Gson leaves
         * out null fields by default.
         */
        public static class DeviceListElement {
            public String deviceId; // 子设备ID
        }
    }

    @Override
    public boolean build() {
        MethodTrace.begin(84530);
        String body = new Gson().toJson(data);
        boolean built = buildSaasApi(
        "device.list.GetSdCardInitStatusByDeviceIds",
        body,
        "217731");
        MethodTrace.finish(84530);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(84531);
        Response response = new Response();
        MethodTrace.finish(84531);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        /**
         * A parse failure is printed and swallowed, leaving data null on a fresh Response.
         */
        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(84527);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.finish(84527);
        }
    }

    public static class ResponseData {
        public List<DeviceListElement> deviceList;

        /**
         * Created in the constructor, so a reply without deviceList yields an empty list.
         */
        public ResponseData() {
            MethodTrace.begin(84528);
            deviceList = new ArrayList<>();
            MethodTrace.finish(84528);
        }

        public static class DeviceListElement {
            public String deviceId; // 子设备ID
            /**
             * A String, so Gson stores a JSON boolean or number here as text, for example true
             * becomes "true", and checks must compare strings.
             */
            public String needInit;
        }
    }
}
