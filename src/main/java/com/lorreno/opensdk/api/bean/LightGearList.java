/*
 * Lists lighting gear options for a channel. The caller adds the wanted types to data.type, which
 * is a list of strings. build sends that list with token, deviceId and channelId under
 * lightGearList with the flag "T". The parsed reply holds gear, a list of GearElement entries that
 * each pair a type with a value.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class LightGearList extends BaseRequest {

	public LightGearList.RequestData data;

	public LightGearList() {
		MethodTrace.enter(93249);
		this.data = new LightGearList.RequestData();
		MethodTrace.exit(93249);
	}

	@Override
	public boolean build(int id) {
		MethodTrace.enter(93250);
		boolean b = this.buildApi("lightGearList", Utils.toJSONByBean(this.data), id,
				"T");
		MethodTrace.exit(93250);
		return b;
	}

	@Override
	public BaseResponse createResponse() {
		MethodTrace.enter(93251);
		BaseResponse res = new LightGearList.Response();
		MethodTrace.exit(93251);
		return res;
	}

	public static class Response extends BaseResponse {
		public LightGearList.ResponseData data;

		/**
		 * This is an explicit no-argument constructor. data stays null until parseData runs.
		 */
		public Response() {
		}

		@Override
		public void parseData(JSONObject data) {
			MethodTrace.enter(93243);
			this.data = Utils.toBeanByJSON(data,
					LightGearList.ResponseData.class);
			MethodTrace.exit(93243);
		}
	}

	public static class ResponseData {
		public List<LightGearList.ResponseData.GearElement> gear;

		public ResponseData() {
			MethodTrace.enter(93246);
			this.gear = new ArrayList<LightGearList.ResponseData.GearElement>();
			MethodTrace.exit(93246);
		}

		public static class GearElement {
			public String type;
			public String value;

			public GearElement() {
				this.type = "";
				this.value = "";
			}
		}
	}

	public static class RequestData {
		/**
		 * type is a list here, unlike the single type string in LightGearSet, so one request can
		 * name several types.
		 */
		public List<String> type;
		public String token;
		public String deviceId;
		public String channelId;

		public RequestData() {
			MethodTrace.enter(93239);
			// type starts as an empty list that callers append to.
			this.type = new ArrayList<String>();
			this.channelId = "";
			this.token = "";
			this.deviceId = "";
			MethodTrace.exit(93239);
		}
	}
}
