/*
 * Sends a create-or-update scene call whose request is a tree of lists of small element classes.
 * build serializes the whole tree with Gson and passes it to buildSaasApi, and the reply decodes
 * into a single boolean result.
 */
package com.telberen.client.api.dclouddms.alarmgateway;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AddSceneMode extends SaasApiRequest{
	/**
	* 新增或修改情景
	*/
	public RequestData data;

	public AddSceneMode() {
		MethodTrace.enter(81292);
		data = new RequestData();
		MethodTrace.exit(81292);
	}

	/**
	 * Gson writes each element list as a JSON array of objects. For example, one
	 * OperationListElement with action 1 and trigger 2 becomes
	 * "operationList":[{"action":1,"trigger":2}].
	 */
	@Override
	public boolean build() {
		MethodTrace.enter(81294);
		String reqData = new Gson().toJson(data);
		boolean isOk = this.buildSaasApi("dclouddms.alarmgateway.AddSceneMode", reqData, "222981");
		MethodTrace.exit(81294);
		return isOk;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(81296);
		TelberenResponse resp = new Response();
		MethodTrace.exit(81296);
		return resp;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject body) {
			MethodTrace.enter(81290);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(body.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(81290);
		}
	}

	/**
	 * result is primitive, so a reply that lacks the key reads as false, the same as an explicit
	 * failure.
	 */
	public static class ResponseData {
		public boolean result;
	}

	public static class RequestData {
		public List<AreaInfosElement> areaInfos;
		public List<Integer> repeatDay;
		public List<AvailableAccessoryInfoElement> availableAccessoryInfo;
		public String sn;
		public List<OperationListElement> operationList;
		public String sceneName;
		public String deviceId;
		public List<AccessoryAlarmElement> accessoryAlarm;
		public String devPassword;
		public String time;
		/**
		 * type is a primitive int and is always serialized, as 0 when never set. The String
		 * fields, by contrast, are dropped while they are null.
		 */
		public int type;
		public String devUser;

		/**
		 * All five lists are created empty, so each is sent as [] when unused and can be appended
		 * to without a null check.
		 */
		public RequestData() {
			MethodTrace.enter(81287);
			accessoryAlarm = new ArrayList<AccessoryAlarmElement>();
			availableAccessoryInfo = new ArrayList<AvailableAccessoryInfoElement>();
			areaInfos = new ArrayList<AreaInfosElement>();
			operationList = new ArrayList<OperationListElement>();
			repeatDay = new ArrayList<Integer>();
			MethodTrace.exit(81287);
		}

		public static class OperationListElement {
			public int action;
			public int trigger;
		}

		public static class AreaInfosElement {
			public int index;
		}

		public static class AvailableAccessoryInfoElement {
			public int accessoryChannel;
		}

		public static class AccessoryAlarmElement {
			public List<String> alarmList;
			public int accessoryChannel;

			/**
			 * Each element gets its own empty alarmList, so elements added to accessoryAlarm never
			 * share a list.
			 */
			public AccessoryAlarmElement() {
				MethodTrace.enter(81286);
				alarmList = new ArrayList<String>();
				MethodTrace.exit(81286);
			}
		}
	}
}
