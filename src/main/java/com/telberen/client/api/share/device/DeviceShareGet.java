/*
 * Requests the share list of one device and maps the reply onto typed fields. A caller sets
 * deviceId and channelId in data, then calls build, which serializes data with Gson and passes it
 * to buildSaasApi under the name "share.device.DeviceShareGet". createResponse supplies a Response
 * whose parseData fills ResponseData, with one ShareInfosElement per entry of the reply's
 * shareInfos array. Every method body is wrapped in MethodTrace.begin and MethodTrace.finish, each
 * method with its own id.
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
public class DeviceShareGet extends SaasApiRequest
{
    /**
     * Created in the constructor, so build never serializes a null holder; Gson's default settings
     * drop null fields, so setting only deviceId to "d1" yields {"deviceId":"d1"}.
     */
    public RequestData data;
    
    public DeviceShareGet()
    {
        MethodTrace.begin(87031);
        data = new RequestData();
        MethodTrace.finish(87031);
    }
    
    public static class RequestData
    {
        public String deviceId;
        
        public String channelId;
    }
    
    public static class Response extends SaasApiResponse
    {
        public ResponseData data;
        
        @Override
        public void parseData(JSONObject responseJson)
        {
            MethodTrace.begin(87029);
            Gson gson = new Gson();
            try
            {
                // The JSONObject is turned into text and parsed again by Gson; keys with no
                // matching field are ignored, and a number such as 3 under leftDays is stored in
                // the String field as "3".
                data = gson.fromJson(responseJson.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                // On a parse error the stack trace is printed and data keeps its earlier value,
                // which is null on a fresh Response, so readers of data must allow for null.
                e.printStackTrace();
            }
            MethodTrace.finish(87029);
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
        
        public String leftDays;
        
        public String defaultNum;
        
        public List<ShareInfosElement> shareInfos;
        
        public ResponseData()
        {
            MethodTrace.begin(87030);
            // Gson runs this no-arg constructor, so a reply without a shareInfos key leaves an
            // empty list rather than null.
            shareInfos = new ArrayList<ShareInfosElement>();
            MethodTrace.finish(87030);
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
        MethodTrace.begin(87032);
        // The JSON text is taken from data at this moment, so changes made to data after build are
        // not part of the request; buildSaasApi's boolean is returned unchanged.
        boolean buildSaasApi = buildSaasApi("share.device.DeviceShareGet", new Gson().toJson(data), "217731");
        MethodTrace.finish(87032);
        return buildSaasApi;
    }
    
    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.begin(87033);
        // A new Response on every call, so two replies never share one data field.
        Response response = new Response();
        MethodTrace.finish(87033);
        return response;
    }
}
