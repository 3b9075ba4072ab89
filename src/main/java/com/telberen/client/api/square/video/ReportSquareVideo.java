/*
 * Sends "square.video.ReportSquareVideo" with reportType, remark and shareVideoId serialized by
 * Gson from data. Its Response binds the reply into a ResponseData that carries only an unused
 * int.
 */
package com.telberen.client.api.square.video;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * ClientApi
 */
public class ReportSquareVideo extends SaasApiRequest {

	static public class RequestData {
		public int reportType;
		public String remark;
		public long shareVideoId;
	}

	/**
	 * Filled by the caller before build(). A remark left null is dropped from the JSON, while
	 * reportType and shareVideoId go out as 0 if unset.
	 */
	public RequestData data;
	public ReportSquareVideo() {
		MethodTrace.enter(87837);
		this.data = new RequestData();
		MethodTrace.exit(87837);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(87838);
		boolean result = super.buildSaasApi("square.video.ReportSquareVideo", new Gson().toJson(this.data),
				"217731");
		MethodTrace.exit(87838);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(87839);
		Response response =  new Response();
		MethodTrace.exit(87839);
		return response;
	}

	/**
	 * Gson ignores reply keys that match no field, so after a successful parse data is a non-null
	 * object whatever the reply holds.
	 */
	static public class ResponseData {

		/**
		 * Placeholder; the response carries no payload.
		 */
		public int _nouse;
	}

	/**
	 * ClientApi#ReportSquareVideo
	 */
	static public class Response extends SaasApiResponse {

		public ResponseData data; 

		@Override
		public void parseData(JSONObject json) {
			MethodTrace.enter(87834);
			Gson gson = new Gson();
			try {
				this.data = gson.fromJson(json.toString(), ResponseData.class);
			} catch (JsonParseException e) {e.printStackTrace();}
			MethodTrace.exit(87834);
		}
	}
}
