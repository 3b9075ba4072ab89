/*
 * Binds a live stream to a device channel through "bindDeviceLive", using flag "F". data carries
 * token, deviceId, channelId, liveMode and a numeric streamId, and build converts it to JSON for
 * buildApi. The reply is parsed into ResponseData: a liveToken, int type and status codes, a job
 * list of JobElement entries and a streams list of StreamsElement entries.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BindDeviceLive extends BaseRequest{
	
	public RequestData data;
	public BindDeviceLive() {
		MethodTrace.begin(78908);
		data = new RequestData();
		MethodTrace.end(78908);
	}
	
	@Override
	public boolean build(int id) {
		MethodTrace.begin(78909);
		boolean buildApi = buildApi("bindDeviceLive", Utils.toJSONByBean(data), id, "F");
		MethodTrace.end(78909);
		return buildApi;
	}

	@Override
	public BaseResponse createResponse() {
		MethodTrace.begin(78910);
		Response response = new Response();
		MethodTrace.end(78910);
		return response;
	}
	
	public static class Response extends BaseResponse{
		public ResponseData data;
		@Override
		public void parseData(JSONObject dataObj) {
			MethodTrace.begin(78539);
			data = Utils.toBeanByJSON(dataObj, ResponseData.class);
			MethodTrace.end(78539);
		}
		
	}
	
	public static class RequestData {
		public String token = "";
		public String channelId = "";
		public String liveMode = "";
		public String deviceId = "";
		/**
		 * streamId is a primitive, so it is zero unless the caller sets it.
		 */
		public int streamId;
	}

	public static class ResponseData {
		public int liveType;
		public String liveToken;
		public int liveStatus;
		public List<JobElement> job;
		public int coverUpdate;
		public String channelId;
		public List<StreamsElement> streams;
		public String deviceId;

		/**
		 * Pre-fills the strings and both lists so none is null; liveType, liveStatus and
		 * coverUpdate keep Java's default of 0.
		 */
		public ResponseData() {
			MethodTrace.begin(78907);
			liveToken = "";
			job = new ArrayList<BindDeviceLive.ResponseData.JobElement>();
			channelId = "";
			streams = new ArrayList<BindDeviceLive.ResponseData.StreamsElement>();
			deviceId = "";
			MethodTrace.end(78907);
		}
		
		public static class JobElement {
			public String period = "";
			public boolean status;
		}
		
		/**
		 * Each stream entry holds hls and coverUrl strings and an int streamId, the same type as
		 * the request's streamId.
		 */
		public static class StreamsElement {
			public String coverUrl = "";
			public String hls = "";
			public int streamId;
		}
		
	}

}
