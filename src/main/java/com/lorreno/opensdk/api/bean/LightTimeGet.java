/*
 * Reads the lighting time-slot configuration of a device for one type. build sends type, token and
 * deviceId under lightTimeGet with the flag "T". The reply parses into ResponseData, which holds
 * an index string and a values list. Each ValuesElement in that list pairs an index with a time
 * string.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取照明时段配置
 *
 */
public class LightTimeGet extends BaseRequest {

	public RequestData data;
	public LightTimeGet() {
		MethodTrace.enter(93375);
		this.data = new RequestData();
		MethodTrace.exit(93375);
}

@Override
public boolean build(int id) {
	MethodTrace.enter(93376);
	boolean b = buildApi("lightTimeGet", Utils.toJSONByBean(data), id, "T");
	MethodTrace.exit(93376);
	return b;
}

@Override
public BaseResponse createResponse() {
	MethodTrace.enter(93378);
	BaseResponse res = new Response();
	MethodTrace.exit(93378);
	return res;
}

public static class RequestData {
	public String type;
	public String token;
	public String deviceId;
	public RequestData() {
		this.type = "";
		this.token = "";
		this.deviceId = "";
	}
}

public static class Response extends BaseResponse {

	public ResponseData data;

	@Override
	public void parseData(JSONObject data) {
		MethodTrace.enter(93372);
		this.data  =  Utils.toBeanByJSON(data, ResponseData.class);
		MethodTrace.exit(93372);
	}

}

public static class ResponseData {

	public static class ValuesElement {

		public String index;

		public String time;
		public ValuesElement() {
			this.index = "";
			this.time = "";
		}
	}

	/**
	 * This top-level index sits beside the per-entry index in values. Both are strings and both
	 * start empty.
	 */
	public String index;

	public List<ValuesElement> values;
	/**
	 * values starts as an empty list, so a fresh bean can be iterated without a null check.
	 */
	public ResponseData() {
		MethodTrace.enter(93374);
		this.index = "";
		this.values = new ArrayList<ValuesElement>();
		MethodTrace.exit(93374);
	}
}
}
