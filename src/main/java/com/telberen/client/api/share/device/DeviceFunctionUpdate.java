/*
 * Builds the share.device.DeviceFunctionUpdate call, sending deviceId, channelId and a shareInfos
 * list, each entry carrying functions, account, accountStatus and accountType. build() serializes
 * the whole data tree with Gson for buildSaasApi; createResponse() returns a Response whose
 * parseData reads a ResponseData holding only _nouse. The RequestData constructor creates
 * shareInfos empty, so entries can be added directly before build().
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

public class DeviceFunctionUpdate extends SaasApiRequest {
    
    
    public static class Response extends SaasApiResponse {
        public ResponseData data;


        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(87018);
            
            
            Gson gson = new Gson();
            try{
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            }catch(JsonParseException e) {
                // On a parse error the trace is only printed and data stays null on a fresh
                // Response.
                e.printStackTrace();
                
            }

            
            MethodTrace.exit(87018);
        }
    }
    public static class ResponseData {
        
    
        /**
         * The only declared field, so any other reply keys are dropped; it reads 0 when absent.
         */
        public int  _nouse;
        
        
        
    }
    public DeviceFunctionUpdate(){
        MethodTrace.enter(87019);
        this.data = new RequestData();
        MethodTrace.exit(87019);
    }
    
    public RequestData data;
    public static class RequestData {
    
            public RequestData() {
                MethodTrace.enter(87017);
                
                // Starts empty so callers can add entries; an untouched list is sent as
                // "shareInfos":[].
                this.shareInfos = new ArrayList<ShareInfosElement>();
                
                MethodTrace.exit(87017);
            }
        
        public String channelId;  
        
        public List<ShareInfosElement> shareInfos;
        /**
         * Each entry is serialized on its own, and its null Strings are left out: an entry with
         * only account "a" becomes {"account":"a"} inside the list.
         */
        public static class ShareInfosElement {
        	
        	
        	public String functions;  
            
            public String account;  
            
            public String accountStatus;  
            
            public String accountType;  
            
            
        }
        
        public String deviceId;  
        
        
        
    }



        @Override
    public boolean build() {
        MethodTrace.enter(87020);
        
		Gson gson = new Gson();
		// The nested list is written in full here, so every entry must be added and filled before
		// this call; with channelId "c1", deviceId "d1" and no entries, the body holds
		// "channelId":"c1", "deviceId":"d1" and "shareInfos":[].
		boolean built = this.buildSaasApi("share.device.DeviceFunctionUpdate", gson.toJson(this.data), "217731");
		MethodTrace.exit(87020);
		return built;
            
    }
    
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(87021);
        
        SaasApiResponse resp = new DeviceFunctionUpdate.Response();
        
        MethodTrace.exit(87021);
        return resp;
    }
}
