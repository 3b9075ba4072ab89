/*
 * Writes the pull record plan of a device channel. data carries device id, channel id, limitTime,
 * upstream and a list of rules. The rules have the same fields as those returned by
 * PullRecordPlanGet. build() serializes data to JSON and passes it with the method name to
 * buildSaasApi. The Response parses the reply into a ResponseData holding only _nouse.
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

public class PullRecordPlanSet extends SaasApiRequest {


	public PullRecordPlanSet(){
    MethodTrace.begin(84953);
        data = new RequestData();
        MethodTrace.end(84953);
    }

    public static class ResponseData {

    	/** 
	 	* 备用参数，暂无使用
	 	*/
    	public int _nouse;
    }

    public static class RequestData {

    	public static class RulesElement {

		public String beginTime;

		public String endTime;

		public String period;

		public String pullTime;

		public int stream;

		/**
		 * stream and type are ints, so a rule whose codes are never set sends 0 for each. Unset
		 * time strings are dropped from the JSON.
		 */
		public int type;

    	}


    	/** 
	 	* 摄像头id
	 	*/
    	public String channelId;

    	/** 
	 	* 设备id
	 	*/
    	public String deviceId;

    	/**
    	 * limitTime and upstream are always sent, as 0 if the caller leaves them alone.
    	 */
    	public int limitTime;

    	public int upstream;

    	public List<RulesElement> rules;

    	public  RequestData(){
            MethodTrace.begin(84951);
    		// When the caller adds no rules, the request carries "rules":[].
    		rules = new ArrayList<>();
    		MethodTrace.end(84951);
    	}

    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.begin(84954);
        boolean result = buildSaasApi("device.manager.PullRecordPlanSet",
                new Gson().toJson(data), "217731");
        MethodTrace.end(84954);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(84955);
        Response response = new Response();
        MethodTrace.end(84955);
        return response;
    }


    public static class Response extends SaasApiResponse {

    	public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObj) {
            MethodTrace.begin(84952);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsonObj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(84952);
        }


    }

}
