/*
 * Assembles the subscription-settings request for "dclouduser.msgmanager.SubscriptionOperation":
 * string ids and switches, an operation type, an int flag and a nested list of events. Each event
 * holds a type and a list of cids with group lists. Every list starts empty in its constructor, so
 * callers append elements rather than assign lists. build serializes the whole tree with Gson when
 * called and passes it to buildSaasApi with "222805" rather than the "220452" of the info
 * requests. The reply is parsed into a ResponseData holding only a placeholder int.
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

public class SubscriptionOperation extends SaasApiRequest {

	public RequestData data;

	public SubscriptionOperation() {
		MethodTrace.begin(82398);
		this.data = new RequestData();
		MethodTrace.end(82398);
	}

	@Override
	public boolean build() {
        MethodTrace.begin(82399);
        // Empty lists serialize as [] while null strings are dropped, so an event with no cids
        // still sends its cids key.
        boolean buildSaasApi = buildSaasApi("dclouduser.msgmanager.SubscriptionOperation", new Gson().toJson(data), "222805");
        MethodTrace.end(82399);
        return buildSaasApi;
    }

	public static class RequestData {

		public static class EventsElement {
			public static class CidsElement {
				public int cid;
				public List<String> groups;
				public List<String> groupNames;
				
				/**
				 * groups and groupNames are separate lists, and nothing here keeps them the same
				 * length, so a caller pairing entries by index must add to both.
				 */
				public CidsElement(){
					MethodTrace.begin(82394);
					groupNames = new ArrayList<String>();
					groups = new ArrayList<String>();
					MethodTrace.end(82394);
				}

			}

			public String type;

			public List<CidsElement> cids;

			public EventsElement(){
				MethodTrace.begin(82395);
				cids = new ArrayList<CidsElement>();
				MethodTrace.end(82395);
			}
		}

		public String userId;
		public String deviceId;
		public String channelId;
		public String deviceMessageSwitch;
		public String channelMessageSwitch;
		public String messageSwitch;
		public String openApiMsgSwitch;
		public String operationType;
		public List<EventsElement> events;
		/**
		 * This int is sent as 0 when never set, because primitive fields are always serialized.
		 */
		public int firstInvoke;
		
		public RequestData(){
			MethodTrace.begin(82396);
			events = new ArrayList<SubscriptionOperation.RequestData.EventsElement>();
			MethodTrace.end(82396);
		}
	}

	@Override
	public TelberenResponse createResponse() {
        MethodTrace.begin(82400);
        Response response = new Response();
        MethodTrace.end(82400);
        return response;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject data) {
			MethodTrace.begin(82397);
			Gson gson = new Gson();
			try {
				// A malformed reply is only printed, and data then stays null.
				this.data = gson.fromJson(data.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.end(82397);
		}

	}

	public static class ResponseData {
		public int _nouse;

	}

}
