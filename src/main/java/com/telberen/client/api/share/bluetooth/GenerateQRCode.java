/*
 * Builds the share.bluetooth.GenerateQRCode call and maps its reply. A caller fills data
 * (deviceId, days) before calling build(), which turns data into a JSON string and passes it to
 * buildSaasApi. createResponse() supplies a Response whose parseData reads the reply's data object
 * into ResponseData (expireTime, type, code). Each method brackets its body with a MethodTrace
 * enter/exit pair sharing one id.
 */
package com.telberen.client.api.share.bluetooth;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GenerateQRCode extends SaasApiRequest {
    
    
    public static class Response extends SaasApiResponse {
        public ResponseData data;


        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(86846);
            
            
            Gson gson = new Gson();
            try{
                // Gson reads text, not org.json objects, so the reply is turned back into a string
                // first; keys with no matching field are ignored and missing keys leave their
                // String fields null.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            }catch(JsonParseException e) {
                e.printStackTrace();
                
            }

            
            MethodTrace.exit(86846);
        }
    }
    public static class ResponseData {
        
    
        
        public String expireTime;  
        
        public String type;  
        
        public String code;  
        
        
        
    }
    public GenerateQRCode(){
        MethodTrace.enter(86847);
        this.data = new RequestData();
        MethodTrace.exit(86847);
    }
    
    public RequestData data;
    public static class RequestData {
    
        public String deviceId;  
        
        public String days;  
        
        
        
    }



        @Override
    public boolean build() {
        MethodTrace.enter(86848);
        
		Gson gson = new Gson();
		// Gson leaves out null fields by default, so with deviceId "d1" and days "7" the body is
		// {"deviceId":"d1","days":"7"}, and with days unset it is only {"deviceId":"d1"}; the JSON
		// is a finished string, so later edits to data are not sent.
		boolean built = this.buildSaasApi("share.bluetooth.GenerateQRCode", gson.toJson(this.data), "217731");
		MethodTrace.exit(86848);
		return built;
            
    }
    
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(86849);
        
        SaasApiResponse resp = new GenerateQRCode.Response();
        
        MethodTrace.exit(86849);
        return resp;
    }
}
