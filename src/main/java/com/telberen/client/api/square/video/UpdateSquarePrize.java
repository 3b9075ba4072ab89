/*
 * Sends "square.video.UpdateSquarePrize" from the accessKey, type and shareVideoId fields and
 * parses the reply's prizeNum into ResponseData. build() turns data into JSON with Gson before
 * handing it to buildSaasApi, and createResponse() makes a new Response on each call.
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
public class UpdateSquarePrize extends SaasApiRequest {

	static public class RequestData {
		public String accessKey;
		public int type;
		public long shareVideoId;
	}
	
	public RequestData data;
	public UpdateSquarePrize() {
		MethodTrace.enter(87849);
		this.data = new RequestData();
		MethodTrace.exit(87849);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(87850);
		boolean result = super.buildSaasApi("square.video.UpdateSquarePrize", new Gson().toJson(this.data),
				"217731");
		MethodTrace.exit(87850);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(87852);
		Response response =  new Response();
		MethodTrace.exit(87852);
		return response;
	}

	/**
	 * Has no constructor, so Gson fills prizeNum directly; a reply without prizeNum leaves it at
	 * 0.
	 */
	static public class ResponseData {
		public int prizeNum;
	}

	/**
	 * ClientApi#UpdateSquarePrize
	 */
	static public class Response extends SaasApiResponse {

		public ResponseData data; 

		/**
		 * data is replaced on each successful parse; a JsonParseException is printed and leaves
		 * data unchanged.
		 */
		@Override
		public void parseData(JSONObject json) {
			MethodTrace.enter(87844);
			Gson gson = new Gson();
			try {
				this.data = gson.fromJson(json.toString(), ResponseData.class);
			} catch (JsonParseException e) {e.printStackTrace();}
			MethodTrace.exit(87844);
		}
	}
}
