/*
 * Builds the request to "/device/access/device/wifi/current" that asks for Wi-Fi link details per
 * channel, and maps the reply into a list of ChannelsElement. The caller sets data.deviceId and
 * adds channel numbers to data.content.channels. build() passes Gson's JSON of data to
 * buildSaasApi as "transfer.wifi.WifiCurrentInfoForRemoteDevice", and parseData on the Response
 * from createResponse fills data.channels.
 */
package com.telberen.client.api.transfer.wifi;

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
 * 前端设备查询远端WIFI信息
 */
public class WifiCurrentInfoForRemoteDevice extends SaasApiRequest {
    
    public RequestData data;
    
    public WifiCurrentInfoForRemoteDevice() {
        MethodTrace.enter(91483);
        data = new RequestData();
        MethodTrace.exit(91483);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(91484);
        // With channels 1 and 2 added the body is
        // {"deviceId":..,"url":..,"content":{"channels":[1,2]}}; with none added it sends
        // "channels":[].
        boolean bRet = buildSaasApi("transfer.wifi.WifiCurrentInfoForRemoteDevice", new Gson().toJson(data),
                "217731");
        MethodTrace.exit(91484);
        return bRet;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(91485);
        Response response = new Response();
        MethodTrace.exit(91485);
        return response;
    }

    public static class RequestData {
        public String deviceId;
        public final String url = "/device/access/device/wifi/current";
        public Content content;
        
        public RequestData() {
            MethodTrace.enter(91480);
            content = new Content();
            MethodTrace.exit(91480);
        }
        
        public static class Content {
            public List<Integer> channels;

            /**
             * Starting with an empty list lets callers call add() on channels at once instead of
             * creating the list.
             */
            public Content() {
                MethodTrace.enter(91479);
                channels = new ArrayList<>();
                MethodTrace.exit(91479);
            }
        }
    }
    
    public static class ResponseData {
        public List<ChannelsElement> channels;

        /**
         * Gson calls this no-argument constructor when parsing, so a reply without a channels key
         * yields an empty list rather than null.
         */
        public ResponseData() {
            MethodTrace.enter(91482);
            channels = new ArrayList<>();
            MethodTrace.exit(91482);
        }
        
        /**
         * Holds one entry per channel in the reply; its primitive fields default to 0 or false
         * when a key is missing.
         */
        public static class ChannelsElement {
            /**
             * 通道ID
             */
            public int channelId;
            /**
             * 是否连接
             */
            public boolean linkEnable;
            public String SSID;
            public String channel;
            public int intensity;
            public String sigStrength;
        }
    }
    
    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject response) {
            MethodTrace.enter(91481);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(response.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(91481);
        }
    }

}
