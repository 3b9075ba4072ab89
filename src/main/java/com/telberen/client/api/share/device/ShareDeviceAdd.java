/*
 * Shares one device channel with a list of accounts. The caller sets deviceId and channelId and
 * adds one ShareInfosElement per account, each with account, accountType, remark and functions.
 * build serializes data with Gson and passes it to buildSaasApi as "share.device.ShareDeviceAdd".
 * The Response's parseData reads back a userId.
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
 * 新增设备分享
 */
public class ShareDeviceAdd extends SaasApiRequest
{
    public RequestData data;
    
    public ShareDeviceAdd()
    {
        MethodTrace.begin(87072);
        data = new RequestData();
        MethodTrace.finish(87072);
    }
    
    public static class RequestData
    {
        public String deviceId;
        
        public String channelId;
        
        /**
         * Holds one entry per account; duplicate entries are not merged here and are all
         * serialized.
         */
        public List<ShareInfosElement> shareInfos;
        
        public RequestData()
        {
            MethodTrace.begin(87070);
            // Initialized so that add can be called straight away; an empty list serializes as [].
            shareInfos = new ArrayList<ShareInfosElement>();
            MethodTrace.finish(87070);
        }
        
        public static class ShareInfosElement
        {
            public String account;
            
            public String accountType;
            
            /**
             * Optional per entry; if null it is omitted from that element's JSON object.
             */
            public String remark;
            
            public String functions;
        }
    }
    
    public static class Response extends SaasApiResponse
    {
        public ResponseData data;
        
        @Override
        public void parseData(JSONObject responseJson)
        {
            MethodTrace.begin(87071);
            Gson gson = new Gson();
            try
            {
                // Only userId is matched; if the reply lacks it, userId stays null even though
                // parsing succeeded.
                data = gson.fromJson(responseJson.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                // The parse error is printed and data is left null on a fresh Response.
                e.printStackTrace();
            }
            MethodTrace.finish(87071);
        }
    }
    
    public static class ResponseData
    {
        public String userId;
    }
    
    @Override
    public boolean build()
    {
        MethodTrace.begin(87073);
        // The whole data tree, including every shareInfos entry, becomes JSON at this call.
        boolean buildSaasApi = buildSaasApi("share.device.ShareDeviceAdd", new Gson().toJson(data), "217731");
        MethodTrace.finish(87073);
        return buildSaasApi;
    }
    
    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.begin(87074);
        Response response = new Response();
        MethodTrace.finish(87074);
        return response;
    }
}
