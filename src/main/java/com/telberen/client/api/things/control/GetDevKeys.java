/*
 * Asks things.control.GetDevKeys for the keys of one device and maps the reply into a list of
 * KeysElement records. The request carries only deviceId. build() turns it into JSON for
 * buildSaasApi, and the Response made by createResponse() fills data from the returned JSONObject.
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

public class GetDevKeys  extends SaasApiRequest {

	public GetDevKeys() {
        MethodTrace.enter(88455);
        this.data = new RequestData();
        MethodTrace.exit(88455);
	}		

	@Override
	public boolean build() {
        MethodTrace.enter(88456);
        Gson gson = new Gson();
        boolean result = this.buildSaasApi("things.control.GetDevKeys", gson.toJson(this.data), "217731");
        MethodTrace.exit(88456);
        return result;
	}

	@Override
	public TelberenResponse createResponse() {
        MethodTrace.enter(88457);
        TelberenResponse resp = new Response();
        MethodTrace.exit(88457);
        return resp;		 
	}

	public RequestData data ;
	public static class Response extends  SaasApiResponse {

		@Override
		public void parseData(JSONObject dataObject) {
            MethodTrace.enter(88453);
            Gson gson = new Gson();
            try
            {
                // Gson calls ResponseData's no-arg constructor first, so a reply without a keys
                // field yields an empty list rather than null.
                this.data = gson.fromJson(dataObject.toString(), ResponseData.class);
            }
            catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88453);
		}
	    public ResponseData data;
	}
	 
	
	public static class ResponseData {
			public List<KeysElement> keys ;

			public ResponseData() {
                MethodTrace.enter(88454);
                // Preset to empty so callers can iterate keys even when the server omits it.
                this.keys = new ArrayList<KeysElement> ();
                MethodTrace.exit(88454);
            }

			public static class KeysElement {
					public String keyId ;
					public String type ;
					public String name ;
					/**
					 * Both booleans read as false when the reply leaves them out.
					 */
					public boolean bHijackAlarm ;
					public boolean bManager ;
			}
	}
	
	public static class RequestData {
			public String deviceId ;
	}
}
