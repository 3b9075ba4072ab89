/*
 * Lists bound devices in full detail under civil.device.GetBindDeviceList. The caller sets filter,
 * need and sortType on RequestData, and build sends its JSON. The Response parses the reply into a
 * device list. Each device nests channels, which have their own content encryption, and access
 * points, which have upgrade info. Every nested list and object is built in a constructor, so Gson
 * fills existing defaults and absent parts stay empty rather than null. Share state appears both
 * per device and per channel.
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

public class GetBindDeviceList extends CivilApiRequest {

	public RequestData data;

	public GetBindDeviceList() {
		MethodTrace.enter(75134);
		this.data = new RequestData();
		MethodTrace.exit(75134);

	}

	@Override
	public boolean build() {
		MethodTrace.enter(75135);
		// An untouched request serializes to {"filter":[],"sortType":0}; need is dropped while it
		// is null.
		boolean result = this.buildCivilApi("civil.device.GetBindDeviceList", new Gson().toJson(this.data));
		MethodTrace.exit(75135);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(75136);
		Response res = new Response();
		MethodTrace.exit(75136);
        return res;
	}

	public static class RequestData {
		
		public List<String> filter;
		public String need;
		public int sortType;

		public RequestData(){
			MethodTrace.enter(75128);
			this.filter = new ArrayList<>();
			MethodTrace.exit(75128);

		}
		
	}

	public static class Response extends CivilApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject dataObj) {
			MethodTrace.enter(75129);
			Gson gson = new Gson();
			try {
				// A malformed reply only prints its exception; data stays null and no error
				// reaches the caller from here.
				this.data = gson.fromJson(dataObj.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(75129);
		}
	}

	public static class ResponseData {
		
		public List<DevicesElement> devices;

		public ResponseData(){
			MethodTrace.enter(75133);
			this.devices = new ArrayList<>();
			MethodTrace.exit(75133);

		}

		public static class DevicesElement {
			
			public List<ChannelsElement> channels;
			public List<AplistElement> aplist;
			public String deviceId;
			public String deviceModel;
			public String name;
			public String brand;
			public String version;
			public String deviceUsername;
			public String devicePassword;
			public String baseline;
			public String ability;
			public int status;
			/**
			 * status is an int and online is a boolean; they are separate fields, and neither is
			 * derived from the other here.
			 */
			public boolean online;
			public int encryptMode;
			public int paasFlag;
			public int channelNum;
			public String deviceCatalog;
			public boolean canBeUpgrade;
			public String logoUrl;
			public String beSharedTo;
			public String beShareToState;

			public DevicesElement(){
				MethodTrace.enter(75132);
				this.channels = new ArrayList<>();
				// Creating both lists here keeps devices without channels or aplist iterable.
				this.aplist = new ArrayList<>();
				MethodTrace.exit(75132);

			}

			public static class ChannelsElement {
				
				public int channelId;
				public String channelName;
				public String channelPicUrl;
				public boolean channelOnline;
				public String channelAbility;
				public int csType;
				public int csStatus;
				public int sdcardState;
				public int alarmStatus;
				public int remindStatus;
				/**
				 * shareStatus is a boolean, while the device-level beShareToState is a String, so
				 * the two are read differently.
				 */
				public boolean shareStatus;
				public String channelBeSharedTo;
				public String channelBeShareToState;
				public ContentEncrypt contentEncrypt;

				public ChannelsElement(){
					MethodTrace.enter(75131);
					this.contentEncrypt = new ContentEncrypt();
					MethodTrace.exit(75131);
				}


				public static class ContentEncrypt {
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
					MethodTrace.enter(75130);
					// upgradeInfo defaults to an empty UpgradeInfo, so its strings read as null
					// when the reply leaves it out.
					this.upgradeInfo = new UpgradeInfo();
					MethodTrace.exit(75130);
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
