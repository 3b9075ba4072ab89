/*
 * Packs a numeric message id and a status string into the request for
 * "dclouduser.msgmanager.MsgStatusDeal". The reply carries nothing but a placeholder int. Callers
 * set data before build, which serializes it with Gson and forwards it to buildSaasApi, and
 * createResponse returns the Response used to parse the reply.
 */
package com.telberen.client.api.dclouduser.msgmanager;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class MsgStatusDeal extends SaasApiRequest {

	public RequestData data;

	public MsgStatusDeal() {
		MethodTrace.begin(82391);
		this.data = new RequestData();
		MethodTrace.end(82391);
	}

	@Override
	public boolean build() {
        MethodTrace.begin(82392);
        // msgId is a primitive int, so it is always written, as 0 when never set, while a null
        // messageStatus is left out.
        boolean buildSaasApi = buildSaasApi("dclouduser.msgmanager.MsgStatusDeal", new Gson().toJson(data), "220452");
        MethodTrace.end(82392);
        return buildSaasApi;
    }

	public static class RequestData {
		public int msgId;
		public String messageStatus;
	}

	@Override
	public TelberenResponse createResponse() {
        MethodTrace.begin(82393);
        Response response = new Response();
        MethodTrace.end(82393);
        return response;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject data) {
			MethodTrace.begin(82390);
			Gson gson = new Gson();
			try {
				this.data = gson.fromJson(data.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.end(82390);
		}

	}

	public static class ResponseData {
		/**
		 * A reply lacking this key leaves it at 0, and parsing still succeeds for any JSON object.
		 */
		public int _nouse;

	}

}
