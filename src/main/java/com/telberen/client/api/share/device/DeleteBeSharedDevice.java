/*
 * Builds the share.device.DeleteBeSharedDevice call from a list of device ids. A caller adds ids
 * to data.deviceIds; build() serializes data with Gson for buildSaasApi, and createResponse()
 * returns a Response whose parseData reads a ResponseData holding only _nouse. The request list is
 * created empty in the RequestData constructor, so adding ids needs no setup.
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

public class DeleteBeSharedDevice extends SaasApiRequest {
    
    
    public static class Response extends SaasApiResponse {
        public ResponseData data;


        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(87013);
            
            
            Gson gson = new Gson();
            try{
                // Gson ignores every key in the reply's data except _nouse.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            }catch(JsonParseException e) {
                // A parse error is only printed; data stays null on a fresh Response.
                e.printStackTrace();
                
            }

            
            MethodTrace.exit(87013);
        }
    }
    public static class ResponseData {
        
    
        public int  _nouse;
        
        
        
    }
    public DeleteBeSharedDevice(){
        MethodTrace.enter(87014);
        this.data = new RequestData();
        MethodTrace.exit(87014);
    }
    
    public RequestData data;
    public static class RequestData {
    
            public RequestData() {
                MethodTrace.enter(87012);
                
                // Created empty, so a caller can add ids straight away; unlike a null field, an
                // empty list is still serialized.
                this.deviceIds = new ArrayList<String>();
                
                MethodTrace.exit(87012);
            }
        
        public List<String> deviceIds;
        
        
        
    }



        @Override
    public boolean build() {
        MethodTrace.enter(87015);
        
		Gson gson = new Gson();
		// With no ids added the body is {"deviceIds":[]}, not {}; after adding "d1" and "d2" it is
		// {"deviceIds":["d1","d2"]}.
		boolean built = this.buildSaasApi("share.device.DeleteBeSharedDevice", gson.toJson(this.data), "217731");
		MethodTrace.exit(87015);
		return built;
            
    }
    
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(87016);
        
        SaasApiResponse resp = new DeleteBeSharedDevice.Response();
        
        MethodTrace.exit(87016);
        return resp;
    }
}
