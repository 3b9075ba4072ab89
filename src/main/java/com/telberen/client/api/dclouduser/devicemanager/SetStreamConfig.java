/*
 * Changes stream settings for one device channel. build serializes deviceId, channelId, enable and
 * channelArray for "dclouduser.devicemanager.SetStreamConfig". createResponse gives a Response
 * that reads back a result string.
 */
package com.telberen.client.api.dclouduser.devicemanager;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * 设置码流信息
 */
public class SetStreamConfig extends SaasApiRequest {
    public static class RequestData{
        public String deviceId;
        public String channelId;
        /**
         * enable is a String, not a boolean, so Gson sends it as whatever text the caller sets.
         */
        public String enable;
        /**
         * Because this is typed String, Gson writes it as one quoted JSON value, never as an
         * array.
         */
        public String channelArray;
    }
    public RequestData data;

    public SetStreamConfig(){
        MethodTrace.enter(82296);
        data=new RequestData();
        MethodTrace.exit(82296);
    }

    @Override
    public boolean build(){
        MethodTrace.enter(82297);
        Gson gson=new Gson();
        // Serialization happens here, so data has to be complete before build runs.
        boolean res=buildSaasApi("dclouduser.devicemanager.SetStreamConfig", gson.toJson(data),"220452" );
        MethodTrace.exit(82297);
        return res;
    }

    @Override
    public TelberenResponse createResponse(){
        MethodTrace.enter(82298);
        Response res=new Response();
        MethodTrace.exit(82298);
        return res;
    }

    public static class ResponseData{
        public String result;
    }
    public static class Response extends SaasApiResponse{
        public ResponseData data;

        @Override
        public void parseData(JSONObject rootData){
            MethodTrace.enter(82295);
            Gson gson=new Gson();
            try {
            // If mapping fails, the exception is printed and swallowed. data then stays null, so
            // callers need to check it.
            data = gson.fromJson(rootData.toString(), ResponseData.class);
            } catch (JsonParseException exp) {
                exp.printStackTrace();
            }
            MethodTrace.exit(82295);
        }
    }
}
