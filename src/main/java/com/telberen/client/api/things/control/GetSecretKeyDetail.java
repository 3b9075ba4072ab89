/*
 * Fetches things.control.GetSecretKeyDetail for one key of a device, identified by deviceId, keyId
 * and type. It reads back the key's validity periods, effectTime, name, phone, location and two
 * flags. build() turns RequestData into JSON for buildSaasApi, and the Response from
 * createResponse() decodes the reply into ResponseData.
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

public class GetSecretKeyDetail  extends SaasApiRequest {

	public GetSecretKeyDetail() {
        MethodTrace.enter(88498);
        this.data = new RequestData();
        MethodTrace.exit(88498);
	}		

	@Override
	public boolean build() {
        MethodTrace.enter(88499);
        Gson gson = new Gson();
        boolean result = this.buildSaasApi("things.control.GetSecretKeyDetail", gson.toJson(this.data), "217731");
        MethodTrace.exit(88499);
        return result;
	}

	@Override
	public TelberenResponse createResponse() {
        MethodTrace.enter(88500);
        TelberenResponse resp = new Response();
        MethodTrace.exit(88500);
        return resp;		 
	}

	public RequestData data ;
	public static class Response extends  SaasApiResponse {

		@Override
		public void parseData(JSONObject dataObject) {
            MethodTrace.enter(88496);
            Gson gson = new Gson();
            try
            {
                // Gson builds ResponseData through its no-arg constructor, then overwrites only
                // the fields whose keys appear in the reply.
                this.data = gson.fromJson(dataObject.toString(), ResponseData.class);
            }
            catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88496);
		}
	    public ResponseData data;
	}
	 
	
	public static class ResponseData {
			public List<EffectPeriodElement> effectPeriod ;
			/**
			 * effectTime is a primitive int, so it reads as 0 when absent; the booleans below read
			 * as false when absent.
			 */
			public int effectTime ;
			public String name ;
			public String phone ;
			public boolean bHijackAlarm ;
			public boolean bManager ;
			public String location ;

			public ResponseData() {
                MethodTrace.enter(88497);
                // effectPeriod starts empty so callers can read it when the reply has no periods.
                this.effectPeriod = new ArrayList<EffectPeriodElement> ();
                MethodTrace.exit(88497);
            }

			public static class EffectPeriodElement {
					public String period ;
					public String beginTime ;
					/**
					 * Period fields stay as the server's strings, and no time parsing happens
					 * here.
					 */
					public String endTime ;
			}
	}
	
	public static class RequestData {
			public String deviceId ;
			public String keyId ;
			public String type ;
	}
}
