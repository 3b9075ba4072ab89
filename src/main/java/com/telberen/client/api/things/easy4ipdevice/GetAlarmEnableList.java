/*
 * Fetches alarm transfer switch settings for several devices in one call. The caller adds ids to
 * data.deviceIds, and build() serialises data with Gson and passes it to buildSaasApi with the
 * method name and the fixed third argument. The Response maps the reply's deviceList, one
 * DeviceListElement per device. Each element is shaped like the single-device reply of
 * AlarmEnableGet, with deviceid added.
 */
package com.telberen.client.api.things.easy4ipdevice;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取报警传递开关列表.
 */
public class GetAlarmEnableList extends SaasApiRequest {

	public RequestData data;

	public GetAlarmEnableList() {
		super();
		MethodTrace.begin(88600);
		data = new RequestData();
		MethodTrace.end(88600);
	}

	@Override
	public boolean build() {
		MethodTrace.begin(88601);
		// An untouched request still sends {"deviceIds":[]}, because the list is created in the
		// constructor and so is not null.
		boolean built = buildSaasApi( "things.easy4ipdevice.GetAlarmEnableList", new Gson().toJson(data), "217731" );
		MethodTrace.end(88601);
		return built;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.begin(88602);
		Response response = new Response();
		MethodTrace.end(88602);
		return response;
	}


	/* request & response */
	public static class RequestData {
		/**
		 * No deduplication happens here; every entry is serialised in the order given.
		 */
		public List<String> deviceIds;

		public RequestData() {
			MethodTrace.begin(88595);
			deviceIds = new ArrayList<String>();
			MethodTrace.end(88595);
		}
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject jsonObj) {
			MethodTrace.begin(88596);
			Gson gson = new Gson();
			try {
				// A parse failure is printed and leaves data unchanged, null for a fresh Response.
				data = gson.fromJson(jsonObj.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.end(88596);
		}
	}

	public static class ResponseData {
		public List<DeviceListElement> deviceList;

		public ResponseData() {
			MethodTrace.begin(88599);
			// Gson calls this constructor, so a reply without deviceList yields an empty list.
			deviceList = new ArrayList<DeviceListElement>();
			MethodTrace.end(88599);
		}
		
		public static class DeviceListElement {
			/**
			 * Lowercase deviceid here, unlike deviceId in other requests, because Gson matches
			 * each field name to its JSON key exactly.
			 */
			public String deviceid;
			public String devicename;
	        public List<String> alarmtype;
	        public List<ChannelsElement> channels;

	        public DeviceListElement() {
	            MethodTrace.begin(88598);
	            alarmtype = new ArrayList<String>();
	            channels = new ArrayList<ChannelsElement>();
	            MethodTrace.end(88598);
	        }
	        
	        public static class ChannelsElement {
	            public int channelid;
	            public List<ChannelalarmtypeElement> channelalarmtype;

	            public ChannelsElement() {
	                MethodTrace.begin(88597);
	                channelalarmtype = new ArrayList<ChannelalarmtypeElement>();
	                MethodTrace.end(88597);
	            }
	            
	            public static class ChannelalarmtypeElement {
	                public String type;
	                public String subtype;
	            }
	        }
	    }
	}

}
