/*
 * Reads the time rules of one device channel, picked by sn and chan. ResponseData.rules has the
 * same three string fields as the RulesElement in CloseCameraPlanConfig. It is still a separate
 * class, so values must be copied field by field to send them back.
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

public class CloseCameraPlanQuery extends SaasApiRequest {

    public RequestData data = new RequestData();

	public static class RequestData {
		public final String url = "/device/closecamera/plan/query";
		public String deviceId;
		public Content content = new Content();
		
		public static class Content {
			public String sn;
			/**
			 * Null sn or chan are dropped from the JSON by Gson's default settings rather than
			 * sent as null.
			 */
			public String chan;
		}
	}
	
	@Override
	public boolean build() {
		String jsonStr = new Gson().toJson(data);
		return buildSaasApi("transfer.device.CloseCameraPlanQuery", jsonStr, "217731");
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
                // If the reply has no rules key, the list keeps its initial empty ArrayList,
                // because Gson builds ResponseData through its no-arg constructor; an explicit
                // JSON null replaces it with null.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
        }
    }

	public static class ResponseData {
		public List<RulesElement> rules = new ArrayList<RulesElement>();
		
		public static class RulesElement {
			public String beginTime;
			public String endTime;
			public String period;
		}
	}
}
