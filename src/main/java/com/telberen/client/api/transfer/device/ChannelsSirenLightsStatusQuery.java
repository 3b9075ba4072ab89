/*
 * Sends a query for the siren light state of chosen channels on one device and reads back a record
 * per channel. Callers fill `data` (deviceId, content.channels, content.clientLocalTime).
 * `build()` then serializes the whole RequestData with Gson and passes it to `buildSaasApi`.
 * `createResponse()` supplies the Response whose `parseData` maps the reply JSON onto
 * ResponseData.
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

public class ChannelsSirenLightsStatusQuery extends SaasApiRequest {

    /**
     * Public and mutable. `build()` reads it at call time, so whatever is set here before that
     * call is what gets sent.
     */
    public RequestData data = new RequestData();

	public static class RequestData {
		/**
		 * Gson writes final instance fields, so this path travels inside the JSON body as "url",
		 * next to deviceId and content.
		 */
		public final String url = "/device/channels/siren/query";
		public String deviceId;
		public Content content = new Content();
		
		public static class Content {
			/**
			 * Starts empty, so an unfilled request serializes "channels": [] rather than dropping
			 * the key.
			 */
			public List<Integer> channels = new ArrayList<Integer>();
			public String clientLocalTime;
		}
	}

	@Override
	public boolean build() {
		String jsonStr = new Gson().toJson(data);
		return buildSaasApi("transfer.device.ChannelsSirenLightsStatusQuery", jsonStr, "217731");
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
                // Keys the reply has but ResponseData lacks are skipped. On a JsonParseException
                // only the trace is printed, and `data` stays null on a fresh Response.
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
			public String whiteLight;
			public String searchLight;
			public int time;
		}
	}
}
