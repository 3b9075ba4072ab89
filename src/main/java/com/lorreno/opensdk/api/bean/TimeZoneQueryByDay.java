/*
 * Queries "timeZoneQueryByDay" for a device. The request only needs token and deviceId, build
 * passes their JSON with the timeout and the flag "T" to buildApi, and parseData on the Response
 * from createResponse maps the reply onto ResponseData. That result carries day-style and
 * week-style begin/end sun times plus mode, time zone and area index.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class TimeZoneQueryByDay extends BaseRequest {

    public RequestData data;

    /**
     * Creating data here lets callers set token and deviceId without a null check.
     */
    public TimeZoneQueryByDay() {
        MethodTrace.enter(98720);
        data = new RequestData();
        MethodTrace.exit(98720);
    }

    @Override
    public boolean build(int timeout) {
        MethodTrace.enter(98721);
        boolean result = buildApi("timeZoneQueryByDay",Utils.toJSONByBean(data), timeout, "T");
        MethodTrace.exit(98721);
        return result;
    }

    /**
     * Each call gives an unparsed Response; read its data only after parseData.
     */
    @Override
    public BaseResponse createResponse() {
        MethodTrace.enter(98722);
        Response response = new Response();
        MethodTrace.exit(98722);
        return response;
    }
    
    //根据Api接口返回值中对data部分的定义，实现对应应答类 
    public static class Response extends BaseResponse {
    
    	//根据Api接口返回值中对data部分的定义，实现对应结构类
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(98603);
        	data = Utils.toBeanByJSON(jsonData, ResponseData.class);
            MethodTrace.exit(98603);
        }
    }
    
    /**
     * Both fields default to "", so an omitted one is converted as empty text.
     */
    public static class RequestData {
        public String token;
        public String deviceId;
        
        /**
         * 构造函数中，初始化各个字段
         */
        public RequestData() {
            token = "";
            deviceId="";
        }
    }
    
    /**
     * 根据具体返回值结构，定义对应的子元素
     * 
     */
    public static class ResponseData {
    	/**
    	 * Every result field is declared as a String, so an area index or a time is held as text
    	 * and a caller needing a number must parse it.
    	 */
    	public String endWeekSunTime;
        public String beginSunTime;
        public String timeZone;
        public String areaIndex;
        public String mode;
        public String beginWeekSunTime;
        public String endSunTime;
        
        /**
         * 构造函数中，需要初始化所有字段
         */
        public ResponseData() {
        	endWeekSunTime="";
            beginSunTime="";
            timeZone="";
            areaIndex="";
            mode="";
            beginWeekSunTime="";
            endSunTime="";
        }
    }
}
