/*
 * Requests civil.misc.GetSignDomain for a given authVersion string and reads back a list of domain
 * entries. Each entry holds authVersion, clientId, host, oauthAddress and redirectUri strings. The
 * caller sets data.authVersion before build(), which sends its Gson JSON through buildCivilApi,
 * and the Response from createResponse() maps the reply onto ResponseData.
 */
package com.telberen.client.api.civil.misc;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetSignDomain extends CivilApiRequest {
	public RequestData data;

	public GetSignDomain() {
		MethodTrace.enter(76996);
		this.data = new RequestData();
		MethodTrace.exit(76996);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(76997);
		boolean isReqJsonSet = buildCivilApi("civil.misc.GetSignDomain", new Gson().toJson(this.data));
		MethodTrace.exit(76997);
		return isReqJsonSet;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(76998);
		Response resp = new Response();
		MethodTrace.exit(76998);
		return resp;
	}

	public static class Response extends CivilApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject jsonObject) {
			MethodTrace.enter(76994);
			Gson gson = new Gson();
			try {
				this.data = gson.fromJson(jsonObject.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				// Parse errors are only printed, so callers must allow for data being null
				// afterwards.
				e.printStackTrace();
			}
			MethodTrace.exit(76994);
		}
	}

	public static class RequestData {
		public String authVersion;
	}

	public static class ResponseData {
		public List<DomainsElement> domains;

		public static class DomainsElement {
			public String authVersion;
			public String clientId;
			public String host;
			public String oauthAddress;
			public String redirectUri;
		}

		public ResponseData() {
			MethodTrace.enter(76995);
			// domains starts as an empty list, so a reply without a domains key gives an empty
			// list, not null.
			this.domains = new ArrayList<>();
			MethodTrace.exit(76995);
		}
	}
}
