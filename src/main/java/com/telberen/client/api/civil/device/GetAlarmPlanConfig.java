/*
 * Requests the alarm plan configuration for one device channel. The constructor creates an empty
 * RequestData, and the caller fills deviceId and channelId. build then passes the method name and
 * the Gson JSON of data to buildCivilApi. createResponse supplies a Response whose parseData turns
 * the returned JSON into ResponseData, a list of channels that each hold a list of timed rules.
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

public class GetAlarmPlanConfig extends CivilApiRequest {

	public RequestData data;
	
	public GetAlarmPlanConfig() {
		MethodTrace.enter(74329);
		this.data = new RequestData();
		MethodTrace.exit(74329);

	}

	@Override
	public boolean build() {
		MethodTrace.enter(74331);
		// Gson leaves out null fields, so with neither id set the payload is {}, and with only
		// deviceId set to "d1" it is {"deviceId":"d1"}.
		boolean result = this.buildCivilApi("civil.device.GetAlarmPlanConfig", new Gson().toJson(this.data));
		MethodTrace.exit(74331);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(74333);
		Response res = new Response();
		MethodTrace.exit(74333);
        return res;
	}

	
	public static class RequestData {
		public String deviceId;
		public String channelId;
	}

	public static class Response extends CivilApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject dataObj) {
			MethodTrace.enter(73748);
			Gson gson = new Gson();
			try {
				// If parsing throws, the trace is printed and data keeps its earlier value, which
				// is null on a fresh Response.
				this.data = gson.fromJson(dataObj.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(73748);
		}
	}

	public static class ResponseData {
		public List<ChannelsElement> channels;

		public ResponseData(){
			MethodTrace.enter(74320);
			this.channels = new ArrayList<>();
			MethodTrace.exit(74320);

		}

		public static class ChannelsElement {
			public String channelId;
			public List<RulesElement> rules;

			public ChannelsElement(){
				MethodTrace.enter(74319);
				this.rules = new ArrayList<>();
				MethodTrace.exit(74319);
			}

			public static class RulesElement {
				public String period;
				public String beginTime;
				public String endTime;
				public boolean enable;
			}
		}
	}

}
