/*
 * Builds the request that reads a device's cruise configuration and turns the reply into typed
 * objects. A caller fills the public data fields, then build() serialises data with Gson and hands
 * the JSON to buildCivilApi under the method name shown. createResponse() supplies the Response,
 * whose parseData() maps the reply JSON onto ResponseData. The nested classes mirror the JSON
 * shape, so each field name must match its key exactly.
 */
package com.telberen.client.api.things.cruise;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取轨迹巡航设置.
 */
public class TransferGetCruiseConfig extends CivilApiRequest {

	/**
	 * Must be filled in before build(), since that is where it is serialised; changes made
	 * afterwards are only sent if build() runs again.
	 */
	public RequestData data;

	public TransferGetCruiseConfig() {
		super();
		MethodTrace.begin(88573);
		data = new RequestData();
		MethodTrace.end(88573);
	}

	@Override
	public boolean build() {
		MethodTrace.begin(88574);
		// Default Gson drops null fields, so an untouched data is sent as
		// {"transferContent":{"channelId":0}}, with no deviceId key.
		boolean built = buildCivilApi( "things.cruise.TransferGetCruiseConfig", new Gson().toJson(data) );
		MethodTrace.end(88574);
		return built;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.begin(88575);
		Response response = new Response();
		MethodTrace.end(88575);
		return response;
	}


	/* request & response */
	public static class RequestData {
		public String deviceId;
		public TransferContent transferContent;

		public RequestData() {
			MethodTrace.begin(88569);
			transferContent = new TransferContent();
			MethodTrace.end(88569);
		}
		
		public static class TransferContent {
			public int channelId;
		}
	}

	public static class Response extends CivilApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject jsonObj) {
			MethodTrace.begin(88570);
			Gson gson = new Gson();
			try {
				// On a parse error the stack trace is printed and data keeps its previous value,
				// which is null for a fresh Response.
				data = gson.fromJson(jsonObj.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.end(88570);
		}
	}

	public static class ResponseData {
		public int channelId;
		public List<CruisePlanElement> cruisePlan;

		public ResponseData() {
			MethodTrace.begin(88572);
			// Gson runs this no-arg constructor, so a reply without cruisePlan gives an empty list
			// rather than null.
			cruisePlan = new ArrayList<CruisePlanElement>();
			MethodTrace.end(88572);
		}

		public static class CruisePlanElement {
			public List<CollectionElement> collection;
			public List<CruisesElement> cruises;
			public String cruiseName;
			public String cruisePath;
			public String mode;

			public CruisePlanElement() {
				MethodTrace.begin(88571);
				collection = new ArrayList<CollectionElement>();
				cruises = new ArrayList<CruisesElement>();
				MethodTrace.end(88571);
			}

			public static class CollectionElement {
				public String name;
				public int stayTime;
			}

			public static class CruisesElement {
				public String beginTime;
				public String endTime;
				public String period;
			}
		}
	}
}
