/*
 * Fetches a list of device models. The request body carries only the _nouse int. The Response maps
 * the reply onto ResponseData: a list of model entries, each with a model, a name and a logo URL,
 * plus a timeStamp.
 */
package com.telberen.client.api.civil.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetDevModelInfoList extends CivilApiRequest {

	public RequestData data;

	public GetDevModelInfoList() {
		MethodTrace.enter(75152);
		this.data = new RequestData();
		MethodTrace.exit(75152);

	}

	@Override
	public boolean build() {
		MethodTrace.enter(75153);
		// _nouse is always serialized, so an untouched request sends {"_nouse":0}.
		boolean result = this.buildCivilApi("civil.device.GetDevModelInfoList", new Gson().toJson(this.data));
		MethodTrace.exit(75153);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(75154);
		Response res = new Response();
		MethodTrace.exit(75154);
        return res;
	}

	public static class RequestData {
		
		public int _nouse;
		
	}

	public static class Response extends CivilApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject dataObj) {
			MethodTrace.enter(75147);
			Gson gson = new Gson();
			try {
				// On a parse failure the trace is printed and data remains null.
				this.data = gson.fromJson(dataObj.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(75147);
		}
	}

	public static class ResponseData {
		
		public List<ModelsElement> models;
		/**
		 * timeStamp is a long, so it reads as 0 when the reply leaves it out.
		 */
		public long timeStamp;
		

		public ResponseData(){
			MethodTrace.enter(75150);
			// Gson keeps this empty list when models is absent from the reply.
			this.models = new ArrayList<>();
			MethodTrace.exit(75150);
		}

		public static class ModelsElement {
			
			public String deviceModel;
			public String modelName;
			public String logoUrl;

		}
	}

}
