/*
 * Requests "unUsedCloudList" through the pass method with the flag "F", the specific name riding
 * in data.method. The caller sets token, limit and nextDeviceCloudId, and build converts data and
 * returns buildApi's result. parseData on the Response from createResponse fills ResponseData with
 * a nextDeviceCloudId string and a list of entries. Each entry holds a name, a strategyId, a long
 * deviceCloudId, and int validDays and cloudCount.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 列出空闲套餐
 * 
 */
public class UnUsedCloudList extends BaseRequest {

    public RequestData data;

    public UnUsedCloudList() {
        MethodTrace.enter(98898);
        data = new RequestData();
        MethodTrace.exit(98898);
    }

    /**
     * The operation name sent to buildApi is "pass"; which call is meant is carried only in
     * data.method.
     */
    @Override
    public boolean build(int timeout) {
        MethodTrace.enter(98899);
        boolean result = buildApi("pass",Utils.toJSONByBean(data), timeout, "F");
        MethodTrace.exit(98899);
        return result;
    }

    @Override
    public BaseResponse createResponse() {
        MethodTrace.enter(98900);
        Response response = new Response();
        MethodTrace.exit(98900);
        return response;
    }
    
    //根据Api接口返回值中对data部分的定义，实现对应应答类 
    public static class Response extends BaseResponse {
    
    	//根据Api接口返回值中对data部分的定义，实现对应结构类
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(98896);
        	data = Utils.toBeanByJSON(jsonData, ResponseData.class);
            MethodTrace.exit(98896);
        }
    }
    
    /**
     * limit is a String, so a count such as 20 must be given as "20"; all fields start as ""
     * except method, which is fixed at construction.
     */
    public static class RequestData {
        public String nextDeviceCloudId;
        public String limit;
        public String token;
        // 经 pass 接口发送时实际调用的接口名
        public final String method;
        
        /**
         * 构造函数中，初始化各个字段
         */
        public RequestData() {
            nextDeviceCloudId="";
            limit="";
            token="";
            method="unUsedCloudList";
        }
    }
    
    /**
     * 根据具体返回值结构，定义对应的子元素
     * 
     */
    public static class ResponseData {
    	/**
    	 * Same name and type as the request's nextDeviceCloudId, so its value can be assigned
    	 * directly into a following request.
    	 */
    	public String nextDeviceCloudId;
        public List<CloudInfosElement> cloudInfos;
        
        /**
         * 具体返回值子元素的结构定义
         * 
         */
        public static class CloudInfosElement {
        	public String name;
        	public String strategyId;
        	/**
        	 * A long, unlike the String deviceCloudId in UnBindDeviceCloud's request, so it must
        	 * be converted to text before being reused there.
        	 */
        	public long deviceCloudId;
        	public int validDays;
        	public int cloudCount;
            public CloudInfosElement() {
            	name="";
            	strategyId="";
            }
        }
        
        /**
         * 构造函数中，需要初始化所有字段
         */
        public ResponseData() {
            MethodTrace.enter(98897);
            nextDeviceCloudId="";
            cloudInfos=new ArrayList<CloudInfosElement>();
            MethodTrace.exit(98897);
        }
    }
}
