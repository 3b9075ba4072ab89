/*
 * Sends device.manager.BlueDeviceInfoSet with a deviceId and a flat set of descriptive string
 * fields, most of which share names with BlueDeviceInfoGet's ResponseData. Callers fill data, and
 * build() serializes it with Gson for buildSaasApi. The reply is read into a ResponseData holding
 * only _nouse.
 */
package com.telberen.client.api.device.manager;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class BlueDeviceInfoSet extends SaasApiRequest {

    public BlueDeviceInfoSet() {
        MethodTrace.enter(84628);
        data = new RequestData();
        MethodTrace.exit(84628);
    }

    public static class Response extends SaasApiResponse {
        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(84627);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // Malformed JSON is only printed; data stays null.
                e.printStackTrace();
            }
            MethodTrace.exit(84627);
        }

        public ResponseData data;
    }

    public static class ResponseData {

        public int _nouse;
    }

    public static class RequestData {

        public String vendor;

        /**
         * Gson uses the field name as the JSON key, so SWVersion is sent with that exact
         * capitalization.
         */
        public String SWVersion;

        public String deviceModel;

        public String language;

        public String catalog;

        public String tag2;

        public String tag1;

        public String ability;

        public String deviceId;

        public String standard;

        public String build;

        public String serial;
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.enter(84629);
        Gson gson = new Gson();
        // Every field is a String, so Gson leaves any unset field out of the JSON body entirely
        // rather than sending it as null.
        String str = gson.toJson(data);
        boolean ret = super.buildSaasApi("device.manager.BlueDeviceInfoSet",
                str, "217731");
        MethodTrace.exit(84629);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(84630);
        Response response = new Response();
        MethodTrace.exit(84630);
        return response;
    }
}
