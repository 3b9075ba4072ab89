/*
 * Builds the share.device.DeviceShareAuthListGet call for a list of device ids and reads back
 * per-channel share data. The reply gives an int defaultNum and a channels list; each channel
 * carries counts, deviceId, channelId, an infoList of userId/shareFunction pairs and two lists of
 * long user ids. build() serializes data with Gson for buildSaasApi; createResponse() returns a
 * Response whose parseData maps the reply into ResponseData. Gson goes through the no-arg
 * constructors, so every list starts empty until a reply key replaces it.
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

public class DeviceShareAuthListGet extends SaasApiRequest {
    
    
    public static class Response extends SaasApiResponse {
        public ResponseData data;


        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(87023);
            
            
            Gson gson = new Gson();
            try{
                // Any element that fails to convert, such as a fractional number in shareUserIds,
                // throws out of fromJson, so the whole result is discarded.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            }catch(JsonParseException e) {
                // The exception is only printed; data stays null on a fresh Response.
                e.printStackTrace();
                
            }

            
            MethodTrace.exit(87023);
        }
    }
    public static class ResponseData {
        
            /**
             * Lets a reply without a channels key yield an empty list; an explicit JSON null still
             * sets it to null.
             */
            public ResponseData() {
                MethodTrace.enter(87025);
                
                this.channels = new ArrayList<ChannelsElement>();
                
                MethodTrace.exit(87025);
            }
        
        /**
         * An int, so a reply without defaultNum reads 0, the same as an explicit 0.
         */
        public int defaultNum;  
        
        public List<ChannelsElement> channels;
        public static class ChannelsElement {
        	
        	
        		/**
        		 * Gson runs this for each channel, so a channel missing infoList, shareUserIds or
        		 * authUserIds keeps an empty list for it.
        		 */
        		public ChannelsElement() {
	                MethodTrace.enter(87024);
	        
	        
	                this.infoList = new ArrayList<InfoListElement>();
                    
                    this.shareUserIds = new ArrayList<Long>();
                    
                    this.authUserIds = new ArrayList<Long>();
                    
                        MethodTrace.exit(87024);
	            }
                
                public String leftShareCount;  
                
                public String allowShareCount;  
                
                public List<InfoListElement> infoList;
                    
                public static class InfoListElement {
                	
			        	
		        	/**
		        	 * A long that reads 0 for an entry without userId.
		        	 */
		        	public long userId;  
		            
		            public String shareFunction;  
		            
                    
                }
                
                /**
                 * Gson reads each number into a Long; a value like 12 becomes 12L, while 1.5 or a
                 * non-numeric string makes the whole parse fail.
                 */
                public List<Long> shareUserIds;
                    
                public List<Long> authUserIds;
                    
                public String deviceId;  
                
                public String channelId;  
                
                
            }
        
    
    }
    public DeviceShareAuthListGet(){
        MethodTrace.enter(87026);
        this.data = new RequestData();
        MethodTrace.exit(87026);
    }
    
    public RequestData data;
    public static class RequestData {
    
            public RequestData() {
                MethodTrace.enter(87022);
                
                // Starts empty so ids can be added directly; with none added the list is still
                // sent, as "devices":[].
                this.devices = new ArrayList<String>();
                
                MethodTrace.exit(87022);
            }
        
        public List<String> devices;
        
        
        
    }



        @Override
    public boolean build() {
        MethodTrace.enter(87027);
        
		Gson gson = new Gson();
		// Adding "d1" and "d2" to devices before this call sends {"devices":["d1","d2"]}; ids
		// added afterwards are not included.
		boolean built = this.buildSaasApi("share.device.DeviceShareAuthListGet", gson.toJson(this.data), "217731");
		MethodTrace.exit(87027);
		return built;
            
    }
    
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(87028);
        
        SaasApiResponse resp = new DeviceShareAuthListGet.Response();
        
        MethodTrace.exit(87028);
        return resp;
    }
}
