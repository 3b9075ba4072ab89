/*
 * Pre-registers an NB device. The caller fills data with the IMEI, check code, name, notes, tags,
 * location and the remaining fields. build() serializes data with Gson and hands the JSON and the
 * method name to buildSaasApi. The Response made by createResponse() reads the device identifier
 * in the reply into ResponseData. The nested Location and Other objects and the tags list are sent
 * in every request, because the RequestData constructor creates them.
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

public class NBPreRegister extends SaasApiRequest {


	public NBPreRegister(){
    MethodTrace.begin(84930);
        data = new RequestData();
        MethodTrace.end(84930);
    }

    public static class ResponseData {

    	/** 
	 	* NB设备唯一标识
	 	*/
    	public String deviceId;
    }

    public static class RequestData {
    	public static class Location {
    		/** 
	 	* 海拔
	 	*/
			public int ele;

			/** 
	 	* 纬度
	 	*/
			public int lat;

			/** 
	 	* 经度
	 	*/
			public int lon;

    	}
    	public static class Other {
    		/** 
	 	* 备用参数，暂无使用
	 	*/
			public int _nouse;

    	}


    	/** 
	 	* IMEI标识
	 	*/
    	public String imei;

    	public String obsv;

    	/** 
	 	* 安全校验码
	 	*/
    	public String auth;

    	/** 
	 	* 设备名称
	 	*/
    	public String deviceName;

    	/** 
	 	* 备注
	 	*/
    	public String desc;

    	public String protocol;

    	/**
    	 * chip is a primitive, so if it is never set it goes out as 0. Unset String fields such as
    	 * protocol or obsv are left out of the JSON, because Gson skips nulls by default.
    	 */
    	public int chip;

    	public Other other;

    	public List<String> tags;

    	/** 
	 	* 地址信息
	 	*/
    	public Location location;

    	public  RequestData(){
            MethodTrace.begin(84928);
    		// Because these are created here, a fresh request serializes as "other":{"_nouse":0},
    		// "tags":[] and "location":{"ele":0,"lat":0,"lon":0} even if the caller never touches
    		// them.
    		other = new Other();
    		tags = new ArrayList<>();
    		location = new Location();
    		MethodTrace.end(84928);
    	}

    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.begin(84931);
        boolean result = buildSaasApi("device.manager.NBPreRegister",
                new Gson().toJson(data), "217731");
        MethodTrace.end(84931);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(84932);
        Response response = new Response();
        MethodTrace.end(84932);
        return response;
    }


    public static class Response extends SaasApiResponse {

    	public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObj) {
            MethodTrace.begin(84929);
            Gson gson = new Gson();
            try {
                // A JsonParseException only prints its stack trace, so data stays null on a fresh
                // Response.
                data = gson.fromJson(jsonObj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(84929);
        }


    }

}
