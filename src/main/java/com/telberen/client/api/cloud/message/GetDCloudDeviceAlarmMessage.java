/*
 * Retrieves alarm messages for one device channel via cloud.message.GetDCloudDeviceAlarmMessage,
 * filtering by time, alarm id range, type and count, and carrying a token. It decodes the device
 * name with a detailed alarm list. Unlike most requests in this package, build passes "223093" as
 * the third buildSaasApi argument. Response and ResponseData follow the same Gson path as the
 * other requests.
 */
package com.telberen.client.api.cloud.message;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetDCloudDeviceAlarmMessage extends SaasApiRequest {
	public GetDCloudDeviceAlarmMessage() {
		super();
		MethodTrace.enter(80735);
		this.data = new RequestData();
		MethodTrace.exit(80735);
	}

	public RequestData data;

	public static class RequestData {
		public String deviceId;
		public String channelId;
		public String beginTime;
		public String endTime;
		public long beginAlarmId;
		public long endAlarmId;
		public String alarmType;
		public int count;
		/**
		 * The token is sent as a JSON string when set and dropped from the body when null.
		 */
		public String token;
	}

	@Override
	public boolean build() {
		MethodTrace.enter(80736);
		boolean result = buildSaasApi("cloud.message.GetDCloudDeviceAlarmMessage",
				new Gson().toJson(this.data), "223093");
		MethodTrace.exit(80736);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(80737);
		Response response = new Response();
		MethodTrace.exit(80737);
		return response;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject data) {
			MethodTrace.enter(80732);
			Gson gson = new Gson();
			try {
				// The reply text is parsed into ResponseData in one pass, so a type mismatch in
				// any single alarm field fails the whole parse.
				this.data = gson.fromJson(data.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(80732);
		}

	}

	public static class ResponseData {
		public ResponseData() {
			MethodTrace.enter(80734);
			this.alarms = new ArrayList<AlarmsElement>();
			MethodTrace.exit(80734);
		}

		public String name;
		public List<AlarmsElement> alarms;

		public static class AlarmsElement {
			public AlarmsElement() {
				MethodTrace.enter(80733);
				// Gson fills fields after this constructor, so an alarm whose JSON lacks picUrl
				// keeps this empty list.
				this.picUrl = new ArrayList<String>();
				MethodTrace.exit(80733);
			}

			public long alarmId;
			public String time;
			/** Key of the alarm pictures (decrypts the picture and thumb urls). */
			public String token;
			public String title;
			public String type;
			public String thumbUrl;
			public String remark;
			public boolean hasLinkage;
			public List<String> picUrl;
			/**
			 * 事件区域名称
			 */
			public String areaName;
			/**
			 * 	事件区域id
			 */
			public String eventId;
			/**
			 * 上传状态
			 */
			public String snapUploadStatus;
			/**
			 * 视频片段结束方式
			 */
			public String endState;
			public String imageInfo;
			/**
			 * 图片url列表
			 */
			public String srcImageArray;
			public String desc;
			public String imageDescOffset;
			/**
			 * 传感器名称
			 */
			public String sensorName;
			/**
			 * 传感器唯一标识
			 */
			public String sensorSn;
			public String nickName;
			public String talkTime;
			/**
			 * This is a long, read as 0 when the reply omits it.
			 */
			public long preRecordTime;
			public String lrecordStopTime;
			public String fileAddrExtensionType;
		}

	}
}
