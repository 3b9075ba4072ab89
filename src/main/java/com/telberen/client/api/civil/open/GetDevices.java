/*
 * Requests the device list for an access token and maps the reply into typed device and channel
 * records. A caller fills data and calls build, which serializes data with Gson and passes it to
 * buildCivilApi under the method name "civil.open.GetDevices". The Response returned by
 * createResponse is then filled by parseData. Each device carries its own list of channels.
 */
package com.telberen.client.api.civil.open;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetDevices extends CivilApiRequest {

    public static class RequestData {
        public String accessToken;

    }

    /**
     * Created in the constructor. build reads whatever it holds at call time, and the default Gson
     * leaves out null fields, so an unset accessToken is absent from the JSON.
     */
    public RequestData data;

    public GetDevices() {
        MethodTrace.enter(77154);
        data = new RequestData();
        MethodTrace.exit(77154);
    }

    /**
     * Returns exactly what buildCivilApi returns and adds no checks of its own.
     */
    @Override
    public boolean build() {
        MethodTrace.enter(77155);
        Gson gson = new Gson();
        boolean result =  buildCivilApi("civil.open.GetDevices", gson.toJson(data));
        MethodTrace.exit(77155);
        return result;
    }

    /**
     * Gives a fresh Response with data still null, so parseData must run before data is read.
     */
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(77156);
        TelberenResponse response = new Response();
        MethodTrace.exit(77156);
        return response;
    }

    public static class Response extends CivilApiResponse {

        @Override
        public void parseData(JSONObject obj) {
            MethodTrace.enter(77151);
            Gson gson = new Gson();
            try {
                // The JSONObject is turned back into text and decoded again. Top-level keys must
                // match ResponseData field names, and unknown keys are ignored.
                data = gson.fromJson(obj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // Malformed JSON only prints the stack trace, and data keeps its previous value,
                // which is null on a fresh Response.
                e.printStackTrace();
            }
            MethodTrace.exit(77151);
        }

        public ResponseData data;
    }

    public static class ResponseData {
        public ResponseData() {
            MethodTrace.enter(77153);
            // Gson runs this no-arg constructor, so a reply with no devices key gives an empty
            // list rather than null.
            devices = new ArrayList<DevicesElement>();
            MethodTrace.exit(77153);
        }

        /** 设备列表*/
        public List<DevicesElement> devices;

        public static class DevicesElement {
            public DevicesElement() {
                MethodTrace.enter(77152);
                // In the same way, a device entry with no channels key gets an empty list.
                channels = new ArrayList<ChannelsElement>();
                MethodTrace.exit(77152);
            }

            /** 设备是否在线*/
            public boolean online;
            /** 设备id*/
            public String deviceId;
            /** 设备名称*/
            public String name;
            /** 设备型号*/
            public String deviceModel;
            /** 通道列表*/
            public List<ChannelsElement> channels;
            /** 是否来自共享*/
            public boolean beSharedFrom;
            /** 是否共享给别人*/
            public boolean beSharedTo;

            public static class ChannelsElement {
                /** 通道号*/
                public int channelId;
                /** 通道名称*/
                public String channelName;
                /** 通道图片*/
                public String channelPicUrl;
                /** 通道是否在线*/
                public boolean channelOnline;
            }
        }

    }
}
