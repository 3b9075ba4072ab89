/*
 * Sends a group id, an int operation and a list of device entries to the
 * civil.group.SetGroupDevices method. It parses a reply whose data holds only the int _nouse. The
 * constructor creates data, and RequestData's constructor creates the empty devices list, so a
 * caller can set the fields and add entries directly before calling build. The Response from
 * createResponse maps the reply's data object with Gson.
 */
package com.telberen.client.api.civil.group;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SetGroupDevices extends CivilApiRequest {


    public RequestData data;


    public SetGroupDevices() {
        MethodTrace.enter(76722);
        data = new RequestData();
        MethodTrace.exit(76722);
    }

    public static class RequestData {
        /**
         * 分组id
         */
        public long groupId;
        public int operation;


        public List<DevicesElement> devices;

        /**
         * devices starts empty, so calling build without adding entries sends "devices":[] rather
         * than leaving the key out.
         */
        public RequestData() {
            MethodTrace.enter(76720);
            devices = new ArrayList<>();
            MethodTrace.exit(76720);
        }

        public static class DevicesElement {
            public String deviceCode;
            /**
             * channelId is a String here, unlike the int channelId in the list replies, so it is
             * sent quoted, for example "0".
             */
            public String channelId;
            public int ownerFlag;

        }
    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject dataObject) {
            MethodTrace.enter(76721);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(dataObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(76721);

        }
    }

    @Override
    public boolean build() {
        MethodTrace.enter(76723);
        Gson gson = new Gson();
        // With groupId 5, operation 1 and one entry whose deviceCode is "d1" and channelId is "0",
        // the JSON is
        // {"groupId":5,"operation":1,"devices":[{"deviceCode":"d1","channelId":"0","ownerFlag":0}]}.
        String jsonString = gson.toJson(data);
        boolean result = buildCivilApi("civil.group.SetGroupDevices", jsonString);
        MethodTrace.exit(76723);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(76724);
        Response result = new Response();
        MethodTrace.exit(76724);
        return result;
    }

}
