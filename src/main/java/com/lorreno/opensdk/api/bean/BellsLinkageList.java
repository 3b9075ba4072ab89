/*
 * Asks "bellsLinkageList" for the bells linked to a door: data holds token and doorId, build
 * serializes it for buildApi with flag "T", and the reply is parsed into ResponseData, a list of
 * InfosElement entries.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BellsLinkageList extends BaseRequest{

	public RequestData data;
	public BellsLinkageList() {
		MethodTrace.begin(77597);
		data = new RequestData();
		MethodTrace.end(77597);
	}
	
	@Override
	public boolean build(int id) {
		MethodTrace.begin(77598);
		boolean buildApi = buildApi("bellsLinkageList", Utils.toJSONByBean(data), id, "T");
		MethodTrace.end(77598);
		return buildApi;
	}

	@Override
	public BaseResponse createResponse() {
		MethodTrace.begin(77599);
		Response response = new Response();
		MethodTrace.end(77599);
		return response;
	}
	
	public static class Response extends BaseResponse{
		public ResponseData data;
		@Override
		public void parseData(JSONObject dataObj) {
			MethodTrace.begin(77279);
			data = Utils.toBeanByJSON(dataObj, ResponseData.class);
			MethodTrace.end(77279);
		}
		
	}
	
	public static class RequestData {
		public String token = "";
		public String doorId = "";
	}

	public static class ResponseData {
		public List<InfosElement> infos;

		/**
		 * Initialises infos to an empty list, so code iterating infos on a default-built
		 * ResponseData sees no entries rather than null.
		 */
		public ResponseData() {
			MethodTrace.begin(77280);
			infos = new ArrayList<BellsLinkageList.ResponseData.InfosElement>();
			MethodTrace.end(77280);
		}

		/**
		 * Each entry pairs bellName with bellId; both start as empty strings.
		 */
		public static class InfosElement {
			public String bellName = "";
			public String bellId = "";
		}
	}

}
