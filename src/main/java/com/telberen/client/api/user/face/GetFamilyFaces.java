/*
 * Requests the face list via user.face.GetFamilyFaces with a placeholder body. parseData maps the
 * reply onto ResponseData, which holds limitNum and a list of faces, each with a url, a name and
 * an id.
 */
package com.telberen.client.api.user.face;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取人脸数据列表
 *
 */
public class GetFamilyFaces extends SaasApiRequest {
public RequestData data;
	
	public GetFamilyFaces() {
		MethodTrace.enter(91624);
		data = new RequestData();
		MethodTrace.exit(91624);
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(91625);
		boolean ret = buildSaasApi("user.face.GetFamilyFaces", new Gson().toJson(data) , "217731");
		MethodTrace.exit(91625);
		return ret;
	}
	
	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(91626);
		Response response = new Response();
		MethodTrace.exit(91626);
		return response;
	}

	public static class RequestData{
		public int _nouse;	//占位
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;
		
		@Override
		public void parseData(JSONObject dataJson) {
			MethodTrace.enter(91622);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(dataJson.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(91622);
		}
	}
	
	public static class ResponseData{
		/**
		 * Stays 0 if the reply omits the key, since Gson leaves absent fields at their defaults.
		 */
		public int limitNum;
		public List<FacesElement> faces;

		/**
		 * Gson uses this no-argument constructor, so faces is an empty list, not null, when the
		 * reply has no faces key; an explicit JSON null still overwrites it.
		 */
		public ResponseData() {
			MethodTrace.enter(91623);
			faces = new ArrayList<FacesElement>();
			MethodTrace.exit(91623);
		}
		
		public static class FacesElement{
			public String faceUrl;	//人脸Url
			public String name;	//人脸姓名
			public String fid;	//人脸Id
		}
		
	}
}
