/*
 * Cancels sharing of one device channel with the listed accounts. The caller sets deviceId and
 * channelId and adds ShareInfosElement entries with account and accountType. build serializes data
 * with Gson and passes it to buildSaasApi as "share.device.ShareDeviceToSMBCancel". The Response's
 * parseData fills a ResponseData that holds only an int.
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
 * 取消分享给SMB
 */
public class ShareDeviceToSMBCancel extends SaasApiRequest
{
    public RequestData data;
    
    public ShareDeviceToSMBCancel()
    {
        MethodTrace.begin(87082);
        data = new RequestData();
        MethodTrace.finish(87082);
    }
    
    public static class RequestData
    {
        public String deviceId;
        
        public String channelId;
        
        /**
         * An empty list is still written as "shareInfos":[], because the constructor never leaves
         * it null.
         */
        public List<ShareInfosElement> shareInfos;
        
        public RequestData()
        {
            MethodTrace.begin(87080);
            // Created here so entries can be appended without a null check.
            shareInfos = new ArrayList<ShareInfosElement>();
            MethodTrace.finish(87080);
        }
        
        public static class ShareInfosElement
        {
            /**
             * Only account and accountType identify each entry; there is no functions field,
             * unlike ShareDeviceDelete.
             */
            public String account;
            
            public String accountType;
        }
    }
    
    public static class Response extends SaasApiResponse
    {
        public ResponseData data;
        
        @Override
        public void parseData(JSONObject responseJson)
        {
            MethodTrace.begin(87081);
            Gson gson = new Gson();
            try
            {
                // Extra reply keys are skipped; only "_nouse" is looked for.
                data = gson.fromJson(responseJson.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                // After the catch, data still holds whatever it held before, null for a new
                // Response.
                e.printStackTrace();
            }
            MethodTrace.finish(87081);
        }
    }
    
    public static class ResponseData
    {
        /**
         * Defaults to 0; there is nothing else to read from a parsed reply.
         */
        public int _nouse;
    }
    
    @Override
    public boolean build()
    {
        MethodTrace.begin(87083);
        // The request JSON is fixed at this call, and buildSaasApi's boolean is what build
        // returns.
        boolean buildSaasApi =
                buildSaasApi("share.device.ShareDeviceToSMBCancel", new Gson().toJson(data), "217731");
        MethodTrace.finish(87083);
        return buildSaasApi;
    }
    
    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.begin(87084);
        Response response = new Response();
        MethodTrace.finish(87084);
        return response;
    }
}
