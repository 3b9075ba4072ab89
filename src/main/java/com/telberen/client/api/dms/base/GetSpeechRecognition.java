/*
 * Gets the speech-recognition setting of a device and exposes it as the int Enable. build()
 * assembles "GET /device/<devId>/speech-recognition" and adds "/" plus optional when that is
 * non-null. It then wraps the serialized Body in an XML declaration and <body> element for
 * buildDmsApi. The Response returned by createResponse() parses the reply into ResponseData.
 */
package com.telberen.client.api.dms.base;

import diagnostics.MethodTrace;

import com.telberen.client.DmsApiRequest;
import com.telberen.client.DmsApiResponse;
import com.telberen.client.TelberenResponse;
import com.telberen.utils.HSxml;
import com.telberen.utils.Utils;

public class GetSpeechRecognition extends DmsApiRequest {
	public static class RequestData {
		public String devId;
		public String optional;
		public static class Body {
			public int _nouse;
		}
		public final String METHOD = "GET";
		public final String CMD="speech-recognition";
		public Body body;

		public RequestData() {
			MethodTrace.begin(85587);
			body = new Body();
			MethodTrace.end(85587);
		}
	}
	public RequestData data;

	public GetSpeechRecognition() {
		MethodTrace.begin(85589);
		data = new RequestData();
		MethodTrace.end(85589);
	}
	@Override
	public boolean build() {
		MethodTrace.begin(85590);
		String url = data.METHOD + " /device/" + data.devId + "/" + data.CMD;
		if (data.optional != null) {
			url += "/" + data.optional;
		}
		HSxml hsxml = new HSxml();
		String logs =hsxml.toXml(data.body);
		// The boolean from buildDmsApi is passed straight back; build() adds no checks of its own.
		boolean ret = buildDmsApi(url, "<?xml version=\"1.0\" encoding=\"UTF-8\"?><body>" + logs + "</body>");
		MethodTrace.end(85590);
		return ret;
	}
	@Override
	public TelberenResponse createResponse() {
		MethodTrace.begin(85591);
		Response response = new Response();
		MethodTrace.end(85591);
		return response;
	}

	public static class Response extends DmsApiResponse{
		public ResponseData data;
		
		@Override
		public void parse() {
			MethodTrace.begin(85588);
			HSxml hsxml = new HSxml();
			if (null != Utils.getSubString(getBody(), "<body>", "</body>")) {
			          // A missing body match leaves data null, so a caller reading Enable must
			          // check data first.
			          data = hsxml.fromXml(getBody(), ResponseData.class);
		    }
			MethodTrace.end(85588);
		}

	}

	public static class ResponseData {
	     public int Enable;
	}
}
