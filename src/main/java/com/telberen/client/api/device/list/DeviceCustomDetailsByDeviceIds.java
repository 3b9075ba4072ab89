/*
 * Requests custom details for a set of devices and parses the reply into per-device product,
 * model, channel and AP data. Each device can be narrowed to given channels and APs, and the
 * request can name the properties it wants. A caller fills data, then build serializes it with
 * Gson for buildSaasApi under a fixed method name. createResponse hands back a Response whose
 * parseData fills ResponseData.
 */
package com.telberen.client.api.device.list;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DeviceCustomDetailsByDeviceIds extends SaasApiRequest {

	public RequestData data;

	public DeviceCustomDetailsByDeviceIds() {MethodTrace.enter(84476);
		this.data = new RequestData();
	MethodTrace.exit(84476);}
	
	@Override
	public boolean build() {MethodTrace.enter(84477);
		// Gson skips language while it is null. The deviceList and properties lists are sent as []
		// when empty, unless a caller has set them to null.
		boolean result = buildSaasApi("device.list.DeviceCustomDetailsByDeviceIds", new Gson().toJson(data),"217731");
		MethodTrace.exit(84477);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(84478);
		Response response = new Response();
		MethodTrace.exit(84478);
		return response;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;
		@Override
		public void parseData(JSONObject json) {
			MethodTrace.enter(84473);
			Gson gson = new Gson();
			try {
				// On JsonParseException data is not assigned and stays null on a fresh Response.
				this.data = gson.fromJson(json.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
		MethodTrace.exit(84473);}
	}

	public static class RequestData {
		public String language;
		/**
		 * 待获取详情的设备列表
		 * <p/>
		 */
		public List<DeviceListElement> deviceList;
		/**
		 * 待获取信息列表
		 */
		public List<String> properties;

		public RequestData() {MethodTrace.enter(84472);
			this.deviceList = new ArrayList<DeviceListElement>();
			this.properties = new ArrayList<String>();
		MethodTrace.exit(84472);}

		public static class DeviceListElement {
			public String deviceId;
			public String productId;
			/**
			 * 通道ID列表
			 * <p/>
			 */
			public List<String> channelList;
			
			public List<String> apList;

			public DeviceListElement() {MethodTrace.enter(84471);
				this.channelList = new ArrayList<String>();
				this.apList = new ArrayList<String>();
			MethodTrace.exit(84471);}
		}
	}


	/**
	 * These response-side types are separate from RequestData.DeviceListElement, even though both
	 * are named DeviceListElement within their own enclosing class.
	 */
	public  static class ResponseData {
		public List<DeviceListElement> deviceList;
		public ResponseData() {MethodTrace.enter(84475);
			this.deviceList = new ArrayList<DeviceListElement>();
		MethodTrace.exit(84475);}

		public  static class DeviceListElement {
			/**
			 * 设备ID
			 * <p/>
			 */
			public String deviceId;
			/**
			 * 通道列表
			 * <p/>
			 */
			public List<ChannelsElement> channels;
			
			public String ability;
			
			public List<ApListElement> apList;
			
			public String productId;
			
			public String productName;
			
			public String productModel;
			
			public String productIcon;
			
			/**
			 * 设备名称
			 * <p/>
			 */
			public String deviceName;
			/**
			 * 设备型号名称
			 * <p/>
			 */
			public String deviceModelName;
			public String deviceModel;
			
			public String deviceModelPic;
			
			/**
			 * channels and apList are preset to empty lists, so a reply without those keys still
			 * yields lists that can be iterated. A JSON null in their place yields null.
			 */
			public DeviceListElement() {MethodTrace.enter(84474);
				this.channels = new ArrayList<ChannelsElement>();
				this.apList = new ArrayList<ApListElement>();
			MethodTrace.exit(84474);}


			/**
			 * Neither this class nor ApListElement has a constructor, so missing keys leave their
			 * String fields null.
			 */
			public  static class ChannelsElement {
				/**
				 * 通道ID
				 * <p/>
				 */
				public String channelId;
				/**
				 * 通道名称
				 * <p/>
				 */
				public String channelName;
				public String ability;
			}
			
			
			public  static class ApListElement {
				/**
				 * 该Ap名称
				 * <p/>
				 */
				public String apName;
				/**
				 * 该Ap类别值
				 * <p/>
				 */
				public String apType;
				/**
				 * 该Ap类别对应的型号名称
				 * <p/>
				 */
				public String apModelName;
				/**
				 *  该Ap类别对应的型号图标
				 * <p/>
				 */
				public String apModelPic;
				
				public String apId;
			}
		}
	}
}
