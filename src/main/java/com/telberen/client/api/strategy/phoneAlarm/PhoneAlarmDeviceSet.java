/*
 * Sends one change request to strategy.phoneAlarm.PhoneAlarmDeviceSet: devices to add and devices
 * to remove, each with string lists of subsystem ids and channel ids. The caller appends
 * InsertDevicesElement and DeleteDevicesElement objects to the two lists in data. build()
 * serializes the whole tree with Gson for buildSaasApi. The Response from createResponse() parses
 * a reply with no useful fields. The no-arg constructors start every list empty, so empty lists
 * are sent as [] rather than being omitted.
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

public class PhoneAlarmDeviceSet extends SaasApiRequest {

    private static final String apiID = "217731";
    private static final String apiName = "strategy.phoneAlarm.PhoneAlarmDeviceSet";

    /**
     * The caller adds entries here before build(), which serializes the lists at call time.
     */
    public RequestData data;

    public PhoneAlarmDeviceSet() {
        MethodTrace.begin(88091);
        data = new RequestData();
        MethodTrace.end(88091);
    }

    public static class RequestData {

        public List<InsertDevicesElement> insertDevices;

        public List<DeleteDevicesElement> deleteDevices;

        /**
         * Starting both lists empty lets callers add to them at once; an untouched request then
         * sends insertDevices and deleteDevices each as [].
         */
        public RequestData() {
            MethodTrace.begin(88089);
            insertDevices = new ArrayList<>();
            deleteDevices = new ArrayList<>();
            MethodTrace.end(88089);
        }

        /**
         * Same shape as InsertDevicesElement, but a separate type, so each list accepts only its
         * own element type.
         */
        public static class DeleteDevicesElement {
            //Equipment code
            public String deviceId;
            //Subsystem id
            public List<String> apList;

            /**
             * Channel ids as strings; an element with none sends channelList as [].
             */
            public List<String> channelList;

            public DeleteDevicesElement() {
                MethodTrace.begin(88087);
                apList = new ArrayList<>();
                channelList = new ArrayList<>();
                MethodTrace.end(88087);
            }
        }

        public static class InsertDevicesElement {
            //The equipment code
            public String deviceId;
            //Subsystem id
            public List<String> apList;

            public List<String> channelList;

            /**
             * For example, deviceId "d1" with channelList ["1"] serializes with apList as [] and
             * channelList as ["1"].
             */
            public InsertDevicesElement() {
                MethodTrace.begin(88088);
                apList = new ArrayList<>();
                channelList = new ArrayList<>();
                MethodTrace.end(88088);
            }
        }
    }


    @Override
    public boolean build() {
        MethodTrace.begin(88092);
        // Null deviceId values are dropped, but the list fields are never null after construction
        // unless a caller assigns null.
        boolean buildSaasApi = buildSaasApi(apiName, new Gson().toJson(data), apiID);
        MethodTrace.end(88092);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(88093);
        Response response = new Response();
        MethodTrace.end(88093);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(88090);
            Gson gson = new Gson();
            try {
                // Parse failures are printed, and data stays null on a fresh Response.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException p) {
                p.printStackTrace();
            }
            MethodTrace.end(88090);
        }
    }

    public static class ResponseData {
        /**
         * The only field, so nothing else from the reply is kept.
         */
        public int _nouse;
    }

}
