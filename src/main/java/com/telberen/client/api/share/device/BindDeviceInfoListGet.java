/*
 * Builds the share.device.BindDeviceInfoListGet call, sending limit and bindId and reading back
 * deviceList. Each element holds bindId, deviceModel, channelNum, deviceId, name, an apList of
 * name/id pairs and a channelList of channels. build() serializes data with Gson for buildSaasApi;
 * createResponse() returns a Response whose parseData maps the reply's data object into
 * ResponseData. Gson goes through the no-arg constructors, so both nested lists and the outer list
 * start empty.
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

public class BindDeviceInfoListGet extends SaasApiRequest {
    
    
    public static class Response extends SaasApiResponse {
        public ResponseData data;


        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(86989);
            
            
            Gson gson = new Gson();
            // One failed conversion anywhere, such as text for an element's long bindId, throws
            // out of fromJson before data is assigned.
            try{
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            }catch(JsonParseException e) {
                // After a parse error only the stack trace is printed; data stays null on a fresh
                // Response.
                e.printStackTrace();
                
            }

            
            MethodTrace.exit(86989);
        }
    }
    public static class ResponseData {
        
            /**
             * Gson calls this, so a reply missing deviceList gives an empty list; an explicit JSON
             * null still sets it to null.
             */
            public ResponseData() {
                MethodTrace.enter(86996);
                
                this.deviceList = new ArrayList<DeviceListElement>();
                
                MethodTrace.exit(86996);
            }
        
        public List<DeviceListElement> deviceList;
        public static class DeviceListElement {
        	
        	
        		/**
        		 * Run for each element Gson reads, so an element without apList or channelList
        		 * keys keeps an empty list for them.
        		 */
        		public DeviceListElement() {
	                MethodTrace.enter(86994);
	        
	        
	                this.apList = new ArrayList<ApListElement>();
                    
                    this.channelList = new ArrayList<ChannelListElement>();
                    
                        MethodTrace.exit(86994);
	            }
                
                /**
                 * A long that reads 0 when the element has no bindId key.
                 */
                public long bindId;  
                
                public String deviceModel;  
                
                public String channelNum;  
                
                public String deviceId;  
                
                public List<ApListElement> apList;
                    
                public static class ApListElement {
                	
			        	
		        	public String apName;  
		            
		            public String apId;  
		            
                    
                }
                
                public List<ChannelListElement> channelList;
                    
                /**
                 * Each channel entry is all Strings, including strategyStatus; missing keys leave
                 * nulls.
                 */
                public static class ChannelListElement {
                	
			        	
		        	public String channelId;  
		            
		            public String channelName;  
		            
		            public String strategyStatus;  
		            
                    
                }
                
                /**
                 * Declared after the nested types but still matched by key, so its position in the
                 * class does not matter to Gson.
                 */
                public String name;  
                
                
            }
        
    }
    public BindDeviceInfoListGet(){
        MethodTrace.enter(86997);
        this.data = new RequestData();
        MethodTrace.exit(86997);
    }
    
    public RequestData data;
    public static class RequestData {
    
        /**
         * limit and bindId are primitives, so an untouched request always sends
         * {"limit":0,"bindId":0} in some order, never an empty body.
         */
        public int limit;  
        
        public long bindId;  
        
        
        
    }



        @Override
    public boolean build() {
        MethodTrace.enter(86998);
        
		Gson gson = new Gson();
		// The JSON is taken from data now; later changes to limit or bindId are not sent.
		boolean built = this.buildSaasApi("share.device.BindDeviceInfoListGet", gson.toJson(this.data), "217731");
		MethodTrace.exit(86998);
		return built;
            
    }
    
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(86999);
        
        SaasApiResponse resp = new BindDeviceInfoListGet.Response();
        
        MethodTrace.exit(86999);
        return resp;
    }
}
