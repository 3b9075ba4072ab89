/*
 * Fetches the devices tied to a binding id, with each device's subsystems and channels, through
 * strategy.phoneAlarm.BindDeviceInfoListGet. The caller sets bindId and limit. build() serializes
 * them with Gson for buildSaasApi. parseData, in the Response from createResponse(), maps the
 * reply onto a tree: ResponseData holds requiredModel and a list of DeviceListElement, and each
 * element holds lists of ApListElement and ChannelListElement. The constructors start every list
 * empty, so Gson, which uses these no-arg constructors, leaves an empty list rather than null when
 * a list key is absent.
 */
package com.telberen.client.api.strategy.phoneAlarm;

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
 * Get the device information bound to a phone
 *
 */

public class BindDeviceInfoListGet extends SaasApiRequest {

    private static final String apiID = "217731";
    private static final String apiName = "strategy.phoneAlarm.BindDeviceInfoListGet";

    public RequestData data;

    public BindDeviceInfoListGet() {
        MethodTrace.begin(88072);
        data = new RequestData();
        MethodTrace.end(88072);
    }

    public static class RequestData {
        //Binding id
        public long bindId;
        /**
         * No bound is applied here; the value goes out unchanged.
         */
        public int limit;
    }


    @Override
    public boolean build() {
        MethodTrace.begin(88073);
        // Both request fields are primitives, so they are never omitted; an untouched request
        // sends {"bindId":0,"limit":0}.
        boolean buildSaasApi = buildSaasApi(apiName, new Gson().toJson(data), apiID);
        MethodTrace.end(88073);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(88074);
        Response response = new Response();
        MethodTrace.end(88074);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(88069);
            Gson gson = new Gson();
            try {
                // A parse failure is printed, not rethrown, and data then stays null; callers
                // should check it before walking deviceList.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException p) {
                p.printStackTrace();
            }
            MethodTrace.end(88069);
        }
    }

    public static class ResponseData {
        /**
         * Kept as plain text from the reply; this class does not read it.
         */
        public String requiredModel;

        public List<DeviceListElement> deviceList;

        /**
         * Runs before Gson fills fields, so deviceList is empty, not null, when the reply has no
         * deviceList key.
         */
        public ResponseData() {
            MethodTrace.begin(88071);
            deviceList = new ArrayList<>();
            MethodTrace.end(88071);
        }

        public static class DeviceListElement {
            //equipment type
            public String deviceModel;
            //equipment image
            public String deviceModelPic;
            //Number of channels
            public String channelNum;
            //Binding id
            public long bindId;
            //Equipment code
            public String deviceId;
            //device name
            public String name;

            /**
             * Empty unless the reply lists subsystems for this device.
             */
            public List<ApListElement> apList;

            public List<ChannelListElement> channelList;

            public DeviceListElement() {
                MethodTrace.begin(88070);
                apList = new ArrayList<>();
                channelList = new ArrayList<>();
                MethodTrace.end(88070);
            }

            /**
             * Each status here is kept as the text the reply gives, not converted to a number or
             * flag.
             */
            public static class ChannelListElement {
                //channel id
                public String channelId;
                //channel name
                public String channelName;
                //Online status
                public String status;
            }

            public static class ApListElement {
                //Device subsystem id
                public String apId;
                //Device subsystem name
                public String apName;
                //Online status
                public String status;
            }
        }
    }

}
