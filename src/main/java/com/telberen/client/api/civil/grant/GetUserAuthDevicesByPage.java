/*
 * Fetches device authorization data through civil.grant.GetUserAuthDevicesByPage, with the caller
 * using data.need to choose whether channel lists are wanted. build() serializes that one String
 * into the body. The Response maps the reply into devices, their channels and each channel's
 * shared user IDs, with the same shapes as the device-list request but as separate nested classes.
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
 * 设备授权列表。
 * </p>
 */
public class GetUserAuthDevicesByPage extends CivilApiRequest {

	public RequestData data;

	public GetUserAuthDevicesByPage() {
		MethodTrace.enter(76367);
		data = new RequestData();
		MethodTrace.exit(76367);
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(76368);
		// need is a String, so when it is left null Gson omits it and the body is {}.
		boolean built = super.buildCivilApi("civil.grant.GetUserAuthDevicesByPage", new Gson().toJson(data));
		MethodTrace.exit(76368);
		return built;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(76369);
		Response response = new Response();
		MethodTrace.exit(76369);
		return response;
	}

	public static class Response extends CivilApiResponse {
		
		public ResponseData data;
		
		@Override
		public void parseData(JSONObject dataObject) {
			MethodTrace.enter(76363);
			Gson gson = new Gson();
			try {
				// A JsonParseException leaves data null after the trace is printed.
				this.data = gson.fromJson(dataObject.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(76363);
		}
	}

	public static class RequestData {
		
	    // 是否需要通道列表
	    public String need;
		
	}
	
	public static class ResponseData {
		
		/**
		 * ResponseData itself is null after a failed parse, so check data before reading this
		 * list.
		 */
		public List<DevicesElement> devices;

		public ResponseData() {
			MethodTrace.enter(76366);
			devices = new ArrayList<>();
			MethodTrace.exit(76366);
		}
		
		public static class DevicesElement {
			
		    // 设备编码
		    public String deviceId;
		    // 设备型号
		    public String deviceModel;
		    // 设备状态
		    public int status;
		    // 在线状态 是否在线
		    public boolean online;
		    // 设备名
		    public String name;
		    // 通道数量
		    public int channelNum;
	
			public List<ChannelsElement> channels;

			public DevicesElement() {
				MethodTrace.enter(76365);
				// Created in the constructor that Gson uses, so a device without a channels array
				// parses with an empty list.
				channels = new ArrayList<>();
				MethodTrace.exit(76365);
			}
			
			public static class ChannelsElement {
				
			    // 通道号
			    public int channelId;
			    // 通道名
			    public String channelName;
			    // whether the channel is online
			    public boolean channelOnline;
			    // 通道快照URL
			    public String channelPicUrl;
			    // remaining share slots
			    public int leftShareCount;
				// share users ids list
				public List<Long> sharedUserIds;

				public ChannelsElement() {
					MethodTrace.enter(76364);
					// Starts empty so that a channel with no sharedUserIds key still has a
					// non-null list.
					sharedUserIds = new ArrayList<>();
					MethodTrace.exit(76364);
				}
			}
		}
	}
}
