/*
 * Asks for a share QR code for one device channel. The caller sets deviceId, channelId, functions
 * and productId in data; build serializes them with Gson and passes the text to buildSaasApi as
 * "share.device.GenerateQRCode". The Response from createResponse parses the reply into type, code
 * and expireTime.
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
 * 生成二维码
 */
public class GenerateQRCode extends SaasApiRequest
{
    public RequestData data;
    
    public GenerateQRCode()
    {
        MethodTrace.begin(87040);
        data = new RequestData();
        MethodTrace.finish(87040);
    }
    
    public static class RequestData
    {
        public String deviceId;
        
        public String channelId;
        
        /**
         * Passed through as a plain string; nothing in this class checks its format.
         */
        public String functions;

        public String productId;
    }
    
    public static class Response extends SaasApiResponse
    {
        public ResponseData data;
        
        @Override
        public void parseData(JSONObject responseJson)
        {
            MethodTrace.begin(87039);
            Gson gson = new Gson();
            try
            {
                // Gson reads only type, code and expireTime from the reply text and ignores every
                // other key.
                data = gson.fromJson(responseJson.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                // On a parse failure data remains null on a new Response, so code and expireTime
                // cannot be read.
                e.printStackTrace();
            }
            MethodTrace.finish(87039);
        }
    }
    
    public static class ResponseData
    {
        public String type;
        
        public String code;
        
        /**
         * A long that stays 0 if the reply has no expireTime key; a non-numeric value makes the
         * parse fail, and the catch above handles it.
         */
        public long expireTime;
    }
    
    @Override
    public boolean build()
    {
        MethodTrace.begin(87041);
        // Serializes data at call time, so every field must be set before this point; null fields
        // are left out.
        boolean buildSaasApi = buildSaasApi("share.device.GenerateQRCode", new Gson().toJson(data), "217731");
        MethodTrace.finish(87041);
        return buildSaasApi;
    }
    
    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.begin(87042);
        Response response = new Response();
        MethodTrace.finish(87042);
        return response;
    }
}
