/*
 * Sends one add-or-update of a linkage from a device channel to a linked device channel, and
 * parses the reply. The caller sets the fields of data and calls build, which serializes them with
 * Gson and passes the JSON to buildSaasApi as "device.linkage.DeviceLinkageSet". The Response from
 * createResponse binds the reply to a ResponseData that carries only a placeholder field.
 */
package com.telberen.client.api.device.linkage;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * 此接口用于添加或修改前端设备的联动关联
 */
public class DeviceLinkageSet extends SaasApiRequest {

    public static class RequestData {

        public String channelId; // 通道ID
        public String deviceId; // 设备ID
        /**
         * Being an int, this is always written, so leaving it unset sends 0. The String fields
         * left null are omitted from the JSON under Gson's default settings.
         */
        public int hasPreset; // 0:无预置点1:有预置点
        public String linkChannelId; // 通道标识
        public String linkDeviceId; // 联动设备标识
    }

    public static class Response extends SaasApiResponse {

        /**
         * 应答数据
         */
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(84395);
            Gson gson = new Gson();
            try {
                // A failed parse is only printed, so data stays null for a fresh Response; a reply
                // that parses leaves a ResponseData whose placeholder is 0 unless the reply holds
                // "_nouse".
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(84395);
        }
    }

    public static class ResponseData {

        /**
         * The only field, so a successful reply yields an object with nothing to read beyond this
         * value.
         */
        public int _nouse;
    }

    /**
     * 请求数据
     */
    public RequestData data;

    public DeviceLinkageSet() {
        MethodTrace.enter(84396);
        data = new RequestData();
        MethodTrace.exit(84396);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(84397);
        Gson gson = new Gson();
        String dataStr = gson.toJson(data);
        boolean result = buildSaasApi("device.linkage.DeviceLinkageSet", dataStr, "217731");
        MethodTrace.exit(84397);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(84398);
        Response response = new Response();
        MethodTrace.exit(84398);
        return response;
    }
}
