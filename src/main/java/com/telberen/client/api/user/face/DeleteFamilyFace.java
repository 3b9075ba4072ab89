/*
 * Issues the user.face.DeleteFamilyFace call for one face id. The caller sets data.fid and build()
 * turns data into the JSON body. The response side parses only a placeholder.
 */
package com.telberen.client.api.user.face;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * 删除一张人脸数据
 *
 */
public class DeleteFamilyFace extends SaasApiRequest {
	/**
	 * Created in the constructor so callers can set fields straight away; if it is replaced with
	 * null, Gson serializes it as the JSON text null.
	 */
	public RequestData data;

	public DeleteFamilyFace() {
		MethodTrace.enter(91619);
		data = new RequestData();
		MethodTrace.exit(91619);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(91620);
		boolean ret = buildSaasApi("user.face.DeleteFamilyFace", new Gson().toJson(data) , "217731");
		MethodTrace.exit(91620);
		return ret;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(91621);
		Response response = new Response();
		MethodTrace.exit(91621);
		return response;
	}

	public static class RequestData{
		public String fid;	//人脸Id
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject dataJson) {
			MethodTrace.enter(91618);
			Gson gson = new Gson();
			try {
				// A parse error is printed and swallowed, so data can still be null after
				// parseData returns.
				data = gson.fromJson(dataJson.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(91618);
		}
	}

	public static class ResponseData{
		public int _nouse;	//占位
	}
}
