/*
 * Sends data.bindId to user.info.GetDeviceList and maps the reply into two lists:
 * commonDeviceList, and vtoDeviceList, whose entries each hold a token plus their own nested
 * device list. Both device element types have the same fields and the same nested Aplist and
 * ChannelsElement shapes, but they are distinct classes, so code written for one cannot take the
 * other directly. Every list and Aplist is pre-created in a no-argument constructor that Gson
 * calls, so absent keys leave them empty rather than null.
 */
package com.telberen.client.api.user.info;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取设备信息列表
 *
 */
public class GetDeviceList extends SaasApiRequest {
	public RequestData data;

	public GetDeviceList() {
		MethodTrace.enter(91632);
		data = new RequestData();
		MethodTrace.exit(91632);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(91633);
		// The third argument differs from the "217731" passed by the other requests in this
		// document.
		boolean ret = buildSaasApi("user.info.GetDeviceList", new Gson().toJson(data) , "223052");
		MethodTrace.exit(91633);
		return ret;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(91634);
		Response response = new Response();
		MethodTrace.exit(91634);
		return response;
	}

	public static class RequestData{
		public String bindId;	//bindId
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject dataJson) {
			MethodTrace.enter(91627);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(dataJson.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(91627);
		}
	}

	public static class ResponseData{
		public List<CommonDeviceListElement> commonDeviceList;
		public List<VtoDeviceListElement> vtoDeviceList;

		public ResponseData() {
			MethodTrace.enter(91631);
			commonDeviceList = new ArrayList<CommonDeviceListElement>();
			vtoDeviceList = new ArrayList<VtoDeviceListElement>();
			MethodTrace.exit(91631);
		}

		public static class CommonDeviceListElement{
			public String deviceId;	//设备deviceId
			/**
			 * Declared int, so a non-numeric value in the reply makes Gson throw; parseData
			 * catches and prints that and leaves data null.
			 */
			public int bindId;	//bindId
			public String deviceName;	//deviceName
			public String deviceModel;	//型号
			public String deviceModelName;	//型号名称
			public String catalog;	//catalog
			public String channelNum;	//channelNum
			/**
			 * Pre-built in the constructor; its only field is a placeholder, so Gson drops any
			 * real keys under aplist in the reply.
			 */
			public Aplist aplist;	//aplist
			public List<ChannelsElement> channels;	//channels

			public CommonDeviceListElement() {
				MethodTrace.enter(91628);
				channels = new ArrayList<ChannelsElement>();
				aplist = new Aplist();
				MethodTrace.exit(91628);
			}
			
			public static class Aplist{
				public int _nouse;	//占位
			}
			
			public static class ChannelsElement{
				public String groupName;	//分组名
				public String channelName;	//channelName
				public String channelId;	//channelId
			}
		}

		public static class VtoDeviceListElement{
			/**
			 * Each vtoDeviceList entry groups devices under one token; the list starts empty for
			 * the same reason as the outer lists.
			 */
			public List<DeviceListElement> deviceList;
			public String token;	//token

			public VtoDeviceListElement() {
				MethodTrace.enter(91630);
				deviceList = new ArrayList<DeviceListElement>();
				MethodTrace.exit(91630);
			}

			public static class DeviceListElement{
				public String deviceId;	//设备deviceId
				public int bindId;	//bindId
				public String deviceName;	//deviceName
				public String deviceModel;	//型号
				public String deviceModelName;	//型号名称
				public String catalog;	//catalog
				public String channelNum;	//channelNum
				public Aplist aplist;	//aplist
				public List<ChannelsElement> channels;	//channels

				public DeviceListElement() {
					MethodTrace.enter(91629);
					channels = new ArrayList<ChannelsElement>();
					aplist = new Aplist();
					MethodTrace.exit(91629);
				}
				
				public static class Aplist{
					public int _nouse;	//占位
				}
				
				public static class ChannelsElement{
					public String groupName;	//分组名
					public String channelName;	//channelName
					public String channelId;	//channelId
				}
			}
		}

	}
}
