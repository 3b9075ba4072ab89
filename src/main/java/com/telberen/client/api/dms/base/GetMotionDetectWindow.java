/*
 * Asks a device for its motion-detect-window and maps the answer onto Col, Raw and the Region
 * string. build() joins METHOD, the device id, CMD and any optional segment into the request line.
 * It then serializes the Body between <body> tags and returns whatever buildDmsApi reports. The
 * nested Response, created by createResponse(), parses the reply text.
 */
package com.telberen.client.api.dms.base;

import diagnostics.MethodTrace;

import com.telberen.client.DmsApiRequest;
import com.telberen.client.DmsApiResponse;
import com.telberen.client.TelberenResponse;
import com.telberen.utils.HSxml;
import com.telberen.utils.Utils;

public class GetMotionDetectWindow extends DmsApiRequest {
	public static class RequestData {
		public String devId;
		public String optional;
		public static class Body {
			public int _nouse;
		}
		public final String METHOD = "GET";
		public final String CMD="motion-detect-window";
		public Body body;

		public RequestData() {
			MethodTrace.begin(85572);
			body = new Body();
			MethodTrace.end(85572);
		}
	}
	public RequestData data;

	public GetMotionDetectWindow() {
		MethodTrace.begin(85574);
		data = new RequestData();
		MethodTrace.end(85574);
	}
	@Override
	public boolean build() {
		MethodTrace.begin(85575);
		String url = data.METHOD + " /device/" + data.devId + "/" + data.CMD;
		if (data.optional != null) {
			// Example: devId "cam7" with optional null gives "GET
			// /device/cam7/motion-detect-window"; a non-null optional such as "2" appends "/2".
			url += "/" + data.optional;
		}
		HSxml hsxml = new HSxml();
		String logs =hsxml.toXml(data.body);
		boolean ret = buildDmsApi(url, "<?xml version=\"1.0\" encoding=\"UTF-8\"?><body>" + logs + "</body>");
		MethodTrace.end(85575);
		return ret;
	}
	@Override
	public TelberenResponse createResponse() {
		MethodTrace.begin(85576);
		Response response = new Response();
		MethodTrace.end(85576);
		return response;
	}

	public static class Response extends DmsApiResponse{
		public ResponseData data;
		
		@Override
		public void parse() {
			MethodTrace.begin(85573);
			HSxml hsxml = new HSxml();
			// fromXml gets getBody() in full, not the text between the tags; without a match data
			// stays null.
			if (null != Utils.getSubString(getBody(), "<body>", "</body>")) {
			          data = hsxml.fromXml(getBody(), ResponseData.class);
		    }
			MethodTrace.end(85573);
		}

	}

	public static class ResponseData {
	     public int Col;
	     public int Raw;
	     public String Region;
	}
}
