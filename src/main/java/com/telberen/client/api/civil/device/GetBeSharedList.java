/*
 * Lists shared entries under civil.device.GetBeSharedList. RequestData carries a filter list plus
 * type, username and need strings, and build serializes it for the call. The Response fills
 * ResponseData.devices. Each element merges device fields such as deviceId, model and brand with
 * channel fields such as channelId, channelName and channelOnline.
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

public class GetBeSharedList extends CivilApiRequest {

	public RequestData data;

	public GetBeSharedList() {
		MethodTrace.enter(75125);
		this.data = new RequestData();
		MethodTrace.exit(75125);

	}

	@Override
	public boolean build() {
		MethodTrace.enter(75126);
		// With only filter initialized, a fresh request serializes to {"filter":[]}; type,
		// username and need appear only once they are set.
		boolean result = this.buildCivilApi("civil.device.GetBeSharedList", new Gson().toJson(this.data));
		MethodTrace.exit(75126);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(75127);
		Response res = new Response();
		MethodTrace.exit(75127);
        return res;
	}

	public static class RequestData {
		public List<String> filter;
		public String type;
		public String username;
		public String need;
		public RequestData(){
			MethodTrace.enter(74601);
			this.filter = new ArrayList<>();
			MethodTrace.exit(74601);

		}
	}

	public static class Response extends CivilApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject dataObj) {
			MethodTrace.enter(74602);
			Gson gson = new Gson();
			try {
				// If Gson throws a JsonParseException, it is printed and swallowed, and data is
				// left null.
				this.data = gson.fromJson(dataObj.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(74602);
		}
	}

	public static class ResponseData {
		
		public List<DevicesElement> devices;
		

		public ResponseData(){
			MethodTrace.enter(75124);
			this.devices = new ArrayList<>();
			MethodTrace.exit(75124);
		}

		public static class DevicesElement {
			
			public int channelId;
			public String deviceId;
			public String deviceModel;
			public String name;
			public String channelName;
			public String channelPicUrl;
			public boolean channelOnline;
			public String brand;
			public String version;
			public String baseline;
			public String ability;
			public String deviceCatalog;
			public ContentEncrypt contentEncrypt;
			public boolean canBeUpgrade;
			public int paasFlag;
			public int status;
			/**
			 * functions is kept as a raw String; this class does not split or parse it.
			 */
			public String functions;

			public DevicesElement(){
				MethodTrace.enter(74603);
				// The default ContentEncrypt is kept when the reply has no contentEncrypt object,
				// so readers see null strings rather than a null object.
				this.contentEncrypt = new ContentEncrypt();
				MethodTrace.exit(74603);
			}

			public static class ContentEncrypt {
				public String encryptMode;
				public String keyMode;
				public String ruleVersion;
			}


		}
	}

}
