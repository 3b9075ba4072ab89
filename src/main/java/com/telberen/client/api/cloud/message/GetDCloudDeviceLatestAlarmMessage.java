/*
 * Asks cloud.message.GetDCloudDeviceLatestAlarmMessage for the newest alarms of several devices at
 * once, with each device narrowed to chosen AP ids and channel ids, plus an operation type and a
 * token. The reply holds one AlarmListElement per device, splitting its alarms into channel alarms
 * and AP alarms. Requests go out through build with the same "223093" third argument as
 * GetDCloudDeviceAlarmMessage, and replies come back through the Response that createResponse
 * supplies.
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

public class GetDCloudDeviceLatestAlarmMessage extends SaasApiRequest {
	public GetDCloudDeviceLatestAlarmMessage() {
		super();
		MethodTrace.enter(80744);
		this.data = new RequestData();
		MethodTrace.exit(80744);
	}

	public RequestData data;

	public static class RequestData {
		public RequestData() {
			MethodTrace.enter(80739);
			this.deviceList = new ArrayList<DeviceListElement>();
			// The list starts empty, and each added DeviceListElement carries its own apIds and
			// channelIds lists.
			MethodTrace.exit(80739);
		}

		public List<DeviceListElement> deviceList;
		public String operationType;
		public String token;

		public static class DeviceListElement {
			public DeviceListElement() {
				MethodTrace.enter(80738);
				this.apIds = new ArrayList<String>();
				// Both lists start empty, so an element with only deviceId set serializes with
				// "apIds":[] and "channelIds":[] rather than leaving them out.
				this.channelIds = new ArrayList<String>();
				MethodTrace.exit(80738);
			}

			public String deviceId;
			public List<String> apIds;
			public List<String> channelIds;
		}

	}

	@Override
	public boolean build() {
		MethodTrace.enter(80745);
		// Only data becomes the body, so operationType and token are dropped when null.
		// deviceList, which starts out empty, is still sent when it has no entries.
		boolean result = buildSaasApi("cloud.message.GetDCloudDeviceLatestAlarmMessage",
				new Gson().toJson(this.data), "223093");
		MethodTrace.exit(80745);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(80746);
		Response response = new Response();
		MethodTrace.exit(80746);
		return response;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject data) {
			MethodTrace.enter(80740);
			Gson gson = new Gson();
			try {
				this.data = gson.fromJson(data.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(80740);
		}

	}

	public static class ResponseData {
		public ResponseData() {
			MethodTrace.enter(80743);
			this.alarmList = new ArrayList<AlarmListElement>();
			MethodTrace.exit(80743);
		}

		public List<AlarmListElement> alarmList;

		public static class AlarmListElement {
			public AlarmListElement() {
				MethodTrace.enter(80742);
				// Both lists are created before Gson fills the element, so a device with only
				// channel alarms still reports an empty apAlarms list, and the reverse holds too.
				this.chnAlarms = new ArrayList<ChnAlarmsElement>();
				this.apAlarms = new ArrayList<ApAlarmsElement>();
				MethodTrace.exit(80742);
			}

			public String deviceId;
			public List<ChnAlarmsElement> chnAlarms;
			public List<ApAlarmsElement> apAlarms;

			/**
			 * No constructor is declared, so fields absent from the reply stay null for strings,
			 * or 0 and false for alarmId, unread and hasLinkage.
			 */
			public static class ApAlarmsElement {
				public String name;
				public String apId;
				public long alarmId;
				public String title;
				public String time;
				public String type;
				public int unread;
				public String apType;
				public boolean hasLinkage;
				/**
				 * 传感器设别id
				 */
				public String sensorSn;
				/**
				 * 传感器名字
				 */
				public String sensorName;
				/**
				 * 传感器昵称
				 */
				public String nickName;
				/**
				 * 传感器所在位置
				 */
				public String areaName;
			}

			public static class ChnAlarmsElement {
				public ChnAlarmsElement() {
					MethodTrace.enter(80741);
					// A channel alarm with no picUrl in the reply keeps this empty list rather
					// than null.
					this.picUrl = new ArrayList<String>();
					MethodTrace.exit(80741);
				}

				public String name;
				public String channelId;
				public long alarmId;
				public String title;
				public String time;
				/** Key of the alarm pictures (decrypts the picture and thumb urls). */
				public String token;
				public String type;
				public String thumbUrl;
				public String remark;
				/**
				 * This field reads 0 when the reply omits it.
				 */
				public int unread;
				public boolean hasLinkage;
				public List<String> picUrl;
				/**
				 * 事件区域名称
				 */
				public String areaName;
				/**
				 * 事件区域id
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
				public long preRecordTime;
				public String lrecordStopTime;
				public String fileAddrExtensionType;
			}

		}

	}
}
