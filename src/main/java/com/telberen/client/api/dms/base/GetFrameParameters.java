/*
 * Requests a device's frame-params setting with GET and reads back one String, Direction. build()
 * turns data.devId and the optional data.optional into a request line, wraps the serialized Body
 * in an XML envelope and passes both to buildDmsApi. createResponse() hands back the Response
 * whose parse() fills ResponseData.
 */
package com.telberen.client.api.dms.base;

import diagnostics.MethodTrace;

import com.telberen.client.DmsApiRequest;
import com.telberen.client.DmsApiResponse;
import com.telberen.client.TelberenResponse;
import com.telberen.utils.HSxml;
import com.telberen.utils.Utils;

public class GetFrameParameters extends DmsApiRequest {
	public static class RequestData {
		public String devId;
		public String optional;
		public static class Body {
			public int _nouse;
		}
		public final String METHOD = "GET";
		public final String CMD="frame-params";
		public Body body;

		public RequestData() {
			MethodTrace.begin(85557);
			body = new Body();
			MethodTrace.end(85557);
		}
	}
	public RequestData data;

	public GetFrameParameters() {
		MethodTrace.begin(85559);
		data = new RequestData();
		MethodTrace.end(85559);
	}
	@Override
	public boolean build() {
		MethodTrace.begin(85560);
		// For devId "d1" and optional "x" this gives "GET /device/d1/frame-params/x"; a null devId
		// is joined as the text "null".
		String url = data.METHOD + " /device/" + data.devId + "/" + data.CMD;
		if (data.optional != null) {
			url += "/" + data.optional;
		}
		HSxml hsxml = new HSxml();
		String logs =hsxml.toXml(data.body);
		boolean ret = buildDmsApi(url, "<?xml version=\"1.0\" encoding=\"UTF-8\"?><body>" + logs + "</body>");
		MethodTrace.end(85560);
		return ret;
	}
	@Override
	public TelberenResponse createResponse() {
		MethodTrace.begin(85561);
		Response response = new Response();
		MethodTrace.end(85561);
		return response;
	}

	public static class Response extends DmsApiResponse{
		public ResponseData data;
		
		@Override
		public void parse() {
			MethodTrace.begin(85558);
			HSxml hsxml = new HSxml();
			// Parsing runs only when the <body> check returns non-null, and fromXml still gets the
			// whole reply; otherwise data stays null.
			if (null != Utils.getSubString(getBody(), "<body>", "</body>")) {
			          data = hsxml.fromXml(getBody(), ResponseData.class);
		    }
			MethodTrace.end(85558);
		}

	}

	public static class ResponseData {
	     public String Direction;
	}
}
