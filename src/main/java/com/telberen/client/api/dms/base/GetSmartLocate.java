/*
 * Queries the smart-locate setting of one device and parses an int Enable from the response.
 * Callers set data.devId, optionally data.optional, then call build(), which returns the boolean
 * from buildDmsApi. The Response from createResponse() fills data only when the body check
 * succeeds.
 */
package com.telberen.client.api.dms.base;

import diagnostics.MethodTrace;

import com.telberen.client.DmsApiRequest;
import com.telberen.client.DmsApiResponse;
import com.telberen.client.TelberenResponse;
import com.telberen.utils.HSxml;
import com.telberen.utils.Utils;

public class GetSmartLocate extends DmsApiRequest {
	public static class RequestData {
		public String devId;
		public String optional;
		public static class Body {
			public int _nouse;
		}
		public final String METHOD = "GET";
		public final String CMD="smart-locate";
		/**
		 * body is created in the constructor so build() can serialize it without a null check.
		 */
		public Body body;

		public RequestData() {
			MethodTrace.begin(85577);
			body = new Body();
			MethodTrace.end(85577);
		}
	}
	public RequestData data;

	public GetSmartLocate() {
		MethodTrace.begin(85579);
		data = new RequestData();
		MethodTrace.end(85579);
	}
	@Override
	public boolean build() {
		MethodTrace.begin(85580);
		String url = data.METHOD + " /device/" + data.devId + "/" + data.CMD;
		// A null optional adds nothing; an empty string is non-null and would still add a trailing
		// slash.
		if (data.optional != null) {
			url += "/" + data.optional;
		}
		HSxml hsxml = new HSxml();
		String logs =hsxml.toXml(data.body);
		boolean ret = buildDmsApi(url, "<?xml version=\"1.0\" encoding=\"UTF-8\"?><body>" + logs + "</body>");
		MethodTrace.end(85580);
		return ret;
	}
	@Override
	public TelberenResponse createResponse() {
		MethodTrace.begin(85581);
		Response response = new Response();
		MethodTrace.end(85581);
		return response;
	}

	public static class Response extends DmsApiResponse{
		public ResponseData data;
		
		@Override
		public void parse() {
			MethodTrace.begin(85578);
			HSxml hsxml = new HSxml();
			if (null != Utils.getSubString(getBody(), "<body>", "</body>")) {
			          // data stays null if no body is found.
			          data = hsxml.fromXml(getBody(), ResponseData.class);
		    }
			MethodTrace.end(85578);
		}

	}

	public static class ResponseData {
	     public int Enable;
	}
}
