/*
 * Requests dclouduser.device.GetFaceLibrary for one device channel with the device login, and
 * reads back a list of id and name groups plus a flag. The caller fills data, and build() turns it
 * into JSON for buildSaasApi. createResponse() returns the Response whose parseData() maps the
 * reply.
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

public class GetFaceLibrary extends SaasApiRequest {

	public GetFaceLibrary() {
		MethodTrace.enter(82205);
		this.data = new RequestData();
		MethodTrace.exit(82205);
	}
	
	public static class RequestData {
		public String channelId;
		public String devName;
		public String devPassword;
		public String deviceId;
	}
	public RequestData data;
	
	public static class ResponseData {
		public static class GroupListElement {
			public String groupId;
			public String groupName;
		}
		public List<GroupListElement> groupList;
		/**
		 * A primitive boolean, so an absent key reads as false.
		 */
		public boolean supportPushByGroup;
		/**
		 * An empty groupList is created here so that a reply without that key still yields a list,
		 * not null; when the key is present Gson replaces it.
		 */
		public ResponseData() {
			MethodTrace.enter(82204);
			this.groupList = new ArrayList<GroupListElement>();
			MethodTrace.exit(82204);
		}
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(82206);
		boolean result = this.buildSaasApi("dclouduser.device.GetFaceLibrary", new Gson().toJson(this.data), "222800");
		MethodTrace.exit(82206);
		return result;
	}
	
	public static class Response extends SaasApiResponse {
		public ResponseData data;
		
		@Override
		public void parseData(JSONObject dataObject) {
			MethodTrace.enter(82203);
			Gson gson = new Gson();
			try {
				this.data = gson.fromJson(dataObject.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(82203);
		}

	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(82207);
		Response resp = new Response();
		MethodTrace.exit(82207);
		return resp;
	}

}
