/*
 * Sends a device's cruise configuration, a channel plus its cruise plans, and accepts a reply with
 * no meaningful content. The caller fills data.transferContent. build() then serialises data to
 * JSON with Gson and passes it to buildCivilApi under the method name shown. createResponse()
 * gives the Response that parses the reply. The plan classes carry the same field names as the
 * ResponseData of TransferGetCruiseConfig, so a plan read there can be copied across field by
 * field.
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
 * 设置轨迹巡航配置.
 */
public class TransferSetCruiseConfig extends CivilApiRequest {

	public RequestData data;

	public TransferSetCruiseConfig() {
		super();
		MethodTrace.begin(88580);
		data = new RequestData();
		MethodTrace.end(88580);
	}

	@Override
	public boolean build() {
		MethodTrace.begin(88581);
		// An empty plan list is still sent as "cruisePlan":[] because the constructor creates it.
		// Only null fields, such as an unset deviceId or cruiseName, are left out.
		boolean built = buildCivilApi( "things.cruise.TransferSetCruiseConfig", new Gson().toJson(data) );
		MethodTrace.end(88581);
		return built;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.begin(88582);
		Response response = new Response();
		MethodTrace.end(88582);
		return response;
	}


	/* request & response */
	public static class RequestData {
		public String deviceId;
		public TransferContent transferContent;

		public RequestData() {
			MethodTrace.begin(88578);
			transferContent = new TransferContent();
			MethodTrace.end(88578);
		}
		
		public static class TransferContent {
			public int channelId;
			public List<CruisePlanElement> cruisePlan;

			public TransferContent() {
				MethodTrace.begin(88577);
				// Starts empty so callers can add plans directly; if it were set to null, the key
				// would be omitted from the JSON.
				cruisePlan = new ArrayList<CruisePlanElement>();
				MethodTrace.end(88577);
			}

            public static class CruisePlanElement {
                public String cruiseName;

                public String cruisePath;

                public String mode;

                public List<CollectionElement> collection;
                
                public List<CruisesElement> cruises;

                /**
                 * Both lists start empty so elements can be added without a null check.
                 */
                public CruisePlanElement() {
                    MethodTrace.begin(88576);
                    collection = new ArrayList<CollectionElement>();
                    cruises = new ArrayList<CruisesElement>();
                    MethodTrace.end(88576);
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

	public static class Response extends CivilApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject jsonObj) {
			MethodTrace.begin(88579);
			Gson gson = new Gson();
			try {
				// If parsing fails, the stack trace is printed and data stays as it was, null on a
				// new Response.
				data = gson.fromJson(jsonObj.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.end(88579);
		}
	}

	public static class ResponseData {
		/**
		 * Only this int is mapped, so Gson ignores every other key in the reply; if the key is
		 * absent the value stays 0.
		 */
		public int _nouse;
	}

}
