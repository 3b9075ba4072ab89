/*
 * Asks a device for its current wifi link and reads LinkEnable as a boolean and SSID as a string.
 * build() needs data.devId set first. It forms the request line from METHOD, devId, CMD and the
 * optional segment, serializes Body into a <body> element and returns the result of buildDmsApi.
 * The Response from createResponse() parses the reply.
 */
package com.telberen.client.api.dms.base;

import diagnostics.MethodTrace;

import com.telberen.client.DmsApiRequest;
import com.telberen.client.DmsApiResponse;
import com.telberen.client.TelberenResponse;
import com.telberen.utils.HSxml;
import com.telberen.utils.Utils;

public class GetWifiCurrent extends DmsApiRequest {
	public static class RequestData {
		public String devId;
		public String optional;
		public static class Body {
			public int _nouse;
		}
		public final String METHOD = "GET";
		public final String CMD="wifi-current";
		public Body body;

		public RequestData() {
			MethodTrace.begin(85607);
			body = new Body();
			MethodTrace.end(85607);
		}
	}
	public RequestData data;

	public GetWifiCurrent() {
		MethodTrace.begin(85609);
		data = new RequestData();
		MethodTrace.end(85609);
	}
	@Override
	public boolean build() {
		MethodTrace.begin(85610);
		String url = data.METHOD + " /device/" + data.devId + "/" + data.CMD;
		// Example: optional "2" turns the path into /device/<devId>/wifi-current/2.
		if (data.optional != null) {
			url += "/" + data.optional;
		}
		HSxml hsxml = new HSxml();
		String logs =hsxml.toXml(data.body);
		boolean ret = buildDmsApi(url, "<?xml version=\"1.0\" encoding=\"UTF-8\"?><body>" + logs + "</body>");
		MethodTrace.end(85610);
		return ret;
	}
	@Override
	public TelberenResponse createResponse() {
		MethodTrace.begin(85611);
		Response response = new Response();
		MethodTrace.end(85611);
		return response;
	}

	public static class Response extends DmsApiResponse{
		public ResponseData data;
		
		@Override
		public void parse() {
			MethodTrace.begin(85608);
			HSxml hsxml = new HSxml();
			if (null != Utils.getSubString(getBody(), "<body>", "</body>")) {
			          // On a reply without a body match, data stays null, so LinkEnable cannot be
			          // read even as false.
			          data = hsxml.fromXml(getBody(), ResponseData.class);
		    }
			MethodTrace.end(85608);
		}

	}

	public static class ResponseData {
	     public boolean LinkEnable;
	     public String SSID;
	}
}
