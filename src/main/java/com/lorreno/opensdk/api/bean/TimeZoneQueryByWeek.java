/*
 * Queries "timeZoneQueryByWeek" with the flag "T". token and deviceId go into data, build converts
 * data and returns buildApi's boolean, and the Response from createResponse fills ResponseData
 * from the reply. The result has begin and end sun time, time zone and area index, a subset of the
 * fields the day query's result holds.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class TimeZoneQueryByWeek extends BaseRequest {

    public RequestData data;

    /**
     * data is ready as soon as the object is constructed.
     */
    public TimeZoneQueryByWeek() {
        MethodTrace.enter(98724);
        data = new RequestData();
        MethodTrace.exit(98724);
    }

    @Override
    public boolean build(int timeout) {
        MethodTrace.enter(98725);
        boolean result = buildApi("timeZoneQueryByWeek",Utils.toJSONByBean(data), timeout, "T");
        MethodTrace.exit(98725);
        return result;
    }

    /**
     * New Response per call; data is null until parseData.
     */
    @Override
    public BaseResponse createResponse() {
        MethodTrace.enter(98726);
        Response response = new Response();
        MethodTrace.exit(98726);
        return response;
    }
    
    //根据Api接口返回值中对data部分的定义，实现对应应答类 
    public static class Response extends BaseResponse {
    
    	//根据Api接口返回值中对data部分的定义，实现对应结构类
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(98723);
        	data = Utils.toBeanByJSON(jsonData, ResponseData.class);
            MethodTrace.exit(98723);
        }
    }
    
    /**
     * Same two fields as the day query's request, each defaulting to "".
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
    	public String endSunTime;
        public String beginSunTime;
        public String timeZone;
        public String areaIndex;
        
        /**
         * 构造函数中，需要初始化所有字段
         */
        public ResponseData() {
        	endSunTime="";
            beginSunTime="";
            timeZone="";
            areaIndex="";
        }
    }
}
