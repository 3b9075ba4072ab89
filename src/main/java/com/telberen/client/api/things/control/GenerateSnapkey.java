/*
 * Builds a things.control.GenerateSnapkey request and reads back the created key's id, name, key
 * text and two time strings. build() serializes the public RequestData fields, including a list of
 * EffectPeriodElement entries, into JSON for buildSaasApi. createResponse() supplies the Response
 * that parses the reply into ResponseData.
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

public class GenerateSnapkey  extends SaasApiRequest {

	public GenerateSnapkey() {
        MethodTrace.enter(88450);
        this.data = new RequestData();
        MethodTrace.exit(88450);
	}		

	@Override
	public boolean build() {
        MethodTrace.enter(88451);
        Gson gson = new Gson();
        boolean result = this.buildSaasApi("things.control.GenerateSnapkey", gson.toJson(this.data), "217731");
        MethodTrace.exit(88451);
        return result;
	}

	@Override
	public TelberenResponse createResponse() {
        MethodTrace.enter(88452);
        TelberenResponse resp = new Response();
        MethodTrace.exit(88452);
        return resp;		 
	}

	public RequestData data ;
	public static class Response extends  SaasApiResponse {

		@Override
		public void parseData(JSONObject dataObject) {
            MethodTrace.enter(88449);
            Gson gson = new Gson();
            try
            {
                this.data = gson.fromJson(dataObject.toString(), ResponseData.class);
            }
            catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88449);
		}
	    public ResponseData data;
	}
	 
	
	public static class ResponseData {
			public String keyId ;
			public String name ;
			public String key ;
			public String utcTime ;
			public String localTime ;
	}
	
	public static class RequestData {
			public String deviceId ;
			/**
			 * effectTime and number are primitive ints, so Gson always writes them, as 0 when
			 * unset; the String fields are left out while null.
			 */
			public int effectTime ;
			public String type ;
			public String name ;
			public List<EffectPeriodElement> effectPeriod ;
			public RequestData(){ 
                MethodTrace.enter(88448);
                // Starting with an empty list lets callers add periods without a null check, and
                // an unfilled list still goes out as [].
                this.effectPeriod = new ArrayList<EffectPeriodElement> ();
                MethodTrace.exit(88448);
			}
			public int number ;
			public String account ;
			public String accessToken ;
			

			public static class EffectPeriodElement {
					/**
					 * Each element carries period, beginTime and endTime as plain strings, and no
					 * format is checked here.
					 */
					public String period ;
					public String beginTime ;
					public String endTime ;
			}
	}
}
