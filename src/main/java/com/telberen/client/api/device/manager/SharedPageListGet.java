/*
 * Fetches one page of devices shared with an account. data sets acceptUserId, offset and pageSize,
 * and build() serializes them with Gson. It hands the JSON and the method name to buildSaasApi.
 * The Response from createResponse() maps the reply onto ResponseData. Each device in deviceList
 * carries ids, model, name, share status and functions, plus a list of AP entries and a list of
 * channels with their own share fields.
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

public class SharedPageListGet extends SaasApiRequest {


	public SharedPageListGet(){
    MethodTrace.begin(85001);
        data = new RequestData();
        MethodTrace.end(85001);
    }

    public static class ResponseData {

    	/** 
	 	* 设备列表
	 	*/
    	public List<DeviceListElement> deviceList;

    	public static class DeviceListElement {

    		public static class ApListElement {

			public String apCapacity;

			public String apEnable;

			public String apId;

			public String apModel;

			public String apName;

			/**
			 * apStatus is the only numeric AP field. The others, including apEnable and
			 * apCapacity, arrive as strings.
			 */
			public int apStatus;

			public String apType;

			public String apVersion;

			public String shareFunctions;

	    	}

    		public static class ChannelsElement {

			public String ability;

			public String channelId;

			public String channelName;

			public String shareFunctions;

			public String shareStatus;

			public String status;

	    	}


    		public String channelNum;

    		public String deviceId;

    		public String deviceModel;

    		public String name;

    		public String productId;

    		public String shareFunctions;

    		public String shareStatus;

    		public List<ApListElement> apList;

    		public List<ChannelsElement> channels;

    		public  DeviceListElement(){
                MethodTrace.begin(84997);
    			// Both lists start empty, so a device entry without apList or channels still gives
    			// lists that can be iterated.
    			apList = new ArrayList<>();
    			channels = new ArrayList<>();
    			MethodTrace.end(84997);
    		}

    	}

    	public  ResponseData(){
            MethodTrace.begin(85000);
    		// deviceList is empty rather than null when the reply has no deviceList key.
    		deviceList = new ArrayList<>();
    		MethodTrace.end(85000);
    	}

    }

    /**
     * All three request fields are primitives, so a fresh request sends acceptUserId 0, offset 0
     * and pageSize 0 unless the caller sets them.
     */
    public static class RequestData {

    	/** 
	 	* 帐号id
	 	*/
    	public long acceptUserId;

    	/** 
	 	* 偏移量
	 	*/
    	public int offset;

    	public int pageSize;
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.begin(85002);
        boolean result = buildSaasApi("device.manager.SharedPageListGet",
                new Gson().toJson(data), "217731");
        MethodTrace.end(85002);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(85003);
        Response response = new Response();
        MethodTrace.end(85003);
        return response;
    }


    public static class Response extends SaasApiResponse {

    	public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObj) {
            MethodTrace.begin(84980);
            Gson gson = new Gson();
            try {
                // On a JsonParseException the trace is printed and data stays null, so callers
                // must check it before reading deviceList.
                data = gson.fromJson(jsonObj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(84980);
        }


    }

}
