/*
 * Queries things.control.GetZoomFocus for a set of channels on one device and returns a zoomFocus
 * value for each channelId. The caller fills data.deviceId and data.channels, and build()
 * serializes them for buildSaasApi. createResponse() gives the Response that decodes the reply
 * into a channel list.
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

public class GetZoomFocus  extends SaasApiRequest {

	public GetZoomFocus() {
        MethodTrace.enter(88509);
        this.data = new RequestData();
        MethodTrace.exit(88509);
	}		

	@Override
	public boolean build() {
        MethodTrace.enter(88510);
        Gson gson = new Gson();
        // An empty channels list is still sent as "channels":[], since Gson omits only null
        // fields.
        boolean result = this.buildSaasApi("things.control.GetZoomFocus", gson.toJson(this.data), "217731");
        MethodTrace.exit(88510);
        return result;
	}

	@Override
	public TelberenResponse createResponse() {
        MethodTrace.enter(88511);
        TelberenResponse resp = new Response();
        MethodTrace.exit(88511);
        return resp;		 
	}

	public RequestData data ;
	public static class Response extends  SaasApiResponse {

		@Override
		public void parseData(JSONObject dataObject) {
            MethodTrace.enter(88507);
            Gson gson = new Gson();
            try
            {
                this.data = gson.fromJson(dataObject.toString(), ResponseData.class);
            }
            catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88507);
		}
	    public ResponseData data;
	}
	 
	
	public static class ResponseData {
			public List<ChannelsElement> channels ;

			public ResponseData() {
                MethodTrace.enter(88508);
                // Empty by default so callers can iterate channels without a null check when the
                // reply omits them.
                this.channels = new ArrayList<ChannelsElement> ();
                MethodTrace.exit(88508);
            }

			public static class ChannelsElement {
					public int channelId ;
					/**
					 * zoomFocus is a double, so fractional values are kept, and an integer 3 in
					 * the reply reads as 3.0.
					 */
					public double zoomFocus ;
			}
	}
	
	public static class RequestData {
			public String deviceId ;
			public RequestData(){ 
                MethodTrace.enter(88506);
                // Created in the constructor, so data.channels.add(...) works right after new
                // GetZoomFocus().
                this.channels = new ArrayList<Integer> ();
                MethodTrace.exit(88506);
			}
			public List<Integer> channels ;
	}
}
