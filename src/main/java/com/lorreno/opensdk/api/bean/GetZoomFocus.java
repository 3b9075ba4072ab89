/*
 * Reads the zoom and focus settings of a device's lens. The request carries only token and
 * deviceId, with no channel, and is sent under getZoomFocus with the flag "T". The reply parses
 * into a list of ChannelsElement entries, each pairing a channelId with its zoomFocus string, so
 * one call covers every channel the reply lists.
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
 * 获取镜头当前的变倍聚焦参数
 * 
 */
public class GetZoomFocus extends BaseRequest {

	public RequestData data;

	public GetZoomFocus() {
		MethodTrace.enter(92817);
		this.data = new RequestData();
		MethodTrace.exit(92817);
	}

	@Override
	public boolean build(int id) {
		MethodTrace.enter(92818);
		boolean b = buildApi("getZoomFocus", Utils.toJSONByBean(data), id, "T");
		MethodTrace.exit(92818);
		return b;
	}

	@Override
	public BaseResponse createResponse() {
		MethodTrace.enter(92819);
		BaseResponse res = new Response();
		MethodTrace.exit(92819);
		return res;
	}

	public static class RequestData {

		public String token;

		public String deviceId;
		public RequestData() {
			this.token = "";
			this.deviceId = "";
		}
	}

	public static class Response extends BaseResponse {

		public ResponseData data;

		@Override
		public void parseData(JSONObject data) {
			MethodTrace.enter(92815);
			this.data  =  Utils.toBeanByJSON(data, ResponseData.class);
			MethodTrace.exit(92815);
		}

	}

	public static class ResponseData {

		/**
		 * zoomFocus is a single string per channel. This class does not split it into separate
		 * zoom and focus parts.
		 */
		public static class ChannelsElement {

			public String zoomFocus;

			public String channelId;
			public ChannelsElement() {
				this.zoomFocus = "";
				this.channelId = "";
			}
		}

		public List<ChannelsElement> channels;
		/**
		 * channels starts empty, so callers can loop over it before any reply has been parsed.
		 */
		public ResponseData() {
			MethodTrace.enter(92816);
			this.channels = new ArrayList<ChannelsElement>();
			MethodTrace.exit(92816);
		}
	}

}
