/*
 * Removes Bluetooth device shares for a set of accounts. The caller sets deviceId and adds
 * ShareInfosElement entries to data.shareInfos; build serializes them with Gson and passes them to
 * buildSaasApi as "share.device.ShareBluetoothDeviceDelete". The Response from createResponse
 * parses into a ResponseData that holds only an int.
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
 * 删除蓝牙设备分享
 */
public class ShareBluetoothDeviceDelete extends SaasApiRequest
{
    public RequestData data;
    
    public ShareBluetoothDeviceDelete()
    {
        MethodTrace.begin(87067);
        data = new RequestData();
        MethodTrace.finish(87067);
    }
    
    public static class RequestData
    {
        /**
         * Only the device is named; unlike ShareDeviceDelete, there is no channelId.
         */
        public String deviceId;
        
        public List<ShareInfosElement> shareInfos;
        
        public RequestData()
        {
            MethodTrace.begin(87065);
            // Starts empty, so a build with no entries sends "shareInfos":[] rather than leaving
            // the key out.
            shareInfos = new ArrayList<ShareInfosElement>();
            MethodTrace.finish(87065);
        }
        
        public static class ShareInfosElement
        {
            /**
             * Each entry identifies one account by the pair account and accountType.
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
            MethodTrace.begin(87066);
            Gson gson = new Gson();
            try
            {
                // The reply is matched only against "_nouse"; other keys are skipped.
                data = gson.fromJson(responseJson.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                // The exception is printed and swallowed; data keeps its earlier value.
                e.printStackTrace();
            }
            MethodTrace.finish(87066);
        }
    }
    
    public static class ResponseData
    {
        /**
         * Remains 0 unless the reply has that exact key, so a parsed data holds no useful value.
         */
        public int _nouse;
    }
    
    @Override
    public boolean build()
    {
        MethodTrace.begin(87068);
        // The list is serialized here, so entries added after this call are not part of the
        // request.
        boolean buildSaasApi =
                buildSaasApi("share.device.ShareBluetoothDeviceDelete", new Gson().toJson(data), "217731");
        MethodTrace.finish(87068);
        return buildSaasApi;
    }
    
    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.begin(87069);
        Response response = new Response();
        MethodTrace.finish(87069);
        return response;
    }
}
