/*
 * Fetches the outcome of a batch device share for one message id through
 * "dclouduser.msgmanager.getBatchShareDeviceMessageDetail". The request carries only msgId, which
 * is a String here, unlike the int msgId of MsgStatusDeal. The reply splits devices into
 * successList and failList, whose element classes have the same four string fields but are
 * distinct types. It also carries an email, an int status and an end-time string. build serializes
 * data with Gson at call time, and parseData fills ResponseData from the reply.
 */
package com.telberen.client.api.dclouduser.msgmanager;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class getBatchShareDeviceMessageDetail extends SaasApiRequest {

	public RequestData data;

	public getBatchShareDeviceMessageDetail() {
		MethodTrace.begin(82410);
		this.data = new RequestData();
		MethodTrace.end(82410);
	}

	@Override
	public boolean build() {
        MethodTrace.begin(82411);
        // A null msgId is dropped, leaving an empty JSON object.
        boolean buildSaasApi = buildSaasApi("dclouduser.msgmanager.getBatchShareDeviceMessageDetail", new Gson().toJson(data), "220452");
        MethodTrace.end(82411);
        return buildSaasApi;
    }

	public static class RequestData {
		public String msgId;
	}

	@Override
	public TelberenResponse createResponse() {
        MethodTrace.begin(82412);
        Response response = new Response();
        MethodTrace.end(82412);
        return response;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject data) {
			MethodTrace.begin(82408);
			Gson gson = new Gson();
			try {
				// On a parse error this.data stays null, so callers must check it before touching
				// the lists.
				this.data = gson.fromJson(data.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.end(82408);
		}

	}

	public static class ResponseData {

		public static class FailListElement {

			public String deviceId;
			public String deviceCatalog;
			public String deviceName;
			public String deviceModel;

		}

		public static class SuccessListElement {

			public String deviceId;
			public String deviceCatalog;
			public String deviceName;
			public String deviceModel;

		}

		public List<FailListElement> failList;
		public String email;
		public List<SuccessListElement> successList;
		public int status;
		public String endTime;
		
		/**
		 * Gson uses this constructor, so a reply lacking either list key yields an empty list
		 * rather than null, and status reads 0 when absent.
		 */
		public ResponseData(){
			MethodTrace.begin(82409);
			failList = new ArrayList<getBatchShareDeviceMessageDetail.ResponseData.FailListElement>();
			successList = new ArrayList<getBatchShareDeviceMessageDetail.ResponseData.SuccessListElement>();
			MethodTrace.end(82409);
		}

	}

}
