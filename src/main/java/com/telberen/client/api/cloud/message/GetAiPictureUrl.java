/*
 * Sends a cloud.message.GetAiPictureUrl request listing device ids and reads back a list that
 * pairs each device id with a picture url. The request body is the Gson form of data, and
 * createResponse hands out the Response that fills ResponseData from the reply.
 */
package com.telberen.client.api.cloud.message;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetAiPictureUrl extends SaasApiRequest {
	public GetAiPictureUrl() {
		super();
		MethodTrace.enter(80696);
		this.data = new RequestData();
		MethodTrace.exit(80696);
	}

	public RequestData data;

	public static class RequestData {
		public RequestData() {
			MethodTrace.enter(80693);
			// The list starts empty, so callers append one DeviceListElement per device; each one
			// serializes as an object holding only deviceId.
			this.deviceList = new ArrayList<DeviceListElement>();
			MethodTrace.exit(80693);
		}

		public List<DeviceListElement> deviceList;

		public static class DeviceListElement {
			public String deviceId;
		}

	}

	@Override
	public boolean build() {
		MethodTrace.enter(80697);
		boolean result = buildSaasApi("cloud.message.GetAiPictureUrl",
				new Gson().toJson(this.data), "217731");
		MethodTrace.exit(80697);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(80698);
		Response response = new Response();
		MethodTrace.exit(80698);
		return response;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject data) {
			MethodTrace.enter(80694);
			Gson gson = new Gson();
			try {
				// The reply object is turned back into text with toString, then parsed again by
				// Gson into ResponseData.
				this.data = gson.fromJson(data.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(80694);
		}

	}

	public static class ResponseData {
		public ResponseData() {
			MethodTrace.enter(80695);
			// Gson calls this no-argument constructor before filling fields, so a reply without
			// picList leaves an empty list instead of null.
			this.picList = new ArrayList<PicListElement>();
			MethodTrace.exit(80695);
		}

		public List<PicListElement> picList;

		public static class PicListElement {
			public String deviceId;
			public String picUrl;
		}

	}
}
