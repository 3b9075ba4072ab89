/*
 * Same flow as the day variant, but under the method name "timeZoneConfigByWeek". The caller fills
 * data, build turns it into JSON and passes it with the timeout and the flag "T" to buildApi, and
 * the Response from createResponse parses the reply into ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class TimeZoneConfigByWeek extends BaseRequest {

    public RequestData data;

    /**
     * Allocates data so the caller can assign its fields directly.
     */
    public TimeZoneConfigByWeek() {
        MethodTrace.enter(98600);
        data = new RequestData();
        MethodTrace.exit(98600);
    }

    /**
     * build reads data at the moment it is called, so assign every field first; the boolean is
     * buildApi's, returned unchanged.
     */
    @Override
    public boolean build(int timeout) {
        MethodTrace.enter(98601);
        boolean result = buildApi("timeZoneConfigByWeek",Utils.toJSONByBean(data), timeout, "T");
        MethodTrace.exit(98601);
        return result;
    }

    @Override
    public BaseResponse createResponse() {
        MethodTrace.enter(98602);
        Response response = new Response();
        MethodTrace.exit(98602);
        return response;
    }
    
    //根据Api接口返回值中对data部分的定义，实现对应应答类 
    public static class Response extends BaseResponse {
    
    	//根据Api接口返回值中对data部分的定义，实现对应结构类
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(98599);
        	data = Utils.toBeanByJSON(jsonData, ResponseData.class);
            MethodTrace.exit(98599);
        }
    }
    
    /**
     * Every field is a String starting at "", so sun times and the area index must be given as
     * text.
     */
    public static class RequestData {
        public String beginSunTime;
        public String token;
        public String endSunTime;
        public String timeZone;
        public String areaIndex;
        public String deviceId;
        
        /**
         * 构造函数中，初始化各个字段
         */
        public RequestData() {
            beginSunTime = "";
            token = "";
            endSunTime="";
            timeZone="";
            areaIndex="";
            deviceId="";
        }
    }
    
    /**
     * 根据具体返回值结构，定义对应的子元素
     * 
     */
    public static class ResponseData {
    	public int _nouse;
        
        public ResponseData() {
        }
    }
}
