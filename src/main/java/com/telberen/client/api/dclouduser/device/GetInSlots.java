/*
 * Asks dclouduser.device.GetInSlots about one device, sending the device id and login, and reads
 * back one int named inputs. build() serializes data with Gson when called. createResponse() gives
 * the Response whose parseData() reads the reply into ResponseData.
 */
package com.telberen.client.api.dclouduser.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetInSlots extends SaasApiRequest {

	public GetInSlots() {
		MethodTrace.enter(82209);
		this.data = new RequestData();
		MethodTrace.exit(82209);
	}
	
	public static class RequestData {
		public String devName;
		public String devPassword;
		public String deviceId;
	}
	public RequestData data;
	
	public static class ResponseData {
		/**
		 * A primitive int, so it reads 0 both when the reply says 0 and when it omits the key.
		 */
		public int inputs;
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(82210);
		boolean result = this.buildSaasApi("dclouduser.device.GetInSlots", new Gson().toJson(this.data), "220452");
		MethodTrace.exit(82210);
		return result;
	}
	
	public static class Response extends SaasApiResponse {
		public ResponseData data;
		
		@Override
		public void parseData(JSONObject dataObject) {
			MethodTrace.enter(82208);
			Gson gson = new Gson();
			try {
				// If the reply cannot be parsed, the stack trace is printed and data stays null.
				this.data = gson.fromJson(dataObject.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(82208);
		}

	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(82211);
		Response resp = new Response();
		MethodTrace.exit(82211);
		return resp;
	}

}
