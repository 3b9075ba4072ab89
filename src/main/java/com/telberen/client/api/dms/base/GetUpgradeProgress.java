/*
 * Polls a device for upgrade progress and reads the int Percent along with the Status and Version
 * strings. A caller sets data.devId, and data.optional if an extra path segment is needed. The
 * caller then calls build() to hand the request line and an XML-wrapped Body to buildDmsApi.
 * createResponse() returns the Response whose parse() fills ResponseData from the reply.
 */
package com.telberen.client.api.dms.base;

import diagnostics.MethodTrace;

import com.telberen.client.DmsApiRequest;
import com.telberen.client.DmsApiResponse;
import com.telberen.client.TelberenResponse;
import com.telberen.utils.HSxml;
import com.telberen.utils.Utils;

public class GetUpgradeProgress extends DmsApiRequest {
	public static class RequestData {
		public String devId;
		public String optional;
		public static class Body {
			public int _nouse;
		}
		public final String METHOD = "GET";
		public final String CMD="upgrade-progress";
		public Body body;

		public RequestData() {
			MethodTrace.begin(85597);
			body = new Body();
			MethodTrace.end(85597);
		}
	}
	public RequestData data;

	public GetUpgradeProgress() {
		MethodTrace.begin(85599);
		data = new RequestData();
		MethodTrace.end(85599);
	}
	@Override
	public boolean build() {
		MethodTrace.begin(85600);
		// For devId "d9" this gives "GET /device/d9/upgrade-progress" before any optional suffix.
		String url = data.METHOD + " /device/" + data.devId + "/" + data.CMD;
		if (data.optional != null) {
			url += "/" + data.optional;
		}
		HSxml hsxml = new HSxml();
		String logs =hsxml.toXml(data.body);
		boolean ret = buildDmsApi(url, "<?xml version=\"1.0\" encoding=\"UTF-8\"?><body>" + logs + "</body>");
		MethodTrace.end(85600);
		return ret;
	}
	@Override
	public TelberenResponse createResponse() {
		MethodTrace.begin(85601);
		Response response = new Response();
		MethodTrace.end(85601);
		return response;
	}

	public static class Response extends DmsApiResponse{
		public ResponseData data;
		
		@Override
		public void parse() {
			MethodTrace.begin(85598);
			HSxml hsxml = new HSxml();
			if (null != Utils.getSubString(getBody(), "<body>", "</body>")) {
			          // If the body check fails, data is left null and none of the three fields
			          // can be read.
			          data = hsxml.fromXml(getBody(), ResponseData.class);
		    }
			MethodTrace.end(85598);
		}

	}

	public static class ResponseData {
	     public int Percent;
	     public String Status;
	     public String Version;
	}
}
