/*
 * Reads two int values, Sensitive and Threshold, from a device's motion-detect-sensitive setting.
 * RequestData carries the target device, an optional extra path segment and an empty Body. build()
 * turns these into a GET request line plus an XML body for buildDmsApi, and the Response from
 * createResponse() parses the reply.
 */
package com.telberen.client.api.dms.base;

import diagnostics.MethodTrace;

import com.telberen.client.DmsApiRequest;
import com.telberen.client.DmsApiResponse;
import com.telberen.client.TelberenResponse;
import com.telberen.utils.HSxml;
import com.telberen.utils.Utils;

public class GetMotionDetectSensitive extends DmsApiRequest {
	public static class RequestData {
		public String devId;
		public String optional;
		public static class Body {
			public int _nouse;
		}
		public final String METHOD = "GET";
		/**
		 * METHOD and CMD are final instance fields, so every RequestData carries the same values
		 * and build() reads them from data.
		 */
		public final String CMD="motion-detect-sensitive";
		public Body body;

		public RequestData() {
			MethodTrace.begin(85567);
			body = new Body();
			MethodTrace.end(85567);
		}
	}
	public RequestData data;

	public GetMotionDetectSensitive() {
		MethodTrace.begin(85569);
		data = new RequestData();
		MethodTrace.end(85569);
	}
	@Override
	public boolean build() {
		MethodTrace.begin(85570);
		String url = data.METHOD + " /device/" + data.devId + "/" + data.CMD;
		if (data.optional != null) {
			url += "/" + data.optional;
		}
		HSxml hsxml = new HSxml();
		String logs =hsxml.toXml(data.body);
		boolean ret = buildDmsApi(url, "<?xml version=\"1.0\" encoding=\"UTF-8\"?><body>" + logs + "</body>");
		MethodTrace.end(85570);
		return ret;
	}
	@Override
	public TelberenResponse createResponse() {
		MethodTrace.begin(85571);
		Response response = new Response();
		MethodTrace.end(85571);
		return response;
	}

	public static class Response extends DmsApiResponse{
		public ResponseData data;
		
		@Override
		public void parse() {
			MethodTrace.begin(85568);
			HSxml hsxml = new HSxml();
			// A reply without a non-null <body> match leaves data null rather than holding zeros.
			if (null != Utils.getSubString(getBody(), "<body>", "</body>")) {
			          data = hsxml.fromXml(getBody(), ResponseData.class);
		    }
			MethodTrace.end(85568);
		}

	}

	public static class ResponseData {
	     public int Sensitive;
	     public int Threshold;
	}
}
