/*
 * Reads the remind plan of a camera channel. The caller sets device id and channel id in data, and
 * build() serializes that object with Gson. It gives the JSON with the method name to
 * buildSaasApi. The Response made by createResponse() maps the reply onto ResponseData. The reply
 * lists channels, each with rules that hold begin and end times, a period string and an enable
 * flag.
 */
package com.telberen.client.api.device.manager;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RemindPlanGet extends SaasApiRequest {


	public RemindPlanGet(){
    MethodTrace.begin(84959);
        data = new RequestData();
        MethodTrace.end(84959);
    }

    public static class ResponseData {

    	public List<ChannelsElement> channels;

    	public static class ChannelsElement {

			/** 
	 	* 摄像头标识
	 	*/
		public String channelId;

		/** 
	 	* 规则列表
	 	*/
		public List<RulesElement> rules;

		public  ChannelsElement(){
            MethodTrace.begin(84957);
			// Gson creates each channel through this constructor, so rules is empty rather than
			// null when a channel arrives without it.
			rules = new ArrayList<>();
			MethodTrace.end(84957);
		}

		/**
		 * enable is a primitive boolean, so a rule whose reply omits the key reads as false.
		 * period is kept as the raw string.
		 */
		public static class RulesElement {

			/** 
	 	* 起始时间
	 	*/
			public String beginTime;

			/** 
	 	* 是否开启
	 	*/
			public boolean enable;

			/** 
	 	* 结束时间
	 	*/
			public String endTime;

			public String period;

		}


		}

		public ResponseData(){
            MethodTrace.begin(84958);
			// channels defaults to an empty list when the reply has no channels key.
			channels = new ArrayList<>();
			MethodTrace.end(84958);
		}

    }

    public static class RequestData {
    	/** 
	 	* 摄像头标识
	 	*/
    	public String channelId;

    	/** 
	 	* 设备id
	 	*/
    	public String deviceId;
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.begin(84960);
        boolean result = buildSaasApi("device.manager.RemindPlanGet",
                new Gson().toJson(data), "217731");
        MethodTrace.end(84960);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(84961);
        Response response = new Response();
        MethodTrace.end(84961);
        return response;
    }


    public static class Response extends SaasApiResponse {

    	public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObj) {
            MethodTrace.begin(84956);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsonObj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(84956);
        }


    }

}
