/*
 * Builds the request for "dclouduser.info.UploadImage" from two string fields and parses the reply
 * into four strings. build serializes data with Gson at call time and returns whatever
 * buildSaasApi reports, so the fields must be set first. createResponse hands out a fresh
 * Response, whose parseData turns the reply JSONObject into text and lets Gson fill ResponseData.
 */
package com.telberen.client.api.dclouduser.info;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class UploadImage extends SaasApiRequest {

	public RequestData data;

	public UploadImage() {
		MethodTrace.begin(82387);
		this.data = new RequestData();
		MethodTrace.end(82387);
	}

	@Override
	public boolean build() {
        MethodTrace.begin(82388);
        // An unset pic or deviceId is left out of the JSON, because Gson skips nulls unless
        // configured otherwise.
        boolean buildSaasApi = buildSaasApi("dclouduser.info.UploadImage", new Gson().toJson(data), "220452");
        MethodTrace.end(82388);
        return buildSaasApi;
    }

	public static class RequestData {

		public String pic;
		public String deviceId;
	}

	@Override
	public TelberenResponse createResponse() {
        MethodTrace.begin(82389);
        Response response = new Response();
        MethodTrace.end(82389);
        return response;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject data) {
			MethodTrace.begin(82386);
			Gson gson = new Gson();
			try {
				// A parse failure is only printed, and data then stays null, so readers must check
				// it before use.
				this.data = gson.fromJson(data.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.end(82386);
		}

	}

	public static class ResponseData {
		public String avatarMD5;
		public String avatarUrl;
		public String smallPicMD5;
		public String smallPicUrl;
	}

}
