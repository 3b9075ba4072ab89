/*
 * Builds the dclouduser.connect.CheckHeartBeat call and maps its reply. The caller may fill data
 * before build(), which serializes it with Gson and passes it to buildSaasApi with the method name
 * and a fixed string. createResponse() supplies a Response whose parseData() turns the reply's
 * data object into a ResponseData.
 */
package com.telberen.client.api.dclouduser.connect;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * 检查心跳
 */
public class CheckHeartBeat extends SaasApiRequest {

	public CheckHeartBeat() {
		MethodTrace.enter(82159);
		this.data = new RequestData();
		MethodTrace.exit(82159);
	}
	
	/**
	 * Has a single int field, so Gson writes it as {"_nouse":0} unless it is changed.
	 */
	public static class RequestData {
		public int _nouse;
	}
	public RequestData data;
	
	public static class ResponseData {
		public int _nouse;
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(82160);
		boolean result = this.buildSaasApi("dclouduser.connect.CheckHeartBeat", new Gson().toJson(this.data), "220452");
		MethodTrace.exit(82160);
		return result;
	}
	
	public static class Response extends SaasApiResponse {
		public ResponseData data;
		
		@Override
		public void parseData(JSONObject dataObject) {
			MethodTrace.enter(82158);
			Gson gson = new Gson();
			try {
				this.data = gson.fromJson(dataObject.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(82158);
		}

	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(82161);
		Response resp = new Response();
		MethodTrace.exit(82161);
		return resp;
	}

}
