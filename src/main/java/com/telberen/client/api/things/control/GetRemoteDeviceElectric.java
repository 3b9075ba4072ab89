/*
 * Requests things.control.GetRemoteDeviceElectric for one device and a list of channel ids. It
 * reads back one reading per channel: its id, type and three integer levels. build() serializes
 * RequestData with Gson for buildSaasApi, and createResponse() returns the Response whose
 * parseData fills ResponseData.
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

public class GetRemoteDeviceElectric  extends SaasApiRequest {

	public GetRemoteDeviceElectric() {
        MethodTrace.enter(88493);
        this.data = new RequestData();
        MethodTrace.exit(88493);
	}		

	@Override
	public boolean build() {
        MethodTrace.enter(88494);
        Gson gson = new Gson();
        // Channels added as Integers serialize as a number array, so deviceId "d1" with channels 1
        // and 2 gives a payload holding "channels":[1,2].
        boolean result = this.buildSaasApi("things.control.GetRemoteDeviceElectric", gson.toJson(this.data), "217731");
        MethodTrace.exit(88494);
        return result;
	}

	@Override
	public TelberenResponse createResponse() {
        MethodTrace.enter(88495);
        TelberenResponse resp = new Response();
        MethodTrace.exit(88495);
        return resp;		 
	}

	public RequestData data ;
	public static class Response extends  SaasApiResponse {

		@Override
		public void parseData(JSONObject dataObject) {
            MethodTrace.enter(88491);
            Gson gson = new Gson();
            try
            {
                this.data = gson.fromJson(dataObject.toString(), ResponseData.class);
            }
            catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88491);
		}
	    public ResponseData data;
	}
	 
	
	public static class ResponseData {
			public List<ElectricitysElement> electricitys ;

			public ResponseData() {
                MethodTrace.enter(88492);
                // Created empty so a reply without electricitys still yields a list to loop over.
                this.electricitys = new ArrayList<ElectricitysElement> ();
                MethodTrace.exit(88492);
            }

			public static class ElectricitysElement {
					/**
					 * Elements are kept in reply order, and nothing here matches them against the
					 * requested channels.
					 */
					public int channelId ;
					public String type ;
					public int electric ;
					public int alkElec ;
					public int litElec ;
			}
	}
	
	public static class RequestData {
			public String deviceId ;
			public RequestData(){ 
                MethodTrace.enter(88490);
                // channels is assigned in the constructor even though it is declared below it; in
                // Java the order of field declarations does not affect this.
                this.channels = new ArrayList<Integer> ();
                MethodTrace.exit(88490);
			}
			public List<Integer> channels ;
			

	}
}
