/*
 * Issues the user.face.ClearUpFamilyFaces call, which carries no real parameters. build()
 * serializes a placeholder request, and the Response from createResponse() parses a placeholder
 * result.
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
 * 清理所有人脸数据
 *
 */
public class ClearUpFamilyFaces extends SaasApiRequest {
public RequestData data;
	
	public ClearUpFamilyFaces() {
		MethodTrace.enter(91615);
		data = new RequestData();
		MethodTrace.exit(91615);
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(91616);
		boolean ret = buildSaasApi("user.face.ClearUpFamilyFaces", new Gson().toJson(data) , "217731");
		MethodTrace.exit(91616);
		return ret;
	}
	
	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(91617);
		Response response = new Response();
		MethodTrace.exit(91617);
		return response;
	}

	public static class RequestData{
		/**
		 * With no field, Gson would emit an empty object; with this int it always sends
		 * {"_nouse":0}, because a primitive is never null.
		 */
		public int _nouse;	//占位
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;
		
		@Override
		public void parseData(JSONObject dataJson) {
			MethodTrace.enter(91614);
			Gson gson = new Gson();
			try {
				// Only JsonParseException and its subclasses are caught; a null dataJson throws
				// NullPointerException from toString(), which is not caught.
				data = gson.fromJson(dataJson.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(91614);
		}
	}
	
	public static class ResponseData{
		public int _nouse;	//占位
	}
}
