/*
 * Lists devices with their channels and owner fields. The request body carries only _nouse. The
 * Response turns the reply into ResponseData, a list of DevicesElement. Each device holds its own
 * list of ChannelsElement plus credentials, capability, status and owner fields.
 */
package com.telberen.client.api.civil.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetBeSharedAuthDeviceList extends CivilApiRequest {

	public RequestData data;

	public GetBeSharedAuthDeviceList() {
		MethodTrace.enter(74561);
		this.data = new RequestData();
		MethodTrace.exit(74561);

	}

	@Override
	public boolean build() {
		MethodTrace.enter(74562);
		// _nouse is a primitive int, so Gson always writes it; an untouched request sends
		// {"_nouse":0} rather than {}.
		boolean result = this.buildCivilApi("civil.device.GetBeSharedAuthDeviceList", new Gson().toJson(this.data));
		MethodTrace.exit(74562);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(74563);
		Response res = new Response();
		MethodTrace.exit(74563);
        return res;
	}

	public static class RequestData {
		
		public int _nouse;
		
	}

	public static class Response extends CivilApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject dataObj) {
			MethodTrace.enter(74525);
			Gson gson = new Gson();
			try {
				// A parse error is printed and data stays null, so the nested device and channel
				// lists are never reached.
				this.data = gson.fromJson(dataObj.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(74525);
		}
	}

	public static class ResponseData {
		
		public List<DevicesElement> devices;
		

		public ResponseData(){
			MethodTrace.enter(74559);
			// Gson calls the no-arg constructors here and in DevicesElement, so absent devices or
			// channels arrays come out as empty lists.
			this.devices = new ArrayList<>();
			MethodTrace.exit(74559);
		}

		public static class DevicesElement {
			
			public List<ChannelsElement> channels;
			public String deviceId;
			public String deviceModel;
			public String name;
			public String deviceUsername;
			public String devicePassword;
			public String deviceCatalog;
			public String brand;
			public String version;
			public String baseline;
			public String ability;
			public int encryptMode;
			public int channelNum;
			public boolean canBeUpgrade;
			public boolean online;
			public int paasFlag;
			public int shareState;
			public int status;
			public String ownerUsername;
			public String ownerNickname;
			public String ownerUserIcon;

			public DevicesElement(){
				MethodTrace.enter(74549);
				this.channels = new ArrayList<>();
				MethodTrace.exit(74549);
			}

			public static class ChannelsElement {
				
				/**
				 * channelId is an int in this response, while the request classes in this package
				 * that take a channelId send it as a String.
				 */
				public int channelId;
				public String channelName;
				public String channelPicUrl;
				public boolean channelOnline;
				public String channelAbility;
				public int csType;
				public int csStatus;
				public int sdcardState;
				public String functions;
				public int remindStatus;
			}
		}
	}

}
