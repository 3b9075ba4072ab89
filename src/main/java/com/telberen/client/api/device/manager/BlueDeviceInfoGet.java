/*
 * Requests device.manager.BlueDeviceInfoGet for one deviceId and maps the reply into a flat
 * ResponseData of strings plus the hasNewVersion flag. build() serializes data with Gson and hands
 * it to buildSaasApi, and the Response from createResponse() fills data in parseData.
 */
package com.telberen.client.api.device.manager;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class BlueDeviceInfoGet extends SaasApiRequest {

    public BlueDeviceInfoGet() {
        MethodTrace.enter(84624);
        data = new RequestData();
        MethodTrace.exit(84624);
    }

    public static class Response extends SaasApiResponse {
        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(84623);
            Gson gson = new Gson();
            try {
                // A JsonParseException is printed and data stays null, so check data before
                // reading any field.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(84623);
        }

        public ResponseData data;
    }

    public static class ResponseData {

        /**
         * Gson's default naming matches the capitalized name SWVersion exactly against the JSON
         * key, so renaming the field changes which key is read.
         */
        public String SWVersion;

        public String language;

        public String catalog;

        public String tag2;

        public String tag1;

        public String ability;

        public String packageId;

        public String standard;

        public String vendor;

        public String version;

        public String build;

        public String serial;

        /**
         * hasNewVersion is primitive, so an absent key reads as false rather than null.
         */
        public boolean hasNewVersion;

        public String attention;

        public String packageUrl;
    }

    public static class RequestData {

        public String deviceId;
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.enter(84625);
        Gson gson = new Gson();
        String str = gson.toJson(data);
        boolean ret = super.buildSaasApi("device.manager.BlueDeviceInfoGet",
                str, "217731");
        MethodTrace.exit(84625);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(84626);
        Response response = new Response();
        MethodTrace.exit(84626);
        return response;
    }
}
