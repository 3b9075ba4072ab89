/*
 * Reads a host's 3G settings. The request carries device and user identity, build sends it via
 * buildSaasApi, and the reply decodes into one enable flag plus four blocks, w3g, w3g1, w3g2 and
 * w3g3, that have identical fields.
 */
package com.telberen.client.api.dclouddms.alarmgateway;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetCellular extends SaasApiRequest{
	/**
	 * 获取主机3G信息
	 */
	public RequestData data;

	public GetCellular() {
		MethodTrace.enter(81376);
		data = new RequestData();
		MethodTrace.exit(81376);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(81378);
		String reqData = new Gson().toJson(data);
		boolean isOk = this.buildSaasApi("dclouddms.alarmgateway.GetCellular", reqData, "222835");
		MethodTrace.exit(81378);
		return isOk;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(81380);
		TelberenResponse resp = new Response();
		MethodTrace.exit(81380);
		return resp;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject body) {
			MethodTrace.enter(81370);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(body.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(81370);
		}
	}

	public static class ResponseData {
		public W3g3 w3g3;
		/**
		 * This top-level enable is separate from each block's own enable flag, and both read as
		 * false when their key is absent.
		 */
		public boolean enable;
		public W3g1 w3g1;
		public W3g w3g;
		public W3g2 w3g2;

		/**
		 * All four blocks are built before Gson fills the object. A reply that omits, say, w3g2
		 * still gives a non-null W3g2 whose Strings are null and whose booleans are false.
		 */
		public ResponseData() {
			MethodTrace.enter(81375);
			w3g1 = new W3g1();
			w3g3 = new W3g3();
			w3g2 = new W3g2();
			w3g = new W3g();
			MethodTrace.exit(81375);
		}

		/**
		 * The four block classes share the same fields but are distinct types, so a method typed
		 * for W3g cannot accept a W3g1, W3g2 or W3g3.
		 */
		public static class W3g {
			public String apn;
			public String userName;
			public String password;
			public boolean activate;
			/**
			 * Gson fills this field only from a key spelled exactly dailNumber, and a reply key
			 * spelled any other way is ignored.
			 */
			public String dailNumber;
			public String authMode;
			public String pin;
			public String w3gflux;
			public boolean enable;
		}

		public static class W3g2 {
			public String apn;
			public String userName;
			public String password;
			public boolean activate;
			public String dailNumber;
			public String authMode;
			public String pin;
			public String w3gflux;
			public boolean enable;
		}

		public static class W3g3 {
			public String apn;
			public String userName;
			public String password;
			public boolean activate;
			public String dailNumber;
			public String authMode;
			public String pin;
			public String w3gflux;
			public boolean enable;
		}

		public static class W3g1 {
			public String apn;
			public String userName;
			public String password;
			public boolean activate;
			public String dailNumber;
			public String authMode;
			public String pin;
			public String w3gflux;
			public boolean enable;
		}
	}

	public static class RequestData {
		public String authUserId;
		public String userId;
		public String deviceId;
		public String devPassword;
		public String devUser;
	}
}
