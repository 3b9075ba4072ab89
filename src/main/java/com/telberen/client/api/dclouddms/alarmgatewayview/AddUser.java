/*
 * Sends the dclouddms.alarmgatewayview.AddUser call, describing one user with ids, device login,
 * name, passwords, type, group, cards, subsystems and authorities. It reads back a single boolean
 * result. build serializes data with Gson for buildSaasApi, and createResponse provides the
 * Response that parses the reply.
 */
package com.telberen.client.api.dclouddms.alarmgatewayview;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AddUser extends SaasApiRequest {



	public static class ResponseData {
		public boolean result;
	}
	
	public static class Response extends SaasApiResponse {
		public ResponseData data;
		@Override
		public void parseData(JSONObject j) {
			MethodTrace.enter(81615);
			Gson g = new Gson();
			try
			{
				data = g.fromJson(j.toString(), ResponseData.class);
			}
			catch (JsonParseException e)
			{
				e.printStackTrace();
			}
			MethodTrace.exit(81615);
		}
	}

	/**
	 * Strings left null are dropped from the JSON. The three lists are always sent, as [] when
	 * nothing was added.
	 */
	public static class RequestData {
		public String userId;
		public String authUserId;
		public String deviceId;
		public List<Integer> subSystems;
		public String devUser;
		public String devPassword;
		public String name;
		public String password;
		public String userType;
		public String group;
		public List<String> card;
		public String duressPassword;
		public List<String> authorityList;

		/**
		 * card, authorityList and subSystems start empty, so callers can add to them at once. A
		 * list is omitted only if the caller sets it to null.
		 */
		public RequestData() {
			MethodTrace.enter(81614);
			card = new ArrayList<>();
			authorityList = new ArrayList<>();
			subSystems = new ArrayList<>();
			MethodTrace.exit(81614);
		}
	}
	
	public RequestData data;

	public AddUser() {
		MethodTrace.enter(81616);
		data = new RequestData();
		MethodTrace.exit(81616);
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(81618);
		Response response = new Response();
		MethodTrace.exit(81618);
		return response;
	}

	@Override
	public boolean build() {
		MethodTrace.enter(81617);
		Gson g = new Gson();
		boolean result = buildSaasApi("dclouddms.alarmgatewayview.AddUser",g.toJson(data), "221857");
		MethodTrace.exit(81617);
		return result;
	}
}
