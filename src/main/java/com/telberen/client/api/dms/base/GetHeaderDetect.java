/*
 * Fetches the header-detect setting of one device and reads an int Enable from the reply. The
 * request holds no real payload: Body has just one int field, left at 0, and it is serialized and
 * wrapped in <body> tags so buildDmsApi always gets an XML document. build() must run after devId
 * is set, and createResponse() returns the Response type whose parse() reads the reply.
 */
package com.telberen.client.api.dms.base;

import diagnostics.MethodTrace;

import com.telberen.client.DmsApiRequest;
import com.telberen.client.DmsApiResponse;
import com.telberen.client.TelberenResponse;
import com.telberen.utils.HSxml;
import com.telberen.utils.Utils;

public class GetHeaderDetect extends DmsApiRequest {
	public static class RequestData {
		public String devId;
		public String optional;
		public static class Body {
			public int _nouse;
		}
		public final String METHOD = "GET";
		public final String CMD="header-detect";
		public Body body;

		public RequestData() {
			MethodTrace.begin(85562);
			body = new Body();
			MethodTrace.end(85562);
		}
	}
	public RequestData data;

	public GetHeaderDetect() {
		MethodTrace.begin(85564);
		data = new RequestData();
		MethodTrace.end(85564);
	}
	@Override
	public boolean build() {
		MethodTrace.begin(85565);
		String url = data.METHOD + " /device/" + data.devId + "/" + data.CMD;
		// optional adds one more path segment; leaving it null ends the path at header-detect.
		if (data.optional != null) {
			url += "/" + data.optional;
		}
		HSxml hsxml = new HSxml();
		String logs =hsxml.toXml(data.body);
		boolean ret = buildDmsApi(url, "<?xml version=\"1.0\" encoding=\"UTF-8\"?><body>" + logs + "</body>");
		MethodTrace.end(85565);
		return ret;
	}
	@Override
	public TelberenResponse createResponse() {
		MethodTrace.begin(85566);
		Response response = new Response();
		MethodTrace.end(85566);
		return response;
	}

	public static class Response extends DmsApiResponse{
		public ResponseData data;
		
		@Override
		public void parse() {
			MethodTrace.begin(85563);
			HSxml hsxml = new HSxml();
			if (null != Utils.getSubString(getBody(), "<body>", "</body>")) {
			          // When the check fails, data is left null, so callers must test it before
			          // reading Enable.
			          data = hsxml.fromXml(getBody(), ResponseData.class);
		    }
			MethodTrace.end(85563);
		}

	}

	public static class ResponseData {
	     public int Enable;
	}
}
