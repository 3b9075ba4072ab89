/*
 * Reads a device's smart-track setting, returned as an int Enable. RequestData names the device
 * and an optional trailing path segment. Its Body, whose single int field is never set here, is
 * serialized into the XML body that build() sends with the request line. createResponse() gives
 * the Response that turns the reply into ResponseData.
 */
package com.telberen.client.api.dms.base;

import diagnostics.MethodTrace;

import com.telberen.client.DmsApiRequest;
import com.telberen.client.DmsApiResponse;
import com.telberen.client.TelberenResponse;
import com.telberen.utils.HSxml;
import com.telberen.utils.Utils;

public class GetSmartTrack extends DmsApiRequest {
	public static class RequestData {
		public String devId;
		public String optional;
		public static class Body {
			public int _nouse;
		}
		public final String METHOD = "GET";
		public final String CMD="smart-track";
		public Body body;

		public RequestData() {
			MethodTrace.begin(85582);
			body = new Body();
			MethodTrace.end(85582);
		}
	}
	public RequestData data;

	public GetSmartTrack() {
		MethodTrace.begin(85584);
		data = new RequestData();
		MethodTrace.end(85584);
	}
	@Override
	public boolean build() {
		MethodTrace.begin(85585);
		// devId must be set first; if it is left null, the line becomes "GET
		// /device/null/smart-track".
		String url = data.METHOD + " /device/" + data.devId + "/" + data.CMD;
		if (data.optional != null) {
			url += "/" + data.optional;
		}
		HSxml hsxml = new HSxml();
		String logs =hsxml.toXml(data.body);
		boolean ret = buildDmsApi(url, "<?xml version=\"1.0\" encoding=\"UTF-8\"?><body>" + logs + "</body>");
		MethodTrace.end(85585);
		return ret;
	}
	@Override
	public TelberenResponse createResponse() {
		MethodTrace.begin(85586);
		Response response = new Response();
		MethodTrace.end(85586);
		return response;
	}

	public static class Response extends DmsApiResponse{
		public ResponseData data;
		
		@Override
		public void parse() {
			MethodTrace.begin(85583);
			HSxml hsxml = new HSxml();
			if (null != Utils.getSubString(getBody(), "<body>", "</body>")) {
			          // Parsing is skipped, keeping data null, when the body check returns null.
			          data = hsxml.fromXml(getBody(), ResponseData.class);
		    }
			MethodTrace.end(85583);
		}

	}

	public static class ResponseData {
	     public int Enable;
	}
}
