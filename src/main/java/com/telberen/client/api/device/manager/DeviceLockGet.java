/*
 * Builds a request for the "device.manager.DeviceLockGet" API and maps the reply into a list of
 * devices. The constructor fills data, so a caller can call build at once. build serializes data
 * with Gson and hands that JSON, the API name and a constant string to the inherited buildSaasApi.
 * createResponse supplies a Response whose parseData turns the reply JSON into ResponseData.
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
 * 获取绑定设备
 */

public class DeviceLockGet extends SaasApiRequest {
    /**
     * Never null after construction. Its only field takes no input, so Gson sends it as
     * {"_nouse":0}.
     */
    public RequestData data;

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jdata) {
            MethodTrace.enter(84674);
            Gson gson = new Gson();
            try {
                // Gson builds objects through the no-argument constructors. When the reply has no
                // deviceList or images key, the empty lists made there stay in place, so callers
                // can iterate without a null check.
                data = gson.fromJson(jdata.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // A malformed reply is only printed. data then keeps its earlier value, which is
                // null on a new Response.
                e.printStackTrace();
            }
            MethodTrace.exit(84674);
        }
    }

    public static class RequestData {
        public int _nouse;
    }

    public static class ResponseData {
        public static class DeviceListElement {
            public static class ImagesElement {
                public String imageName;
                public String imageURI;
            }

            public List<ImagesElement> images;
            public String deviceId;
            public String name;
            public String deviceModel;
            public String deviceModelName;
            public String deviceModelNameAlias;
            /**
             * Being primitive, it reads as false when the reply leaves it out.
             */
            public boolean enable;

            public DeviceListElement() {
                MethodTrace.enter(84679);
                images = new ArrayList<ImagesElement>();
                MethodTrace.exit(84679);
            }
        }

        public List<DeviceListElement> deviceList;

        public ResponseData() {
            MethodTrace.enter(84681);
            deviceList = new ArrayList<DeviceListElement>();
            MethodTrace.exit(84681);
        }
    }

    public DeviceLockGet() {
        MethodTrace.enter(84682);
        data = new RequestData();
        MethodTrace.exit(84682);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(84683);
        Gson gson = new Gson();
        // Returns whatever buildSaasApi reports; nothing here checks the JSON first.
        boolean ret = buildSaasApi("device.manager.DeviceLockGet", gson
                .toJson(data), "217731");
        MethodTrace.exit(84683);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(84684);
        TelberenResponse response = new Response();
        MethodTrace.exit(84684);
        return response;
    }

}
