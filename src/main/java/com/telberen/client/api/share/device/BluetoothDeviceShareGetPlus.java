/*
 * Builds the share.device.BluetoothDeviceShareGetPlus call for one deviceId and reads back share
 * counts, name, ownerAccount and a shareInfos list of user entries. build() serializes data with
 * Gson for buildSaasApi; createResponse() returns a Response whose parseData maps the reply into
 * ResponseData. Gson creates ResponseData through its constructor, so shareInfos starts as an
 * empty list.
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

public class BluetoothDeviceShareGetPlus extends SaasApiRequest {
    
    
    public static class Response extends SaasApiResponse {
        public ResponseData data;


        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(87003);
            
            
            Gson gson = new Gson();
            try{
                // A bad value inside any shareInfos entry makes the whole conversion throw, so no
                // partial list is kept.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            }catch(JsonParseException e) {
                // The exception is only printed; data remains null on a fresh Response.
                e.printStackTrace();
                
            }

            
            MethodTrace.exit(87003);
        }
    }
    public static class ResponseData {
        
            /**
             * With this constructor, a reply lacking shareInfos leaves an empty list; an explicit
             * JSON null replaces it with null.
             */
            public ResponseData() {
                MethodTrace.enter(87004);
                
                this.shareInfos = new ArrayList<ShareInfosElement>();
                
                MethodTrace.exit(87004);
            }
        
        /**
         * The counts are Strings, so compare them only after parsing to numbers; compared as text,
         * "10" sorts before "9".
         */
        public String defaultNum;  
        
        public String name;  
        
        public String allowShareCount;  
        
        public String shareCount;  
        
        public String ownerAccount;  
        
        public String leftShareCount;  
        
        public List<ShareInfosElement> shareInfos;
        /**
         * Every field here is a String and each missing key leaves null; expireDays is likewise
         * text.
         */
        public static class ShareInfosElement {
        	
        	
        	public String nickname;  
            
            public String expireDays;  
            
            public String userId;  
            
            public String account;  
            
            public String userIcon;  
            
            public String friendAlias;  
            
            
        }
        
    
    }
    public BluetoothDeviceShareGetPlus(){
        MethodTrace.enter(87005);
        this.data = new RequestData();
        MethodTrace.exit(87005);
    }
    
    public RequestData data;
    public static class RequestData {
    
        public String deviceId;  
        
        
        
    }



        @Override
    public boolean build() {
        MethodTrace.enter(87006);
        
		Gson gson = new Gson();
		// With deviceId "d1" the body is {"deviceId":"d1"}; left null, it is omitted and {} is
		// sent.
		boolean built = this.buildSaasApi("share.device.BluetoothDeviceShareGetPlus", gson.toJson(this.data), "217731");
		MethodTrace.exit(87006);
		return built;
            
    }
    
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(87007);
        
        SaasApiResponse resp = new BluetoothDeviceShareGetPlus.Response();
        
        MethodTrace.exit(87007);
        return resp;
    }
}
