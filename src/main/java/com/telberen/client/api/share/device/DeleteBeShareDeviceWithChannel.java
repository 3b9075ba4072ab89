/*
 * Builds the share.device.DeleteBeShareDeviceWithChannel call from a deviceId and a channelId.
 * build() serializes data with Gson for buildSaasApi; createResponse() returns a Response that
 * parses the reply into a ResponseData holding only _nouse. Set both request fields before
 * build().
 */
package com.telberen.client.api.share.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class DeleteBeShareDeviceWithChannel extends SaasApiRequest {
    
    
    public static class Response extends SaasApiResponse {
        public ResponseData data;


        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(87008);
            
            
            Gson gson = new Gson();
            try{
                // Only a key named _nouse would be read; every other key in the reply's data is
                // ignored by Gson.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            }catch(JsonParseException e) {
                // On a parse error only the stack trace is printed and data stays null on a fresh
                // Response.
                e.printStackTrace();
                
            }

            
            MethodTrace.exit(87008);
        }
    }
    public static class ResponseData {
        
    
        /**
         * An int that stays 0 unless the reply carries _nouse; nothing in this class reads it.
         */
        public int  _nouse;
        
        
        
    }
    public DeleteBeShareDeviceWithChannel(){
        MethodTrace.enter(87009);
        this.data = new RequestData();
        MethodTrace.exit(87009);
    }
    
    public RequestData data;
    public static class RequestData {
    
        public String deviceId;  
        
        public String channelId;  
        
        
        
    }



        @Override
    public boolean build() {
        MethodTrace.enter(87010);
        
		Gson gson = new Gson();
		// Null fields are omitted, so deviceId "d1" with channelId "c1" sends
		// {"deviceId":"d1","channelId":"c1"}, and deviceId alone sends {"deviceId":"d1"}.
		boolean built = this.buildSaasApi("share.device.DeleteBeShareDeviceWithChannel", gson.toJson(this.data), "217731");
		MethodTrace.exit(87010);
		return built;
            
    }
    
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(87011);
        
        SaasApiResponse resp = new DeleteBeShareDeviceWithChannel.Response();
        
        MethodTrace.exit(87011);
        return resp;
    }
}
