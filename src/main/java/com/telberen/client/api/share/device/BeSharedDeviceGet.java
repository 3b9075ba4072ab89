/*
 * Builds the share.device.BeSharedDeviceGet call, sending deviceId and channelId and reading back
 * nine String fields about a device and its owner. build() serializes data with Gson into the JSON
 * for buildSaasApi; createResponse() returns a Response whose parseData maps the reply's data
 * object onto ResponseData. Fill the request fields before build().
 */
package com.telberen.client.api.share.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class BeSharedDeviceGet extends SaasApiRequest {
    
    
    public static class Response extends SaasApiResponse {
        public ResponseData data;


        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(86880);
            
            
            Gson gson = new Gson();
            try{
                // The reply is converted to text for Gson; keys not declared in ResponseData are
                // skipped.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            }catch(JsonParseException e) {
                // A failed parse is only printed, leaving data null on a fresh Response.
                e.printStackTrace();
                
            }

            
            MethodTrace.exit(86880);
        }
    }
    /**
     * Every field is a String, so each key missing from the reply leaves its field null, while the
     * rest still fill in.
     */
    public static class ResponseData {
        
    
        
        public String ownerNickname;  
        
        public String ownerUserIcon;  
        
        public String deviceModel;  
        
        public String deviceName;  
        
        public String ownerId;  
        
        public String ownerAccount;  
        
        public String functions;  
        
        public String deviceModelName;  
        
        public String deviceModelNameAlias;  
        
        
        
    }
    public BeSharedDeviceGet(){
        MethodTrace.enter(86883);
        this.data = new RequestData();
        MethodTrace.exit(86883);
    }
    
    public RequestData data;
    public static class RequestData {
    
        public String deviceId;  
        
        /**
         * With channelId left null it is dropped from the JSON, so deviceId "d1" alone gives
         * {"deviceId":"d1"}.
         */
        public String channelId;  
        
        
        
    }



        @Override
    public boolean build() {
        MethodTrace.enter(86884);
        
		Gson gson = new Gson();
		// The JSON string is fixed at this call; changes made to data afterwards do not reach
		// buildSaasApi.
		boolean built = this.buildSaasApi("share.device.BeSharedDeviceGet", gson.toJson(this.data), "217731");
		MethodTrace.exit(86884);
		return built;
            
    }
    
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(86885);
        
        SaasApiResponse resp = new BeSharedDeviceGet.Response();
        
        MethodTrace.exit(86885);
        return resp;
    }
}
