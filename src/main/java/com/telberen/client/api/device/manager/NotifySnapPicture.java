/*
 * Asks for a picture snapshot of a camera channel. data carries device id, channel id and type,
 * and build() turns it into JSON for buildSaasApi together with the method name. The Response
 * produced by createResponse() maps the reply to a picture address and a token.
 */
package com.telberen.client.api.device.manager;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class NotifySnapPicture extends SaasApiRequest {


	public NotifySnapPicture(){
    MethodTrace.begin(84938);
        // Creating data here lets callers set its fields directly before calling build().
        data = new RequestData();
        MethodTrace.end(84938);
    }

    public static class ResponseData {

    	public String pictureAddr;

    	public String token;
    }

    public static class RequestData {

    	/** 
	 	* 摄像头ID
	 	*/
    	public String channelId;

    	/** 
	 	* 设备ID
	 	*/
    	public String deviceId;

    	/**
    	 * type goes out as a string and is left out of the JSON when null.
    	 */
    	public String type;
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.begin(84939);
        boolean result = buildSaasApi("device.manager.NotifySnapPicture",
                new Gson().toJson(data), "217731");
        MethodTrace.end(84939);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(84940);
        Response response = new Response();
        MethodTrace.end(84940);
        return response;
    }


    public static class Response extends SaasApiResponse {

    	public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObj) {
            MethodTrace.begin(84937);
            Gson gson = new Gson();
            try {
                // Fields missing from the reply stay null, so pictureAddr and token may each be
                // absent.
                data = gson.fromJson(jsonObj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(84937);
        }


    }

}
