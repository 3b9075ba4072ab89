/*
 * Fetches a device's wifi status: an overall Enable flag plus a list of WLan entries, each with
 * Auth, BSSID, Intensity, LinkStatus and SSID. build() turns data.devId and the optional segment
 * into a GET request line under /device/<devId>/wifi. It sends the serialized Body inside an XML
 * envelope through buildDmsApi. createResponse() gives the Response whose parse() maps the reply
 * onto ResponseData.
 */
package com.telberen.client.api.dms.base;

import diagnostics.MethodTrace;

import com.telberen.client.DmsApiRequest;
import com.telberen.client.DmsApiResponse;
import com.telberen.client.TelberenResponse;
import com.telberen.utils.HSxml;
import com.telberen.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class GetWifiStatus extends DmsApiRequest {
	public static class RequestData {
		public String devId;
		public String optional;
		public static class Body {
			public int _nouse;
		}
		public final String METHOD = "GET";
		/**
		 * The path segment is plain wifi, so with devId "d1" and no optional the line is "GET
		 * /device/d1/wifi".
		 */
		public final String CMD="wifi";
		public Body body;

		public RequestData() {
			MethodTrace.begin(85612);
			body = new Body();
			MethodTrace.end(85612);
		}
	}
	public RequestData data;

	public GetWifiStatus() {
		MethodTrace.begin(85615);
		data = new RequestData();
		MethodTrace.end(85615);
	}
	@Override
	public boolean build() {
		MethodTrace.begin(85616);
		String url = data.METHOD + " /device/" + data.devId + "/" + data.CMD;
		if (data.optional != null) {
			url += "/" + data.optional;
		}
		HSxml hsxml = new HSxml();
		String logs =hsxml.toXml(data.body);
		boolean ret = buildDmsApi(url, "<?xml version=\"1.0\" encoding=\"UTF-8\"?><body>" + logs + "</body>");
		MethodTrace.end(85616);
		return ret;
	}
	@Override
	public TelberenResponse createResponse() {
		MethodTrace.begin(85617);
		Response response = new Response();
		MethodTrace.end(85617);
		return response;
	}

	public static class Response extends DmsApiResponse{
		public ResponseData data;
		
		@Override
		public void parse() {
			MethodTrace.begin(85613);
			HSxml hsxml = new HSxml();
			if (null != Utils.getSubString(getBody(), "<body>", "</body>")) {
			          // If no body match is found, data stays null.
			          data = hsxml.fromXml(getBody(), ResponseData.class);
		    }
			MethodTrace.end(85613);
		}

	}

	public static class ResponseData {
	     /**
	      * Element type of the WLan list, one object per entry.
	      */
	     public static class WLanStructElement {
	  	    public String Auth;
	        public String BSSID;
	     
	        public int Intensity;
	        public int LinkStatus;
	        public String SSID;
	     }
		public boolean Enable;
		public List<ResponseData.WLanStructElement> WLan;

		/**
		 * A ResponseData built through this constructor starts with an empty, non-null WLan list.
		 */
		public ResponseData() {
			MethodTrace.begin(85614);
			WLan = new ArrayList<ResponseData.WLanStructElement>();
			MethodTrace.end(85614);
		}
	}
}
