/*
 * Lists the lighting work modes for a channel. build sends type, channelId, token and deviceId
 * under lightWorkModeList with the flag "T". The reply parses into ResponseData, which holds an
 * index string and a values list. Each ValuesElement pairs an index with a mode string, so the
 * shape matches LightTimeGet's reply except that entries carry mode instead of time.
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
 * 选项列表
 *
 */
public class LightWorkModeList extends BaseRequest {

	public RequestData data;
	public LightWorkModeList() {
		MethodTrace.enter(93450);
		this.data = new RequestData();
		MethodTrace.exit(93450);
}

@Override
public boolean build(int id) {
	MethodTrace.enter(93451);
	boolean b = buildApi("lightWorkModeList", Utils.toJSONByBean(data), id, "T");
	MethodTrace.exit(93451);
	return b;
}

@Override
public BaseResponse createResponse() {
	MethodTrace.enter(93452);
	BaseResponse res = new Response();
	MethodTrace.exit(93452);
	return res;
}

public static class RequestData {
	public String type;
	public String channelId;

	public String token;
	public String deviceId;
	public RequestData() {
		this.type = "";
		this.channelId = "";
		this.token = "";
		this.deviceId = "";
	}
}

public static class Response extends BaseResponse {

	public ResponseData data;

	@Override
	public void parseData(JSONObject data) {
		MethodTrace.enter(93446);
		this.data  =  Utils.toBeanByJSON(data, ResponseData.class);
		MethodTrace.exit(93446);
	}

}

public static class ResponseData {

	public static class ValuesElement {
		public String index;

		public String mode;
		public ValuesElement() {
			this.index = "";
			this.mode = "";
		}
	}

	/**
	 * This top-level index string is kept apart from the per-entry ones. Like them, it starts
	 * empty.
	 */
	public String index;
	public List<ValuesElement> values;

	/**
	 * values starts empty, so iterating a fresh bean yields nothing.
	 */
	public ResponseData() {
		MethodTrace.enter(93448);
		this.index = "";
		this.values = new ArrayList<ValuesElement>();
		MethodTrace.exit(93448);
	}
}
}
