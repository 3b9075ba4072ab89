/*
 * Sends a start command for the siren on the listed channels of a device and reads back
 * per-channel results. `build()` turns `data` into JSON with Gson, the url field included, and
 * passes it to `buildSaasApi` under the method name "transfer.device.ChannelsSirenStart". The
 * Response from `createResponse()` then fills ResponseData in `parseData`.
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

public class ChannelsSirenStart extends SaasApiRequest {

    public RequestData data = new RequestData();

	public static class RequestData {
		/**
		 * This exact string goes out verbatim in the JSON body, so editing it changes what path
		 * the request carries.
		 */
		public final String url = "/device/channles/siren/start";
		public String deviceId;
		public Content content = new Content();
		
		public static class Content {
			public List<Integer> channels = new ArrayList<Integer>();
			public String clientLocalTime;
		}
	}
	
	@Override
	public boolean build() {
		String jsonStr = new Gson().toJson(data);
		return buildSaasApi("transfer.device.ChannelsSirenStart", jsonStr, "217731");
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
                // A failed parse only prints the stack trace, so callers must expect `data` to be
                // null afterwards.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
        }
    }

	public static class ResponseData {
		public String clientLocalTime;
		public List<ChannelsElement> channels = new ArrayList<ChannelsElement>();

		public static class ChannelsElement {
			public String channelId;
			/**
			 * Gson leaves this at 0 when an element has no time key, so 0 cannot be told apart
			 * from an absent value.
			 */
			public int time;
		}
	}
}
