/*
 * Queries things.control.GetDevStayTime for one device, sending only deviceId and reading back
 * stayTime and hoveringAlarm. The constructor creates the RequestData that build() serializes with
 * Gson before calling buildSaasApi. createResponse() returns the Response whose parseData fills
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

public class GetDevStayTime  extends SaasApiRequest {

	public GetDevStayTime() {
        MethodTrace.enter(88459);
        this.data = new RequestData();
        MethodTrace.exit(88459);
	}		

	@Override
	public boolean build() {
        MethodTrace.enter(88460);
        Gson gson = new Gson();
        boolean result = this.buildSaasApi("things.control.GetDevStayTime", gson.toJson(this.data), "217731");
        MethodTrace.exit(88460);
        return result;
	}

	@Override
	public TelberenResponse createResponse() {
        MethodTrace.enter(88461);
        TelberenResponse resp = new Response();
        MethodTrace.exit(88461);
        return resp;		 
	}

	public RequestData data ;
	public static class Response extends  SaasApiResponse {

		@Override
		public void parseData(JSONObject dataObject) {
            MethodTrace.enter(88458);
            Gson gson = new Gson();
            try
            {
                // The JSONObject is rendered to text and reparsed by Gson; a missing stayTime
                // reads as 0 and a missing hoveringAlarm as null.
                this.data = gson.fromJson(dataObject.toString(), ResponseData.class);
            }
            catch (JsonParseException e) {
                // Parse errors are printed and not rethrown, so callers see data unchanged.
                e.printStackTrace();
            }
            MethodTrace.exit(88458);
		}
	    public ResponseData data;
	}
	 
	
	public static class ResponseData {
			public int stayTime ;
			public String hoveringAlarm ;
	}
	
	public static class RequestData {
			public String deviceId ;
	}
}
