/*
 * Wraps the user.face.AddFamilyFace call. The caller fills data with a picture and a name, and
 * build() serializes data to JSON and passes it to buildSaasApi. The Response made by
 * createResponse() then maps the reply's face id in parseData.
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
 * 添加一张人脸数据
 *
 */
public class AddFamilyFace extends SaasApiRequest {
public RequestData data;
	
	public AddFamilyFace() {
		MethodTrace.enter(91611);
		data = new RequestData();
		MethodTrace.exit(91611);
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(91612);
		// Gson leaves null fields out, so an unset pic or name is absent from the body rather than
		// sent as null.
		boolean ret = buildSaasApi("user.face.AddFamilyFace", new Gson().toJson(data) , "217731");
		MethodTrace.exit(91612);
		return ret;
	}
	
	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(91613);
		Response response = new Response();
		MethodTrace.exit(91613);
		return response;
	}

	public static class RequestData{
		public String pic;	//人脸图片
		public String name;	//人脸名称
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;
		
		@Override
		public void parseData(JSONObject dataJson) {
			MethodTrace.enter(91610);
			Gson gson = new Gson();
			try {
				// On malformed JSON the exception is printed and data keeps its prior value, which
				// is null for a fresh Response.
				data = gson.fromJson(dataJson.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(91610);
		}
	}
	
	public static class ResponseData{
		public String fid;	//人脸Id
	}
}
