/*
 * Queries things.control.GetGear for a device channel and reads back a list of type/value pairs.
 * It sends deviceId, chan, sn and a list of requested type names. build() serializes RequestData
 * for buildSaasApi, and createResponse() provides the Response whose parseData fills ResponseData.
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

public class GetGear  extends SaasApiRequest {

	public GetGear() {
        MethodTrace.enter(88482);
        this.data = new RequestData();
        MethodTrace.exit(88482);
	}		

	@Override
	public boolean build() {
        MethodTrace.enter(88483);
        Gson gson = new Gson();
        // With deviceId "d1" set and nothing added to type, the JSON holds deviceId and "type":[],
        // and chan and sn are dropped while null.
        boolean result = this.buildSaasApi("things.control.GetGear", gson.toJson(this.data), "217731");
        MethodTrace.exit(88483);
        return result;
	}

	@Override
	public TelberenResponse createResponse() {
        MethodTrace.enter(88484);
        TelberenResponse resp = new Response();
        MethodTrace.exit(88484);
        return resp;		 
	}

	public RequestData data ;
	public static class Response extends  SaasApiResponse {

		@Override
		public void parseData(JSONObject dataObject) {
            MethodTrace.enter(88480);
            Gson gson = new Gson();
            try
            {
                this.data = gson.fromJson(dataObject.toString(), ResponseData.class);
            }
            catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88480);
		}
	    public ResponseData data;
	}
	 
	
	public static class ResponseData {
			public List<GearElement> gear ;

			public ResponseData() {
                MethodTrace.enter(88481);
                // Starts empty so a reply lacking gear still gives an iterable list.
                this.gear = new ArrayList<GearElement> ();
                MethodTrace.exit(88481);
            }

			public static class GearElement {
					public String type ;
					/**
					 * value is an int, so it reads as 0 when an element has no value key.
					 */
					public int value ;
			}
	}
	
	public static class RequestData {
			public String deviceId ;
			public String chan ;
			public List<String> type ;
			public RequestData(){ 
                MethodTrace.enter(88477);
                // The type list is created here, so callers add names with data.type.add(...)
                // instead of assigning a new list.
                this.type = new ArrayList<String> ();
                MethodTrace.exit(88477);
			}
			public String sn ;
			

	}
}
