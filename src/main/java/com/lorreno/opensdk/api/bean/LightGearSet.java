/*
 * Sets one lighting gear value on a channel. The caller fills type and value along with token,
 * channelId and deviceId. build sends them under lightGearSet with the flag "T". ResponseData
 * declares a single int field and nothing else.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 设置照明控制
 *
 */
public class LightGearSet extends BaseRequest {

	public RequestData data;
	public LightGearSet() {
		MethodTrace.enter(93362);
		this.data = new RequestData();
		MethodTrace.exit(93362);
}

@Override
public boolean build(int id) {
	MethodTrace.enter(93364);
	boolean b = buildApi("lightGearSet", Utils.toJSONByBean(data), id, "T");
	MethodTrace.exit(93364);
	return b;
}

@Override
public BaseResponse createResponse() {
	MethodTrace.enter(93366);
	BaseResponse res = new Response();
	MethodTrace.exit(93366);
	return res;
}

public static class RequestData {
	/**
	 * Each call carries one type and value pair, whereas LightGearList takes a list of types to
	 * query.
	 */
	public String type;
	public String token;
	public String value;
	public String channelId;
	public String deviceId;
	public RequestData() {
		this.type = "";
		this.token = "";
		this.value = "";
		this.channelId = "";
		this.deviceId = "";
	}
}

public static class Response extends BaseResponse {

	public LightGearSet.ResponseData data;

	@Override
	public void parseData(JSONObject data) {
		MethodTrace.enter(93256);
		// The reply is parsed into LightGearSet.ResponseData, so callers reading the result get
		// that one-int bean.
		this.data = Utils.toBeanByJSON(data, LightGearSet.ResponseData.class);
		MethodTrace.exit(93256);
	}

}

public static class ResponseData {

	public int _nouse;

}
}
