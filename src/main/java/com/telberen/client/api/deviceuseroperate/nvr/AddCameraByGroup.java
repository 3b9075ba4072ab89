/*
 * Assembles a nested payload of device credentials and a list of groups, sends it as JSON through
 * buildSaasApi, and parses the reply into a ResponseData with one int field. Each group holds
 * device connection details and a list of channel pairs. The RequestData and GroupElement
 * constructors create empty lists and an empty DeviceInfo, so callers can add elements without
 * null checks.
 */
package com.telberen.client.api.deviceuseroperate.nvr;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

//按组添加设备
public class AddCameraByGroup extends SaasApiRequest {
    public RequestData data;

    public AddCameraByGroup() {
        MethodTrace.enter(85219);
        data = new RequestData();
        MethodTrace.exit(85219);
    }

    public static class RequestData {
        public String deviceId;
        public String devName;
        public String devPassword;
        /**
         * Each element becomes one object in a JSON array, and an empty list is sent as [] rather
         * than left out, because the constructor never leaves it null.
         */
        public List<GroupElement> group;

        public RequestData() {
            MethodTrace.enter(85217);
            group = new ArrayList<GroupElement>();
            MethodTrace.exit(85217);
        }

        public static class GroupElement {
            public DeviceInfo deviceInfo;
            public String deviceID;
            public List<CamerasElement> cameras;

            public GroupElement() {
                MethodTrace.enter(85214);
                deviceInfo = new DeviceInfo();
                cameras = new ArrayList<CamerasElement>();
                MethodTrace.exit(85214);
            }

            public static class DeviceInfo {
                public String deviceClass;
                /**
                 * Unset int and boolean fields such as httpPort, wireless and port still appear in
                 * the JSON as 0 or false, while unset String fields are left out.
                 */
                public int httpPort;
                public boolean wireless;
                public String serialNo;
                public String deviceType;
                public String address;
                public String name;
                public int videoInputChannels;
                public String password;
                public String protocolType;
                public String mac;
                public int port;
                public int usePreSecret;
                public String userName;
            }

            /**
             * Each element pairs a channel number with a uniqueChannel number, and both are sent
             * as 0 if not set.
             */
            public static class CamerasElement {
                public int channel;
                public int uniqueChannel;
            }
        }

    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject _data) {
            MethodTrace.enter(85218);
            Gson gson = new Gson();
            try {
                // If the reply lacks a key for the int field, that field stays 0, and Gson ignores
                // keys that have no matching field.
                data = gson.fromJson(_data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(85218);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

    @Override
    public boolean build() {
        MethodTrace.enter(85220);
        // The JSON is taken from data at this moment, so changes made to data or its lists after
        // build returns are not sent.
        boolean ret = buildSaasApi("deviceuseroperate.nvr.AddCameraByGroup",
                new Gson().toJson(data), "222169");
        MethodTrace.exit(85220);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85221);
        Response o = new Response();
        MethodTrace.exit(85221);
        return o;
    }
}
