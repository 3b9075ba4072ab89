/*
 * Reads a device's transfer record. data carries the device id, and build() serializes it with
 * Gson and passes it with the method name to buildSaasApi. The Response from createResponse() maps
 * the reply onto a single account and time pair.
 */
package com.telberen.client.api.device.manager;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class TransferRecordGet extends SaasApiRequest {


	public TransferRecordGet(){
    MethodTrace.begin(85012);
        data = new RequestData();
        MethodTrace.end(85012);
    }

    public static class ResponseData {

		/**
		 * account and time are plain strings, and each is null when the reply omits it.
		 */
		public String account;

		/** 
	 	* 时间
	 	*/
		public String time;

    }

    public static class RequestData {

    	/** 
	 	* 设备ID
	 	*/
    	public String deviceId;
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.begin(85013);
        boolean result = buildSaasApi("device.manager.TransferRecordGet",
                new Gson().toJson(data), "217731");
        MethodTrace.end(85013);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(85014);
        Response response = new Response();
        MethodTrace.end(85014);
        return response;
    }


    public static class Response extends SaasApiResponse {

    	public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObj) {
            MethodTrace.begin(85007);
            Gson gson = new Gson();
            try {
                // The reply object is turned back into a string and reparsed by Gson. A
                // JsonParseException is printed and leaves data null on a fresh Response.
                data = gson.fromJson(jsonObj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(85007);
        }


    }

}
