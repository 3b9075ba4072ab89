/*
 * Lists shared devices with their channels through civil.grant.GetUserAuthDeviceList. build()
 * sends a body holding only _nouse, and the Response parses a three-level tree: ResponseData holds
 * devices, each DevicesElement holds channels, and each ChannelsElement holds the IDs of the users
 * it is shared with. Every level creates its list in a no-args constructor, which Gson uses, so
 * absent arrays come back empty rather than null.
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
 * 我分享的设备列表。
 * </p>
 */
public class GetUserAuthDeviceList extends CivilApiRequest {

	public RequestData data;

	public GetUserAuthDeviceList() {
		MethodTrace.enter(76360);
		data = new RequestData();
		MethodTrace.exit(76360);
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(76361);
		boolean built = super.buildCivilApi("civil.grant.GetUserAuthDeviceList", new Gson().toJson(data));
		MethodTrace.exit(76361);
		return built;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(76362);
		Response response = new Response();
		MethodTrace.exit(76362);
		return response;
	}

	public static class Response extends CivilApiResponse {
		
		public ResponseData data;
		
		@Override
		public void parseData(JSONObject dataObject) {
			MethodTrace.enter(76356);
			Gson gson = new Gson();
			try {
				// If parsing fails, the trace is printed and data is left null, so there is no
				// devices list to read.
				this.data = gson.fromJson(dataObject.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(76356);
		}
	}

	public static class RequestData {
		
	    public int _nouse;
		
	}
	
	public static class ResponseData {
		
		public List<DevicesElement> devices;

		public ResponseData() {
			MethodTrace.enter(76359);
			devices = new ArrayList<>();
			MethodTrace.exit(76359);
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
	
			/**
			 * channelNum is a separate field filled from the reply and is not checked against the
			 * size of this list.
			 */
			public List<ChannelsElement> channels;

			public DevicesElement() {
				MethodTrace.enter(76358);
				channels = new ArrayList<>();
				MethodTrace.exit(76358);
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
					MethodTrace.enter(76357);
					// Gson fills this from the reply; it stays empty if the channel has no
					// sharedUserIds key.
					sharedUserIds = new ArrayList<>();
					MethodTrace.exit(76357);
				}
			}
		}
	}
}
