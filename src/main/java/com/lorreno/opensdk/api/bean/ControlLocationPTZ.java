/*
 * Moves a channel's PTZ to the position held in the doubles h, v and z of data. build calls
 * buildApi with the name "pass" and flag "F", and the specific method name goes in RequestData's
 * final method field; the reply maps onto ResponseData with only _nouse.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class ControlLocationPTZ extends BaseRequest{

	@Override
	public boolean build(int id) {
		MethodTrace.begin(81418);
		boolean buildApi = buildApi("pass", Utils.toJSONByBean(data), id, "F");
		MethodTrace.end(81418);
		return buildApi;
	}

	@Override
	public BaseResponse createResponse() {
		MethodTrace.begin(81420);
		Response response = new Response();
		MethodTrace.end(81420);
		return response;
	}

	/**
	 * Declared below the methods that read it but assigned in the constructor, so build sees a
	 * RequestData unless a caller replaces data with null.
	 */
	public RequestData data;
	
	public ControlLocationPTZ() {
		MethodTrace.begin(81417);
		data = new RequestData();
		MethodTrace.end(81417);
	}

	public static class Response extends BaseResponse{
		public ResponseData data;
		@Override
		public void parseData(JSONObject dataObj) {
			MethodTrace.begin(81415);
			data = Utils.toBeanByJSON(dataObj, ResponseData.class);
			MethodTrace.end(81415);
		}
	}
	
	public static class RequestData {
		/**
		 * h, v and z are primitives and start at 0.0, so any axis left unset is sent as zero.
		 */
		public double h;
		public final String method = "controlLocationPTZ";
		public double v;
		public String token = "";
		public String channelId = "";
		public double z;
		public String deviceId = "";
	}	
	
	public static class ResponseData {
		public int _nouse;
	}
}
