/*
 * Requests one page of the device list and parses it into short per-device entries. build
 * serializes data with Gson and passes it to buildSaasApi under a fixed method name.
 * createResponse returns a Response that parses the reply into ResponseData.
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

public class DeviceCustomListPageGet extends SaasApiRequest {

	public RequestData data;

	public DeviceCustomListPageGet() {
		MethodTrace.enter(84482);
		this.data = new RequestData();
		MethodTrace.exit(84482);
	}

	@Override
	public boolean build() {MethodTrace.enter(84483);
		// bindId and limit are primitives, so they are always sent, as 0 when unset. A new
		// RequestData thus sends {"bindId":0,"limit":0,"properties":[]}, with language and type
		// omitted while null.
		boolean result = buildSaasApi("device.list.DeviceCustomListPageGet", new Gson().toJson(data),"217731");
		MethodTrace.exit(84483);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {MethodTrace.enter(84484);
		Response response = new Response();
		MethodTrace.exit(84484);
		return response;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;
		@Override
		public void parseData(JSONObject json) {
			MethodTrace.enter(84480);
			Gson gson = new Gson();
			try {
				this.data = gson.fromJson(json.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
		MethodTrace.exit(84480);}
	}

	public static class RequestData {
		/**
		 * 分页起点记录
		 * <p/>
		 */
		public long bindId;
		public String language;
		public String type;
		/**
		 * 获取条目数量上限
		 * <p/>
		 */
		public int limit;
		/**
		 * 需要返回的额外信息列表
		 * <p/>
		 */
		public List<String> properties;

		public RequestData() {MethodTrace.enter(84479);
			this.properties = new ArrayList<String>();
		MethodTrace.exit(84479);}

	}


	public  static class ResponseData {
		public List<DeviceListElement> deviceList ;

		public ResponseData() {MethodTrace.enter(84481);
			this.deviceList = new ArrayList<DeviceListElement>();
		MethodTrace.exit(84481);}

		public  static class DeviceListElement {
			/**
			 * Each entry has its own bindId, read from a JSON number into a long. A fractional or
			 * non-numeric value makes the whole parse fail and leaves data null.
			 */
			public long bindId;
			/**
			 * 设备ID
			 * <p/>
			 */
			public String deviceId;
			/**
			 * The String fields and isLock keep null or false when their keys are missing from the
			 * reply.
			 */
			public String deviceModel;
			/**
			 *  设备是否锁住
			 *  <p/>
			 */
			public boolean isLock;
			/**
			 * 设备型号名称
			 * <p/>
			 */
			public String deviceModelName;
			/**
			 * 设备型号图标
			 * <p/>
			 */
			public String deviceModelPic;
			/**
			 * 设备自定义名称
			 * <p/>
			 */
			public String deviceName;
			
		}
	}
}
