/*
 * Requests things.control.GetDeviceElectric for a device and reads back a type string and three
 * integer readings: electric, alkElec and litElec. build() serializes the deviceId-only
 * RequestData for buildSaasApi. createResponse() hands back the Response that maps the reply into
 * ResponseData.
 */
package com.telberen.client.api.things.control;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetDeviceElectric  extends SaasApiRequest {

	public GetDeviceElectric() {
        MethodTrace.enter(88463);
        this.data = new RequestData();
        MethodTrace.exit(88463);
	}		

	@Override
	public boolean build() {
        MethodTrace.enter(88464);
        Gson gson = new Gson();
        // If deviceId is left null, Gson omits it and the payload is {}.
        boolean result = this.buildSaasApi("things.control.GetDeviceElectric", gson.toJson(this.data), "217731");
        MethodTrace.exit(88464);
        return result;
	}

	@Override
	public TelberenResponse createResponse() {
        MethodTrace.enter(88465);
        TelberenResponse resp = new Response();
        MethodTrace.exit(88465);
        return resp;		 
	}

	public RequestData data ;
	public static class Response extends  SaasApiResponse {

		@Override
		public void parseData(JSONObject dataObject) {
            MethodTrace.enter(88462);
            Gson gson = new Gson();
            try
            {
                this.data = gson.fromJson(dataObject.toString(), ResponseData.class);
            }
            catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88462);
		}
	    public ResponseData data;
	}
	 
	
	public static class ResponseData {
			public String type ;
			/**
			 * These are int fields, so absent values read as 0, and a non-numeric text value makes
			 * Gson throw a JsonParseException, which parseData catches.
			 */
			public int electric ;
			public int alkElec ;
			public int litElec ;
	}
	
	public static class RequestData {
			public String deviceId ;
	}
}
