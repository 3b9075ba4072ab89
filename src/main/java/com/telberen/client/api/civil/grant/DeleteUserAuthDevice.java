/*
 * Removes a batch of shared device channels from one authorization through
 * civil.grant.DeleteUserAuthDevice. The caller sets data.authId and adds AuthDevicesElement pairs
 * of deviceCode and channelId to data.authDevices. build() then serializes the whole RequestData
 * into the request body.
 */
package com.telberen.client.api.civil.grant;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 
 * <p>
 * 删除分享设备，支持批量。
 * </p>
 */
public class DeleteUserAuthDevice extends CivilApiRequest {

	public RequestData data;

	public DeleteUserAuthDevice() {
		MethodTrace.enter(76338);
		data = new RequestData();
		MethodTrace.exit(76338);
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(76339);
		// Each list element becomes a JSON object, and Gson's default rules drop a null deviceCode
		// or channelId from that object.
		boolean built = super.buildCivilApi("civil.grant.DeleteUserAuthDevice", new Gson().toJson(data));
		MethodTrace.exit(76339);
		return built;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(76340);
		Response response = new Response();
		MethodTrace.exit(76340);
		return response;
	}

	public static class Response extends CivilApiResponse {
		
		public ResponseData data;
		
		@Override
		public void parseData(JSONObject dataObject) {
			MethodTrace.enter(76337);
			Gson gson = new Gson();
			try {
				// A JsonParseException is printed and ignored, leaving data null.
				this.data = gson.fromJson(dataObject.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(76337);
		}
	}

	public static class RequestData {
		
	    public long authId;
		public List<AuthDevicesElement> authDevices;

		public RequestData() {
			MethodTrace.enter(76336);
			// Created here so callers can add to authDevices at once; if left empty, it is sent as
			// an empty JSON array.
			authDevices = new ArrayList<>();
			MethodTrace.exit(76336);
		}
		
		public static class AuthDevicesElement {
			
		    // 设备编码
		    public String deviceCode;
		    // 通道ID
		    public String channelId;
	
		}
	}
	public static class ResponseData {
		
		public int _nouse;
	
	}
}
