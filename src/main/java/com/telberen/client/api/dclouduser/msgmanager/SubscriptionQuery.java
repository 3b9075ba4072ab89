/*
 * Queries subscription settings through "dclouduser.msgmanager.SubscriptionQuery". The request
 * holds four optional strings, and the reply mirrors the shape that SubscriptionOperation sends:
 * switches, an int flag and nested events of cids and groups. build serializes data with Gson and
 * forwards it to buildSaasApi with "222805", and createResponse returns a Response whose parseData
 * turns the reply JSONObject into ResponseData. The reply declares its own nested classes, so
 * values from a query must be copied field by field into a SubscriptionOperation request rather
 * than reused directly.
 */
package com.telberen.client.api.dclouduser.msgmanager;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SubscriptionQuery extends SaasApiRequest {

	public RequestData data;

	public SubscriptionQuery() {
		MethodTrace.begin(82405);
		this.data = new RequestData();
		MethodTrace.end(82405);
	}

	@Override
	public boolean build() {
        MethodTrace.begin(82406);
        // Any of the four strings left null is omitted from the JSON.
        boolean buildSaasApi = buildSaasApi("dclouduser.msgmanager.SubscriptionQuery", new Gson().toJson(data), "222805");
        MethodTrace.end(82406);
        return buildSaasApi;
    }

	public static class RequestData {
		public String queryType;
		public String userId;
		public String deviceId;
		public String channelId;
	}

	@Override
	public TelberenResponse createResponse() {
        MethodTrace.begin(82407);
        Response response = new Response();
        MethodTrace.end(82407);
        return response;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject data) {
			MethodTrace.begin(82401);
			Gson gson = new Gson();
			// Gson builds ResponseData through its no-argument constructor, so events stays an
			// empty list, not null, when the reply has no events key. An explicit null in the
			// reply still overwrites it.
			try {
				this.data = gson.fromJson(data.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.end(82401);
		}

	}

	public static class ResponseData {

		public static class EventsElement {
			public static class CidsElement {
				public int cid;
				public List<String> groups;
				public List<String> groupNames;
				
				/**
				 * Because of this constructor, cids parsed without groups or groupNames keep empty
				 * lists instead of null.
				 */
				public CidsElement(){
					MethodTrace.begin(82402);
					groups = new ArrayList<String>();
					groupNames = new ArrayList<String>();
					MethodTrace.end(82402);
				}

			}

			public String type;

			public List<CidsElement> cids;

			public EventsElement(){
				MethodTrace.begin(82403);
				cids = new ArrayList<CidsElement>();
				MethodTrace.end(82403);
			}
		}

		public String userId;
		public String deviceId;
		public String channelMessageSwitch;
		public String deviceMessageSwitch;
		public String messageSwitch;
		public String openApiMsgSwitch;
		/**
		 * Reads as 0 when the reply omits it.
		 */
		public int firstInvoke;
		public List<EventsElement> events;
		
		public ResponseData(){
			MethodTrace.begin(82404);
			events = new ArrayList<SubscriptionQuery.ResponseData.EventsElement>();
			MethodTrace.end(82404);
		}

	}

}
