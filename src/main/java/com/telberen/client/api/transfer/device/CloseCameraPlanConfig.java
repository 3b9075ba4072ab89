/*
 * Writes a list of time rules for one camera of a device, addressed by sn and chan. Callers add
 * RulesElement entries to `content.rules` before `build()`. Gson writes the nested list as a JSON
 * array of objects with beginTime, endTime and period, keeping list order. The reply is read
 * through the same `createResponse()`/`parseData` pair as the other requests in this package.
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

public class CloseCameraPlanConfig extends SaasApiRequest {

    public RequestData data = new RequestData();

	public static class RequestData {
		public final String url = "/device/closecamera/plan/config";
		public String deviceId;
		public Content content = new Content();
		
		public static class Content {
			public String sn;
			public String chan;
			/**
			 * An empty list is sent as [], not omitted.
			 */
			public List<RulesElement> rules = new ArrayList<RulesElement>();
			
			public static class RulesElement {
				/**
				 * All three rule values are plain strings and nothing here checks their format, so
				 * whatever the caller sets is sent as is.
				 */
				public String beginTime;
				public String endTime;
				public String period;
			}
		}
	}

	@Override
	public boolean build() {
		String jsonStr = new Gson().toJson(data);
		return buildSaasApi("transfer.device.CloseCameraPlanConfig", jsonStr, "217731"); 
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
                // On bad JSON the trace is printed and `data` stays null.
                e.printStackTrace();
            }
        }
    }

	public static class ResponseData {
		public int _nouse;
	}
}
