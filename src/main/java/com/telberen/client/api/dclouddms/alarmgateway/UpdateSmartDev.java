/*
 * Sends one dclouddms.alarmgateway.UpdateSmartDev call that carries a large, mostly optional set
 * of device settings, and reads back a single result flag. A caller fills the public data object,
 * then build turns it into JSON with Gson. It hands that JSON, the method name and a fixed code
 * string to buildSaasApi from the base class. createResponse supplies a Response whose parseData
 * maps the returned JSON onto ResponseData. Each Gson instance is made per call, so the data
 * object is the only state that lives between calls.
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

public class UpdateSmartDev extends SaasApiRequest {


	/**
	 * result is a primitive boolean, so it reads false both when the server sends false and when
	 * the key is missing from the reply.
	 */
	public static class ResponseData {
		public boolean result;
	}
	
	public static class Response extends SaasApiResponse {
		public ResponseData data;
		/**
		 * Turns the JSONObject back into text and lets Gson bind it. On malformed or mismatched
		 * JSON the exception is printed and data keeps its earlier value, which is null for a
		 * Response fresh from createResponse.
		 */
		@Override
		public void parseData(JSONObject j) {
			MethodTrace.enter(81587);
			Gson g = new Gson();
			try
			{
				data = g.fromJson(j.toString(), ResponseData.class);
			}
			catch (JsonParseException e)
			{
				e.printStackTrace();
			}
			MethodTrace.exit(81587);
		}
	}

	/**
	 * Field names become JSON keys exactly as written, since no naming policy or annotations are
	 * set, so renaming a field changes what is sent. Boxed fields start null and Gson's default
	 * toJson leaves null fields out, so only settings the caller assigns are sent. For example,
	 * setting only name and deviceId gives a body with those two keys plus the five lists.
	 */
	public static class RequestData {
		public String userId;
		public String authUserId; 
		public String deviceId;
		public String sn;


		/**
		 * The keys SirenLinkage, Type and Enable go out with their capital letters as written.
		 * Enable is a Boolean, so it is left out when null.
		 */
		public static class ButtonElement {
			public List<Integer> SirenLinkage;
			public String Type;

			public Boolean Enable;

			/**
			 * Starts SirenLinkage empty, so a new element serializes it as [] instead of dropping
			 * the key.
			 */
			public ButtonElement() {
				MethodTrace.enter(81585);
				SirenLinkage = new ArrayList<>();
				MethodTrace.exit(81585);
			}
		}


		public List<Integer> smartDevListSubSystems;

		public List<ButtonElement> button;

		public String wifiInfoPassword;

		public String wifiInfoSid;

		public Boolean wifiInfoSyncEnable;

		public String devPassword;

		public String devUser;

		public Integer wifiTest;

		public List<Integer> wirelessDevConfigBellEnable;

		public List<String> alarmArmProfile;

		public List<Integer> smartDevListRecordChannels;

		public String snapshotResolutionName;

		public Integer outputPulseDuration;

		public Boolean smartDevListExtAlarmEnable;

		public Integer externalWifiPriority;

		public Boolean smartDevListAlarmLedIndication;

		public Integer roomId;

		public Integer smartDevListRssi;

		public Boolean smartDevListRecordEnable;

		public Integer snapshotTest;

		public Integer externalSensorPeriod;

		public Boolean chime;

		public Integer relayEnable;

		public String operationMode;

		public Integer smartDevBeepVolume;

		public Boolean smartDevListBeepIndication;

		public Boolean smartDevListSosEnable;

		public Boolean smartDevListVolumeTest;

		public Integer lockState;

		public Integer shortAddr;

		public Double overTemperatureAlarmUpperLimit;

		public Integer blockState;

		public Boolean externalWifiEnable;

		public Boolean smartDevListEnable;

		public Integer heartbeatOfflineTimes;

		public String sensorType;

		public String alarmTone;

		public Boolean lockLoginEnable;

		public Integer outputStatus;

		public String name;

		public Boolean cardReaderEnable;

		public Boolean externalSensorEnable;

		public Integer snapshotTimes;

		public String alarmType;

		public Integer triggerAlarmInterval;

		public String inputType;

		public Integer snapshotNumber;

		public Integer intensity;

		public Integer loginFailLockTime;

		public Integer smartDevListVolume;

		public Integer externalSensorTimes;

		public String antiMispress;

		public String externalSensorInputType;

		public Integer relayIndex;

		public Integer heartbeatInterval;

		public Integer encryption;

		public Boolean overTemperatureAlarmEnable;

		public String testFunctionType;

		public Boolean wirelessDevConfigFullDayAlarm;

		public Boolean smartDevListLedIndication;

		public String tamper;

		public Boolean armingWithoutPassword;

		public String status;

		public Boolean alarmDelayEnable;

		public Integer alarmDisableDelay;

		public Integer externalSensorSensitivity;

		public Integer alarmEnableDelay;

		public Double overTemperatureAlarmLowerLimit;

		public Integer exPowerCheck;

		public Integer lockLoginTimes;

		public Integer externalSensorStatus;

		public String ledBrightnessLevel;

		public Boolean ledEnable;

		public Boolean testEnable;

		public String externalSensorType;

		public Integer smartDevListDuration;

		public Integer smartDevListSensitivity;

		public Integer smartDevListPowerState;

		public Integer outputMode;

		/**
		 * The five lists start empty, not null, so build sends them as [] unless the caller sets
		 * one to null. Callers add to these lists rather than replace them.
		 */
		public RequestData() {
			MethodTrace.enter(81586);
			smartDevListSubSystems = new ArrayList<>();
			button = new ArrayList<>();
			wirelessDevConfigBellEnable = new ArrayList<>();
			alarmArmProfile = new ArrayList<>();
			smartDevListRecordChannels = new ArrayList<>();
			MethodTrace.exit(81586);
		}
	}



	/**
	 * toJson reads this object when build runs and produces a string, so changes made after build
	 * are not in that JSON.
	 */
	public RequestData data;

	/**
	 * Creates the RequestData up front, so callers can assign fields at once without a null check.
	 */
	public UpdateSmartDev() {
		MethodTrace.enter(81588);
		data = new RequestData();
		MethodTrace.exit(81588);
	}

	/**
	 * Returns a new Response on each call, so two replies never share parsed data. The declared
	 * type is TelberenResponse, so callers cast to Response to reach data.
	 */
	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(81590);
		Response response = new Response();
		MethodTrace.exit(81590);
		return response;
	}

	/**
	 * Serializes data with a new Gson and passes the method name, the JSON text and a fixed code
	 * string to buildSaasApi. It returns that call's boolean unchanged.
	 */
	@Override
	public boolean build() {
		MethodTrace.enter(81589);
		Gson g = new Gson();
		boolean result = buildSaasApi("dclouddms.alarmgateway.UpdateSmartDev",g.toJson(data), "223244");
		MethodTrace.exit(81589);
		return result;
	}
}
