/*
 * Sets a device's defence delay time. The caller writes `content.time`, `build()` serializes it
 * with deviceId and url through Gson, and the reply is mapped onto a single int field. The time
 * has the same string type as `DefenceDelayTimeGet.ResponseData.time`, so a value read there can
 * be sent back unchanged.
 */
package com.telberen.client.api.transfer.device;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * 设置防区延时时间
 */
public class DefenceDelayTimeSet extends SaasApiRequest {

    public RequestData data = new RequestData();

	public static class RequestData {
		public final String url = "/device/defence/delay/time/config";
		public String deviceId;
		public Content content = new Content();

		public static class Content {
			/**
			 * Not validated before sending; a null time is dropped from the JSON entirely.
			 */
			public String time;
		}
	}

	@Override
	public boolean build() {
		String jsonStr = new Gson().toJson(data);
		return buildSaasApi("transfer.device.DefenceDelayTimeSet", jsonStr, "217731");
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
                // On a JsonParseException the trace is printed and `data` stays null.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
        }
    }

	public static class ResponseData {
		public int _nouse;
	}
}
