/*
 * Pages through the phone alarm devices with strategy.phoneAlarm.PhoneAlarmDeviceList. The caller
 * sets pageSize and offset. build() serializes them with Gson for buildSaasApi. The Response from
 * createResponse() parses one page into ResponseData: a hasNextFlag text, and a list of devices,
 * each with channel and subsystem lists. The no-arg constructors start each list empty, so a page
 * without a list key leaves empty lists rather than null.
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
 * Get the list of phone alarm devices
 *
 */

public class PhoneAlarmDeviceList extends SaasApiRequest {

    private static final String apiID = "217731";
    private static final String apiName = "strategy.phoneAlarm.PhoneAlarmDeviceList";

    public RequestData data;

    public PhoneAlarmDeviceList() {
        MethodTrace.begin(88084);
        data = new RequestData();
        MethodTrace.end(88084);
    }

    /**
     * Both fields are primitives and always sent, so an untouched request is
     * {"pageSize":0,"offset":0}.
     */
    public static class RequestData {
        //A page of items
        public int pageSize;
        //Starting position offset
        public long offset;
    }


    @Override
    public boolean build() {
        MethodTrace.begin(88085);
        // The body is built from the values at this moment, so set pageSize and offset for each
        // page before calling.
        boolean buildSaasApi = buildSaasApi(apiName, new Gson().toJson(data), apiID);
        MethodTrace.end(88085);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(88086);
        Response response = new Response();
        MethodTrace.end(88086);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(88081);
            Gson gson = new Gson();
            try {
                // A parse failure is printed and leaves data null, with no page result.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException p) {
                p.printStackTrace();
            }
            MethodTrace.end(88081);
        }
    }

    public static class ResponseData {
        //Next page sign
        public String hasNextFlag;

        public List<DeviceListElement> deviceList;

        /**
         * Gson runs this before filling fields, so an empty page keeps an empty, non-null
         * deviceList.
         */
        public ResponseData() {
            MethodTrace.begin(88083);
            deviceList = new ArrayList<>();
            MethodTrace.end(88083);
        }

        public static class DeviceListElement {
            //Camera id
            public String deviceId;
            //equipment image
            public String deviceModelPic;
            //equipment online
            public String status;

            public List<ChannelListElement> channelList;

            public List<ApListElement> apList;

            /**
             * Keeps both lists non-null when a device entry omits them.
             */
            public DeviceListElement() {
                MethodTrace.begin(88082);
                channelList = new ArrayList<>();
                apList = new ArrayList<>();
                MethodTrace.end(88082);
            }

            public static class ChannelListElement {
                //channel id
                public String channelId;
                //channel name
                public String channelName;
                //Channel online status
                public String status;
            }

            /**
             * Unlike the channel entries beside them, subsystem entries here carry no status
             * field.
             */
            public static class ApListElement {
                //Sub-device id
                public String apId;
                //Subdevice name
                public String apName;
            }
        }
    }

}
