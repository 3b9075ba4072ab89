/*
 * Fetches the pull record plan of a device channel. data holds device id and channel id, and
 * build() serializes it with Gson. It passes the JSON and the method name to buildSaasApi. The
 * Response from createResponse() maps the reply onto ResponseData, which holds a time limit, an
 * upstream value and a list of rules. Each rule has begin, end and pull times, a period and
 * integer stream and type codes.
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

public class PullRecordPlanGet extends SaasApiRequest {


	public PullRecordPlanGet(){
    MethodTrace.begin(84948);
        data = new RequestData();
        MethodTrace.end(84948);
    }

    public static class ResponseData {

    	public static class RulesElement {

		public String beginTime;

		public String endTime;

		public String period;

		public String pullTime;

		public int stream;

		public int type;

    	}


    	/**
    	 * limitTime and upstream are primitives, so a reply that lacks them yields 0, which cannot
    	 * be told apart from an explicit 0.
    	 */
    	public int limitTime;

    	public int upstream;

    	public List<RulesElement> rules;

    	public  ResponseData(){
            MethodTrace.begin(84947);
    		// Gson calls this constructor, so rules is an empty list, not null, when the reply has
    		// no rules key.
    		rules = new ArrayList<>();
    		MethodTrace.end(84947);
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
        MethodTrace.begin(84949);
        boolean result = buildSaasApi("device.manager.PullRecordPlanGet",
                new Gson().toJson(data), "217731");
        MethodTrace.end(84949);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(84950);
        Response response = new Response();
        MethodTrace.end(84950);
        return response;
    }


    public static class Response extends SaasApiResponse {

    	public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObj) {
            MethodTrace.begin(84946);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsonObj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(84946);
        }


    }

}
