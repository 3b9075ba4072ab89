/*
 * Reads the sensitivity of a device channel for a given type. The request Content is the Config
 * one without the sensitivity field, and the reply holds that value as a string. Like
 * CommonSensitivityConfig it passes "219255" to `buildSaasApi`.
 */
package com.telberen.client.api.transfer.device;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class CommonSensitivityQuery extends SaasApiRequest {

    public RequestData data = new RequestData();

	public static class RequestData {
		public final String url = "/device/common/sensitivity/query";
		public String deviceId;
		public Content content = new Content();
		
		public static class Content {
			public String sn;
			public String chan;
			/**
			 * Together with sn and chan this selects which sensitivity is read; any of them left
			 * null is omitted from the JSON.
			 */
			public String type;
		}
	}

	@Override
	public boolean build() {
		String jsonStr = new Gson().toJson(data);
		return buildSaasApi("transfer.device.CommonSensitivityQuery", jsonStr, "219255");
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
                // On a JsonParseException `data` remains null, so check `data` before reading
                // `data.sensitivity`.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
        }
    }

	public static class ResponseData {
		public String sensitivity;
	}
}
