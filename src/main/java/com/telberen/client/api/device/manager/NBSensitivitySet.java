/*
 * Sets the sensitivity of an NB device. The caller fills data with device id, channel id, IMEI and
 * sensitivity. build() serializes data to JSON and passes it with the method name to buildSaasApi.
 * The Response from createResponse() parses the reply into a ResponseData that holds only the
 * placeholder _nouse field.
 */
package com.telberen.client.api.device.manager;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class NBSensitivitySet extends SaasApiRequest {


	public NBSensitivitySet(){
    MethodTrace.begin(84934);
        data = new RequestData();
        MethodTrace.end(84934);
    }

    public static class ResponseData {

    	/** 
	 	* 备用参数，暂无使用
	 	*/
    	public int _nouse;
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

    	/** 
	 	* NB设备唯一标识
	 	*/
    	public String imei;

    	/**
    	 * sensitivity is sent as a string, and Gson leaves the key out of the request JSON when it
    	 * is null.
    	 */
    	public String sensitivity;
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.begin(84935);
        boolean result = buildSaasApi("device.manager.NBSensitivitySet",
                new Gson().toJson(data), "217731");
        MethodTrace.end(84935);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(84936);
        Response response = new Response();
        MethodTrace.end(84936);
        return response;
    }


    public static class Response extends SaasApiResponse {

    	public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObj) {
            MethodTrace.begin(84933);
            Gson gson = new Gson();
            try {
                // If the reply is malformed, Gson throws JsonParseException, the stack trace is
                // printed and data keeps its old value. On a fresh Response that value is null, so
                // readers must check it.
                data = gson.fromJson(jsonObj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(84933);
        }


    }

}
