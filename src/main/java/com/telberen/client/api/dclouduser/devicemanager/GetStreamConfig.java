/*
 * Fetches stream settings for devices. build turns data into JSON for
 * "dclouduser.devicemanager.GetStreamConfig". The Response from createResponse parses the reply
 * into a list of devices, each holding its own list of channels with an enable flag.
 */
package com.telberen.client.api.dclouduser.devicemanager;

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
 * 获取设备码流信息
 */
public class GetStreamConfig extends SaasApiRequest {
    public static class RequestData{
        /**
         * This is a single string sent under the key deviceIds, not a JSON array.
         */
        public String deviceIds;
    }
    public RequestData data;

    public GetStreamConfig(){
        MethodTrace.enter(82288);
        data=new RequestData();
        MethodTrace.exit(82288);
    }

    @Override
    public boolean build(){
        MethodTrace.enter(82289);
        Gson gson=new Gson();
        // The JSON is taken from data at this moment, so changes made later are not sent.
        boolean res=buildSaasApi("dclouduser.devicemanager.GetStreamConfig", gson.toJson(data),"220452" );
        MethodTrace.exit(82289);
        return res;
    }

    @Override
    public TelberenResponse createResponse(){
        MethodTrace.enter(82290);
        Response res=new Response();
        MethodTrace.exit(82290);
        return res;
    }

    public static class ResponseData{
        public static class InfoElement{
            public static class ChannelsElement{
                public String enable;
                public String channelId;
            }
            public String enable;
            public String deviceId;
            public List<ChannelsElement> channels;

            /**
             * Gson uses this no-arg constructor, so a device element without a channels key keeps
             * an empty list instead of null. An explicit JSON null still replaces it with null.
             */
            public InfoElement(){
                MethodTrace.enter(82286);
                channels=new ArrayList<>();
                MethodTrace.exit(82286);
            }
        }
        public List<InfoElement> info;

        /**
         * In the same way, a reply with no info key gives an empty list. This lets callers loop
         * over info without a null check unless the reply sends null.
         */
        public ResponseData(){
            MethodTrace.enter(82287);
            info=new ArrayList<>();
            MethodTrace.exit(82287);
        }
    }
    public static class Response extends SaasApiResponse{
        public ResponseData data;

        @Override
        public void parseData(JSONObject rootData){
            MethodTrace.enter(82285);
            Gson gson=new Gson();
            try {
            // The org.json tree is turned back into text for Gson. On a JsonParseException the
            // trace is printed and data is left unassigned.
            data = gson.fromJson(rootData.toString(), ResponseData.class);
            } catch (JsonParseException exp) {
                exp.printStackTrace();
            }
            MethodTrace.exit(82285);
        }
    }
}
