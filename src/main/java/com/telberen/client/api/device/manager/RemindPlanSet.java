/*
 * Writes the remind plan of a camera channel. data carries device id, channel id and a list of
 * rules, each with begin and end times, a period and an enable flag. build() serializes data to
 * JSON and passes it with the method name to buildSaasApi. The Response from createResponse()
 * parses the reply into a ResponseData holding only _nouse.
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

public class RemindPlanSet extends SaasApiRequest {


	public RemindPlanSet(){
    MethodTrace.begin(84964);
        data = new RequestData();
        MethodTrace.end(84964);
    }

    public static class ResponseData {

    	/** 
	 	* 备用参数，暂无使用
	 	*/
    	public int _nouse;
    }

    public static class RequestData {

    	/**
    	 * enable is a primitive, so every rule sends it, as false if it is never set. Unset time
    	 * and period strings are left out by Gson.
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


    	/** 
	 	* 摄像头标识
	 	*/
    	public String channelId;

    	/** 
	 	* 设备id
	 	*/
    	public String deviceId;

    	/** 
	 	* 规则列表
	 	*/
    	public List<RulesElement> rules;

    	public  RequestData(){
            MethodTrace.begin(84962);
    		// With no rules added, the request carries "rules":[].
    		rules = new ArrayList<>();
    		MethodTrace.end(84962);
    	}

    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.begin(84965);
        boolean result = buildSaasApi("device.manager.RemindPlanSet",
                new Gson().toJson(data), "217731");
        MethodTrace.end(84965);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(84966);
        Response response = new Response();
        MethodTrace.end(84966);
        return response;
    }


    public static class Response extends SaasApiResponse {

    	public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObj) {
            MethodTrace.begin(84963);
            Gson gson = new Gson();
            try {
                // A malformed reply prints the JsonParseException and leaves data as it was, which
                // is null on a new Response.
                data = gson.fromJson(jsonObj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(84963);
        }


    }

}
