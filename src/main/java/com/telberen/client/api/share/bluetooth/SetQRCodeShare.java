/*
 * Builds the share.bluetooth.SetQRCodeShare call, which sends one code string. build() serializes
 * data with Gson into the JSON passed to buildSaasApi; createResponse() returns a Response that
 * parses the reply into a ResponseData holding only _nouse. Fill data before build(), since the
 * JSON is produced at that moment.
 */
package com.telberen.client.api.share.bluetooth;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class SetQRCodeShare extends SaasApiRequest {
    
    
    public static class Response extends SaasApiResponse {
        public ResponseData data;


        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(86854);
            
            
            Gson gson = new Gson();
            try{
                // Because ResponseData declares only _nouse, Gson ignores every other key in the
                // reply's data object.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            }catch(JsonParseException e) {
                e.printStackTrace();
                
            }

            
            MethodTrace.exit(86854);
        }
    }
    public static class ResponseData {
        
    
        /**
         * Stays 0 unless the reply's data carries a key named _nouse; its value is not read
         * anywhere in this class.
         */
        public int  _nouse;
        
        
        
    }
    public SetQRCodeShare(){
        MethodTrace.enter(86858);
        this.data = new RequestData();
        MethodTrace.exit(86858);
    }
    
    public RequestData data;
    public static class RequestData {
    
        public String code;  
        
        
        
    }



        @Override
    public boolean build() {
        MethodTrace.enter(86860);
        
		Gson gson = new Gson();
		// With code "c1" the body is {"code":"c1"}; left null, code is omitted and the body is {}.
		boolean built = this.buildSaasApi("share.bluetooth.SetQRCodeShare", gson.toJson(this.data), "217731");
		MethodTrace.exit(86860);
		return built;
            
    }
    
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(86861);
        
        SaasApiResponse resp = new SetQRCodeShare.Response();
        
        MethodTrace.exit(86861);
        return resp;
    }
}
