/*
 * Uploads a P2P device's details. The caller fills data with device id, name, username, password
 * and a list of channels, each holding id, name and picture mode. build() serializes the whole
 * tree with Gson and hands it with the method name to buildSaasApi. The reply is parsed by the
 * Response from createResponse() into a ResponseData with only the placeholder _nouse field.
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

public class P2PDeviceInfoUpload extends SaasApiRequest {


	public P2PDeviceInfoUpload(){
    MethodTrace.begin(84943);
        // build() reads data only when it is called, so edits made afterwards are not in the JSON
        // it produced.
        data = new RequestData();
        MethodTrace.end(84943);
    }

    public static class ResponseData {

    	/** 
	 	* 备用参数，暂无使用
	 	*/
    	public int _nouse;
    }

    public static class RequestData {

    	public static class ChannelsElement {

			/** 
	 	* 摄像头标识
	 	*/
		public String channelId;

		/** 
	 	* 摄像头名称
	 	*/
		public String channelName;

		/**
		 * channelPictureMode is a plain string, and no value is checked before sending.
		 */
		public String channelPictureMode;

    	}


    	/** 
	 	* 设备ID
	 	*/
    	public String deviceId;

    	/** 
	 	* 设备名称
	 	*/
    	public String deviceName;

    	/** 
	 	* 设备密码
	 	*/
    	public String devicePassword;

    	/** 
	 	* 设备用户名
	 	*/
    	public String deviceUsername;

    	/** 
	 	* 摄像头列表
	 	*/
    	public List<ChannelsElement> channels;

    	public  RequestData(){
            MethodTrace.begin(84941);
    		// channels starts empty, so a request built without adding any channel sends
    		// "channels":[] rather than leaving the key out.
    		channels = new ArrayList<>();
    		MethodTrace.end(84941);
    	}

    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.begin(84944);
        boolean result = buildSaasApi("device.manager.P2PDeviceInfoUpload",
                new Gson().toJson(data), "217731");
        MethodTrace.end(84944);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(84945);
        Response response = new Response();
        MethodTrace.end(84945);
        return response;
    }


    public static class Response extends SaasApiResponse {

    	public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObj) {
            MethodTrace.begin(84942);
            Gson gson = new Gson();
            try {
                // A JsonParseException is printed and swallowed, so data stays null on a fresh
                // Response.
                data = gson.fromJson(jsonObj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(84942);
        }


    }

}
