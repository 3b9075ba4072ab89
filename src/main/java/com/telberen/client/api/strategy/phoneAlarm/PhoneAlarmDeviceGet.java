/*
 * Reads the phone alarm devices for a binding id through strategy.phoneAlarm.PhoneAlarmDeviceGet.
 * The caller sets bindId and limit. build() serializes them with Gson for buildSaasApi. The
 * Response from createResponse() parses the reply into ResponseData, a list of DeviceListElement,
 * each holding lists of subsystem and channel entries. The no-arg constructors start every list
 * empty, so keys missing from the reply leave empty lists rather than null.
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
 * Get the phone alarm devices
 *
 */

public class PhoneAlarmDeviceGet extends SaasApiRequest {

    private static final String apiID = "217731";
    private static final String apiName = "strategy.phoneAlarm.PhoneAlarmDeviceGet";

    /**
     * Serialized by build() at call time; later changes are not in the JSON already passed to
     * buildSaasApi.
     */
    public RequestData data;

    public PhoneAlarmDeviceGet() {
        MethodTrace.begin(88078);
        data = new RequestData();
        MethodTrace.end(88078);
    }

    public static class RequestData {
        //Binding id
        public long bindId;
        /**
         * Passed on unchecked; zero and negative values are sent as they are.
         */
        public int limit;
    }


    @Override
    public boolean build() {
        MethodTrace.begin(88079);
        // Primitive fields are always written, so the default request is {"bindId":0,"limit":0}.
        boolean buildSaasApi = buildSaasApi(apiName, new Gson().toJson(data), apiID);
        MethodTrace.end(88079);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(88080);
        Response response = new Response();
        MethodTrace.end(88080);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(88075);
            Gson gson = new Gson();
            try {
                // On a JsonParseException the trace is printed and data stays null on a fresh
                // Response.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException p) {
                p.printStackTrace();
            }
            MethodTrace.end(88075);
        }
    }

    public static class ResponseData {
        public List<DeviceListElement> deviceList;

        /**
         * Gson calls this before filling fields, so a reply without deviceList leaves an empty
         * list.
         */
        public ResponseData() {
            MethodTrace.begin(88077);
            deviceList = new ArrayList<>();
            MethodTrace.end(88077);
        }

        public static class DeviceListElement {
            //Camera id
            public String deviceId;
            //Binding id
            public long bindId;

            public List<ApListElement> apList;

            public List<ChannelListElement> channelList;

            /**
             * Both lists start empty, so a device entry with no apList or channelList key still
             * yields non-null lists.
             */
            public DeviceListElement() {
                MethodTrace.begin(88076);
                apList = new ArrayList<>();
                channelList = new ArrayList<>();
                MethodTrace.end(88076);
            }

            /**
             * Unlike the other device lists in this package, these channel entries carry no status
             * field, so any status key in the reply is dropped.
             */
            public static class ChannelListElement {
                //Channel id
                public String channelId;
                //Channel name
                public String channelName;
            }

            public static class ApListElement {
                //Subsystems id
                public String apId;
                //Subsystems name
                public String apName;
            }
        }
    }

}
