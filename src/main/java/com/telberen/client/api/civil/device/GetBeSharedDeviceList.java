/*
 * Lists devices, with optional filtering, under civil.device.GetBeSharedDeviceList. RequestData
 * holds a filter list, a need string and a sortType int, and build serializes it for the call. The
 * Response parses the reply into devices that each carry channels, an aplist of access points and
 * per-channel content encryption settings. The nested lists and objects are created in
 * constructors, so Gson fills in defaults that already exist.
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

public class GetBeSharedDeviceList extends CivilApiRequest {

	public RequestData data;

	public GetBeSharedDeviceList() {
		MethodTrace.enter(74596);
		this.data = new RequestData();
		MethodTrace.exit(74596);

	}

	@Override
	public boolean build() {
		MethodTrace.enter(74598);
		// filter starts as an empty list and sortType at 0, so an untouched request sends
		// {"filter":[],"sortType":0}; need is left out while it is null.
		boolean result = this.buildCivilApi("civil.device.GetBeSharedDeviceList", new Gson().toJson(this.data));
		MethodTrace.exit(74598);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(74600);
		Response res = new Response();
		MethodTrace.exit(74600);
        return res;
	}

	public static class RequestData {
		public List<String> filter;
		public String need;
		public int sortType;
		public RequestData(){
			MethodTrace.enter(74564);
			this.filter = new ArrayList<>();
			MethodTrace.exit(74564);

		}
	}

	public static class Response extends CivilApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject dataObj) {
			MethodTrace.enter(74565);
			Gson gson = new Gson();
			try {
				// On a JsonParseException the stack trace is printed and data is left null.
				this.data = gson.fromJson(dataObj.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(74565);
		}
	}

	public static class ResponseData {
		
		public List<DevicesElement> devices;
		

		public ResponseData(){
			MethodTrace.enter(74590);
			this.devices = new ArrayList<>();
			MethodTrace.exit(74590);
		}

		public static class DevicesElement {
			
			public List<ChannelsElement> channels;
			public List<AplistElement> aplist;
			public String deviceId;
			public String deviceModel;
			public String name;
			public String brand;
			public String version;
			public String baseline;
			public String ability;
			public int status;
			public int paasFlag;
			public int channelNum;
			public int encryptMode;
			public String deviceCatalog;
			public boolean canBeUpgrade;
			public String ownerUsername;
			public String logoUrl;

			public DevicesElement(){
				MethodTrace.enter(74577);
				this.channels = new ArrayList<>();
				// Both lists are created up front, so a device object without channels or aplist
				// still iterates as empty.
				this.aplist = new ArrayList<>();
				MethodTrace.exit(74577);
			}

			public static class ChannelsElement {
				
				public int channelId;
				public String channelName;
				public String channelPicUrl;
				public boolean channelOnline;
				public int alarmStatus;
				public String channelAbility;

				public ContentEncrypt contentEncrypt;

				public ChannelsElement(){
					MethodTrace.enter(74567);
					// Gson replaces this default when the channel JSON has a contentEncrypt
					// object; otherwise its three strings stay null.
					this.contentEncrypt = new ContentEncrypt();
					MethodTrace.exit(74567);
				}


				public static class ContentEncrypt {
					/**
					 * encryptMode is a String here but an int on DevicesElement, so the two cannot
					 * be compared without converting one of them.
					 */
					public String encryptMode;
					public String keyMode;
					public String ruleVersion;
				}

			}

			public static class AplistElement {
				
				public String apType;
				public String apId;
				public String apName;
				public String apModel;
				public String apVersion;
				public int ioType;
				public int apEnable;
				public int apStatus;
				public UpgradeInfo upgradeInfo;
				public boolean canBeUpgrade;

				public AplistElement(){
					MethodTrace.enter(74566);
					// upgradeInfo likewise holds an empty UpgradeInfo until the reply supplies
					// one.
					this.upgradeInfo = new UpgradeInfo();
					MethodTrace.exit(74566);
				}

				public static class UpgradeInfo {
					public String version;
					public String description;
					public String packageUrl;
				}

			}
		}
	}

}
