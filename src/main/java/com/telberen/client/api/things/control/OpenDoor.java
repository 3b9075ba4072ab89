/*
 * Builds a things.control.OpenDoor request for one device. Only deviceId is sent, and the reply
 * carries just _nouse. The constructor prepares RequestData, build() serializes it with Gson and
 * passes it to buildSaasApi, and createResponse() provides the Response that parses the reply.
 */
package com.telberen.client.api.things.control;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class OpenDoor  extends SaasApiRequest {

	public OpenDoor() {
        MethodTrace.enter(88513);
        this.data = new RequestData();
        MethodTrace.exit(88513);
	}		

	@Override
	public boolean build() {
        MethodTrace.enter(88514);
        Gson gson = new Gson();
        // A fresh Gson is made on each call, and with deviceId unset the payload is {}.
        boolean result = this.buildSaasApi("things.control.OpenDoor", gson.toJson(this.data), "217731");
        MethodTrace.exit(88514);
        return result;
	}

	@Override
	public TelberenResponse createResponse() {
        MethodTrace.enter(88515);
        TelberenResponse resp = new Response();
        MethodTrace.exit(88515);
        return resp;		 
	}

	public RequestData data ;
	public static class Response extends  SaasApiResponse {

		@Override
		public void parseData(JSONObject dataObject) {
            MethodTrace.enter(88512);
            Gson gson = new Gson();
            try
            {
                // A JSON syntax or type error is caught and printed, leaving data as it was, which
                // is null on a new Response.
                this.data = gson.fromJson(dataObject.toString(), ResponseData.class);
            }
            catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88512);
		}
	    public ResponseData data;
	}
	 
	
	public static class ResponseData {
				public int _nouse;
	}
	
	public static class RequestData {
			public String deviceId ;
	}
}
