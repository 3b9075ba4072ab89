/*
 * Adds Bluetooth device shares for a list of accounts. The caller sets deviceId and days, and adds
 * one ShareInfosElement per account to data.shareInfos. build serializes everything with Gson and
 * passes it to buildSaasApi as "share.device.ShareBluetoothDeviceAdd". The Response's parseData
 * reads back a single userId. Unlike ShareDeviceAdd, no channelId is sent.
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
 * 新增蓝牙设备分享
 */
public class ShareBluetoothDeviceAdd extends SaasApiRequest
{
    public RequestData data;
    
    public ShareBluetoothDeviceAdd()
    {
        MethodTrace.begin(87062);
        data = new RequestData();
        MethodTrace.finish(87062);
    }
    
    public static class RequestData
    {
        public String deviceId;
        
        /**
         * A string, so "7" serializes as "7" and not as a number; this class does not check the
         * value.
         */
        public String days;
        
        public List<ShareInfosElement> shareInfos;
        
        public RequestData()
        {
            MethodTrace.begin(87060);
            // The list is created here, so it is never null before build; with no entries it
            // serializes as "shareInfos":[].
            shareInfos = new ArrayList<ShareInfosElement>();
            MethodTrace.finish(87060);
        }
        
        public static class ShareInfosElement
        {
            /**
             * Each element carries only account and accountType; a null account is left out of
             * that element's JSON object.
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
            MethodTrace.begin(87061);
            Gson gson = new Gson();
            try
            {
                // Only userId is read from the reply; a missing key leaves it null.
                data = gson.fromJson(responseJson.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                // On failure the trace is printed and data stays null on a new Response.
                e.printStackTrace();
            }
            MethodTrace.finish(87061);
        }
    }
    
    public static class ResponseData
    {
        public String userId;
    }
    
    @Override
    public boolean build()
    {
        MethodTrace.begin(87063);
        // Every element added to shareInfos before this call is included, because the whole list
        // is serialized here.
        boolean buildSaasApi = buildSaasApi("share.device.ShareBluetoothDeviceAdd", new Gson().toJson(data), "217731");
        MethodTrace.finish(87063);
        return buildSaasApi;
    }
    
    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.begin(87064);
        Response response = new Response();
        MethodTrace.finish(87064);
        return response;
    }
}
