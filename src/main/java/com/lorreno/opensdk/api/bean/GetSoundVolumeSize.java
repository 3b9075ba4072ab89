/*
 * Queries the alarm prompt volume of a device. RequestData identifies the target by deviceId
 * together with both channelSn and channelId, and all of them are sent under getSoundVolumeSize
 * with the flag "T". The reply is parsed into ResponseData, whose value field is a string.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 查询设备的告警提示音量
 * 
 */
public class GetSoundVolumeSize extends BaseRequest {

	public RequestData data;

	public GetSoundVolumeSize() {
		MethodTrace.enter(92613);
		this.data = new RequestData();
		MethodTrace.exit(92613);
	}

	@Override
	public boolean build(int id) {
		MethodTrace.enter(92614);
		boolean b = buildApi("getSoundVolumeSize", Utils.toJSONByBean(data), id, "T");
		MethodTrace.exit(92614);
		return b;
	}

	@Override
	public BaseResponse createResponse() {
		MethodTrace.enter(92615);
		BaseResponse res = new Response();
		MethodTrace.exit(92615);
		return res;
	}

	public static class RequestData {
		//通道sn
		public String channelSn;
		//通道id
		public String channelId;

		public String token;
		public String deviceId;
		/**
		 * All four strings start empty, so a field the caller leaves unset holds empty text rather
		 * than null.
		 */
		public RequestData() {
			this.channelSn = "";
			this.channelId = "";
			this.token = "";
			this.deviceId = "";
		}
	}

	public static class Response extends BaseResponse {

		public ResponseData data;

		@Override
		public void parseData(JSONObject data) {
			MethodTrace.enter(92608);
			this.data  =  Utils.toBeanByJSON(data, ResponseData.class);
			MethodTrace.exit(92608);
		}

	}

	public static class ResponseData {
		/**
		 * The volume arrives as text. Convert it before any numeric comparison; for example,
		 * Integer.parseInt on "50" gives 50.
		 */
		public String value;
		public ResponseData() {
			this.value = "";
		}
	}
}
