/*
 * Queries "alarmMessageList" with a filter in data: device, channel, alarm type, a time window, an
 * alarm-id range, a count and a token. build turns data into JSON for buildApi with flag "T", and
 * createResponse returns a Response whose parseData maps the reply onto ResponseData, a name plus
 * a list of AlarmsElement entries.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AlarmMessageList extends BaseRequest{

	public RequestData data;
	public AlarmMessageList() {
		MethodTrace.begin(75952);
		data = new RequestData();
		MethodTrace.end(75952);
	}
	
	@Override
	public boolean build(int id) {
		MethodTrace.begin(75953);
		boolean buildApi = buildApi("alarmMessageList", Utils.toJSONByBean(data), id, "T");
		MethodTrace.end(75953);
		return buildApi;
	}

	@Override
	public BaseResponse createResponse() {
		MethodTrace.begin(75954);
		Response response = new Response();
		MethodTrace.end(75954);
		return response;
	}

	public static class Response extends BaseResponse{
		public ResponseData data;
		@Override
		public void parseData(JSONObject dataObj) {
			MethodTrace.begin(75646);
			data = Utils.toBeanByJSON(dataObj, ResponseData.class);
			MethodTrace.end(75646);
		}

	}

	public static class RequestData {
		public String endTime = "";
		public String deviceId = "";
		public String alarmType = "";
		/**
		 * beginAlarmId, count and endAlarmId are primitives, so any left unset stay at zero rather
		 * than being absent from data.
		 */
		public long beginAlarmId;
		public int count;
		public String beginTime = "";
		public long endAlarmId;
		public String token = "";
		public String channelId = "";
	}

	public static class ResponseData {
		public String name;
		public List<AlarmsElement> alarms;

		/**
		 * Gives name and alarms non-null starting values, so code walking alarms on a
		 * default-built ResponseData sees an empty list instead of null.
		 */
		public ResponseData() {
			MethodTrace.begin(75951);
			name = "";
			alarms = new ArrayList<ResponseData.AlarmsElement>();
			MethodTrace.end(75951);
		}

		public static class AlarmsElement {

			public long alarmId;
			public String type;
			public String time;
			public boolean hasLinkage;
			public List<String> picUrl;
			public String thumbUrl;
			public String lrecordStopTime;
			public String remark;
			public String token;

			/**
			 * Sets every reference field to an empty value, with picUrl an empty list; alarmId and
			 * hasLinkage keep Java's defaults of 0 and false.
			 */
			public AlarmsElement() {
				MethodTrace.begin(75647);
				type = "";
				time = "";
				picUrl = new ArrayList<String>();
				thumbUrl = "";
				lrecordStopTime = "";
				remark = "";
				token = "";
				MethodTrace.end(75647);
			}
			
		}
	}

}
