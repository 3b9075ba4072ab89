/*
 * Assigns devices to an authorization. The caller sets authId and appends AuthDevicesElement
 * entries to the list that the RequestData constructor creates. build then serializes the request
 * with Gson and sends it as civil.grant.SetUserAuthDevice through buildCivilApi. The reply maps to
 * a ResponseData that holds only _nouse.
 */
package com.telberen.client.api.civil.grant;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SetUserAuthDevice extends CivilApiRequest {


	public static class Response extends CivilApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject o) {
			MethodTrace.enter(76648);
			Gson gson = new Gson();

			try {
				data = gson.fromJson(o.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(76648);
		}
	}

	public SetUserAuthDevice() {
        MethodTrace.enter(76649);
		data = new RequestData();
        MethodTrace.exit(76649);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(76650);
		boolean b = buildCivilApi("civil.grant.SetUserAuthDevice", new Gson().toJson(data));
        MethodTrace.exit(76650);
		return b;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(76651);
		Response rs = new Response();
        MethodTrace.exit(76651);
		return rs;
	}

	public RequestData data;

	public static class ResponseData {
		public int _nouse;
	}

	public static class RequestData {
		public static class AuthDevicesElement {
			/**
			 * A deviceCode or channelId left null is dropped from that element's JSON.
			 */
			public String deviceCode;
			public String channelId;
		}

		public long authId;
		public List<AuthDevicesElement> authDevices;

		public RequestData() {
            MethodTrace.enter(76647);
			// Because the list starts empty, a request with no devices added sends
			// "authDevices":[] rather than omitting the key, since Gson skips only null fields.
			authDevices = new ArrayList<>();
            MethodTrace.exit(76647);
		}
	}
}
