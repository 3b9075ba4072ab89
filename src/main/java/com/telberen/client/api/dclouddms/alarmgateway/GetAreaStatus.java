/*
 * Queries the zone status of every area on a host. Only deviceId is sent, through Gson and
 * buildSaasApi, and the reply is decoded into a list of areas, each holding its area number and a
 * list of indexed zone statuses.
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

public class GetAreaStatus extends SaasApiRequest{
	/**
	 * 获取主机所有区域的防区状态
	 */
	public RequestData data;

	public GetAreaStatus() {
		MethodTrace.enter(81367);
		data = new RequestData();
		MethodTrace.exit(81367);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(81368);
		String reqData = new Gson().toJson(data);
		boolean isOk = this.buildSaasApi("dclouddms.alarmgateway.GetAreaStatus", reqData, "221124");
		MethodTrace.exit(81368);
		return isOk;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(81369);
		TelberenResponse resp = new Response();
		MethodTrace.exit(81369);
		return resp;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject body) {
			MethodTrace.enter(81358);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(body.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(81358);
		}
	}

	public static class ResponseData {
		public List<AreasElement> areas;

		/**
		 * Both list levels are created in constructors that Gson calls before filling fields. A
		 * missing areas or Zones key therefore gives an empty list instead of null.
		 */
		public ResponseData() {
			MethodTrace.enter(81364);
			areas = new ArrayList<AreasElement>();
			MethodTrace.exit(81364);
		}

		public static class AreasElement {
			/**
			 * Gson matches keys by exact field name, so the reply must use the capitalized keys
			 * Zones, Area, Status and Index. Lowercase keys would be ignored and leave the
			 * defaults in place.
			 */
			public List<ZonesStructElement> Zones;
			public int Area;

			public AreasElement() {
				MethodTrace.enter(81363);
				Zones = new ArrayList<ZonesStructElement>();
				MethodTrace.exit(81363);
			}

			public static class ZonesStructElement {
				public String Status;
				public int Index;
			}
		}
	}

	public static class RequestData {
		public String deviceId;
	}
}
