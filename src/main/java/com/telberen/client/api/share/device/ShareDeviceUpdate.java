/*
 * Changes existing shares of one device channel. The caller sets deviceId and channelId and adds
 * ShareInfosElement entries, each with account, accountType and the new functions string. build
 * serializes data with Gson and passes it to buildSaasApi as "share.device.ShareDeviceUpdate". The
 * Response from createResponse parses into a ResponseData that holds only an int.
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
 * 修改设备分享
 */
public class ShareDeviceUpdate extends SaasApiRequest
{
    public RequestData data;
    
    public ShareDeviceUpdate()
    {
        MethodTrace.begin(87092);
        data = new RequestData();
        MethodTrace.finish(87092);
    }
    
    public static class RequestData
    {
        public String deviceId;
        
        public String channelId;
        
        /**
         * One entry per account to change; entries are sent in the order they were added.
         */
        public List<ShareInfosElement> shareInfos;
        
        public RequestData()
        {
            MethodTrace.begin(87090);
            // Never null after construction, so an update with no entries serializes
            // "shareInfos":[].
            shareInfos = new ArrayList<ShareInfosElement>();
            MethodTrace.finish(87090);
        }
        
        public static class ShareInfosElement
        {
            public String account;
            
            public String accountType;
            
            /**
             * The value carried for each account; this class passes it on without checking it.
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
            MethodTrace.begin(87091);
            Gson gson = new Gson();
            try
            {
                // Only the "_nouse" key is matched, and all others are ignored.
                data = gson.fromJson(responseJson.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                // The exception is printed; data keeps its earlier value, null on a fresh
                // Response.
                e.printStackTrace();
            }
            MethodTrace.finish(87091);
        }
    }
    
    public static class ResponseData
    {
        /**
         * Stays 0 unless the reply carries that key.
         */
        public int _nouse;
    }
    
    @Override
    public boolean build()
    {
        MethodTrace.begin(87093);
        // The full list is serialized at this point, so later edits to data are not sent.
        boolean buildSaasApi = buildSaasApi("share.device.ShareDeviceUpdate", new Gson().toJson(data), "217731");
        MethodTrace.finish(87093);
        return buildSaasApi;
    }
    
    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.begin(87094);
        Response response = new Response();
        MethodTrace.finish(87094);
        return response;
    }
}
