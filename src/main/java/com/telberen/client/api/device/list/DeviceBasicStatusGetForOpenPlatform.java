/*
 * Asks for basic status of a list of device IDs and parses the reply into devices, each with its
 * channels. A caller fills data.deviceIds and then calls build, which serializes data with Gson
 * and passes it to buildSaasApi along with a fixed method name and a fixed string argument.
 * createResponse supplies a Response, and its parseData maps the returned JSON onto ResponseData.
 */
package com.telberen.client.api.device.list;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DeviceBasicStatusGetForOpenPlatform extends SaasApiRequest{
	public RequestData data;
	
	
	public DeviceBasicStatusGetForOpenPlatform(){MethodTrace.enter(84460);
		data=new RequestData();
	MethodTrace.exit(84460);}
	
	@Override
	public boolean build() {
		MethodTrace.enter(84461);
		// The JSON is produced when build runs, so later changes to data are not sent. With an
		// empty list the body is {"deviceIds":[]}.
		boolean result = buildSaasApi("device.list.DeviceBasicStatusGetForOpenPlatform",new Gson().toJson(data),"217731");
		MethodTrace.exit(84461);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(84462);
		Response response = new Response();
		MethodTrace.exit(84462);
		return response;
	}
	
	public static class RequestData {
		public List<String> deviceIds;
		
		public RequestData(){MethodTrace.enter(84456);
			this.deviceIds = new ArrayList<String>();
		MethodTrace.exit(84456);}
	}
	
	public static class Response extends SaasApiResponse{
		public ResponseData data;
		
		@Override
		public void parseData(JSONObject json) {
			MethodTrace.enter(84457);
			 Gson gson = new Gson();
	    		try {
					// If Gson throws JsonParseException, data is not assigned and stays null on a
					// fresh Response.
					this.data = gson.fromJson(json.toString(), ResponseData.class);
				} catch (JsonParseException e) {
					e.printStackTrace();
				}
		MethodTrace.exit(84457);}
		
	}
	
	public  static class ResponseData {
		public List<DevicesElement> devices;

		public ResponseData() {MethodTrace.enter(84459);
			this.devices = new ArrayList<DevicesElement>();
		MethodTrace.exit(84459);}
		
		public static class DevicesElement {
			public String deviceId;
			public String status;
			public List<ChannelsElement> channels; 

			public DevicesElement() {MethodTrace.enter(84458);
				this.channels = new ArrayList<ChannelsElement>();
			MethodTrace.exit(84458);}
			
			public static class ChannelsElement {
				public String channelId;
				public String status;
				public String channelName;
				
			}
			
		}
		
		
	}
}
