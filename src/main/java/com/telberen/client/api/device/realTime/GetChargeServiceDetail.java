/*
 * Queries device.realTime.GetChargeServiceDetail for several devices at once. The caller appends
 * DeviceListElement entries to data.deviceList, each with a deviceId, channelId, deviceModel and
 * list of charge types. build() serializes that tree with Gson for buildSaasApi, and parseData
 * maps the reply onto a matching tree of devices, each with a chargeDetail list of string-valued
 * entries. Constructors pre-create every list, so callers can add to them directly, and a reply
 * missing a list key leaves an empty list rather than null.
 */
package com.telberen.client.api.device.realTime;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetChargeServiceDetail extends SaasApiRequest {

	public RequestData data;

	public GetChargeServiceDetail() {
		MethodTrace.enter(85115);
		data = new RequestData();
		MethodTrace.exit(85115);
	}

	public static class RequestData {

		public List<DeviceListElement> deviceList;
		public static class DeviceListElement {
			public String deviceId;

			public List<String> chargeTypes;
			public String channelId;
			public String deviceModel;

			/**
			 * An element with no charge types serializes chargeTypes as [], since Gson omits only
			 * null fields.
			 */
			public DeviceListElement() {
				MethodTrace.enter(85097);
				chargeTypes = new ArrayList<String>();
				MethodTrace.exit(85097);
			}
		}

		public RequestData() {
			MethodTrace.enter(85101);
			// Example: one element with deviceId "d1" and chargeTypes ["t1"] gives
			// {"deviceList":[{"deviceId":"d1","chargeTypes":["t1"]}]}, with the unset channelId
			// and deviceModel left out.
			deviceList = new ArrayList<GetChargeServiceDetail.RequestData.DeviceListElement>();
			MethodTrace.exit(85101);
		}
	}


	public static class ResponseData {
		public static class DeviceListElement {

			/**
			 * Every field is a String, so values such as invalidTime or strategyStatus arrive as
			 * raw reply text, with no date or number conversion here.
			 */
			public static class ChargeDetailElement {
				public String desc;

				public String backgroundPicUrl;

				public String strategyStatus;
				public String picUrl;

				public String statusDesc;
				public String chargeName;
				public String invalidTime;
				public String chargeId;
				public String chargeType;
				public String chargeUrl;

				public String chargeProfile;
				public String strategyType;
			}
			public String channelId;
			public String deviceId;

			public List<ChargeDetailElement> chargeDetail;
			public DeviceListElement() {
				MethodTrace.enter(85109);
				// Example: the reply
				// {"deviceList":[{"deviceId":"d1","chargeDetail":[{"chargeId":"c1"}]}]} yields
				// data.deviceList.get(0).chargeDetail.get(0).chargeId equal to "c1". A device
				// entry without a chargeDetail key keeps this empty list.
				chargeDetail = new ArrayList<GetChargeServiceDetail.ResponseData.DeviceListElement.ChargeDetailElement>();
				MethodTrace.exit(85109);
			}
		}
		public List<DeviceListElement> deviceList;
		public ResponseData() {
			MethodTrace.enter(85113);
			deviceList = new ArrayList<GetChargeServiceDetail.ResponseData.DeviceListElement>();
			MethodTrace.exit(85113);
		}
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject responseObj) {
			MethodTrace.enter(85107);
			Gson gson = new Gson();
			try {
				// When a list key is present, Gson builds its own ArrayList and replaces the list
				// created by the constructor.
				data = gson.fromJson(responseObj.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(85107);
		}
	}

	@Override
	public boolean build() {
		MethodTrace.enter(85116);
		boolean buildSaasApi = buildSaasApi("device.realTime.GetChargeServiceDetail",
				new Gson().toJson(data), "217731");
		MethodTrace.exit(85116);
		return buildSaasApi;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(85117);
		Response response = new Response();
		MethodTrace.exit(85117);
		return response;
	}

}
