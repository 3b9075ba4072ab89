/*
 * Builds one SaaS API call keyed by a language string and parses its reply into an updateTime plus
 * device-type groups, each listing device model names with image URIs. The request object is
 * created in the constructor and filled by the caller before build(), which turns it into JSON and
 * passes it to buildSaasApi. createResponse() hands back the Response whose parseData() fills the
 * nested lists.
 */
package com.telberen.client.api.client.config;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DeviceModelImageInfosGetByLanguage extends SaasApiRequest {

    public static class ResponseData {
        public static class DeviceTypeConfigsElement {
            public static class DevicesElement {
                public String deviceModelName;
                public String deviceImageURI;
            }

            public String deviceType;
            public List<DeviceTypeConfigsElement.DevicesElement> devices;

            /**
             * Gson calls this constructor first, so a group without a devices key ends up with an
             * empty list; an explicit JSON null would still set it to null.
             */
            public DeviceTypeConfigsElement() {
                MethodTrace.begin(80565);
                devices = new ArrayList<>();

                MethodTrace.finish(80565);
            }
        }

        public String updateTime;
        public List<DeviceTypeConfigsElement> deviceTypeConfigs;

        /**
         * deviceTypeConfigs gets the same default: it is empty when the reply omits it.
         */
        public ResponseData() {
            MethodTrace.begin(80566);
            deviceTypeConfigs = new ArrayList<>();

            MethodTrace.finish(80566);
        }
    }

    public static class RequestData {
        public String language;
    }

    public DeviceModelImageInfosGetByLanguage.RequestData data;

    public DeviceModelImageInfosGetByLanguage() {
        MethodTrace.begin(80567);
        data = new DeviceModelImageInfosGetByLanguage.RequestData();
        MethodTrace.finish(80567);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(80568);
        String json;
        boolean build;

        // Null fields are left out of the JSON, so an unset language sends an empty object.
        json = new Gson().toJson(data);
        build = buildSaasApi("client.config.DeviceModelImageInfosGetByLanguage", json, "217731");

        MethodTrace.finish(80568);
        return build;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(80569);
        Response response = new Response();

        MethodTrace.finish(80569);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public DeviceModelImageInfosGetByLanguage.ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(80564);
            Gson gson = new Gson();

            try {
                // A reply that Gson cannot map leaves data null after the printed trace.
                data = gson.fromJson(jsonObject.toString(), DeviceModelImageInfosGetByLanguage.ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }

            MethodTrace.finish(80564);
        }
    }
}
