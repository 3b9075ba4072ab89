/*
 * Sends one string field to the service operation "dclouduser.info.UpdatePhoneConfig" and reads
 * back one string. A caller fills the public data object, and build then turns it into JSON and
 * passes it, with the operation name, to the inherited buildSaasApi. createResponse supplies the
 * Response, whose parseData maps the reply JSON into ResponseData.
 */
package com.telberen.client.api.dclouduser.info;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class UpdatePhoneConfig extends SaasApiRequest {

	/**
	 * The constructor creates this object, so callers assign its fields directly. build reads it
	 * at call time, so changes made after build are not sent.
	 */
	public RequestData data;

	public UpdatePhoneConfig() {
		MethodTrace.begin(82383);
		this.data = new RequestData();
		MethodTrace.end(82383);
	}

	@Override
	public boolean build() {
        MethodTrace.begin(82384);
        // Gson omits null fields by default, so leaving configContent unset sends an empty JSON
        // object.
        boolean buildSaasApi = buildSaasApi("dclouduser.info.UpdatePhoneConfig", new Gson().toJson(data), "220452");
        MethodTrace.end(82384);
        return buildSaasApi;
    }

	public static class RequestData {

		public String configContent;
	}

	@Override
	public TelberenResponse createResponse() {
        MethodTrace.begin(82385);
        Response response = new Response();
        MethodTrace.end(82385);
        return response;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject data) {
			MethodTrace.begin(82382);
			Gson gson = new Gson();
			try {
				// The parameter shadows the field, hence this.data. On a JsonParseException the
				// stack trace is printed and the field keeps its earlier value, which is null for
				// a fresh Response.
				this.data = gson.fromJson(data.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.end(82382);
		}

	}

	public static class ResponseData {
		public String result;

	}

}
