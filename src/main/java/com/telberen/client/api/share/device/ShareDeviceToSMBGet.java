/*
 * Reads the share status and email list of one device channel, filtered by status. The caller sets
 * deviceId, channelId and status; build serializes them with Gson and passes them to buildSaasApi
 * as "share.device.ShareDeviceToSMBGet". The Response's parseData fills deviceId, channelId and a
 * list of email/status pairs.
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
 * 获取设备分享给SMB的状态和邮箱列表
 */
public class ShareDeviceToSMBGet extends SaasApiRequest
{
    public RequestData data;
    
    public ShareDeviceToSMBGet()
    {
        MethodTrace.begin(87087);
        data = new RequestData();
        MethodTrace.finish(87087);
    }
    
    public static class RequestData
    {
        public String deviceId;
        
        public String channelId;
        
        /**
         * An optional filter; when null it is left out of the JSON, so the request carries only
         * deviceId and channelId.
         */
        public String status;
    }
    
    public static class Response extends SaasApiResponse
    {
        public ResponseData data;
        
        @Override
        public void parseData(JSONObject responseJson)
        {
            MethodTrace.begin(87085);
            Gson gson = new Gson();
            try
            {
                // deviceId and channelId are read from the reply and are not copied from the
                // request, so they stay null if the reply omits them.
                data = gson.fromJson(responseJson.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                // The error is printed and not passed on, which leaves data null on a new
                // Response.
                e.printStackTrace();
            }
            MethodTrace.finish(87085);
        }
    }
    
    public static class ResponseData
    {
        public String deviceId;
        
        public String channelId;
        
        public List<ListElement> list;
        
        public ResponseData()
        {
            MethodTrace.begin(87086);
            // Gson calls this constructor, so a reply without a list key gives an empty list, not
            // null.
            list = new ArrayList<ListElement>();
            MethodTrace.finish(87086);
        }
        
        public static class ListElement
        {
            public String email;
            
            /**
             * Kept as a string, so a numeric reply value such as 1 becomes "1".
             */
            public String status;
        }
    }
    
    @Override
    public boolean build()
    {
        MethodTrace.begin(87088);
        // data becomes JSON here; set status before this call if it is to be used as a filter.
        boolean buildSaasApi = buildSaasApi("share.device.ShareDeviceToSMBGet", new Gson().toJson(data), "217731");
        MethodTrace.finish(87088);
        return buildSaasApi;
    }
    
    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.begin(87089);
        Response response = new Response();
        MethodTrace.finish(87089);
        return response;
    }
}
