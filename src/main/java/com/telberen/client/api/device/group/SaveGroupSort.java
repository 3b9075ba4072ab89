/*
 * Sends a list of group id and sort value pairs to device.group.SaveGroupSort. The caller adds
 * GroupListElement entries to data.groupList before build(), which serializes data with Gson. The
 * reply has no payload that this class uses, so Response only repeats the common parse step.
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

public class SaveGroupSort extends SaasApiRequest {
	public static class RequestData {
		public static class GroupListElement {
			public long groupId;
			public int sort;
		}
		public List<GroupListElement> groupList;

		/**
		 * Starting empty means a request with no entries is still sent, as {"groupList":[]}.
		 */
		public RequestData() {
			MethodTrace.enter(84339);
			groupList = new ArrayList<GroupListElement>();
			MethodTrace.exit(84339);
		}
	}
	public static class ResponseData {
		public int _nouse;
	}
	public RequestData data;

	public SaveGroupSort() {
		MethodTrace.enter(84341);
		data = new RequestData();
		MethodTrace.exit(84341);
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;
		@Override
		public void parseData(JSONObject jsonData) {
			MethodTrace.enter(84340);
			Gson gson = new Gson();
			try {
				// ResponseData has only the _nouse field, so Gson ignores every other key in the
				// reply, and _nouse stays 0 unless the reply has that key.
				data = gson.fromJson(jsonData.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(84340);
		}
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(84343);
		Response res = new Response();
		MethodTrace.exit(84343);
		return res;
	}

	@Override
	public boolean build() {
		MethodTrace.enter(84342);
		boolean ret = buildSaasApi("device.group.SaveGroupSort", new Gson().toJson(data), "217731");
		MethodTrace.exit(84342);
		return ret;
	}
}
