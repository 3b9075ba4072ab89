/*
 * Asks a device which scene modes it supports and which one is current, returning both in
 * ResponseData. Only url and deviceId are sent. `parseData` fills the reply through Gson as in the
 * other requests.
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

public class DefenceSceneModeGet extends SaasApiRequest {

    public RequestData data = new RequestData();

	public static class RequestData {
		public final String url = "/device/scenemode/query";
		public String deviceId;
	}

	@Override
	public boolean build() {
		String jsonStr = new Gson().toJson(data);
		return buildSaasApi("transfer.device.DefenceSceneModeGet", jsonStr, "217731");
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
                // If parsing throws, `data` stays null and neither allType nor curType can be
                // read.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
        }
    }

	public static class ResponseData {
		/**
		 * Stays an empty list, not null, when the reply lacks allType, since Gson keeps the
		 * initializer. curType is a separate string, and nothing here checks that it appears in
		 * this list.
		 */
		public List<String> allType = new ArrayList<String>();
		public String curType;
	}
}
