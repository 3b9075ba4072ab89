/*
 * Builds the share.bluetooth.GetQRCodeInfo call, which sends a single code string and reads back
 * deviceId, expireDays, nickname and expireTime. build() serializes data with Gson and hands the
 * JSON to buildSaasApi, so code must be set first. createResponse() returns a Response whose
 * parseData maps the reply's data object onto ResponseData.
 */
package com.telberen.client.api.share.bluetooth;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetQRCodeInfo extends SaasApiRequest {
    
    
    public static class Response extends SaasApiResponse {
        public ResponseData data;


        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(86850);
            
            
            Gson gson = new Gson();
            try{
                // The org.json object is converted back to text because Gson parses strings; a
                // reply lacking, say, nickname leaves that field null rather than failing.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            }catch(JsonParseException e) {
                // A parse error is only printed; data keeps its earlier value, which is null on a
                // fresh Response, so readers must check it before use.
                e.printStackTrace();
                
            }

            
            MethodTrace.exit(86850);
        }
    }
    public static class ResponseData {
        
    
        
        public String deviceId;  
        
        public String expireDays;  
        
        public String nickname;  
        
        public String expireTime;  
        
        
        
    }
    public GetQRCodeInfo(){
        MethodTrace.enter(86851);
        this.data = new RequestData();
        MethodTrace.exit(86851);
    }
    
    public RequestData data;
    public static class RequestData {
    
        public String code;  
        
        
        
    }



        @Override
    public boolean build() {
        MethodTrace.enter(86852);
        
		Gson gson = new Gson();
		// With code still null, Gson omits it and the body sent is {}; setting code to "c1" gives
		// {"code":"c1"}.
		boolean built = this.buildSaasApi("share.bluetooth.GetQRCodeInfo", gson.toJson(this.data), "217731");
		MethodTrace.exit(86852);
		return built;
            
    }
    
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(86853);
        
        SaasApiResponse resp = new GetQRCodeInfo.Response();
        
        MethodTrace.exit(86853);
        return resp;
    }
}
