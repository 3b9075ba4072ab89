/*
 * Applies a lighting time-slot setting to a device. RequestData carries an index string and a type
 * string together with token and deviceId, and it has no channelId field. These are sent under
 * lightTimeSet with the flag "T". ResponseData declares a single int.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 设置照明时段
 *
 */
public class LightTimeSet extends BaseRequest {

	public RequestData data;
	public LightTimeSet() {
		MethodTrace.enter(93442);
		this.data = new RequestData();
		MethodTrace.exit(93442);
}

@Override
public boolean build(int id) {
	MethodTrace.enter(93443);
	boolean b = buildApi("lightTimeSet", Utils.toJSONByBean(data), id, "T");
	MethodTrace.exit(93443);
	return b;
}

@Override
public BaseResponse createResponse() {
	MethodTrace.enter(93444);
	BaseResponse res = new Response();
	MethodTrace.exit(93444);
	return res;
}

public static class RequestData {

	/**
	 * index is a string, like the index values LightTimeGet returns, so a value read there can be
	 * assigned here without conversion.
	 */
	public String index;
	public String type;

	public String token;

	public String deviceId;
	public RequestData() {
		this.index = "";
		this.type = "";
		this.token = "";
		this.deviceId = "";
	}
}

public static class Response extends BaseResponse {

	public ResponseData data;

	@Override
	public void parseData(JSONObject data) {
		MethodTrace.enter(93379);
		this.data  =  Utils.toBeanByJSON(data, ResponseData.class);
		MethodTrace.exit(93379);
	}

}

public static class ResponseData {

	public int _nouse;

}
}
