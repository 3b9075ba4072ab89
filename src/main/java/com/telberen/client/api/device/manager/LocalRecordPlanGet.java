/*
 * Fetches the local record plan of one camera channel. The caller fills data with deviceId and
 * channelId, and build() turns that object into JSON with Gson. It passes the JSON to the
 * inherited buildSaasApi along with the method name and a fixed string. The Response from
 * createResponse() maps the reply onto ResponseData: a list of channels, each holding time rules.
 * The JSON string is made when build() runs, so data must be filled before that call.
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

public class LocalRecordPlanGet extends SaasApiRequest {


	public LocalRecordPlanGet(){
    MethodTrace.begin(84922);
        // data exists from construction, so callers can assign its fields straight away without a
        // null check.
        data = new RequestData();
        MethodTrace.end(84922);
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

		/**
		 * Gson builds each channel through this no-arg constructor, so a channel sent without a
		 * rules key gets an empty list, not null.
		 */
		public  ChannelsElement(){
        	MethodTrace.begin(84919);
			rules = new ArrayList<>();
			MethodTrace.end(84919);
		}

		public static class RulesElement {

			/**
			 * Begin and end times and the period stay as the raw strings from the reply, with no
			 * time parsing.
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

			/** 
	 	* 循环日期
	 	*/
			public String period;

		}


		}

		/**
		 * channels likewise defaults to an empty list when the reply has no channels key.
		 */
		public ResponseData(){
            MethodTrace.begin(84921);
			channels = new ArrayList<>();
			MethodTrace.end(84921);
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
        MethodTrace.begin(84923);
        boolean result = buildSaasApi("device.manager.LocalRecordPlanGet",
                new Gson().toJson(data), "217731");
        MethodTrace.end(84923);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(84924);
        Response response = new Response();
        MethodTrace.end(84924);
        return response;
    }


    public static class Response extends SaasApiResponse {

    	public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObj) {
            MethodTrace.begin(84917);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsonObj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(84917);
        }


    }

}
