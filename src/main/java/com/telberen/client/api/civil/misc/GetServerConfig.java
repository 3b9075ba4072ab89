/*
 * Requests civil.misc.GetServerConfig with a type string and reads back a list of servers, each
 * with a host, an int port and a type. build() passes the Gson JSON of data with the method name
 * to buildCivilApi. createResponse() supplies the Response that parses the reply.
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

public class GetServerConfig extends CivilApiRequest {
	public RequestData data;

	public GetServerConfig() {
		MethodTrace.enter(76991);
		this.data = new RequestData();
		MethodTrace.exit(76991);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(76992);
		boolean isReqJsonSet = buildCivilApi("civil.misc.GetServerConfig", new Gson().toJson(this.data));
		MethodTrace.exit(76992);
		return isReqJsonSet;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(76993);
		Response resp = new Response();
		MethodTrace.exit(76993);
		return resp;
	}

	public static class Response extends CivilApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject jsonObject) {
			MethodTrace.enter(76989);
			Gson gson = new Gson();
			try {
				this.data = gson.fromJson(jsonObject.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(76989);
		}
	}

	public static class RequestData {
		public String type;
	}

	public static class ResponseData {
		public List<ServersElement> servers;

		public static class ServersElement {
			public String host;
			/**
			 * port reads as 0 for an entry whose JSON has no port key.
			 */
			public int port;
			public String type;
		}

		public ResponseData() {
			MethodTrace.enter(76990);
			// servers starts empty, so an absent key in the reply gives an empty list, while a
			// failed parse leaves the whole data null.
			this.servers = new ArrayList<>();
			MethodTrace.exit(76990);
		}
	}
}
