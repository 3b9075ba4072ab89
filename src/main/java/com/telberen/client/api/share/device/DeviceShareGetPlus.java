/*
 * Fetches a device's share list in the same way as DeviceShareGet, but also sends a productId and
 * reads leftDays as a number. build serializes data with Gson and passes it to buildSaasApi as
 * "share.device.DeviceShareGetPlus". createResponse gives a Response whose parseData maps the
 * reply onto ResponseData and its list of ShareInfosElement entries. data has to be filled in
 * before build, because serialization happens only inside that call.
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
 * 获取设备分享列表
 */
public class DeviceShareGetPlus extends SaasApiRequest
{
    /**
     * Allocated by the constructor; any field left null is left out of the JSON, so a request with
     * only deviceId and productId set carries just those two keys.
     */
    public RequestData data;
    
    public DeviceShareGetPlus()
    {
        MethodTrace.begin(87036);
        data = new RequestData();
        MethodTrace.finish(87036);
    }
    
    public static class RequestData
    {
        public String deviceId;
        
        public String channelId;

        /**
         * This is the only request field that DeviceShareGet lacks; a null value is omitted from
         * the serialized text.
         */
        public String productId;
    }
    
    public static class Response extends SaasApiResponse
    {
        public ResponseData data;
        
        @Override
        public void parseData(JSONObject responseJson)
        {
            MethodTrace.begin(87034);
            Gson gson = new Gson();
            try
            {
                // Unknown keys in the reply are skipped, and a missing key leaves its field at the
                // default: null for the Strings, 0 for leftDays.
                data = gson.fromJson(responseJson.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                // A JsonParseException is caught here and printed; data then keeps its prior
                // value, null on a new Response.
                e.printStackTrace();
            }
            MethodTrace.finish(87034);
        }
    }
    
    public static class ResponseData
    {
        
        public String ownerAccount;
        
        public String shareCount;
        
        public String leftShareCount;
        
        public String allowShareCount;
        
        public String beginTime;
        
        public String endTime;
        
        /**
         * A long here, unlike the String in DeviceShareGet: a reply of 3 or "3" becomes 3L, while
         * a non-numeric text makes Gson throw, which parseData catches, leaving data unset.
         */
        public long leftDays;
        
        public String defaultNum;
        
        public List<ShareInfosElement> shareInfos;
        
        public ResponseData()
        {
            MethodTrace.begin(87035);
            // Because Gson calls this constructor, shareInfos is an empty list, not null, when the
            // reply omits it.
            shareInfos = new ArrayList<ShareInfosElement>();
            MethodTrace.finish(87035);
        }
        
        public static class ShareInfosElement
        {
            public String userId;
            
            public String account;
            
            public String accountHash;
            
            public String remark;
            
            public String shareTime;
            
            public String accountStatus;
            
            public String functions;

            public String friendAlias;

            public String userIcon;
            
            public String nickname;
        }
    }
    
    @Override
    public boolean build()
    {
        MethodTrace.begin(87037);
        // Uses its own API name and a third argument that differs from the one used by the other
        // requests in this package; the JSON is taken from data at this point.
        boolean buildSaasApi = buildSaasApi("share.device.DeviceShareGetPlus", new Gson().toJson(data), "222300");
        MethodTrace.finish(87037);
        return buildSaasApi;
    }
    
    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.begin(87038);
        // Returns a fresh Response each time, so parsed results never carry over between requests.
        Response response = new Response();
        MethodTrace.finish(87038);
        return response;
    }
}
