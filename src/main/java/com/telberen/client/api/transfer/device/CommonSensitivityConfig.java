/*
 * Sets a sensitivity value for one channel of a device, chosen by sn, chan and type, and expects
 * no data back. It follows the same `build()`, `createResponse()`, `parseData` cycle as its
 * siblings. It passes "219255" as the third argument to `buildSaasApi` where most of them pass
 * "217731".
 */
package com.telberen.client.api.transfer.device;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class CommonSensitivityConfig extends SaasApiRequest {

    public RequestData data = new RequestData();

	public static class RequestData {
		public final String url = "/device/common/sensitivity/config";
		public String deviceId;
		public Content content = new Content();
		
		public static class Content {
			public String sn;
			public String chan;
			public String type;
			/**
			 * Sent as a string, so a numeric level must be turned into text by the caller.
			 */
			public String sensitivity;
		}
	}

	@Override
	public boolean build() {
		String jsonStr = new Gson().toJson(data);
		return buildSaasApi("transfer.device.CommonSensitivityConfig", jsonStr, "219255");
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
		 * Gson sets this only if the reply has a matching key; otherwise it stays 0.
		 */
		public int _nouse;
	}
}
