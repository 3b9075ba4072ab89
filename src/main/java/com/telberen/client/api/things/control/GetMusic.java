/*
 * Asks things.control.GetMusic for a device's ring list, sending only deviceId and reading back
 * ringIndex plus indexed, named entries. build() turns the constructor's RequestData into JSON for
 * buildSaasApi. createResponse() supplies the Response that maps the reply.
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

public class GetMusic  extends SaasApiRequest {

	public GetMusic() {
        MethodTrace.enter(88487);
        this.data = new RequestData();
        MethodTrace.exit(88487);
	}		

	@Override
	public boolean build() {
        MethodTrace.enter(88488);
        Gson gson = new Gson();
        boolean result = this.buildSaasApi("things.control.GetMusic", gson.toJson(this.data), "217731");
        MethodTrace.exit(88488);
        return result;
	}

	@Override
	public TelberenResponse createResponse() {
        MethodTrace.enter(88489);
        TelberenResponse resp = new Response();
        MethodTrace.exit(88489);
        return resp;		 
	}

	public RequestData data ;
	public static class Response extends  SaasApiResponse {

		@Override
		public void parseData(JSONObject dataObject) {
            MethodTrace.enter(88485);
            Gson gson = new Gson();
            try
            {
                // A reply of {"ringIndex":2,"list":[{"index":2,"name":"a"}]} gives ringIndex 2 and
                // one ListElement, and ringIndex is not checked against the list.
                this.data = gson.fromJson(dataObject.toString(), ResponseData.class);
            }
            catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88485);
		}
	    public ResponseData data;
	}
	 
	
	public static class ResponseData {
			/**
			 * ringIndex reads as 0 when absent, which looks the same as an explicit 0.
			 */
			public int ringIndex ;
			public List<ListElement> list ;

			public ResponseData() {
                MethodTrace.enter(88486);
                // Preset to empty so list stays an empty list when the reply omits it.
                this.list = new ArrayList<ListElement> ();
                MethodTrace.exit(88486);
            }

			public static class ListElement {
					public int index ;
					public String name ;
			}
	}
	
	public static class RequestData {
			public String deviceId ;
	}
}
