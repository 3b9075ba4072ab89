/*
 * Unbinds a remote device. data holds device id, channel id and the two delete choices, and
 * build() serializes it with Gson. It passes the JSON and the method name to buildSaasApi. The
 * Response from createResponse() parses the reply into a ResponseData holding only _nouse.
 */
package com.telberen.client.api.device.manager;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class RemoteDeviceUnbind extends SaasApiRequest {


	public RemoteDeviceUnbind(){
    MethodTrace.begin(84968);
        // data exists from construction, so the caller only assigns fields before calling build().
        data = new RequestData();
        MethodTrace.end(84968);
    }

    public static class ResponseData {

    	public int _nouse;
    }

    public static class RequestData {

    	/** 
	 	* 摄像头ID
	 	*/
    	public String channelId;

    	/**
    	 * deleteCloudAlarms and deleteCloudRecords are strings, not booleans, and each is dropped
    	 * from the JSON when left null.
    	 */
    	public String deleteCloudAlarms;

    	public String deleteCloudRecords;

    	/** 
	 	* 设备ID
	 	*/
    	public String deviceId;
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.begin(84969);
        boolean result = buildSaasApi("device.manager.RemoteDeviceUnbind",
                new Gson().toJson(data), "217731");
        MethodTrace.end(84969);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(84970);
        Response response = new Response();
        MethodTrace.end(84970);
        return response;
    }


    public static class Response extends SaasApiResponse {

    	public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObj) {
            MethodTrace.begin(84967);
            Gson gson = new Gson();
            try {
                // If parsing throws JsonParseException, the trace is printed and data stays null.
                data = gson.fromJson(jsonObj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(84967);
        }


    }

}
