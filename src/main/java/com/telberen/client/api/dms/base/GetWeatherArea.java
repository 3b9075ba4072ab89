/*
 * Reads the area settings of a device, returned as the Area, City and Province strings. The path
 * segment sent is region, so build() produces "GET /device/<devId>/region" plus any optional
 * suffix. It wraps the serialized Body in XML for buildDmsApi. createResponse() returns the
 * Response that parses the reply.
 */
package com.telberen.client.api.dms.base;

import diagnostics.MethodTrace;

import com.telberen.client.DmsApiRequest;
import com.telberen.client.DmsApiResponse;
import com.telberen.client.TelberenResponse;
import com.telberen.utils.HSxml;
import com.telberen.utils.Utils;

public class GetWeatherArea extends DmsApiRequest {
	public static class RequestData {
		public String devId;
		public String optional;
		public static class Body {
			public int _nouse;
		}
		public final String METHOD = "GET";
		/**
		 * Changing CMD changes the path that every request of this type sends.
		 */
		public final String CMD="region";
		public Body body;

		public RequestData() {
			MethodTrace.begin(85602);
			body = new Body();
			MethodTrace.end(85602);
		}
	}
	public RequestData data;

	public GetWeatherArea() {
		MethodTrace.begin(85604);
		data = new RequestData();
		MethodTrace.end(85604);
	}
	@Override
	public boolean build() {
		MethodTrace.begin(85605);
		String url = data.METHOD + " /device/" + data.devId + "/" + data.CMD;
		if (data.optional != null) {
			url += "/" + data.optional;
		}
		HSxml hsxml = new HSxml();
		String logs =hsxml.toXml(data.body);
		// The XML declaration and <body> wrapper are added here, around what HSxml produced for
		// Body.
		boolean ret = buildDmsApi(url, "<?xml version=\"1.0\" encoding=\"UTF-8\"?><body>" + logs + "</body>");
		MethodTrace.end(85605);
		return ret;
	}
	@Override
	public TelberenResponse createResponse() {
		MethodTrace.begin(85606);
		Response response = new Response();
		MethodTrace.end(85606);
		return response;
	}

	public static class Response extends DmsApiResponse{
		public ResponseData data;
		
		@Override
		public void parse() {
			MethodTrace.begin(85603);
			HSxml hsxml = new HSxml();
			if (null != Utils.getSubString(getBody(), "<body>", "</body>")) {
			          // data is set only when a body is found; otherwise it stays null.
			          data = hsxml.fromXml(getBody(), ResponseData.class);
		    }
			MethodTrace.end(85603);
		}

	}

	public static class ResponseData {
	     public String Area;
	     public String City;
	     public String Province;
	}
}
