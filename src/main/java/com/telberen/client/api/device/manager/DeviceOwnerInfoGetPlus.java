/*
 * Looks up a device's owner through "device.manager.DeviceOwnerInfoGetPlus", keyed by channel,
 * device and product IDs. The caller fills data and calls build, which serializes it with Gson and
 * hands it to buildSaasApi. The Response from createResponse maps the reply into five owner
 * strings, including ownerComment.
 */
package com.telberen.client.api.device.manager;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * 查询设备所有者信息增强
 */

public class DeviceOwnerInfoGetPlus extends SaasApiRequest {
    public RequestData data;

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jdata) {
            MethodTrace.enter(84713);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jdata.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // Printing the trace is the only handling here; data stays null on a new Response.
                e.printStackTrace();
            }
            MethodTrace.exit(84713);
        }
    }

    public static class RequestData {
        public String channelId;
        public String deviceId;
        /**
         * When null, Gson omits it, and the request then carries only whichever other IDs were
         * set.
         */
        public String productId;
    }

    public static class ResponseData {
        public String ownerAccount;
        /**
         * Null whenever the reply does not include it, like every other String here.
         */
        public String ownerComment;
        public String ownerId;
        public String ownerNickname;
        public String ownerUserIcon;
    }

    public DeviceOwnerInfoGetPlus() {
        MethodTrace.enter(84720);
        data = new RequestData();
        MethodTrace.exit(84720);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(84722);
        Gson gson = new Gson();
        boolean ret = buildSaasApi("device.manager.DeviceOwnerInfoGetPlus",
                gson.toJson(data), "217731");
        MethodTrace.exit(84722);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(84723);
        TelberenResponse response = new Response();
        MethodTrace.exit(84723);
        return response;
    }

}
