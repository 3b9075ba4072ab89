/*
 * Asks for the audio talk mode of a device model. build serializes deviceModel from RequestData
 * under the method name civil.device.GetAudioTalkMode, and the Response parses the returned data
 * object into a ResponseData that holds a single mode string.
 */
package com.telberen.client.api.civil.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class GetAudioTalkMode extends CivilApiRequest {

    public RequestData data;
	
	public GetAudioTalkMode() {
		MethodTrace.enter(74386);
		this.data = new RequestData();
		MethodTrace.exit(74386);

	}

	@Override
	public boolean build() {
		MethodTrace.enter(74389);
		// Only deviceModel is sent; while it is null, Gson drops it and the payload is {}.
		boolean result = this.buildCivilApi("civil.device.GetAudioTalkMode", new Gson().toJson(this.data));
		MethodTrace.exit(74389);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(74390);
		Response res = new Response();
		MethodTrace.exit(74390);
        return res;
	}

	
	public static class RequestData {
		public String deviceModel;
	}

	public static class Response extends CivilApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject dataObj) {
			MethodTrace.enter(74360);
			Gson gson = new Gson();
			try {
				// A JsonParseException is printed and swallowed, so callers must check data for
				// null before reading mode.
				this.data = gson.fromJson(dataObj.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(74360);
		}
	}

	public static class ResponseData {
		
		public String mode;
		

	}
}
