/*
 * Builds the share.device.ApplyForShareDeviceToSMB call from six String request fields (account,
 * deviceId, functions, channelId, accountType, remark) and reads back a userId. build() serializes
 * data with Gson and passes the JSON to buildSaasApi; createResponse() returns a Response whose
 * parseData maps the reply's data object onto ResponseData. Set the request fields before build().
 */
package com.telberen.client.api.share.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class ApplyForShareDeviceToSMB extends SaasApiRequest {
    
    
    public static class Response extends SaasApiResponse {
        public ResponseData data;


        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(86868);
            
            
            Gson gson = new Gson();
            // Only a userId key is read; if the reply omits it, userId stays null rather than the
            // parse failing.
            try{
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            }catch(JsonParseException e) {
                // On a parse error data is left as it was, null on a fresh Response, and only the
                // stack trace is printed.
                e.printStackTrace();
                
            }

            
            MethodTrace.exit(86868);
        }
    }
    public static class ResponseData {
        
    
        
        public String userId;  
        
        
        
    }
    public ApplyForShareDeviceToSMB(){
        MethodTrace.enter(86870);
        this.data = new RequestData();
        MethodTrace.exit(86870);
    }
    
    public RequestData data;
    public static class RequestData {
    
        public String account;  
        
        public String deviceId;  
        
        public String functions;  
        
        public String channelId;  
        
        public String accountType;  
        
        public String remark;  
        
        
        
    }



        @Override
    public boolean build() {
        MethodTrace.enter(86871);
        
		Gson gson = new Gson();
		// All request fields are Strings, so any left null drops out of the JSON: with only
		// account "a" and deviceId "d1" set, the body is {"account":"a","deviceId":"d1"}.
		boolean built = this.buildSaasApi("share.device.ApplyForShareDeviceToSMB", gson.toJson(this.data), "217731");
		MethodTrace.exit(86871);
		return built;
            
    }
    
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(86872);
        
        SaasApiResponse resp = new ApplyForShareDeviceToSMB.Response();
        
        MethodTrace.exit(86872);
        return resp;
    }
}
