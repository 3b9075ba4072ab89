/*
 * Asks "strategy.cloud.QueryStorageInfoForMixCloud" for the storage records of a list of devices,
 * one page at a time, and binds the reply into a count and a list of storage entries. The caller
 * fills data, build() serializes it with Gson and passes it to buildSaasApi, and the Response from
 * createResponse() parses the reply.
 */
package com.telberen.client.api.strategy.cloud;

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
 * ClientApi
 */
public class QueryStorageInfoForMixCloud extends SaasApiRequest {

	static public class RequestData {
		/**
		 * pageNum and pageSize are Strings, so unlike int fields they are left out of the JSON
		 * when null. Setting them to "1" and "20" makes Gson write "pageNum":"1","pageSize":"20".
		 */
		public String pageNum;
		public String pageSize;
		public List<String> deviceIds;

		/**
		 * deviceIds begins empty and is sent as [] until IDs are added.
		 */
		public RequestData() {
			MethodTrace.enter(87894);
			this.deviceIds = new ArrayList<String>();
			MethodTrace.exit(87894);
		}

	}

	public RequestData data;
	public QueryStorageInfoForMixCloud() {
		MethodTrace.enter(87901);
		this.data = new RequestData();
		MethodTrace.exit(87901);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(87903);
		boolean result = super.buildSaasApi("strategy.cloud.QueryStorageInfoForMixCloud", new Gson().toJson(this.data),
				"217731");
		MethodTrace.exit(87903);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(87904);
		Response response =  new Response();
		MethodTrace.exit(87904);
		return response;
	}

	static public class ResponseData {

		static public class StorageInfosElement {
			/**
			 * startTime and endTime are longs and read 0 when absent from an entry.
			 */
			public long startTime;
			public long endTime;
			public String channelId; // ID
			public String deviceId; // ID
			public String storageId; // ID
		}

		public List<StorageInfosElement> storageInfos; 
		public int count; 

		/**
		 * Seeds storageInfos so a reply without that key gives an empty list. count is bound
		 * separately and is not derived from the list size.
		 */
		public ResponseData() {
			MethodTrace.enter(87896);
			this.storageInfos = new ArrayList<StorageInfosElement>();
			MethodTrace.exit(87896);
		}

	}

	/**
	 * ClientApi#QueryStorageInfoForMixCloud
	 */
	static public class Response extends SaasApiResponse {

		public ResponseData data; 

		@Override
		public void parseData(JSONObject json) {
			MethodTrace.enter(87895);
			Gson gson = new Gson();
			try {
				this.data = gson.fromJson(json.toString(), ResponseData.class);
			} catch (JsonParseException e) { e.printStackTrace();}
			MethodTrace.exit(87895);
		}
	}
}
