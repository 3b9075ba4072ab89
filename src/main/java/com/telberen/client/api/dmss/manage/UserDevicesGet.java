/*
 * Requests the "dmss.manage.UserDevicesGet" list and parses the reply into DeviceListElement
 * records with the same field names as the device add request. The RequestData holds only _nouse.
 * build() serializes it with Gson, and createResponse() returns the Response whose parseData fills
 * ResponseData.
 */
package com.telberen.client.api.dmss.manage;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class UserDevicesGet extends SaasApiRequest {

    public static class RequestData {
        /**
         * An int is always written by Gson, so unless a caller changes it the body sent is
         * {"_nouse":0}.
         */
        public int _nouse;
    }

    public static class ResponseData {

        /**
         * Every property is a String. A reply that sends a port as a JSON number is still
         * accepted, since Gson reads numbers into String fields as text.
         */
        public static class DeviceListElement {
            public String hasVto;
            public String showRoomName;
            public String deviceSerialNumber;
            public String previewType;
            public String devicePort;

            public String deviceUserName;

            public String playbackType;

            public String extra;

            public String roomName;

            public String devicePassword;

            public String deviceDdnsDomain;

            public String moduleType;

            public String deviceName;

            public String deviceIp;

            public String channelCount;

            public String deviceAddType;

            public String isSupportPreview;

            public String soundOnly;

            public String did;

        }

        public List<DeviceListElement> deviceList ;

        /**
         * Gson builds ResponseData through this no-argument constructor. When the reply has no
         * deviceList key, the list stays empty instead of null.
         */
        public ResponseData() {
            MethodTrace.enter(85928);
            deviceList = new ArrayList<>();
            MethodTrace.exit(85928);
        }
    }

    public static class Response extends SaasApiResponse {


        public ResponseData data;


        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(85925);
            Gson gson = new Gson();
            try {
                data  = gson.fromJson(jsonData.toString(),ResponseData.class);
            }catch (JsonParseException e){
                e.printStackTrace();
            }

            MethodTrace.exit(85925);
        }
    }

    public RequestData data;

    public UserDevicesGet() {
        MethodTrace.enter(85929);
        data = new RequestData();
        MethodTrace.exit(85929);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(85930);
        Gson gson = new Gson();
        boolean ret = buildSaasApi("dmss.manage.UserDevicesGet", gson.toJson(data), "217731");
        MethodTrace.exit(85930);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85931);
        Response res = new Response();
        MethodTrace.exit(85931);
        return res;
    }
}
