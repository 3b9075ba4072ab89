/*
 * Sends an action string for one device channel and user, with no result other than success or
 * failure. build serializes channelId, action, deviceId and userId with Gson and passes them to
 * buildSaasApi as "share.device.SMBShareDeviceOperate". The Response from createResponse parses
 * into a ResponseData that carries only an int.
 */
package com.telberen.client.api.share.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * SMB设备分享操作
 */
public class SMBShareDeviceOperate extends SaasApiRequest
{
    public RequestData data;
    
    public SMBShareDeviceOperate()
    {
        MethodTrace.begin(87048);
        data = new RequestData();
        MethodTrace.finish(87048);
    }
    
    public static class RequestData
    {
        public String channelId;
        
        /**
         * A free-form string; this class accepts any value, and a null is simply omitted from the
         * JSON.
         */
        public String action;
        
        public String deviceId;
        
        public String userId;
    }
    
    public static class Response extends SaasApiResponse
    {
        public ResponseData data;
        
        @Override
        public void parseData(JSONObject responseJson)
        {
            MethodTrace.begin(87047);
            Gson gson = new Gson();
            try
            {
                // Gson matches only the key "_nouse" and ignores everything else in the reply.
                data = gson.fromJson(responseJson.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                // If parsing fails, data keeps its previous value, null on a fresh Response.
                e.printStackTrace();
            }
            MethodTrace.finish(87047);
        }
    }
    
    public static class ResponseData
    {
        /**
         * Stays 0 unless the reply carries an integer under exactly this key, so a successful
         * parse gives a non-null data and nothing else to read.
         */
        public int _nouse;
    }
    
    @Override
    public boolean build()
    {
        MethodTrace.begin(87049);
        // Field order in the JSON follows Gson's reflection over RequestData; values left null are
        // not written.
        boolean buildSaasApi = buildSaasApi("share.device.SMBShareDeviceOperate", new Gson().toJson(data), "217731");
        MethodTrace.finish(87049);
        return buildSaasApi;
    }
    
    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.begin(87050);
        Response response = new Response();
        MethodTrace.finish(87050);
        return response;
    }
}
