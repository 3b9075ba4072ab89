/*
 * Builds a things.control.CallDevAction request carrying a device id and an action string. The
 * caller fills data, then build() turns it into JSON and hands it to buildSaasApi.
 * createResponse() supplies the Response whose parseData maps the returned JSON into ResponseData.
 */
package com.telberen.client.api.things.control;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class CallDevAction  extends SaasApiRequest {

	public CallDevAction() {
        MethodTrace.enter(88441);
        // data is created here so callers can set deviceId and action directly; Gson's default
        // settings drop any field left null from the JSON.
        this.data = new RequestData();
        MethodTrace.exit(88441);
	}		

	@Override
	public boolean build() {
        MethodTrace.enter(88442);
        Gson gson = new Gson();
        boolean result = this.buildSaasApi("things.control.CallDevAction", gson.toJson(this.data), "217731");
        MethodTrace.exit(88442);
        return result;
	}

	@Override
	public TelberenResponse createResponse() {
        MethodTrace.enter(88443);
        TelberenResponse resp = new Response();
        MethodTrace.exit(88443);
        return resp;		 
	}

	public RequestData data ;
	public static class Response extends  SaasApiResponse {

		@Override
		public void parseData(JSONObject dataObject) {
            MethodTrace.enter(88440);
            Gson gson = new Gson();
            try
            {
                // dataObject must be non-null, because calling toString on null throws outside the
                // catch.
                this.data = gson.fromJson(dataObject.toString(), ResponseData.class);
            }
            catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88440);
		}
	    public ResponseData data;
	}
	 
	
	public static class ResponseData {
				public int _nouse;
	}
	
	public static class RequestData {
			public String deviceId ;
			public String action ;
	}
}
