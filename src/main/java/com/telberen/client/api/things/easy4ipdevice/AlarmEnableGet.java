/*
 * Asks for the alarm transfer switch settings of one device and maps the reply into typed lists.
 * build() serialises data, which carries only deviceId, and passes it to buildSaasApi together
 * with the method name and a fixed third argument. createResponse() supplies the Response, whose
 * parseData() fills ResponseData.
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
 * 获取报警传递开关.
 */
public class AlarmEnableGet extends SaasApiRequest {

	public RequestData data;

	public AlarmEnableGet() {
		super();
		MethodTrace.begin(88586);
		data = new RequestData();
		MethodTrace.end(88586);
	}

	@Override
	public boolean build() {
		MethodTrace.begin(88587);
		// If deviceId is left null, default Gson drops it and the body is just {}.
		boolean built = buildSaasApi( "things.easy4ipdevice.AlarmEnableGet", new Gson().toJson(data), "217731" );
		MethodTrace.end(88587);
		return built;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.begin(88588);
		Response response = new Response();
		MethodTrace.end(88588);
		return response;
	}

	
	/* request & response */
	public static class RequestData {
		public String deviceId;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject jsonObj) {
			MethodTrace.begin(88583);
			Gson gson = new Gson();
			try {
				// A JsonParseException is only printed, so data stays null on a fresh Response
				// when the reply cannot be mapped.
				data = gson.fromJson(jsonObj.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.end(88583);
		}
	}

	public static class ResponseData {
		public String devicename;
        public List<String> alarmtype;
        public List<ChannelsElement> channels;

        /**
         * Gson runs this constructor, so missing alarmtype or channels keys give empty lists, not
         * null.
         */
        public ResponseData() {
            MethodTrace.begin(88585);
            alarmtype = new ArrayList<String>();
            channels = new ArrayList<ChannelsElement>();
            MethodTrace.end(88585);
        }
        
        public static class ChannelsElement {
            public int channelid;
            /**
             * Each channel lists its own type/subtype pairs, and the list stays empty when the
             * reply omits the key for that channel.
             */
            public List<ChannelalarmtypeElement> channelalarmtype;

            public ChannelsElement() {
                MethodTrace.begin(88584);
                channelalarmtype = new ArrayList<ChannelalarmtypeElement>();
                MethodTrace.end(88584);
            }
            
            public static class ChannelalarmtypeElement {
                public String type;
                public String subtype;
            }
        }
	}

}
