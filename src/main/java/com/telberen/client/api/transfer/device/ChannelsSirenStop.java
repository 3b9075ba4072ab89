/*
 * Sends a stop command for the siren on chosen channels of a device. Unlike the start request,
 * Content carries only the channel list, with no client time. The reply is mapped onto a
 * ResponseData that declares a single int field.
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

public class ChannelsSirenStop extends SaasApiRequest {

    public RequestData data = new RequestData();

	public static class RequestData {
		public final String url = "/device/channles/siren/stop";
		public String deviceId;
		public Content content = new Content();

		public static class Content {
			public List<Integer> channels = new ArrayList<Integer>();
		}
	}

	@Override
	public boolean build() {
		// Serializes url, deviceId and content together. A null deviceId is left out of the JSON,
		// since Gson omits null fields by default.
		String jsonStr = new Gson().toJson(data);
		return buildSaasApi("transfer.device.ChannelsSirenStop", jsonStr, "217731");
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
