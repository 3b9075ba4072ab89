/*
 * Calls things.control.GetDeviceElectricFromServer with a deviceId and reads back type, electric,
 * alkElec and litElec, all held as strings. build() sends the Gson form of RequestData through
 * buildSaasApi. createResponse() provides the Response that decodes the reply.
 */
package com.telberen.client.api.things.control;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetDeviceElectricFromServer  extends SaasApiRequest {

	public GetDeviceElectricFromServer() {
        MethodTrace.enter(88471);
        this.data = new RequestData();
        MethodTrace.exit(88471);
	}		

	@Override
	public boolean build() {
        MethodTrace.enter(88472);
        Gson gson = new Gson();
        boolean result = this.buildSaasApi("things.control.GetDeviceElectricFromServer", gson.toJson(this.data), "217731");
        MethodTrace.exit(88472);
        return result;
	}

	@Override
	public TelberenResponse createResponse() {
        MethodTrace.enter(88473);
        TelberenResponse resp = new Response();
        MethodTrace.exit(88473);
        return resp;		 
	}

	public RequestData data ;
	public static class Response extends  SaasApiResponse {

		@Override
		public void parseData(JSONObject dataObject) {
            MethodTrace.enter(88466);
            Gson gson = new Gson();
            try
            {
                // Gson builds ResponseData by reflection, so it copies only JSON keys that match
                // the public field names and ignores unknown keys.
                this.data = gson.fromJson(dataObject.toString(), ResponseData.class);
            }
            catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88466);
		}
	    public ResponseData data;
	}
	 
	
	public static class ResponseData {
			public String type ;
			/**
			 * As Strings, these fields take a JSON number as its text, so 85 in the reply becomes
			 * "85".
			 */
			public String electric ;
			public String alkElec ;
			public String litElec ;
	}
	
	public static class RequestData {
			public String deviceId ;
	}
}
