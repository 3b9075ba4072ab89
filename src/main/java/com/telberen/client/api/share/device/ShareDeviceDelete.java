/*
 * Removes shares of one device channel for the listed accounts. The caller sets deviceId and
 * channelId and adds ShareInfosElement entries with account, accountType and functions. build
 * serializes data with Gson and passes it to buildSaasApi as "share.device.ShareDeviceDelete". The
 * Response from createResponse parses into a ResponseData that holds just an int.
 */
package com.telberen.client.api.share.device;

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
 * 删除设备分享
 */
public class ShareDeviceDelete extends SaasApiRequest
{
    public RequestData data;
    
    public ShareDeviceDelete()
    {
        MethodTrace.begin(87077);
        data = new RequestData();
        MethodTrace.finish(87077);
    }
    
    public static class RequestData
    {
        public String deviceId;
        
        public String channelId;
        
        /**
         * Each entry names one account; with no entries the request still carries "shareInfos":[].
         */
        public List<ShareInfosElement> shareInfos;
        
        public RequestData()
        {
            MethodTrace.begin(87075);
            // Gson does not use this constructor when serializing; it only makes sure the list
            // exists before the caller adds to it.
            shareInfos = new ArrayList<ShareInfosElement>();
            MethodTrace.finish(87075);
        }
        
        public static class ShareInfosElement
        {
            public String account;
            
            public String accountType;
            
            /**
             * Sent per entry as a plain string; a null here is dropped from that element.
             */
            public String functions;
        }
    }
    
    public static class Response extends SaasApiResponse
    {
        public ResponseData data;
        
        @Override
        public void parseData(JSONObject responseJson)
        {
            MethodTrace.begin(87076);
            Gson gson = new Gson();
            try
            {
                // Only "_nouse" can be matched; every other key in the reply is ignored.
                data = gson.fromJson(responseJson.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                // Failure is printed and not rethrown, so callers see only a null data.
                e.printStackTrace();
            }
            MethodTrace.finish(87076);
        }
    }
    
    public static class ResponseData
    {
        /**
         * Stays 0 for any reply without that key.
         */
        public int _nouse;
    }
    
    @Override
    public boolean build()
    {
        MethodTrace.begin(87078);
        // Serialization happens here, so data must be complete before this call.
        boolean buildSaasApi = buildSaasApi("share.device.ShareDeviceDelete", new Gson().toJson(data), "217731");
        MethodTrace.finish(87078);
        return buildSaasApi;
    }
    
    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.begin(87079);
        Response response = new Response();
        MethodTrace.finish(87079);
        return response;
    }
}
