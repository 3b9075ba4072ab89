/*
 * Requests dclouduser.device.GetDeviceNetworkInfo for one device id and maps the reply into
 * addresses, a DNS list and a DHCP flag. The call order is: set data.deviceId, call build() to
 * serialize it, then let the Response from createResponse() parse the reply.
 */
package com.telberen.client.api.dclouduser.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetDeviceNetworkInfo extends SaasApiRequest {

	public GetDeviceNetworkInfo() {
		MethodTrace.enter(82191);
		this.data = new RequestData();
		MethodTrace.exit(82191);
	}
	
	public static class RequestData {
		public String deviceId;
	}
	public RequestData data;
	
	public static class ResponseData {
		public String defaultGateway;
		/**
		 * A Boolean wrapper, so it stays null when the reply omits the key, which is not the same
		 * as false.
		 */
		public Boolean dhcpEnable;
		public List<String> dnsServers;
		/**
		 * The JSON key must be exactly "iPAddress", since Gson matches field names
		 * case-sensitively.
		 */
		public String iPAddress;
		public String name;
		public String physicalAddress;
		public String subnetMask;
		/**
		 * Gson runs this first, so dnsServers is an empty list when the key is absent.
		 */
		public ResponseData() {
			MethodTrace.enter(82190);
			this.dnsServers = new ArrayList<String>();
			MethodTrace.exit(82190);
		}
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(82192);
		boolean result = this.buildSaasApi("dclouduser.device.GetDeviceNetworkInfo", new Gson().toJson(this.data), "221368");
		MethodTrace.exit(82192);
		return result;
	}
	
	public static class Response extends SaasApiResponse {
		public ResponseData data;
		
		@Override
		public void parseData(JSONObject dataObject) {
			MethodTrace.enter(82189);
			Gson gson = new Gson();
			try {
				this.data = gson.fromJson(dataObject.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(82189);
		}

	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(82193);
		Response resp = new Response();
		MethodTrace.exit(82193);
		return resp;
	}

}
