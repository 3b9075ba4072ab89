/*
 * Sends a device's alarm transfer switch settings: device-wide alarm types plus per-channel
 * type/subtype pairs. The request body uses the same field names as the reply of AlarmEnableGet,
 * with deviceId added, so settings read there can be copied across. build() serialises data with
 * Gson and passes it to buildSaasApi with the method name and the same fixed third argument. The
 * Response maps only a placeholder field.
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
 * 报警传递开关.
 */
public class AlarmEnableSet extends SaasApiRequest {

	public RequestData data;

	public AlarmEnableSet() {
		super();
		MethodTrace.begin(88592);
		data = new RequestData();
		MethodTrace.end(88592);
	}

	@Override
	public boolean build() {
		MethodTrace.begin(88593);
		// Empty lists are sent as [] because the constructors create them, while null strings such
		// as devicename are left out of the JSON.
		boolean built = buildSaasApi( "things.easy4ipdevice.AlarmEnableSet", new Gson().toJson(data), "217731" );
		MethodTrace.end(88593);
		return built;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.begin(88594);
		Response response = new Response();
		MethodTrace.end(88594);
		return response;
	}


	/* request & response */
	public static class RequestData {
		public String deviceId;
		public String devicename;
        public List<String> alarmtype;
        public List<ChannelsElement> channels;

        public RequestData() {
            MethodTrace.begin(88590);
            alarmtype = new ArrayList<String>();
            channels = new ArrayList<ChannelsElement>();
            MethodTrace.end(88590);
        }
        
        public static class ChannelsElement {
            /**
             * channelid is a primitive int, so a channel whose id is never set is sent as 0.
             */
            public int channelid;
            public List<ChannelalarmtypeElement> channelalarmtype;

            public ChannelsElement() {
                MethodTrace.begin(88589);
                channelalarmtype = new ArrayList<ChannelalarmtypeElement>();
                MethodTrace.end(88589);
            }
            
            public static class ChannelalarmtypeElement {
                public String type;
                public String subtype;
            }
        }
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject jsonObj) {
			MethodTrace.begin(88591);
			Gson gson = new Gson();
			// On a parse error only the stack trace is printed and data keeps its prior value.
			try {
				data = gson.fromJson(jsonObj.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.end(88591);
		}
	}

	public static class ResponseData {
		/**
		 * Gson maps only this int and ignores any other key in the reply; it stays 0 when absent.
		 */
		public int _nouse;
	}

}
