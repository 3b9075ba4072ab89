/*
 * Sends the civil.message.SetRemindPlan call with a device id and a nested list of channels. Each
 * channel holds a list of rules with begin and end strings, a period string and an enable flag.
 * Callers build that tree in data after construction, and build() serializes the whole tree with
 * Gson for buildCivilApi. The Response reads back only the int in ResponseData.
 */
package com.telberen.client.api.civil.message;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SetRemindPlan extends CivilApiRequest {
	public RequestData data;

	public SetRemindPlan() {
		MethodTrace.enter(76960);
		this.data = new RequestData();
		MethodTrace.exit(76960);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(76961);
		boolean isReqJsonSet = buildCivilApi("civil.message.SetRemindPlan", new Gson().toJson(this.data));
		MethodTrace.exit(76961);
		return isReqJsonSet;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(76962);
		Response resp = new Response();
		MethodTrace.exit(76962);
		return resp;
	}

	public static class Response extends CivilApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject jsonObject) {
			MethodTrace.enter(76959);
			Gson gson = new Gson();
			try {
				this.data = gson.fromJson(jsonObject.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(76959);
		}
	}

	public static class RequestData {
		public String deviceId;
		public List<ChannelsElement> channels;

		public static class ChannelsElement {
			public String channelId;
			public List<RulesElement> rules;

			public static class RulesElement {
				public String beginTime;
				public boolean enable;
				public String endTime;
				public String period;
			}

			public ChannelsElement() {
				MethodTrace.enter(76957);
				// Each new ChannelsElement starts with an empty rules list, so rules can be added
				// to it directly.
				this.rules = new ArrayList<>();
				MethodTrace.exit(76957);
			}
		}

		public RequestData() {
			MethodTrace.enter(76958);
			// channels also starts empty, so a request built with no channels sends an empty
			// array.
			this.channels = new ArrayList<>();
			MethodTrace.exit(76958);
		}
	}

	public static class ResponseData {
		public int _nouse;
	}
}
