/*
 * Pages through device entries via dclouduser.device.GetDeviceResetInfo. The request carries a
 * page number and a page size, and the reply's data object holds its own "data" array of serial
 * number and type pairs. build() serializes the request, and createResponse() supplies the
 * Response that parses the reply.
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

public class GetDeviceResetInfo extends SaasApiRequest {

	public GetDeviceResetInfo() {
		MethodTrace.enter(82196);
		this.data = new RequestData();
		MethodTrace.exit(82196);
	}
	
	public static class RequestData {
		/**
		 * Both are primitive ints, so an unset page or size is sent as 0 rather than left out.
		 */
		public int currentPage;
		public int pageSize;
	}
	public RequestData data;
	
	public static class ResponseData {
		public static class DataElement {
			public String deviceSN;
			public String deviceType;
		}
		/**
		 * Callers reach rows as response.data.data; Gson fills this from a "data" key nested
		 * inside the reply's data object, and without that key the constructor's empty list
		 * remains.
		 */
		public List<DataElement> data;
		public ResponseData() {
			MethodTrace.enter(82195);
			this.data = new ArrayList<DataElement>();
			MethodTrace.exit(82195);
		}
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(82197);
		boolean result = this.buildSaasApi("dclouduser.device.GetDeviceResetInfo", new Gson().toJson(this.data), "221336");
		MethodTrace.exit(82197);
		return result;
	}
	
	public static class Response extends SaasApiResponse {
		public ResponseData data;
		
		@Override
		public void parseData(JSONObject dataObject) {
			MethodTrace.enter(82194);
			Gson gson = new Gson();
			try {
				this.data = gson.fromJson(dataObject.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(82194);
		}

	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(82198);
		Response resp = new Response();
		MethodTrace.exit(82198);
		return resp;
	}

}
