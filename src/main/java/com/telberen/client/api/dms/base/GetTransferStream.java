/*
 * Requests a device's transfer-stream information and reads back one string, Resource. The request
 * fields in RequestData feed build(), which forms the request line and an XML body from the Body
 * object, then delegates to buildDmsApi. The Response from createResponse() maps the reply onto
 * ResponseData.
 */
package com.telberen.client.api.dms.base;

import diagnostics.MethodTrace;

import com.telberen.client.DmsApiRequest;
import com.telberen.client.DmsApiResponse;
import com.telberen.client.TelberenResponse;
import com.telberen.utils.HSxml;
import com.telberen.utils.Utils;

public class GetTransferStream extends DmsApiRequest {
	public static class RequestData {
		public String devId;
		public String optional;
		public static class Body {
			public int _nouse;
		}
		public final String METHOD = "GET";
		public final String CMD="transfer-stream";
		public Body body;

		public RequestData() {
			MethodTrace.begin(85592);
			body = new Body();
			MethodTrace.end(85592);
		}
	}
	public RequestData data;

	public GetTransferStream() {
		MethodTrace.begin(85594);
		data = new RequestData();
		MethodTrace.end(85594);
	}
	@Override
	public boolean build() {
		MethodTrace.begin(85595);
		// With devId "d1" and optional "main" the line reads "GET
		// /device/d1/transfer-stream/main".
		String url = data.METHOD + " /device/" + data.devId + "/" + data.CMD;
		if (data.optional != null) {
			url += "/" + data.optional;
		}
		HSxml hsxml = new HSxml();
		// logs holds the serialized Body, which is placed between <body> and </body> in the XML
		// that is sent.
		String logs =hsxml.toXml(data.body);
		boolean ret = buildDmsApi(url, "<?xml version=\"1.0\" encoding=\"UTF-8\"?><body>" + logs + "</body>");
		MethodTrace.end(85595);
		return ret;
	}
	@Override
	public TelberenResponse createResponse() {
		MethodTrace.begin(85596);
		Response response = new Response();
		MethodTrace.end(85596);
		return response;
	}

	public static class Response extends DmsApiResponse{
		public ResponseData data;
		
		@Override
		public void parse() {
			MethodTrace.begin(85593);
			HSxml hsxml = new HSxml();
			if (null != Utils.getSubString(getBody(), "<body>", "</body>")) {
			          // The full reply is handed to fromXml only when Utils.getSubString returns
			          // non-null; otherwise data remains null.
			          data = hsxml.fromXml(getBody(), ResponseData.class);
		    }
			MethodTrace.end(85593);
		}

	}

	public static class ResponseData {
	     public String Resource;
	}
}
