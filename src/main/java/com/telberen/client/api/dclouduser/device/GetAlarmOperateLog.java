/*
 * Fetches a list of log entries for one device id through dclouduser.device.GetAlarmOperateLog.
 * The caller sets data.deviceId, and build() serializes data to JSON for buildSaasApi. The
 * Response from createResponse() maps the reply's data object into a ResponseData that holds
 * LogsElement rows.
 */
package com.telberen.client.api.dclouduser.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetAlarmOperateLog extends SaasApiRequest {

	public GetAlarmOperateLog() {
		MethodTrace.enter(82176);
		this.data = new RequestData();
		MethodTrace.exit(82176);
	}
	
	public static class RequestData {
		public String deviceId;
	}
	public RequestData data;
	
	public static class ResponseData {
		public static class LogsElement {
			public long createTime;
			public String deviceCode;
			public String id;
			public String mark;
			public String operateTargetUser;
			public String operateTargetUserName;
			public String operateType;
			/**
			 * An int, unlike the string ids beside it; a JSON number beyond int range makes Gson
			 * throw a JsonSyntaxException, which parseData catches as a JsonParseException.
			 */
			public int operateUser;
			public String operateUserName;
		}
		public List<LogsElement> logs;
		/**
		 * Gson calls this no-arg constructor before filling fields, so a reply without a logs key
		 * yields an empty list rather than null.
		 */
		public ResponseData() {
			MethodTrace.enter(82175);
			this.logs = new ArrayList<LogsElement>();
			MethodTrace.exit(82175);
		}
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(82177);
		boolean result = this.buildSaasApi("dclouduser.device.GetAlarmOperateLog", new Gson().toJson(this.data), "221930");
		MethodTrace.exit(82177);
		return result;
	}
	
	public static class Response extends SaasApiResponse {
		public ResponseData data;
		
		@Override
		public void parseData(JSONObject dataObject) {
			MethodTrace.enter(82174);
			Gson gson = new Gson();
			try {
				this.data = gson.fromJson(dataObject.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(82174);
		}

	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(82178);
		Response resp = new Response();
		MethodTrace.exit(82178);
		return resp;
	}

}
