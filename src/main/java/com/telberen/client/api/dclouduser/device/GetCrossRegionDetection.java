/*
 * Requests dclouduser.device.GetCrossRegionDetection for one device with its login name and
 * password, and reads back a nested object with three string entries. build() turns data into JSON
 * for buildSaasApi. The Response from createResponse() maps the reply's data object into
 * ResponseData.
 */
package com.telberen.client.api.dclouduser.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetCrossRegionDetection extends SaasApiRequest {

	public GetCrossRegionDetection() {
		MethodTrace.enter(82186);
		this.data = new RequestData();
		MethodTrace.exit(82186);
	}
	
	public static class RequestData {
		public String devName;
		public String devPassword;
		public String deviceId;
	}
	public RequestData data;
	
	public static class ResponseData {
		public static class DetectRegionStruct {
			/**
			 * Field names must match JSON keys exactly, so the reply must carry DetectRegion with
			 * IVS1, IVS2 and IVS3 in this casing; a missing key leaves its field null.
			 */
			public String IVS1;
			public String IVS2;
			public String IVS3;
		}
		public DetectRegionStruct DetectRegion;
		/**
		 * Creating the struct here means a reply with no DetectRegion key still gives a non-null
		 * object whose three strings are null.
		 */
		public ResponseData() {
			MethodTrace.enter(82185);
			this.DetectRegion = new DetectRegionStruct();
			MethodTrace.exit(82185);
		}
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(82187);
		boolean result = this.buildSaasApi("dclouduser.device.GetCrossRegionDetection", new Gson().toJson(this.data), "220494");
		MethodTrace.exit(82187);
		return result;
	}
	
	public static class Response extends SaasApiResponse {
		public ResponseData data;
		
		@Override
		public void parseData(JSONObject dataObject) {
			MethodTrace.enter(82184);
			Gson gson = new Gson();
			try {
				this.data = gson.fromJson(dataObject.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(82184);
		}

	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(82188);
		Response resp = new Response();
		MethodTrace.exit(82188);
		return resp;
	}

}
