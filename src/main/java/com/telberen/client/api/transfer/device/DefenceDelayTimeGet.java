/*
 * Queries a device's defence delay time. The request carries only url and deviceId, and
 * `parseData` maps the reply onto ResponseData, whose single time field is a string.
 */
package com.telberen.client.api.transfer.device;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * 获取防区延时时间
 */
public class DefenceDelayTimeGet extends SaasApiRequest {

    public RequestData data = new RequestData();

	public static class RequestData {
		public final String url = "/device/defence/delay/time/query";
		public String deviceId;
	}

	@Override
	public boolean build() {
		String jsonStr = new Gson().toJson(data);
		return buildSaasApi("transfer.device.DefenceDelayTimeGet", jsonStr, "217731");
	}

	@Override
	public TelberenResponse createResponse() {
		return new Response();
	}
    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(final JSONObject jsonData) {
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
        }
    }

	public static class ResponseData {
		/**
		 * Kept as whatever string the reply holds; any unit or numeric form is left to the caller.
		 * It stays null if the key is missing.
		 */
		public String time;
	}
}
