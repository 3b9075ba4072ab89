/*
 * Builds the share.device.BeSharedPageListGet call and reads back a nested device list. The
 * request sends ownerId, bindId, limit and needApInfo; the reply's deviceList holds elements, each
 * with channels plus two access-point lists, aplist and apList. build() serializes data with Gson
 * for buildSaasApi, and createResponse() returns a Response whose parseData maps the reply into
 * ResponseData. Gson builds ResponseData and each DeviceListElement through their no-arg
 * constructors, so every list starts out empty before keys from the reply replace it.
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

public class BeSharedPageListGet extends SaasApiRequest {
    
    
    public static class Response extends SaasApiResponse {
        public ResponseData data;


        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(86886);
            
            
            Gson gson = new Gson();
            // Gson converts the whole nested tree in one pass, through deviceList, then each
            // element's channels, aplist and apList.
            try{
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            }catch(JsonParseException e) {
                // A single bad value anywhere in the tree, for example text in an apStatus int,
                // throws before data is assigned, so no partial list survives; data stays null on
                // a fresh Response.
                e.printStackTrace();
                
            }

            
            MethodTrace.exit(86886);
        }
    }
    public static class ResponseData {
        
            /**
             * A reply without deviceList leaves this empty list in place; an explicit JSON null
             * replaces it with null.
             */
            public ResponseData() {
                MethodTrace.enter(86948);
                
                this.deviceList = new ArrayList<DeviceListElement>();
                
                MethodTrace.exit(86948);
            }
        
        public List<DeviceListElement> deviceList;
        public static class DeviceListElement {
        	
        	
        		/**
        		 * Gson calls this for every element it reads from deviceList, so an element
        		 * missing channels, aplist or apList gets an empty list for that key instead of
        		 * null.
        		 */
        		public DeviceListElement() {
	                MethodTrace.enter(86888);
	        
	        
	                this.channels = new ArrayList<ChannelsElement>();
                    
                    this.aplist = new ArrayList<AplistElement>();
                    
                    this.apList = new ArrayList<ApListElement>();
                    
                        MethodTrace.exit(86888);
	            }
                
                /**
                 * bindId is a long and reads 0 when the element lacks it.
                 */
                public long bindId;  
                
                public String deviceId;  
                
                public String channelNum;  
                
                public String deviceModel;  
                
                public String name;  
                
                /**
                 * Each ChannelsElement is all Strings; keys missing from a channel leave those
                 * fields null.
                 */
                public List<ChannelsElement> channels;
                    
                public static class ChannelsElement {
                	
			        	
		        	public String channelId;  
		            
		            public String ability;  
		            
		            public String shareFunctions;  
		            
		            public String channelName;  
		            
		            public String shareStatus;  
		            
		            public String status;  
		            
                    
                }
                
                /**
                 * aplist and apList are separate fields because Gson matches key names
                 * case-sensitively; a reply that uses "aplist" fills only this list and leaves
                 * apList empty, and the reverse holds for "apList".
                 */
                public List<AplistElement> aplist;
                    
                public static class AplistElement {
                	
			        	
		        	public String apVersion;  
		            
		            public String apName;  
		            
		            public String apModel;  
		            
		            public String shareFunctions;  
		            
		            public String apCapacity;  
		            
		            public String apType;  
		            
		            public String apId;  
		            
		            public String apEnable;  
		            
		            /**
		             * An int, so an access point with no apStatus key reads 0, the same as an
		             * explicit 0.
		             */
		            public int  apStatus;  
		            
                    
                }
                
                public List<ApListElement> apList;
                    
                /**
                 * Declares the same fields as AplistElement; this type is only reached through the
                 * apList key.
                 */
                public static class ApListElement {
                	
			        	
		        	public String apVersion;  
		            
		            public String apName;  
		            
		            public String apModel;  
		            
		            public String shareFunctions;  
		            
		            public String apCapacity;  
		            
		            public String apType;  
		            
		            public String apId;  
		            
		            public String apEnable;  
		            
		            public int  apStatus;  
		            
                    
                }
                
                
            }
        
    
    }
    public BeSharedPageListGet(){
        MethodTrace.enter(86986);
        this.data = new RequestData();
        MethodTrace.exit(86986);
    }
    
    public RequestData data;
    public static class RequestData {
    
        public String ownerId;  
        
        /**
         * bindId, limit and needApInfo are primitives and are always written: with only ownerId
         * "o1" set, the body also carries "bindId":0, "limit":0 and "needApInfo":false.
         */
        public long bindId;  
        
        public int limit;  
        
        public boolean needApInfo;  
        
        
        
    }



        @Override
    public boolean build() {
        MethodTrace.enter(86987);
        
		Gson gson = new Gson();
		// Serializes data as it is at this call, so every request field must be set beforehand.
		boolean built = this.buildSaasApi("share.device.BeSharedPageListGet", gson.toJson(this.data), "217731");
		MethodTrace.exit(86987);
		return built;
            
    }
    
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(86988);
        
        SaasApiResponse resp = new BeSharedPageListGet.Response();
        
        MethodTrace.exit(86988);
        return resp;
    }
}
