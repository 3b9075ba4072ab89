/*
 * Fetches the share entries of a device channel under civil.device.GetAuthUserListPlus. build
 * serializes deviceId and channelId, and the Response parses the reply into ResponseData. Each
 * share entry carries a userId besides the icon, names, functions and phone number, and the data
 * also holds allowed and remaining share counts.
 */
package com.telberen.client.api.civil.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetAuthUserListPlus extends CivilApiRequest {

	public RequestData data;

	public GetAuthUserListPlus() {
		MethodTrace.enter(74503);
		this.data = new RequestData();
		MethodTrace.exit(74503);

	}

	@Override
	public boolean build() {
		MethodTrace.enter(74505);
		boolean result = this.buildCivilApi("civil.device.GetAuthUserListPlus", new Gson().toJson(this.data));
		MethodTrace.exit(74505);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(74507);
		Response res = new Response();
		MethodTrace.exit(74507);
        return res;
	}

	public static class RequestData {
		public String deviceId;
		public String channelId;
	}

	public static class Response extends CivilApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject dataObj) {
			MethodTrace.enter(74472);
			Gson gson = new Gson();
			try {
				// Errors are printed, not rethrown, so a malformed reply leaves data null.
				this.data = gson.fromJson(dataObj.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(74472);
		}
	}

	public static class ResponseData {
		
		public List<ShareInfosElement> shareInfos;
		/**
		 * Both counts are ints that read as 0 when the reply leaves them out.
		 */
		public int allowShareCount;
		public int leftShareCount;

		public ResponseData(){
			MethodTrace.enter(74492);
			// Gson runs this constructor, so a reply without shareInfos yields an empty list
			// instead of null.
			this.shareInfos = new ArrayList<>();
			MethodTrace.exit(74492);

		}

		public static class ShareInfosElement {
			
			public String userId;
			public String userIcon;
			public String nickname;
			public String username;
			public String functions;
			public String phoneNumber;

		}
	}
}
