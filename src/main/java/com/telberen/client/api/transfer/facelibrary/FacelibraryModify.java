/*
 * Changes a face library's name and, per channel, its detection settings and time rules, with the
 * library chosen by group id. The nested constructors pre-create the lists, so callers append
 * channels and rules directly. build() then writes the whole tree as JSON with Gson for
 * buildSaasApi, and the reply is parsed into a ResponseData with a single int field.
 */
package com.telberen.client.api.transfer.facelibrary;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FacelibraryModify extends SaasApiRequest {
	public RequestData data;

	public FacelibraryModify() {
		data = new RequestData();
	}

	public static class RequestData {
		public final String url = "/device/facelibrary/modify";

		public String deviceId;

		public Content content;

		public RequestData() {
			content = new Content();
		}

		public static class Content {
			/**
			 * Channels, and the rules inside each channel, nest in the JSON as arrays of objects
			 * in list order.
			 */
			public List<ChannelsElement> channels;
			public String name;
			public String groupId;

			public Content() {
				channels = new ArrayList<ChannelsElement>();
			}

			public static class ChannelsElement {

				public String rtFaceDetect;
				public String rtFaceCompa;
				public int channelId;
				public String similarity;
				public String enable;
				public List<RulesElement> rules;

				public ChannelsElement() {
					// Each new channel starts with an empty rules list, which is sent as [] if
					// nothing is added.
					rules = new ArrayList<RulesElement>();
				}

				public static class RulesElement {
					/**
					 * Times and period are free strings, and no format is checked before sending.
					 */
					public String beginTime;
					public String endTime;
					public String period;
				}
			}
		}
	}

	@Override
	public boolean build() {
		Gson gson = new Gson();
		return this
				.buildSaasApi("transfer.facelibrary.FacelibraryModify",
						gson.toJson(data), "217731");
	}

	@Override
	public TelberenResponse createResponse() {
		return new Response();
	}

	public static class Response extends SaasApiResponse {

		public ResponseData data;

		@Override
		public void parseData(JSONObject json) {
			Gson gson = new Gson();
			try {
				data = gson.fromJson(json.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
		}
	}

	public static class ResponseData {
		public int _nouse;
	}
}
