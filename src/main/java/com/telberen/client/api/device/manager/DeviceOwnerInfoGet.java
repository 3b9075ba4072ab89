/*
 * Looks up who owns a device through "device.manager.DeviceOwnerInfoGet". The caller sets
 * channelId and deviceId in data before build, which serializes them with Gson and passes the JSON
 * with the API name to buildSaasApi. The Response from createResponse maps the reply's owner
 * fields into ResponseData.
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
 * 查询设备所有者信息
 */

public class DeviceOwnerInfoGet extends SaasApiRequest {
    public RequestData data;

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jdata) {
            MethodTrace.enter(84709);
            Gson gson = new Gson();
            try {
                // Owner fields missing from the reply stay null. A JsonParseException is only
                // printed and also leaves data null.
                data = gson.fromJson(jdata.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(84709);
        }
    }

    public static class RequestData {
        public String channelId;
        /**
         * A null ID is left out of the JSON entirely, since Gson drops null fields by default.
         */
        public String deviceId;
    }

    public static class ResponseData {
        public String ownerAccount;
        public String ownerId;
        public String ownerNickname;
        public String ownerUserIcon;
    }

    public DeviceOwnerInfoGet() {
        MethodTrace.enter(84710);
        data = new RequestData();
        MethodTrace.exit(84710);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(84711);
        Gson gson = new Gson();
        boolean ret = buildSaasApi("device.manager.DeviceOwnerInfoGet", gson
                .toJson(data), "217731");
        MethodTrace.exit(84711);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(84712);
        TelberenResponse response = new Response();
        MethodTrace.exit(84712);
        return response;
    }

}
