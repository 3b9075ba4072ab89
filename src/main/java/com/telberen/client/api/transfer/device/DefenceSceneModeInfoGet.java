/*
 * Fetches a list of strings for one scene mode of a device. The caller sets `content.type` to
 * choose the mode, `build()` sends it with deviceId and url, and `parseData` reads the reply into
 * `ResponseData.list`.
 */
package com.telberen.client.api.transfer.device;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DefenceSceneModeInfoGet extends SaasApiRequest {

    public RequestData data = new RequestData();

	public static class RequestData {
		public final String url = "/device/scenemode/list/query";
		public String deviceId;
		public Content content = new Content();
		
		public static class Content {
			/**
			 * Sent as given. A null type is omitted from the JSON, leaving content as an empty
			 * object.
			 */
			public String type;
		}
	}

	@Override
	public boolean build() {
		String jsonStr = new Gson().toJson(data);
		return buildSaasApi("transfer.device.DefenceSceneModeInfoGet", jsonStr, "217731");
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
                // A failed parse only prints the trace, leaving `data` null.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
        }
    }

	public static class ResponseData {
		/**
		 * Empty rather than null if the reply has no list key; an explicit JSON null sets it to
		 * null.
		 */
		public List<String> list = new ArrayList<String>();
	}
}
