/*
 * Fetches one page of records filtered by the account, accountType and status set in data. Each
 * record names a device, channel, email, status and functions. build serializes the filters and
 * paging values with Gson and passes them to buildSaasApi as "share.device.SMBShareDevicePageGet".
 * The Response parses totalCount, the echoed pageNo and pageSize, and a list of ListElement
 * entries.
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

public class SMBShareDevicePageGet extends SaasApiRequest
{
    public RequestData data;
    
    public SMBShareDevicePageGet()
    {
        MethodTrace.begin(87053);
        data = new RequestData();
        MethodTrace.finish(87053);
    }
    
    public static class RequestData
    {
        public String account;
        
        public String accountType;
        
        public String status;
        
        /**
         * Paging values are strings, so setting pageNo "2" and pageSize "20" serializes as
         * {"pageNo":"2","pageSize":"20"} and not as JSON numbers.
         */
        public String pageNo;
        
        public String pageSize;
    }
    
    public static class Response extends SaasApiResponse
    {
        public ResponseData data;
        
        @Override
        public void parseData(JSONObject responseJson)
        {
            MethodTrace.begin(87051);
            Gson gson = new Gson();
            try
            {
                // Numeric reply values such as 45 for totalCount are read into the String fields
                // as "45"; no arithmetic on paging happens in this class.
                data = gson.fromJson(responseJson.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                // The error is printed and swallowed, so data may still be null afterwards.
                e.printStackTrace();
            }
            MethodTrace.finish(87051);
        }
    }
    
    public static class ResponseData
    {
        /**
         * Returned as a string; a caller that needs a page count must parse it, for example "45"
         * with pageSize "20" gives 3 pages when rounded up.
         */
        public String totalCount;
        
        public String pageNo;
        
        public String pageSize;
        
        public List<ListElement> list;
        
        public ResponseData()
        {
            MethodTrace.begin(87052);
            // Gson uses this constructor, so a reply without a list key gives an empty list rather
            // than null.
            list = new ArrayList<ListElement>();
            MethodTrace.finish(87052);
        }
        
        public static class ListElement
        {
            public String deviceId;
            
            public String channelId;
            
            public String email;
            
            public String status;
            
            public String functions;
        }
    }
    
    @Override
    public boolean build()
    {
        MethodTrace.begin(87054);
        // data is serialized at this point; a filter left null is omitted from the JSON.
        boolean buildSaasApi = buildSaasApi("share.device.SMBShareDevicePageGet", new Gson().toJson(data), "217731");
        MethodTrace.finish(87054);
        return buildSaasApi;
    }
    
    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.begin(87055);
        // A separate Response per call keeps one page's list from mixing with another's.
        Response response = new Response();
        MethodTrace.finish(87055);
        return response;
    }
}
