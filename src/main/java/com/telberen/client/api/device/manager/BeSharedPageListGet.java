/*
 * Fetches one page of device.manager.BeSharedPageListGet, selected by ownerId, offset and
 * pageSize, and maps the reply into a nested tree. ResponseData holds deviceList. Each
 * DeviceListElement has device-level fields plus two child lists, apList and channels, and every
 * entry in those lists carries its own shareFunctions. build() serializes data with Gson before
 * buildSaasApi, and the Response from createResponse() fills data in parseData.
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

public class BeSharedPageListGet extends SaasApiRequest {

    public BeSharedPageListGet() {
        MethodTrace.enter(84620);
        data = new RequestData();
        MethodTrace.exit(84620);
    }

    public static class Response extends SaasApiResponse {
        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(84617);
            Gson gson = new Gson();
            try {
                // Gson builds ResponseData and each DeviceListElement through their no-argument
                // constructors, so a missing deviceList, apList or channels key leaves an empty
                // list. A JsonParseException is only printed and leaves data null.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(84617);
        }

        public ResponseData data;
    }

    public static class ResponseData {

        public static class DeviceListElement {

            public static class ApListElement {

                public String apType;

                public String apVersion;

                public String apModel;

                public String apEnable;

                public String apId;

                public String apName;

                /**
                 * apStatus is the only numeric field in ApListElement, unlike the string status of
                 * channels; a missing value reads as 0.
                 */
                public int apStatus;

                public String shareFunctions;

                public String apCapacity;
            }

            public static class ChannelsElement {

                public String status;

                public String ability;

                public String shareFunctions;

                public String channelName;

                public String channelId;

                public String shareStatus;
            }

            public List<ApListElement> apList;

            public String deviceModel;

            /**
             * channelNum arrives as a string and is not checked against channels.size() here.
             */
            public String channelNum;

            public String productModel;

            public List<ChannelsElement> channels;

            public String deviceId;

            public String productId;

            public String name;

            public String shareStatus;

            public String shareFunctions;

            public DeviceListElement() {
                MethodTrace.enter(84618);
                apList = new ArrayList<ApListElement>();
                // Both child lists start empty, so a device whose JSON lacks an apList or channels
                // key still iterates without a null check.
                channels = new ArrayList<ChannelsElement>();
                MethodTrace.exit(84618);
            }
        }

        public List<DeviceListElement> deviceList;

        public ResponseData() {
            MethodTrace.enter(84619);
            deviceList = new ArrayList<DeviceListElement>();
            MethodTrace.exit(84619);
        }
    }

    public static class RequestData {

        /**
         * ownerId is a long, while offset and pageSize are ints that default to 0, so an unset
         * request sends {"ownerId":0,"offset":0,"pageSize":0}.
         */
        public long ownerId;

        public int offset;

        public int pageSize;
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.enter(84621);
        Gson gson = new Gson();
        String str = gson.toJson(data);
        boolean ret = super.buildSaasApi("device.manager.BeSharedPageListGet",
                str, "217731");
        MethodTrace.exit(84621);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(84622);
        Response response = new Response();
        MethodTrace.exit(84622);
        return response;
    }
}
