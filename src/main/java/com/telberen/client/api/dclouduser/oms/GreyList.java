/*
 * Asks "dclouduser.oms.GreyList" about a list of function codes for a country and area, and reads
 * back one entry per result with a code, a long id, a boolean and a url. Callers add codes to the
 * prebuilt functionCodes list and then call build, which serializes data with Gson and hands it to
 * buildSaasApi. createResponse supplies the Response whose parseData fills ResponseData.
 */
package com.telberen.client.api.dclouduser.oms;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GreyList extends SaasApiRequest {

	public RequestData data;

	public GreyList() {
		MethodTrace.begin(82416);
		this.data = new RequestData();
		MethodTrace.end(82416);
	}

	@Override
	public boolean build() {
        MethodTrace.begin(82417);
        // An untouched functionCodes list is sent as [], while a null countryCode or areaCode is
        // omitted.
        boolean buildSaasApi = buildSaasApi("dclouduser.oms.GreyList", new Gson().toJson(data), "220452");
        MethodTrace.end(82417);
        return buildSaasApi;
    }

	public static class RequestData {
		public String countryCode;
		public String areaCode;
		public List<String> functionCodes;
		
		public RequestData(){
			MethodTrace.begin(82413);
			functionCodes = new ArrayList<String>();
			MethodTrace.end(82413);
		}
	}

	@Override
	public TelberenResponse createResponse() {
        MethodTrace.begin(82418);
        Response response = new Response();
        MethodTrace.end(82418);
        return response;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject data) {
			MethodTrace.begin(82414);
			Gson gson = new Gson();
			try {
				this.data = gson.fromJson(data.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.end(82414);
		}

	}

	public static class ResponseData {

		public static class ResultElement {
			public String code;
			/**
			 * id defaults to 0 and grey to false when the reply leaves them out, so a missing flag
			 * reads the same as false.
			 */
			public long id;
			public boolean grey;
			public String url;

		}

		public List<ResultElement> result;
		
		/**
		 * Keeps result non-null when the reply has no result key.
		 */
		public ResponseData(){
			MethodTrace.begin(82415);
			result = new ArrayList<GreyList.ResponseData.ResultElement>();
			MethodTrace.end(82415);
		}

	}

}
