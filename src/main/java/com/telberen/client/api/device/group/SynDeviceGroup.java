/*
 * Requests the list of device groups from device.group.SynDeviceGroup and reads it back as groupId
 * and groupName pairs. The request has no real parameters: RequestData holds only _nouse, which
 * Gson always writes because it is a primitive, so the body is {"_nouse":0}.
 */
package com.telberen.client.api.device.group;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SynDeviceGroup extends SaasApiRequest {
	public static class RequestData {
		public int _nouse;
	}
	public static class ResponseData {
		public List<GroupListElement> groupList;
		public static class GroupListElement {
			public long groupId;
			public String groupName;
		}

		/**
		 * Gson calls this no-argument constructor when parsing, so a reply without groupList
		 * yields an empty list rather than null.
		 */
		public ResponseData() {
			MethodTrace.enter(84345);
			groupList = new ArrayList<GroupListElement>();
			MethodTrace.exit(84345);
		}
	}
	public RequestData data;

	public SynDeviceGroup() {
		MethodTrace.enter(84346);
		data = new RequestData();
		MethodTrace.exit(84346);
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;
		@Override
		public void parseData(JSONObject jsonData) {
			MethodTrace.enter(84344);
			Gson gson = new Gson();
			try {
				// If parsing fails, data is not assigned, so it stays null and groupList cannot be
				// read through it.
				data = gson.fromJson(jsonData.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(84344);
		}
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(84348);
		Response res = new Response();
		MethodTrace.exit(84348);
		return res;
	}

	@Override
	public boolean build() {
		MethodTrace.enter(84347);
		boolean ret = buildSaasApi("device.group.SynDeviceGroup", new Gson().toJson(data), "217731");
		MethodTrace.exit(84347);
		return ret;
	}
}
