/*
 * Builds the device.manager.UserDeviceTransfer request, which sends a list of device ids along
 * with the receiving account or user id, a verification account and code, and two cloud deletion
 * choices. The caller adds ids to data.deviceIds and sets the other fields, and build serializes
 * everything with Gson for buildSaasApi with "217731". Its Response decodes a reply holding only
 * _nouse.
 */
package com.telberen.client.api.device.manager;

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
 * 设备转让
 */

public class UserDeviceTransfer extends SaasApiRequest {

    public RequestData data;

    public static class RequestData {
        /**
         * Element order is kept in the JSON array, so adding "A" then "B" sends
         * "deviceIds":["A","B"].
         */
        public List<String> deviceIds;
        public String acceptAccount;
        public String acceptUserId;
        public String sendCodeAccount;
        public String validCode;
        public String deleteCloudRecords;
        public String deleteCloudAlarms;

        /**
         * Starting with an empty list lets callers call add at once. An empty list is sent as
         * "deviceIds":[] rather than being left out the way a null field would be.
         */
        public RequestData() {
            MethodTrace.begin(85042);
            deviceIds = new ArrayList<>();
            MethodTrace.end(85042);
        }
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.begin(85043);
            Gson gson = new Gson();

            try {
                data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(85043);
        }
    }
    /**
     * The int _nouse stays 0 when the reply has no such key.
     */
    public static class ResponseData {
        public int _nouse;
    }

    public UserDeviceTransfer() {
        MethodTrace.begin(85044);
        data = new RequestData();
        MethodTrace.end(85044);
    }


    @Override
    public boolean build() {
        MethodTrace.begin(85045);
        Gson gson = new Gson();
        // Serializes the list and the strings as they stand at this moment.
        boolean built = buildSaasApi("device.manager.UserDeviceTransfer", gson.toJson(data), "217731");
        MethodTrace.end(85045);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(85046);
        Response response = new Response();
        MethodTrace.end(85046);
        return response;
    }
}
