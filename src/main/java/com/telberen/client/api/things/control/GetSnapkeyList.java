/*
 * Lists a device's snap keys through things.control.GetSnapkeyList. The request holds only
 * deviceId, and the reply is an array of SnapkeysElement records. build() serializes the request
 * for buildSaasApi, and createResponse() supplies the Response whose parseData converts the
 * returned JSONObject with Gson.
 */
package com.telberen.client.api.things.control;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetSnapkeyList  extends SaasApiRequest {

	public GetSnapkeyList() {
        MethodTrace.enter(88503);
        this.data = new RequestData();
        MethodTrace.exit(88503);
	}		

	@Override
	public boolean build() {
        MethodTrace.enter(88504);
        Gson gson = new Gson();
        boolean result = this.buildSaasApi("things.control.GetSnapkeyList", gson.toJson(this.data), "217731");
        MethodTrace.exit(88504);
        return result;
	}

	@Override
	public TelberenResponse createResponse() {
        MethodTrace.enter(88505);
        TelberenResponse resp = new Response();
        MethodTrace.exit(88505);
        return resp;		 
	}

	public RequestData data ;
	public static class Response extends  SaasApiResponse {

		@Override
		public void parseData(JSONObject dataObject) {
            MethodTrace.enter(88501);
            Gson gson = new Gson();
            try
            {
                // The payload is reparsed from dataObject's text, so dataObject must be non-null;
                // a null throws NullPointerException, which this catch does not handle.
                this.data = gson.fromJson(dataObject.toString(), ResponseData.class);
            }
            catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88501);
		}
	    public ResponseData data;
	}
	 
	
	public static class ResponseData {
			public List<SnapkeysElement> snapkeys ;

			public ResponseData() {
                MethodTrace.enter(88502);
                this.snapkeys = new ArrayList<SnapkeysElement> ();
                // Initialised empty so the snapkeys list is present even when the reply has none.
                MethodTrace.exit(88502);
            }

			public static class SnapkeysElement {
					/**
					 * All eight fields are strings, so times and status arrive as the server's
					 * text, and a missing key leaves its field null.
					 */
					public String utcTime ;
					public String localTime ;
					public String keyId ;
					public String name ;
					public String snapKey ;
					public String status ;
					public String createUtcTime ;
					public String createLocalTime ;
			}
	}
	
	public static class RequestData {
			public String deviceId ;
	}
}
