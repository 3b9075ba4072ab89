/*
 * Builds the share.device.BeSharedBluetoothPageListGet call, sending ownerId, bindId and limit and
 * reading back deviceList, a list of elements with bindId, deviceId, deviceModel and name. build()
 * serializes data with Gson for buildSaasApi; createResponse() returns a Response whose parseData
 * fills ResponseData. Gson creates ResponseData through its no-arg constructor, which gives the
 * list its empty starting value.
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

public class BeSharedBluetoothPageListGet extends SaasApiRequest {
    
    
    public static class Response extends SaasApiResponse {
        public ResponseData data;


        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(86873);
            
            
            Gson gson = new Gson();
            try{
                // If one list element holds a value Gson cannot convert, such as text for the long
                // bindId, the whole call throws and no partial result is kept.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            }catch(JsonParseException e) {
                e.printStackTrace();
                
            }

            
            MethodTrace.exit(86873);
        }
    }
    public static class ResponseData {
        
            /**
             * Gson uses this constructor, so a reply without a deviceList key yields an empty
             * list, not null; an explicit JSON null for deviceList still replaces it with null.
             */
            public ResponseData() {
                MethodTrace.enter(86874);
                
                this.deviceList = new ArrayList<DeviceListElement>();
                
                MethodTrace.exit(86874);
            }
        
        public List<DeviceListElement> deviceList;
        public static class DeviceListElement {
        	
        	
        	/**
        	 * A long that stays 0 when an element has no bindId key, so 0 and a missing value look
        	 * the same.
        	 */
        	public long bindId;  
            
            public String deviceId;  
            
            public String deviceModel;  
            
                   
            public String name;
            
        }
        
    
    }
    public BeSharedBluetoothPageListGet(){
        MethodTrace.enter(86875);
        this.data = new RequestData();
        MethodTrace.exit(86875);
    }
    
    public RequestData data;
    public static class RequestData {
    
        public String ownerId;  
        
        /**
         * bindId and limit are primitives, so Gson always writes them: with only ownerId "o1" set,
         * the body still holds "bindId":0 and "limit":0 next to "ownerId":"o1".
         */
        public long bindId;  
        
        public int limit;  
        
        
        
    }



        @Override
    public boolean build() {
        MethodTrace.enter(86876);
        
		Gson gson = new Gson();
		// The JSON is made here from data's current values, so set ownerId, bindId and limit
		// before calling build().
		boolean built = this.buildSaasApi("share.device.BeSharedBluetoothPageListGet", gson.toJson(this.data), "217731");
		MethodTrace.exit(86876);
		return built;
            
    }
    
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(86877);
        
        SaasApiResponse resp = new BeSharedBluetoothPageListGet.Response();
        
        MethodTrace.exit(86877);
        return resp;
    }
}
