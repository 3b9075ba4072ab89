/*
 * Reads preset-point information for a channel. build passes "pass" and the flag "F" to buildApi.
 * The operation to run, getPreparation, rides in the final method field of RequestData. The reply
 * becomes a ResponseData holding two strings, preparation and selected.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 获取预置点信息
 */
public class GetPreparation extends BaseRequest {

	public RequestData data;
	public GetPreparation() {
		MethodTrace.enter(92500);
		this.data = new RequestData();
		MethodTrace.exit(92500);
}

@Override
public boolean build(int id) {
	MethodTrace.enter(92502);
	// The API name is "pass". The operation name is carried by data.method, not by this argument.
	boolean b = buildApi("pass", Utils.toJSONByBean(data), id, "F");
	MethodTrace.exit(92502);
	return b;
}

@Override
public BaseResponse createResponse() {
	MethodTrace.enter(92503);
	BaseResponse res = new Response();
	MethodTrace.exit(92503);
	return res;
}


public static class RequestData {
	/**
	 * 请求将会执行本接口
	 */
	public final String method = "getPreparation";
	public String channelId;
	public String token;
	public String deviceId;
	public RequestData() {
		this.channelId = "";
		this.token = "";
		this.deviceId = "";
	}
}

public static class Response extends BaseResponse {

	public ResponseData data;

	@Override
	public void parseData(JSONObject data) {
		MethodTrace.enter(92498);
		this.data  =  Utils.toBeanByJSON(data, ResponseData.class);
		MethodTrace.exit(92498);
	}

}

public static class ResponseData {

	public String preparation;

	public String selected;
	/**
	 * Both fields start empty. Any structure inside preparation or selected is left to the caller
	 * to parse.
	 */
	public ResponseData() {
		this.preparation = "";
		this.selected = "";
	}

}
}
